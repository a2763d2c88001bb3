/*
 * Maps a product group both to an ActiveAndroid table row and to Gson's short JSON keys, so one
 * object serves both storage and parsing.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument constructor exists for ActiveAndroid to build loaded
 * rows.
 */
@Table(name = "GroupProduct")
data class GroupProduct(

    @Column
    @SerializedName("gp")
    @Expose
    val idGroupProduct: Long = 0,

    @Column
    @SerializedName("n")
    @Expose
    val name: String = "",

    @Column
    @SerializedName("l")
    @Expose
    val urlLogo: String? = null,

    @Column
    @SerializedName("al")
    @Expose
    val articlesId: List<Long> = ArrayList()


) : Model(), Serializable
