/*
 * Declares schedule-visit data operations: reads and writes against local storage, a remote fetch,
 * and the sync inherited from Syncable.
 */
package schedulevisit.data

import app.repository.Syncable
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient
import response.ScheduleVisitResult
import retrofit2.Response

interface ScheduleVisitRepository : Syncable {
    suspend fun getScheduleVisitsLocal(clientId: String): List<ScheduleVisit>
    suspend fun insertClient(client : ScheduleVisitClient)
    suspend fun fetchScheduleVisits(code: String, period: String): Response<List<ScheduleVisitResult>>
    suspend fun insertScheduleVisit(item: ScheduleVisit): Long
}
