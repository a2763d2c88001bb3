/*
 * Thin helpers that expose kotlinx's thread-local coroutine context element under this name and
 * read the current thread's id.
 */
package app.filelock2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement as threadContextElement

fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element =
    threadContextElement(value)

fun currentThreadId(): Long {
    return Thread.currentThread().id
}
