/*
 * Declares the suspending download contract for CalreTix data via callback.
 */
package com.fenmelor.pic.update.calretix

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface CalreTixDownloader {
    suspend fun download(callback: UpdateCallback): ResultUpdater
}
