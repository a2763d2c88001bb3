/*
 * Suspending download contract that takes a required progress callback and returns a
 * ResultUpdater.
 */
package com.fenmelor.pic.update.volumebybu

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface VolumeDownloader  {
    suspend fun download(callback: UpdateCallback): ResultUpdater
}
