/*
 * Exposes stored surveys through SurveyDao, with each getter forwarding to one DAO finder and
 * returning its Survey, which may be null. sync empties the survey table and loads nothing itself.
 */
package com.fenmelor.pic.data.repositories

import app.cache.SesionCache
import app.dao.SurveyDao
import app.repository.SurveyRepository
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.services.AxPicService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SurveyRepositoryImpl @Inject constructor(
    private val surveyDAO: SurveyDao,
    private val cacheCtrl: SesionCache,
    private val axPicService: AxPicService,
) : SurveyRepository {


    override fun getActiveSurvey(): Survey? = surveyDAO.findRateMyAppSurvey()

    override fun getLatestSurvey(): Survey? = surveyDAO.findQuavolinVariedadesSurvey()

    override fun getPendingSurvey(): Survey? = surveyDAO.findQuavolinSurvey()

    override suspend fun getSurveyById(id: String): Survey? = surveyDAO.getByCodigo(id)

    /**
     * Only clears the stored surveys; reloading them is left to the caller of sync.
     */
    override suspend fun sync() {
        surveyDAO.clearSurveys()
    }

    override fun getCurrentSurvey(): Survey? = surveyDAO.findCoordinatesSurvey()

    override fun getSurveys(): List<Survey> = surveyDAO.findPerfectStoreSurveyList()

}
