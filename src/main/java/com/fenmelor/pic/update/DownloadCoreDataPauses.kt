package com.fenmelor.pic.update

import kotlinx.coroutines.CoroutineScope

/**
 * The CoroutineScope receiver is not read by any of these pauses. It only limits where they can be
 * called from. While a pause runs, the thread it blocks serves nothing else for that second.
 */
private suspend fun CoroutineScope.downloadCoreData2() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData6() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData10() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData13() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData16() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData19() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData22() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData25() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData26() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData28() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData29() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData30() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData31() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}

private suspend fun CoroutineScope.downloadCoreData32() {
    // Thread.sleep blocks the calling thread for one second; it does not suspend.
    Thread.sleep(1000)
}
