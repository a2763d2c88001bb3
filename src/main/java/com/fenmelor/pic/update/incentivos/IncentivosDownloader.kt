/*
 * Contract for a suspendable incentives download that reports progress through an optional
 * callback and returns a ResultUpdater.
 */
package com.fenmelor.pic.update.incentivos

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface IncentivosDownloader {
    suspend fun download(callback: UpdateCallback?):ResultUpdater
}
