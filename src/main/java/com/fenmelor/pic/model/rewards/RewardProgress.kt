/*
 * Reward progress record stored by ActiveAndroid in the RewardProgress table and read from JSON by
 * Gson; Serializable lets it pass whole between components.
 */
package com.fenmelor.pic.model.rewards

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "RewardProgress")
data class RewardProgress(
    @SerializedName("campaignGroupId")
    @Expose
    @Column
    val campaignGroupId : Long,

    @SerializedName("distributorId")
    @Expose
    @Column
    val distributorId : Long,

    @SerializedName("campaignId")
    @Expose
    @Column
    val campaignId : Long,

    @SerializedName("targetType")
    @Expose
    @Column
    val targetType : Long,

    @SerializedName("supervisorId")
    @Expose
    @Column
    val supervisorId : Long,

    @SerializedName("employeeId")
    @Expose
    @Column
    var employeeId : Long?,

    @SerializedName("target")
    @Expose
    @Column
    var target : Double,

    @SerializedName("progressValue")
    @Expose
    @Column
    var progressValue : Double,

    @SerializedName("complianceType")
    @Expose
    @Column
    var complianceType : Long,

    @SerializedName("step")
    @Expose
    @Column
    var step : Long,

    @SerializedName("pointsValue")
    @Expose
    @Column
    var pointsValue : Long,

    @SerializedName("lastDayComputed")
    @Expose
    @Column
    var lastDayComputed : String,

    @SerializedName("maxNoveltyDate")
    @Expose
    @Column
    var maxNoveltyDate : String,

    //Extras
    var media : Double
) : Model(), Serializable {
    /**
     * ActiveAndroid creates models through a no-argument constructor, so this one fills every
     * field with zero or empty strings before values are loaded.
     */
    constructor() : this(0,0,0,0,0,
        0,0.0, 0.0, 0, 0,
        0, "", "", 0.0) {

    }
}
