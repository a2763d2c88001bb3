package com.fenmelor.pic.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.base.FocosHost
import app.databinding2.NavigationDirections
import app.reports.AppPreferences
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.RateMyAppState
import com.fenmelor.pic.domain.UserSessionResult
import com.fenmelor.pic.domain.BooleanFlagState
import com.fenmelor.pic.domain.main.OrderActionResult
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.dialog.CustomDialogFragment
import com.fenmelor.pic.util.dialog.CustomDialogViewModel
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showRateAppDialog
import com.google.android.material.navigation.NavigationView
import event.EventObserver
import loading.LoadingIndicator
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.fenmelor.pic.main.checkUpdate as checkPendingDataBeforeUpdate

/**
 * The app's host activity: the toolbar, the drawer and its options, the nav host on the graph, the
 * progress overlay, and the pending-data checks that come before an update, a logout or a user
 * change. The flavour's MainActivity sets the content view, calls bindViews() and handles the
 * drawer's clicks; this class follows the nav host's destination and reacts to the view model.
 */
open class MainActivity : FocosHost(), OnMainActivityView {

    @Inject
    lateinit var loadingViewManager: LoadingIndicator

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel

    /** The session state the update check reads the last sync time from. */
    val sharedPrefsHelper: SessionState
        get() = MyApp.getInstance().stockSettings

    lateinit var toolbar: Toolbar
    lateinit var backButton: ImageView
    lateinit var navView: NavigationView
    /**
     * Null when the content root is not a DrawerLayout. In that case bindViews fails: with no
     * children to search, the first call throws NoSuchElementException.
     */
    var drawerLayout: DrawerLayout? = null
    var toolbarTitle: TextView? = null
    var toolbarSubtitle: TextView? = null
    var navigationIcon2: Drawable? = null
    var logoView: View? = null

    var drawerSellerText: TextView? = null
    var drawerRolEmailText: TextView? = null
    var drawerFocusedUserText: TextView? = null
    var versionInfoText: TextView? = null

    var homeOptionText: TextView? = null
    var homeIcon: ImageView? = null
    var clientsOptionText: TextView? = null
    var clientsIcon: ImageView? = null
    var configOptionText: TextView? = null
    var configIcon: ImageView? = null
    var logoutOptionText: TextView? = null
    var logoutIcon: ImageView? = null
    var toolsOptionText: TextView? = null
    var toolsIcon: ImageView? = null
    var changeRoleText: TextView? = null
    var changeRoleIcon: ImageView? = null
    var focusUserOptionText: TextView? = null
    var focusUserIcon: ImageView? = null
    var changeUserOptionText: TextView? = null
    var changeUserIcon: ImageView? = null

    /** The client of an open check-in that blocks an action; the dialog's confirm opens it. */
    private var checkinClient: Cliente? = null

    /** The toolbar title of the total sales screen. */
    open val salesLabel: String
        get() = getString(R.string.gestion_ventas)

    private var dialogViewModel: CustomDialogViewModel? = null

    /**
     * Kept in a field so the same instance that onStart adds is the one onStop removes.
     */
    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ -> getDestinationId(destination) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // NavController calls a new listener at once with the current destination, so the toolbar
        // is set again after every restart.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop() {
        // Removed before super.onStop, so no destination change is handled while the activity is
        // stopped.
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onStop()
    }

    /** The controller of the nav host in the content view (there from setContentView on). */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment).navController

    /** Finds the views of the toolbar and the drawer in the content view set by the flavour. */
    fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        backButton = findViewById(R.id.btn_back)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarSubtitle = findViewById(R.id.toolbar_subtitle)
        // The first child of android.R.id.content is the root of the layout the flavour set.
        val content = findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        drawerLayout = content as? DrawerLayout
        navView = (0 until (drawerLayout?.childCount ?: 0))
            .map { drawerLayout!!.getChildAt(it) }
            .first { it is NavigationView } as NavigationView
        // Captured once at bind time; later changes to the toolbar's icon do not update it.
        navigationIcon2 = toolbar.navigationIcon
        logoView = findViewById(R.id.bk_drawer_marca_logos_masuno)
        drawerSellerText = findViewById(R.id.textViewDrawerEmpresaVendedor)
        drawerRolEmailText = findViewById(R.id.textViewDrawerRolEmail)
        drawerFocusedUserText = findViewById(R.id.textViewDrawerFocusedUser)
        versionInfoText = findViewById(R.id.textViewDrawerInfoVersion)
        homeOptionText = findViewById(R.id.textViewOptionHome)
        homeIcon = findViewById(R.id.imageViewOptionHome)
        clientsOptionText = findViewById(R.id.textViewOptionClients)
        clientsIcon = findViewById(R.id.imageViewOptionClients)
        configOptionText = findViewById(R.id.textViewOptionConfig)
        configIcon = findViewById(R.id.imageViewOptionConfig)
        logoutOptionText = findViewById(R.id.textViewOptionLogout)
        logoutIcon = findViewById(R.id.imageViewOptionLogout)
        toolsOptionText = findViewById(R.id.textViewOptionTools)
        toolsIcon = findViewById(R.id.imageViewOptionTools)
        changeRoleText = findViewById(R.id.textViewChangeRole)
        changeRoleIcon = findViewById(R.id.imageViewChangeRole)
        focusUserOptionText = findViewById(R.id.textViewOptionFocusUser)
        focusUserIcon = findViewById(R.id.imageViewOptionFocusUser)
        changeUserOptionText = findViewById(R.id.textViewOptionChangeUser)
        changeUserIcon = findViewById(R.id.imageViewOptionChangeUser)
    }

    /** Called with each destination the nav host shows; the flavour sets the toolbar and drawer for it. */
    open fun getDestinationId(destination: NavDestination) {}

    open fun setClickListeners() {}

    open fun resetToolbarSubtitle() {
        toolbarSubtitle?.text = ""
        toolbarSubtitle?.visibility = View.GONE
    }

    override fun setSubtitle(text: String?, tintSub: Int) {
        toolbarSubtitle?.text = text ?: ""
        // Null or empty text hides the subtitle; anything else shows it.
        toolbarSubtitle?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setToolbarTitle(title: String?) {
        toolbarTitle?.text = title ?: ""
    }

    /**
     * Also writes the custom toolbar title view, since the toolbar shows its own TextView.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbarTitle?.text = title ?: ""
    }

    override fun showProgress() {
        loadingViewManager.show("", true)
    }

    override fun hideProgress() {
        loadingViewManager.hide()
    }

    override fun recreateActivity() {
        // javaClass is the runtime class, so the flavour's subclass is the one started. The new
        // instance gets no saved state, unlike recreate().
        startActivity(Intent(this, javaClass))
        finish()
    }

    fun setSelectedClient(client: Cliente?) {
        checkinClient = client
    }

    fun assignSelectedClient(client: Cliente?) = setSelectedClient(client)

    /** The logout option shows while a session is open. */
    fun updateLogoutOption() {
        // Either a stored user name or an organization is enough to show the option.
        val visibility = if (viewModel.getStoredUserName().isNotEmpty() || viewModel.getOrganization().isNotEmpty()) View.VISIBLE else View.GONE
        logoutOptionText?.visibility = visibility
        logoutIcon?.visibility = visibility
    }

    fun navigateToTools() {
        navController.navigate(NavigationDirections.toolsFragment())
    }

    /** Goes back to home and opens the home tab (a destination id) asked for while another screen was open. */
    fun navigateToTab(tab: Int) {
        // Keeps home on the back stack and drops the screens above it. If home is not on the
        // stack, nothing is popped.
        navController.popBackStack(R.id.homeFragment, false)
        // For the home tab itself, popping is all that is needed. For example, tab ==
        // R.id.homeFragment navigates nowhere.
        if (tab != R.id.homeFragment) {
            navController.navigate(tab)
        }
    }

    // region Pending data checks

    /** The update button: checks the pending data and asks to confirm the update. */
    fun checkUpdate() {
        // Calls the imported checkUpdate extension through its alias, since this member has the
        // same name. The launch is cancelled when the activity is destroyed.
        lifecycleScope.launch { checkPendingDataBeforeUpdate() }
    }

    /** Logout, focus or change of user: checks the pending data first, then asks to confirm. */
    fun checkPendingDataBeforeAction(isClosingSession: Boolean, isFocusingUnFocusingUser: Boolean) {
        // The callee takes the focusing flag first and the closing flag second, the reverse of
        // this method's parameters.
        lifecycleScope.launch { checkDataLogoutFocusUnFocusUser(isFocusingUnFocusingUser, isClosingSession) }
    }

    fun showWarningFromCallback(message: String, tag: String) {
        // Lets callbacks from background threads show the dialog.
        runOnUiThread {
            showCustomDialog(getString(R.string.atencion), message, getString(R.string.accept), tag = tag)
        }
    }

    fun triggerLogoutDialog() {
        runOnUiThread {
            DialogUtils.showCustomDialog(
                context = this,
                title = getString(R.string.cerrar_sesion),
                message = getString(R.string.mnu_ppal_cerrar_texto),
                positiveButton = getString(R.string.cerrar_sesion),
                negativeButton = getString(R.string.cancel),
                customIcon = R.drawable.ic_dialog_warning,
                showTitle = true,
                tag = TAG_LOGOUT
            )
        }
    }

    /** Changing user keeps the data: the server is told and the session ends. */
    fun triggerChangeUserDialog() {
        // Shows the same title and message as the logout dialog; only the positive button and the
        // tag differ.
        runOnUiThread {
            DialogUtils.showCustomDialog(
                context = this,
                title = getString(R.string.cerrar_sesion),
                message = getString(R.string.mnu_ppal_cerrar_texto),
                positiveButton = getString(R.string.accept),
                negativeButton = getString(R.string.cancel),
                customIcon = R.drawable.ic_dialog_warning,
                showTitle = true,
                tag = TAG_CHANGE_USER
            )
        }
    }

    /** Focusing a seller (or leaving the focus) goes through the main use case. */
    fun triggerFocusUserCheck() {
        viewModel.loadMainData()
    }

    // endregion

    // region Observers

    /** Results of the dialogs shown from here: only this activity's tags are acted on. */
    private val dialogEvents = Observer<Resource<CustomDialogFragment.DialogAction>> { resource ->
        val action = resource?.peekContent()
        // Only confirm actions are handled; cancels and tags from other screens fall through.
        if (action is CustomDialogFragment.DialogAction.ConfirmAction) {
            when (action.tag) {
                TAG_LOGOUT -> viewModel.logoutUser()
                TAG_CHANGE_USER -> viewModel.logoutSession()
                // pendingFlags holds updating, closing session and focusing, in that order.
                TAG_PENDING_CONFIRM -> viewModel.syncData(pendingFlags[0], pendingFlags[1], pendingFlags[2])
                // Here index 2 (focusing) is passed second and index 1 (closing) third, unlike the
                // syncData call above.
                TAG_PENDING_SAVE -> viewModel.refreshData(pendingFlags[0], pendingFlags[2], pendingFlags[1])
                // The same tag on a home dialog is the home's; only a client set here is opened.
                "UPDATE_PENDING_CHECKOUT" -> checkinClient?.let {
                    // Cleared before navigating, so a second confirm with this tag does nothing.
                    checkinClient = null
                    navController.navigate(
                        NavigationDirections.clientListFragment()
                            .setCheckinNotificationId(1000)
                            .setClienteCheckinActual(it.codigo)
                    )
                }
            }
        }
    }

    /** The flags (updating, closing session, focusing) of the check chain in progress. */
    private var pendingFlags = booleanArrayOf(false, false, false)

    val alertEvents = EventObserver<RateMyAppState> { state ->
        if (state is RateMyAppState.RateMyAppSurveyResult && state.showDialog) {
            showRateAppDialog(state.isAnwerListEmpty, state.countAnswer, state.countQuestions, state.countQuestionsWithConditions)
        }
    }

    val logoutEvents = EventObserver<UserSessionResult> { result ->
        when (result) {
            is UserSessionResult.LoggedOutResult -> showProgress()
            is UserSessionResult.NoUserResult, is UserSessionResult.FlagsResult -> {
                hideProgress()
                backToLogin()
            }
            is UserSessionResult.ValueErrorResult -> {
                hideProgress()
                // A null value falls back to the connection error text. The empty tag means
                // dialogEvents ignores the confirm.
                showWarningFromCallback(result.value ?: getString(R.string.error_dialog_connection_msg), "")
            }
            is UserSessionResult.ValueResult -> {
                hideProgress()
                showWarningFromCallback(result.value ?: getString(R.string.error_dialog_connection_msg), "")
            }
            else -> hideProgress()
        }
    }

    val settingsUpdateEvents = EventObserver<BooleanFlagState> { state ->
        if (state is BooleanFlagState.BooleanFlagPair) {
            // Only firstFlag is read; it shows or hides the config option.
            val visibility = if (state.firstFlag) View.VISIBLE else View.GONE
            configOptionText?.visibility = visibility
            configIcon?.visibility = visibility
        }
    }

    /** The censista's check chain: unconfirmed orders, unsaved orders, warehouses, then the action. */
    val mainResultEvents = EventObserver<OrderActionResult> { result ->
        when (result) {
            is OrderActionResult.CheckUnconfirmedOrdersResult -> {
                // Stored before the dialog opens, so its confirm continues the same chain.
                pendingFlags = booleanArrayOf(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
                if (result.unconfirmedOrders.isNotEmpty()) {
                    // Each client appears once, and the list prints in brackets. For example,
                    // codes 12, 12 and 40 show as "[12, 40]".
                    val keys = result.unconfirmedOrders.map { it.clienteCodigo }.distinct()
                    showPendingDialog(
                        getString(R.string.update_warning_message_order_pending_confirm_title),
                        getString(R.string.update_warning_message_order_pending_confirm, keys.toString()),
                        getString(R.string.update_warning_message_order_pending_confirm_action),
                        TAG_PENDING_CONFIRM
                    )
                } else {
                    // With nothing to confirm, the chain moves on to the settings step.
                    viewModel.loadSettings(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
                }
            }
            is OrderActionResult.DeleteOrdersWithoutConfirmResult ->
                viewModel.loadSettings(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
            is OrderActionResult.CheckUnsavedOrdersResult -> {
                pendingFlags = booleanArrayOf(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
                if (result.unsavedOrders.isNotEmpty()) {
                    val keys = result.unsavedOrders.map { it.clienteCodigo }.distinct()
                    showPendingDialog(
                        getString(R.string.update_warning_message_order_pending_save_title),
                        getString(R.string.update_warning_message_order_pending_save, keys.toString()),
                        getString(R.string.update_warning_message_order_pending_save_action),
                        TAG_PENDING_SAVE
                    )
                } else {
                    viewModel.loadClientData(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
                }
            }
            is OrderActionResult.DeleteOrdersWithoutSaveResult ->
                viewModel.loadClientData(result.isUpdating, result.isClosingSession, result.isFocusingUnFocusingUser)
            is OrderActionResult.CheckWarehousesWithoutSendResult -> {
                // Pending warehouses stop the chain. The CHECKUPDATE_ERROR tag is not acted on by
                // dialogEvents.
                if (result.withWarehousesWithoutSend) {
                    showWarningFromCallback(getString(R.string.dialog_update_warehouses_pending_to_send), "CHECKUPDATE_ERROR")
                } else if (result.isUpdating) {
                    // On update the chain goes on to the update check; otherwise it goes on to the
                    // logout or focus check.
                    checkUpdate()
                } else {
                    checkPendingDataBeforeAction(result.isClosingSession, result.isFocusingUnFocusingUser)
                }
            }
            is OrderActionResult.UnFocusUserResult -> if (result.success) backToLogin()
        }
    }

    private fun showPendingDialog(title: String, message: String, action: String, tag: String) {
        runOnUiThread {
            DialogUtils.showCustomDialog(
                context = this,
                title = title,
                message = message,
                positiveButton = action,
                negativeButton = getString(R.string.cancel),
                customIcon = R.drawable.ic_sinc_warning,
                showTitle = false,
                tag = tag
            )
        }
    }

    // endregion

    /** Listens to the results of the shared dialogs (scoped to the nav graph). */
    fun setupCustomDialogs() {
        // Dialogs in any fragment of the graph share this view model. The call throws
        // IllegalArgumentException if nav_graph is not on the back stack.
        val owner = navController.getViewModelStoreOwner(R.id.nav_graph)
        dialogViewModel = ViewModelProvider(owner)[CustomDialogViewModel::class.java].also {
            // Observed with the activity's lifecycle, so results arrive only while it is started.
            it.getEvents.observe(this, dialogEvents)
        }
    }

    /** The rate-my-app survey is offered on reaching home (updateUiForFragment asks for it). */
    fun setupRateMyApp() {
        viewModel.isLoading = false
    }

    /** After a logout: back to the start destination with an empty back stack; the splash routes to login. */
    fun backToLogin() {
        drawerLayout?.closeDrawers()
        // Popping up to nav_graph inclusive empties the back stack, so pressing back on the splash
        // leaves the app.
        navController.navigate(
            R.id.splashFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
        updateLogoutOption()
    }

    companion object {
        const val TAG_LOGOUT = "LOGOUT"
        const val TAG_CHANGE_USER = "CHANGE_USER"
        /**
         * These values must match the tags dialogEvents switches on; a renamed tag silently loses
         * its action.
         */
        const val TAG_PENDING_CONFIRM = "UPDATE_PENDING_CONFIRM_ORDER_MAIN"
        const val TAG_PENDING_SAVE = "UPDATE_PENDING_SAVE_ORDER_MAIN"
    }
}
