/*
 * Stores one client code per ActiveAndroid row beside a scheduleVisitId, so several clients need
 * several rows.
 */
package com.fenmelor.pic.model.schedulevisit

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "ScheduleVisitClient")
data class ScheduleVisitClient (
    @Column val scheduleVisitId: Long = 0,
    @Column val clientCode: String = "" //ClientCode
): Model(), Serializable {
}
