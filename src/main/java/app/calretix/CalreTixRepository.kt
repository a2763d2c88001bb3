/*
 * Declares the blocked-article repository: lookups and saves against local storage, suspend calls
 * that return the raw Retrofit Response from remote services, and, through Syncable, a sync step
 * that CalreTixRepositoryImpl implements.
 */
package app.calretix

import com.fenmelor.pic.model.calretix.CalreTix
import com.fenmelor.pic.model.calretix.CalreTixAdapter
import com.fenmelor.pic.model.calretix.CalreTixByPDVAdapter

import retrofit2.Response

import app.repository.Syncable

interface CalreTixRepository : Syncable {
    fun findByCode(code: String): CalreTix?
    suspend fun saveBlocked(article: CalreTix?)
    fun getAllBlocked(): List<CalreTix>
    suspend fun fetchBlockedByPdv(): Response<List<CalreTixByPDVAdapter>>
    suspend fun fetchBlockedByPdvFromAxum(pdv: String?): Response<List<CalreTixByPDVAdapter>>
    fun getLocalBlocked(): List<CalreTix>
    suspend fun fetchBlockedArticles(): Response<CalreTixAdapter>
    suspend fun loadAllBlockedAsync(): List<CalreTix>
}
