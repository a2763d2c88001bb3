/*
 * Shows a dialog with a title, optional plain or HTML text, a spinner of options, a confirm button
 * and an optional underlined cancel link, all configured from navigation arguments. onCreateView
 * reads the arguments into fields, onViewCreated applies them to the binding and wires the clicks,
 * and onStart sizes the window relative to the display. Each click first navigates up, then posts
 * a Close, Cancel or Confirm action with the argument tag to a CustomSelectorViewModel. That
 * ViewModel is scoped to the navigation graph, so the screen that opened the dialog can observe
 * the result.
 */
package com.fenmelor.pic.util.dialog

import android.content.Context
import android.graphics.Color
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
import android.view.WindowInsets
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.databinding.SelectorCustomBinding
import app.dialog.args.CustomSelectorDialogFragmentArgs
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.navigateUpFromActivity

class CustomSelectorDialogFragment : DialogFragment() {

    /**
     * Scoped to the nav_graph back stack entry rather than to this fragment, so the same instance
     * is shared with other destinations in that graph and outlives this dialog.
     */
    private val viewModel by navGraphViewModels<CustomSelectorViewModel>(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    lateinit var binding: SelectorCustomBinding
    private var title: String = ""
    /**
     * Each optional field stays null when its argument is null, and then the matching view keeps
     * its layout default.
     */
    private var message: String? = null
    private var options: Array<String> = arrayOf()
    private var confirmText: String? = null
    private var linkText: String? = null
    private var iconRes: Int? = null
    private var gravity: Int? = null
    private var html: String? = null
    private var buttonColor: Int? = null
    /**
     * Filled from the arguments; inside this class, fragment.tag resolves to this property, not to
     * the fragment manager tag from Fragment.getTag().
     */
    private var tag: String? = null

    companion object {
        /**
         * Shared by every instance through the companion object; onStart reads it and nothing here
         * resets it, so setting it affects every later dialog.
         */
        var fullHeight = false

        @JvmStatic
        fun onCloseClicked(fragment: CustomSelectorDialogFragment, view: View) {
            fragment.navigateUpFromActivity()
            fragment.viewModel.close(fragment.tag)
        }

        @JvmStatic
        fun onCancelClicked(fragment: CustomSelectorDialogFragment, view: View) {
            fragment.navigateUpFromActivity()
            fragment.viewModel.cancel(fragment.tag)
        }

        @JvmStatic
        fun onConfirmClicked(binding: SelectorCustomBinding, fragment: CustomSelectorDialogFragment, view: View) {
            // The option text comes from the spinner's selected item, so it is one of the strings
            // passed in options.
            val optionSelected = binding.spinner.selectedItem.toString()
            fragment.navigateUpFromActivity()
            fragment.viewModel.confirm(optionSelected, fragment.tag)
        }
        
    }

    sealed class Action {
        data class Cancel(val tag: String?) : Action()
        data class Close(val tag: String?) : Action()
        data class Confirm(val optionSelected: String, val tag: String?) : Action()
    }

    /**
     * Resources of a context created for the default display; their widthPixels and heightPixels
     * are the base for the sizes set in applyWindowSize.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val windowContext = context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
        val windowMetrics = windowContext.resources.displayMetrics
        return windowMetrics
    }

    /**
     * Does nothing when the dialog or its window is null. Width is 95% of the available width;
     * height is 80% of the available height when fullHeight is true, otherwise the window wraps
     * its content.
     */
    private fun applyWindowSize(fullHeight: Boolean) {
        this.dialog?.window?.let { window ->
            val context = requireContext()
            val metrics = getDisplayMetrics(context)
            val width = metrics.widthPixels
            val height = metrics.heightPixels

            // Below API 35 the whole display size is used: on a 1080 x 2400 display, fullHeight
            // gives 1026 x 1920.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (fullHeight) {
                    window.setLayout((width * 0.95).toInt(), (height * 0.8).toInt())
                } else {
                    window.setLayout((width * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            } else {
                // Size is reduced by the system bar and display cutout insets
                val decorView = requireActivity().window.decorView
                // Root window insets are only available once the decor view is attached, so
                // otherwise the sizing waits for attachment.
                if (decorView.isAttachedToWindow) {
                    val windowInsets =
                        requireActivity().window.decorView.rootWindowInsets?.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                        )
                    // With insets left 0, right 0, top 100 and bottom 60 on a 1080 x 2400 display,
                    // fullHeight gives 1026 x 1792; if no insets are returned the layout is left
                    // unchanged.
                    windowInsets?.let {
                        if (fullHeight) {
                            it.let {
                                window.setLayout(
                                    ((width - it.left - it.right) * 0.95).toInt(),
                                    ((height - it.top - it.bottom) * 0.8).toInt()
                                )
                            }

                        } else {
                            it.let {
                                window.setLayout(
                                    ((width - it.left - it.right) * 0.95).toInt(),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )

                            }
                        }
                    }
                } else {
                    // A one-shot listener: it removes itself on the first attach and then applies
                    // the same sizing, using the width and height captured above.
                    decorView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            decorView.removeOnAttachStateChangeListener(this)
                            val windowInsets =
                                requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                                )
                            windowInsets?.let {
                                if (fullHeight) {
                                    window.setLayout(
                                        ((width - it.left - it.right) * 0.95).toInt(),
                                        ((height - it.top - it.bottom) * 0.8).toInt()
                                    )
                                } else {
                                    window.setLayout(
                                        ((width - it.left - it.right) * 0.95).toInt(),
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            //Do nothing
                        }

                    })
                }
            }
            // Runs right away, even when the size is still waiting for the attach callback.
            window.setGravity(Gravity.CENTER)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching; DialogFragment places the returned root into the dialog
        // itself.
        binding = SelectorCustomBinding.inflate(inflater, container, false)
        // Window features must be requested before the dialog's content is set.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Without arguments every field keeps its default: an empty title, no options, and
        // isCancelable unchanged.
        arguments?.let {
            title = CustomSelectorDialogFragmentArgs.fromBundle(it).title
            message = CustomSelectorDialogFragmentArgs.fromBundle(it).message
            options = CustomSelectorDialogFragmentArgs.fromBundle(it).options
            confirmText = CustomSelectorDialogFragmentArgs.fromBundle(it).ok
            linkText = CustomSelectorDialogFragmentArgs.fromBundle(it).cancel
            iconRes = CustomSelectorDialogFragmentArgs.fromBundle(it).icon
            gravity = CustomSelectorDialogFragmentArgs.fromBundle(it).gravity
            html = CustomSelectorDialogFragmentArgs.fromBundle(it).html
            buttonColor = CustomSelectorDialogFragmentArgs.fromBundle(it).colorOk
            // isCancelable also decides in onViewCreated whether the close icon is shown.
            isCancelable = CustomSelectorDialogFragmentArgs.fromBundle(it).cancelable
            tag = CustomSelectorDialogFragmentArgs.fromBundle(it).tag
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, when the dialog window exists; the size is applied again on every
        // start.
        applyWindowSize(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptions(view, options)
        // The title argument goes into the view named message, while message and html go into
        // label.
        binding.message.text = title
        binding.label.movementMethod = ScrollingMovementMethod()
        message?.let {
            binding.label.text = it
        }
        // Applied after message, so when both are given the HTML text replaces the plain message.
        html?.let {
            binding.label.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
        gravity?.let {
            binding.label.gravity = it

            // Compares against Gravity.START exactly, so START combined with other flags, such as
            // START or CENTER_VERTICAL, keeps the default text alignment.
            if (gravity == Gravity.START)
                binding.label.apply {
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
        }
        confirmText?.let {
            binding.button.text = it
        }

        // The cancel argument appears as underlined text in the title view, which stays hidden
        // when it is null; tapping it triggers onCancelClicked.
        linkText?.let {
            val content = SpannableString(it)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.title.text = content
            binding.title.setLinkTextColor(Color.BLUE)
            binding.title.visibility = View.VISIBLE
        }

        iconRes?.let {
            // A value of 0 or less leaves the layout's image in place; a positive value is loaded
            // as a drawable resource.
            if (it > 0)
                binding.image.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), it))
        }

        buttonColor?.let {
            // Positive values are resolved as a color resource, not used as a color directly; 0 or
            // less keeps the default background.
            if (it > 0)
                binding.button.setBackgroundColor(ContextCompat.getColor(this.requireContext(), it))
        }

        // Non-cancelable dialogs lose the close icon, leaving the confirm button and, if shown,
        // the cancel link.
        if (!isCancelable) {
            binding.icon.visibility = View.GONE
        }

        // The icon closes, the underlined text cancels and the button confirms with the spinner's
        // current choice.
        with(binding) {
            icon.setOnClickListener { onCloseClicked(this@CustomSelectorDialogFragment, it) }
            title.setOnClickListener { onCancelClicked(this@CustomSelectorDialogFragment, it) }
            button.setOnClickListener { onConfirmClicked(binding, this@CustomSelectorDialogFragment, it) }
        }
    }

    /**
     * The closed spinner uses the platform item layout and the open list uses row_simple_spinner;
     * an empty options array gives an empty spinner.
     */
    private fun setupOptions(view: View, options: Array<String>) {
        val arrayAdapter =
            ArrayAdapter(view.context, android.R.layout.simple_spinner_item, options).also {
                it.setDropDownViewResource(R.layout.row_simple_spinner)
            }

        binding.spinner.adapter = arrayAdapter
    }
}
