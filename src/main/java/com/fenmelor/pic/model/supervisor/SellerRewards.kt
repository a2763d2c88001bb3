/*
 * Innermost level of the rewards hierarchy, holding only one seller's code.
 */
package com.fenmelor.pic.model.supervisor

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SellerRewards(
    @Expose @SerializedName("code")
    var code : String = ""
) : Serializable
