/*
 * Holds a brand and client pair with a coverage flag, two volume figures and optional organization
 * and user codes; it is stored as a row of the ActiveAndroid table BrandsCoverageVolumeClient and
 * read from short Gson keys.
 */
package com.fenmelor.pic.model.brand

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "BrandsCoverageVolumeClient")
data class BrandsCoverageVolumeClient(
    @Expose
    @SerializedName("b")
    @Column
    val idBrand: Long,
    @Expose
    @SerializedName("c")
    @Column
    val idClient: String,
    @Expose
    @SerializedName("cm")
    @Column
    val cubiertoMes: Boolean,
    @Expose
    @SerializedName("vm")
    @Column
    val volumenMes: Double,
    @Expose
    @SerializedName("vma")
    @Column
    val volumenMesAnterior: Double,
    @Expose
    @SerializedName("oc")
    @Column
    val organizationCode: String?,
    @Expose
    @SerializedName("uc")
    @Column
    val userCode: Int?
) : Model(), Serializable {
    /**
     * The blank instance sets organizationCode to "" and userCode to 0 rather than null, although
     * both fields are declared nullable.
     */
    constructor(): this(0,"", false, 0.0, 0.0, "", 0)
}
