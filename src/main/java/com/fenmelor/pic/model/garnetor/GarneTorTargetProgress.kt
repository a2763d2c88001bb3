/*
 * Per-campaign target progress record that ActiveAndroid stores through its @Column fields and
 * Gson maps to and from JSON keys named by @SerializedName, each key matching its property name.
 * Every field except media carries these annotations, so media is kept out of the table and has no
 * named JSON key.
 */
package com.fenmelor.pic.model.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Table name matches the class name; employeeId is the only nullable id, so a row may have no
 * employee.
 */
@Table(name = "GarneTorTargetProgress")
data class GarneTorTargetProgress(
    @Column
    @Expose
    @SerializedName("campaignGroupId")
    val campaignGroupId: Long,
    @Column
    @Expose
    @SerializedName("distributorId")
    val distributorId: Long,
    @Column
    @Expose
    @SerializedName("campaignId")
    val campaignId: Long,
    @Column
    @Expose
    @SerializedName("targetType")
    val targetType: Long,
    @Column
    @Expose
    @SerializedName("supervisorId")
    val supervisorId: Long,
    @Column
    @Expose
    @SerializedName("employeeId")
    var employeeId: Long?,
    @Column
    @Expose
    @SerializedName("target")
    var target: Double,
    @Column
    @Expose
    @SerializedName("progressValue")
    var progressValue: Double,
    @Column
    @Expose
    @SerializedName("step")
    var step: Long,
    @Column
    @Expose
    @SerializedName("pointsValue")
    var pointsValue: Long,
    @Column
    @Expose
    @SerializedName("lastDayComputed")
    var lastDayComputed: String,
    @Column
    @Expose
    @SerializedName("maxNoveltyDate")
    var maxNoveltyDate : String,
    var media: Double
) : Model(), Serializable {
    /**
     * Zero and empty defaults give ActiveAndroid the no-argument constructor it instantiates rows
     * with.
     */
    constructor() : this(
        0,
        0,
        0,
        0,
        0,
        0,
        0.0,
        0.0,
        0,
        0,
        "",
        "",
        0.0
    )
}
