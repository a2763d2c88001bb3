/*
 * Middle level of the structure: a leader's "suL" list holds supervisors, and each one holds its
 * sellers under "sl".
 */
package com.fenmelor.pic.model.comercialStructure

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Supervisor(
    @field:Expose
    @field:SerializedName("c")
    val code: Int,
    @field:Expose
    @field:SerializedName("n")
    val name: String,
    @field:Expose
    @field:SerializedName("sl")
    val sellers: MutableList<Seller>
) : Serializable
