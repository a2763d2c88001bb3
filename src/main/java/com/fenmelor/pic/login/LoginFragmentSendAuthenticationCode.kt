/*
 * Collects a six-character authentication code from six single-character fields, submits it or
 * re-runs login with stored credentials through the activity-scoped LoginViewModel, and reacts to
 * the results. Requests run in coroutines on the IO dispatcher. Their outcomes return as events on
 * userLoginState and settingsState, which handleLoginEvent and handleSettingsEvent dispatch. Most
 * outcomes are posted 100 ms later on the main looper and applied inside host.runOnUiThread, so
 * nothing is applied while host is null. A requested code starts a 60-second countdown that keeps
 * nextButton disabled, while a validated code saves the license and, once settings arrive
 * successfully, navigates to the update screen.
 */
package com.fenmelor.pic.login

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.FocosHost
import app.databinding.LoginAuthenticationCodeBinding
import androidx.core.content.ContextCompat
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AuthUseCaseResult
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.services.ServiceProvider
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.enums.HttpErrorType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import event.EventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * The fragment holds no code state of its own: the typed digits live in the binding's fields, and
 * the request flags live in the shared view model, where the event handlers write them before the
 * delayed callbacks read them.
 */
class LoginFragmentSendAuthenticationCode : BaseFragment() {

    /**
     * Supplied by injection before onCreateView, where it builds the view model; using it earlier
     * throws because the property is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with requireActivity() as owner, so any fragment that asks the same activity for
     * LoginViewModel gets this instance and its saved user, license and flags.
     */
    private lateinit var viewModelLogin: LoginViewModel
    /**
     * Assigned only in startCountDown, which is why resetCountDown checks isInitialized before
     * cancelling.
     */
    private lateinit var countDownTimer: CountDownTimer
    lateinit var binding: LoginAuthenticationCodeBinding
    /**
     * The activity cast to FocosHost; every delayed UI update runs through host?.runOnUiThread and
     * is skipped while it is null.
     */
    private var host: FocosHost? = null

    companion object {
        /**
         * Countdown length in seconds, also used as the starting progress value; startCountDown
         * turns it into 60 * 1000L = 60000 ms.
         */
        private const val CODE_RESEND_DURATION = 60
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    /**
     * Observers are registered with viewLifecycleOwner so they stop with the view, and
     * onDestroyView removes them explicitly as well.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelLogin = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
        // The cast to a nullable type yields null only when there is no activity; an activity that
        // is not a FocosHost throws ClassCastException here.
        host = activity as FocosHost?
        binding = LoginAuthenticationCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModelLogin
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.userLoginState, sendUserObserver)
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.settingsState, settingsObserver)
        return binding.root
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid, which is why this runs
        // before super.onDestroyView().
        viewModelLogin.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Login_Send_Authentication_Code")
        super.onResume()
    }

    /**
     * Listeners, logo and message are set up here because they need the inflated binding from
     * onCreateView.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setListeners()
        updateLogo()
        showEmailSentMessage()

        // Back handling cancels a running countdown so its ticks stop updating this view after
        // navigation; the visible progress indicator is the sign that a countdown is active.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.progressIndicator.visibility == View.VISIBLE) {
                    resetCountDown()
                }
                navigateUp()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * backButton submits the entered code and nextButton re-runs the stored-credentials login; the
     * button names are kept as they stand.
     */
    private fun setListeners() {
        binding.codeDigit1.addTextChangedListener(CodeDigitWatcher1(binding))
        binding.codeDigit2.addTextChangedListener(CodeDigitWatcher2(binding))
        binding.codeDigit3.addTextChangedListener(CodeDigitWatcher3(binding))
        binding.codeDigit4.addTextChangedListener(CodeDigitWatcher4(binding))
        binding.codeDigit5.addTextChangedListener(CodeDigitWatcher5(binding))
        binding.backButton.setOnClickListener { onVerifyClick(binding, it) }
        binding.nextButton.setOnClickListener { onResendClick(it) }
    }

    /**
     * The brand flag decides both the icon and whether logoImage is shown; the default brand also
     * hides titleText.
     */
    private fun updateLogo() {
        if (FeatureFlags.isAlternateBrand()) {
            showAlternateBrandLogo()
        } else {
            showDefaultBrandLogo()
        }
    }

    private fun showAlternateBrandLogo() {
        binding.infoIcon.setImageResource(R.drawable.ic_masuno)
        binding.logoImage.visibility = View.VISIBLE
    }

    private fun showDefaultBrandLogo() {
        binding.infoIcon.setImageResource(R.drawable.ic_axum)
        binding.logoImage.visibility = View.GONE
        binding.titleText.visibility = View.INVISIBLE
    }

    /**
     * Bolds the organization inside the formatted message, for example "Code sent to Acme" gets a
     * bold span over the first occurrence of "Acme". When the organization is empty, timerText
     * keeps its layout text.
     */
    private fun showEmailSentMessage() {
        val organization = viewModelLogin.savedOrganization
        if (organization.isNotEmpty()) {
            val message = getString(R.string.text_code_sent_to_email, organization)
            val spannableString = SpannableString(message)
            // The span range is the first index of the organization up to that index plus its
            // length, and it is inclusive at both ends.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                message.indexOf(organization),
                message.indexOf(organization) + organization.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.timerText.text = spannableString
        }
    }

    /**
     * Shows the indicator at full value (60), then counts down once per second, and nextButton
     * becomes enabled again only in onFinish.
     */
    private fun startCountDown() {
        // A local counter decremented on each tick instead of being derived from
        // millisUntilFinished, so the indicator steps down by one per tick from 60.
        var timer = CODE_RESEND_DURATION
        setProgress(timer)
        binding.progressIndicator.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(CODE_RESEND_DURATION * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timer--
                setProgress(timer)
            }

            // Hides the indicator and re-enables resending; updateResendState leaves nextButton
            // disabled until this point.
            override fun onFinish() {
                binding.progressIndicator.visibility = View.INVISIBLE
                binding.nextButton.isEnabled = true
            }
        }.apply {
            start()
        }
    }

    /**
     * Passes true so the indicator animates between values rather than jumping.
     */
    private fun setProgress(progress: Int) {
        binding.progressIndicator.setProgress(progress, true)
    }

    /**
     * Safe to call before any countdown has started: without the isInitialized check, touching the
     * lateinit timer would throw UninitializedPropertyAccessException.
     */
    private fun resetCountDown() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            binding.progressIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * Clears all six fields, so the focus-advancing watchers do not fire, because each new length
     * is 0.
     */
    private fun clearCodeFields() {
        binding.codeDigit1.setText("")
        binding.codeDigit2.setText("")
        binding.codeDigit3.setText("")
        binding.codeDigit4.setText("")
        binding.codeDigit5.setText("")
        binding.codeDigit6.setText("")
    }

    /**
     * Dispatches one login event. Progress events update the views at once, while result events
     * store their flags in the view model and apply them 100 ms later on the main looper; any
     * other event type is ignored.
     */
    private fun handleLoginEvent(event: AuthUseCaseResult) {
        with(binding) {
            when (event) {
                is AuthUseCaseResult.UnauthorizedResult -> {
                    // An unauthorized result and a missing connection both lock both buttons and
                    // show the loading bar with a progress message, and only the message text
                    // differs between them.
                    AndroidUtils.hideKeyboard(host)
                    backButton.isEnabled = false
                    nextButton.isEnabled = false
                    messageText.visibility = View.VISIBLE
                    messageText.text = getString(R.string.login_conectando_msg_progress)
                    loadingBar.visibility = View.VISIBLE
                }

                is AuthUseCaseResult.NoConnectionResult -> {
                    AndroidUtils.hideKeyboard(host)
                    backButton.isEnabled = false
                    nextButton.isEnabled = false
                    messageText.visibility = View.VISIBLE
                    messageText.text = getString(R.string.login_requesting_new_authentication_code_msg_progress)
                    loadingBar.visibility = View.VISIBLE
                }

                is AuthUseCaseResult.UserAuthenticationCodeRequestedUseCaseResult -> {
                    // The success flag is stored as isRememberUser and maxResendCountReached as
                    // isCanDownload; updateResendState reads these two flags later.
                    viewModelLogin.isRememberUser = event.success
                    viewModelLogin.isCanDownload = event.maxResendCountReached
                    Handler(Looper.getMainLooper()).postDelayed({ onCodeSent(binding) }, 100)
                }

                is AuthUseCaseResult.UserAuthenticationCodeValidatedUseCaseResult -> {
                    // The success flag is stored as isAutoLogin and maxRetriesReached as
                    // isShowEmailError, and verifyCode reads them to choose between saving the
                    // session and showing an error.
                    viewModelLogin.isAutoLogin = event.success
                    viewModelLogin.isShowEmailError = event.maxRetriesReached
                    Handler(Looper.getMainLooper()).postDelayed({ onCodeVerify(binding) }, 100)
                }

                is AuthUseCaseResult.ErrorResult -> {
                    // The message is captured now, and showErrorDialog shows a dialog only when it
                    // is not null, although the buttons are re-enabled either way.
                    val errorMsg = event.message
                    val errorTitle = getString(R.string.exception_error_title)
                    Handler(Looper.getMainLooper()).postDelayed({
                        showErrorDialog(binding, errorMsg, errorTitle)
                    }, 100)
                }

                is AuthUseCaseResult.HttpErrorResult -> {
                    // The view model maps the numeric code to an HttpErrorType, and each listed
                    // type picks a title and message pair from the resources.
                    val errorType = viewModelLogin.getHttpErrorType(event.errorCode)
                    // Empty initial values keep the strings non-null, and each listed branch
                    // overwrites both.
                    var title: String = ""
                    var message: String = ""
                    when (errorType) {
                        HttpErrorType.INVALID_LICENSE -> {
                            title = getString(R.string.invalid_authentication_code)
                            message = getString(R.string.login_invalid_authentication_code_msg)
                        }

                        HttpErrorType.SERVER_ERROR -> {
                            title = getString(R.string.server_error)
                            message = getString(R.string.error_dialog_connection_server_msg)
                        }

                        HttpErrorType.CONNECTION_FAILED -> {
                            title = getString(R.string.error_dialog_connection_title)
                            message = getString(R.string.error_dialog_connection_msg)
                        }
                    }

                    Handler(Looper.getMainLooper()).postDelayed({
                        showTextError(binding, title, message)
                    }, 100)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs the resend-state update on the UI thread through host, so it is skipped when host is
     * null.
     */
    private fun onCodeSent(binding: LoginAuthenticationCodeBinding) {
        host?.runOnUiThread {
            updateResendState(binding)
        }
    }

    /**
     * The max-resend flag takes precedence: when it is set, an error dialog is shown and no
     * countdown starts, even if the request succeeded.
     */
    private fun updateResendState(binding: LoginAuthenticationCodeBinding) {
        with(viewModelLogin) {
            if (isCanDownload) {
                val message = getString(R.string.resend_email_max_requests_reached_msg)
                val title = getString(R.string.exception_error_title)
                Handler(Looper.getMainLooper()).postDelayed({
                    showResendError(binding, title, message)
                }, 100)
            } else {
                // On a successful request, only backButton is re-enabled, nextButton is tinted
                // with the disabled colours, and the countdown that will enable it later starts.
                if (isRememberUser) {
                    binding.backButton.isEnabled = true
                    binding.messageFrame.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
                    binding.nextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button_disabled))
                    binding.loadingBar.visibility = View.INVISIBLE
                    binding.messageText.visibility = View.INVISIBLE
                    startCountDown()
                }
            }
        }
    }

    /**
     * Unlocks both buttons and hides the progress views before showing the dialog, so the user can
     * retry after dismissing it.
     */
    private fun showResendError(binding: LoginAuthenticationCodeBinding, resendErrorTitle: String, resendErrorMessage: String) {
        host?.runOnUiThread {
            binding.backButton.isEnabled = true
            binding.nextButton.isEnabled = true
            binding.loadingBar.visibility = View.INVISIBLE
            binding.messageText.visibility = View.INVISIBLE
            showDialog(resendErrorTitle, resendErrorMessage)
        }
    }

    private fun onCodeVerify(binding: LoginAuthenticationCodeBinding) {
        host?.runOnUiThread {
            verifyCode(binding)
        }
    }

    /**
     * Uses the flags stored by handleLoginEvent: isAutoLogin selects the session setup, and
     * otherwise isShowEmailError chooses which error message to show.
     */
    private fun verifyCode(binding: LoginAuthenticationCodeBinding) {
        if (viewModelLogin.isAutoLogin) {
            // Joins the saved user id and a "-" with a "|" separator; postSettingsResult later
            // saves the same kind of value with setupTelValue in place of "-".
            val userLicense = viewModelLogin.savedUserId + "|" + "-"
            MyApp.saveLicense(userLicense, viewModelLogin.savedLicense)
            // Clears the old session before a new ServiceProvider is installed as MyApp's session,
            // so sendUser runs against the new session.
            viewModelLogin.clearSession(requireContext())
            MyApp.getInstance().session = ServiceProvider()
            // A new scope with its own Job is made for each call and is not tied to the fragment
            // lifecycle, and its outcome comes back through the observed states rather than a
            // return value.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                viewModelLogin.sendUser()
            }
            // Called on the calling thread right after the launch, so it does not wait for
            // sendUser to finish.
            viewModelLogin.saveSettings()
        } else {
            val title = getString(R.string.invalid_authentication_code)
            // The max-retries flag switches to a different message, but the title stays "invalid
            // authentication code" in both cases.
            val message = if (viewModelLogin.isShowEmailError) {
                getString(R.string.login_authentication_code_max_retries_reached_msg)
            } else {
                getString(R.string.login_invalid_authentication_code_msg)
            }
            Handler(Looper.getMainLooper()).postDelayed({
                showVerifyError(binding, title, message)
            }, 100)
        }
    }

    /**
     * Same unlock-and-dialog sequence as showResendError, used for a failed code validation.
     */
    private fun showVerifyError(binding: LoginAuthenticationCodeBinding, verifyErrorTitle: String, verifyErrorMessage: String) {
        host?.runOnUiThread {
            binding.backButton.isEnabled = true
            binding.nextButton.isEnabled = true
            binding.loadingBar.visibility = View.INVISIBLE
            binding.messageText.visibility = View.INVISIBLE
            showDialog(verifyErrorTitle, verifyErrorMessage)
        }
    }

    /**
     * The title is always known, but the dialog appears only when the error result carried a
     * message.
     */
    private fun showErrorDialog(binding: LoginAuthenticationCodeBinding, errorMessage: String?, errorTitle: String) {
        host?.runOnUiThread {
            binding.backButton.isEnabled = true
            binding.nextButton.isEnabled = true
            binding.loadingBar.visibility = View.INVISIBLE
            binding.messageText.visibility = View.INVISIBLE
            errorMessage?.let { showDialog(errorTitle, it) }
        }
    }

    /**
     * Used for mapped HTTP errors, where the title and message have already been resolved from
     * resources.
     */
    private fun showTextError(binding: LoginAuthenticationCodeBinding, errorTitle: String, errorMessage: String) {
        host?.runOnUiThread {
            binding.backButton.isEnabled = true
            binding.nextButton.isEnabled = true
            binding.loadingBar.visibility = View.INVISIBLE
            binding.messageText.visibility = View.INVISIBLE
            showDialog(errorTitle, errorMessage)
        }
    }

    /**
     * EventObserver wraps the handler; it is passed to observeState in onCreateView, so it must be
     * initialized before the view is created, which property initialization ensures.
     */
    private val sendUserObserver = EventObserver<AuthUseCaseResult> {
        handleLoginEvent(it)
    }

    /**
     * Wired to backButton. It hides the keyboard, validates that all six fields are filled, and
     * submits the joined code.
     */
    fun onVerifyClick(binding: LoginAuthenticationCodeBinding, view: View) {
        AndroidUtils.hideKeyboard(host)
        with(binding) {
            val digit1 = codeDigit1.text.toString().trim()
            val digit2 = codeDigit2.text.toString().trim()
            val digit3 = codeDigit3.text.toString().trim()
            val digit4 = codeDigit4.text.toString().trim()
            val digit5 = codeDigit5.text.toString().trim()
            val digit6 = codeDigit6.text.toString().trim()

            // Any blank field, after trimming whitespace, stops the submission with a validation
            // dialog, and no request is made.
            if (digit1.isBlank() ||
                digit2.isBlank() ||
                digit3.isBlank() ||
                digit4.isBlank() ||
                digit5.isBlank() ||
                digit6.isBlank()
            ) {
                val authenticationCodeError = getString(R.string.validation_failed_title)
                val emptyFieldsMessage = getString(R.string.login_send_authentication_code_empty_fields_msg)
                showDialog(authenticationCodeError, emptyFieldsMessage)
                return
            }

            // The fields are joined in order, for example "1","2","3","4","5","6" gives "123456",
            // and a field holding " 7" contributes "7" after trimming.
            val enteredCode = "$digit1$digit2$digit3$digit4$digit5$digit6"

            // Runs on the IO dispatcher so the network call stays off the main thread, and the
            // result arrives as an AuthUseCaseResult on userLoginState.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                viewModelLogin.sendAuthenticationCode(enteredCode)
            }
        }
    }

    /**
     * Wired to nextButton; it starts loginWithStoredCredentials in an IO coroutine, and its
     * progress and results reach handleLoginEvent.
     */
    fun onResendClick(view: View) {
        AndroidUtils.hideKeyboard(host)
        CoroutineScope(Dispatchers.IO + Job()).launch {
            viewModelLogin.loginWithStoredCredentials()
        }
    }

    /**
     * Receives settings download events; the view model emits them after a validated code leads to
     * sendUser and saveSettings.
     */
    private val settingsObserver = EventObserver<BooleanPairState> {
        handleSettingsEvent(it)
    }

    /**
     * An empty pair only updates the progress text, and an active pair carries the success flag in
     * its second value, which is applied 100 ms later.
     */
    private fun handleSettingsEvent(event: BooleanPairState) {
        when (event) {
            is BooleanPairState.BooleanPairEmpty -> {
                val progressMessage = getString(R.string.login_downloading_settings_msg_progress)
                binding.messageText.text = progressMessage
            }

            is BooleanPairState.BooleanPairActive -> {
                val settingsSuccess = event.second
                Handler(Looper.getMainLooper()).postDelayed({
                    postSettingsResult(settingsSuccess, binding)
                }, 100)
            }
        }
    }

    /**
     * On success it clears the code, stops any countdown, stores the license, syncs the login,
     * applies permissions if enabled, and navigates to the update screen; on failure it unlocks
     * the buttons and shows a download error.
     */
    private fun postSettingsResult(isSuccess: Boolean, binding: LoginAuthenticationCodeBinding) {
        host?.runOnUiThread {
            if (isSuccess) {
                clearCodeFields()
                // The countdown is cancelled before navigating away, so its ticks do not touch
                // this view after it leaves the screen.
                if (binding.progressIndicator.visibility == View.VISIBLE) {
                    resetCountDown()
                }
                // This time the license uses setupTelValue after the "|" separator, replacing the
                // "-" saved in verifyCode.
                val userLicense = viewModelLogin.savedUserId + "|" + viewModelLogin.setupTelValue
                MyApp.saveLicense(userLicense, viewModelLogin.savedLicense)
                val email = viewModelLogin.savedEmail
                FirebaseSync.onLogin(requireContext(), email)
                MyApp.setCurrentMode(0)
                // Permissions are applied only when the feature flag is on and the view model
                // reports saved credentials.
                if (FeatureFlags.isRolePermissionsEnabled()) {
                    if (viewModelLogin.hasSavedCredentials()) {
                        viewModelLogin.applyRolePermissions()
                    }
                }

                // The last logged user is read and then cleared at once, so the keep-data decision
                // applies to this login only.
                val lastUserLogged = viewModelLogin.getLastUserLogged()
                viewModelLogin.setLastUserLogged("")
                // The comparison ignores case: a last user "ANA" and a saved user "ana" keep the
                // data, while an empty last user never does.
                val isKeepData = lastUserLogged.isNotEmpty() && lastUserLogged.equals(viewModelLogin.savedUser, true)

                // The "LoginFragment" argument and the keepData flag are passed to the update
                // destination through the generated directions.
                val navUpdate = LoginFragmentSendAuthenticationCodeDirections.actionToUpdateFragment("LoginFragment")
                    .setKeepData(isKeepData)
                navigate(navUpdate)
            } else {
                // The failure path unlocks the screen so the user can submit again.
                with(binding) {
                    backButton.isEnabled = true
                    nextButton.isEnabled = true
                    loadingBar.visibility = View.INVISIBLE
                    messageText.visibility = View.INVISIBLE
                }
                val title = getString(R.string.exception_error_title)
                val message = getString(R.string.error_descarga_setting_msg)
                showDialog(title, message)
            }
        }
    }

    /**
     * Every dialog on this screen uses the accept button, the warning icon and the tag
     * "ERROR_LOGIN", so only the title and message vary.
     */
    private fun showDialog(title: String, message: String) {
        DialogUtils.showCustomDialog(
            this,
            title,
            message,
            getString(R.string.accept),
            R.drawable.ic_dialog_warning,
            "ERROR_LOGIN"
        )
    }

    /**
     * The five watchers share one pattern: once a field holds exactly one character, focus moves
     * to the next field, and deleting text never moves focus back.
     */
    private class CodeDigitWatcher1(private val binding: LoginAuthenticationCodeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A length of exactly 1 triggers the move, so clearing the field (length 0) leaves
            // focus where it is.
            if (s?.length == 1) {
                binding.codeDigit2.requestFocus()
            }
        }
    }

    private class CodeDigitWatcher2(private val binding: LoginAuthenticationCodeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.codeDigit3.requestFocus()
            }
        }
    }

    private class CodeDigitWatcher3(private val binding: LoginAuthenticationCodeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.codeDigit4.requestFocus()
            }
        }
    }

    private class CodeDigitWatcher4(private val binding: LoginAuthenticationCodeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.codeDigit5.requestFocus()
            }
        }
    }

    /**
     * The last watcher moves focus into codeDigit6, which has no watcher, so focus stays on the
     * sixth field.
     */
    private class CodeDigitWatcher5(private val binding: LoginAuthenticationCodeBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 1) {
                binding.codeDigit6.requestFocus()
            }
        }
    }
}
