package event

import androidx.lifecycle.Observer
import id.Resource

/**
 * Observer of [Resource] values that calls [onEventUnhandledContent] only for a value not handled
 * yet, so a one-time result is not handled again when the view is recreated.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        // Taking the content marks it handled, so a second observer of the same value receives
        // nothing.
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
