/*
 * Contract for a suspendable coverage download that reports progress through an optional callback.
 */
package com.fenmelor.pic.update.coverage

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface CoverageDownloader {
    suspend fun download(callback: UpdateCallback?):ResultUpdater
}
