/*
 * Declares a suspending download that reports progress through an UpdateCallback and returns a
 * ResultUpdater.
 */
package com.fenmelor.pic.update.rewards

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface RewardsDownloader {
    suspend fun download(callback: UpdateCallback): ResultUpdater
}
