/*
 * Carries one foco as JSON: its name, description, logo, type code, product groups, monthly and
 * daily targets and actuals, and a formula string. This class is not an ActiveAndroid model, but
 * its nested GroupProductFoco entries are.
 */
package com.fenmelor.pic.model.focos.adapter

import com.fenmelor.pic.model.focos.GroupProductFoco
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FocoSyncEntityUpdater(
    @Expose
    @SerializedName("id")
    val idFoco: Long,
    @Expose
    @SerializedName("n")
    val name: String,
    @Expose
    @SerializedName("d")
    val description: String?,
    @Expose
    @SerializedName("urlLogo")
    val urlLogo: String?,
    @Expose
    @SerializedName("tf")
    val typeOfFoco: Int,
    @Expose
    @SerializedName("gpl")
    val groupProducts: MutableList<GroupProductFoco>,
    @Expose
    @SerializedName("tm")
    val targetMonthly: Double?,
    @Expose
    @SerializedName("td")
    var targetDaily: Double?,
    @Expose
    @SerializedName("rm")
    val realMonthly: Double?,
    @Expose
    @SerializedName("rd")
    var realDaily: Double?,
    @Expose
    @SerializedName("f")
    var formula: String?,
) : Serializable {
    /**
     * Built without arguments, every number is zero, the group list is empty and the formula is an
     * empty string, while description and urlLogo stay null.
     */
    constructor() : this(0, "", null, null, 0, mutableListOf(), 0.0, 0.0, 0.0, 0.0, "")
}
