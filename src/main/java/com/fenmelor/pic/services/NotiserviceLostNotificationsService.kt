/*
 * Fetches lost notifications, sending lastNotificationId as the pk__gt query value on the
 * trailing-slash path api/notifications/.
 */
package com.fenmelor.pic.services

import app.notifications.LostNotificationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NotiserviceLostNotificationsService {

    @GET("api/notifications/")
    @Headers("Authentication: BEARER")
    suspend fun getLostNotifications(
        @Query("pk__gt") lastNotificationId: Int,
    ): Response<LostNotificationsResponse>

}
