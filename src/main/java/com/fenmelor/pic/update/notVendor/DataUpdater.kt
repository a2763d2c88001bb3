/*
 * Contract for a download run that reports through a callback and returns its result.
 */
package com.fenmelor.pic.update.notVendor

import app.messages.ResultUpdater

interface DataUpdater {
    suspend fun downloadData(callback: UpdateCallback, updateType: Int): ResultUpdater
}
