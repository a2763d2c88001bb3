/*
 * Handles a 401 in the main API's interceptor chain by refreshing the session and replaying the
 * request once. A 401 from the Login/refreshToken URL is treated as final: it is reported to
 * Crashlytics, a TokenExpiredEvent is posted and the response is returned as is. Any other 401 is
 * logged to Analytics along with the result of tokenExpired(), which reads a saved expiration
 * string from CredencialesRepository. Then refreshToken() is called, and on success the request is
 * rebuilt with a new Bearer header and sent again through the same chain.
 */
package com.fenmelor.pic.network.handler

import android.os.Bundle
import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.TokenExpiredEvent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

class NotAuthorizedHandlerImpl(
    private val authRepository: CredencialesRepository
) : AuthHandler {
    companion object {}

    override suspend fun notAuthorizedHandle(
        request: Request,
        token: String,
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        // This is computed for every call but used only as the TokenExpired Analytics flag; it
        // does not affect which path is taken.
        val tokenExpired = tokenExpired()
        val isTokenEndpoint = request.url.toString().contains("Login/refreshToken")
        val isTokenExpired: Boolean

        if (!isTokenEndpoint) {
            // Para llamadas normales
            isTokenExpired = try {
                val tenant = MyApp.getInstance().prefsRepository.getTenant()
                val usuario = MyApp.getInstance().prefsRepository.getUsuario()
                val device = MyApp.getDeviceDescription()
                val version = MyApp.getInstance().prefsRepository.getVersion()

                val fAnalytics =
                    FirebaseAnalytics.getInstance(MyApp.getInstance())
                val params = Bundle()
                params.putString("HTTPError", "401")
                params.putString("Tenant", tenant)
                params.putString("Usuario", usuario)
                params.putString("Device", device)
                params.putString("Version", version)
                params.putBoolean("TokenExpired", tokenExpired)
                fAnalytics.logEvent("HTTPError", params)
                false
            } catch (e: Exception) {
                false
            }
        } else {
            // Para llamada de token
            isTokenExpired = try {
                AnalyticsLogger
                    .logDebug("NotAuthorizedHandlerImpl", "Error 401 al refrescar token JWT")
                val e = Exception("Error 401 al refrescar token JWT")
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    EventBus.getDefault()
                        .post(TokenExpiredEvent(1))
                } catch (e2: Exception) {
                }
                // Returning the response for the refresh endpoint keeps this handler from calling
                // refreshToken() again for a 401 on the refresh call.
                true
            } catch (e: Exception) {
                false
            }
        }

        if (isTokenExpired) {
            return response
        }

        val tokenExpiredSuccess = authRepository.refreshToken()

        AnalyticsLogger
            .logError("NotAuthorizedHandlerImpl", "Token expired success: $tokenExpiredSuccess")

        if (tokenExpiredSuccess) {
            // The value from getUserName() becomes the Bearer token and replaces any existing
            // Authorization header.
            val joseToken = authRepository.getUserName()
            val httpRequestBuilder: Request.Builder = request.newBuilder()
            httpRequestBuilder.removeHeader("Authorization")
            val request: Request = httpRequestBuilder
                .addHeader("Authorization", "Bearer $joseToken")
                .build()

            response.close()
            return chain.proceed(request)
        }
        return response
    }

    /**
     * Returns true when the saved expiration is empty, already past, or less than 24 hours ahead.
     * Returns false when it is further out or cannot be parsed. The string is cut at the first dot
     * to drop fractional seconds, then read as a UTC yyyy-MM-dd'T'HH:mm:ss timestamp.
     */
    private suspend fun tokenExpired(): Boolean {

        val expirationDate = authRepository.fetchSavedPin()
        return try {
            AnalyticsLogger
                .logError("NotAuthorizedHandlerImpl", "Expiration date: $expirationDate")
            if (expirationDate.isEmpty()) {
                true
            } else {
                val formatter =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val split = expirationDate.split(".")
                val expirationStr = split[0]
                val expiration = formatter.parse(expirationStr)
                val expirationCalendar = Calendar.getInstance()
                expirationCalendar.time = expiration

                val now = Calendar.getInstance()
                val nowMillis = now.timeInMillis
                val diffMinutes =
                    abs((nowMillis - expirationCalendar.timeInMillis) / 1000 / 60).toLong()


                val expired: Boolean

                if (expirationCalendar.timeInMillis > nowMillis) {
                    // The limit is 1 * 24 * 60 = 1440 minutes. An expiry 3 hours ahead gives
                    // diffMinutes 180, so the result is true; one 2 days ahead gives 2880, so the
                    // result is false.
                    expired = diffMinutes < 1 * 24 * 60

                } else {
                    expired = true
                }
                expired
            }


        } catch (e: Exception) {
            AnalyticsLogger.logDebug("NotAuthorizedHandlerImpl", e.printStackTrace().toString())
            // Any parse failure, including a string without the expected pattern, reports not
            // expired.
            false
        }
    }


}
