/*
 * Drives an email-and-password sign-in screen: it checks the two fields, passes them to the
 * activity-scoped LoginViewModel and reacts to the results the view model publishes through two
 * observers. Results on userLoginState put the UI into a busy state, set offline or biometric
 * flags on the view model, navigate to role selection, store the license and schedule jobs, or
 * reset the screen and show an error dialog. Results on settingsState either change the progress
 * text or finish the login by saving the license, clearing the remembered last user and navigating
 * to the update screen. Most reactions are posted 100 ms later on the main looper and run through
 * the host activity, so they do nothing when host is null.
 */
package com.fenmelor.pic.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AuthUseCaseResult
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.services.AxPicServiceProvider
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.enums.HttpErrorType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showCustomDialog
import config.FeatureFlags
import app.databinding.FragmentLoginWithEmailBinding
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.FocosHost

class LoginFragmentWithEmail : BaseFragment() {

    /**
     * Must be injected before onCreateView reads it, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private lateinit var viewModelLogin: LoginViewModel

    lateinit var binding: FragmentLoginWithEmailBinding
    /**
     * Set from the hosting activity in onCreateView; the delayed UI callbacks run through it and
     * do nothing while it is null.
     */
    var host: FocosHost? = null

    /**
     * Read once from the isSeller argument and passed to loginWithEmail; other code can read it
     * but only this fragment sets it.
     */
    var seller: Boolean = false
        private set
    /**
     * Always true, so every email login asks the view model to keep the session.
     */
    private val keepSession = true

    /**
     * Called on the success paths just before navigating away, so the entered credentials are not
     * left in the fields.
     */
    private fun clearFields() {
        binding.emailInput.setText("")
        binding.passwordInput.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelLogin = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LoginViewModel::class.java)
        // A plain cast: an activity that is not a FocosHost throws ClassCastException here, while
        // a null activity leaves host null.
        host = activity as FocosHost?

        binding = FragmentLoginWithEmailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModelLogin

        // The !! makes a missing arguments bundle throw NullPointerException; a bundle without the
        // key gives false.
        seller = arguments?.getBoolean("isSeller")!!

        // Both observers are bound to the view lifecycle owner, so they follow the view rather
        // than the retained fragment instance.
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.userLoginState, sendUserObserver)
        viewModelLogin.observeState(viewLifecycleOwner, viewModelLogin.settingsState, settingsObserver)
        viewModelLogin.checkLastUserLogged()

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observers registered in onCreateView; a retained fragment that gets a new
        // view registers them again there.
        viewModelLogin.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Login_With_Email")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching the trailing drawable of the password field changes its input type
        binding.passwordInput.setOnTouchListener { _, event ->
            val drawableEnd = binding.passwordInput.compoundDrawables[2] ?: return@setOnTouchListener false
            // Index 2 of compoundDrawables is the end drawable; a touch counts as hitting it when
            // its raw x lies within the drawable's width of the field's right edge. Without that
            // drawable the listener returns false and the field handles the touch.
            if (event.rawX >= binding.passwordInput.right - drawableEnd.bounds.width()) {
                // Only ACTION_DOWN flips the type: any type other than plain TYPE_CLASS_TEXT
                // becomes plain text, showing the password, and plain text becomes the password
                // variation, masking it.
                if (event.action == MotionEvent.ACTION_DOWN &&
                    binding.passwordInput.inputType != InputType.TYPE_CLASS_TEXT) {
                    binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.passwordInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Every event inside the drawable zone is consumed, so the field itself does not
                // process touches there.
                true
            } else false
        }

        binding.loginButton.setOnClickListener { onLoginClick(it) }
        updateBranding()
    }

    private fun updateBranding() {
        // The feature flag alone chooses the logo set; only the Axum branch hides the logo and
        // makes errorText invisible, the Masuno branch leaves errorText as it was.
        val useMasunoBranding = FeatureFlags.isMasunoEnabled()

        if (useMasunoBranding) {
            showMasunoBranding()
        } else {
            showAxumBranding()
        }
    }

    private fun showAxumBranding() {
        binding.helpIcon.setImageResource(R.drawable.ic_axum)
        binding.logoImage.visibility = View.GONE
        binding.errorText.visibility = View.INVISIBLE
    }

    private fun showMasunoBranding() {
        binding.helpIcon.setImageResource(R.drawable.ic_masuno)
        binding.logoImage.visibility = View.VISIBLE
    }

    private fun onLoginClick(view: View) {
        AndroidUtils.hideKeyboard(host)

        val email = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()

        // Trimmed values are checked, so input made only of spaces counts as empty and fails
        // before the email format check.
        if (email.isBlank() || password.isBlank()) {
            showErrorDialog(
                getString(R.string.validation_failed_title),
                getString(R.string.login_with_email_empty_fields_msg)
            )
            return
        }
        if (!viewModelLogin.isValidEmail(email)) {
            showErrorDialog(
                getString(R.string.validation_failed_title),
                getString(R.string.invalid_email_msg)
            )
            return
        }

        // The coroutine switches straight to the main dispatcher, so loginWithEmail is actually
        // called on the main thread.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.Main) {
                viewModelLogin.loginWithEmail(email, password, seller, keepSession)
            }
        }
    }

    /**
     * Handles the login results from userLoginState; subtypes not listed fall into the empty else
     * branch and are ignored.
     */
    private val sendUserObserver = EventObserver<AuthUseCaseResult> { event ->
        when (event) {
            is AuthUseCaseResult.UnauthorizedResult -> {
                // UnauthorizedResult is shown as the busy state: the button is disabled and the
                // progress bar and connecting message appear until an error handler or settings
                // failure re-enables them.
                AndroidUtils.hideKeyboard(host)
                binding.loginButton.isEnabled = false
                binding.forgotPasswordText.visibility = View.VISIBLE
                binding.forgotPasswordText.text =
                    getString(R.string.login_conectando_msg_progress)
                binding.progressBar.visibility = View.VISIBLE
            }

            is AuthUseCaseResult.UserAccountUseCaseResult -> {
                // The success flag is stored first, and dispatchLoginEvent reads it back after the
                // 100 ms delay to decide whether to navigate to role change with the event's email
                // and password.
                viewModelLogin.isOfflineMode = event.success
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { dispatchLoginEvent(event) }
                }, 100)
            }

            is AuthUseCaseResult.TokenUseCaseResult -> {
                // Likewise stores success as isBiometric; completeLogin does nothing when it is
                // false.
                viewModelLogin.isBiometric = event.success
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { completeLogin() }
                }, 100)
            }

            is AuthUseCaseResult.TimeoutResult -> {
                // TimeoutResult and CancelledResult both show invalid-user messages, differing
                // only in the seller and non-seller text.
                val title = getString(R.string.invalid_user)
                val msg = getString(R.string.invalid_credentials_seller_msg)
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { showSellerError(title, msg) }
                }, 100)
            }

            is AuthUseCaseResult.CancelledResult -> {
                val title = getString(R.string.invalid_user)
                val msg = getString(R.string.invalid_credentials_non_seller_msg)
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { showNonSellerError(title, msg) }
                }, 100)
            }

            is AuthUseCaseResult.EmptyResult -> {
                val title = getString(R.string.disabled_user)
                val msg = getString(R.string.disabled_user_account_msg)
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { showDisabledUserError(title, msg) }
                }, 100)
            }

            is AuthUseCaseResult.ErrorResult -> {
                // The event's message goes in as the first argument of showGenericError, where it
                // becomes the dialog body; a null message shows no dialog.
                val title = event.message
                val msg = getString(R.string.exception_error_title)
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { showGenericError(title, msg) }
                }, 100)
            }

            is AuthUseCaseResult.HttpErrorResult -> {
                // The view model maps the numeric code to one of three error types, each paired
                // with a title and message string that are destructured into title and msg.
                val errorType = viewModelLogin.getHttpErrorType(event.errorCode)
                val (title, msg) = when (errorType) {
                    HttpErrorType.INVALID_LICENSE ->
                        getString(R.string.invalid_user) to
                                getString(R.string.invalid_user_account_msg)
                    HttpErrorType.SERVER_ERROR ->
                        getString(R.string.server_error) to
                                getString(R.string.error_dialog_connection_server_msg)
                    HttpErrorType.CONNECTION_FAILED ->
                        getString(R.string.error_dialog_connection_title) to
                                getString(R.string.error_dialog_connection_msg)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { showHttpError(title, msg) }
                }, 100)
            }
            else -> {}
        }
    }

    private fun dispatchLoginEvent(event: AuthUseCaseResult.UserAccountUseCaseResult) {
        if (viewModelLogin.isOfflineMode) {
            clearFields()
            val action = LoginFragmentWithEmailDirections
                .actionToRoleChangeFragment(event.email, event.password)
            navigate(action)
        }
    }

    /**
     * Runs after a successful token result: stores the license with "-" as the second field, where
     * onSettingsResult later writes setupTelValue, re-checks it, resets the service provider,
     * schedules jobs off the main thread and then asks the view model to save settings.
     */
    private fun completeLogin() {
        if (viewModelLogin.isBiometric) {
            MyApp.saveLicense(
                "${viewModelLogin.savedUserId}|-",
                viewModelLogin.savedLicense
            )
            MyApp.getInstance().configStore.checkLicense(requireContext())
            AxPicServiceProvider.reset()

            // requireContext is called inside the IO coroutine, so it throws if the fragment is
            // detached by the time the job starts.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                JobUtils.scheduleJobs(requireContext())
            }

            viewModelLogin.saveSettings()
        }
    }

    /**
     * BooleanPairEmpty only swaps the progress text to the downloading-settings message;
     * BooleanPairActive forwards its second value as the success flag to onSettingsResult after
     * the usual 100 ms delay.
     */
    private val settingsObserver = EventObserver<BooleanPairState> { event ->
        when (event) {
            is BooleanPairState.BooleanPairActive -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    host?.runOnUiThread { onSettingsResult(event.second) }
                }, 100)
            }
            is BooleanPairState.BooleanPairEmpty -> {
                binding.forgotPasswordText.text =
                    getString(R.string.login_downloading_settings_msg_progress)
            }
        }
    }

    private fun onSettingsResult(success: Boolean) {
        if (success) {
            clearFields()
            // Overwrites the license saved by completeLogin, now filling the second field with
            // setupTelValue instead of "-".
            MyApp.saveLicense(
                "${viewModelLogin.savedUserId}|${viewModelLogin.setupTelValue}",
                viewModelLogin.savedLicense
            )
            FirebaseSync.onLogin(requireContext(), viewModelLogin.savedEmail)
            MyApp.setCurrentMode(0)

            // The stored last user is read and then cleared, so it decides keepData only once; for
            // example last user "user1" and saved user "USER1" give true, while an empty last user
            // always gives false.
            val lastUser = viewModelLogin.getLastUserLogged()
            viewModelLogin.setLastUserLogged("")
            val isSameUser = lastUser.isNotEmpty()
                    && lastUser.equals(viewModelLogin.savedUser, ignoreCase = true)

            val action = LoginFragmentWithEmailDirections
                .actionToUpdateFragment("LoginFragment")
                .setKeepData(isSameUser)
            navigate(action)
        } else {
            // On failure the screen leaves the busy state started by UnauthorizedResult so the
            // user can try again.
            binding.loginButton.isEnabled = true
            binding.progressBar.visibility = View.INVISIBLE
            binding.forgotPasswordText.visibility = View.INVISIBLE
            val title = getString(R.string.exception_error_title)
            val msg = getString(R.string.error_descarga_setting_msg)
            showErrorDialog(title, msg)
        }
    }

    /**
     * The seller, non-seller, disabled-user and HTTP handlers apply the same reset of the busy
     * state before showing their dialog.
     */
    private fun showSellerError(title: String, msg: String) {
        binding.loginButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.forgotPasswordText.visibility = View.INVISIBLE
        showErrorDialog(title, msg)
    }

    private fun showNonSellerError(title: String, msg: String) {
        binding.loginButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.forgotPasswordText.visibility = View.INVISIBLE
        showErrorDialog(title, msg)
    }

    private fun showDisabledUserError(title: String, msg: String) {
        binding.loginButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.forgotPasswordText.visibility = View.INVISIBLE
        showErrorDialog(title, msg)
    }

    /**
     * The parameter named message carries the event's text and becomes the dialog body, while
     * title carries the generic exception string; a null message resets the UI without a dialog.
     */
    private fun showGenericError(message: String?, title: String) {
        binding.loginButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.forgotPasswordText.visibility = View.INVISIBLE
        message?.let { showErrorDialog(title, it) }
    }

    private fun showHttpError(title: String, msg: String) {
        binding.loginButton.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
        binding.forgotPasswordText.visibility = View.INVISIBLE
        showErrorDialog(title, msg)
    }

    /**
     * Every login error goes through this one showCustomDialog call with the accept label, the
     * warning icon and the fixed ERROR_LOGIN value.
     */
    private fun showErrorDialog(title: String, msg: String) {
        showCustomDialog(
            title,
            msg,
            getString(R.string.accept),
            0,
            R.drawable.ic_dialog_warning,
            "ERROR_LOGIN"
        )
    }

    companion object
}
