/*
 * Describes a product group that is stored in an ActiveAndroid table and mapped to JSON by Gson.
 * Short serialized keys map to readable properties; for example, "al" holds the ids of the group's
 * articles.
 */
package com.fenmelor.pic.model.focos

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "GroupProductFoco")
data class GroupProductFoco(
    @Expose
    @SerializedName("id")
    @Column
    val idGroupProductFoco: Long,
    @Expose
    @SerializedName("n")
    @Column
    val name: String,
    @Expose
    @SerializedName("l")
    @Column
    val urlLogo: String?,
    @Expose
    @SerializedName("al")
    @Column
    val articlesId: MutableList<Long>,
    @Expose
    @SerializedName("dc")
    @Column
    var disjunctionCode: String? = null,
) : Model(), Serializable {
    /**
     * Gson and ActiveAndroid can build instances through this no-argument constructor. Unlike the
     * primary constructor's default of null, it sets disjunctionCode to an empty string.
     */
    constructor() : this(0, "", null, mutableListOf(), "")

}
