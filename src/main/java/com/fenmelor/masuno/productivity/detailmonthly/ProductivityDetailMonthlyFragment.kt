/*
 * Shows a monthly productivity client list split into three groups, chosen by three filter
 * buttons, with text search and a name sort toggle. The activity-scoped view model's result stream
 * delivers a success. Its three item lists are stored back on the view model, and the back group
 * is shown. The filteredResult event stream delivers searched lists and drives the empty-state
 * title. The fragment is retained, so the binding, listeners and adapter are built once, while the
 * per-view observer is attached again for each view and removed with it. searchText,
 * selectedFilterId and sortToggled are the shared state passed to viewModel.filter on each text
 * change, and on button taps while search text is present.
 */
package com.fenmelor.masuno.productivity.detailmonthly

import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductivityDetailMonthlyBinding
import com.fenmelor.masuno.R
import com.fenmelor.masuno.domain.productivity.GetProductivityClientsMonthlyResult
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.android.material.button.MaterialButton
import event.EventObserver
import java.util.Comparator
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * Handles clicks for the three filter buttons through onClick; the search field, clear icon and
 * menu button use lambdas instead.
 */
class ProductivityDetailMonthlyFragment  : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProductivityDetailMonthlyViewModel

    lateinit var binding: ProductivityDetailMonthlyBinding

    /**
     * False means the next menu tap sorts names descending; each tap flips it, so taps alternate
     * Z-to-A then A-to-Z. It is also passed to viewModel.filter.
     */
    var sortToggled = false

    /**
     * Null until setupRecyclerView runs, so adapter?. calls made before then update nothing.
     */
    private var adapter : ProductivityClientsAdapter? = null

    /**
     * Holds the id of the last tapped filter button. It starts at 0, becomes
     * R.id.btn_filter1_monthly on first view setup, and is nullable because onClick reads v?.id.
     */
    private var selectedFilterId: Int? = 0

    /**
     * Kept in step with the search field by the text watcher; onClick checks it to choose between
     * the stored list and viewModel.filter.
     */
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, which is what lets onCreateView reuse
        // the binding below.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so the view model and its stored client lists outlive this
        // fragment's views.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ProductivityDetailMonthlyViewModel::class.java)

        // The binding is inflated and wired only once, since retainInstance keeps this fragment
        // and its binding across view recreation. The result observer is tied to the fragment, so
        // it outlives each view; the lifecycle owner and the event observer below are set again
        // for each new view.
        if (!::binding.isInitialized) {
            binding =
                ProductivityDetailMonthlyBinding.inflateDefault(
                    inflater,
                    container,
                    false
                )
            binding.setViewModel(viewModel)

            viewModel.observe(this, viewModel.result, checkLocationUseCaseResultObserver)
            binding.totalText.text = viewModel.buildTitle()

            selectedFilterId = R.id.btn_filter1_monthly
            binding.backButton.setOnClickListener(this)
            binding.previousButton.setOnClickListener(this)
            binding.nextButton.setOnClickListener(this)

            binding.searchField.setOnTouchListener { v, event -> onSearchTouch(v, event) }
            binding.searchField.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChange(v, hasFocus) }
            binding.iconImage.setOnClickListener { clearSearch(it) }

            val searchFieldWatcher: TextWatcher? = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Updated before filtering so that onClick sees the same text on later taps.
                    setSearchText(binding.searchField.text.toString())
                    viewModel.filter(searchText, binding, selectedFilterId, sortToggled)

                    // The clear icon shows only while there is text to clear.
                    if (binding.searchField.text.toString().isNotEmpty()) {
                        binding.iconImage.visibility = View.VISIBLE
                    } else {
                        binding.iconImage.visibility = View.GONE
                    }

                }
            }

            binding.searchField.addTextChangedListener(searchFieldWatcher)
            binding.menuButton.setOnClickListener { toggleSort(it) }

        }

        // Set on every new view so data-binding expressions follow the current view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered again for each new view; onDestroyView removes the observers tied to the old
        // view's owner.
        viewModel.observe(viewLifecycleOwner, viewModel.filteredResult, fetchClientsObserver)
        return binding.root
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupRecyclerView() {
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerList.layoutManager = layoutManager
        // The adapter starts with whatever backClients holds now, possibly an empty list; a later
        // success result replaces it through showClients.
        adapter = ProductivityClientsAdapter(viewModel.backClients)
        binding.recyclerList.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Loading is requested only after the adapter exists, so the result handlers have an
        // adapter to update.
        viewModel.loadClients()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a retained binding the RecyclerView keeps its adapter across views, so setup and
        // the load run only on the first view.
        if (binding.recyclerList.adapter == null) {
            setupRecyclerView()
        }
    }

    override fun onDestroyView() {
        // Passes the view's owner, so observers registered against this view are the ones
        // targeted.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Wraps the filteredResult stream; each emitted list goes to onClientsLoaded.
     */
    private val fetchClientsObserver = EventObserver<List<ProductivityMonthlyClient>> {
        onClientsLoaded(it)
    }

    private val checkLocationUseCaseResultObserver =  Observer<GetProductivityClientsMonthlyResult> {
        onClientsUseCaseResult(it)
    }

    private fun onClientsLoaded(clients: List<ProductivityMonthlyClient>) {
        // activity?. skips the update when the fragment is detached; on the main thread,
        // runOnUiThread runs the block at once.
        activity?.runOnUiThread { applyClientsVisibility(clients) }
    }

    private fun applyClientsVisibility(clients: List<ProductivityMonthlyClient>) {
        // titleText serves as the empty-state message: it is visible for an empty list and hidden
        // otherwise, set before the list itself is shown.
        if (clients.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        showClients(clients)
    }

    private fun onClientsUseCaseResult(result: GetProductivityClientsMonthlyResult) {
        // Idle shows the loading indicator; result types other than Idle and Success get no
        // handling here.
        if(result is GetProductivityClientsMonthlyResult.Idle) {
            showLoading(getString(R.string.loading))
        }
        if (result is GetProductivityClientsMonthlyResult.Success) {
            // Short delay before applying the result on the UI thread
            Handler(Looper.getMainLooper()).postDelayed( {
                postResultToUiThread(result)
            },100)
        }
    }

    private fun postResultToUiThread(result: GetProductivityClientsMonthlyResult) {
        activity?.runOnUiThread { handleSuccessResult(result) }
    }

    private fun handleSuccessResult(result: GetProductivityClientsMonthlyResult) {
        // The three result lists feed the three buttons: validItems to back, noValidItems to
        // previous, noVisitedItems to next.
        viewModel.backClients = (result as GetProductivityClientsMonthlyResult.Success).validItems
        viewModel.previousClients = result.noValidItems
        viewModel.nextClients = result.noVisitedItems
        // The back group is shown after each success, whatever button is currently selected.
        showClients(viewModel.backClients)
        hideLoading()
    }

    // Touching outside the focused search field clears its focus and hides the keyboard
    private fun onSearchTouch(v: View, event: MotionEvent): Boolean {
        if (binding.searchField.isFocused) {
            val outRect = Rect()
            // getGlobalVisibleRect gives screen coordinates, matching rawX/rawY, whereas event.x/y
            // are relative to the field. For example, a field spanning x 16..1064 and y 200..320
            // treats a raw point at (500, 400) as outside.
            binding.searchField.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.searchField.clearFocus()
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        // Returning false lets the field still handle the touch normally, for example to place the
        // cursor.
        return false
    }

    private fun onSearchFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus restores the search icon and hint; gaining focus removes both, so the empty
        // field shows no placeholder while typing.
        if (!hasFocus) {
            binding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_solid,
                0,
                0,
                0
            )
            binding.searchField.hint = getString(R.string.search_bar)
            hideKeyboard(requireContext(), v)

        } else {
            binding.searchField.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.searchField.hint = ""
        }
    }

    private fun clearSearch(view: View) {
        // Replacing the text fires afterTextChanged, which resets searchText, refilters with an
        // empty query and hides this icon.
        binding.searchField.text = Editable.Factory.getInstance().newEditable("")
    }

    private fun toggleSort(view: View) {
        // With search text present, the sort works on viewModel.filteredClients; otherwise it
        // takes the list for the selected button from the view model.
        var clients = if (binding.searchField.text.toString() != "") viewModel.filteredClients else viewModel.clientsForFilter(binding ,selectedFilterId)
        // The flag is read before it flips: false gives descending names, true gives ascending.
        clients = if (!sortToggled) {
            clients.sortedWith(ReverseClientNameComparator())
        } else {
            clients.sortedWith(ClientNameComparator())
        }
      sortToggled = !sortToggled
        updateList(clients)
    }

    private fun showClients(clients: List<ProductivityMonthlyClient>) {
        adapter?.updateClients(clients)
        if(clients.isEmpty()) binding.recyclerList.visibility = View.GONE else binding.recyclerList.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {

        // Stored before the branches, so both the styling and viewModel.filter see the tapped
        // button.
        selectedFilterId = v?.id

        var btn: MaterialButton
        // The first pass restyles the tapped button; the second pass picks its list.
        when (v?.id) {
            binding.backButton.id -> {
                btn = v as MaterialButton
                selectFilterButton(btn)
            }
            binding.previousButton.id -> {
                btn = v as MaterialButton
                selectFilterButton(btn)
            }
            binding.nextButton.id -> {
                btn = v as MaterialButton
                selectFilterButton(btn)
            }
        }

        when (v?.id) {
            binding.backButton.id -> {
                // Without search text, the stored list is passed to showClients as it is, without
                // consulting sortToggled.
                if (searchText.isEmpty()) {
                    showClients(viewModel.backClients)
                } else {
                    viewModel.filter(searchText, binding, selectedFilterId, sortToggled)
                }
                return
            }
            binding.previousButton.id -> {
                if (searchText.isEmpty()) {
                    showClients(viewModel.previousClients)
                } else {
                    viewModel.filter(searchText, binding, selectedFilterId, sortToggled)
                }
                return
            }
            binding.nextButton.id -> {
                if (searchText.isEmpty()) {
                    showClients(viewModel.nextClients)
                } else {
                    viewModel.filter(searchText, binding, selectedFilterId, sortToggled)
                }
                return
            }
        }
    }

    private fun selectFilterButton(btn: MaterialButton) {
        // All three buttons are reset to the off style and white tint first, so only the tapped
        // one ends up highlighted.
        binding.backButton.setTextAppearance(R.style.bees_filter_off_style)
        binding.previousButton.setTextAppearance(R.style.bees_filter_off_style)
        binding.nextButton.setTextAppearance( R.style.bees_filter_off_style)
        btn.setTextAppearance(R.style.bees_filter_on_style)

        binding.backButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.previousButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.nextButton.background.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        btn.background.setTint(MaterialColors.getColor(btn, R.attr.colorBodyText))
        // A new text appearance can change the button's size, hence the relayout.
        btn.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, including when returning from another screen.
        AnalyticsLogger.logScreenView(requireContext(), "Bees_PDV_List_Diario")
    }

    private fun setSearchText(text: String) {
        searchText = text
    }

    private fun updateList(clients: List<ProductivityMonthlyClient>) {
        // Same update as showClients; used after sorting.
        adapter?.updateClients(clients)
        if(clients.isEmpty()) binding.recyclerList.visibility = View.GONE else binding.recyclerList.visibility = View.VISIBLE
    }

    class ClientNameComparator : Comparator<ProductivityMonthlyClient> {
        override fun compare(o1: ProductivityMonthlyClient, o2: ProductivityMonthlyClient): Int {
            // compareValues uses the names' natural order and puts a null name before any non-null
            // one.
            return compareValues(o1.clientName, o2.clientName)
        }
    }

    class ReverseClientNameComparator : Comparator<ProductivityMonthlyClient> {
        override fun compare(o1: ProductivityMonthlyClient, o2: ProductivityMonthlyClient): Int {
            // The arguments are swapped, so "Zeta" sorts before "Alpha".
            return compareValues(o2.clientName, o1.clientName)
        }
    }
}
