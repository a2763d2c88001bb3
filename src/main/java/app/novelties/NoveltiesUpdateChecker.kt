package app.novelties

import com.fenmelor.pic.model.MyApp

/**
 * Decides whether the background novelties update may be restarted (MyApp.restartNoveltiesUpdate).
 */
object NoveltiesUpdateChecker {

    /**
     * An update runs while the novelties service holds its claim (MyApp.sessionActive) or a sync is
     * pending; only an enabled module (settings loaded and capture licensed) can have one running.
     */
    fun isUpdateInProgress(settingsLoaded: Boolean, licensed: Boolean, pending: Boolean): Boolean =
        settingsLoaded && licensed && (MyApp.sessionActive || MyApp.pendingSync)

    /** An update is due when the module is enabled and an update was left pending. */
    fun shouldUpdate(settingsLoaded: Boolean, licensed: Boolean, pending: Boolean): Boolean =
        settingsLoaded && licensed && pending
}
