/*
 * Drives the home screen: a subclass of the base home fragment that inflates a data-bound card
 * layout and a separate bottom-menu binding, then wires every card to the activity-scoped
 * HomeViewModel. Visited and total counts arrive through two observers that hop to the UI thread
 * before writing into pdvCard. setupMainCards picks each card's icon, title, subtitle, enabled
 * state and click target from view-model flags, chiefly isRunning and the incentives flags. Click
 * handlers either navigate with generated direction objects, open an external view or settings
 * activity, or show a dialog. Every method that touches binding relies on onCreateView having
 * assigned it first.
 */
package com.fenmelor.masuno.home

import com.fenmelor.pic.network.ServerSettings
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeBottomMenuBinding
import app.databinding.HomeFragmentBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.home.HomeNewFragmentDirections
import com.fenmelor.pic.home.HomeViewModel
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.views.Preferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.content.ContextCompat
import app.messages.PreferencesHelper

class HomeNewFragment: com.fenmelor.pic.home.HomeNewFragment() {
    /**
     * Assigned in onCreateView; any access before that, for example from an early observer or
     * callback, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding
    /**
     * Inflated from view_home_bottom_menu with attachToParent false; the only shown use is
     * recoloring its card and text in the not-running branch of setupMainCards.
     */
    lateinit var viewHomeBottomBinding: HomeBottomMenuBinding

    /**
     * Registered in onCreateView against visitedCountLiveData; each emitted visited count is
     * forwarded for a UI-thread update of pdvCard.
     */
    val currentPdvObserver2 = Observer<Int> {

        postCurrentPdv2(it)
    }

    /**
     * Registered in onCreateView against totalCountLiveData; works like currentPdvObserver2 but
     * feeds the total instead of the visited count.
     */
    val totalPdvObserver2 = Observer<Int> {

        postTotalPdv2(it)
    }

    private fun postTotalPdv2(totalPdv: Int) {

        // The observer can fire off the main thread, so the card update is posted through the
        // activity; if hostActivity is null, the value is dropped rather than queued.
        hostActivity?.runOnUiThread {
            applyTotalPdv(totalPdv)
        }

    }

    /**
     * Runs only inside the runOnUiThread block, so pdvCard is touched from the main thread.
     */
    private fun applyTotalPdv(cantidadTotalDePdv: Int) {
        binding.pdvCard.setTotalPDV(cantidadTotalDePdv)
    }

    private fun postCurrentPdv2(currentPdv: Int) {

        // Same main-thread hop as for the total count; a null hostActivity silently skips
        // this update.
        hostActivity?.runOnUiThread {
            applyCurrentPdv(currentPdv)
        }

    }

    private fun applyCurrentPdv(cantidadPdvVisitados: Int) {
        binding.pdvCard.setCurrentPDV(cantidadPdvVisitados)
    }

    /**
     * Each listed view gets exactly the passed flag: true enables all of them and false disables
     * all of them. quavolinCard is not in the list and keeps its state. This overwrites the
     * isEnabled values that setupMainCards sets on generalCard6 and generalCard10.
     */
    override fun onLoadingChanged(loading: Boolean) {
        binding.pdvCard.isEnabled = loading
        binding.generalCard3.isEnabled = loading
        binding.beesCard.isEnabled = loading
        binding.generalCard4.isEnabled = loading
        binding.cardView.isEnabled = loading
        binding.actionButton.isEnabled = loading
        binding.generalCard6.isEnabled = loading
        binding.generalCard7.isEnabled = loading
        binding.generalCard8.isEnabled = loading
        binding.generalCard9.isEnabled = loading
        binding.generalCard11.isEnabled = loading
        binding.generalCard5.isEnabled = loading
        binding.generalCard12.isEnabled = loading
        binding.generalCard2.isEnabled = loading
        binding.generalCard1.isEnabled = loading
        binding.generalCard10.isEnabled = loading
        binding.bottomCard1.isEnabled = loading
        binding.bottomCard2.isEnabled = loading
        binding.bottomCard3.isEnabled = loading
    }

    /**
     * Only applies while the view model reports running. Otherwise bottomCard2 keeps the ic_send
     * icon from setupMainCards. The error flag and the matching icon are always changed together.
     */
    override fun onNetworkStateChanged(hasError: Boolean) {
        if (viewModel.isRunning()) {
            binding.bottomCard2.setError(hasError)

            if (hasError) {
                binding.bottomCard2.setIcon(R.drawable.ic_send_error)
            } else {
                binding.bottomCard2.setIcon(R.drawable.ic_send)
            }
        }
    }

    /**
     * Cards outside the isRunning branch (pdvCard, generalCard3, beesCard, generalCard4,
     * generalCard10, bottomCard2, bottomCard3, quavolinCard) are configured in both states. The
     * not-running branch only applies a disabled look and attaches no click listeners, so those
     * cards keep whatever listener they already had, which is none on a fresh binding.
     */
    override fun setupMainCards() {
        refreshDataMenu()

        binding.pdvCard.setCountVisible(viewModel.isVisitCountEnabled)
        binding.pdvCard.setOnClickListener { openClientList2(it) }

        binding.generalCard3.setIcon(R.drawable.ic_productivity)
        val title2 = getString(R.string.home_productivity_title)
        binding.generalCard3.setTitleEnabled(title2)
        binding.generalCard3.setSubtitle(getString(R.string.home_productivity_subtitle))
        binding.generalCard3.setOnClickListener { openProductivity(it) }

        binding.beesCard.updateStyle(R.drawable.ic_bees_black, true)
        binding.beesCard.setSubtitle(getString(R.string.home_bees_subtitle))
        binding.beesCard.setOnClickListener { openBees(it) }

        binding.generalCard4.setIcon(R.drawable.ic_pedidos)
        binding.generalCard4.setTitleEnabled(getString(R.string.home_pedidos_title))
        // The subtitle depends on isPedidos360Enabled, while the click target in
        // openOrdersOrSetDay depends on isOrderListEnabled instead.
        binding.generalCard4.setSubtitle(
            getString(
                if (viewModel.isPedidos360Enabled()) R.string.home_pedidos360_subtitle else R.string.home_pedidos_subtitle
            )
        )
        binding.generalCard4.setOnClickListener { openOrdersOrSetDay(it) }

        // In the running state, cardView and actionButton get listeners with different branching:
        // cardView follows the daily-incentives flag and actionButton follows the general
        // incentives flag.
        if (viewModel.isRunning()) {
            binding.cardView.setOnClickListener { openGarneTorOrIncentives(it) }
            binding.actionButton.setOnClickListener { openGarneTorOrIncentivesAlt(it) }

            // With incentives enabled, the icon, the greyed title and the fixed "No Habilitado"
            // subtitle all mark the daily summary card as unavailable.
            binding.generalCard6.setIcon(if (viewModel.isIncentivesEnabled()) R.drawable.ic_pedidos_off else R.drawable.ic_pedidos)
            binding.generalCard6.setTitleEnabled(
                getString(R.string.home_resumendiario_title),
                !viewModel.isIncentivesEnabled()
            )
            binding.generalCard6.setSubtitle(if (viewModel.isIncentivesEnabled()) "No Habilitado" else getString(R.string.home_resumendiario_subtitle))
            binding.generalCard6.setOnClickListener { openGarneTor2(it) }
            // Disabling the card matches the greyed title; openGarneTor2 also checks the same
            // flag, so a click that still gets through does nothing.
            binding.generalCard6.isEnabled = !viewModel.isIncentivesEnabled()

            binding.generalCard7.setIcon(R.drawable.ic_avances)
            binding.generalCard7.setTitleEnabled(getString(R.string.home_avance_title))
            // This subtitle and openAvanceOrIncentives read the same incentives flag. When it is
            // on, the text and the destination both switch to the incentives screen.
            binding.generalCard7.setSubtitle(if (viewModel.isIncentivesEnabled()) "Llevá tu avance de Vol" else getString(R.string.home_avance_subtitle))
            binding.generalCard7.setOnClickListener { openAvanceOrIncentives(it) }

            binding.generalCard8.setIcon(R.drawable.ic_market_place)
            binding.generalCard8.setTitleEnabled(getString(R.string.home_market_place_title), true)
            binding.generalCard8.setSubtitle(getString(R.string.home_market_place_subtitle))
            binding.generalCard8.setOnClickListener { openMarketPlace(it) }

            binding.generalCard9.setIcon(R.drawable.ic_articles)
            binding.generalCard9.setTitleEnabled(getString(R.string.home_articulos_title))
            binding.generalCard9.setSubtitle(getString(R.string.home_articulos_subtitle))
            binding.generalCard9.setOnClickListener { openArticles2(it) }

            binding.generalCard11.setIcon(R.drawable.ic_avances)
            binding.generalCard11.setTitleEnabled(getString(R.string.home_gestion_ventas_title), true)
            binding.generalCard11.setSubtitle("Avance y rentabilidad")
            binding.generalCard11.setOnClickListener { openSalesManagement(it) }

            // The remote-config value under "ticket_url" is passed through ServerSettings.url. A
            // blank result shows the ticket card as disabled with no listener. openTicket reads
            // the value again at click time.
            val ticketUrl = ServerSettings.url(FirebaseRemoteConfig.getInstance().getString("ticket_url"))
            if (ticketUrl.isBlank()) {
                binding.generalCard5.setIcon(R.drawable.ic_censos_off)
                binding.generalCard5.setTitleEnabled(getString(R.string.home_ticket_title), false)
                binding.generalCard5.setSubtitle(getString(R.string.home_prox_subtitle))
            } else {
                binding.generalCard5.setIcon(R.drawable.ic_ticket_home)
                binding.generalCard5.setTitleEnabled(getString(R.string.home_ticket_title), true)
                binding.generalCard5.setSubtitle(getString(R.string.home_ticket_subtitle))
                binding.generalCard5.setOnClickListener { openTicket(it) }
            }

            // generalCard12, generalCard2 and generalCard1 are shown as disabled with the upcoming
            // subtitle even while running, and get no click listeners.
            binding.generalCard12.setIcon(R.drawable.ic_icon_misiones_off)
            binding.generalCard12.setTitleEnabled(getString(R.string.home_misiones_title), false)
            binding.generalCard12.setSubtitle(getString(R.string.home_prox_subtitle))

            binding.generalCard2.setIcon(R.drawable.ic_acciones_off)
            binding.generalCard2.setTitleEnabled(getString(R.string.home_acciones_title), false)
            binding.generalCard2.setSubtitle(getString(R.string.home_prox_subtitle))

            binding.generalCard1.setIcon(R.drawable.ic_censos_off)
            binding.generalCard1.setTitleEnabled(getString(R.string.home_censos_title), false)
            binding.generalCard1.setSubtitle(getString(R.string.home_prox_subtitle))

            binding.bottomCard1.setIcon(R.drawable.ic_fin)
            binding.bottomCard1.setTitle(getString(R.string.home_bottom_end_title))
            binding.bottomCard1.setOnClickListener { onBottomEndClick(it) }
        } else {
            // The card is hidden instead of disabled, and neither cardView nor actionButton gets a
            // listener in this state.
            binding.cardView.visibility = View.GONE

            binding.generalCard6.setIcon(R.drawable.ic_pedidos_disable)
            binding.generalCard6.setTitleEnabled(getString(R.string.home_resumendiario_title), false)
            binding.generalCard6.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard7.setIcon(R.drawable.ic_avances_disable)
            binding.generalCard7.setTitleEnabled(getString(R.string.home_avance_title), false)
            binding.generalCard7.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard8.setIcon(R.drawable.ic_market_place_disable)
            binding.generalCard8.setTitleEnabled(getString(R.string.home_market_place_title), false)
            binding.generalCard8.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard9.setIcon(R.drawable.ic_articles_disable)
            binding.generalCard9.setTitleEnabled(getString(R.string.home_articulos_title), false)
            binding.generalCard9.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard11.setIcon(R.drawable.ic_avances_disable)
            binding.generalCard11.setTitleEnabled(getString(R.string.home_gestion_ventas_title), false)
            binding.generalCard11.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard5.setIcon(R.drawable.ic_censos_off)
            binding.generalCard5.setTitleEnabled(getString(R.string.home_ticket_title), false)
            binding.generalCard5.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard12.setIcon(R.drawable.ic_icon_misiones_off)
            binding.generalCard12.setTitleEnabled(getString(R.string.home_misiones_title), false)
            binding.generalCard12.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard2.setIcon(R.drawable.ic_acciones_off)
            binding.generalCard2.setTitleEnabled(getString(R.string.home_acciones_title), false)
            binding.generalCard2.setSubtitle(getString(R.string.home_not_available))

            binding.generalCard1.setIcon(R.drawable.ic_censos_off)
            binding.generalCard1.setTitleEnabled(getString(R.string.home_censos_title), false)
            binding.generalCard1.setSubtitle(getString(R.string.home_not_available))

            binding.bottomCard1.setIcon(R.drawable.ic_fin_disable)
            binding.bottomCard1.setTitle(getString(R.string.home_bottom_end_title))
            binding.bottomCard1.applyDividerStyle()

            // The separately inflated bottom-menu binding is recolored to its disabled colors,
            // then bottomCard1 requests a new layout pass.
            viewHomeBottomBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.divider_color))
            viewHomeBottomBinding.textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.home_card_title_textcolor_disable))
            binding.bottomCard1.requestLayout()
        }

        // The card is first configured as enabled with its listener. If commercial actions are
        // off, it is then overridden to a disabled look with isEnabled false, so the attached
        // listener does not fire.
        binding.generalCard10.setIcon(R.drawable.ic_ticket_home)
        binding.generalCard10.setTitleEnabled(getString(R.string.home_commercial_actions))
        binding.generalCard10.setSubtitle(getString(R.string.home_commercial_actions_subtitle))
        binding.generalCard10.setOnClickListener { openCommercialActions(it) }
        if (!viewModel.isCommercialActionsEnabled()) {
            binding.generalCard10.isEnabled = false
            binding.generalCard10.setIcon(R.drawable.ic_icon_misiones_off)
            binding.generalCard10.setTitleEnabled(getString(R.string.home_commercial_actions), false)
            binding.generalCard10.setSubtitle(getString(R.string.home_not_available))
        }

        binding.bottomCard2.setIcon(R.drawable.ic_send)
        binding.bottomCard2.setTitle(getString(R.string.home_bottom_send_title))
        binding.bottomCard2.setOnClickListener { openSend2(it) }

        binding.bottomCard3.setIcon(R.drawable.ic_config)
        binding.bottomCard3.setTitle(getString(R.string.home_bottom_configuration_title))
        binding.bottomCard3.setOnClickListener { openPreferences(it) }

        // Only the look depends on the flag here. The listener below is attached in both states.
        if (viewModel.isQuavolinEnabled()) {
            binding.quavolinCard.setTitleEnabled(getString(R.string.quavolin), true)
            binding.quavolinCard.setIcon(R.drawable.ic_icon_home_quavolin2)
        } else {
            binding.quavolinCard.setTitleEnabled(getString(R.string.quavolin), false)
            binding.quavolinCard.setIcon(R.drawable.ic_icon_home_quavolin2_disabled)
        }
        // The listener is attached in both states so the disabled case can still show the
        // explanatory dialog in openQuavolin.
        binding.quavolinCard.setOnClickListener { openQuavolin(it) }
    }

    /**
     * super.onCreateView is called, but its returned view is discarded in favour of binding.root.
     * The view model comes from the activity's ViewModelProvider, so it is shared with anything
     * else in the same activity that requests HomeViewModel through that provider.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        binding = HomeFragmentBinding.inflate(inflater, container, false)

        viewHomeBottomBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_home_bottom_menu,
            container,
            false
        )

        // Both count streams are handed to observeState with viewLifecycleOwner, not the fragment
        // itself, tying the observation to this view's lifecycle.
        viewModel.observeState(
            viewLifecycleOwner,
            viewModel.visitedCountLiveData,
            currentPdvObserver2
        )

        viewModel.observeState(
            viewLifecycleOwner,
            viewModel.totalCountLiveData,
            totalPdvObserver2
        )

        // The view model is set on the binding so that layout expressions can read it, and the
        // inflated root is returned as the fragment's view.
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Every click handler below ignores the clicked view. Most build a generated navigation action
     * and pass it to navigate.
     */
    private fun openClientList2(v: View) {
        val action = HomeFragmentDirections.actionToClientList()
        navigate(action)
    }

    private fun openProductivity(v: View) {
        val action = HomeFragmentDirections.actionToProductivity()
        navigate(action)
    }

    private fun openSalesManagement(v: View) {
        val action = HomeFragmentDirections.actionToGestionVentasSelector()
        navigate(action)
    }

    /**
     * Logs the "Ticket_home" hit before leaving. The URL is rebuilt from remote config at click
     * time rather than reusing the value checked in setupMainCards, so the two reads can differ.
     */
    private fun openTicket(v: View) {
        AnalyticsLogger.logHitEvent(requireContext(), "Ticket_home")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val ticketUrl = ServerSettings.url(remoteConfig.getString("ticket_url"))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(ticketUrl)
        startActivity(intent)
    }

    /**
     * The listener is only attached while running. The onPendingCancel path is reached only if
     * isRunning has turned false after setupMainCards ran.
     */
    private fun onBottomEndClick(v: View) {
        if (viewModel.isRunning()) {
            viewModel.requestSubmit(false)
        } else {
            onPendingCancel()
        }
    }

    private fun openCommercialActions(v: View) {
        val action = HomeFragmentDirections.actionToQuariNia()
        navigate(action)
    }

    private fun openSend2(v: View) {
        // The send destination is opened with a null argument.
        val action = HomeFragmentDirections.actionToSend(null)
        navigate(action)
    }

    /**
     * The intent is started through the host activity with request code 2, so any result goes to
     * the activity's onActivityResult rather than this fragment's. If hostActivity is null,
     * nothing opens.
     */
    private fun openPreferences(v: View) {
        val intent = Intent(context, Preferences::class.java)
        hostActivity?.startActivityForResult(intent, 2)
    }

    /**
     * Because the quavolin listener is attached in both states, the flag is checked again here.
     * Enabled navigates to its screen; disabled shows a warning dialog tagged "QUAVOLIN_DISABLE".
     */
    private fun openQuavolin(v: View) {

        if (viewModel.isQuavolinEnabled()) {
            val action = HomeFragmentDirections.actionToDorveTia()
            navigate(action)
        } else {
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.atencion),
                getString(R.string.home_quavolin_deshabilitado_msg_dialog),
                getString(R.string.button_quavolin_mas_informacion_dialog),
                getString(R.string.cancel),
                R.drawable.ic_dialog_warning,
                false,
                "QUAVOLIN_DISABLE"
            )
        }
    }

    private fun openBees(v: View) {
        val action = HomeFragmentDirections.actionToBees()
        navigate(action)
    }

    /**
     * The saved day number is read on every click, but it is only used when the order list is
     * disabled. In that case it is passed to setActiveDay instead of navigating.
     */
    private fun openOrdersOrSetDay(v: View) {
        val defaultCustom = PreferencesHelper.getIntegerPreference(
            context,
            "avance_diario_btn_day_number_saved"
        )

        if (viewModel.isOrderListEnabled()) {
            val action = HomeFragmentDirections.actionToGestionVentasListaPedidos()
            navigate(action)
        } else {
            viewModel.setActiveDay(defaultCustom)
        }
    }

    /**
     * Branches on the daily-incentives flag, not the general incentives flag used by
     * openGarneTorOrIncentivesAlt and openAvanceOrIncentives.
     */
    private fun openGarneTorOrIncentives(v: View) {
        if (viewModel.isDailyIncentivesEnabled()) {
            val action = HomeFragmentDirections.actionToGarneTorIncentivos()
            navigate(action)
        } else {
            val action = HomeNewFragmentDirections.toGarneTorFragment()
            navigate(action)
        }
    }

    /**
     * Same destinations as openGarneTorOrIncentives, but this one branches on the general
     * incentives flag. It is bound to actionButton.
     */
    private fun openGarneTorOrIncentivesAlt(v: View) {
        if (viewModel.isIncentivesEnabled()) {
            val action = HomeFragmentDirections.actionToGarneTorIncentivos()
            navigate(action)
        } else {
            val action = HomeNewFragmentDirections.toGarneTorFragment()
            navigate(action)
        }
    }

    /**
     * With incentives enabled this does nothing, matching the disabled generalCard6 that carries
     * this listener.
     */
    private fun openGarneTor2(v: View) {
        if (!viewModel.isIncentivesEnabled()) {
            val action = HomeNewFragmentDirections.toGarneTorFragment()
            navigate(action)
        }
    }

    /**
     * Bound to generalCard7. Incentives on opens the incentives screen; otherwise it opens the
     * progress screen.
     */
    private fun openAvanceOrIncentives(v: View) {
        if (viewModel.isIncentivesEnabled()) {
            val action = HomeFragmentDirections.actionToGarneTorIncentivos()
            navigate(action)
        } else {
            val action = HomeNewFragmentDirections.toAvanceFragment()
            navigate(action)
        }
    }

    /**
     * Attached only in the running branch of setupMainCards, like openArticles2 below.
     */
    private fun openMarketPlace(v: View) {
        val action = HomeFragmentDirections.actionToMarketPlace()
        navigate(action)
    }

    private fun openArticles2(v: View) {
        val action = HomeFragmentDirections.actionToArticleListSimple()
        navigate(action)
    }
}
