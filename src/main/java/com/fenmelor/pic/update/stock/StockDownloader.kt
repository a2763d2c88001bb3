package com.fenmelor.pic.update.stock

import app.messages.ResultUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback

interface StockDownloader  {
    /**
     * The warehouses and their clients; when isFocused only the focused vendor's pass runs.
     */
    suspend fun downloadStockWithMultipleWarehouse(callback: UpdateCallback?, isFocused: Boolean): ResultUpdater
}
