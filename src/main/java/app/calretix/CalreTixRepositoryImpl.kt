/*
 * Implements CalreTixRepository by sending each call to one of three injected collaborators. Reads
 * and saves go to the local DAO, the by-PDV and full blocked lists come from AxPicServiceDPlus,
 * and the Axum by-PDV list comes from AxPicService. Responses are returned unchanged.
 */
package app.calretix

import com.fenmelor.pic.model.calretix.CalreTix
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxPicServiceDPlus

import app.calretix.CalreTixDao as ArticleBlockedDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalreTixRepositoryImpl @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val calreTixDAO: ArticleBlockedDao,
    private val axPicService: AxPicService
) : CalreTixRepository {

    override fun findByCode(code: String): CalreTix? = calreTixDAO.findByCode(code)

    override suspend fun saveBlocked(article: CalreTix?) {
        calreTixDAO.save(article)
    }

    override fun getAllBlocked(): List<CalreTix> = calreTixDAO.getAllBlocked()

    override suspend fun fetchBlockedByPdv() = axPicServiceDPlus.getArticlesBlockedByPDV()

    /**
     * A null pdv is sent as an empty string, so the service call always gets a non-null argument.
     */
    override suspend fun fetchBlockedByPdvFromAxum(pdv: String?) = axPicService.getArticleBloquedByPDVFromAxum(pdv.orEmpty())

    override fun getLocalBlocked(): List<CalreTix> = calreTixDAO.getLocalBlocked()

    override suspend fun fetchBlockedArticles() = axPicServiceDPlus.getArticlesBlocked()

    /**
     * Sync only clears the local table and fetches nothing.
     */
    override suspend fun sync() {
        calreTixDAO.deleteAll()
    }

    override suspend fun loadAllBlockedAsync(): List<CalreTix> = calreTixDAO.loadAllBlocked()
}
