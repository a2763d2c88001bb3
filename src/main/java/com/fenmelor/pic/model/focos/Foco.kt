/*
 * Describes a Foco record that is at once an ActiveAndroid row in the Foco table, a Gson-mapped
 * data class and Serializable. @Expose fields take JSON keys matching their names; scheduled and
 * pendingToSend are stored but not annotated for Gson, and status is neither stored nor annotated.
 */
package com.fenmelor.pic.model.focos

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Foco")
data class Foco(
    @Expose @SerializedName("idFoco") @Column val idFoco: Long,
    @Expose @SerializedName("name") @Column val name: String,
    @Expose @SerializedName("description") @Column val description: String?,
    @Expose @SerializedName("urlLogo") @Column val urlLogo: String?,
    @Expose @SerializedName("typeOfFoco") @Column val typeOfFoco: Int,
    @Expose @SerializedName("groupProductsId") @Column val groupProductsId: List<Long>,
    @Expose @SerializedName("targetMonthly") @Column val targetMonthly: Double?,
    @Expose @SerializedName("targetDaily") @Column var targetDaily: Double?,
    @Expose @SerializedName("realMonthly") @Column val realMonthly: Double?,
    @Expose @SerializedName("realDaily") @Column var realDaily: Double?,
    @Expose @SerializedName("formula") @Column var formula: String?,
    @Column var scheduled: Boolean,
    @Column var pendingToSend: Boolean = false,
    var status: Int
): Model(), Serializable {
    /**
     * ActiveAndroid builds loaded rows through a no-argument constructor; this one fills zero,
     * empty or false defaults, with null only for description and urlLogo.
     */
    constructor() : this(0, "",
            null,
            null,
            0,
            ArrayList(),
            0.0,
            0.0,
            0.0,
            0.0,
            "",
            false,
            false,
            0
    )
}
