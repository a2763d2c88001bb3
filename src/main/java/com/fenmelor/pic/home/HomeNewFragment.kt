/*
 * Runs the home screen. It inflates the card layout, binds it to a HomeViewModel shared at
 * activity scope, and decides which cards are shown, enabled and clickable from the viewmodel's
 * seller and feature checks. ViewModel LiveData reaches the observer fields, then the post*
 * helpers hop to the UI thread through the host activity and update the card views. HomeViewState
 * results drive loading overlays, dialogs, navigation and update checks. Each dialog carries a
 * string tag, and the user's answer comes back through onCustomDialogConfirm or
 * onCustomDialogCancel, which branch on that tag. Observers are attached in onCreateView, startup
 * warnings and card setup run in onViewCreated, counts refresh in onResume, and EventBus
 * registration spans onStart to onStop.
 */
package com.fenmelor.pic.home

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.AppsAndDistrisDto
import backup.ReportSource
import config.FeatureFlags
import backup.RestoreResult
import pedidos.viewmodel.BaseFragment
import com.activeandroid.ActiveAndroid
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.data.repositories.PedidoItemRepositoryImpl
import com.fenmelor.pic.data.repositories.PedidosRepository
import com.fenmelor.pic.domain.home.HomeViewState
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.update.UpdateSuccessfulFragment
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.webviewform.WebViewFormActivity
import com.google.firebase.messaging.FirebaseMessaging
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.databinding.ArticlesHomeBinding
import app.databinding.FragmentHomeNewBinding
import app.databinding.ViewHomeSendBinding
import event.EventObserver
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.base.FocosHost
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import listitems.SendStatusMessage
import app.databinding2.NavigationDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permissions.PermissionRequester
import app.messages.PreferencesHelper
import app.reports.AppPreferences
import webform.WebViewFormFragment

/**
 * Open so that subclasses can override the empty hooks onNetworkStateChanged and onLoadingChanged,
 * and setupMainCards.
 */
open class HomeNewFragment : BaseFragment() {

    /**
     * Built from the activity's ViewModelStore in onCreateView, so every fragment of the same
     * activity that asks for HomeViewModel gets this same instance.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Read only by the UPDATE_PENDING_CHECKOUT confirm branch; while it is null that confirmation
     * does nothing.
     */
    var clienteSeleccionado: Cliente? = null
    /**
     * Must be set before showPreviousDayOrders runs, because that method dereferences it with !!.
     * deleteOldOrders skips the per-order logging when it is null.
     */
    var pedidos: List<Pedido>? = null
    /**
     * Set in onDestroyView when the activity is being recreated for a configuration change.
     * Because retainInstance keeps this object alive, the flag survives into the new view. There
     * it blocks the startup warnings in onViewCreated and lets onResume show them instead.
     */
    private var configChanging: Boolean = false
    /**
     * Looked up once per created view. updateRewardBalance writes it null-safely, so a layout
     * without this id only loses the balance text.
     */
    private var rewardsInfoView: TextView? = null

    /**
     * Root binding; its root view is what onCreateView returns, and every card setter in this
     * class goes through it.
     */
    private lateinit var mainBinding: FragmentHomeNewBinding
    /**
     * Inflated on its own with attachToParent false. This class only uses it to recolor its
     * detailView for non-sellers.
     */
    private lateinit var viewSendBinding: ViewHomeSendBinding
    private lateinit var viewArticlesBinding: ArticlesHomeBinding

    /**
     * Nullable field-injected repositories; they stay null until the injector has run on this
     * fragment.
     */
    @JvmField
    @Inject
    var focoSyncRepository: FocoSyncRepository? = null

    @JvmField
    @Inject
    var groupProductFocoRepository: GroupProductFocoRepository? = null

    @JvmField
    @Inject
    var groupProductIPClientFocoRepository: GroupProductIPClientFocoRepository? = null

    /**
     * Factory handed to ViewModelProvider so HomeViewModel receives its constructor dependencies.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the last update and last send timestamps, the flag that records whether the push
     * token was sent, and the tenant map used by refreshQuavolinCard.
     */
    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var pedidosRepository: PedidosRepository

    @Inject
    lateinit var clientesRepository: PedidoItemRepositoryImpl

    @Inject
    lateinit var credencialesRepository: CredencialesRepository

    /**
     * Its isBackupEnabled() decides whether onViewCreated asks the viewmodel to check the backup.
     */
    @Inject
    lateinit var backupManager: ReportSource

    /**
     * Assigned from the activity in onCreateView. Every runOnUiThread hop goes through it, so any
     * UI update posted while it is null is silently dropped.
     */
    var hostActivity: FocosHost? = null
    val onMainActivityView: FocosHost? get() = hostActivity

    /**
     * Starts false and is only exposed through isPendingSync().
     */
    private var pendingSync: Boolean = false
    /**
     * Cleared on every onResume.
     */
    var pendingRefresh: Boolean = false
    /**
     * Read once at construction from the stored current client, so MyApp must already be
     * initialised; refreshDataMenu rewrites it on an IO thread.
     */
    private var cachedCodigo: Int? = MyApp.getInstance().prefsRepository.getClienteActual()?.id?.toInt()
    private val menuTitle = "MenuPpal "
    /**
     * Name of the previous fragment, taken from navigation arguments in onViewCreated.
     */
    private var origin: String? = ""

    /**
     * Observers are kept as fields so the same instances are passed to observeState on each view
     * creation. Each one only forwards its value to a helper in this class.
     */
    private val currentPdvObserver = Observer<Int> { i -> postCurrentPdv(i) }

    private val totalPdvObserver = Observer<Int> { i -> postTotalPdv(i) }

    private val articleCountObserver = Observer<Int> { i -> updateArticleCount(i) }

    private val networkObserver = Observer<Boolean> { offline -> postNetworkState(offline) }

    /**
     * Receives the main HomeViewState stream and hands each state to handleViewState.
     */
    private val resultObserver = EventObserver<HomeViewState> { result -> handleViewState(result) }

    private val rewardBalanceObserver = Observer<RewardBalance?> { balanca -> postRewardBalance(balanca) }

    private val rewardsResultObserver = Observer<CampaignGroupsResult> { result -> handleRewardsResult(result) }

    /**
     * Receives results from avisoFinResultLiveData; handleAvisoFinEvent shows a dialog only for
     * the Success case.
     */
    private val eventObserver = EventObserver<HomeViewModel.Companion.Result2> { event -> handleAvisoFinEvent(event) }

    /**
     * retainInstance keeps this object, and with it configChanging and the injected fields, across
     * activity recreation. Only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Scoped to requireActivity(), not to this fragment, so state in the viewmodel outlives
        // this fragment's view.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        hostActivity = getActivity() as FocosHost?
        val currentFlavor = viewModel.credentialSecret == "PY"
        val sameFlavor = currentFlavor == MyApp.getInstance().paraguayMode
        MyApp.getInstance().paraguayMode = currentFlavor
        if (!sameFlavor) {
            MyApp.getInstance().paraguayModeChanged = true
            hostActivity?.runOnUiThread {
                // From VANILLA_ICE_CREAM onward the host is cast to OnMainActivityView and its own
                // recreateActivity() is used. A host that does not implement that interface throws
                // ClassCastException here. Older releases call Activity.recreate().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    (hostActivity as OnMainActivityView).recreateActivity()
                } else {
                    hostActivity?.recreate()
                }
            }
        }

        // Resets the app-wide mode to 0; onActivityResult does the same on return from any started
        // activity.
        MyApp.setCurrentMode(0)

        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        mainBinding = FragmentHomeNewBinding.inflate(inflater, container, false)
        viewSendBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_home_send, container, false)
        viewArticlesBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_home_articles, container, false)

        // Hands the viewmodel to the layout's data-binding expressions.
        mainBinding.setViewModel(viewModel)

        rewardsInfoView = mainBinding.root.findViewById<TextView>(R.id.txt_rewards_card_info)

        // Every observeState call binds a LiveData to viewLifecycleOwner, so these observers
        // follow the view's lifetime, not the retained fragment's. onDestroyView also removes them
        // explicitly.
        viewModel.observeState(viewLifecycleOwner, viewModel.avisoFinResultLiveData, eventObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.visitedCountLiveData, currentPdvObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.totalCountLiveData, totalPdvObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.ordersCountLiveData, articleCountObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.sendErrorLiveData, networkObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.homeStateLiveData, resultObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.rewardBalanceLiveData, rewardBalanceObserver)

        viewModel.observeState(viewLifecycleOwner, viewModel.rewardsUpdatesLiveData, rewardsResultObserver)

        // Routes by the notification id argument: 1100 opens article search, 1200 opens the send
        // screen, and 1000 opens the client list for a check-in client. Any other id does nothing.
        // The 1200 and 1000 routes each set a viewmodel flag first, so a repeated delivery while
        // that flag is still set is ignored.
        arguments?.let {
            val notification = HomeNewFragmentArgs.fromBundle(it).notificationid
            when (notification) {
                1100 -> {
                    navigate(HomeNewFragmentDirections.toArticleSearch(null))
                }
                1200 -> {
                    if (!viewModel.isSendErrorPending) {
                        viewModel.setSendErrorPending(true)
                        navigate(HomeNewFragmentDirections.toSendFragment(null))
                    }
                }
                1000 -> {
                    if (!viewModel.isAvisoFinInProgress) {
                        viewModel.setAvisoFinInProgress(true)
                        val codigo = HomeNewFragmentArgs.fromBundle(it).clientecheckinactual
                        // runBlocking holds the calling main thread until the suspend lookup
                        // returns. codigo!! and cliente!! throw if the argument is missing or no
                        // client matches that code.
                        val cliente = runBlocking { viewModel.findClienteByCod(codigo!!) }
                        viewModel.saveCliente(cliente!!)
                        navigate(
                            HomeNewFragmentDirections.toClientListFragment()
                                .setCheckinnotificationid(notification)
                                .setClientecheckinactual(codigo)
                        )
                    }
                }
            }
        }

        // Events from the base class's dialog viewmodel are observed only when that viewmodel
        // exists.
        val vm = viewModelDialog
        if (vm != null) {
            vm.observeState(viewLifecycleOwner, vm.getEvents, dialogResultObserver)
        }

        // Runs on every view creation; setupMainCards calls it again when the order report is
        // enabled.
        JobUtils.scheduleJobs(requireContext())

        return mainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Holds previousFragment so it can be compared with the update-success fragment's log
            // tag.
            origin = HomeNewFragmentArgs.fromBundle(it).previousFragment
        }

        val isCampaignGroupPendingMessageRead = origin?.let {
            it == UpdateSuccessfulFragment.getLogTag()
        } ?: false

        // Enabled from the start and tied to viewLifecycleOwner. Every back press while this view
        // exists opens the exit dialog instead of popping the screen.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Called with the push token fetched asynchronously. It acts only for a non-null token,
        // and reads the already-sent flag and the stored user token, which defaults to "0". It
        // sends only when a server URL is configured.
        val onTokenReceived: (String?) -> Unit = { token ->
            if (token != null && MyApp.getInstance() != null) {
                val isFirebaseTokenSentToNotiservice = sharedPreferencesHelper.isFirebaseTokenSentToNotiservice()
                val usuarioToken = PreferencesHelper.getUsuarioToken(MyApp.getInstance(), "0")
                if (credencialesRepository.getServerUrl().length > 0) {
                    // A new scope with its own SupervisorJob, not tied to this fragment's
                    // lifecycle, so the send keeps running after the view is destroyed.
                    CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                        sendTokenToNotiservice(isFirebaseTokenSentToNotiservice, usuarioToken, token)
                    }
                }
            }
        }

        // Only a success listener is registered, so a failed token fetch leaves nothing to handle.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(onTokenReceived)

        // Startup warnings run only outside paraguayMode and not right after a configuration
        // change. In that second case onResume shows them instead, once navigation is back on the
        // home destination.
        if (!MyApp.getInstance().paraguayMode && !this.configChanging) {
            showDbError()

            showEnvioAutoWarning()

            checkNotificationPermission()
        }

        // Runs after the warnings on every view creation. CONFIG_OK confirmations run it again to
        // rebuild the cards.
        setupMainCards()

        if (backupManager.isBackupEnabled()) {
            viewModel.checkBackup()
        }
    }

    /**
     * Removes this view's observers before calling super, while viewLifecycleOwner is still valid.
     * It then records whether the teardown comes from a configuration change.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        if (requireActivity().isChangingConfigurations) {
            configChanging = true
        }
        super.onDestroyView()
    }

    /**
     * Registration spans onStart to onStop, so onMessageEvent fires only while the fragment is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. A status whose success is false reports offline as true; null
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: SendStatusMessage?) {
        if (message != null) {
            onNetworkStateChanged(!message.success)
        }
    }

    /**
     * Resets pendingRefresh and re-shows the startup warnings after a configuration change, but
     * only when the navigation controller's current destination is the home fragment. It refreshes
     * the timestamps and send icon under extended features, reloads the point-of-sale counts, and
     * then branches on seller status.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Home")
        pendingRefresh = false

        if (this.configChanging) {
            val controller = findNavController()
            if (controller != null) {
                val dest = controller.currentDestination
                if (dest != null && dest.id == R.id.homeFragment) {
                    showDbError()
                    showEnvioAutoWarning()
                    checkNotificationPermission()
                }
            }
        }

        if (FeatureFlags.isExtendedFeatures()) {
            updateLastUpdate()
            updateSendIcon()
        }

        viewModel.getPDVsCount()

        // Sellers get the schedule card, order count and send-error check, and a running process
        // is asked to stop. Non-sellers have their loading and aviso-fin pending state cleared.
        if (viewModel.isSeller()) {
            viewModel.showScheduleCard()
            viewModel.updateOrdersCount()
            viewModel.checkSendError()

            if (viewModel.isRunning()) {
                viewModel.requestStop()
            }
        } else {
            viewModel.clearLoading()
            viewModel.clearAvisoFinPending()
        }
    }

    /**
     * Branches on the tag of the dialog the user confirmed. The tags EXIT_PENDING_END and
     * CHECKUPDATE_ERROR, used by dialogs in this class, have no branch here, so confirming them
     * only closes the dialog.
     */
    override fun onCustomDialogConfirm(tag: String?) {
        when (tag) {
            "EXIT" -> {
                hostActivity?.finish()
            }
            "PEDIDOS_ANTERIORES" -> {
                // The positive button of the previous-day dialog sends; its negative button is
                // handled in onCustomDialogCancel.
                showPreviousDayOrders()
            }
            "PEDIDOS_FUERA_DE_FECHA" -> {
                navigate(HomeNewFragmentDirections.toSendFragment(null))
            }
            "UPDATE" -> {
                checkUpdateLater()
            }
            "UPDATE_PENDING_CHECKOUT" -> {
                clienteSeleccionado?.let {
                    navigate(
                        NavigationDirections.clientListFragment()
                            .setCheckinNotificationId(1000)
                            .setClienteCheckinActual(it.codigo)
                    )
                }
            }
            "UPDATE_PENDING_SEND_CICO" -> {
                navigate(NavigationDirections.sendFragment(null))
            }
            "UPDATE_PENDING_CONFIRM_ORDER_HOME" -> {
                // The same confirm button comes from showPendingConfirmDialog with two tags; the
                // tag carries its isUpdate value into requestSubmit.
                viewModel.requestSubmit(true)
            }
            "TAG_FINISH_ROUTE_PENDING_CONFIRM_ORDER_HOME" -> {
                viewModel.requestSubmit(false)
            }
            "UPDATE_PENDING_SAVE_ORDER_HOME" -> {
                viewModel.requestCancel()
            }
            "DB_INCONSISTENTE" -> {
                // Finishes the activity, then ends the whole process with exit status 0, so
                // nothing after this line runs.
                hostActivity?.finish()
                System.runFinalization()
                System.exit(0)
            }
            "INSTALAR_OTRA_APP" -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The package name comes from viewModel.lastMessage, which
                    // handleSyncedArticles sets to the activated entry's package. If no app
                    // handles the market URI, the exception message is shown as a toast and
                    // logged.
                    intent.setData(Uri.parse("market://details?id=${viewModel.lastMessage}"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    AnalyticsLogger.logDebug(TAG, "Error abriendo Play Store: ${e.message}")
                }
            }
            "NOTIFICATION_PERMISSION" -> {
                // Asks the activity, not this fragment, for the permission, so the result goes to
                // the activity's permission callback.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    888
                )
            }
            "GPS_OFF" -> {
                // With fine location granted it opens the location-source settings for a result,
                // and onActivityResult refreshes the menu afterwards. Without that permission it
                // opens the app's settings page.
                if (hasLocationPermission()) {
                    val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 6)
                } else {
                    PermissionRequester.openAppSettings(hostActivity, 50)
                }
            }
            "QUAVOLIN_DISABLE" -> {
                try {
                    val url = viewModel.getQuavolinUrl()
                    // Prefers the intent built by AndroidUtils when some app resolves it, and
                    // otherwise opens the same URL with a generic ACTION_VIEW. Any failure becomes
                    // a toast.
                    val intent = AndroidUtils.createYoutubeIntent(url)
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), e.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            "ENVIO_AUTO_DISABLE" -> {
                // Writes false synchronously with commit(). showEnvioAutoWarning needs this key to
                // be true, so the warning does not return after this.
                val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
                editor.putBoolean("check_envio_datos", false)
                editor.commit()
            }
            "CONFIG_OK" -> {
                setupMainCards()
            }
        }
    }

    /**
     * Only the previous-day orders dialog uses its negative button. There the button deletes, so a
     * second warning dialog must be confirmed before deleteOldOrders runs.
     */
    override fun onCustomDialogCancel(tag: String?) {
        when (tag) {
            "PEDIDOS_FUERA_DE_FECHA" -> {
                val dialog = MaterialDialog(requireContext(), MaterialDialog.DEFAULT_BEHAVIOR)
                dialog.title(R.string.dialog_advertencia_title)
                dialog.message(text = getString(R.string.borrar_pedidos_dias_ant_advertencia_msg))
                dialog.cancelable(true)
                dialog.cancelOnTouchOutside(true)
                dialog.negativeButton(R.string.cancelar) {
                    dialog.dismiss()
                }
                dialog.positiveButton(R.string.borrar) {
                    deleteOldOrders(dialog)
                }
                dialog.icon(R.drawable.ic_warning_alert_dialog)
                dialog.show()
            }
        }
    }

    /**
     * Builds a text summary of pedidos and offers to send or delete them. The date label is
     * written only when the date differs from the previous order's, and the client line only when
     * the client differs, so grouping assumes the list is ordered by date and then client. For
     * example, (d1,A),(d1,A),(d1,B) gives one d1 header and one line each for A and B. With
     * (d1,A),(d2,A), d2 gets a header but A is not repeated under it.
     */
    fun showPreviousDayOrders() {
        val mensaje = StringBuffer()
        val size = pedidos!!.size

        if (size > 0) {
            mensaje.append(resources.getString(R.string.total) + " " + resources.getString(R.string.pedidos) + ": ")
            mensaje.append(size)
        }

        // All item-count reads run inside one ActiveAndroid transaction. The finally block ends it
        // even if a read throws, and then it is not marked successful.
        ActiveAndroid.beginTransaction()

        var fechaAnterior = ""
        try {
            var i = 0
            var clienteAnterior = ""
            while (i < size) {
                val pedido = this.pedidos!![i]

                val cliente: String = pedido.clienteCodigo
                val fecha: String = pedido.getFecha()

                if (fecha != fechaAnterior) {
                    // trimIndent drops the raw string's blank first and last lines and its common
                    // indent, so each date label starts on a new line after the previous block.
                    mensaje.append(
                        """
    
            ${resources.getString(R.string.fecha)}: 
            """.trimIndent()
                    )
                    mensaje.append(fecha)
                    mensaje.append("\n")
                }

                if (cliente != clienteAnterior) {
                    mensaje.append(resources.getString(R.string.cliente) + ": ")
                    mensaje.append(cliente)
                    mensaje.append("\n")
                }

                val itemCount = pedidosRepository.getItemCount(pedido)
                mensaje.append(resources.getString(R.string.cantidad_de_items) + ": ")
                mensaje.append(itemCount)
                mensaje.append("\n")
                mensaje.append(resources.getString(R.string.total) + " ")
                mensaje.append(NumberUtils.formatDollars(pedido.total))
                mensaje.append("\n\n")

                i++
                clienteAnterior = cliente
                fechaAnterior = fecha
            }
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }

        // Title plus the current date. The message is the unsent-orders prefix followed by the
        // trimmed summary; confirming sends and the negative button leads to deletion.
        val title = getString(R.string.confirme) + " " + MyApp.getCurrentDate()
        val message = resources.getString(R.string.mnu_ppal_pedidos_sin_enviar) + " " + mensaje.trim()
        val posButton = getString(R.string.enviar)
        val negButton = getString(R.string.borrar)
        val icon = R.drawable.ic_dialog_exclamation
        val cancelOnOutsideTouch = false
        val callbackName = "PEDIDOS_FUERA_DE_FECHA"

        showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
    }

    /**
     * Builds a log line per order in the form "cli: #<code> - items: <n>", calling getOrderItems
     * on each order before reading its items size. If the viewmodel still has pending orders it
     * only asks to resume and deletes nothing. Otherwise it deletes the orders, resets the config
     * flags, refreshes the menu, logs the list and shows a toast. The dialog is dismissed in both
     * cases.
     */
    private fun deleteOldOrders(dialog: MaterialDialog) {
        val pedidosEliminados = StringBuilder()

        pedidos?.forEach { pedido ->
            MyApp.getInstance().orderRepository.getOrderItems(pedido)
            pedidosEliminados.append(
                "cli: #" + pedido.clienteCodigo +
                        " - items: " + pedido.items.size
            )
            pedidosEliminados.append("\n")
        }

        if (viewModel.hasPendingOrders()) {
            viewModel.requestResume()
        } else {
            MyApp.getInstance().stockRepository.deletePedidos(pedidos)
            MyApp.getInstance().configStore.resetFlags()

            refreshDataMenu()
            AnalyticsLogger.logError(
                TAG,
                "Se borraron pedidos de dias anteriores: \n$pedidosEliminados"
            )
            Toast.makeText(requireContext(), getString(R.string.pedidos_borrados), Toast.LENGTH_SHORT)
                .show()
        }
        dialog.dismiss()
    }

    fun isPendingSync(): Boolean {
        return pendingSync
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper, so this must be called from a
     * thread that has one. After 100 ms it hops to the UI thread and opens the update screen.
     */
    fun checkUpdateLater() {
        Handler().postDelayed({
            hostActivity?.runOnUiThread {
                navigate(NavigationDirections.updateFragment(null))
            }
        }, 100)
    }

    /**
     * Success shows the sent dialog with its result text after a 100 ms delay; Empty does nothing.
     */
    private fun handleAvisoFinEvent(event: HomeViewModel.Companion.Result2) {
        when (event) {
            is HomeViewModel.Companion.Result2.Success -> {
                Handler().postDelayed({
                    hostActivity?.runOnUiThread { showSentDialog(event.result) }
                }, 100)
            }
            is HomeViewModel.Companion.Result2.Empty -> {}
        }
    }

    /**
     * Central dispatcher for HomeViewState. Each state maps to a loading overlay, a dialog, a
     * navigation, a card change or an update check.
     */
    private fun handleViewState(result: HomeViewState) {
        when (result) {
            is HomeViewState.Loading -> {
                // The loading hook gets false before the overlay appears; the completion paths
                // later pass true.
                onLoadingChanged(false)
                showLoading(getString(R.string.loading), false)
            }
            is HomeViewState.LoadingResult -> { onLoadingResult(result.success) }
            is HomeViewState.BackupInProgress -> {
                showLoading(getString(R.string.backup_in_progress))
            }
            is HomeViewState.RestoreInProgress -> {
                showLoading(getString(R.string.recovering_bk_msg_progress))
            }
            is HomeViewState.RestoreDone -> {
                onRestoreResult(result.result)
            }
            is HomeViewState.Refresh -> {
                refreshDataMenu()
            }
            is HomeViewState.Idle -> {
                checkUpdate()
            }
            is HomeViewState.PendingSave -> {
                // Distinct client codes are listed in the dialog. For example, orders for A, A and
                // B give [A, B], shown through toString as "[A, B]". With no orders it goes
                // straight to the update check.
                if (result.pedidos.isNotEmpty()) {
                    val keys = result.pedidos.map { it.clienteCodigo }.distinct()
                    hostActivity?.runOnUiThread {
                        showPendingSaveDialog(keys)
                    }
                } else {
                    checkUpdate()
                }
            }
            is HomeViewState.ExtraVisible -> {
                mainBinding.cardviewPdv.setExtraVisible(result.visible)
            }
            is HomeViewState.PendingConfirm -> {
                // Same de-duplication as PendingSave. With an empty list, isUpdate chooses between
                // continuing to the update check and cancelling the pending orders.
                if (result.pedidos.isNotEmpty()) {
                    val keys = result.pedidos.map { it.clienteCodigo }.distinct()
                    hostActivity?.runOnUiThread {
                        showPendingConfirmDialog(keys, result)
                    }
                } else {
                    if (result.isUpdate) {
                        checkUpdate()
                    } else {
                        onPendingCancel()
                    }
                }
            }
            is HomeViewState.Checked -> {
                if (result.isUpdate) {
                    checkUpdate()
                } else {
                    onPendingCancel()
                }
            }
            is HomeViewState.SyncedArticles -> {
                handleSyncedArticles(result.apps)
            }
            is HomeViewState.OpenOrderList -> {
                // Delayed 100 ms on the main looper; the post helper then hops to the UI thread
                // once more through the host activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    postOpenOrderList(result)
                }, 100)
            }
            is HomeViewState.ErrorToast -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    postErrorToast(result)
                }, 100)
            }
            is HomeViewState.UpdateCheck -> {
                // Pending warehouses block the update with an error dialog. Otherwise a seller
                // with open visits or pending orders is checked in if paused, or started if not.
                // Everyone else goes to the update check.
                if (result.hasPendingWarehouses) {
                    showUpdateErrorDialog(getString(R.string.dialog_update_warehouses_pending_to_send))
                } else {
                    if (viewModel.isSeller() && (viewModel.hasOpenVisits() || viewModel.hasPendingOrders())) {
                        if (viewModel.isPaused()) {
                            viewModel.requestCheckin(true)
                        } else {
                            viewModel.requestStart()
                        }
                    } else {
                        checkUpdate()
                    }
                }
            }
        }
    }

    private fun postOpenOrderList(b: HomeViewState) {
        hostActivity?.runOnUiThread {
            openOrderListForm(b)
        }
    }

    /**
     * Casts to OpenOrderList, so it must only receive that state, as postOpenOrderList does. The
     * HTML travels through the static WebViewFormFragment.sharedDetailHtml, not an intent extra,
     * and request code 6 brings control back to onActivityResult.
     */
    private fun openOrderListForm(b: HomeViewState) {
        onLoadingChanged(true)
        hideLoading()

        val intent = Intent(context, WebViewFormActivity::class.java)
        WebViewFormFragment.sharedDetailHtml = (b as HomeViewState.OpenOrderList).html
        intent.putExtra("reporte", "Lista Pedidos")
        startActivityForResult(intent, 6)
    }

    private fun postErrorToast(b: HomeViewState) {
        hostActivity?.runOnUiThread {
            showErrorToast(b)
        }
    }

    /**
     * Same cast rule: it must only receive an ErrorToast state. It ends the loading overlay before
     * showing the long toast.
     */
    private fun showErrorToast(b: HomeViewState) {
        onLoadingChanged(true)
        hideLoading()
        Toast
            .makeText(context, (b as HomeViewState.ErrorToast).message, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * isUpdate chooses both the icon and the callback tag. The tag sends requestSubmit(true) for
     * an update and requestSubmit(false) for route finishing.
     */
    private fun showPendingConfirmDialog(keys: List<String?>, b: HomeViewState.PendingConfirm) {
        val title = getString(R.string.update_warning_message_order_pending_confirm_title)
        val message = getString(R.string.update_warning_message_order_pending_confirm, keys.toString())
        val posButton = getString(R.string.update_warning_message_order_pending_confirm_action)
        val negButton = getString(R.string.cancel)
        val icon = if (b.isUpdate) {
            R.drawable.ic_sinc_warning
        } else {
            R.drawable.ic_dialog_warning
        }
        val cancelOnOutsideTouch = false
        val callbackName = if (b.isUpdate) {
            "UPDATE_PENDING_CONFIRM_ORDER_HOME"
        } else {
            "TAG_FINISH_ROUTE_PENDING_CONFIRM_ORDER_HOME"
        }

        showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
    }

    /**
     * Confirming this dialog reaches the UPDATE_PENDING_SAVE_ORDER_HOME branch, which asks the
     * viewmodel to cancel.
     */
    private fun showPendingSaveDialog(keys: List<String?>) {
        val title = getString(R.string.update_warning_message_order_pending_save_title)
        val message = getString(R.string.update_warning_message_order_pending_save, keys.toString())
        val posButton = getString(R.string.update_warning_message_order_pending_save_action)
        val negButton = getString(R.string.cancel)
        val icon = R.drawable.ic_sinc_warning
        val cancelOnOutsideTouch = false
        val callbackName = "UPDATE_PENDING_SAVE_ORDER_HOME"

        showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
    }

    /**
     * Clears MyApp.hasValidLicense before processing, which setupMainCards later reads. For each
     * non-null entry, packageName maps to isActivated in an insertion-ordered map, and the growing
     * map is saved after every entry. Each activated entry overwrites lastMessage and resets the
     * check-in flag, then sets it true if any of its distributor packages matches the current
     * package (compared in lowercase). Each match shows an install dialog. A null list saves null
     * and clears the flag; an empty list changes nothing.
     */
    fun handleSyncedArticles(list: List<AppsAndDistrisDto?>?) {
        MyApp.hasValidLicense = false

        var lastPackageName = viewModel.getCurrentPackageName()
        lastPackageName = lastPackageName.lowercase(Locale.getDefault())

        val visitMap: MutableMap<String?, Boolean> = LinkedHashMap<String?, Boolean>()
        if (list != null) {
            for (dto in list) {
                if (dto != null) {
                    val appName = dto.appName.lowercase(Locale.getDefault())
                    val activated = dto.isActivated.also {
                        visitMap.put(dto.packageName, it)
                    }

                    viewModel.saveVisitMap(visitMap)

                    if (activated) {
                        viewModel.lastMessage = dto.packageName

                        val packageNames = dto.distris.map { distri ->
                            distri.packageName.lowercase(Locale.getDefault())
                        }

                        viewModel.setCheckinFlag(false)
                        if (packageNames.contains(lastPackageName)) {
                            viewModel.setCheckinFlag(true)

                            val title = getString(R.string.atencion)
                            val message = getString(R.string.instalar_otra_app_msg, appName.uppercase(Locale.getDefault()))
                            val posButton = getString(R.string.instalar)
                            val negButton = getString(R.string.cancel)
                            val icon = R.drawable.ic_dialog_information
                            val cancelOnOutsideTouch = false
                            val callbackName = "INSTALAR_OTRA_APP"

                            showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
                        }
                    }
                }
            }
        } else {
            viewModel.saveVisitMap(null)
            viewModel.setCheckinFlag(false)
        }
    }

    /**
     * Shows only when check_envio_datos is true while auto send is inactive. The OK-only dialog's
     * confirm clears that preference, so it appears once.
     */
    fun showEnvioAutoWarning() {
        val checkEnvioDatos = PreferencesHelper.getDefaultPreferences().getBoolean("check_envio_datos", false)
        val isAutoSendActive = viewModel.isAutoSendActive()

        if (checkEnvioDatos && !isAutoSendActive) {
            val title = getString(R.string.atencion)
            val message = getString(R.string.home_envio_auto_deshabilitado_msg_dialog)
            val posButton = getString(R.string.ok)
            val negButton: String? = null
            val icon = R.drawable.ic_dialog_warning
            val cancelOnOutsideTouch = false
            val callbackName = "ENVIO_AUTO_DISABLE"

            showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
        }
    }

    /**
     * Only GetLastUpdateResult is handled. Each non-zero epoch-millisecond value is formatted in
     * UTC as dd/MM/yyyy HH:mm, so 86400000 becomes "02/01/1970 00:00", and zero skips that field.
     * Both values write cardview10's subtitle, posted in order, so when both are set the census
     * date is the one left showing.
     */
    private fun handleRewardsResult(result: CampaignGroupsResult) {
        if (result is CampaignGroupsResult.GetLastUpdateResult) {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            if (result.volCobDateTime != 0L) {
                val visionVolume = dateFormat.format(Date(result.volCobDateTime))
                val res = visionVolume
                hostActivity?.runOnUiThread { setAvanceSubtitleAlt(res) }
            }

            if (result.censoDateTime != 0L) {
                val censo = dateFormat.format(Date(result.censoDateTime))
                val res = censo
                hostActivity?.runOnUiThread { setAvanceSubtitle(res) }
            }
        }
    }

    private fun postTotalPdv(i: Int) {
        hostActivity?.runOnUiThread { setTotalPdvOnUi(i) }
    }

    private fun postCurrentPdv(i: Int) {
        hostActivity?.runOnUiThread { setCurrentPdvOnUi(i) }
    }

    private fun setTotalPdvOnUi(i: Int) {
        mainBinding.cardviewPdv.setTotalPDV(i)
    }

    private fun setCurrentPdvOnUi(i: Int) {
        mainBinding.cardviewPdv.setCurrentPDV(i)
    }

    /**
     * Only sellers see the order count; non-sellers keep the card's existing count.
     */
    private fun setArticleCount(i: Int) {
        if (viewModel.isSeller()) {
            mainBinding.cardviewArticles.setTotalArticles(i)
        }
    }

    /**
     * Ignores counts unless extended features are on.
     */
    private fun updateArticleCount(i: Int) {
        if (FeatureFlags.isExtendedFeatures()) {
            hostActivity?.runOnUiThread {
                setArticleCount(i)
            }
        }
    }

    private fun postNetworkState(offline: Boolean) {
        hostActivity?.runOnUiThread { onNetworkStateChanged(offline) }
    }

    /**
     * Empty hook called from both the sendError LiveData and EventBus status messages; subclasses
     * override it to show offline state.
     */
    open fun onNetworkStateChanged(isOffline: Boolean) {
    }

    /**
     * A positive balance raises avisoFinPendingFlag and writes the balance into the info text.
     * Zero or null only clears the flag, leaving any earlier text in place. For example, balance 0
     * after an earlier 5 still shows the text for 5.
     */
    private fun updateRewardBalance(balanca: RewardBalance?) {
        if (balanca != null) {
            if (balanca.balance > 0L) {
                viewModel.avisoFinPendingFlag.set(true)
                rewardsInfoView?.setText(
                    getString(R.string.rewards_home_info, balanca.balance.toString())
                )
            } else {
                viewModel.avisoFinPendingFlag.set(false)
            }
        } else {
            viewModel.avisoFinPendingFlag.set(false)
        }
    }

    private fun postRewardBalance(balanca: RewardBalance?) {
        hostActivity?.runOnUiThread { updateRewardBalance(balanca) }
    }

    /**
     * When aviso fin is not allowed, a yes/no dialog tagged EXIT lets confirm finish the activity.
     * Otherwise a single-button dialog tagged EXIT_PENDING_END is shown, and that tag has no
     * confirm branch, so the app stays open.
     */
    private fun showExitDialog() {
        if (!viewModel.isAvisoFinAllowed()) {
            val title = getString(R.string.mnu_ppal_cerrar_titulo)
            val message = getString(R.string.mnu_ppal_cerrar_texto)
            val posButton = getString(R.string.si)
            val negButton = getString(R.string.no)
            val icon = R.drawable.ic_dialog_exclamation
            val cancelOnOutsideTouch = false
            val callbackName = "EXIT"

            showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
            return
        }

        val title = getString(R.string.mnu_ppal_cerrar_titulo)
        val message = getString(R.string.dar_aviso_fin)
        val posButton = getString(R.string.accept)
        val icon = R.drawable.ic_dialog_exclamation
        val callbackName = "EXIT_PENDING_END"

        DialogUtils.showCustomDialog(this, title, message, posButton, icon, callbackName)
    }

    /**
     * Callable from any thread; the dialog is built on the UI thread through the host activity.
     */
    fun showUpdateErrorDialog(message: String) {
        hostActivity?.runOnUiThread { showUpdateErrorNow(message) }
    }

    private fun showUpdateErrorNow(message: String) {
        val title = resources.getString(R.string.dialog_advertencia_title)
        val posButton = getString(R.string.accept)
        val icon = R.drawable.ic_sinc_warning
        val callbackName = "CHECKUPDATE_ERROR"

        DialogUtils.showMessageDialog(this, title, message, posButton, icon, callbackName)
    }

    private fun openClientList(it: View) {
        navigate(HomeNewFragmentDirections.toClientListFragment())
    }

    /**
     * Picks one of four icons: the auto-send or manual set depending on isAutoSendEnabled, each in
     * its normal or disabled form depending on isSeller.
     */
    fun updateSendIcon() {
        val lastSend = sharedPreferencesHelper.getLastSendFechaAc()
        mainBinding.cardviewSend.setLastSend(lastSend)

        if (viewModel.isAutoSendEnabled()) {
            if (viewModel.isSeller()) {
                mainBinding.cardviewSend.setIcon(R.drawable.ic_icon_sendauto)
            } else {
                mainBinding.cardviewSend.setIcon(R.drawable.ic_icon_sendauto_disable)
            }
        } else {
            if (viewModel.isSeller()) {
                mainBinding.cardviewSend.setIcon(R.drawable.ic_icon_send_axpic)
            } else {
                mainBinding.cardviewSend.setIcon(R.drawable.ic_icon_send_axpic_disable)
            }
        }
    }

    private fun openSend(it: View) {
        navigate(HomeNewFragmentDirections.toSendFragment(null))
    }

    /**
     * Reaches the same destination as openGarneTorFromButton and openGarneTor; only the clicked
     * view differs.
     */
    private fun openGarneTorFromCard(it: View) {
        navigate(HomeNewFragmentDirections.toGarneTorFragment())
    }

    private fun openGestion(it: View) {
        navigate(HomeNewFragmentDirections.toGestionVentasSelectorFragment())
    }

    private fun openGarneTorFromButton(it: View) {
        navigate(HomeNewFragmentDirections.toGarneTorFragment())
    }

    fun updateLastUpdate() {
        val lastUpdate = sharedPreferencesHelper.getLastUpdateFechaAc()
        mainBinding.cardviewUpdate.setLastUpdate(lastUpdate)
    }

    /**
     * The Quavolin screen opens when Quavolin is visible or variedades is on and Quavolin is not
     * disabled. It shows the disabled dialog when either is on but Quavolin is disabled, and opens
     * the simple article list when neither is on.
     */
    private fun onArticlesCardClick(it: View) {
        if (!viewModel.isQuavolinDisabled() && (viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled()) ) {
            navigate(HomeNewFragmentDirections.toDorveTiaFragment())
        } else if (viewModel.isQuavolinDisabled() && (viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled())){
            val title = getString(R.string.atencion)
            val msg = getString(R.string.home_quavolin_deshabilitado_msg_dialog)
            val posButton = getString(R.string.button_quavolin_mas_informacion_dialog)
            val negButton = getString(R.string.cancel)
            val icon = R.drawable.ic_dialog_warning
            val cancelOnOutsideTouch = false
            val callbackName = "QUAVOLIN_DISABLE"

            showCustomDialog(title, msg, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
        } else {
            navigate(HomeNewFragmentDirections.toArticleListSimpleFragment())
        }
    }

    /**
     * Uses isQuavolinEnabled, unlike onArticlesCardClick, which tests isQuavolinDisabled.
     */
    private fun onQuavolinCardClick(it: View) {
        if (viewModel.isQuavolinEnabled()) {
            navigate(HomeNewFragmentDirections.toDorveTiaFragment())
        } else {
            val title = getString(R.string.atencion)
            val msg = getString(R.string.home_quavolin_deshabilitado_msg_dialog)
            val posButton = getString(R.string.button_quavolin_mas_informacion_dialog)
            val negButton = getString(R.string.cancel)
            val icon = R.drawable.ic_dialog_warning
            val cancelOnOutsideTouch = false
            val callbackName = "QUAVOLIN_DISABLE"

            showCustomDialog(title, msg, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
        }
    }

    private fun openArticles(it: View) {
        navigate(HomeNewFragmentDirections.toArticleListSimpleFragment())
    }

    private fun openRewardsPoints(it: View) {
        navigate(HomeNewFragmentDirections.toRewardsPointsFragment())
    }

    private fun openRewardsPointsAlt(it: View) {
        navigate(HomeNewFragmentDirections.toRewardsPointsFragment())
    }

    private fun openRewards(it: View) {
        navigate(HomeNewFragmentDirections.toRewardsFragment())
    }

    private fun openAvance(it: View) {
        navigate(HomeNewFragmentDirections.toAvanceFragment())
    }

    private fun openModuloExtras(it: View) {
        navigate(HomeNewFragmentDirections.toModuloExtrasFragment())
    }

    private fun openGarneTor(it: View) {
        navigate(HomeNewFragmentDirections.toGarneTorFragment())
    }

    /**
     * Re-runnable card setup: it refreshes menu data, wires click listeners (replacing earlier
     * ones on each call), styles cards by seller status, arranges the layout by the gestion,
     * Quavolin-visible and variedades checks, and then sets up the orders and rewards cards.
     * Because it can run more than once, visibility hidden by one layout branch is restored only
     * through showDefaultCards.
     */
    open fun setupMainCards() {
        refreshDataMenu()

        mainBinding.cardviewPdv.setCountVisible(viewModel.isVisitCountEnabled)

        // Always wired, whether or not the user is a seller.
        mainBinding.cardviewPdv.setOnClickListener {
            openClientList(it)
        }

        mainBinding.cardviewArticles.setOnClickListener {
            onArticlesCardClick(it)
        }

        mainBinding.cardviewUpdate.setOnClickListener {
            onUpdateCardClick(it)
        }

        if (viewModel.isQuavolinEnabled()) {
            mainBinding.cardviewQuavolin.setTitleEnabled(getString(R.string.quavolin), true)
            mainBinding.cardviewQuavolin.setIcon(R.drawable.ic_icon_home_quavolin2)
        } else {
            mainBinding.cardviewQuavolin.setTitleEnabled(getString(R.string.quavolin), false)
            mainBinding.cardviewQuavolin.setIcon(R.drawable.ic_icon_home_quavolin2_disabled)
        }

        mainBinding.cardviewQuavolin.setOnClickListener {
            onQuavolinCardClick(it)
        }

        mainBinding.cardview6.setIcon(R.drawable.ic_icon_extra)
        mainBinding.cardview6.setTitleEnabled(getString(R.string.home_acciones_title), true)
        mainBinding.cardview6.setSubtitle("...")
        mainBinding.cardview6.setOnClickListener {
            openModuloExtras(it)
        }

        // Sellers get working send, schedule and gestion cards. Non-sellers see the send and
        // gestion cards greyed out with no elevation, and the secondary card removed.
        if (viewModel.isSeller()) {
            mainBinding.cardSecondary.setOnClickListener {
                openGarneTorFromButton(it)
            }

            mainBinding.btnScheduleInfo.setOnClickListener {
                openGarneTorFromCard(it)
            }

            mainBinding.cardviewSend.setOnClickListener {
                openSend(it)
            }

            mainBinding.cardview5.setIcon(R.drawable.ic_avances)

            // With none of gestion, Quavolin-visible or variedades on, cardview5 carries the
            // sales-management title and a fixed subtitle; otherwise it carries the advances title
            // with no subtitle.
            if (!viewModel.isGestionEnabled() && !viewModel.isQuavolinVisible() && !viewModel.isVariedadesEnabled() ) {
                mainBinding.cardview5.setTitleEnabled(getString(R.string.home_gestion_ventas_title), true)
                mainBinding.cardview5.setSubtitle("Avance y rentabilidad")
            } else {
                mainBinding.cardview5.setTitleEnabled(getString(R.string.avances), true)
                mainBinding.cardview5.setSubtitle("")
            }

            mainBinding.cardview5.setOnClickListener {
                openGestion(it)
            }
        } else {
            mainBinding.cardSecondary.setVisibility(View.GONE)
            mainBinding.cardviewSend.setIcon(R.drawable.ic_icon_send_axpic_disable)
            mainBinding.cardviewSend.setLastSend(0L)
            mainBinding.cardviewSend.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.home_card_background_disable
                )
            )
            viewSendBinding.detailView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.home_card_title_textcolor_disable
                )
            )
            mainBinding.cardviewSend.setCardElevation(0.0f)
            mainBinding.cardviewSend.setMaxCardElevation(0.0f)

            mainBinding.cardview5.setIcon(R.drawable.ic_avances_disable)
            mainBinding.cardview5.setSubtitle(getString(R.string.home_not_available))

            if (!viewModel.isGestionEnabled() && !viewModel.isQuavolinVisible() && !viewModel.isVariedadesEnabled() ) {
                mainBinding.cardview5.setTitleEnabled(getString(R.string.home_gestion_ventas_title), false)
            } else {
                mainBinding.cardview5.setTitleEnabled(getString(R.string.avances), false)
            }
        }

        // Layout modes, with q meaning Quavolin visible or variedades on. Gestion alone puts the
        // client card at bias 0.90 and hides the article card. Gestion with q shows both at 0.43.
        // q without gestion puts the article card at 0.90 and hides the client card. In all three
        // modes the Quavolin card and cardview6 are removed.
        if (viewModel.isGestionEnabled() || viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled()) {
            if (viewModel.isGestionEnabled() && !viewModel.isQuavolinVisible() && !viewModel.isVariedadesEnabled()) {
                // Solo Gestion Ventas
                val cardParams = mainBinding.cardviewPdv.layoutParams as ConstraintLayout.LayoutParams
                cardParams.verticalBias = 0.90f
                mainBinding.cardviewPdv.requestLayout()
                mainBinding.cardviewPdv.setVisibility(View.VISIBLE)
                mainBinding.cardviewArticles.setVisibility(View.INVISIBLE)
            }

            if (viewModel.isGestionEnabled() && (viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled() )) {
                val cardParams = mainBinding.cardviewPdv.layoutParams as ConstraintLayout.LayoutParams
                cardParams.verticalBias = 0.43f
                mainBinding.cardviewPdv.requestLayout()

                val cardArticlesParams =
                    mainBinding.cardviewArticles.layoutParams as ConstraintLayout.LayoutParams
                cardArticlesParams.verticalBias = 0.43f
                mainBinding.cardviewArticles.requestLayout()
                mainBinding.cardviewPdv.setVisibility(View.VISIBLE)
                mainBinding.cardviewArticles.setVisibility(View.VISIBLE)
            } else if (!viewModel.isGestionEnabled() && (viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled() )) {
                val cardArticlesParams =
                    mainBinding.cardviewArticles.layoutParams as ConstraintLayout.LayoutParams
                cardArticlesParams.verticalBias = 0.90f
                mainBinding.cardviewArticles.requestLayout()
                mainBinding.cardviewArticles.setVisibility(View.VISIBLE)
                mainBinding.cardviewPdv.setVisibility(View.INVISIBLE)
            }

            mainBinding.cardviewQuavolin.setVisibility(View.GONE)
            mainBinding.cardview6.setVisibility(View.GONE)

            // The article card becomes the Quavolin card here, styled by refreshQuavolinCard, but
            // only under extended features.
            if (FeatureFlags.isExtendedFeatures()) {
                // Se actualiza el estado de la card de quavolin
                if (viewModel.isQuavolinVisible() || viewModel.isVariedadesEnabled()) {
                    refreshQuavolinCard()
                }
            }
        } else {
            // None of the three is on: default cards are restored, and only sellers get a working
            // article card listener.
            showDefaultCards()

            val cardParams = mainBinding.cardviewPdv.layoutParams as ConstraintLayout.LayoutParams
            cardParams.verticalBias = 0.43f
            mainBinding.cardviewPdv.requestLayout()
            mainBinding.cardviewArticles.setVisibility(View.VISIBLE)

            if (viewModel.isSeller()) {
                mainBinding.cardviewArticles.setTitleEnabled(getString(R.string.home_articulos_title))

                mainBinding.cardviewArticles.setOnClickListener {
                    openArticles(it)
                }
            } else {
                mainBinding.cardviewArticles.setIcon(R.drawable.ic_articles_disable)
                mainBinding.cardviewArticles.setTitleEnabled(getString(R.string.home_articulos_title))
                mainBinding.cardviewArticles.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.home_card_background_disable
                    )
                )
                viewArticlesBinding.titleText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.home_card_title_textcolor_disable
                    )
                )
                mainBinding.cardviewArticles.setCardElevation(0.0f)
                mainBinding.cardviewArticles.setMaxCardElevation(0.0f)
            }
        }

        // The orders and advance cards appear only when the viewmodel enables them, and for
        // non-sellers they stay disabled with no listener.
        if (viewModel.isOrdersEnabledCard()) {
            mainBinding.cardview7.setVisibility(View.VISIBLE)
            mainBinding.cardview8.setVisibility(View.VISIBLE)

            if (viewModel.isSeller()) {
                mainBinding.cardview7.setIcon(R.drawable.ic_pedidos)
                mainBinding.cardview7.setTitleEnabled(getString(R.string.home_resumendiario_title))

                mainBinding.cardview7.setSubtitle(getString(R.string.home_resumendiario_subtitle))
                mainBinding.cardview7.setOnClickListener {
                    openGarneTor(it)
                }

                mainBinding.cardview8.setIcon(R.drawable.ic_avances)
                mainBinding.cardview8.setTitleEnabled(getString(R.string.home_avance_title))

                mainBinding.cardview8.setSubtitle(getString(R.string.home_avance_subtitle))
                mainBinding.cardview8.setOnClickListener {
                    openAvance(it)
                }
            } else {
                mainBinding.cardview7.setIcon(R.drawable.ic_pedidos_disable)
                mainBinding.cardview7.setTitleEnabled(getString(R.string.home_resumendiario_title), false)
                mainBinding.cardview7.setSubtitle(getString(R.string.home_not_available))

                mainBinding.cardview8.setIcon(R.drawable.ic_avances_disable)
                mainBinding.cardview8.setTitleEnabled(getString(R.string.home_avance_title), false)
                mainBinding.cardview8.setSubtitle(getString(R.string.home_not_available))
            }
        } else {
            mainBinding.cardview7.setVisibility(View.GONE)
            mainBinding.cardview8.setVisibility(View.GONE)
        }

        // cardview9 is active only with the order report; it shows disabled when only reward goals
        // are on. cardview10 is active with reward goals and shows disabled when only the order
        // report is on. With both off, neither card's visibility is touched.
        val rewardsEnabled = viewModel.isOrderReportEnabled || viewModel.isRewardsGoalsEnabled()
        if (viewModel.isOrderReportEnabled) {
            // Schedules jobs again and starts the rewards fetches whose results arrive through the
            // balance and rewards observers.
            JobUtils.scheduleJobs(requireContext())
            viewModel.getRewardsInfo()
            viewModel.refreshRewards()
            mainBinding.cardview9.setVisibility(View.VISIBLE)
            mainBinding.cardview9.setTitleEnabled(getString(R.string.home_rewards_title))

            mainBinding.cardview9.setOnClickListener {
                openRewardsPoints(it)
            }

            mainBinding.btnRewardsInfo.setOnClickListener {
                openRewardsPointsAlt(it)
            }

        } else if (rewardsEnabled) {
            mainBinding.cardview9.setVisibility(View.VISIBLE)
            mainBinding.cardview9.setTitleEnabled(getString(R.string.home_rewards_title), false)
            mainBinding.cardview9.setIcon(R.drawable.ic_rewards_disabled)
        }

        if (viewModel.isRewardsGoalsEnabled()) {
            mainBinding.cardview10.setVisibility(View.VISIBLE)
            mainBinding.cardview10.setIcon(R.drawable.ic_rewards_avance)
            mainBinding.cardview10.setTitleEnabled(getString(R.string.home_avances_objetivos_title))

            mainBinding.cardview10.setSubtitle(getString(R.string.home_avances_objetivos_subtitle, "-"))
            mainBinding.cardview10.setOnClickListener {
                openRewards(it)
            }
        } else if (rewardsEnabled) {
            mainBinding.cardview10.setVisibility(View.VISIBLE)
            mainBinding.cardview10.setTitleEnabled(getString(R.string.home_avances_objetivos_title), false)
            mainBinding.cardview10.setSubtitle(getString(R.string.avance_incentivos))
            mainBinding.cardview10.setIcon(R.drawable.ic_rewards_disabled)
        }

        // Requests a data refresh when data sync is on, a download is pending and hasValidLicense
        // is false, the value handleSyncedArticles assigns.
        if (FeatureFlags.isDataSyncEnabled() && viewModel.hasPendingDownload() && !MyApp.hasValidLicense) {
            viewModel.requestRefresh()
        }
    }

    /**
     * Restores client and article cards to bias 0.43 with their normal titles and icons. It also
     * makes cardview5, the Quavolin card and cardview6 visible again after an earlier layout mode
     * removed them.
     */
    fun showDefaultCards() {
        val cardParams = mainBinding.cardviewPdv.layoutParams as ConstraintLayout.LayoutParams
        cardParams.verticalBias = 0.43f
        mainBinding.cardviewPdv.setTitleEnabled(getString(R.string.clientes), true)
        mainBinding.cardviewPdv.setIcon(R.drawable.ic_pdvs)
        mainBinding.cardviewPdv.setVisibility(View.VISIBLE)
        mainBinding.cardviewPdv.requestLayout()

        val cardArticlesParams =
            mainBinding.cardviewArticles.layoutParams as ConstraintLayout.LayoutParams
        cardArticlesParams.verticalBias = 0.43f
        mainBinding.cardviewArticles.requestLayout()
        mainBinding.cardviewArticles.setVisibility(View.VISIBLE)
        mainBinding.cardviewArticles.setTitleEnabled(getString(R.string.home_articulos_title), true)
        mainBinding.cardviewArticles.setIcon(R.drawable.ic_articles)
        mainBinding.cardviewArticles.restoreDefaultContent()
        mainBinding.cardviewArticles.refreshCounters()

        mainBinding.cardview5.setVisibility(View.VISIBLE)
        mainBinding.cardviewQuavolin.setVisibility(View.VISIBLE)
        mainBinding.cardview6.setVisibility(View.VISIBLE)
    }

    /**
     * Shown only when MyApp flags an invalid model; the message starts with that model's name, and
     * confirming exits the process.
     */
    fun showDbError() {
        if (MyApp.hasInvalidModel) {
            val title = getString(R.string.mnu_ppal_error_bd_titulo)
            val message = MyApp.invalidModelName + resources.getString(R.string.mnu_ppal_error_bd_texto)
            val posButton = "Ok"
            val negButton: String? = null
            val icon = R.drawable.warning
            val cancelOnOutsideTouch = false
            val callbackName = "DB_INCONSISTENTE"

            showCustomDialog(title, message, posButton, negButton, icon, cancelOnOutsideTouch, callbackName)
        }
    }

    /**
     * Runs only on TIRAMISU and later, where POST_NOTIFICATIONS is a runtime permission. The
     * dialog appears only when notifications are off and the permission is not granted.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = requireActivity().getSystemService(
                NotificationManager::class.java
            )
            if (!notificationManager.areNotificationsEnabled()) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showNotificationPermissionDialog()
                }
            }
        }
    }

    /**
     * Confirming reaches the NOTIFICATION_PERMISSION branch, which makes the actual system
     * request.
     */
    fun showNotificationPermissionDialog() {
        val title = getString(R.string.notificacion_alert_title)
        val message = getString(R.string.notificacion_alert_message)
        val posButton = getString(R.string.notificacion_alert_accept)
        val icon = R.drawable.ic_dialog_information
        val callbackName = "NOTIFICATION_PERMISSION"

        DialogUtils.showCustomDialog(this, title, message, posButton, icon, callbackName)
    }

    /**
     * The context check short-circuits first, so requireContext() is never reached on a detached
     * fragment.
     */
    fun hasLocationPermission(): Boolean {
        return context != null
                && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Handles every request code alike, including location settings and the order list form: it
     * resets the mode and reloads the menu.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MyApp.setCurrentMode(0)
        refreshDataMenu()
    }

    /**
     * Launches on a new IO scope not tied to the fragment. It rereads the current client into
     * cachedCodigo off the main thread, then asks the viewmodel to reload menu data.
     */
    fun refreshDataMenu() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                cachedCodigo = MyApp.getInstance().prefsRepository.getClienteActual()?.id?.toInt()
                viewModel.refreshMenuData()
            }
        }
    }

    /**
     * Same body as setAvanceSubtitle. With reward goals on the date is shown; otherwise the
     * generic incentives subtitle replaces it.
     */
    private fun setAvanceSubtitleAlt(res: String) {
        if (viewModel.isRewardsGoalsEnabled()) {
            mainBinding.cardview10.setSubtitle(getString(R.string.home_avances_objetivos_subtitle, res))
        } else {
            mainBinding.cardview10.setSubtitle(getString(R.string.avance_incentivos))
        }
    }

    private fun setAvanceSubtitle(res: String) {
        if (viewModel.isRewardsGoalsEnabled()) {
            mainBinding.cardview10.setSubtitle(getString(R.string.home_avances_objetivos_subtitle, res))
        } else {
            mainBinding.cardview10.setSubtitle(getString(R.string.avance_incentivos))
        }
    }

    /**
     * Builds the Quavolin article-card subtitle from the tenant map. A known tenant code gives "de
     * <nombre>", or "de --" when the name is null, and an unknown code gives an empty insert. That
     * variedades subtitle is kept only when variedades is on. The icon depends on the disabled and
     * variedades checks, and cardview5 follows the gestion check.
     */
    fun refreshQuavolinCard() {
        val tenantCode = viewModel.getQuavolinTenantCode()
        val tenantsMap = sharedPreferencesHelper.getQuavolinRemoteConfigTenantsTipoRastr()
        val tipoRastrillage = if (tenantsMap != null && tenantsMap.containsKey(tenantCode)) {
            val nombre = tenantsMap[tenantCode]?.nombre ?: "--"
            "de $nombre"
        } else {
            ""
        }
        var variedadesSubtitle = getString(R.string.home_quavolin_variedades_subtitle, tipoRastrillage)

        val isDisable = viewModel.isQuavolinDisabled()
        if (!isDisable) {
            mainBinding.cardviewArticles.setTitleEnabled(getString(R.string.quavolin), true)

            if (viewModel.isVariedadesEnabled()) {
                mainBinding.cardviewArticles.setIcon(R.drawable.ic_icon_home_quavolin_variedades)
            } else {
                mainBinding.cardviewArticles.setIcon(R.drawable.ic_icon_home_quavolin2)
            }
        } else {
            mainBinding.cardviewArticles.setTitleEnabled(getString(R.string.quavolin), false)

            if (viewModel.isVariedadesEnabled()) {
                mainBinding.cardviewArticles.setIcon(R.drawable.ic_icon_home_quavolin_variedades_disabled)
            } else {
                mainBinding.cardviewArticles.setIcon(R.drawable.ic_icon_home_quavolin2_disabled)
            }
        }

        if (!viewModel.isVariedadesEnabled()) {
            variedadesSubtitle = getString(R.string.home_quavolin_subtitle)
        }

        mainBinding.cardviewArticles.setSubtitle(variedadesSubtitle)

        if (viewModel.isGestionEnabled()) {
            mainBinding.cardview5.setVisibility(View.VISIBLE)
        } else {
            mainBinding.cardview5.setVisibility(View.GONE)
        }
        mainBinding.cardviewArticles.requestLayout()
    }

    /**
     * Empty hook; Loading passes false and the order-list and error-toast paths pass true.
     */
    open fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * A running seller process is paused first. Otherwise it follows the same start-or-check-in
     * rule as the UpdateCheck state, and everyone else goes straight to the update check.
     */
    private fun onUpdateCardClick(it: View) {
        if (viewModel.isSeller() && viewModel.isRunning()) {
            viewModel.requestPause()
        } else if (viewModel.isSeller() && (viewModel.hasOpenVisits() || viewModel.hasPendingOrders())) {
            if (viewModel.isPaused()) {
                viewModel.requestCheckin(true)
            } else {
                viewModel.requestStart()
            }
        } else {
            checkUpdate()
        }
    }

    /**
     * Runs the one-argument checkUpdate with this fragment on a new IO coroutine, so it must not
     * touch views directly.
     */
    fun checkUpdate() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                checkUpdate(this@HomeNewFragment)
            }
        }
    }

    fun onPendingCancel() {
        viewModel.cancelPendingOrders()
    }

    /**
     * The success value is ignored; only the loading overlay is hidden.
     */
    fun onLoadingResult(success: Boolean) {
        hideLoading()
    }

    fun showSentDialog(message: String) {
        val title = getString(R.string.avisodefin_enviado)
        val posButton = getString(R.string.ok)
        val icon = R.drawable.ic_dialog_exclamation

        DialogUtils.showMessageDialog(this, title, message, posButton, icon)
    }

    /**
     * Logs the restore outcome with its error, then hides the overlay that RestoreInProgress
     * opened.
     */
    fun onRestoreResult(event: RestoreResult) {
        if (event.isSuccess) {
            AnalyticsLogger.logVerbose("BackupManager", "restore realizado con exito")
        } else {
            AnalyticsLogger.logVerbose(
                "BackupManager",
                "Error al realizar el restore. Error: " + event.error
            )
        }
        hideLoading()
    }

    companion object {
        /**
         * Log tag used by the Play Store failure and old-order deletion logs.
         */
        const val TAG = "HomeNewFragment"
    }
}
