/*
 * Describes a brand both as a row of the ActiveAndroid table Brand and as a Gson object read from
 * short keys such as "b" and "n"; it is also Java-serializable.
 */
package com.fenmelor.pic.model.brand

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Brand")
data class Brand(
    @Expose
    @SerializedName("b")
    @Column
    val idBrand: Long,
    @Expose
    @SerializedName("n")
    @Column
    val name: String,
    @Expose
    @SerializedName("bu")
    @Column
    val codeBU: String,
    @Expose
    @SerializedName("is")
    @Column
    val isStart: Boolean,
    @Expose
    @SerializedName("so")
    @Column
    val starOrder: Int
) : Model(), Serializable{
    /**
     * Gives a blank brand with every field zero, empty or false.
     */
    constructor(): this(0,"", "", false, 0)
}
