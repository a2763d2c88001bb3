/*
 * Shows a non-cancelable dialog with a transparent background that starts an image download
 * through ArticleListViewModel and reports its progress and result. Events from
 * downloadImagesState arrive through resultEvent. A progress event replaces the title text. An
 * UpdateFailed event closes the screen and may open an error or info dialog. onStart sizes the
 * window from the default display's metrics, and on API 35+ it subtracts the system bar and cutout
 * insets first. The action button cancels a running download or navigates up. onDestroyView
 * removes the observers and then calls release on the view model.
 */
package com.fenmelor.pic.articlelist.downloadimages

import android.app.ActionBar
import android.content.Context
import android.graphics.Insets
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.ArticleListViewModel
import com.fenmelor.pic.domain.UpdateResultState
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.navigateUpFromActivity
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showInfoDialog
import app.databinding.DownloadImagesDialogBinding
import event.EventObserver
import javax.inject.Inject
import pedidos.viewmodel.BaseBindingDialogFragment

class DownloadImagesDialogFragment : BaseBindingDialogFragment<DownloadImagesDialogBinding>() {

    /**
     * Must be injected before onCreateView runs, because onCreateView builds the view model from
     * it; an unset lateinit throws on access.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView. onViewCreated, onDestroyView and the button listener all read it,
     * so they depend on onCreateView having run first.
     */
    lateinit var viewModel: ArticleListViewModel

    /**
     * Only two result types get a branch; any other UpdateResultState passes through the when with
     * no effect.
     */
    private val resultEvent = EventObserver<UpdateResultState> { result ->
        when (result) {
            is UpdateResultState.UpdateAvanceResult -> {
                onProgressUpdate(result.avance)
            }
            is UpdateResultState.UpdateFailed -> {
                // The result is shown 100 ms later. Because of activity?, the step is skipped if
                // the fragment has no activity by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        showDownloadResult(result)
                    }
                }, 100)
            }
        }
    }

    /**
     * A getter, so the metrics are built again on each read; requireContext throws if the fragment
     * is not attached.
     */
    private val displayMetrics get() = getDisplayMetrics(requireContext())
    override fun getLayoutRes(): Int = R.layout.dialog_download_images

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticleListViewModel::class.java)
        binding = DownloadImagesDialogBinding.inflateLayout(inflater, container, false)
        // Back presses and outside touches do not dismiss the dialog. It closes only through the
        // action button or the result handler.
        isCancelable = false
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        // Removes the default dialog window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        viewModel.release()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // fullHeight lives in the companion object, so its value is shared by every instance; when
        // it is false the height wraps the content.
        resize(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner and registered before the download starts.
        viewModel.observe(viewLifecycleOwner, viewModel.downloadImagesState, resultEvent)
        viewModel.downloadImages()

        binding?.actionButton?.setOnClickListener { it: View ->
            if (viewModel.downloadImagesUseCase.isDownloading()) {
                viewModel.downloadImagesUseCase.cancel()
            } else navigateUpFromActivity()
        }
    }

    /**
     * Always navigates up first and then picks a dialog from two flags. Not retryable and not
     * successful gives the error dialog. Not retryable and successful gives the info dialog.
     * Retryable gives no dialog.
     */
    private fun showDownloadResult(result: UpdateResultState.UpdateFailed) {
        navigateUpFromActivity()
        if(!result.retryable && !result.success){
            val alertTitle = getString(R.string.general_error)
            val alertMessage = getString(R.string.images_download_error_try_later)
            // A non-empty errorDescription is appended after a blank line, e.g. "timeout" gives
            // the message followed by "\n\ntimeout".
            val alertMessageWithErrorMessage = alertMessage + if (result.errorDescription.isNotEmpty()) "\n\n${result.errorDescription}" else ""
            DialogUtils.showErrorDialog(this, alertTitle, alertMessageWithErrorMessage, getString(R.string.accept), R.color.error_color,R.drawable.ic_dialog_error, "ERROR_UPDATE_IMAGES_ONLY")
        }
        else if(!result.retryable && result.success){
            val alertTitle = resources.getString(R.string.images_download_title)
            val alertMessage = resources.getString(R.string.download_images_success_msg)
            showInfoDialog(alertTitle, alertMessage, getString(R.string.accept), R.drawable.ic_dialog_information, "ERROR_UPDATE_IMAGES_ONLY")
        }
    }

    /**
     * Takes the metrics from a context created for the default display, not from the fragment's
     * own context.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val contextDisplayKind = context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
        return contextDisplayKind.resources.displayMetrics
    }
    /**
     * Does nothing without a dialog window. The width is 95% of the display width. The height is
     * 80% of the display height when fullHeight is true, otherwise it wraps the content. Example
     * below API 35 on a 1080x2400 display: 1026x1920.
     */
    private fun resize(fullHeight: Boolean) {
        val width: Int
        val height: Int
        val window = dialog?.window
        if (window != null) {
            val displayMetrics = displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
            if(Build.VERSION.SDK_INT >= 35){
                var insets: Insets? = null
                val decorView = requireActivity().window.decorView
                if(decorView.isAttachedToWindow){
                    val windowInsets = requireActivity().window.decorView.rootWindowInsets
                    insets = windowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                    // If the root insets are null, the layout is left unchanged on this path.
                    if (insets != null) {
                        if (fullHeight)
                            // Example: 1080x2400 with insets top 100, bottom 50, left and right 0
                            // gives 1080*0.95=1026 wide and 2250*0.8=1800 high.
                            window.setLayout( ((width - insets.left - insets.right) * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), ((height - insets.top - insets.bottom) * SCREEN_PORCENT_CONSTRAINT_DIALOD_HEIGHT).toInt() )
                        else window.setLayout( ((width - insets.left - insets.right) * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), ActionBar.LayoutParams.WRAP_CONTENT )
                    }
                }
                else{
                    // Window insets are only available once the decor view is attached
                    decorView.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: android.view.View) {
                            // The listener removes itself so the resize runs only on the first
                            // attachment. It uses the width and height captured by the outer call.
                            decorView.removeOnAttachStateChangeListener(this)
                            val windowInsets = requireActivity().window.decorView.rootWindowInsets
                            val insets = windowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                            if (insets != null) {
                                if (fullHeight)
                                    window.setLayout( ((width - insets.left - insets.right) * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), ((height - insets.top - insets.bottom) * SCREEN_PORCENT_CONSTRAINT_DIALOD_HEIGHT).toInt() )
                                else window.setLayout( ((width - insets.left - insets.right) * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), ActionBar.LayoutParams.WRAP_CONTENT )
                            }
                        }
                        override fun onViewDetachedFromWindow(v: android.view.View) {}
                    })
                }
            }
            else{ // API 34 o menor
                if (fullHeight)
                    window.setLayout((width * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), (height * SCREEN_PORCENT_CONSTRAINT_DIALOD_HEIGHT).toInt() )
                else window.setLayout( (width * SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH).toInt(), ActionBar.LayoutParams.WRAP_CONTENT )
            }
            // Gravity is set right away, even when the layout itself is deferred to the attach
            // listener.
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Runs the text update on the UI thread through the activity; the update is dropped if the
     * fragment has no activity.
     */
    fun onProgressUpdate(progress: UpdateFragment.AdvanceState) {
        activity?.runOnUiThread {
            updateProgressText(progress)
        }
    }

    private fun updateProgressText(progress: UpdateFragment.AdvanceState) {
        // Shows progress by replacing the title text with the message; a null binding makes this a
        // no-op.
        binding?.titleText?.text = progress.message
    }

    companion object{
        private const val SCREEN_PORCENT_CONSTRAINT_DIALOD_WIDTH = 0.95
        private const val SCREEN_PORCENT_CONSTRAINT_DIALOD_HEIGHT = 0.8

        var fullHeight = false
    }

}
