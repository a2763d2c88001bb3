package com.fenmelor.pic.domain

/** The handlers a result is matched against in [ocurr]. */
class Ocurrence {
    /**
     * The handler may return any value; ocurr passes that value back unchanged.
     */
    var success: (suspend (Any) -> Any)? = null
}

/** Runs the success handler on this result; null when none is set. */
suspend fun Any.ocurr(handlers: Ocurrence.() -> Unit): Any? =
    Ocurrence().apply(handlers).success?.invoke(this)
