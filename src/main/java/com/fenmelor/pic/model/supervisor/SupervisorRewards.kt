/*
 * Middle level between a distributor and its sellers: a supervisor's name plus the seller entries
 * listed under it.
 */
package com.fenmelor.pic.model.supervisor

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupervisorRewards(
    @Expose @SerializedName("name")
    var name : String = "",
    @Expose @SerializedName("sellers")
    var sellers : List<SellerRewards> = ArrayList()
) : Serializable
