/*
 * Shows a non-cancelable dialog whose message is built from a name argument and reports either a
 * check-in OK or a cancel to an ICheckCallback on the host activity or parent fragment. onAttach
 * resolves the callback, onCreateView reads the name, onViewCreated fills the message and wires
 * the three buttons, and onStart sizes the window. The window is sized to 95% of the default
 * display's width; on API 35+ the side system bar and cutout insets are subtracted first, after
 * waiting for the activity's decor view to attach if needed. Each button dismisses the dialog
 * after calling the callback.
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
import app.databinding.DialogCheckinBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.checkin.ICheckCallback

class CheckinMessageDialog : DialogFragment() {
    /**
     * Stays empty when the name argument is missing, so the message is still formatted, just with
     * an empty name.
     */
    private var name: String = ""
    private var callback: ICheckCallback? = null
    lateinit var binding: DialogCheckinBinding

    companion object {
        /**
         * The name is stored in the arguments Bundle under the key that onCreateView reads back.
         */
        fun newInstance(
            name: String
        ): CheckinMessageDialog = CheckinMessageDialog().apply {
            arguments = Bundle().apply {
                putString("name", name)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity context is tried first, then the parent fragment; if neither implements
        // ICheckCallback, attaching fails, so callback is set once attach succeeds.
        try {
            this.callback = context as ICheckCallback
        } catch (e: ClassCastException) {
            if (parentFragment == null) {
                throw ClassCastException(
                    "$context must implement " + ICheckCallback::class.simpleName
                )
            } else {
                try {
                    this.callback = parentFragment as ICheckCallback
                } catch (e: ClassCastException) {
                    throw ClassCastException(
                        "${requireParentFragment()::class.simpleName} must implement ${ICheckCallback::class.simpleName}"
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCheckinBinding.inflate(inflater, container, false)
        // The dialog closes only through its buttons, not by back press or an outside touch.
        isCancelable = false
        // requestFeature has to run before the content view is set, so it stays in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        name = arguments?.getString("name") ?: ""

        return binding.root
    }

    /**
     * Runs the inset-based width calculation once, when the activity's decor view attaches and its
     * rootWindowInsets become readable; it removes itself first. Null insets leave the window
     * layout unchanged.
     */
    class WindowWidthListener(
        private val decorView: View,
        private val dialog: CheckinMessageDialog,
        private val window: Window,
        private val widthPixels: Int
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            decorView.removeOnAttachStateChangeListener(this)
            val insets = dialog.requireActivity().window.decorView.rootWindowInsets
            val systemBars =
                insets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
            if (systemBars != null) {
                val sideMargins = systemBars.left + systemBars.right
                val width = (widthPixels - sideMargins) * 0.95
                window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // No-op
        }
    }

    override fun onStart() {
        super.onStart()
        setDialogWindowWidth()
    }

    /**
     * Example: a display 1080 px wide with no side insets gives 1080 * 0.95 = 1026 px; with a 60
     * px right inset it gives 969 px. Height wraps content, and centering is applied at once.
     */
    private fun setDialogWindowWidth() {
        val window = dialog?.window ?: return
        val widthPixels = getDisplayMetrics(requireContext()).widthPixels

        // On API 35+ the system bar and cutout insets are taken off the width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView
            // An unattached decor view has no insets yet, so the calculation is handed to
            // WindowWidthListener.
            if (decorView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                insets?.let {
                    val sideMargins = it.left + it.right
                    val width = (widthPixels - sideMargins) * 0.95
                    window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            } else {
                decorView.addOnAttachStateChangeListener(
                    WindowWidthListener(decorView, this, window, widthPixels)
                )
            }
        } else {
            val width = widthPixels * 0.95
            window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        window.setGravity(Gravity.CENTER)
    }

    /**
     * Reads the default display's metrics through a display context, so the width is that
     * display's full width.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return context.createDisplayContext(dm.getDisplay(Display.DEFAULT_DISPLAY))
            .resources.displayMetrics
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name fills the placeholder of the check-in message string.
        binding.txtMessage.text = getString(R.string.dialog_checkin_message, name)
        // The exit button and the close icon report the same cancel.
        binding.btnSalir.setOnClickListener { onCancelButtonClick() }
        binding.imgClose.setOnClickListener { onCloseClick() }
        binding.btnCheckin.setOnClickListener { onOkClick() }
    }

    private fun onCancelButtonClick() {
        callback!!.onCheckinCancel()
        dismiss()
    }

    private fun onCloseClick() {
        callback!!.onCheckinCancel()
        dismiss()
    }

    /**
     * Only this button reports a check-in OK.
     */
    private fun onOkClick() {
        callback!!.onCheckinOk()
        dismiss()
    }
}
