/*
 * Holds one group-product coverage record as both an ActiveAndroid table row and a Gson-mapped
 * object with short JSON keys such as "oc" and "gpl". Fields from organizationCode through
 * dataPreviousMonth carry JSON keys. logourl, scheduled and pendingToSend are stored columns only,
 * and status, targetDailyGeneral and realDailyGeneral are neither stored nor keyed.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "GroupProductCobertura")
data class GroupProductCobertura(
    @SerializedName("oc")
    @Column
    @Expose
    var organizationCode: String,

    @SerializedName("uc")
    @Column
    @Expose
    var userCode: Int,

    @Column
    @SerializedName("ip")
    @Expose
    val idIP: Long,

    @Column
    @SerializedName("gpl")
    @Expose
    val groupProductsId: List<Long>,

    @Column
    @SerializedName("n")
    @Expose
    val name: String?,

    @SerializedName("d")
    @Column
    @Expose
    val description: String?,

    @SerializedName("tm")
    @Column
    @Expose
    val targetMonthly: Double?,

    @SerializedName("td")
    @Column
    @Expose
    var targetDaily: Double?,

    @SerializedName("rm")
    @Column
    @Expose
    val realMonthly: Double?,

    @SerializedName("rd")
    @Expose
    @Column
    var realDaily: Double?,

    @SerializedName("m")
    @Expose
    @Column
    var manual: Boolean,

    @SerializedName("ec")
    @Expose
    @Column
    val esconvivencia: Boolean,

    @SerializedName("rvt")
    @Expose
    @Column
    val remuneracionVariableTarget: Double?,

    @SerializedName("rvTe")
    @Expose
    @Column
    val remuneracionVariableTendencia: Double?,

    @SerializedName("rvr")
    @Expose
    @Column
    val remuneracionVariableReal: Double?,

    @SerializedName("ma")
    @Expose
    @Column
    var dataPreviousMonth: Boolean = false,

    @Column
    val logourl: String?,

    @Column
    var scheduled: Boolean,
    @Column
    var pendingToSend: Boolean = false,
    var status: Int,
    var targetDailyGeneral: Int?,
    var realDailyGeneral: Int?

) : Model(), Serializable {

    // ActiveAndroid builds rows through a no-argument constructor, which this data class lacks
    // because most parameters have no default. The arguments are positional: four identity values,
    // six nulls for name through realDaily, then flags, three remuneration nulls, and finally
    // status 0 with two null general totals.
    constructor() : this("", 0, 0, ArrayList(), null, null, null, null, null, null, false, false, null, null, null, false, "", false, false, 0, null, null)

}
