package com.fenmelor.pic.update.stock

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface StockDownloader  {
    /**
     * When forceDownload is true the download runs regardless of any state that would otherwise
     * skip it.
     */
    suspend fun download(callback: UpdateCallback,forceDownload: Boolean): ResultUpdater
}
