/*
 * Drives the splash screen. It picks the branding layout from a feature flag and consumes
 * notification extras from the host activity's launch intent, reposting or cancelling check-in and
 * planning notifications. After a fixed delay it navigates to home or to a login step, based on
 * stored credentials. onCreateView sets checkinClientCode and checkinNotified, which the delayed
 * navigation reads later. onStart schedules a Timer whose task hops to the UI thread to navigate,
 * and onStop cancels it so nothing fires while the fragment is stopped.
 */
package com.fenmelor.pic.splash

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.broadcast.CheckinNotificationBroadcastReceiver
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.navigate
import app.messages.AppConstants
import app.databinding.SplashBinding
import config.FeatureFlags
import helpers.UiHelper
import app.base.FocosHost
import app.notifications.RemoteMessageModel
import notifications.FirebaseNotificationBuilder
import app.credentials.SplashViewModel
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class SplashFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseNotificationBuilder: FirebaseNotificationBuilder
    
    lateinit var viewModelSplash: SplashViewModel
    var hostActivity: FocosHost? = null
    /**
     * Delay in milliseconds between onStart and navigating away from the splash screen.
     */
    private val delayMillis = 3000L

    /**
     * Pending navigation, held so a new schedule or onStop can cancel it.
     */
    private var navigationTimer: Timer? = null

    /**
     * Set in onCreateView when the launch intent carries check-in notification 1000; the code
     * reaches the home destination only when checkinNotified is true.
     */
    var checkinClientCode = ""
    var checkinNotified = false
    lateinit var binding: SplashBinding

    /**
     * Used when the feature flag is off: hides the logo and background, swaps the icon, and shows
     * a rights line followed by the credential key.
     */
    private fun showAxumBranding() {
        binding.logoImage.visibility = GONE
        binding.subtitleText.text = buildString {
            append(resources.getString(R.string.derechos_axum))
            append(".\nID: ")
            append(viewModelSplash.credentialKey)
        }
        binding.titleText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_axum))
        binding.backgroundImage.visibility = GONE
    }

    private fun showLoadingState() {
        binding.logoImage.visibility = View.VISIBLE
        binding.iconImage.visibility = View.VISIBLE
        binding.titleText.visibility = GONE
        binding.subtitleText.visibility = GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, including its check-in fields, across configuration
        // changes.
        retainInstance = true

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so fragments of the same activity share this SplashViewModel.
        viewModelSplash = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]

        hostActivity = activity as FocosHost?

        binding = SplashBinding.inflateLayout(inflater, container!!, false)
        binding.setViewModel(viewModelSplash)

        // Extras come from the host activity's intent; with no extras at all, only the stored
        // check-in and the update flag are checked.
        val extras = hostActivity?.intent?.extras
        if (extras != null) {
            if (extras.containsKey("checkinnotificationid")) {

                val checkinnotificationid = extras.getInt("checkinnotificationid")

                // Only check-in notification id 1000 is handled here. It resets the stored
                // check-in, cancels that notification, makes the client current and posts the
                // check-in notification again if a check-in is still open.
                if (checkinnotificationid == 1000) {
                    viewModelSplash.setNotificationId(1000)

                    checkinClientCode = if (extras.containsKey("clientecheckinactual")) {
                        // Throws if the key exists but holds a null string.
                        extras.getString("clientecheckinactual")!!
                    } else {
                        ""
                    }

                    MyApp.getInstance().stockSettings.resetCheckin()

                    val notificationManager =
                        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(checkinnotificationid)

                    val cliente =
                        MyApp.getInstance().prefsRepository.findCliente(checkinClientCode)

                    MyApp.getInstance().prefsRepository.setClienteActual(cliente)

                    checkinNotified = true
                    showCheckinNotification(checkinClientCode)
                }
            }

            // Handle update planning notification
            if (extras.containsKey("must_update") && extras.getBoolean("must_update")) {
                viewModelSplash.setMustUpdatePlanning(true)
                viewModelSplash.setNotificationId(extras.getInt("notification_id"))
                showUpdatePlanningNotification()
            }

            // A send-error notification only records its id and is dismissed.
            if (extras.containsKey("senderrornotificationid")) {

                val senderrornotificationid = extras.getInt("senderrornotificationid")
                viewModelSplash.setNotificationId(senderrornotificationid)

                val notificationManager =
                    requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(viewModelSplash.getNotificationId())
            }
        } else {
            checkActiveCheckin()
            notifyIfMustUpdate()
        }

        return binding.root
    }

    /**
     * Posts a local notification with id 1100, built from the must-update planning strings.
     */
    fun showUpdatePlanningNotification() {
        val model = RemoteMessageModel(
            1100,
            getString(R.string.notif_must_update_planning_title),
            getString(R.string.notif_must_update_planning_description)
        )
        firebaseNotificationBuilder.show(model)
    }

    override fun onDestroyView() {
        viewModelSplash.unbind(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Splash")
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Cleared on each start; only the home branch below fills it again.
        binding.titleText.text =""

        // The stored organization, session token and user: organization only -> log in with user
        // and password; user without session -> PIN; a session -> home.
        val title = viewModelSplash.credentialDevice
        val subtitle = viewModelSplash.credentialPassword
        val description = viewModelSplash.credentialUser

        var goHome = false
        var loginStep2 = false
        var authCode = false

        if (title.isNotEmpty()) {
            if (subtitle.isEmpty() && description.isEmpty()) {
                loginStep2 = true
            } else if (subtitle.isEmpty() && description.isNotEmpty()) {
                authCode = true
            } else {
                // Header for an existing session: the company name in uppercase, two spaces, then
                // the branch name.
                binding.titleText.text = MyApp.getInstance().prefsRepository.getEmpresa().uppercase(Locale.getDefault())+"  "+MyApp.getInstance().prefsRepository.getBranchName()
                goHome = true
            }
        }

        // onStart runs on every return to the foreground, so each call schedules a fresh delayed
        // navigation; onStop cancels the pending one.
        scheduleNavigation(loginStep2, goHome, authCode)
    }

    override fun onStop() {
        // Cancelling the Timer drops a pending navigation and ends its thread.
        navigationTimer?.cancel()
        navigationTimer = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The flag chooses loading visuals or Axum branding; navigateFromSplash checks the same
        // flag to choose the default login route.
        if (FeatureFlags.isEnabled()) {
            showLoadingState()
        }
        else {
            showAxumBranding()
        }
    }

    fun notifyIfMustUpdate() {
        if (viewModelSplash.getMustUpdate()) {
            showUpdatePlanningNotification()
        }
    }

    fun checkActiveCheckin() {
        // Looks up a pending checkout with an empty client code and, if one is found, repeats the
        // notification for its client.
        val checkin = MyApp.getInstance().stockSettings.getPendingCheckout("")
        checkin?.let { showCheckinNotification(it.codigoCliente) }
    }

    fun scheduleNavigation(loginStep2: Boolean, goHome: Boolean, authCode: Boolean) {
        // Each call replaces the previous Timer thread; the task is cancelled in onStop.
        navigationTimer?.cancel()
        // A TimerTask runs on the Timer's own thread, not on the main thread.
        val timer = Timer()
        navigationTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The fragment may be detached by the time the task fires, in which case
                // navigation is skipped; otherwise it is posted to the UI thread.
                if (context != null && hostActivity != null) {
                    hostActivity!!.runOnUiThread { navigateFromSplash(goHome, this@SplashFragment, loginStep2, authCode) }
                }
            }
        }, delayMillis)
    }

    fun showCheckinNotification(codigoCliente: String) {
        val checkin = MyApp.getInstance().stockSettings.getPendingCheckout(codigoCliente)

        checkin?.let {
            // An open check-in has a check-in time and no checkout time; in any other case nothing
            // is posted.
            if (it.fechaHoraCheckin != null && it.fechaHoraCheckout == null) {
                val receiver = Intent(context, CheckinNotificationBroadcastReceiver::class.java)
                receiver.putExtra("checkinnotificationid", 1000)
                receiver.putExtra("clientecheckinactual", codigoCliente)

                // Uses request code 0 with these flags; tapping the notification broadcasts id
                // 1000 and the client code to CheckinNotificationBroadcastReceiver.
                val pendingIntent = PendingIntent.getBroadcast(context, 0, receiver, JobUtils.getPendingIntentFlags(true))
                val cliente =
                    MyApp.getInstance().prefsRepository.findCliente(codigoCliente)

                val builder =
                    UiHelper.createBuilder(requireContext(), true)
                        .setContentTitle(cliente?.let { AppConstants.HASH_SYMBOL.toString() + it.codigo + " " + cliente.nombre }
                                ?: "")
                        .setContentText(getString(R.string.mensaje_notificacion_checkin_activo))
                        .setContentIntent(pendingIntent)
                        .setOngoing(false)

                val notificationManager = NotificationManagerCompat.from(requireContext())
                // Uses the same id 1000 that onCreateView cancels, so reposting replaces any
                // existing check-in notification.
                notificationManager.notify(1000, builder.build())
            }
        }
    }

    companion object {
        /**
         * Equal to the value of View.GONE and used for the visibility calls in this fragment.
         */
        const val GONE: Int = 8
        val TAG = SplashFragment::class.java.simpleName

        /**
         * Destinations are tried in order: session home, login step 2, auth code, then the
         * flag-dependent default login screen; markShown runs after whichever branch navigated.
         */
        private fun navigateFromSplash(goHome: Boolean, fragment: SplashFragment, loginStep2: Boolean, authCode: Boolean) {
            if (goHome) {
                if(fragment.checkinNotified) {
                    // When a check-in notification was consumed, its client code goes to home;
                    // otherwise home gets null.
                    fragment.navigate(SplashFragmentDirections.actionToHomeFragment(fragment.checkinClientCode)
                    .setNotificationid(fragment.viewModelSplash.getNotificationId())
                    .setMustUpdatePlanning(fragment.viewModelSplash.getMustUpdatePlanning()))
                }else{
                    fragment.navigate(SplashFragmentDirections.actionToHomeFragment(null)
                        .setNotificationid(fragment.viewModelSplash.getNotificationId())
                        .setMustUpdatePlanning(fragment.viewModelSplash.getMustUpdatePlanning()))
                }
            } else if (loginStep2) {
                fragment.navigate(SplashFragmentDirections.actionToLoginFragmentStep2(true))
            } else if (authCode) {
                fragment.navigate(SplashFragmentDirections.actionToLoginFragmentSendAuthenticationCode())
            } else if (FeatureFlags.isEnabled()) {
                fragment.navigate(SplashFragmentDirections.actionToLoginFragmentAreYouSeller())
            } else  {
                fragment.navigate(SplashFragmentDirections.actionToLoginFragmentStep1())
            }
            fragment.viewModelSplash.markShown()
        }

    }
}
