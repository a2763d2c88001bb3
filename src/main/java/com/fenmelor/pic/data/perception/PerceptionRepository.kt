/*
 * Refreshes perceptions and their articles from one of two remote services into local storage, and
 * reads them back. After a successful response with a body, each refresh deletes all stored
 * perceptions and articles. It then saves each perception and stores its articles under the id
 * that the save returns. Both return 1 after saving, and 0 on an unsuccessful response or on an
 * exception, which is logged rather than thrown.
 */
package com.fenmelor.pic.data.perception

import app.cache.SesionCache
import app.repository.SessionState
import com.fenmelor.pic.model.orders.perception.Perception
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerceptionRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val perceptionDAO : app.perception.PerceptionRepository,
    private val perceptionArticleRepository: PerceptionArticleRepository,
    private val axPicService: AxPicService,
    private val otherDataSource: SessionState,
    private val cacheCtrl: SesionCache
) : PerceptionDataSource {

    override suspend fun getPerception(): Perception? {
        return perceptionDAO.getFirst()
    }

    override suspend fun getPerceptionFromAPI(): Int {
        return try {
            val response = axPicServiceDPlus.getPerceptions()
            if(response.isSuccessful && response.body() != null) {
                // Clearing happens only after a good response, so a failed call leaves the
                // previous data in place.
                sync()
                perceptionArticleRepository.sync()
                val perception = response.body() ?: return 1
                // The Long id returned by the DAO save is passed with each article of this
                // perception.
                val idPerceptionSaved = savePerception(perception)
                perception.articles.forEach { article ->
                    perceptionArticleRepository.saveArticle(idPerceptionSaved, article)
                }
                return 1
            }
            0

        } catch (ex: Exception) {
            AnalyticsLogger.logDebug( "ERROR_UPDATE", ex.message ?: "")
            ex.printStackTrace()
            // An exception thrown partway through saving also returns 0, and any rows already
            // cleared or saved stay as they are.
            0
        }
    }

    suspend fun savePerception(perception: Perception): Long {
        return perceptionDAO.save(perception)
    }

    override suspend fun getPerceptionFromAxumAPI(): Int {
        return try {
            // The current user's code from the session cache is sent as the request parameter.
            val censista = cacheCtrl.currentUserCode
            val response = axPicService.getPercepciones5329FromAxum(censista)
            if (response.isSuccessful && response.body() != null) {
                sync()
                perceptionArticleRepository.sync()
                val perceptions = response.body() ?: return 1
                perceptions.forEach { perception ->
                    if (perception != null) {
                        val idPerceptionSaved = savePerception(perception)
                        perception.articles.forEach { article ->
                            perceptionArticleRepository.saveArticle(idPerceptionSaved, article)
                        }
                    }
                }
                return 1
            }
            0
        } catch (ex: Exception) {
            AnalyticsLogger.logDebug( "ERROR_UPDATE", ex.message ?: "")
            ex.printStackTrace()
            0
        }
    }

    override suspend fun sync() {
        perceptionDAO.deleteAll()
    }

    override suspend fun getAllPerceptions(): List<Perception> {
        // Null entries from the DAO are dropped from the result.
        return perceptionDAO.getAll().filterNotNull()
    }

}
