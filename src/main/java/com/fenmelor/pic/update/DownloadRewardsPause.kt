/*
 * Puts the calling thread to sleep for one second without suspending.
 */
package com.fenmelor.pic.update

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.downloadRewardsPause() {
    Thread.sleep(1000)
}
