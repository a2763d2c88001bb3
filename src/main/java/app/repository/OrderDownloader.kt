/*
 * The shared download contract: a suspend call taking an UpdateCallback and returning a
 * ResultUpdater.
 */
package app.repository

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface OrderDownloader {
    suspend fun download(callback: UpdateCallback): ResultUpdater
}
