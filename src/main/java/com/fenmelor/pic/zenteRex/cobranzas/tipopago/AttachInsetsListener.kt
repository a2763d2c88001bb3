/*
 * Sizes a dialog window from the activity's system bar and display cutout insets, run from the
 * anchor view's attach callback. Width becomes 95% of the width minus the left and right insets.
 * Height becomes 80% of the height minus the top and bottom insets when isFULL is set, otherwise
 * wrap content.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

// Sizes the dialog window once the decor view is attached and its insets are known
class AttachInsetsListener(
    private val anchorView: View,
    private val fragment: CobranzasCargaTransferenciaDialogFragment,
    private val isFULL: Boolean,
    private val window: Window,
    private val width: Int,
    private val height: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Unregistering first makes this a one-shot listener, so later reattachments do not resize
        // the window again.
        anchorView.removeOnAttachStateChangeListener(this)
        val insets = fragment.requireActivity()
            .window
            .decorView
            .rootWindowInsets
            ?.getInsets(
                    WindowInsets.Type.systemBars() or
                    WindowInsets.Type.displayCutout()
            )

        // With no insets available, the window keeps its current layout.
        insets?.let {
            if (isFULL) {
                window.setLayout(
                    ((width - it.left - it.right) * 0.95).toInt(),
                    ((height - it.top - it.bottom) * 0.80).toInt()
                )
            } else {
                window.setLayout(
                    ((width - it.left - it.right) * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
