/*
 * Adapts the toolbar, navigation drawer and header buttons of the inherited main activity to
 * whichever navigation destination is current, routes clicks from those controls, and copies a
 * remote-config JSON entry into shared preferences. onCreate builds the UI in a fixed order:
 * layout, back handling, view lookups, toolbar theming, state observers, click wiring and drawer
 * text, then the remote-config fetch. Each navigation change enters through getDestinationId,
 * which swaps dialog destinations for the last real screen and then calls updateUiForFragment.
 * After that call it adjusts the drawer lock, the button fades and some titles again. btnSincro is
 * lateinit, so initViews must run before any code that touches it.
 */
package com.fenmelor.masuno.main

import androidx.core.content.ContextCompat
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.masuno.home.HomeFragmentDirections
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.setVisible
import com.fenmelor.pic.views.Preferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.quavolin.ModuloQuavolin
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MainActivity : com.fenmelor.pic.main.MainActivity() , View.OnClickListener {

    /**
     * Assigned only in initRemoteConfig; every later use goes through safe calls, so while it is
     * still null the fetch does nothing.
     */
    var remoteConfig2 : FirebaseRemoteConfig? = null
    var menuButton : ImageView? = null
    /**
     * Assigned in initViews. setClickListeners, onClick and getDestinationId read it without a
     * check and would throw if it were still unset; showProgress checks it first.
     */
    lateinit var btnSincro : ImageView

    /**
     * Runs the inherited progress handling, then tints the menu and sync icons black in bees mode
     * and white otherwise. The isInitialized checks let a call that comes before initViews skip
     * the sync icon instead of throwing.
     */
    override fun showProgress() {
        super.showProgress()
        if (MyApp.getInstance().isBeesMode) {
            menuButton?.setColorFilter(ContextCompat.getColor(this, R.color.black))
            if (::btnSincro.isInitialized) {
                btnSincro.setColorFilter(ContextCompat.getColor(this, R.color.black))
            }
        } else {
            menuButton?.setColorFilter(ContextCompat.getColor(this, R.color.white))
            if (::btnSincro.isInitialized) {
                btnSincro.setColorFilter(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Registers the bundled XML defaults on the shared instance and then starts the fetch.
     */
    fun initRemoteConfig(){
        remoteConfig2 = FirebaseRemoteConfig.getInstance()
        remoteConfig2?.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfigQuavolin()
    }

    fun fetchRemoteConfigQuavolin() {
        // Runs on lifecycleScope, so the work is cancelled when the activity is destroyed. await
        // suspends until the fetch-and-activate task finishes. Any exception, such as a failed
        // fetch or malformed JSON, is swallowed, and the previously stored preference values stay
        // as they were.
        lifecycleScope.launch {
            try {
                remoteConfig2?.fetchAndActivate()?.await()
                // A missing instance or a missing key gives an empty string. Gson returns null for
                // empty input, so config?.let then skips every preference write.
                val jsonString = remoteConfig2?.getString("modulo_quavolin") ?: ""
                val config = Gson().fromJson(jsonString, ModuloQuavolin::class.java)
                config?.let {
                    val urlVideo = it.url_video
                    val tenantsBaja = it.tenants_baja
                    val tenantsTipoRastr = it.tenants_tipo_quavolin
                    // A null URL is stored as an empty string and a null tenant list as an empty
                    // mutable list. The third value is passed on as parsed, without a default.
                    sharedPreferencesHelper.setQuavolinRemoteConfigUrlVideoKey(urlVideo ?: "")
                    sharedPreferencesHelper.setQuavolinRemoteConfigTenantsBajaKey(tenantsBaja?.toMutableList() ?: mutableListOf())
                    sharedPreferencesHelper.setQuavolinRemoteConfigTenantsTipoRastr(tenantsTipoRastr)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * bindViews runs first, then the two header icons are looked up. This has to finish before
     * setClickListeners or showProgress use the icons.
     */
    fun initViews() {
        bindViews()
        menuButton = findViewById(R.id.btn_menu)
        btnSincro = findViewById(R.id.btn_sincro)
    }

    /**
     * The role-change option is hidden for sellers and shown for everyone else. For example, true
     * gives View.GONE for both the text and the icon.
     */
    fun setOptionsVisible(isSeller: Boolean){
        val visibility = if(isSeller) View.GONE else View.VISIBLE
        changeRoleText?.visibility = visibility
        changeRoleIcon?.visibility = visibility
    }

    /**
     * A null text keeps the previous subtitle but still makes it visible. More than one line lets
     * the toolbar grow to fit its content; one line or fewer resets its height to the theme's
     * actionBarSize, with -1 returned if the attribute is missing.
     */
    override fun setSubtitle(text: String?, maxLines: Int) {
        if(text != null) {
            toolbarSubtitle?.text = text
        }
        if (maxLines > 1) {
            toolbar.layoutParams = toolbar.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        } else {
            val array = obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
            val actionBarHeight = array.getDimensionPixelSize(0, -1)
            toolbar.layoutParams = toolbar.layoutParams.apply { height = actionBarHeight }
        }
        toolbarSubtitle?.setLines(maxLines)
        toolbarSubtitle?.visibility = View.VISIBLE
    }

    /**
     * Shows the organization plus the role/email line. When the user is both a seller and a
     * censista, the vendedor string inside that line is replaced by the censista string, and the
     * focused-user line is cleared and hidden.
     */
    fun updateDrawerSellerInfo() {
        var sellerText = viewModel.getOrganization()
        var roleAndEmail: String = viewModel.drawerRoleAndEmail
        if (viewModel.isSeller() && viewModel.isCensista()) {
            roleAndEmail = roleAndEmail.replace(resources.getString(R.string.vendedor), resources.getString(R.string.censista))
        }
        drawerSellerText?.text = sellerText
        drawerRolEmailText?.text = roleAndEmail
        drawerRolEmailText?.visibility = View.VISIBLE
        drawerFocusedUserText?.text = ""
        drawerFocusedUserText?.visibility = View.GONE
    }

    /**
     * Uses the combined organization/user text from the view model, with the same
     * vendedor-to-censista replacement, and hides both secondary lines.
     */
    fun updateDrawerFocusedUser() {
        var sellerText = viewModel.getOrganizationAndUserForDrawer2()
        if (viewModel.isSeller() && viewModel.isCensista()) {
            sellerText = sellerText.replace(resources.getString(R.string.vendedor), resources.getString(R.string.censista))
        }
        drawerSellerText?.text = sellerText
        drawerRolEmailText?.text = ""
        drawerRolEmailText?.visibility = View.GONE
        drawerFocusedUserText?.text = ""
        drawerFocusedUserText?.visibility = View.GONE
    }

    override fun resetToolbarSubtitle() {
        toolbarSubtitle?.text = ""
        toolbarSubtitle?.visibility = View.GONE
    }

    /**
     * The view model decides which drawer header layout to use; the version label is refreshed in
     * both cases.
     */
    fun updateDrawerInfo() {
        if(viewModel.showRoleAndEmailInDrawer()) {
            updateDrawerSellerInfo()
        }else{
            updateDrawerFocusedUser()
        }
        updateVersionText()
    }

    /**
     * Writes a fixed label into the drawer's version text view.
     */
    fun updateVersionText() {
        versionInfoText?.text = "Fieldapp v.1.96.0.0 - By Northwind"
    }

    fun showLogo() {
        logoView?.visibility = View.VISIBLE
    }

    /**
     * Applies the per-destination UI in this order: loading view, navigation icon and drawer lock,
     * toolbar visibility, back-button fade, title size, title text and subtitle, drawer highlight,
     * home-only side effects, and finally the tools and config options. getDestinationId overrides
     * the drawer lock and menu button afterwards, so their final state comes from there.
     */
    fun updateUiForFragment(destinationId: Int) {
        loadingViewManager.reset()
        if (destinationId == R.id.homeFragment){
            toolbar.navigationIcon = navigationIcon2
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            toolbar.navigationIcon = null
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        when (destinationId) {
            R.id.homeFragment -> resetToolbar()

            // Login, splash and other full-screen flows fade the toolbar out.
            R.id.clientsMapFragment,
            R.id.loginFragmentSendAuthenticationCode,
            R.id.loginFragmentWithEmail,
            R.id.loginFragmentSellerCodeOrEmail,
            R.id.splashFragment,
            R.id.focusUserFragment,
            R.id.loginFragmentStep2,
            R.id.loginFragmentAreYouSeller,
            R.id.updateSuccessfulFragment,
            R.id.loginFragmentStep1 -> hideToolbar2()
            // For the update and send-sync screens, FeatureFlags.isEnabled() chooses between
            // hiding the toolbar and restoring it.
            R.id.updateFragment,
            R.id.sendSyncFragment -> if(FeatureFlags.isEnabled()) hideToolbar2() else resetToolbar()

            // The role-change screen hides the toolbar at once, with no fade.
            R.id.roleChangeFragment -> hideToolbar2(false)
            // The dialog destination leaves the toolbar exactly as it was.
            R.id.customDialogFragment -> {}
            else -> resetToolbar()
        }

        // Every screen except home fades the back button to full opacity over 100 ms and then
        // makes it visible. Home fades it out and then hides it. The animator starts on its own,
        // so no start() call is needed.
        if (destinationId != R.id.customDialogFragment) {
            if (destinationId != R.id.homeFragment) {
                val view = backButton
                view.animate()
                    .alpha(1f)
                    .withEndAction { showMenuButtonHome(view) }
                    .setDuration(100)
            } else {
                val view = backButton
                view.animate()
                    .alpha(0f)
                    .withEndAction { hideMenuButton(view) }
                    .setDuration(100)
            }
        }

        // Titles are 18 sp on the listed order and document screens and 24 sp everywhere else.
        toolbarTitle?.let {
            val size = when (destinationId) {
                R.id.perfectStoreFragment,
                R.id.obleRiaDocumentDetailFragment,
                R.id.addReturnOrderFragment,
                R.id.addOrderFragment,
                R.id.orderItemListFragment,
                R.id.articleListLoadOrdersFragment,
                R.id.shippingItemListFragment -> 18f
                else -> 24f
            }
            it.setTextSize(size)
        }

        // The listed screens keep whatever title and subtitle they already had, so this block does
        // not touch them.
        if (destinationId !in listOf(
                R.id.orderItemListFragment,
                R.id.newEditWarehouseFragment,
                R.id.addOrderFragment,
                R.id.addReturnOrderFragment,
                R.id.obleRiaDocumentDetailFragment,
                R.id.shippingItemListFragment
            )
        ) {
            toolbarTitle?.let {
                // Any destination not matched here gets an empty title. getDestinationId sets the
                // title again afterwards for some of those destinations, for example
                // avanceFragment.
                val title = when (destinationId) {
                    R.id.clientListFragment -> getString(R.string.clientes)
                    R.id.articleListLoadOrdersFragment,
                    R.id.articleListSimpleFragment,
                    R.id.articleListSimpleDetailFragment -> getString(R.string.articulos)
                    R.id.homeFragment -> getString(R.string.home)
                    R.id.garneTorIncentivosFragment -> getString(R.string.avance_incentivos)
                    R.id.dorveTiaFragment -> getString(R.string.quavolin)
                    R.id.rewardsFragment -> getString(R.string.rewards)
                    R.id.rewardsPointsFragment -> getString(R.string.rewards_points)
                    R.id.sendSyncFragment -> getString(R.string.enviando_datos)
                    R.id.SendResumeFragment -> getString(R.string.enviar_informacion)
                    R.id.historicalOperationOrderListFragment,
                    R.id.historicalOperationDateListFragment -> getString(R.string.historico_uc)
                    R.id.obleRiaDocumentListFragment,
                    R.id.obleRiaDocumentDateListFragment -> getString(R.string.billing_documents)
                    R.id.historicalShippingListFragment,
                    R.id.historicalShippingDateListFragment -> getString(R.string.deliveries)
                    R.id.cobranzasEmpresaListFragment,
                    R.id.cobranzasCargaEfectivoDialogFragment,
                    R.id.cobranzasCargaChequeDialogFragment,
                    R.id.cobranzasFacturasPDVFragment,
                    R.id.cobranzasPagoComprobanteFragment,
                    R.id.cobranzasReportesFragment,
                    R.id.cobranzasCustomSpinnerTipoPagoDialogFragment -> getString(R.string.cobranzas)
                    R.id.reasonNotBuyingListFragment -> getString(R.string.motivo_no_compra_title)
                    R.id.profilePdvFragment,
                    R.id.profilePdvDetailFragment -> getString(R.string.perfil_pdv)
                    R.id.profilePdvCoberturaFragment -> getString(R.string.pdv_info_cobertura)
                    R.id.profilePdvNegociacionesSelectorFragment -> getString(R.string.negociaciones)
                    R.id.productivityDetailFragment -> getString(R.string.productividad_diaria_detalle)
                    R.id.mixGeneralNegocioCervezaFragment -> getString(R.string.mix_general)
                    R.id.mixGralDetailArticlesFragment -> getString(R.string.volume_detail)
                    R.id.updateFragment -> getString(R.string.actualizando_datos)
                    R.id.gestionVentasSelectorFragment -> getString(R.string.gestion_ventas)
                    // Uses the salesLabel property as it is, instead of a string resource.
                    R.id.gestionVentasTotalVentasFragment -> salesLabel
                    R.id.toolsFragment -> getString(R.string.tools)
                    R.id.profilePdvVolumenFragment -> getString(R.string.volumen_pdv)
                    R.id.cobranzasReporteReciboPreview -> getString(R.string.recibo)
                    else -> ""
                }
                it.text = title
            }

            // Only the client list gets the no-argument subtitle; every other destination covered
            // here has its subtitle cleared and hidden.
            if (destinationId == R.id.clientListFragment) {
                setSubtitle()
            } else {
                resetToolbarSubtitle()
            }
        }

        // First resets the home and client drawer entries to primary_text, so that only the
        // current destination's pair below ends up highlighted.
        listOf(homeOptionText as TextView, homeIcon as ImageView, clientsOptionText as TextView, clientsIcon as ImageView).forEach {
            when (it) {
                is TextView -> it.setTextColor(ContextCompat.getColor(this, R.color.primary_text))
                is ImageView -> it.setColorFilter(ContextCompat.getColor(this, R.color.primary_text))
            }
        }

        when (destinationId) {
            // The active color comes from the theme attribute colorDrawerOptionActive. If the
            // attribute cannot be resolved, the resource id stays 0 and getColor throws; the catch
            // then leaves the neutral color in place.
            R.id.homeFragment -> {
                try {
                    val primaryDrawer = TypedValue()
                    theme.resolveAttribute(R.attr.colorDrawerOptionActive, primaryDrawer, true)

                    val color = ContextCompat.getColor(this, primaryDrawer.resourceId)
                    homeOptionText?.setTextColor(color)
                    homeIcon?.setColorFilter(color)
                } catch (e: Exception) { }
            }
            R.id.clientListFragment -> {
                clientsOptionText?.setTextColor(ContextCompat.getColor(this, R.color.primary))
                clientsIcon?.setColorFilter(ContextCompat.getColor(this, R.color.primary))
            }
            else -> {}
        }

        // Each home-only side effect runs only while its view-model flag is false, and the flag is
        // set before the call. Repeated returns to home therefore skip openRateMyApp and
        // updateDrawerInfo until something clears the flag.
        if (destinationId == R.id.homeFragment) {
            if (!viewModel.isLoading) {
                viewModel.isLoading = true
                viewModel.openRateMyApp()
            }
            if(!viewModel.navigateAwayPending) {
                viewModel.navigateAwayPending = true
                updateDrawerInfo()
            }
        }

        // The tools option appears only on SendResumeFragment, and the config option only on home.
        if (destinationId == R.id.SendResumeFragment) {
            toolsOptionText?.visibility = View.VISIBLE
            toolsIcon?.visibility = View.VISIBLE
        } else {
            toolsOptionText?.visibility = View.GONE
            toolsIcon?.visibility = View.GONE
        }

        if (destinationId == R.id.homeFragment) {
            configIcon?.visibility = View.VISIBLE
            configOptionText?.visibility = View.VISIBLE
        } else {
            configIcon?.visibility = View.GONE
            configOptionText?.visibility = View.GONE
        }
    }

    /**
     * Example: going from home to customDialogFragment leaves selectedIndex at homeFragment, so
     * the whole UI is laid out for home again. A real screen such as toolsFragment is stored first
     * and then used.
     */
    override fun getDestinationId(destination: NavDestination) {
        var destinationId = destination.id
        // Dialog destinations keep the UI of the destination below them
        if (destinationId != R.id.customDialogFragment && destinationId != R.id.customSelectorDialogFragment) {
            viewModel.selectedIndex = destinationId
        } else {
            destinationId = viewModel.selectedIndex
        }
        updateUiForFragment(destinationId)
        // This sets the final drawer lock and menu button state. For example, toolsFragment is
        // locked by updateUiForFragment because it is not home, and is unlocked again by the else
        // branch here. clientListFragment stays locked and its menu button is hidden.
        when (destinationId) {
            R.id.addOrderFragment, R.id.addReturnOrderFragment,
            R.id.articleListLoadOrdersFragment, R.id.articleListSimpleDetailFragment,
            R.id.articleListSimpleFragment, R.id.clientListFragment,
            R.id.obleRiaDocumentDateListFragment, R.id.historicalOperationDateListFragment,
            R.id.historicalOperationOrderListFragment, R.id.historicalShippingDateListFragment,
            R.id.obleRiaDocumentDetailFragment, R.id.obleRiaDocumentListFragment,
            R.id.historicalShippingListFragment, R.id.newEditWarehouseFragment,
            R.id.orderItemListFragment, R.id.reasonNotBuyingListFragment,
            R.id.shippingItemListFragment, R.id.comboListLoadOrdersFragment -> {
                toolbar.navigationIcon = null
                menuButton?.visibility = View.GONE
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            R.id.loginFragmentWithEmail,
            R.id.loginFragmentSellerCodeOrEmail, R.id.splashFragment, R.id.loginFragmentStep2,
            R.id.loginFragmentAreYouSeller, R.id.updateSuccessfulFragment,
            R.id.roleChangeFragment, R.id.updateFragment, R.id.sendSyncFragment,
            R.id.loginFragmentStep1 -> {
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                menuButton?.visibility = View.VISIBLE
            }

            else -> {
                menuButton?.visibility = View.VISIBLE
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }

        // On any screen but home, the back button fades in while the sync button fades out and is
        // hidden; on home the reverse happens. The back-button animation started in
        // updateUiForFragment is issued again here on the same view.
        if (destinationId != R.id.customDialogFragment) {
            if (destinationId != R.id.homeFragment) {
                val view = backButton
                view.animate()
                    .alpha(1f)
                    .withEndAction { showMenuButtonHome(view) }
                    .setDuration(100)
                val syncBtn = btnSincro
                syncBtn.animate()
                    .alpha(0f)
                    .withEndAction { hideSyncButton(syncBtn) }
                    .setDuration(100)
            } else {
                val syncBtn = btnSincro
                syncBtn.animate()
                    .alpha(1f)
                    .withEndAction { showView(syncBtn) }
                    .setDuration(100)
                val backBtn = backButton
                backBtn.animate()
                    .alpha(0f)
                    .withEndAction { hideView(backBtn) }
                    .setDuration(100)
            }
        }

        // The focus-user and change-user drawer options are hidden on every navigation.
        focusUserOptionText?.visibility = View.GONE
        focusUserIcon?.visibility = View.GONE
        changeUserOptionText?.visibility = View.GONE
        changeUserIcon?.visibility = View.GONE

        // The seller check here reads shared preferences rather than the view model.
        setOptionsVisible(sharedPreferencesHelper.isSeller())

        // A second title pass that runs after updateUiForFragment. For the ids below it replaces
        // the empty title set there; any other id keeps the title from the first pass.
        toolbarTitle?.let {
            when (destinationId) {
                R.id.avanceCoberturaFragment,
                R.id.avanceDraroTiaFragment -> it.text = getString(R.string.Coverage)
                R.id.brisaVikDetailFragment -> it.text = getString(R.string.foco_detail)
                R.id.brisaVikFragment -> it.text = getString(R.string.avance_focos)
                R.id.avanceFragment -> it.text = getString(R.string.avance)
                R.id.lorreBexFragment,
                R.id.lorreBexDetailFragment -> it.text = getString(R.string.volume)
                R.id.beesFragment,
                R.id.beesPDVsFragment,
                R.id.beesPedidosFragment -> it.text = getString(R.string.bees)
                R.id.comboListLoadOrdersFragment -> it.text = getString(R.string.combos)
                R.id.commercialActionsFragment -> it.text = getString(R.string.commercial_action_title_toolbar)
                R.id.garneTorFragment -> it.text = getString(R.string.resumen_diario)
                R.id.profilePdvVolumenGeneralFragment -> it.text = getString(R.string.profile_pdv_volumen_general_title)
                R.id.marketPlaceFragment,
                R.id.marketPlacePDVsFragment,
                R.id.marketPlacePedidosFragment -> it.text = getString(R.string.market_place)
                R.id.productivityFragment,
                R.id.productivityDetailMonthlyFragment -> it.text = getString(R.string.productivity_toolbar_title)
            }
        }
    }

    /**
     * Sends every toolbar and drawer control to this activity's onClick. This needs initViews to
     * have run, because btnSincro is read without a check.
     */
    override fun setClickListeners() {
        btnSincro.setOnClickListener(this)
        backButton.setOnClickListener(this)
        menuButton?.setOnClickListener(this)
        homeOptionText?.setOnClickListener(this)
        homeIcon?.setOnClickListener(this)
        clientsOptionText?.setOnClickListener(this)
        clientsIcon?.setOnClickListener(this)
        configOptionText?.setOnClickListener(this)
        configIcon?.setOnClickListener(this)
        logoutOptionText?.setOnClickListener(this)
        logoutIcon?.setOnClickListener(this)
        toolsOptionText?.setOnClickListener(this)
        toolsIcon?.setOnClickListener(this)
        changeRoleText?.setOnClickListener(this)
        changeRoleIcon?.setOnClickListener(this)
    }

    /**
     * Views are matched by id, and only the first matching branch runs. The isClicked helper
     * returns false when the target view is null and the clicked view is not.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        fun isClicked(targetView: View?): Boolean = viewId == targetView?.id

        when {
            // The sync button has three outcomes: a censista with a pending sync reloads client
            // data, any other censista loads novelties, and everyone else goes through
            // checkUpdate. The logout branch calls the same loaders with the second flag set
            // instead of the first.
            viewId == btnSincro.id -> {
                if (viewModel.isCensista() && viewModel.isSyncPending()) {
                    viewModel.loadClientData(true, false, false)
                } else if(viewModel.isCensista()){
                    viewModel.loadNovelties(true, false, false)
                } else {
                    checkUpdate()
                }
            }

            // Goes through the dispatcher, so the drawer-aware callback registered in onCreate
            // handles it.
            viewId == backButton.id -> onBackPressedDispatcher.onBackPressed()

            viewId == menuButton?.id -> drawerLayout?.openDrawer(navView, true)

            isClicked(homeOptionText) || isClicked(homeIcon) ||
            isClicked(clientsOptionText) || isClicked(clientsIcon) ||
            isClicked(configOptionText) || isClicked(configIcon) -> {
                // Home, clients and config all forward the clicked view's id, which
                // onDrawerOptionSelected switches on.
                view?.let { onDrawerOptionSelected(it.id) }
            }

            // Closes the drawer before logging out. Users who are not censistas go through
            // checkPendingDataBeforeAction with true and false.
            isClicked(logoutOptionText) || isClicked(logoutIcon) -> {
                drawerLayout?.closeDrawer(navView, true)
                if (viewModel.isCensista() && viewModel.isSyncPending()) {
                    viewModel.loadClientData(false, true, false)
                } else if (viewModel.isCensista()) {
                    viewModel.loadNovelties(false, true, false)
                } else {
                    checkPendingDataBeforeAction(true, false)
                }
            }


            isClicked(toolsOptionText) || isClicked(toolsIcon) -> {
                drawerLayout?.closeDrawer(navView, true)
                navigateToTools()
            }

            // Leaves bees mode and marks a role change as requested on the app instance. It then
            // pops the back stack to home, keeping home itself, and opens the role-change screen
            // with null arguments and the called-from-home flag set.
            isClicked(changeRoleText) || isClicked(changeRoleIcon) -> {
                drawerLayout?.closeDrawer(navView, true)
                MyApp.getInstance().isBeesMode = false
                MyApp.getInstance().isRoleChangeRequested = true
                val existingFlag = findNavController()
                existingFlag.popBackStack(R.id.homeFragment, false)
                existingFlag.navigate(
                    HomeFragmentDirections.actionToRoleChange(null, null).setCalledFromHome(true)
                )
            }
        }
    }

    /**
     * The back stack is popped to home first, so a client list opened from the drawer sits
     * directly above home. The home entries need nothing more than this pop, and ids not matched
     * below only close the drawer.
     */
    fun onDrawerOptionSelected(id: Int) {
        val existingFlag = findNavController()
        existingFlag.popBackStack(R.id.homeFragment, false)
        when (id) {
            R.id.imageViewOptionClients, R.id.textViewOptionClients -> {
                existingFlag.navigate(HomeFragmentDirections.actionToClientList())
            }
            R.id.imageViewOptionConfig, R.id.textViewOptionConfig -> {
                // Opens Preferences as a separate activity with request code 2.
                startActivityForResult(Intent(this, Preferences::class.java), 2)
            }
        }
        drawerLayout?.closeDrawer(navView, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_masuno)
        // If the drawer is open at the end edge, back only closes it. Otherwise the callback turns
        // itself off, dispatches back again so the next handler or the default behaviour runs, and
        // then turns itself back on.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (drawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
                    drawerLayout?.closeDrawer(GravityCompat.END)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        // Must come after setContentView and before setClickListeners, because both the lookups
        // and the listeners depend on it.
        initViews()
        // In bees mode the toolbar gets the bees color and overflow style, and a back arrow tinted
        // black as the collapse icon. Otherwise it gets the masuno color and style with the arrow
        // left untinted.
        if(MyApp.getInstance().isBeesMode) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees))
            toolbar.context.setTheme(R.style.ToolbarDarkOverflowBees)

            val backIcon = getDrawable(R.drawable.ic_icon_arrow_back)
            backIcon?.setTint(ContextCompat.getColor(this, R.color.black))
            toolbar.collapseIcon = backIcon
        }else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno))
            toolbar.context.setTheme(R.style.ToolbarDarkOverflow)

            toolbar.collapseIcon = getDrawable(R.drawable.ic_icon_arrow_back)
        }

        // Connects each view-model state to the inherited event handler that reacts to it.
        viewModel.observeState(this, viewModel.rateMyAppSurveyState, alertEvents)
        viewModel.observeState(this, viewModel.logoutState, logoutEvents)
        viewModel.observeState(this, viewModel.settingsForHomeState, settingsUpdateEvents)
        viewModel.observeState(this, viewModel.mainUiState, mainResultEvents)

        setupCustomDialogs()
        setupRateMyApp()
        loadingViewManager.attach(findViewById(R.id.loadingView))
        // Listeners are attached only after initViews has assigned btnSincro. The remote-config
        // fetch is started last, after the UI is ready.
        setClickListeners()
        updateDrawerInfo()
        setSupportActionBar(toolbar)
        updateLogoutOption()
        showLogo()
        initRemoteConfig()
    }

    /**
     * Sets the support action bar again on every call, then fades the toolbar to full opacity over
     * 200 ms and makes it visible at the end.
     */
    fun resetToolbar() {
        setSupportActionBar(toolbar)
        val view = toolbar
        view.animate()
            .alpha(1f)
            .withEndAction { showToolbarEnd(view) }
            .setDuration(200)
    }

    /**
     * Acts only on a toolbar that is visible at alpha 1, so repeated calls, or a call during a
     * fade, do nothing. Without animation the toolbar is hidden at once and its alpha stays at 1.
     */
    fun hideToolbar2(withAnim: Boolean = true) {
        val toolbar: Toolbar = this.toolbar
        if (toolbar.visibility == View.VISIBLE && toolbar.alpha == 1f) {
            if (withAnim) {
                toolbar.animate()
                    .alpha(0f)
                    .withEndAction { hideToolbarEnd(toolbar) }
                    .setDuration(200)
            } else {
                toolbar.setVisible(false)
            }
        }
    }

    /**
     * These helpers are used as animator end actions. Each one sets the visibility of the view
     * passed to it through setVisible.
     */
    companion object {
        fun showMenuButtonHome(view: ImageView) {
            view.setVisible(true)
        }

        fun hideMenuButton(view: ImageView) {
            view.setVisible(false)
        }

        fun showToolbarEnd(view: Toolbar) {
            view.setVisible(true)
        }

        fun hideToolbarEnd(view: Toolbar) {
            view.setVisible(false)
        }

        fun showView(view: ImageView) {
            view.setVisible(true)
        }

        fun hideSyncButton(view: ImageView) {
            view.setVisible(false)
        }

        fun hideView(view: ImageView) {
            view.setVisible(false)
        }
    }
}
