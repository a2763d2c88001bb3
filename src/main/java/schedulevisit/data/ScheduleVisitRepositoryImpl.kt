/*
 * Implements ScheduleVisitRepository by handing each call to one collaborator. Local reads and
 * writes go to the two stores, the remote fetch goes to the service, and sync clears both local
 * stores.
 */
package schedulevisit.data

import app.data.schedulevisit.ScheduleVisitClientStore
import app.data.schedulevisit.ScheduleVisitStore
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient
import response.ScheduleVisitResult
import com.fenmelor.pic.services.AxPicServiceTracy
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleVisitRepositoryImpl @Inject constructor(
    private val axPicService: AxPicServiceTracy,
    private val scheduleVisitDAO: ScheduleVisitStore,
    private val scheduleVisitClientDAO: ScheduleVisitClientStore
) : ScheduleVisitRepository {

    override suspend fun getScheduleVisitsLocal(clientId: String): List<ScheduleVisit> =
        scheduleVisitDAO.findScheduleVisitsByClient(clientId)

    override suspend fun insertClient(client : ScheduleVisitClient) {
            scheduleVisitClientDAO.saveScheduleVisitClient(client)
    }

    /**
     * sync only empties local data, clients first and then visits. It requests nothing from the
     * service.
     */
    override suspend fun sync()
    {
        scheduleVisitClientDAO.clearScheduleVisitClients()
        scheduleVisitDAO.clearScheduleVisits()
    }

    /**
     * The raw Retrofit Response is returned, so checking the HTTP status and a possibly null body
     * is left to the caller.
     */
    override suspend fun fetchScheduleVisits(code: String, period: String): Response<List<ScheduleVisitResult>> =
        axPicService.getScheduleVisits(code,period)


    override suspend fun insertScheduleVisit(item: ScheduleVisit): Long =
        scheduleVisitDAO.saveScheduleVisit(item)
}
