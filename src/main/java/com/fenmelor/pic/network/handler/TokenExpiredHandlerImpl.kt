package com.fenmelor.pic.network.handler

import android.os.Bundle
import com.fenmelor.pic.model.MyApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.TokenExpiredEvent
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Implementación del handler cuando el token JWT expira.
 * Registra el error en Analytics y Crashlytics.
 */
class TokenExpiredHandlerImpl : TokenExpiredHandler {
    companion object {}

    override suspend fun handleTokenExpired(request: Request, token: String, response: Response) {
        try {
            // Registrar en Firebase Analytics
            val tenant = MyApp.getInstance().prefsRepository.getTenant()
            val usuario = MyApp.getInstance().prefsRepository.getUsuario()
            val device = MyApp.getDeviceDescription()
            val version = MyApp.getInstance().prefsRepository.getVersion()
            
            val fAnalytics = FirebaseAnalytics.getInstance(MyApp.getInstance())
            val params = Bundle()
            params.putString("HTTPError", "${response.code}")
            // A blank token (empty or whitespace) is logged as "missing". The token value itself
            // is never sent.
            params.putString("Token", if (token.isBlank()) "missing" else "present")
            params.putString("Tenant", tenant)
            params.putString("Usuario", usuario)
            params.putString("Device", device)
            params.putString("Version", version)
            params.putBoolean("TokenExpired", false)
            
            // Failures here, including reading preferences, are swallowed so Crashlytics and the
            // event below still run.
            fAnalytics.logEvent("HTTPError", params)
        } catch (e: Exception) {
            // Error al registrar en analytics, pero continuar con el manejo del error
        }

        // Registrar en Crashlytics y emitir evento
        val exception = Exception("Error ${response.code} al refrescar token JWT")
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Outside the try: an EventBus failure propagates to the caller.
        EventBus.getDefault().post(TokenExpiredEvent(1))
    }
}
