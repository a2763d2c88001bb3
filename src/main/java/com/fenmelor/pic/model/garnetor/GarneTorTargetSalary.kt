/*
 * Reward record for one campaign group, stored by ActiveAndroid and mapped by Gson; all three
 * fields are both table columns and JSON keys of the same name.
 */
package com.fenmelor.pic.model.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "GarneTorTargetSalary")
data class GarneTorTargetSalary(
    @Column @Expose @SerializedName("campaignGroupId") val campaignGroupId: Long,
    @Column @Expose @SerializedName("objective") val objective: Double,
    @Column @Expose @SerializedName("currentReward") val currentReward: Double
    ) : Model(), Serializable{

    /**
     * Zeroed defaults give ActiveAndroid its no-argument instantiation.
     */
    constructor() : this(
        0,
        0.0,
        0.0
    )
}
