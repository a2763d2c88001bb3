/*
 * Shows a non-cancelable confirmation dialog for a name and a code passed through newInstance, and
 * reports the user's choice to an ICheckCallback taken from the host context or the parent
 * fragment. onAttach resolves the callback, onCreateView inflates the binding and reads the
 * arguments, onViewCreated fills the title and wires three click targets, and onStart sizes the
 * window. Both cancel paths call onCheckinCancel, and the confirm path passes the stored code to
 * onGoToOpenPDV; each path calls the callback first and then dismisses the dialog.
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

import app.databinding.CheckinOtroPdvBinding

import com.fenmelor.masuno.R
import com.fenmelor.pic.checkin.ICheckCallback

class CheckinOtroPdvDialog : DialogFragment() {
    lateinit var binding: CheckinOtroPdvBinding
    private var callback: ICheckCallback? = null
    private var pdvCode = ""
    private var pdvName = ""

    /**
     * Returns the resources' metrics of a context created for the default display, so widthPixels
     * comes from that display's configuration.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        return context.createDisplayContext(display).resources.displayMetrics
    }

    /**
     * The host context is tried first, and the parent fragment only if that cast fails. When
     * neither implements ICheckCallback, a ClassCastException naming the class is thrown, so the
     * dialog never attaches without a callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as ICheckCallback
        } catch (e: ClassCastException) {
            if (parentFragment == null) {
                throw ClassCastException("$context must implement ${ICheckCallback::class.simpleName}")
            } else {
                try {
                    callback = parentFragment as ICheckCallback
                } catch (e: ClassCastException) {
                    throw ClassCastException("${requireParentFragment()::class.simpleName} must implement ${ICheckCallback::class.simpleName}")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckinOtroPdvBinding.inflate(inflater, container, false)
        // Back presses and outside touches no longer dismiss the dialog, so closing it from the UI
        // goes through the click handlers below, and each of them reports to the callback.
        isCancelable = false
        // dialog is null when the fragment is not shown as a dialog; the null-aware calls then
        // skip these window settings.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Missing arguments or missing keys leave the name and the code as empty strings.
        arguments?.let {
            pdvName = it.getString("name") ?: ""
            pdvCode = it.getString("cod") ?: ""
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start of the fragment, so the width is applied again whenever the
        // dialog becomes visible.
        setDialogWindowWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // pdvName was read in onCreateView, which runs before this method.
        binding.titleText.text = getString(R.string.dialog_checkin_otro_pdv_message, pdvName)

        // messageText and closeIcon both lead to onCheckinCancel, so there are two cancel targets.
        binding.messageText.setOnClickListener { onCancelButtonClick(it) }
        binding.closeIcon.setOnClickListener { onCloseButtonClick(it) }
        binding.confirmButton.setOnClickListener { onGoToPdvClick(it) }
    }

    private fun onCancelButtonClick(view: View) {
        callback!!.onCheckinCancel()
        dismiss()
    }

    private fun onCloseButtonClick(view: View) {
        callback!!.onCheckinCancel()
        dismiss()
    }

    private fun onGoToPdvClick(view: View) {
        // The code is forwarded exactly as read from the arguments and may be empty.
        callback!!.onGoToOpenPDV(pdvCode)
        dismiss()
    }

    /**
     * Makes the dialog 95% of the usable screen width and centers it. For example, a width of 1080
     * px with insets of 0 on the left and 88 on the right gives (1080-88)*0.95 = 942.4, which
     * truncates to 942.
     */
    private fun setDialogWindowWidth() {
        dialog?.window?.let { window ->
            val context = requireContext()
            val displayMetrics = getDisplayMetrics(context)
            val totalWidth = displayMetrics.widthPixels

            // From this API level on, the system bar and cutout insets of the activity's decor
            // view are taken off the width. If those insets are null, the window size is left as
            // it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Subtract system bar and cutout insets from the available width
                val decorView = requireActivity().window.decorView
                if (decorView.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets
                        ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                    insets?.let { systemInsets ->
                        val availableWidth = totalWidth - systemInsets.left - systemInsets.right
                        val desiredWidth = ((availableWidth * 0.95)).toInt()
                        window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                } else {
                    // Before the decor view is attached, the measurement waits for attachment. The
                    // listener removes itself on the first attach so that it runs once, and it
                    // uses the totalWidth captured at this point.
                    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            decorView.removeOnAttachStateChangeListener(this)

                            val insets = requireActivity().window.decorView.rootWindowInsets
                                ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                            insets?.let { systemInsets ->
                                val availableWidth = totalWidth - systemInsets.left - systemInsets.right
                                val desiredWidth = ((availableWidth * 0.95)).toInt()
                                window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                            }
                        }
                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            } else {
                // Older API levels use the raw width. For example, 720 px becomes
                // (720*0.95).toInt() = 684.
                val desiredWidth = ((totalWidth * 0.95)).toInt()
                window.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            window.setGravity(Gravity.CENTER)
        }

    }

    companion object {
        /**
         * Stores the name and the code as fragment arguments under the keys that onCreateView
         * reads, so both values survive if the fragment is recreated.
         */
        fun newInstance(name: String, cod: String) =
            CheckinOtroPdvDialog().apply {
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("cod", cod)
                }
            }
    }

}
