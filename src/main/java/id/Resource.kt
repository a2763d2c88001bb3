package id

/**
 * A value posted through LiveData that is handled once: observers take it with
 * [getContentIfNotHandled] (see event.EventObserver); [data] and [peekContent] read it again.
 */
open class Resource<out T>(val data: T?) {

    /**
     * One flag per instance, not per observer: the first reader of getContentIfNotHandled consumes
     * the value for all.
     */
    var hasBeenHandled = false
        private set

    /** Returns the value and marks it handled; null once handled. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }

    /** Returns the value even if it has already been handled. */
    fun peekContent(): T? = data
}
