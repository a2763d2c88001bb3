package loading

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The activity's loading overlay (the view given to attach): show makes it visible with a message,
 * and when blocking it takes the touches meant for the screen below; update changes the message;
 * hide and reset remove it. Before attach, or after the view is gone, the calls do nothing.
 */
class LoadingIndicator {

    /**
     * Kept until attach is called again; attach(null) turns every later call into a no-op.
     */
    private var view: View? = null

    fun attach(view: View?) {
        this.view = view
    }

    fun show(message: String, blocking: Boolean = true) {
        val overlay = view ?: return
        messageView(overlay)?.text = message
        // A clickable overlay consumes the touches; a non-blocking one lets them through to the
        // views below.
        overlay.isClickable = blocking
        overlay.visibility = View.VISIBLE
    }

    fun update(message: String) {
        view?.let { messageView(it)?.text = message }
    }

    fun hide() {
        view?.visibility = View.GONE
    }

    /**
     * Only hides; the attached view stays for the next show.
     */
    fun reset() {
        hide()
    }

    /** The first TextView in the overlay, where the message goes. */
    private fun messageView(v: View): TextView? {
        if (v is TextView) return v
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) messageView(v.getChildAt(i))?.let { return it }
        }
        return null
    }
}
