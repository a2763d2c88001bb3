/*
 * Runs the first login step, where the user enters an organization and a password and the app
 * picks a server before logging in. A click trims and checks both fields, stores them in the
 * activity-scoped LoginViewModel, then either fetches Firebase Remote Config to choose the server
 * URL or logs in directly when Play Services are missing. Login results come back through
 * organizationsState to handleLoginEvent, which switches the progress UI, shows warning dialogs or
 * moves to step 2. serverUrl, testServerUrl and isTestTenant are shared state:
 * loadRemoteConfigUrls writes them and loginWithUrl reads them.
 */
package com.fenmelor.pic.login

import com.fenmelor.pic.network.ServerSettings
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import pedidos.viewmodel.BaseFragment

import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AuthUseCaseResult
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.enums.HttpErrorType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showCustomDialog

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import app.databinding.LoginStep1Binding

import event.EventObserver

import config.FeatureFlags

import app.base.FocosHost

import javax.inject.Inject

import app.messages.PreferencesHelper

class LoginFragmentStep1 : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModelLogin: LoginViewModel
    lateinit var binding: LoginStep1Binding
    /**
     * Host activity, set in onCreateView and null before that; used to hide the keyboard, post UI
     * updates and tie the Remote Config listener to a lifecycle.
     */
    private var activity: FocosHost? = null
    /**
     * Refreshed on every onStart; decides whether a click goes through Remote Config or straight
     * to loginOrganization.
     */
    private var playServicesAvailable = false
    /**
     * Stays false unless loadRemoteConfigUrls finds the entered email in the remote test tenant
     * list.
     */
    private var isTestTenant = false
    /**
     * Default server URLs, kept when the Remote Config fetch fails or loadRemoteConfigUrls throws.
     */
    private var serverUrl = ServerSettings.url("https://net4.example/")
    private var testServerUrl = ServerSettings.url("https://net4.example/")
    /**
     * Forwards each AuthUseCaseResult from organizationsState to handleLoginEvent.
     */
    private val eventObserver = EventObserver<AuthUseCaseResult> { event -> handleLoginEvent(event) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.runOnUiThread {
            if (Build.VERSION.SDK_INT >= 35) {
                (activity as OnMainActivityView).showProgress()
            } else {
                activity?.recreate()
            }
        }

        // A retained instance survives configuration changes, so the server URLs and the test
        // tenant flag keep their values.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity rather than the fragment, so the same LoginViewModel instance,
        // with its email and password, is shared with other fragments of this activity.
        viewModelLogin = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LoginViewModel::class.java)
        activity = getActivity() as FocosHost?
        binding = LoginStep1Binding.inflate(inflater, container, false).apply {
            setViewModel(viewModelLogin)
        }

        // Observation is bound to the view lifecycle, and onDestroyView removes it.
        viewModelLogin.observeState(
            viewLifecycleOwner,
            viewModelLogin.organizationsState,
            eventObserver
        )

        return binding.root
    }

    override fun onDestroyView() {
        viewModelLogin.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Login_Step_1")
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Checked on each start. If the problem is user-resolvable, the check may show the Play
        // Services dialog again, with request code 1001.
        playServicesAvailable = isPlayServicesAvailable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            nextButton.setOnClickListener { onLoginClicked(this) }
            if (FeatureFlags.isMasunoEnabled()) {
                showMasunoLogo()
            } else {
                showAxumLogo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code passed to getErrorDialog. Only RESULT_CANCELED shows a toast,
        // and any other result code is silently ignored.
        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> Toast.makeText(
                    requireContext(),
                    getString(R.string.login_google_play_service_not_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun clearInputs() {
        binding.apply {
            etEmpresa.setText("")
            etClave.setText("")
        }
    }

    private fun onLoginClicked(binding: LoginStep1Binding) {
        AndroidUtils.hideKeyboard(activity)
        // Trimming makes whitespace-only input count as blank for the check below.
        val inputEmail = binding.etEmpresa.text.toString().trim()
        val inputPass = binding.etClave.text.toString().trim()
        if (inputEmail.isNotBlank() && inputPass.isNotBlank()) {
            // Stored in the view model because loginWithUrl reads the credentials after the
            // asynchronous Remote Config fetch finishes.
            viewModelLogin.email = inputEmail
            viewModelLogin.password = inputPass
            if (playServicesAvailable) {
                fetchRemoteConfig(inputEmail)
            } else {
                // The direct path does not call saveServerUrl, so whatever server URL is already
                // saved stays in place.
                val request = LoginOrganizationRequest("AxPic", inputEmail, inputPass)
                viewModelLogin.loginOrganization(request)
            }
        } else {
            showWarningDialog(
                getString(R.string.validation_failed_title),
                getString(R.string.login_step1_empty_fields_msg)
            )
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other result returns false, even when a
     * resolution dialog is shown.
     */
    fun isPlayServicesAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(requireActivity(), result, 1001)?.show()
            }
            return false
        } else {
            return true
        }
    }

    fun fetchRemoteConfig(email: String) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum interval of 0 makes each fetch go to the network instead of reusing cached
        // values; the fetch gives up after 20 seconds.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .setFetchTimeoutInSeconds(20L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // With no host activity nothing is fetched and no login starts. Binding the listener to
        // the host activity ties it to that activity's lifecycle.
        activity?.let { host ->
            firebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(host) { task ->
                    if (task.isSuccessful) {
                        firebaseRemoteConfig.activate()
                        loadRemoteConfigUrls(email);
                    }
                    else AnalyticsLogger.logVerbose("FIREBASE", "Error fetching config")
                    // Runs whether or not the fetch succeeded, so a failed fetch logs in with the
                    // current URL values.
                    loginWithUrl(serverUrl, testServerUrl, isTestTenant)
                }.addOnFailureListener {
                    loginWithUrl(serverUrl, testServerUrl, isTestTenant)
                }
        }
    }

    fun loadRemoteConfigUrls(email: String, ) {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            serverUrl = ServerSettings.url(firebaseRemoteConfig.getString("pedidos_url_server"))
            testServerUrl = ServerSettings.url(firebaseRemoteConfig.getString("pedidos_url_server_test"))
            val testTenants = firebaseRemoteConfig.getString("tenants_test")
            // Splits the semicolon list and compares without case. For example, "org1;org2" with
            // email "ORG2" gives true, while an empty list matches no non-blank email.
            isTestTenant = testTenants.split(";".toRegex()).toTypedArray().any { it.equals(email, ignoreCase = true) }
        } catch (e: Exception) {
            // If reading fails, the URL fields and the flag keep their earlier values.
            e.printStackTrace()
        }
    }

    fun loginWithUrl(url: String, testUrl: String, isTestTenant: Boolean) {
        // Saves the test URL for flagged tenants and the normal URL otherwise, before the login
        // request is sent.
        if (isTestTenant) PreferencesHelper.saveServerUrl(
            MyApp.getInstance(),
            testUrl
        ) else PreferencesHelper.saveServerUrl(
            MyApp.getInstance(),
            url
        )
        val loginRequest =
            LoginOrganizationRequest("AxPic", viewModelLogin.email, viewModelLogin.password)
        viewModelLogin.loginOrganization(loginRequest)
    }

    private fun handleLoginEvent(event: AuthUseCaseResult) {
        // Captures the current binding in a local value so the delayed lambdas below use that
        // instance.
        val binding = binding
        when (event) {
            is AuthUseCaseResult.UnauthorizedResult -> {
                AndroidUtils.hideKeyboard(activity)
                binding.nextButton.isEnabled = false
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = getString(R.string.login_conectando_msg_progress)
                binding.progressBar.visibility = View.VISIBLE
            }
            is AuthUseCaseResult.ErrorResult -> {
                val errorMessage = event.message
                val errorTitle = getString(R.string.exception_error_title)
                // After a 100 ms delay the button and progress UI are reset. A null message skips
                // the dialog, but the UI is still reset.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        binding.nextButton.isEnabled = true
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.subtitleText.visibility = View.INVISIBLE
                        errorMessage?.let {
                            showWarningDialog(
                                errorTitle,
                                errorMessage
                            )
                        }
                    }
                }, 100)
            }
            is AuthUseCaseResult.HttpErrorResult -> {
                // Map the HTTP error code to an error type
                val errorType = viewModelLogin.getHttpErrorType(event.errorCode)
                
                // Determine title and message based on error type
                val (title, message) = when (errorType) {
                    // The when has no else branch, so these three cases cover every HttpErrorType
                    // value, and each one gives a title and message pair.
                    HttpErrorType.INVALID_LICENSE -> {
                        getString(R.string.licencia_invalida) to getString(R.string.licencia_invalida_msg)
                    }
                    HttpErrorType.SERVER_ERROR -> {
                        getString(R.string.server_error) to getString(R.string.error_dialog_connection_server_msg)
                    }
                    HttpErrorType.CONNECTION_FAILED -> {
                        getString(R.string.error_dialog_connection_title) to getString(R.string.error_dialog_connection_msg)
                    }
                }
                
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        binding.nextButton.isEnabled = true
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.subtitleText.visibility = View.INVISIBLE
                        showWarningDialog(title, message)
                    }
                }, 100)
            }
            is AuthUseCaseResult.OrganizationUseCaseResult -> {
                // event.success is stored as isLoading. The delayed check reads isLoading again,
                // so a later change before the 100 ms delay ends decides whether navigation
                // happens.
                viewModelLogin.isLoading = event.success
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        if (viewModelLogin.isLoading) {
                            // Inputs are cleared before moving to step 2, so the fields are empty
                            // if the user returns. The action passes true as its argument.
                            clearInputs()
                            navigate(LoginFragmentStep1Directions.actionToLoginFragmentStep2(true));
                        }
                    }
                }, 100)
            }
            else -> {}
        }
    }

    /**
     * Every warning in this screen uses the same accept text, passes 0 as the fourth argument and
     * shows the warning icon.
     */
    private fun showWarningDialog(title: String, message: String) {
        val acceptText = getString(R.string.accept)
        showCustomDialog(
            title, 
            message, 
            acceptText, 
            0,
            R.drawable.ic_dialog_warning
        )
    }

    /**
     * Axum branding puts the Axum image in helpIcon, removes logoImage from the layout and hides
     * titleText while keeping its space.
     */
    private fun showAxumLogo() {
        binding.apply {
            helpIcon.setImageResource(R.drawable.ic_axum)
            logoImage.visibility = View.GONE
            titleText.visibility = View.INVISIBLE
        }
    }

    /**
     * Masuno branding shows logoImage but leaves titleText's visibility as it already is.
     */
    private fun showMasunoLogo() {
        binding.apply {
            helpIcon.setImageResource(R.drawable.ic_masuno)
            logoImage.visibility = View.VISIBLE
        }
    }

    companion object

}
