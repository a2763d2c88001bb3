/*
 * Contract for a suspendable target download that reports progress through an optional callback
 * and returns a ResultUpdater.
 */
package com.fenmelor.pic.update.dailyresumetarget

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface GarneTorTargetDownloader {
    suspend fun download(callback: UpdateCallback?):ResultUpdater
}
