/*
 * A seller is the bottom level of the commercial structure, listed in a supervisor, with a flag
 * marking telesales.
 */
package com.fenmelor.pic.model.comercialStructure

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Seller(
    @field:Expose
    @field:SerializedName("c")
    val code: Int,
    @field:Expose
    @field:SerializedName("n")
    val name: String,
    @field:Expose
    @field:SerializedName("it")
    val isTelesale: Boolean
) : Serializable
