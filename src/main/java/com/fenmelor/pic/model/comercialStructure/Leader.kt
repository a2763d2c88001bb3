/*
 * Holds one leader of the commercial structure, read from compact JSON keys, owning the
 * supervisors under it.
 */
package com.fenmelor.pic.model.comercialStructure

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Leader codes arrive under "c", as with supervisors and sellers.
 */
data class Leader(
    @field:Expose
    @field:SerializedName("c")
    val code: Int,
    @field:Expose
    @field:SerializedName("n")
    val name: String,
    @field:Expose
    @field:SerializedName("suL")
    val supervisors: MutableList<Supervisor>
) : Serializable
