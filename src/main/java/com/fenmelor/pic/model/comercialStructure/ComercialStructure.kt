package com.fenmelor.pic.model.comercialStructure

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sección: Estructura comercial
 */

data class ComercialStructure(
    @field:Expose
    @field:SerializedName("oc")
    val organizationCode: String,
    @field:Expose
    @field:SerializedName("ls")
    val leaders: MutableList<Leader>
) : Serializable
