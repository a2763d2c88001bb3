/*
 * Shows a modal, non-cancelable survey dialog that offers to start or continue a survey, to send a
 * finished one, or thanks the user after sending. The choice comes from counts passed as
 * navigation arguments and from answers stored through EnviarViewModel. onCreateView obtains that
 * view model, binds it as the layout listener, subscribes to its send state and reads the counts;
 * onViewCreated then picks the first mode and wires the buttons. Send progress arrives through
 * rateMyAppSurveyObserver, which switches to a sending, thanks or retry layout. onStart sizes the
 * window to 90% of the screen width, minus system-bar and cutout insets on SDK 35 and above.
 */
package com.fenmelor.encuestas.ratemyapp

import android.content.Context
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.databinding.RateMyAppDialogBinding
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.EnvioEncuestaState
import event.EventObserver
import java.io.Serializable
import javax.inject.Inject
import enviar.EnviarArgs
import enviar.EnviarViewModel
import pedidos.viewmodel.BaseBindingDialogFragment

/**
 * @class: RateMyAppDialogFragment
 *
 * @description: Fragment que se mostrará de forma modal para que el usuario pueda calificar la aplicación.
 */
class RateMyAppDialogFragment : BaseBindingDialogFragment<RateMyAppDialogBinding>(),
Serializable {

    /**
     * Copied from EnviarArgs in onCreateView and compared in onViewCreated to choose the dialog
     * mode; they stay 0 and false when the fragment has no arguments.
     */
    private var countQuestions = 0
    private var countQuestionsWithConditions = 0
    private var countAnswer = 0
    private var isAnwerListEmpty = false

    /**
     * Inflated in onCreateView and used by every mode method, so none of them may run before
     * onCreateView.
     */
    private lateinit var bindingView: RateMyAppDialogBinding

    /**
     * Must be injected before onCreateView, which builds EnviarViewModel with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved only on first use; getBackStackEntry throws IllegalArgumentException if nav_graph
     * is not on the NavController back stack.
     */
    private val navGraphEntry: NavBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.nav_graph)
    }

    /**
     * Scoped to the nav_graph back-stack entry's ViewModelStore rather than to this fragment, so
     * other destinations in that graph that request it get the same instance; it is created lazily
     * on the first accept click.
     */
    private val modelDialog: RateMyAppViewModel by createViewModelLazy(
        RateMyAppViewModel::class,
        storeProducer = { navGraphEntry.viewModelStore },
        extrasProducer = { navGraphEntry.defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Scoped to this fragment, unlike modelDialog; created in onCreateView before the binding and
     * the observer need it.
     */
    lateinit var viewModelRateMyApp: EnviarViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_rate_my_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the count fields, across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelRateMyApp = ViewModelProvider(this, viewModelFactory)[EnviarViewModel::class.java]
        // Back press and outside touches no longer close the dialog, so only the button and
        // divider handlers below dismiss it.
        isCancelable = false
        // requestFeature has to run before the window content is set, which is why it happens
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bindingView = RateMyAppDialogBinding.inflate(inflater, container, false)
        bindingView.listener = viewModelRateMyApp


        // Tied to viewLifecycleOwner and removed again in onDestroyView, so a recreated view does
        // not keep a second subscription.
        viewModelRateMyApp.observe(
            owner = viewLifecycleOwner,
            state = viewModelRateMyApp.getSurveyState(),
            observer = rateMyAppSurveyObserver
        )

        arguments?.let {
            val args = EnviarArgs.fromBundle(it)
            isAnwerListEmpty = args.isAnwerListEmpty
            countAnswer = args.countAnswer
            this.countQuestions = args.countQuestions
            countQuestionsWithConditions = args.countQuestionsWithConditions
        }
        return bindingView.root
    }

    override fun onDestroyView() {
        viewModelRateMyApp.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment shows its dialog during super.onStart, so the layout set afterwards
        // replaces the default window size each time the fragment starts.
        setDialogWindowWidth() // Modifica el ancho de la ventana desde onStart
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingView.progressBar.visibility = View.GONE

        val surveyKey = viewModelRateMyApp.getSurveyKey()
        val checkAnswerList = viewModelRateMyApp.getAnswers(surveyKey, viewModelRateMyApp.getSurveyId())
        // Number of questions actually stored as answered for the current survey key and id;
        // compared with countAnswer to tell a sent survey from one that is validated but not sent.
        val countA = viewModelRateMyApp.countAnsweredQuestions(checkAnswerList)

        // Example: 5 questions with conditions, countAnswer 5 and countA 5 give "all answered";
        // countA 3 with the same first two counts gives "validated but not sent"; countAnswer 3
        // with a non-empty list gives "incomplete".
        val isAllSurveyAnswered = countQuestionsWithConditions == countAnswer && countAnswer == countA
        val isAllSurveyValidatedButNotSend = countQuestionsWithConditions == countAnswer && isAllSurveyAnswered.not()
        val isIncompleteSurvey = countQuestionsWithConditions != countAnswer && isAnwerListEmpty.not()
        val isForceExit = viewModelRateMyApp.isLocked()

        // Order matters: an empty answer list is checked first, so counts of 0, 0 and 0 start the
        // survey instead of showing the thanks text. Once the first branch fails, the counts are
        // equal and exactly one of the last two flags is true, so every case lands in one branch.
        when {
            (isAnwerListEmpty || isIncompleteSurvey) -> startDialogMode(isIncompleteSurvey)

            isAllSurveyValidatedButNotSend -> sendDialogMode()

            isAllSurveyAnswered -> {
                bindingView.textView2.text =
                    getString(R.string.rate_my_app_dialog_survey_sent_title)
                bindingView.textView1.text =
                    getString(R.string.rate_my_app_dialog_thanks_message)
                exitDialogMode()
            }
        }

        // Lets long texts, such as a server error message, scroll inside textView1.
        bindingView.textView1.movementMethod = ScrollingMovementMethod()

        // When the view model reports a lock, the divider is hidden, so its dismiss click cannot
        // be reached.
        if (isForceExit) {
            deshabilitarDialogCancelable()
        } else {
            habilitarDialogCancelable()
        }

        bindingView.divider.setOnClickListener {
            dismiss()
        }

        // Closes the dialog and then posts the dismissal on the nav-graph-scoped model rather than
        // on EnviarViewModel.
        bindingView.acceptButton.setOnClickListener {
            dismiss()
            modelDialog.postDismiss()
        }

        // Does not close the dialog; it only notifies EnviarViewModel, which is also bound as the
        // layout listener.
        bindingView.cancelButton.setOnClickListener { viewModelRateMyApp.postDismiss() }

        bindingView.titleView.setOnClickListener { dismiss() }

        bindingView.laterButton.setOnClickListener { dismiss() }
    }

    private fun habilitarDialogCancelable() {
        bindingView.divider.visibility = View.VISIBLE
    }

    private fun deshabilitarDialogCancelable() {
        bindingView.divider.visibility = View.GONE
    }

    /**
     * Verifica si existe un cuestionario, que aun falta por ser finalizado
     * para dar la opción de empezar desde la primera pregunta, o continuar donde se quedó el
     * usuario.
     */
    private fun startDialogMode(incompeleteSurvey: Boolean) {
        val text = if (FeatureFlags.isMasUno()) getString(R.string.rate_my_app_dialog_ppal_masuno_title)
        else getString(R.string.rate_my_app_dialog_ppal_title)
        bindingView.textView2.text = text

        // true means answers exist but do not cover every question, which shows the "continue"
        // message and button; false means no answers, which shows the reason message and the
        // "let's start" button.
        bindingView.textView1.text =
            if (incompeleteSurvey) getString(R.string.rate_my_app_pendieng_sync_incomplete_survey_message)
            else getString(R.string.rate_my_app_dialog_survey_reason_message)
        bindingView.imageView.visibility = View.VISIBLE
        bindingView.progressBar.visibility = View.GONE
        bindingView.acceptButton.visibility = View.VISIBLE
        bindingView.acceptButton.text =
            if (incompeleteSurvey) getString(R.string.continuar) else getString(R.string.empecemos)
        bindingView.cancelButton.visibility = View.GONE
        bindingView.titleView.visibility = View.GONE
    }

    /**
     * Verifica si el cuestionario ya ha sido finalizado por el usuario y se encuentra en la cola de pendientes por ser enviado.
     */
    private fun enviandoDialogMode() {
        // Shown while a send is idle or pending; it only swaps the image for the progress bar and
        // leaves the buttons as the previous mode set them.
        val text = if (FeatureFlags.isMasUno()) getString(R.string.rate_my_app_dialog_ppal_masuno_title)
        else getString(R.string.rate_my_app_dialog_ppal_title)
        bindingView.textView2.text = text
        bindingView.textView1.text = getString(R.string.rate_my_app_pendieng_sending_message)
        bindingView.imageView.visibility = View.GONE
        bindingView.progressBar.visibility = View.VISIBLE
    }

    /**
     * For a survey that is complete but not yet sent: the accept button is hidden and the cancel
     * button, which notifies EnviarViewModel, is shown instead.
     */
    private fun sendDialogMode() {
        val text = if (FeatureFlags.isMasUno()) getString(R.string.rate_my_app_dialog_ppal_masuno_title) else getString(R.string.rate_my_app_dialog_ppal_title)
        bindingView.textView2.text = text
        bindingView.textView1.text = getString(R.string.rate_my_app_pendieng_sync_message)
        bindingView.imageView.visibility = View.VISIBLE
        bindingView.progressBar.visibility = View.GONE
        bindingView.acceptButton.visibility = View.GONE
        bindingView.cancelButton.visibility = View.VISIBLE
        bindingView.titleView.visibility = View.GONE
    }

    /**
     * Verifica si el cuestionario ya ha sido finalizado por el usuario, y se le ha realizado el
     * envío exitoso al servidor
     */
    private fun exitDialogMode() {
        // Underlines the whole "exit" text from index 0 to its length, with no span flags.
        val content = SpannableString(getString(R.string.salir)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        bindingView.titleView.text = content
        bindingView.titleView.setLinkTextColor(Color.BLUE)
        bindingView.imageView.visibility = View.VISIBLE
        bindingView.progressBar.visibility = View.GONE
        bindingView.acceptButton.visibility = View.GONE
        bindingView.cancelButton.visibility = View.GONE
        bindingView.titleView.visibility = View.GONE
        // The "later" button stays as the only visible button, and it just dismisses the dialog.
        bindingView.laterButton.visibility = View.VISIBLE
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onCreateView
     * registers it. Each branch updates the UI through activity.runOnUiThread, which is skipped
     * when the fragment is detached and activity is null.
     */
    private val rateMyAppSurveyObserver = EventObserver<EnvioEncuestaState> { state ->
        when (state) {
            is EnvioEncuestaState.Idle -> {
                activity?.runOnUiThread {
                    enviandoDialogMode()
                }
            }

            is EnvioEncuestaState.EnvioEncuestaResult -> {
                // The result is stored in the view model first, so the delayed block reads success
                // and the error message from there rather than from this event.
                viewModelRateMyApp.setSuccess(state.success)
                viewModelRateMyApp.setMessage(state.message)
                // Waits 100 ms on the main looper, then shows either the thanks layout or the
                // error title with the view model's error message and the retry layout.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        if (viewModelRateMyApp.isSuccess()) {
                            bindingView.textView2.text = getString(R.string.rate_my_app_dialog_survey_sent_title)
                            bindingView.textView1.text = getString(R.string.rate_my_app_dialog_thanks_message)
                            exitDialogMode()
                        } else {
                            bindingView.textView2.text = getString(R.string.rate_my_app_dialog_sent_error_title)
                            bindingView.textView1.text = viewModelRateMyApp.getErrorMessage()
                            retryDialogMode()
                        }
                    }
                }, 100L)
            }

            is EnvioEncuestaState.ErrorResult -> {
                // Unlike EnvioEncuestaResult, the exception message is shown as-is, without going
                // through the view model.
                val message = state.exceptionErrorMessage
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        bindingView.textView2.text = getString(R.string.rate_my_app_dialog_sent_error_title)
                        bindingView.textView1.text = message
                        retryDialogMode()
                    }
                }, 100L)
            }
        }
    }

    /**
     * Shows the cancel button and titleView together; tapping titleView dismisses the dialog.
     */
    private fun retryDialogMode() {
        bindingView.imageView.visibility = View.VISIBLE
        bindingView.progressBar.visibility = View.GONE
        bindingView.acceptButton.visibility = View.GONE
        bindingView.cancelButton.visibility = View.VISIBLE
        bindingView.titleView.visibility = View.VISIBLE
    }

    private fun setDialogWindowWidth() {
        dialog?.window?.let { window ->
            val displayMetrics = getDisplayMetrics(requireContext())
            val widthPixels = displayMetrics.widthPixels

            when {
                // ✔ Android 15+ (SDK 35+)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM  -> {
                    val decorView = requireActivity().window.decorView
                    // rootWindowInsets can only be read once the decor view is attached; otherwise
                    // the same calculation waits for attachment.
                    if (decorView.isAttachedToWindow) {
                        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                        )
                        // If no insets are available, setLayout is skipped and the window keeps
                        // its current width, but the gravity below is still applied.
                        insets?.let {
                            val width = ((widthPixels - it.left - it.right) * DIALOG_WINDOW_WIDTH).toInt()
                            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // Removes itself first, so the width is computed only on the first
                                // attachment.
                                decorView.removeOnAttachStateChangeListener(this)
                                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                                )
                                insets?.let {
                                    val width = ((widthPixels - it.left - it.right) * DIALOG_WINDOW_WIDTH).toInt()
                                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {}
                        })
                    }
                }

                // ✔ Android 14 y anteriores (SDK 34 o menor)
                else -> {
                    // Below SDK 35 no insets are subtracted: 1080 px gives 972 px.
                    val width = (widthPixels * DIALOG_WINDOW_WIDTH).toInt()
                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }

            window.setGravity(Gravity.CENTER)
        }
    }


    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(display)
        return displayContext.resources.displayMetrics
    }

    sealed class DialogState {
        object Idle : DialogState()
        object Active : DialogState()
    }

    companion object {
        /**
         * Fraction of the usable screen width given to the dialog window.
         */
        private const val DIALOG_WINDOW_WIDTH = 0.9
    }
}
