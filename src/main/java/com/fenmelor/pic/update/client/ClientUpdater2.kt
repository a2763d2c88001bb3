package com.fenmelor.pic.update.client

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

/**
 * Returns a ResultUpdater whose code 1 marks success and 0 marks failure; the flag tells whether
 * the user triggered the run.
 */
interface ClientUpdater2 {
    suspend fun update(update: UpdateCallback, calledWhenUserInput: Boolean): ResultUpdater?
}
