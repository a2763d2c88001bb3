/*
 * Client row kept in the ActiveAndroid table BeesClient and filled from JSON under short keys (c,
 * too, tbo, dp); name, address and type carry no key.
 */
package com.fenmelor.pic.model.bees

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "BeesClient")
data class BeesClient(
    @Column @Expose @SerializedName("c") val codeClient: String,
    @Column var nameClient: String = "",
    @Column var addressClient: String = "",
    @Column var type: Int,
    @Column @Expose @SerializedName("too") var cantPedidos: Int,
    @Column @Expose @SerializedName("tbo") var digitalization: Double,
    @Column @Expose @SerializedName("dp") var digitalizationPercent: Double
) : Model(), Serializable {
    /**
     * This no-arg constructor gives ActiveAndroid an empty row to load; type -1 matches none of
     * the BeesClientType codes 1 to 3.
     */
    constructor() : this("", "", "", -1, 0, 0.0, 0.0)
}
