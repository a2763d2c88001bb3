/*
 * Clears and saves ScheduleVisitClient rows through ActiveAndroid. Clearing deletes every row and
 * resets the table's autoincrement counter in one transaction, while saving passes a single model
 * to its own save.
 */
package app.data.schedulevisit

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient

class ScheduleVisitClientStore {

    fun clearScheduleVisitClients() {
        ActiveAndroid.beginTransaction()
        try {
            Delete()
                .from(ScheduleVisitClient::class.java)
                .execute<ScheduleVisitClient>()
            // Dropping the SQLITE_SEQUENCE entry for this emptied table makes new autoincrement
            // ids start again from 1.
            val clearSequence = "DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ScheduleVisitClient'"
            SQLiteUtils.execSql(clearSequence)
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // Ending without setTransactionSuccessful, as when a step throws, rolls back both the
            // delete and the sequence reset.
            ActiveAndroid.endTransaction()
        }
    }

    fun saveScheduleVisitClient(scheduleVisitClient: ScheduleVisitClient) {
        scheduleVisitClient.save()
    }
}
