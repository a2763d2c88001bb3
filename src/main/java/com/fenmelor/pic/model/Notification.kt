/*
 * Records a notification id received under the JSON key "notificationId" as a table row, built on
 * EntityBase rather than directly on Model.
 */
package com.fenmelor.pic.model

import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.fenmelor.pic.util.EntityBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Notification")
data class Notification(
    @Column
    @SerializedName("notificationId")
    @Expose
    val notificationId: Int
) : EntityBase<Notification>() {
    constructor() : this(0)
}
