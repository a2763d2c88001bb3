/*
 * Maps one business unit both to the BusinessUnit table via ActiveAndroid and to JSON via Gson,
 * using the short keys d, c, gpl and al.
 */
package com.fenmelor.pic.model.cmqaxum2

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "BusinessUnit")
data class BusinessUnit(
    @Column
    @Expose
    @SerializedName("d")
    val description: String,
    @Column
    @Expose
    @SerializedName("c")
    val code: String,
    @Column
    @Expose
    @SerializedName("gpl")
    val groupProducts: List<Long>,
    @Column
    @Expose
    @SerializedName("al")
    val articles: List<Long>
) : Model(), Serializable {
    /**
     * Gives a no-argument constructor, with empty strings and empty lists, for code that builds
     * instances by reflection.
     */
    constructor() : this("", "", emptyList<Long>(), emptyList())
}
