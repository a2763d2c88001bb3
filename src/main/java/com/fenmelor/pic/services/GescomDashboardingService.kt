/*
 * Dashboard endpoints returning article positions as parsed objects and automatic survey answers
 * as a raw ResponseBody, which the caller must parse and close.
 */
package com.fenmelor.pic.services

import app.article2.ArticlePosition
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface GescomDashboardingService {

    @GET("api/GescomSuggestedArticles/ArticleCustomOrder")
    @Headers("Authentication: BEARER")
    suspend fun getArticlePosition(): Response<List<ArticlePosition>>

    // Obtener preguntas y respuestas al vuelo
    @GET("api/PepsicoAutomaticSurveyAnswersForLoans/AutomaticSurveyAnswersForLoans")
    @Headers("Authentication: BEARER")
    suspend fun getAutomaticAnswers(): Response<ResponseBody>

}
