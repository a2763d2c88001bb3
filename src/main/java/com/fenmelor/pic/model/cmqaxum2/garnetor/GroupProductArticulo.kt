/*
 * Stores a product group article that is persisted through ActiveAndroid and read from JSON. Most
 * JSON keys match the property names.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed row can be changed before saving, and equals and hashCode follow
 * those changes. Only dataPreviousMonth is renamed, from the JSON key dataMesAnterior.
 */
@Table(name = "GroupProductArticulo")
data class GroupProductArticulo(

    @Column
    @SerializedName("idGroupProductArticulo")
    @Expose
    var idGroupProductArticulo: String= "",

    @Column
    @SerializedName("idGroupProduct")
    @Expose
    var idGroupProduct: Long = 0,

    @Column
    @SerializedName("name")
    @Expose
    var name: String? = null,

    @Column
    @SerializedName("description")
    @Expose
    var description: String? = null,

    @Column
    @SerializedName("logourl")
    @Expose
    var logourl: String? = null,

    @Column
    @SerializedName("dataMesAnterior")
    @Expose
    var dataPreviousMonth: Boolean = false

) : Model(), Serializable
