/*
 * Saves, clears and looks up ScheduleVisit records through ActiveAndroid. Lookups by client go
 * through a ScheduleVisitQueries object that is created anew on every call, so no query state is
 * shared between calls.
 */
package app.data.schedulevisit

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.schedulevisit.ScheduleVisitQueries
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit

class ScheduleVisitStore {

    fun getScheduleVisitQueries(): ScheduleVisitQueries {
        return ScheduleVisitQueries()
    }

    fun saveScheduleVisit(scheduleVisit: ScheduleVisit): Long {
        // Returns the row id that ActiveAndroid's save reports for the record.
        return scheduleVisit.save()
    }

    fun clearScheduleVisits() {
        // The row delete and the sequence reset commit together; if either throws, the finally
        // block ends the transaction without the success mark and both roll back.
        ActiveAndroid.beginTransaction()
        try {
            Delete()
                .from(ScheduleVisit::class.java)
                .execute<ScheduleVisit>()
            val clearSequence = "DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ScheduleVisit'"
            SQLiteUtils.execSql(clearSequence)
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun findScheduleVisitsByClient(clientCode: String): List<ScheduleVisit> {
        // Results come entirely from ScheduleVisitQueries.getScheduleVisitsByClient for the given
        // client code.
        return getScheduleVisitQueries().getScheduleVisitsByClient(clientCode)
    }
}
