/*
 * Shows a list of clients for either a daily or a monthly section, with a strip of filter buttons
 * and a search field above it. The section type and the chart argument (routeMode) from navigation
 * decide which containers, buttons, result observers and initial load are used. Load results
 * arrive as BeesPdvState values; the observers store the sublists in the activity-scoped view
 * model and then display one of them. A filter click shows a stored sublist directly when the
 * search is empty, and otherwise calls applyFilter with the clicked button's id. Because the
 * fragment is retained, the binding and its setup are created once, while the filter observers are
 * registered again for each new view.
 */
package com.fenmelor.pic.bees.detail

import app.clients.DailyClientAdapter as BeesDailyAdapter
import app.clients.ClientAdapter as BeesMonthAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.pic.util.ThemeColors
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.bees.BeesPdvState
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientDaily
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.BeesSectionType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.DialogUtils
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import app.databinding.FragmentBeesDetailBinding
import event.EventObserver
import javax.inject.Inject
import java.util.HashMap

/**
 * Acts as the click listener only for the filter buttons of the active section and route mode,
 * since only those buttons are registered in setup.
 */
class BeesClientDetailFragment : BaseFragment(), View.OnClickListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fetched from the activity's provider in every onCreateView, so the cached lists (dailyFirst,
     * clientsFirst and the rest) are shared with the activity and outlive view recreation.
     */
    lateinit var viewModel: BeesClientDetailViewModel
    /**
     * Inflated once; later onCreateView calls return the same root and skip the setup block
     * guarded by isInitialized.
     */
    lateinit var binding: FragmentBeesDetailBinding
    /**
     * Only the adapter for the current section is created in setupRecyclerView; the other stays
     * null, so the safe calls in updateDailyList and updateClientList do nothing for the inactive
     * section.
     */
    private var dailyAdapter: BeesDailyAdapter? = null
    private var monthAdapter: BeesMonthAdapter? = null

    /**
     * Must be set from the navigation arguments before anything reads it: the setup whens,
     * onResume, setupRecyclerView and every listener branch on it.
     */
    private lateinit var beesSectionType: BeesSectionType
    /**
     * Taken from the chart argument. For MONTH, 1 selects the scroll filter row and the monthly
     * client load, 3 triggers refreshMonthlyDigitalization, and other values show only the footer
     * filters; for DAILY, 1 selects digitalization loading and the client-route texts.
     */
    private var routeMode: Int = 0
    /**
     * Id of the filter in force, passed to applyFilter; set to a layout id in setup and replaced
     * by the clicked view's id in onClick, which is why it is nullable.
     */
    private var selectedViewId: Int? = 0

    /**
     * Mirrors the search field after every edit; onClick uses it to choose between showing a
     * cached list and filtering.
     */
    private var searchText: String = ""
    companion object {
        const val TAG = "BeesClientDetFragment"
    }

    /**
     * Receives DAILY filter output on the UI thread: titleText is shown only for an empty list,
     * then the list goes to updateDailyList.
     */
    private val dailyClientsObserver: EventObserver<List<BeesClientDaily>> =
        EventObserver { response ->
            activity?.runOnUiThread {
                if (response.isEmpty()) {
                    binding.titleText.isVisible = true
                } else {
                    binding.titleText.isGone = true
                }
                updateDailyList(response)
            }
        }

    /**
     * Monthly counterpart of the daily observer; it calls updateClientList without fantasy names,
     * so the adapter gets null for them.
     */
    private val clientsObserver: EventObserver<List<BeesClient>> =
        EventObserver { response ->
            activity?.runOnUiThread {
                if (response.isEmpty()) {
                    binding.titleText.isVisible = true
                } else {
                    binding.titleText.isGone = true
                }
                updateClientList(response)
            }
        }

    /**
     * Handles the DAILY load: Loading shows the indicator, and a daily result fills the three
     * daily lists before one of them is displayed.
     */
    private val dailyResultObserver =
        Observer<BeesPdvState> { event ->
            if (event is BeesPdvState.Loading) {
                showLoading(getString(R.string.loading))
            }
            if (event is BeesPdvState.GetBeesPDVDailyResult) {
                // Storing, display and hideLoading all run 100 ms after the result arrives, so the
                // loading indicator stays up at least until then.
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        viewModel.dailyFirst = event.allItems
                        viewModel.dailySecond = event.beesItems
                        viewModel.dailyThird = event.otherSourcesItems

                        // In DAILY setup makes bottomContainer visible, so dailySecond is the list
                        // shown after a load.
                        if (binding.bottomContainer.isVisible) {
                            updateDailyList(viewModel.dailySecond)
                        } else {
                            updateDailyList(viewModel.dailyFirst)
                        }

                        hideLoading()
                    }
                }, 100)
            }
        }

    /**
     * Used for MONTH when routeMode is not 1: fills clientsFifth and clientsSixth, the lists
     * behind buttonFourth and buttonEighth, and shows clientsFifth with the result's fantasy
     * names.
     */
    private val clientResultObserver =
        Observer<BeesPdvState> { event ->
            if (event is BeesPdvState.Loading) {
                showLoading(getString(R.string.loading))
            }
            if (event is BeesPdvState.GetBeesPDVMonthlyCCCBEESResult) {
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        viewModel.clientsFifth = event.cccBEESItems
                        viewModel.clientsSixth = event.noBEESItems

                        updateClientList(viewModel.clientsFifth, event.fantasyNames)

                        hideLoading()
                    }
                }, 100)
            }
        }

    /**
     * Used for MONTH with routeMode 1: fills clientsFirst to clientsFourth, the lists behind
     * buttonTertiary, buttonSeventh, buttonTenth and buttonEleventh, and shows clientsFirst first.
     */
    private val monthResultObserver =
        Observer<BeesPdvState> { event ->
            if (event is BeesPdvState.Loading) {
                showLoading(getString(R.string.loading))
            }
            if (event is BeesPdvState.GetBeesPDVMonthlyResult) {
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        viewModel.clientsFirst = event.allItems
                        viewModel.clientsSecond = event.digitalItems
                        viewModel.clientsThird = event.hybridItems
                        viewModel.clientsFourth = event.noDigitalItems

                        updateClientList(viewModel.clientsFirst, event.fantasyNames)

                        hideLoading()
                    }
                }, 100)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping this instance across configuration changes is what lets the binding, adapters
        // and one-time setup persist between views.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to the activity rather than the fragment, so the same instance, with its stored
        // lists, is returned after view recreation.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                BeesClientDetailViewModel::class.java)

        // Everything in this block runs once per fragment instance; a recreated view reuses the
        // kept binding with its listeners already attached.
        if (!::binding.isInitialized) {
            binding = FragmentBeesDetailBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel

            // section and chart come from the generated navigation args; they have to be present
            // because the when below reads beesSectionType right away.
            arguments?.let {
                beesSectionType = BeesClientDetailFragmentArgs.fromBundle(it).section
                routeMode = BeesClientDetailFragmentArgs.fromBundle(it).chart
            }

            // Result observers are tied to the fragment itself. Both MONTH branches watch
            // monthlyResult and differ only in the observer, which decides which state subtype is
            // accepted and which client lists are filled.
            when (beesSectionType) {
                BeesSectionType.DAILY ->
                    viewModel.observe(
                        this,
                        viewModel.dailyResult,
                        dailyResultObserver,
                    )
                BeesSectionType.MONTH -> {
                    if (routeMode == 1) {
                        viewModel.observe(
                            this,
                            viewModel.monthlyResult,
                            monthResultObserver,
                        )
                    } else {
                        viewModel.observe(
                            this,
                            viewModel.monthlyResult,
                            clientResultObserver,
                        )
                    }
                }
            }

            // Exactly one filter strip ends up visible: bottomContainer for DAILY,
            // scrollContainer1 for MONTH with routeMode 1, footerContainer for any other MONTH
            // case; topContainer is hidden in every case.
            when (beesSectionType) {
                BeesSectionType.DAILY -> {
                    binding.topContainer.isGone = true
                    binding.bottomContainer.isVisible = true
                    binding.scrollContainer1.isGone = true
                    binding.footerContainer.isGone = true
                }
                BeesSectionType.MONTH -> {
                    binding.topContainer.isGone = true
                    binding.bottomContainer.isGone = true
                    if (routeMode == 1) {
                        binding.scrollContainer1.isVisible = true
                        binding.footerContainer.isGone = true
                    } else {
                        binding.scrollContainer1.isGone = true
                        binding.footerContainer.isVisible = true
                    }
                }
            }

            // Only buttons in the visible strip get this listener. In DAILY bottomContainer was
            // just made visible, so buttonSecondary and buttonSixth are the ones registered.
            when (beesSectionType) {
                BeesSectionType.DAILY -> {
                    if (binding.bottomContainer.isVisible) {
                        binding.buttonSecondary.setOnClickListener(this)
                        binding.buttonSixth.setOnClickListener(this)
                    } else {
                        binding.buttonPrimary.setOnClickListener(this)
                        binding.buttonFifth.setOnClickListener(this)
                        binding.buttonNinth.setOnClickListener(this)
                    }
                }
                BeesSectionType.MONTH -> {
                    if (routeMode == 1) {
                        binding.buttonTertiary.setOnClickListener(this)
                        binding.buttonSeventh.setOnClickListener(this)
                        binding.buttonTenth.setOnClickListener(this)
                        binding.buttonEleventh.setOnClickListener(this)
                    } else {
                        binding.buttonFourth.setOnClickListener(this)
                        binding.buttonEighth.setOnClickListener(this)
                    }
                }
            }

            // The info icon opens a dialog whose texts depend on section and routeMode.
            binding.imageEnd.setOnClickListener {
                showSectionInfo(it)
            }

            // Initial filter id before any click. Example: MONTH with routeMode 2 gives
            // btn_filter1_monthly_ccc; DAILY gives btn_filter1_daily_ccc because bottomContainer
            // is visible at this point.
            selectedViewId =
                if (beesSectionType == BeesSectionType.DAILY) {
                    if (binding.bottomContainer.isVisible) {
                        R.id.btn_filter1_daily_ccc
                    } else {
                        R.id.btn_filter1_daily
                    }
                } else {
                    if (routeMode == 1) {
                        R.id.btn_filter1_monthly
                    } else {
                        R.id.btn_filter1_monthly_ccc
                    }
                }

            // A touch reaching the focused field at a point outside its on-screen rectangle drops
            // focus and closes the keyboard. Returning false leaves the event unconsumed, so the
            // field still handles ordinary taps.
            binding.searchInput.setOnTouchListener { view, event ->
                if (binding.searchInput.isFocused) {
                    val outRect = Rect()
                    binding.searchInput.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        binding.searchInput.clearFocus()
                        hideKeyboard(view.context, view)
                    }
                }
                false
            }

            // Losing focus restores the search icon and hint and closes the keyboard; gaining
            // focus removes both so the field is blank while typing.
            binding.searchInput.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    binding.searchInput
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search_solid,
                            0,
                            0,
                            0,
                        )

                    binding.searchInput.hint = getString(R.string.search_bar)

                    hideKeyboard(requireContext(), view)
                } else {
                    binding.searchInput
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.searchInput.hint = ""
                }
            }

            // imageStart works as the clear button; the text watcher shows it only while the field
            // has text.
            binding.imageStart.setOnClickListener {
                clearSearch(it)
            }

            binding.searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // NA
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // NA
                    }

                    // Every edit filters at once with the current section and selected filter id.
                    // Clearing the text, through imageStart or a row selection, also lands here,
                    // running applyFilter with an empty string and hiding the clear button.
                    override fun afterTextChanged(s: Editable) {
                        searchText = binding.searchInput.text.toString()
                        viewModel.applyFilter(beesSectionType, binding.searchInput.text.toString(), binding, selectedViewId)

                        if (binding.searchInput.text.toString().isNotEmpty()) {
                            binding.imageStart.isVisible = true
                        } else {
                            binding.imageStart.isVisible = false
                        }
                    }
                },
            )
        }

        // These filter observers are registered on every onCreateView, outside the one-time block,
        // because onDestroyView removes all observers for the view lifecycle owner and each new
        // view needs them again. The result observers above are tied to the fragment instead, so
        // a load still running when the view is recreated is delivered.
        binding.lifecycleOwner = viewLifecycleOwner
        // DAILY filter output comes from telmeRoResult; MONTH uses monthlyFilterResult for
        // routeMode 1 and monthlyFilterResultAlt otherwise, both with clientsObserver.
        when (beesSectionType) {
            BeesSectionType.DAILY -> {
                viewModel.observe(
                    viewLifecycleOwner,
                    viewModel.telmeRoResult,
                    dailyClientsObserver,
                )
            }
            BeesSectionType.MONTH -> {
                if (routeMode == 1) {
                    viewModel.observe(
                        viewLifecycleOwner,
                        viewModel.monthlyFilterResult,
                        clientsObserver,
                    )
                } else {
                    viewModel.observe(
                        viewLifecycleOwner,
                        viewModel.monthlyFilterResultAlt,
                        clientsObserver,
                    )
                }
            }
        }

        // After recreation this is the kept root, so its views, including the search text and
        // button styles, are the ones from before.
        return binding.root
    }

    override fun onDestroyView() {
        // Called before super so viewLifecycleOwner is still available for removing the observers
        // registered against it.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The screen name depends only on the section, not on routeMode.
        if (beesSectionType == BeesSectionType.DAILY) {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_PDV_List_Diario")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_PDV_List_Mensual")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The kept RecyclerView still has its adapter after recreation, so setup and the initial
        // load happen only with the first view.
        if (binding.recyclerList.adapter == null) {
            setupRecyclerView()
        }
    }

    private fun hideKeyboard(
        context: Context,
        view: View,
    ) {
        // Flag 0 requests hiding with no extra conditions; the view only supplies the window
        // token.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupRecyclerView() {
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size;
        // nested scrolling is turned off so the list does not scroll on its own inside the parent.
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.isNestedScrollingEnabled = false
        binding.recyclerList.layoutManager =
            LinearLayoutManager(context)

        when (beesSectionType) {
            BeesSectionType.DAILY -> {
                // Starts with whatever dailyFirst holds now, possibly an empty list; newer data
                // reaches it later through updateDailyList.
                dailyAdapter =
                    BeesDailyAdapter(
                        viewModel.dailyFirst,
                        object : BeesClientDailyListener {
                            // Clearing the search first runs the text watcher and resets the
                            // filter; then the client code, section ordinal and routeMode are
                            // passed to the next screen.
                            override fun onSelected(entry: BeesClientDaily) {
                                binding.searchInput.text = Editable.Factory.getInstance().newEditable("")
                                this@BeesClientDetailFragment.navigate(
                                    BeesClientDetailFragmentDirections.actionToBeesPedidosFragment(entry.codeClient, BeesSectionType.DAILY.ordinal, routeMode),
                                )
                            }
                        },
                    )

                binding.recyclerList.adapter = dailyAdapter
                dailyAdapter?.notifyDataSetChanged()

                // routeMode 1 loads daily digitalization data; any other value refreshes the daily
                // clients.
                if (routeMode == 1) {
                    viewModel.loadDailyDigitalization()
                } else {
                    viewModel.refreshDailyClients()
                }
            }
            BeesSectionType.MONTH -> {
                // The fantasy-name map starts empty; updateClientList passes new names to the
                // adapter when a load result provides them.
                monthAdapter =
                    BeesMonthAdapter(
                        viewModel.clientsFirst,
                        hashMapOf(),
                        object : BeesClientListener {
                            override fun onSelected(entry: BeesClient) {
                                binding.searchInput.text = Editable.Factory.getInstance().newEditable("")
                                this@BeesClientDetailFragment.navigate(
                                    BeesClientDetailFragmentDirections.actionToBeesPedidosFragment(entry.codeClient, BeesSectionType.MONTH.ordinal, routeMode),
                                )
                            }
                        },
                    )

                binding.recyclerList.adapter = monthAdapter
                monthAdapter?.notifyDataSetChanged()

                // Only routeMode 1 and 3 start a monthly load here; for other values the list
                // keeps its current clientsFirst contents.
                if (routeMode == 1) {
                    viewModel.loadMonthlyClients()
                }

                if (routeMode == 3) {
                    viewModel.refreshMonthlyDigitalization()
                }
            }
        }
    }

    /**
     * Picks one of four dialogs by section and whether routeMode is 1. The DAILY case with any
     * other routeMode goes through DialogUtils with this fragment and no gravity argument, unlike
     * the other three.
     */
    private fun showSectionInfo(view: View) {
        when (beesSectionType) {
            BeesSectionType.MONTH -> {
                if (routeMode == 1) {
                    showCustomDialog(
                        getString(R.string.bees_monthly_info_pdvs_title),
                        Gravity.START,
                        getString(R.string.bees_monthly_info_pdvs_message),
                        "",
                        R.drawable.ic_dialog_information,
                    )
                } else {
                    showCustomDialog(
                        getString(R.string.bees_monthly_info_ccc_bees_title),
                        Gravity.START,
                        getString(R.string.bees_monthly_info_ccc_bees_message),
                        "",
                        R.drawable.ic_dialog_information,
                    )
                }
            }
            BeesSectionType.DAILY -> {
                if (routeMode == 1) {
                    showCustomDialog(
                        getString(R.string.bees_daily_info_pdvs_title),
                        Gravity.START,
                        getString(R.string.bees_daily_client_route_info_pdvs_message),
                        "",
                        R.drawable.ic_dialog_information,
                    )
                } else {
                    DialogUtils.showCustomDialog(
                        this,
                        getString(R.string.bees_daily_info_pdvs_title),
                        getString(R.string.bees_daily_info_pdvs_message),
                        "",
                        R.drawable.ic_dialog_information,
                    )
                }
            }
        }
    }

    private fun clearSearch(view: View) {
        // Setting an empty Editable triggers afterTextChanged, which resets searchText, reruns the
        // filter and hides the clear button.
        binding.searchInput.text = Editable.Factory.getInstance().newEditable("")
    }

    /**
     * Works as a single-selection toggle: all of the section's buttons get the off style, then the
     * clicked one the on style. Tints are reset to white on all eleven buttons whatever the
     * section, then the clicked one takes the theme's colorBodyText.
     */
    private fun updateFilterButtons(view: MaterialButton) {
        when (beesSectionType) {
            BeesSectionType.DAILY -> {
                binding.buttonPrimary.setTextAppearance(R.style.bees_filter_off_style)
                binding.buttonFifth.setTextAppearance(R.style.bees_filter_off_style)
                binding.buttonNinth.setTextAppearance(R.style.bees_filter_off_style)
                binding.buttonSecondary.setTextAppearance(R.style.bees_filter_off_style)
                binding.buttonSixth.setTextAppearance(R.style.bees_filter_off_style)
            }
            BeesSectionType.MONTH -> {
                if (routeMode == 1) {
                    binding.buttonTertiary.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonSeventh.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonTenth.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonEleventh.setTextAppearance(R.style.bees_filter_off_style)
                } else {
                    binding.buttonFourth.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonEighth.setTextAppearance(R.style.bees_filter_off_style)
                }
            }
        }

        view.setTextAppearance(R.style.bees_filter_on_style)

        binding.buttonPrimary.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonFifth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonNinth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonTertiary.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonSeventh.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonTenth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonEleventh.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonSecondary.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonSixth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonFourth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonEighth.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))

        view.background.setTint(with(ThemeColors) { requireView().context.resolveThemeColor(R.attr.colorBodyText) })
        // A changed text appearance can change the button's measured size, hence the relayout
        // request.
        view.requestLayout()
    }

    /**
     * A null list is treated like an empty one: the adapter gets an empty list and the empty-state
     * card is shown.
     */
    fun updateDailyList(filteredList: List<BeesClientDaily>?) {
        dailyAdapter?.updateData(filteredList.orEmpty())

        if (!filteredList.isNullOrEmpty()) {
            binding.recyclerList.isVisible = true
            binding.cardView.isGone = true
        } else {
            binding.recyclerList.isGone = true
            binding.cardView.isVisible = true

            // The message depends on whether buttonSixth is in pressed state at this moment and on
            // routeMode. Example: routeMode 1 with buttonSixth not pressed shows
            // bees_details_no_pdvs_client_route.
            if (binding.buttonSixth.isPressed) {
                if (routeMode == 1) {
                    binding.labelEnd.text = getString(R.string.bees_details_no_pdvs_sin_compras_client_route)
                } else {
                    binding.labelEnd.text = getString(R.string.bees_details_no_pdvs_sin_compras)
                }
            } else {
                if (routeMode == 1) {
                    binding.labelEnd.text = getString(R.string.bees_details_no_pdvs_client_route)
                } else {
                    binding.labelEnd.text = getString(R.string.bees_details_no_pdvs)
                }
            }
        }
    }

    /**
     * Unlike the daily version, an empty result only hides the list and leaves cardView and
     * labelEnd as they are. fantasyNames defaults to null, which onClick and clientsObserver
     * depend on.
     */
    fun updateClientList(
        filteredList: List<BeesClient>?,
        fantasyNames: HashMap<String, String>? = null,
    ) {
        monthAdapter?.updateData(filteredList.orEmpty(), fantasyNames)

        if (!filteredList.isNullOrEmpty()) {
            binding.recyclerList.isVisible = true
        } else {
            binding.recyclerList.isGone = true
        }
    }

    override fun onClick(v: View?) {
        // Stored before filtering so that applyFilter below receives the clicked button's id.
        selectedViewId = v?.id

        // Any of the eleven filter buttons moves the selection styling to itself before its list
        // is chosen.
        when (v?.id) {
            binding.buttonPrimary.id,
            binding.buttonFifth.id,
            binding.buttonNinth.id,
            binding.buttonSecondary.id,
            binding.buttonSixth.id,
            binding.buttonTertiary.id,
            binding.buttonSeventh.id,
            binding.buttonTenth.id,
            binding.buttonEleventh.id,
            binding.buttonFourth.id,
            binding.buttonEighth.id,
            -> updateFilterButtons(v as MaterialButton)
        }

        // Each button maps to a cached list, shown directly when the search is empty; with search
        // text the view model filters instead. Mapping: buttonPrimary dailyFirst, buttonFifth and
        // buttonSecondary dailySecond, buttonNinth and buttonSixth dailyThird, buttonTertiary to
        // buttonEleventh clientsFirst to clientsFourth, buttonFourth clientsFifth, buttonEighth
        // clientsSixth.
        when (v?.id) {
            binding.buttonPrimary.id -> {
                if (searchText.isEmpty()) {
                    updateDailyList(viewModel.dailyFirst)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonFifth.id -> {
                if (searchText.isEmpty()) {
                    updateDailyList(viewModel.dailySecond)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonNinth.id -> {
                if (searchText.isEmpty()) {
                    updateDailyList(viewModel.dailyThird)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonTertiary.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsFirst)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonSeventh.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsSecond)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonTenth.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsThird)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonEleventh.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsFourth)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonSecondary.id -> {
                if (searchText.isEmpty()) {
                    updateDailyList(viewModel.dailySecond)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonSixth.id -> {
                if (searchText.isEmpty()) {
                    updateDailyList(viewModel.dailyThird)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonFourth.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsFifth)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
            binding.buttonEighth.id -> {
                if (searchText.isEmpty()) {
                    updateClientList(viewModel.clientsSixth)
                } else {
                    viewModel.applyFilter(
                        beesSectionType,
                        searchText,
                        binding,
                        selectedViewId,
                    )
                }
            }
        }
    }
}
