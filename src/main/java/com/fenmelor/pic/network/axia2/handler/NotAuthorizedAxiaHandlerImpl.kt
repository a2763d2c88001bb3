/*
 * Handles a 401 from an Axia call inside an OkHttp interceptor chain. A 401 from the SSO token
 * endpoint is treated as final: it is recorded to Crashlytics, a TokenExpiredEvent is posted and
 * the response is returned untouched, so no new token is requested from the token call itself. For
 * any other URL it records an Analytics event and asks CredencialesRepository.getTokenAxia() for a
 * new token. On success it replays the request once through the same chain, with sessionToken2 as
 * the Bearer header.
 */
package com.fenmelor.pic.network.axia2.handler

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

/**
 * Implementación específica para el handler de Axia2 en caso de 401 Unauthorized.
 */
class NotAuthorizedAxiaHandlerImpl(
    private val authRepository: CredencialesRepository
) : AxiaAuthHandler {
    companion object {}

    override suspend fun notAuthorizedHandle(
        request: Request,
        token: String,
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        val url = request.url
        val responseCode = response.code
        // Only the first ten characters reach the logs and Analytics; a shorter token is kept
        // whole.
        val tokenSnippet = token.take(10)
        AnalyticsLogger.logError(
            "NotAuthorizedAxiaHandlerImpl",
            "notAuthorizedHandle: URL=$url, Code=$responseCode, Token=${tokenSnippet}..."
        )

        val isTokenEndpoint =
            request.url.toString().contains("api/commerce/salesrep/auth/external_sso")

        // True means return the 401 as is, and false means try to fetch a new token. Both catch
        // branches fall back to false, so if logging or Crashlytics throws on the token-endpoint
        // path, the token fetch below still runs.
        val isTokenExpired: Boolean
        if (!isTokenEndpoint) {
            // Para llamadas normales
            isTokenExpired = try {
                val tenant = MyApp.getInstance().prefsRepository.getTenant()
                val usuario = MyApp.getInstance().prefsRepository.getUsuario()
                val device = MyApp.getDeviceDescription()
                val version = MyApp.getInstance().prefsRepository.getVersion()

                val fAnalytics = FirebaseAnalytics.getInstance(
                    MyApp.getInstance()
                )
                val params = Bundle()
                params.putString("HTTPError", "401")
                params.putString("TokenAxia", tokenSnippet)
                params.putString("Tenant", tenant)
                params.putString("Usuario", usuario)
                params.putString("Device", device)
                params.putString("Version", version)

                fAnalytics.logEvent("HTTPError", params)

                // Normal calls always continue to the token fetch below, and Analytics failures
                // are swallowed.
                false
            } catch (e: Exception) {
                false
            }
        } else {
            // Para llamada de token
            isTokenExpired = try {
                AnalyticsLogger
                    .logDebug("NotAuthorizedAxiaHandlerImpl", "Error 401 al obtener token JWT Axia")
                val e = Exception("Error 401 al obtener token JWT Axia")
                FirebaseCrashlytics.getInstance().recordException(e)
                try {
                    EventBus.getDefault().post(
                        TokenExpiredEvent(
                            1
                        )
                    )
                } catch (e2: Exception) {
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        if (isTokenExpired) {
            return response
        }

        AnalyticsLogger
            .logError("NotAuthorizedAxiaHandlerImpl", "Token Axia expired. Calling getTokenAxia()")

        val tokenExpiredSuccess =
            authRepository.getTokenAxia()

        AnalyticsLogger.logError(
            "NotAuthorizedAxiaHandlerImpl",
            "getTokenAxia() result: $tokenExpiredSuccess"
        )

        if (tokenExpiredSuccess) {
            val joseTokenAxia = authRepository.sessionToken2

            val axiahttpRequestBuilder: Request.Builder = request
                .newBuilder()
            // The old Authorization header is removed first, so the rebuilt request carries
            // exactly one Bearer value.
            axiahttpRequestBuilder.removeHeader("Authorization")
            val axiaRequest: Request = axiahttpRequestBuilder
                .addHeader("Authorization", "Bearer $joseTokenAxia")
                .build()

            // Closing the 401 response releases its connection before the same chain sends the
            // retried request.
            response.close()
            return chain.proceed(axiaRequest)
        } else {
            return response
        }
    }
}
