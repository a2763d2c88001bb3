/*
 * Reads ScheduleVisit rows, either all of them through the inherited execute() or only those
 * linked to one client through ScheduleVisitClient rows.
 */
package com.fenmelor.pic.data.schedulevisit

import com.activeandroid.query.Select
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient
import com.fenmelor.pic.util.ModelQuery

class ScheduleVisitQueries : ModelQuery<ScheduleVisit>() {

    val all: List<ScheduleVisit>
        get() = execute()

    fun getScheduleVisitsByClient(clientCode: String): List<ScheduleVisit> {
        // The aliases sv and svc let the ON and WHERE clauses name each table; the join keeps only
        // visits that have a link row for the given clientCode, which is bound as a parameter
        // rather than pasted into the SQL.
        return Select()
                .from(ScheduleVisit::class.java)
                .`as`("sv")
                .join(ScheduleVisitClient::class.java)
                .`as`("svc")
                .on("sv.id = svc.scheduleVisitId")
                .where("svc.clientCode = ?", clientCode)
                .execute()
    }
}
