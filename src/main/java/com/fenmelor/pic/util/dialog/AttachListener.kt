/*
 * Sizes a dialog window once the activity's decor view attaches, when the root window insets it
 * subtracts can be read. The width becomes 95% of the inset-free screen width. The height becomes
 * either 80% of the inset-free height or wrap-content.
 */
package com.fenmelor.pic.util.dialog

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

class AttachListener(
    private val decorView: View,
    private val fragment: CustomDialogSuccessFragment,
    private val fullHeight: Boolean,
    private val window: Window,
    private val width: Int,
    private val height: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Unregisters itself first, so the sizing runs on the first attach only.
        decorView.removeOnAttachStateChangeListener(this)

        val insets = fragment.requireActivity()
            .window.decorView.rootWindowInsets?.getInsets(
                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
            )

        // If the insets are null, the window keeps its current layout.
        insets?.let {
            if (fullHeight) {
                window.setLayout(
                    ((width - it.left - it.right) * 0.95).toInt(),
                    ((height - it.top - it.bottom) * 0.8).toInt()
                )
            } else {
                window.setLayout(
                    ((width - it.left - it.right) * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
