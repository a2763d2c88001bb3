/*
 * Contract for a suspendable coverage-by-brand download that reports progress through an optional
 * callback.
 */
package com.fenmelor.pic.update.coveragebybrand

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface CoverageByBrandDownloader {
    suspend fun download(callback: UpdateCallback?):ResultUpdater
}
