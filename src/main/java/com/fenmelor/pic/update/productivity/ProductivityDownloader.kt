/*
 * Declares the single suspend download step the productivity updater implements.
 */
package com.fenmelor.pic.update.productivity

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface ProductivityDownloader {
    suspend fun download(callback: UpdateCallback?): ResultUpdater
}
