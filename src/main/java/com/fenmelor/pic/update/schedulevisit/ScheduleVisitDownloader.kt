/*
 * Suspending download contract: progress goes to an optional callback, and the outcome comes back
 * as a ResultUpdater.
 */
package com.fenmelor.pic.update.schedulevisit

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface ScheduleVisitDownloader {
    suspend fun download(updateCallback: UpdateCallback?): ResultUpdater
}
