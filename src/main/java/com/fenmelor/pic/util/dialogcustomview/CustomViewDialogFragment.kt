/*
 * Shows a dialog, opened through navigation, whose body is a layout chosen by the caller and
 * inflated into a view stub. It also sets a caption, a button label and colour, an optional
 * underlined link and an optional icon. Arguments are read in onCreateView, the views are filled
 * in onViewCreated, and the window is sized in onStart, once the dialog window exists. Each exit
 * first navigates up and then reports to a view model scoped to the navigation graph, passing
 * along the actionData string from the arguments. The shared fullHeight flag picks between a fixed
 * 80% height and a height that wraps the content.
 */
package com.fenmelor.pic.util.dialogcustomview

import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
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
import args.CustomViewDialogArgs
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.dialog.CustomDialogViewModel
import com.fenmelor.pic.util.navigateUpFromActivity
import app.databinding.CustomViewDialogBinding

class CustomViewDialogFragment : DialogFragment() {

    /**
     * Scoped to nav_graph rather than to this fragment, so the instance outlives the dialog and
     * other destinations in that graph share it.
     */
    private val viewModel: CustomDialogViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    private lateinit var binding: CustomViewDialogBinding
    private var title: String = ""
    /**
     * Replaced by stubLayoutId from the arguments before the stub below is inflated.
     */
    private var layoutId: Int = -1
    private var message: String? = null
    private var linkText: String? = null
    private var iconResId: Int? = null
    private var backgroundColorResId: Int? = null
    private var actionData: String? = null

    /**
     * Lives in the companion, so setting it affects every instance created afterwards until it is
     * reset; it is read only in onStart.
     */
    companion object {
        // Cuando es true, el diálogo ocupa el 80 % del alto disponible
        @JvmField
        var fullHeight: Boolean = false
    }

    // =================== DisplayMetrics del display por defecto ===================
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        // This holds a DisplayManager, and display id 0 is the default display, so the metrics
        // describe that whole display rather than the activity window.
        val windowManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displayContext = context.createDisplayContext(windowManager.getDisplay(0))
        return displayContext.resources.displayMetrics
    }

    // =================== Lógica unificada de tamaño (API 35+ con insets) ===================
    private fun applyDialogSize(fullHeight: Boolean) {
        // Returns without sizing while the dialog or its window does not exist yet, which is why
        // the call sits in onStart.
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val context = requireContext()
        val displayMetrics = getDisplayMetrics(context)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Insets are subtracted before the percentages are applied; e.g. 1080x2400 with top 100
        // and bottom 50 gives 1026 wide and (2400-150)*0.80 = 1800 high.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) { // API 35+
            val rootView = requireActivity().window.decorView
            // Root insets are read only once the decor view is attached; if they come back null,
            // setLayout is skipped and the window keeps its default size.
            if (rootView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                if (insets != null) {
                    if (fullHeight) {
                        window.setLayout(
                            ((screenWidth - insets.left - insets.right) * 0.95).toInt(),
                            ((screenHeight - insets.top - insets.bottom) * 0.80).toInt()
                        )
                    } else {
                        window.setLayout(
                            ((screenWidth - insets.left - insets.right) * 0.95).toInt(),
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            } else {
                // Para API 35+, usar listener específico si la vista no está adjunta
                rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removes itself on the first attach, so the deferred sizing runs once,
                        // using the screen sizes captured when the listener was created.
                        rootView.removeOnAttachStateChangeListener(this)
                        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                        )
                        if (insets != null) {
                            if (fullHeight) {
                                window.setLayout(
                                    ((screenWidth - insets.left - insets.right) * 0.95).toInt(),
                                    ((screenHeight - insets.top - insets.bottom) * 0.80).toInt()
                                )
                            } else {
                                window.setLayout(
                                    ((screenWidth - insets.left - insets.right) * 0.95).toInt(),
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                            }
                        }
                    }
                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        } else {
            // Para API 34 e inferiores, no usar insets del sistema
            if (fullHeight) {
                // Without insets the whole display is used; e.g. 1080x2400 gives 1026x1920.
                window.setLayout((screenWidth * 0.95).toInt(), (screenHeight * 0.80).toInt())
            } else {
                window.setLayout((screenWidth * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        // Runs on every path, including when the API 35+ branch has deferred setLayout to the
        // attach listener.
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomViewDialogBinding.inflate(inflater, container, false)

        arguments?.let { bundle ->
            title = CustomViewDialogArgs.fromBundle(bundle).title
            layoutId = CustomViewDialogArgs.fromBundle(bundle).stubLayoutId
            message = CustomViewDialogArgs.fromBundle(bundle).message
            linkText = CustomViewDialogArgs.fromBundle(bundle).linkText
            iconResId = CustomViewDialogArgs.fromBundle(bundle).iconResId
            backgroundColorResId = CustomViewDialogArgs.fromBundle(bundle).backgroundColorResId
            // Sets DialogFragment.isCancelable directly; onViewCreated later reads it to hide the
            // close icon.
            isCancelable = CustomViewDialogArgs.fromBundle(bundle).cancelable
            actionData = CustomViewDialogArgs.fromBundle(bundle).actionData
        }

        // Data binding clears the stub reference after inflation, so this inflates at most once
        // per binding.
        binding.contentInclude.viewStub?.let { stub ->
            stub.layoutResource = layoutId
            stub.inflate()
        }

        // The feature request is made here, before DialogFragment puts this view into the dialog,
        // since window features must be requested before content is set; the transparent
        // background lets the layout's own shape show.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        applyDialogSize(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.captionView.text = title
        // The message becomes the button label, not body text.
        message?.let { binding.button.text = it }

        linkText?.let {
            // Subrayar linkText
            val content = SpannableString(it)
            // The underline spans the whole string, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.textView.text = content
            binding.textView.setLinkTextColor(Color.BLUE)
            binding.textView.visibility = View.VISIBLE
        }

        iconResId?.let { resId ->
            if (resId > 0) {
                binding.secondImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), resId))
            }
        }

        backgroundColorResId?.let { resId ->
            if (resId > 0) {
                binding.button.setBackgroundColor(ContextCompat.getColor(requireContext(), resId))
            }
        }

        // Hides the close icon when the dialog cannot be cancelled.
        if (!isCancelable) {
            binding.imageView.visibility = View.GONE
        }

        // Click listeners
        binding.imageView.setOnClickListener {
            // The close icon and the link both report cancel, while the button below reports
            // emitSecondary; each navigates up before notifying the view model.
            navigateUpFromActivity()
            viewModel.cancel(actionData)
        }
        binding.textView.setOnClickListener {
            navigateUpFromActivity()
            viewModel.cancel(actionData)
        }
        binding.button.setOnClickListener {
            navigateUpFromActivity()
            viewModel.emitSecondary(actionData)
        }
    }
}
