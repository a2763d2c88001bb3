/*
 * Holds a private suspend CoroutineScope extension that blocks its calling thread for one second.
 */
package com.fenmelor.pic.update.stock

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.downloadStockWithMultipleWarehousePause() {
    Thread.sleep(1000)
}
