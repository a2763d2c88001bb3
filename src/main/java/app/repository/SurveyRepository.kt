/*
 * Declares survey lookups and extends Syncable. Every lookup is synchronous except getSurveyById,
 * which suspends.
 */
package app.repository

import com.fenmelor.pic.model.Survey

interface SurveyRepository : Syncable {
    fun getActiveSurvey(): Survey?
    fun getLatestSurvey(): Survey?
    fun getPendingSurvey(): Survey?
    suspend fun getSurveyById(id: String): Survey?
    fun getCurrentSurvey(): Survey?
    fun getSurveys(): List<Survey>
}
