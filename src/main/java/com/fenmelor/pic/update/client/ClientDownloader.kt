package com.fenmelor.pic.update.client

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

/**
 * Returns a ResultUpdater whose code 1 marks success and 0 marks failure; the flag tells whether
 * the role is a focused one (only the focused user's pass runs).
 */
interface ClientDownloader {
    /**
     * The callback is nullable, so an implementation has to work when there is no screen to report
     * progress to.
     */
    suspend fun download(notifyStatus: UpdateCallback?, isFocusedRole: Boolean): ResultUpdater
}
