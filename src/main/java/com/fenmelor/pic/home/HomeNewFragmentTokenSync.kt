package com.fenmelor.pic.home

import app.messages.PreferencesHelper
import config.FeatureFlags
import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.model.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher because notiservice performs a repository call.
 */
suspend fun HomeNewFragment.sendTokenToNotiservice(wasFirebaseTokenSentToNotiservice: Boolean, savedToken: String?, token: String) = withContext(Dispatchers.IO) {
    // Si ya se había enviado el token y si es el mismo o es == 0, no hay necesidad de notificar que ha cambiado...
    if (!wasFirebaseTokenSentToNotiservice || (savedToken != token && savedToken != "0")) {
        val credecialesRepository: CredencialesRepository = credencialesRepository
        val notiserviceResult = credecialesRepository.notiservice(token)
        // The token is stored locally only when the flag allows it unconditionally, or when the
        // flagged mode is on and the notiservice call succeeded.
        if (FeatureFlags.isEnabled() || (FeatureFlags.isEnabledWithFlag() && notiserviceResult)) {
            PreferencesHelper.setUsuarioToken(MyApp.getInstance(), token)
        }
    }
}
