/*
 * Shows a searchable, filterable list of clients for a marketplace section and opens a client's
 * orders when one is tapped. On first view creation it reads the section and mode from the
 * arguments, inflates and keeps one binding, and wires the listeners. The RecyclerView is set up
 * in onViewCreated only while it has no adapter. In the MONTH section with mode 1, a loaded state
 * on stateLiveData fills firstClients, secondClients and thirdClients on the view model, and
 * events on clientsResult are shown through updateClients. The filter buttons and the search field
 * share selectedFilterId and searchText to decide whether to show a stored list or call
 * viewModel.filter.
 */
package com.fenmelor.masuno.marketplace.detail

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import client.list.ClienteAdapter
import com.fenmelor.masuno.R
import com.fenmelor.masuno.domain.mktplace.ClientsMonthlyState
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.DialogUtils.navigate
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import app.databinding.MarketPlaceDetailFragmentBinding
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Also acts as the click listener for the three filter buttons, which are wired to it only in
 * MONTH with mode 1.
 */
class MarketplaceClientDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Injected factory used in onCreateView to get the view model scoped to the activity rather
     * than to this fragment, so the client lists stored on it live as long as the activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MarketplaceClientDetailViewModel
    lateinit var binding: MarketPlaceDetailFragmentBinding
    private var adapter: ClienteAdapter? = null
    /**
     * Set from the navigation arguments on first view creation; only MONTH does anything in
     * setupRecyclerView, selectFilterButton, the filter wiring and the observer registration, and
     * other sections fall into empty branches.
     */
    private lateinit var marketPlaceSectionType: MKTPlaceSectionType
    /**
     * Taken from the chart argument; the value 1 turns on the filter bar, the button listeners,
     * both observers and the reloadClients call, and any other value leaves them off.
     */
    private var mode: Int = 0
    /**
     * Holds the id of the last clicked view, since onClick stores it before checking it is a
     * filter button; it picks the empty-list message and the info dialog text, and is passed to
     * viewModel.filter.
     */
    private var selectedFilterId: Int = R.id.btn_filter1_monthly
    /**
     * Mirrors the search field after every edit; while it is empty, the filter buttons show the
     * stored lists directly instead of filtering.
     */
    private var searchText: String = ""

    /**
     * Builds the adapter over viewModel.firstClients for MONTH only; the click handler captures
     * mode and the fragment, so it navigates with the client's codigo, the MONTH ordinal and the
     * current mode.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        viewModel.run {
            when (marketPlaceSectionType) {
                MKTPlaceSectionType.MONTH -> {
                    adapter =
                        ClienteAdapter(firstClients, object : ClienteSelectedListener {
                            override fun onClienteSelected(marketplaceClient: Cliente) {
                                // Clearing the field fires the TextWatcher, so searchText is reset
                                // and viewModel.filter runs with empty text before the navigation
                                // happens.
                                binding.editText.text = Editable.Factory.getInstance().newEditable("")
                                navigate(
                                    this@MarketplaceClientDetailFragment,
                                    MarketplaceClientDetailFragmentDirections.actionMarketPlacePDVsFragmentToMarketPlacePedidosFragment(
                                        marketplaceClient.codigo,
                                        MKTPlaceSectionType.MONTH.ordinal,
                                        mode
                                    )
                                )
                            }
                        })
                    binding.recyclerView.adapter = adapter
                    // The list is refreshed right after the adapter is attached so the items
                    // already in firstClients are drawn.
                    adapter?.notifyDataSetChanged()
                    if (mode == 1) {
                        reloadClients()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Highlights the chosen filter button; the text appearance of all three buttons is reset only
     * in MONTH with mode 1, while the white tint reset of all three runs in every case.
     */
    fun selectFilterButton(selectedButton: MaterialButton) {
        when (marketPlaceSectionType) {
            MKTPlaceSectionType.MONTH -> {
                if (mode == 1) {
                    binding.buttonFirst.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonSecond.setTextAppearance(R.style.bees_filter_off_style)
                    binding.buttonThird.setTextAppearance(R.style.bees_filter_off_style)
                }
            }

            else -> {}
        }

        selectedButton.setTextAppearance(R.style.bees_filter_on_style)
        binding.buttonFirst.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonSecond.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.buttonThird.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        // The highlight colour is resolved from the colorBodyText theme attribute of this
        // fragment's view, so requireView must already exist when this runs.
        selectedButton.background.setTint(MaterialColors.getColor(this.requireView(), R.attr.colorBodyText))
        // Setting a text appearance can change the text size, so the button is asked to measure
        // and lay out again.
        selectedButton.requestLayout()
    }

    /**
     * Hands the list to the adapter, which is skipped when no adapter exists, and then switches
     * between the list and the empty card. For example, with btn_filter2_monthly selected and an
     * empty list, the RecyclerView is hidden and the card shows the filter2 empty text; an id
     * other than the three filters gives an empty message.
     */
    fun updateClients(list: List<Cliente>) {
        adapter?.updateItems(list)
        if (list.isNotEmpty()) {
            binding.cardView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            val messageTextView: String = when (selectedFilterId) {
                R.id.btn_filter1_monthly -> getString(R.string.mktplace_monthly_details_filter1_empty)
                R.id.btn_filter2_monthly -> getString(R.string.mktplace_monthly_details_filter2_empty)
                R.id.btn_filter3_monthly -> getString(R.string.mktplace_monthly_details_filter3_empty)
                else -> ""
            }
            binding.cardView.visibility = View.VISIBLE
            binding.textView3.text = messageTextView
        }
    }

    /**
     * Assumes a non-null view. Any click stores its id, but only the three filter buttons are cast
     * and highlighted.
     */
    override fun onClick(v: View?) {
        selectedFilterId = v!!.id

        if (selectedFilterId == binding.buttonFirst.id
            ||
            selectedFilterId == binding.buttonSecond.id
            ||
            selectedFilterId == binding.buttonThird.id
        ) {
            selectFilterButton(v as MaterialButton)
        }

        // Each button maps to one stored list: first to firstClients, second to secondClients,
        // third to thirdClients. With search text present, the same query is instead filtered
        // again under the new filter id.
        when (selectedFilterId) {
            binding.buttonFirst.id  -> {
                if ( searchText.isEmpty() ) {
                    updateClients(viewModel.firstClients)
                } else {
                    viewModel.filter(
                        marketPlaceSectionType,
                        searchText,
                        binding,
                        selectedFilterId
                    )
                }
            }
            binding.buttonSecond.id -> {
                if ( searchText.isEmpty() ) {
                    updateClients(viewModel.secondClients)
                } else {
                    viewModel.filter(
                        marketPlaceSectionType,
                        searchText,
                        binding,
                        selectedFilterId
                    )
                }
            }
            binding.buttonThird.id  -> {
                if ( searchText.isEmpty() ) {
                    updateClients(viewModel.thirdClients)
                } else {
                    viewModel.filter(
                        marketPlaceSectionType,
                        searchText,
                        binding,
                        selectedFilterId
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across configuration changes keeps binding and every field alive,
        // which the isInitialized check in onCreateView relies on.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view model is fetched on each view creation, but the activity scope returns the same
        // instance each time.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MarketplaceClientDetailViewModel::class.java)

        // The binding is created only once and then reused, because retainInstance keeps this
        // fragment and its binding alive across view recreation; the listeners and argument
        // parsing inside this block therefore run only on first creation, while the clientsResult
        // and stateLiveData observers below are registered on every view creation and removed
        // again in onDestroyView.
        if (!::binding.isInitialized) {
            binding = MarketPlaceDetailFragmentBinding.inflate(inflater, container, false)
            binding.setViewModel(viewModel)

            arguments?.let {
                marketPlaceSectionType =
                    MarketplaceClientDetailFragmentArgs.fromBundle(it).section
                mode =
                    MarketplaceClientDetailFragmentArgs.fromBundle(it).chart
            }

            viewModel.run {
                when (marketPlaceSectionType) {
                    MKTPlaceSectionType.MONTH -> {
                        if (mode == 1) {
                            observe(viewLifecycleOwner, this.stateLiveData, resultObserver)
                        }
                    }

                    else -> {}
                }
            }

            viewModel.run {
                when (marketPlaceSectionType) {
                    MKTPlaceSectionType.MONTH -> {
                        if ( mode == 1 ) {
                            // The filter bar is shown only in mode 1, matching the listeners wired
                            // just below.
                            binding.horizontalScrollView.visibility = View.VISIBLE
                        } else {
                            binding.horizontalScrollView.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            }

            when (marketPlaceSectionType) {
                MKTPlaceSectionType.MONTH -> {
                    if (mode == 1) {
                        binding.buttonFirst.setOnClickListener(this)
                        binding.buttonSecond.setOnClickListener(this)
                        binding.buttonThird.setOnClickListener(this)
                    }
                }

                else -> {}
            }

            // Opens an info dialog whose description follows the current filter; for any other
            // filter id the description is empty.
            binding.imageView2.setOnClickListener { v ->
                when (marketPlaceSectionType) {
                    MKTPlaceSectionType.MONTH -> {
                        val message: String = getString(R.string.mktplace_monthly_details_info_title)

                        val description: String = when (selectedFilterId) {
                            R.id.btn_filter1_monthly -> getString(R.string.mktplace_monthly_details_info_filter1_message)

                            R.id.btn_filter2_monthly -> getString(R.string.mktplace_monthly_details_info_filter2_message)

                            R.id.btn_filter3_monthly -> getString(R.string.mktplace_monthly_details_info_filter3_message)

                            else -> ""
                        }

                        DialogUtils.showCustomDialog(
                            this@MarketplaceClientDetailFragment,
                            title = message,
                            message = description,
                            positiveOption = "",
                            iconId = R.drawable.ic_dialog_information
                        )
                    }

                    else -> {}
                }
            }

            // Each first creation starts on the first filter, matching the field's initial value.
            selectedFilterId = R.id.btn_filter1_monthly

            // Touching outside the focused search field drops its focus and hides the keyboard
            binding.editText.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
                if (binding.editText.isFocused) {
                    // Global visible rect and rawX/rawY are both in screen coordinates, so the
                    // containment check compares like with like.
                    val outRect = Rect()
                    binding.editText.getGlobalVisibleRect(outRect)

                    if (!outRect.contains(
                            motionEvent.rawX.toInt(),
                            motionEvent.rawY.toInt()
                        )
                    ) {
                        binding.editText.clearFocus()
                        val inputMethodManager =
                            view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                false
            })


            // While focused, the search icon and hint are removed; on losing focus both come back
            // and the keyboard is hidden.
            binding.editText.setOnFocusChangeListener { view, hasFocus ->

                if (hasFocus) {
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.editText.hint = ""
                } else {
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search_solid,
                        0,
                        0,
                        0
                    )
                    binding.editText.hint = getString(R.string.search_bar)
                    hideKeyboard(
                        requireContext(),
                        view
                    )
                }
            }

            val s = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Runs on every change, including the programmatic clears from the client tap
                    // and the clear button, so searchText and the filtered list always follow the
                    // field.
                    searchText = binding.editText.text.toString()
                    viewModel.filter(
                        marketPlaceSectionType,
                        binding.editText.text.toString(),
                        binding,
                        selectedFilterId
                    )

                    // The clear button is visible only while the field holds text.
                    if (binding.editText.text.toString().isNotEmpty()) {
                        binding.imageView1.visibility = View.VISIBLE
                    } else {
                        binding.imageView1.visibility = View.GONE
                    }
                }
            }

            // Setting empty text goes through the TextWatcher, which hides this button and filters
            // again with empty text.
            binding.imageView1.setOnClickListener { view ->
                binding.editText.text =
                    Editable.Factory.getInstance().newEditable("")
            }

            binding.editText.addTextChangedListener(s)
        }

        // Set on every view creation so the retained binding follows the new view's lifecycle
        // instead of the destroyed one.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.run {
            when (marketPlaceSectionType) {
                MKTPlaceSectionType.MONTH -> {
                    if ( mode == 1 ) {
                        // Registered against the current view lifecycle on every creation and
                        // removed again in onDestroyView.
                        observe(viewLifecycleOwner, this.stateLiveData, resultObserver)
                        observe(
                            viewLifecycleOwner,
                            this.clientsResult,
                            clientsObserver
                        )
                    }

                }

                else -> {}
            }
        }

        return binding.root
    }

    /**
     * Posts to the UI thread through the activity and does nothing when the fragment is detached;
     * an empty result also shows textView1 before the empty card logic in updateClients runs.
     */
    private val clientsObserver = EventObserver<List<Cliente>> {
        activity?.runOnUiThread {
            if (it.isEmpty()) binding.textView1.visibility = View.VISIBLE
            else binding.textView1.visibility = View.GONE
            updateClients(it)
        }
    }

    /**
     * Uses the given view's window token, which is the field that just lost focus.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while viewLifecycleOwner is still available, so the
        // observers tied to this view can be removed before a new view registers them again.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only DAILY logs the daily screen name; every other section, MONTH included, logs the
        // monthly one.
        if (marketPlaceSectionType === MKTPlaceSectionType.DAILY)
            AnalyticsLogger.logScreenView(requireContext(), "Bees_PDV_List_Diario")
        else
            AnalyticsLogger.logScreenView(requireContext(), "Bees_PDV_List_Mensual")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the retained binding, the RecyclerView keeps its adapter, so setup runs once; in
        // non-MONTH sections no adapter is ever set, so this check passes each time but the setup
        // does nothing.
        if (binding.recyclerView.adapter == null) {
            setupRecyclerView()
        }
    }

    /**
     * Loading shows the progress indicator; a monthly result is applied after a 100 ms delay on
     * the handler of the thread running the observer; any other state is ignored.
     */
    private val resultObserver = Observer<ClientsMonthlyState> { getClientsUseCaseResult ->

        if (getClientsUseCaseResult is ClientsMonthlyState.Loading) {
            showLoading(getString(R.string.loading))
        }

        if (getClientsUseCaseResult is ClientsMonthlyState.GetPDVMonthlyResult) {
            // Short delay before storing the loaded lists and refreshing the screen
            Handler().postDelayed({
                activity?.runOnUiThread {
                    viewModel.run {
                        // Result fields map to the three filter buttons in order: cccMktplace,
                        // cccNoMktplace and noPurchase.
                        firstClients = getClientsUseCaseResult.cccMktplace
                        secondClients = getClientsUseCaseResult.cccNoMktplace
                        thirdClients = getClientsUseCaseResult.noPurchase
                        // After each load the screen shows firstClients, and the loading indicator
                        // is hidden only after the lists are stored.
                        updateClients(firstClients)
                    }
                    hideLoading()
                }
            }, 100)
        }
    }

    companion object {
        const val TAG = "MarketPlaceClientDetFragment"
    }
}
