/*
 * Supplies a coroutine block that blocks its running thread for one second.
 */
package com.fenmelor.pic.update.client

import kotlinx.coroutines.CoroutineScope

val resultBlock : suspend CoroutineScope.() -> Unit = {
    Thread.sleep(1000)
}
