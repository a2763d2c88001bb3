/*
 * Shows a configurable alert dialog whose texts, icon, colours and cancelability come from
 * navigation arguments read in onCreateView and applied to the binding in onViewCreated. Each of
 * the three clickable views navigates up and then reports the dialog's tag to a
 * CustomDialogViewModel scoped to the navigation graph, so other screens in that graph can react
 * to the choice. Sizing happens in onStart through updateWindowLayout. That method uses the
 * default display's metrics, minus the system bar and cutout insets on API 35 and above, and takes
 * the static fullHeight flag to pick a fixed or wrap-content height.
 */
package com.fenmelor.pic.util.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Insets
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.UnderlineSpan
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
import androidx.navigation.navGraphViewModels
import app.databinding.DialogCustomBinding
import app.dialog.args.CustomDialogFragmentArgs
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.navigateUpFromActivity

class CustomDialogFragment : DialogFragment() {

    /**
     * Scoped to R.id.nav_graph rather than to this fragment, so the instance outlives the dialog
     * and is shared with the other destinations in that graph.
     */
    private val viewModel: CustomDialogViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    private lateinit var binding: DialogCustomBinding

    private var title: String = ""
    private var message: String? = null
    private var confirmText: String? = null
    private var linkText: String? = null
    private var iconRes: Int? = null
    private var gravity: Int? = null
    private var htmlMessage: String? = null
    private var backgroundColor: Int? = null
    private var tag: String? = null

    /**
     * Takes the metrics of the default display through a display context, so the width and height
     * are the whole screen and not the activity window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displayContext = context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
        return displayContext.resources.displayMetrics
    }

    companion object {
        /**
         * Static and shared by every instance; it is read only when onStart runs, so it must be
         * set before the dialog is shown.
         */
        @JvmField
        var fullHeight: Boolean = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DialogCustomBinding.inflate(inflater, container, false)

        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Each field is copied from the Safe Args class; the "cancel" argument becomes the link
        // text and "colorOk" becomes the confirm button colour. isCancelable is also set here.
        arguments?.let {
            title = CustomDialogFragmentArgs.fromBundle(it).title
            message = CustomDialogFragmentArgs.fromBundle(it).message
            confirmText = CustomDialogFragmentArgs.fromBundle(it).ok
            linkText = CustomDialogFragmentArgs.fromBundle(it).cancel
            iconRes = CustomDialogFragmentArgs.fromBundle(it).icon
            gravity = CustomDialogFragmentArgs.fromBundle(it).gravity
            htmlMessage = CustomDialogFragmentArgs.fromBundle(it).html
            backgroundColor = CustomDialogFragmentArgs.fromBundle(it).colorOk
            isCancelable = CustomDialogFragmentArgs.fromBundle(it).cancelable
            tag = CustomDialogFragmentArgs.fromBundle(it).tag
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog's window exists and is showing by onStart, and it
        // runs again each time the dialog restarts.
        updateWindowLayout(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionText.text = title

        binding.messageText.movementMethod = ScrollingMovementMethod()

        message?.let {
            binding.messageText.text = it
        }
        // Applied after the plain message, so when both are given the HTML text replaces it.
        htmlMessage?.let {
            binding.messageText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
        gravity?.let {
            binding.messageText.gravity = it
            // Gravity alone does not override text alignment, so START also sets the alignment to
            // text start.
            if (it == Gravity.START) binding.messageText.textAlignment =
                View.TEXT_ALIGNMENT_TEXT_START
        }

        confirmText?.let {
            binding.confirmButton.text = it
        }

        // The link text is underlined over its whole length and shown in titleText; this is the
        // only place that makes that view visible.
        linkText?.let {
            val content = SpannableString(it)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.titleText.text = content
            binding.titleText.setLinkTextColor(Color.BLUE)
            binding.titleText.visibility = View.VISIBLE
        }

        // Only positive resource ids are used, so 0 leaves the layout's default icon.
        iconRes?.let {
            if (it > 0) binding.leftIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    requireContext(), it
                )
            )
        }

        // A dialog that cannot be cancelled hides the right-hand close icon.
        if (!isCancelable) binding.rightIcon.visibility = View.GONE

        backgroundColor?.let {
            if (it > 0) binding.confirmButton.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), it
                )
            )
        }

        // Each handler first pops the dialog and then passes its tag to the view model, so an
        // observer can tell which dialog produced the action.
        binding.rightIcon.setOnClickListener {
            navigateUpFromActivity()
            viewModel.cancel(tag)
        }

        binding.titleText.setOnClickListener {
            navigateUpFromActivity()
            viewModel.confirm(tag)
        }

        binding.confirmButton.setOnClickListener {
            navigateUpFromActivity()
            viewModel.emitSecondary(tag)
        }

    }

    /**
     * Sets the width to 95% of the display and the height to 80% when isFullHeight is true, or to
     * wrap content otherwise, then centres the window.
     */
    private fun updateWindowLayout(isFullHeight: Boolean = false) {
        val window = dialog?.window ?: return
        val canvasContext = requireContext()

        val width: Int
        val height: Int
        val metrics: DisplayMetrics = getDisplayMetrics(canvasContext)

        width = metrics.widthPixels
        height = metrics.heightPixels

        // API 35+: size the dialog within the system bar and display cutout insets
        if (Build.VERSION.SDK_INT >= 35) {
            // Root window insets can only be read once the decor view is attached, so an
            // unattached view defers the sizing to an attach listener.
            if (requireActivity().window.decorView.isAttachedToWindow) {
                val insets: Insets? =
                    requireActivity().window?.decorView?.rootWindowInsets?.getInsets(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                    )
                insets?.let {
                    if (isFullHeight) {
                        // E.g. a 1080x2400 screen with 0 side insets, a 100 top inset and a 50
                        // bottom inset gives 1026 by (2400-150)*0.8 = 1800.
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
            } else {
                val myDecorView = requireActivity().window.decorView
                myDecorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                    override fun onViewAttachedToWindow(p0: View) {
                        // Removes itself straight away so the layout is applied only once, on the
                        // first attach.
                        myDecorView.removeOnAttachStateChangeListener(this)

                        val insets: Insets? =
                            requireActivity().window?.decorView?.rootWindowInsets?.getInsets(
                                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                            )
                        insets?.let {
                            if (isFullHeight) {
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

                    override fun onViewDetachedFromWindow(p0: View) {
                    }

                })

            }
        } else {
            // Below API 35 insets are ignored, e.g. 1080x2400 gives 1026 by 1920.
            if (isFullHeight) {
                window.setLayout(
                    (width * 0.95).toInt(),
                    (height * 0.8).toInt()
                )
            } else {
                window.setLayout(
                    (width * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Result types keyed by the optional dialog tag; DismissAction carries no tag.
     */
    sealed class DialogAction {
        data class CancelAction(val tag: String?) : DialogAction()
        object DismissAction : DialogAction()
        data class CloseAction(val tag: String?) : DialogAction()
        data class ConfirmAction(val tag: String?) : DialogAction()
    }

}
