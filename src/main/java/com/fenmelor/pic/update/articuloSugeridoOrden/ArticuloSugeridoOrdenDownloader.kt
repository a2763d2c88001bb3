/*
 * Declares the suspending download contract for suggested-article-order data, reporting through a
 * callback.
 */
package com.fenmelor.pic.update.articuloSugeridoOrden

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface ArticuloSugeridoOrdenDownloader {
    suspend fun download(callback: UpdateCallback): ResultUpdater
}
