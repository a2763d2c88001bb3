/*
 * Fetches surveys for a list of codes sent as the JSON body; the fixed mode=legacy query is part
 * of the path.
 */
package com.fenmelor.pic.services

import app.sales.SurveyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AxumCorporateService {

    @POST("api/mydata/getsurveys?mode=legacy")
    @Headers("Authentication: BEARER")
    suspend fun getSurveys(@Body codes: List<String>): Response<List<SurveyResponse>>
}
