/*
 * Declares the contract for downloading client routes, reporting progress through a callback.
 */
package com.fenmelor.pic.update.clientroute

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface ClientRouteDownloader {
    suspend fun download(update: UpdateCallback): ResultUpdater?
}
