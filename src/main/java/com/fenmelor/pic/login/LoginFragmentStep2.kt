/*
 * Runs the second login step: it reads two credential fields and sends a login request through the
 * activity-scoped LoginViewModel, then reacts to the login, settings and forgot-password events
 * that the view model emits. Three EventObservers are registered in onCreateView against the view
 * lifecycle and removed in onDestroyView. When a login succeeds with a biometric result,
 * proceedAfterLogin picks one of three routes: the authentication-code screen, a settings download
 * when the screen was opened with downloadSettings, or navigateBackToLogin. Most UI updates from
 * observers are posted to the main looper with a 100 ms delay and are skipped when activityRef is
 * null.
 */
package com.fenmelor.pic.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.FocosHost
import app.databinding.LoginStep2Binding
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AuthUseCaseResult
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.domain.UrlState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import com.fenmelor.pic.services.AxPicServiceProvider
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.enums.HttpErrorType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showCustomDialog
import com.google.android.material.textfield.TextInputLayout
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseFragment

class LoginFragmentStep2 : BaseFragment() {

    /**
     * Injected before onCreateView runs, because onCreateView uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity through ViewModelProvider(activity, ...), so other fragments of the
     * same activity get the same instance and its saved values.
     */
    private lateinit var viewModelLogin: LoginViewModel
    lateinit var binding: LoginStep2Binding
    /**
     * Comes from the downloadSettings navigation argument and stays false when the fragment has no
     * arguments; proceedAfterLogin uses it to choose the settings-download route.
     */
    private var fromDeepLink: Boolean = false

    /**
     * Set in onCreateView. The cast throws if the activity is not a FocosHost, and the delayed UI
     * blocks do nothing while this is null.
     */
    var activityRef: FocosHost? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps fields such as fromDeepLink and activityRef across
        // configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        // This must run before binding.setViewModel and the observeState calls, all of which read
        // viewModelLogin.
        viewModelLogin =
            ViewModelProvider(activity, viewModelFactory).get(LoginViewModel::class.java)
        activityRef = this.activity as FocosHost?
        binding =
            LoginStep2Binding.inflate(inflater, container, false)
        binding.setViewModel(viewModelLogin)
        arguments?.let {
            fromDeepLink = LoginFragmentStep2Args.fromBundle(it).downloadSettings
        }
        // Observers are tied to viewLifecycleOwner, so events reach this screen only while its
        // view exists.
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.userLoginState, loginStateObserver)
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.settingsState, settingsStateObserver)
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.forgotPasswordState, navigationObserver)

        viewModelLogin.checkLastUserLogged()
        viewModelLogin.saveOrganization(viewModelLogin.savedUserId)
        return binding.root
    }

    /**
     * Assigning the returned array to a field's filters replaces every earlier filter, so only
     * this length limit applies afterwards.
     */
    fun createLengthFilters(length: Int): Array<InputFilter> {
        return arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid, which is before super
        // tears the view down.
        viewModelLogin.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Login_Step_2")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The submit listener is always set. The password-mode toggle and the recover-password
        // link are wired only when login V2 is enabled, so otherwise linkText has no click handler
        // here.
        binding.submitButton.setOnClickListener { onLoginClicked(binding, this, it) }
        when {
            FeatureFlags.isLoginV2Enabled() -> {
                binding.passwordInput.setOnTouchListener(PasswordToggleListener(binding, this))
                binding.linkText.setOnClickListener {
                    onRecoverPasswordClicked(this, it)
                }
            }
        }

        when {
            FeatureFlags.isMasunoBrand() -> {
                setupMasunoLayout()
            }
            else -> {
                setupAxumLayout()
            }
        }
    }

    /**
     * Axum branding hides the logo completely (GONE). The title becomes INVISIBLE, so it still
     * takes up space, and the password field gets a custom end icon that PasswordToggleListener
     * uses as its tap target.
     */
    private fun setupAxumLayout() {
        binding.helpImage.setImageResource(R.drawable.ic_axum)
        binding.logoImage.visibility = View.GONE
        binding.titleText.visibility = View.INVISIBLE
        binding.passwordLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
    }

    /**
     * Masuno branding shows the logo and removes the end icon. titleText is left as the layout
     * defines it.
     */
    private fun setupMasunoLayout() {
        binding.helpImage.setImageResource(R.drawable.ic_masuno)
        binding.logoImage.visibility = View.VISIBLE
        binding.passwordLayout.endIconMode = TextInputLayout.END_ICON_NONE
    }

    private fun clearFields() {
        binding.passwordInput.setText("")
        binding.usernameInput.setText("")
    }

    private fun showErrorMessage(title: String, message: String) {
        val btnText = getString(R.string.accept)
        // The "ERROR_LOGIN2" tag identifies this dialog. Every error path in the fragment goes
        // through this method.
        showCustomDialog(title, message, btnText, 0, R.drawable.ic_dialog_warning, "ERROR_LOGIN2")
    }

    /**
     * An empty state only updates the progress text. An active state carries the download outcome
     * in second.
     */
    private val settingsStateObserver = EventObserver<BooleanPairState> {
        when (it) {
            is BooleanPairState.BooleanPairEmpty -> {
                binding.messageText.text = getString(R.string.login_downloading_settings_msg_progress)
            }
            is BooleanPairState.BooleanPairActive -> {
                val success = it.second
                Handler(Looper.getMainLooper()).postDelayed({
                    activityRef?.runOnUiThread {
                        if (success) {
                            // On success the license key combines the saved user id and
                            // setupTelValue with "|" between them. For example, id 42 and tel 555
                            // give "42|555".
                            val credentials: String = "${viewModelLogin.savedUserId}|${viewModelLogin.setupTelValue}"
                            MyApp.saveLicense(credentials, viewModelLogin.savedLicense)
                            navigateBackToLogin()
                        } else {
                            // On failure the controls are reset the same way as in showLoginError,
                            // so the user can submit again.
                            binding.submitButton.isEnabled = true
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.messageText.visibility = View.INVISIBLE
                            val title = getString(R.string.exception_error_title)
                            val message = getString(R.string.error_descarga_setting_msg)
                            showErrorMessage(title, message)
                        }
                    }
                }, 100)
            }
        }
    }
    /**
     * A FlagState controls whether the recover-password link is shown. A UrlLoaded event opens its
     * URL with an ACTION_VIEW intent.
     */
    private val navigationObserver = EventObserver<UrlState> {
        when (it) {
            is UrlState.FlagState -> {
                val isShowing = it.flag
                Handler(Looper.getMainLooper()).postDelayed({
                    activityRef?.runOnUiThread {
                        if (isShowing) {
                            binding.linkText.visibility = View.VISIBLE
                            // When the link is shown, usernameInput is switched to masked password
                            // text.
                            binding.usernameInput.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                                    android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                            binding.usernameInput.transformationMethod = PasswordTransformationMethod()
                        } else {
                            binding.linkText.visibility = View.GONE
                        }
                    }
                }, 100)
            }
            is UrlState.UrlLoaded -> {
                val url = it.url
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Reacts to each login state: progress, success, error message and HTTP error.
     */
    private val loginStateObserver = EventObserver<AuthUseCaseResult> {
        when (it) {
            is AuthUseCaseResult.UnauthorizedResult -> {
                AndroidUtils.hideKeyboard(activityRef)
                binding.submitButton.isEnabled = false
                binding.messageText.visibility = View.VISIBLE
                binding.messageText.text = getString(R.string.login_conectando_msg_progress)
                binding.progressBar.visibility = View.VISIBLE
            }
            is AuthUseCaseResult.TokenUseCaseResult -> {
                // The token result's success flag is stored as isBiometric, and proceedAfterLogin
                // reads it after the 100 ms delay.
                viewModelLogin.isBiometric = it.success

                Handler(Looper.getMainLooper()).postDelayed({
                    activityRef?.runOnUiThread {
                        proceedAfterLogin()
                    }
                }, 100)
            }
            is AuthUseCaseResult.ErrorResult -> {
                val message = it.message
                val title = getString(R.string.exception_error_title)
                Handler(Looper.getMainLooper()).postDelayed({
                    activityRef?.runOnUiThread {
                        showLoginError(binding, message, this, title)
                    }
                }, 100)
            }
            is AuthUseCaseResult.HttpErrorResult -> {
                // The when below has no else, so as an expression it must cover every
                // HttpErrorType value. Adding a value to that enum requires a new branch here.
                val (errorCode) = it
                val type = viewModelLogin.getHttpErrorType(errorCode)
                val (title, message) = when (type) {
                    HttpErrorType.CONNECTION_FAILED -> Pair(
                        getString(R.string.error_dialog_connection_title),
                        getString(R.string.error_dialog_connection_msg)
                    )
                    HttpErrorType.INVALID_LICENSE -> Pair(
                        getString(R.string.licencia_invalida),
                        getString(R.string.usuario_invalido_msg)
                    )
                    HttpErrorType.SERVER_ERROR -> Pair(
                        getString(R.string.server_error),
                        getString(R.string.error_dialog_connection_server_msg)
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    activityRef?.runOnUiThread {
                        showErrorDialog(binding, this, title, message)
                    }
                }, 100)
            }
            else -> {}
        }

    }

    /**
     * Clears the fields, marks the login in FirebaseSync, resets the mode to 0 and navigates to
     * the update screen with keepData.
     */
    fun navigateBackToLogin() {
        // The text is read before clearFields empties the input, because it is compared with the
        // last logged user below.
        val typedUser = binding.passwordInput.text.toString()
        clearFields()
        FirebaseSync.onLogin(requireContext(), viewModelLogin.savedEmail)
        MyApp.setCurrentMode(0)
        if (FeatureFlags.isLoginV2Enabled() && viewModelLogin.hasSavedCredentials()) {
            viewModelLogin.applyRolePermissions()
        }

        val lasUser = viewModelLogin.getLastUserLogged()
        // The stored last user is cleared right after it is read, so the comparison is made only
        // once.
        viewModelLogin.setLastUserLogged("")
        // The match ignores case. For example, a last user "Ana" with typed "ana" gives true, and
        // an empty last user always gives false.
        val needLogin = lasUser.isNotEmpty() && lasUser.equals(typedUser, true)

        navigate(
            LoginFragmentStep2Directions
                .actionToUpdateFragment("LoginFragment")
                .setKeepData(needLogin)
        )
    }

    private fun proceedAfterLogin() {
        // When isBiometric is false, nothing further happens here.
        if (viewModelLogin.isBiometric) {
            // A stored user code leads to the authentication code step first
            val userCode = viewModelLogin.savedUserCode
            if (userCode.isNotEmpty()) {
                clearFields()
                navigate(LoginFragmentStep2Directions.actionToSendAuthenticationCode())
            } else {
                if (fromDeepLink) {
                    val userId = viewModelLogin.savedUserId
                    // For the download route the license key uses "-" in place of the tel value,
                    // as "<id>|-". The settings-success branch later saves it again with
                    // setupTelValue.
                    val credentials: String = "$userId|-"
                    val licSetup = viewModelLogin.savedLicense
                    MyApp.saveLicense(credentials, licSetup)
                    // The session and the service provider are reset before jobs are scheduled and
                    // settings are requested. The outcome of the settings request is handled by
                    // settingsStateObserver.
                    viewModelLogin.clearSession(requireContext())
                    AxPicServiceProvider.reset()

                    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                        withContext(Dispatchers.IO) {
                            JobUtils.scheduleJobs(requireContext())
                        }
                    }
                    viewModelLogin.saveSettings()
                } else {
                    navigateBackToLogin()
                }
            }
        }
    }

    private fun showLoginError(
        binding: LoginStep2Binding,
        message: String?,
        step2: LoginFragmentStep2,
        title: String
    ) {
        // The button is re-enabled and the progress UI hidden whether or not there is a message. A
        // null message resets the UI without showing a dialog.
        binding.submitButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.messageText.visibility = View.INVISIBLE
        if (message != null) {
            step2.showErrorMessage(title, message)
        }
    }

    private fun showErrorDialog(
        binding: LoginStep2Binding,
        step2: LoginFragmentStep2,
        title: String,
        message: String
    ) {
        // Same reset as showLoginError, but a dialog is always shown because the HTTP branch
        // always has a title and message.
        binding.submitButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.messageText.visibility = View.INVISIBLE
        step2.showErrorMessage(title, message)
    }

    class PasswordToggleListener(
        private val binding: LoginStep2Binding,
        private val step: LoginFragmentStep2
    ) : View.OnTouchListener {

        /**
         * Uses the end compound drawable (index 2) as the tap area; without an end drawable the
         * touch is not handled. A touch inside that width cycles the keyboard mode and is consumed, any
         * other touch returns false so normal editing still works.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val operation = binding.passwordInput.inputType
            val drawableEnd = binding.passwordInput.compoundDrawables[2] ?: return false
            // The tap area is the end strip as wide as the drawable. For example, with right at
            // 1000 and a 48 px drawable, rawX must be at least 952.
            if (event.rawX >= binding.passwordInput.right - drawableEnd.bounds.width()) {
                // Only ACTION_DOWN changes the mode, but every touch inside the strip returns true
                // and is consumed. Tapping repeatedly goes from text to number with the decimal
                // flag, then to plain number (through else, because the combined value is not
                // TYPE_CLASS_NUMBER), then back to text.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    when (operation) {
                        InputType.TYPE_CLASS_TEXT -> {
                            binding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            binding.passwordInput.filters = step.createLengthFilters(10)
                            binding.passwordLayout.setEndIconDrawable(R.drawable.ic_baseline_supervised_user_circle_24)
                        }
                        InputType.TYPE_CLASS_NUMBER -> {
                            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT
                            binding.passwordInput.filters = step.createLengthFilters(50)
                            binding.passwordLayout.setEndIconDrawable(R.drawable.ic_baseline_abc_24)
                        }
                        else -> {
                            binding.passwordInput.inputType = InputType.TYPE_CLASS_NUMBER
                            binding.passwordInput.filters = step.createLengthFilters(10)
                            binding.passwordLayout.setEndIconDrawable(R.drawable.ic_baseline_123_24)
                        }
                    }
                    // The field is emptied on every mode change, so text entered in one mode is
                    // never kept in another.
                    binding.passwordInput.setText("")
                    AndroidUtils.hideKeyboard(step.activityRef)
                }
                return true
            }
            return false
        }
    }

    private fun onLoginClicked(
        binding: LoginStep2Binding,
        step: LoginFragmentStep2,
        view: View
    ) {
        // The value read from passwordInput becomes the user argument of LoginUserRequest, and the
        // value from usernameInput becomes the password argument.
        val user = binding.passwordInput.text.toString()
        val userPass = binding.usernameInput.text.toString()
        // Only the passwordInput value is checked for blank text. The usernameInput value may be
        // empty and is sent unchanged.
        if (user.isNotBlank()) {
            // The login request is built and sent on the main thread
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                withContext(Dispatchers.Main) {
                    val vm = step.viewModelLogin
                    val line = LoginUserRequest(
                        "AxPic",
                        vm.savedUserId ,
                        vm.savedCompany,
                        user,
                        userPass)
                    step.viewModelLogin.loginUser(line, true, false)
                }
            }
        } else {
            val title = step.getString(R.string.validation_failed_title)
            val message = step.getString(R.string.login_step2_empty_fields_msg)
            step.showErrorMessage(title, message)
        }
    }

    private fun onRecoverPasswordClicked(
        step2: LoginFragmentStep2,
        view: View
    ) {
        // The result arrives as a UrlState event and is handled by navigationObserver.
        step2.viewModelLogin.forgotPassword()
    }

}
