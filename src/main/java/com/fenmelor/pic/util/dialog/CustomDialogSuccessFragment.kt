/*
 * Shows a success-style dialog built from navigation arguments: title, button text, underlined
 * link text, icon, button colour, cancelability and a result tag. onCreateView reads these
 * arguments and onViewCreated binds them to the views. A tap on close, link or the action button
 * navigates up and reports to a view model scoped to the navigation graph, with confirm for the
 * action button and cancel for the other two, passing the tag along. onStart sizes the window,
 * subtracting system-bar and cutout insets on Android 15 and later. When the activity's decor view
 * is not yet attached, the sizing goes to AttachListener.
 */
package com.fenmelor.pic.util.dialog

import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.dialog.args.CustomDialogSuccessFragmentArgs
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.navigateUpFromActivity
import app.databinding.CloseDialogBindingBase

class CustomDialogSuccessFragment : DialogFragment() {
    private var colorRes: Int? = null
    private var iconRes: Int? = null
    private var accentRes: Int? = null
    private var message: String? = null
    private var linkText: String? = null
    private var title: String = ""
    /**
     * Echoed back to the view model with each confirm or cancel.
     */
    private var resultTag: String? = null
    private lateinit var binding: CloseDialogBindingBase
    private var extra: String? = null


    /**
     * Scoped to R.id.nav_graph rather than to this fragment, so the instance outlives the dialog
     * and others sharing that graph scope can read the result after navigateUp.
     */
    private val viewModel: CustomDialogSuccessViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }



    /**
     * Confirm and Cancel carry the result tag; Dismiss carries none.
     */
    sealed class DialogResult {
        data class Confirm(val tag: String?) : DialogResult()
        data class Cancel(val tag: String?) : DialogResult()
        object Dismiss : DialogResult()
    }

    companion object{
        /**
         * Read by onStart; nothing here sets it, so it stays false and the dialog wraps its
         * content height.
         */
        private var fullHeight = false

        fun  onCloseClick(frag:CustomDialogSuccessFragment,view: View){
            frag.navigateUpFromActivity()
            frag.viewModel.cancel(frag.resultTag)
        }
        /**
         * A link tap reports cancel, the same as the close icon.
         */
        fun   onLinkClick(frag:CustomDialogSuccessFragment,view: View){

            frag.navigateUpFromActivity()
            frag.viewModel.cancel(frag.resultTag)
        }
        fun   onActionClick(frag:CustomDialogSuccessFragment,view: View){

            frag.navigateUpFromActivity()

            frag.viewModel.confirm(frag.resultTag)

        }
    }
    /**
     * Takes metrics from a context created for the default display, so the width and height are
     * that display's.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        return context.createDisplayContext(display).resources.displayMetrics
    }


    private fun applyWindowSize(fullHeight: Boolean) {
        val window = dialog?.window ?: return
        val context = requireContext()
        val metrics = getDisplayMetrics(context)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        // On Android 15+ the size leaves out the system bars and the display cutout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val activityDecorView: View = requireActivity().window.decorView

            if (activityDecorView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )

                // Example: a width of 1080 with zero side insets gives 1026. A height of 2400 with
                // insets of 100 top and 50 bottom gives 1800 in full-height mode.
                insets?.let {
                    if (fullHeight) {
                        window.setLayout(
                            ((screenWidth - it.left - it.right) * 0.95).toInt(),
                            ((screenHeight - it.top - it.bottom) * 0.8).toInt()
                        )
                    } else {
                        window.setLayout(
                            ((screenWidth - it.left - it.right) * 0.95).toInt(),
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            } else {
                // Insets cannot be read before the decor view attaches, so AttachListener repeats
                // this sizing once it does.
                activityDecorView.addOnAttachStateChangeListener(
                    AttachListener(activityDecorView, this, fullHeight, window, screenWidth, screenHeight)
                )
            }
        } else {
            // Older versions apply the same ratios to the raw display size with no inset
            // subtraction, so a width of 1080 gives 1026.
            if (fullHeight) {
                window.setLayout(
                    (screenWidth * 0.95).toInt(),
                    (screenHeight * 0.8).toInt()
                )
            } else {
                window.setLayout(
                    (screenWidth * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // Gravity is set right away, even when the sizing waits on the attach listener.
        window.setGravity(Gravity.CENTER)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = CloseDialogBindingBase.inflate(inflater, container, false)


        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout shows.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


        // Each field is parsed again from the same bundle. With no arguments, the fields keep
        // their defaults and the dialog stays cancelable.
        arguments?.let {
            title = CustomDialogSuccessFragmentArgs.fromBundle(it).title
            message = CustomDialogSuccessFragmentArgs.fromBundle(it).ok
            linkText = CustomDialogSuccessFragmentArgs.fromBundle(it).cancel
            iconRes = CustomDialogSuccessFragmentArgs.fromBundle(it).icon
            accentRes = CustomDialogSuccessFragmentArgs.fromBundle(it).gravity
            extra = CustomDialogSuccessFragmentArgs.fromBundle(it).html
            colorRes = CustomDialogSuccessFragmentArgs.fromBundle(it).colorOk
            isCancelable = CustomDialogSuccessFragmentArgs.fromBundle(it).cancelable
            resultTag = CustomDialogSuccessFragmentArgs.fromBundle(it).tag
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()

        applyWindowSize(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title argument fills messageText, while titleText below shows the link text.
        binding.messageText.text = title

        message?.let {
            binding.acceptButton.text = it
        }

        linkText?.let {
            val spannable = SpannableString(it).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            with(binding.titleText) {
                text = spannable
                setLinkTextColor(Color.BLUE)
                // titleText is made visible only when link text is present.
                visibility = View.VISIBLE
            }
        }

        // Ids of zero or less count as no icon, so the layout's own image stays.
        iconRes?.let { id ->
            if (id > 0) {
                binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), id))
            }
        }



        // The same non-positive check applies to the button colour.
        colorRes?.let { id ->
            if (id > 0) {
                binding.acceptButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), id)
                )
            }
        }

        // Hiding the close icon removes only that exit; the link and the action button still close
        // the dialog.
        if (!isCancelable) {
            binding.closeImage.visibility = View.GONE
        }

        binding.closeImage.setOnClickListener {
            onCloseClick(this,it)
        }

        binding.titleText.setOnClickListener {
            onLinkClick(this,it)
        }

        binding.acceptButton.setOnClickListener {
            onActionClick(this,it)
        }
    }
}
