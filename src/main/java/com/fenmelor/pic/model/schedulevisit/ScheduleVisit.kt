/*
 * Persists a planned visit through ActiveAndroid, with its remote id, route code and planned date
 * kept as plain text.
 */
package com.fenmelor.pic.model.schedulevisit

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "ScheduleVisit")
data class ScheduleVisit(
    @Column val idRemote: Long =0,
    @Column val routeCode: String = "",
    @Column val plannedDate: String = ""
): Model(), Serializable
