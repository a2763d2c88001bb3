/*
 * Shows a non-cancelable checkout confirmation that names a single value passed through
 * newInstance, and reports the outcome to an ICheckCallback found on the host context or the
 * parent fragment. The lifecycle runs onAttach to resolve the callback, onCreateView to inflate
 * and read the name, onViewCreated to set the body text and three click handlers, and onStart to
 * size the window. The exit and confirm handlers dismiss the dialog before they notify the
 * callback. The cancel handler only dismisses and sends the callback nothing.
 */
package app.checkin.dialog

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import app.databinding.DialogCheckoutBinding

import com.fenmelor.masuno.R
import com.fenmelor.pic.checkin.ICheckCallback

class CheckoutDialog : DialogFragment() {
    lateinit var binding: DialogCheckoutBinding
    private var callback: ICheckCallback? = null
    private var displayName = ""
    /**
     * Returns the resources' metrics of a context created for the default display, so the width
     * used for sizing comes from that display.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        return context.createDisplayContext(display).resources.displayMetrics
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is assigned from the whole try expression. It is either the host context
        // or, if that cast fails, the parent fragment. When neither implements the interface, a
        // ClassCastException naming the class is thrown instead of leaving the callback null.
        callback =
            try {
                context as ICheckCallback
            } catch (e: ClassCastException) {
                if (parentFragment == null) {
                    throw ClassCastException("$context must implement ${ICheckCallback::class.simpleName}")
                } else {
                    try {
                        parentFragment as ICheckCallback
                    } catch (e: ClassCastException) {
                        throw ClassCastException(
                            "${requireParentFragment()::class.simpleName} must implement ${
                                ICheckCallback::class.simpleName
                            }",
                        )
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCheckoutBinding.inflate(inflater, container, false)
        // Back presses and outside touches do not close the dialog, so the UI closes it only
        // through the three click handlers.
        isCancelable = false
        // These calls do nothing when the fragment has no dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A missing argument or key gives an empty name.
        displayName = arguments?.getString("name") ?: ""
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the fragment, so the width is applied again each time the dialog
        // becomes visible.
        setDialogWindowWidth()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // displayName was set in onCreateView, which runs before this method.
        binding.bodyText.text = getString(R.string.dialog_checkout_message, displayName)
        // Tapping the title exits through onCheckoutSalir, the leading icon only cancels, and the
        // confirm button reports onCheckoutOk.
        binding.titleText.setOnClickListener { onExitClick(it) }
        binding.leadingIcon.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onExitClick(view: View) {
        // The dialog is dismissed before the callback runs, the reverse of the order in
        // CheckinOtroPdvDialog.
        dismiss()
        callback!!.onCheckoutSalir()
    }

    private fun onCancelClick(view: View) {
        // Cancel closes the dialog without telling the callback.
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // A null callback causes this notification to be skipped rather than throwing, unlike
        // onExitClick.
        callback?.onCheckoutOk()
    }

    /**
     * Makes the window 95% of the usable width and centers it. For example, a 1440 px screen with
     * a 120 px left cutout inset and a 0 right inset gives (1440-120)*0.95 = 1254.
     */
    private fun setDialogWindowWidth() {
        dialog?.window?.let { window ->
            val context = requireContext()
            val displayMetrics = getDisplayMetrics(context)
            val totalWidth = displayMetrics.widthPixels

            // From this API level on, the system bar and display cutout insets are subtracted
            // first. If the root insets are null, the window keeps its current size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Subtract system bar and cutout insets from the available width
                val decorView = requireActivity().window.decorView
                if (decorView.isAttachedToWindow) {
                    val insets =
                        requireActivity()
                            .window
                            .decorView
                            .rootWindowInsets
                            ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                    insets?.let { systemInsets ->
                        val availableWidth = totalWidth - systemInsets.left - systemInsets.right
                        val desiredWidth = (availableWidth * 0.95).toInt()
                        window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                } else {
                    // While the decor view is not yet attached, sizing is deferred to its first
                    // attach. The listener unregisters itself there so it fires once, reusing the
                    // totalWidth read earlier.
                    decorView.addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                decorView.removeOnAttachStateChangeListener(this)

                                val insets =
                                    requireActivity()
                                        .window
                                        .decorView
                                        .rootWindowInsets
                                        ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                                insets?.let { systemInsets ->
                                    val availableWidth = totalWidth - systemInsets.left - systemInsets.right
                                    val desiredWidth = (availableWidth * 0.95).toInt()
                                    window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {}
                        },
                    )
                }
            } else {
                // Below this API level the full width is used. For example, 1080 px gives 1026.
                val desiredWidth = (totalWidth * 0.95).toInt()
                window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            window.setGravity(Gravity.CENTER)
        }
    }

    companion object {
        /**
         * Puts the name into the fragment arguments under the key that onCreateView reads back, so
         * the name survives if the fragment is recreated.
         */
        fun newInstance(name: String) =
            CheckoutDialog().apply {
                arguments =
                    Bundle().apply {
                        putString("name", name)
                    }
            }
    }
}
