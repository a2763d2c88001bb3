/*
 * Shows one of three lists of QuariNia items: all, valid or invalid, chosen by the "position"
 * argument (0, 1 or 2), with a search field that filters the list. All pages share one
 * activity-scoped QuariNiaViewModel. onCreateView subscribes a per-page result observer and the
 * shared actionsObserver, wires the search field, then calls setupList, which binds an adapter to
 * the page's current items and asks the view model to load them. Load results are stored back in
 * the view model after a 100 ms delay before the list refreshes, while each search edit calls
 * viewModel.filter, whose filtered list reaches actionsObserver. onDestroyView removes the
 * observers, and onResume logs a screen view for the page.
 */
package ui.quarinia

import app.ui.quarinia.QuariNiaAdapter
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.masuno.quarinia.QuariNiaViewModel
import com.fenmelor.masuno.domain.quarinia.QuariNiaResult
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils
import app.databinding.QuariNiaPageBinding
import event.EventObserver
import javax.inject.Inject

class QuariNiaPageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: QuariNiaViewModel

    lateinit var binding: QuariNiaPageBinding

    /**
     * Selects the page (0 all, 1 valid, 2 invalid) for observers, adapter, loading, info dialog
     * and analytics; it is read from arguments in onCreateView before any of them use it.
     */
    private var position: Int = 0

    private var adapter: QuariNiaAdapter? = null

    private var searchText = ""

    /**
     * Receives filtered lists from the view model and toggles the emptyList label, while
     * updateList separately swaps the recycler for cardViewNoActions, so an empty filter result
     * drives both indicators.
     */
    private val actionsObserver = EventObserver { actions: List<QuariNia> ->
        activity?.runOnUiThread {
            if (actions.count() == 0) {
                binding.emptyList.visibility = View.VISIBLE
            } else {
                binding.emptyList.visibility = View.GONE
            }
            updateList(actions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the fragment has no arguments bundle, this throws; a bundle without the key gives 0,
        // the "all" page.
        position = arguments?.getInt("position")!!
        // Scoping to the activity returns the same view model instance to every page of this
        // activity, so all three pages share its stored item lists.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(QuariNiaViewModel::class.java)
        binding = QuariNiaPageBinding.inflate(inflater, container, false)

        with(viewModel) {
            // For a position outside 0 to 2, no observers are registered, so nothing is loaded or
            // filtered into the list.
            when (position) {
                0 -> {
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getAllResults(), allObserver)
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getFilteredAllEvents(), actionsObserver)
                }

                1 -> {
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getValidResults(), validObserver)
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getFilteredValidEvents(), actionsObserver)
                }

                2 -> {
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getInvalidResults(), invalidObserver)
                    observe(this@QuariNiaPageFragment.viewLifecycleOwner, getFilteredInvalidEvents(), actionsObserver)
                }
            }
        }

        // Touching outside the focused search field clears its focus and hides the keyboard
        binding.searchView.setOnTouchListener { v, event ->
            if (binding.searchView.isFocused) {
                val outRect = Rect()
                binding.searchView.getGlobalVisibleRect(outRect)
                // Compares the touch's raw coordinates with the field's global visible rectangle,
                // so only a point outside the field clears focus.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    binding.searchView.clearFocus()
                    val imm: InputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }

            // Returning false leaves the event unconsumed, so the field still handles the touch
            // normally.
            false
        }

        // Losing focus restores the search icon and hint. Gaining focus removes them so they do
        // not sit beside typed text.
        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search_solid,
                    0,
                    0,
                    0
                )
                binding.searchView.hint = getString(R.string.search_bar)
                hideKeyboard(requireContext(), view)
            } else {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.searchView.hint = ""
            }
        }

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit re-filters this page's list with the full current text, including an empty
            // string after clearing. The clear cross is shown only while text is present.
            override fun afterTextChanged(s: Editable) {
                searchText = binding.searchView.text.toString()
                viewModel.filter(position, binding.searchView.text.toString())
                if (binding.searchView.text.toString().isNotEmpty()) {
                    binding.imgCross.visibility = View.VISIBLE
                } else {
                    binding.imgCross.visibility = View.GONE
                }
            }
        }

        binding.imgCross.setOnClickListener {
            // Replacing the text fires afterTextChanged, which re-filters with an empty query and
            // hides the cross.
            binding.searchView.text = Editable.Factory.getInstance().newEditable("")
        }
        binding.searchView.addTextChangedListener(textWatcher)

        // Runs after the observers are registered, so results of the load it triggers are
        // delivered to them.
        setupList()

        binding.imgInfoActions.setOnClickListener {
            val title: String
            val content: String

            // Picks the info dialog text for this page; an unknown position shows a dialog with
            // empty title and message.
            when (position) {
                0 -> {
                    title = getString(R.string.commercial_action_all_info_title)
                    content = getString(R.string.commercial_action_all_info_message)
                }

                1 -> {
                    title = getString(R.string.commercial_action_valid_info_title)
                    content = getString(R.string.commercial_action_valid_info_message)
                }

                2 -> {
                    title = getString(R.string.commercial_action_invalid_info_title)
                    content = getString(R.string.commercial_action_invalid_info_message)
                }

                else -> {
                    title = ""
                    content = ""
                }
            }
            DialogUtils.showCustomDialog(
                this,
                title,
                content,
                "",
                R.drawable.ic_dialog_information
            )
        }

        return binding.root
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setupList() {
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.recyclerViewItems.setHasFixedSize(true)
        binding.recyclerViewItems.isNestedScrollingEnabled = false
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding.recyclerViewItems.layoutManager = layoutManager
        // The adapter starts with the view model's current list for this page. The valid and
        // invalid pages pass showIndicator = false, while the other branches keep the adapter's
        // default.
        adapter = when (position) {
            0 -> QuariNiaAdapter(viewModel.getAllItems())
            1 -> QuariNiaAdapter(viewModel.getValidItems(), showIndicator = false)
            2 -> QuariNiaAdapter(viewModel.getInvalidItems(), showIndicator = false)
            else -> QuariNiaAdapter(viewModel.getAllItems())
        }
        binding.recyclerViewItems.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Loading is requested only after the adapter is attached, so the stored results and the
        // list refresh happen in allObserver, validObserver or invalidObserver.
        when (position) {
            0 -> viewModel.loadAllItems()

            1 -> viewModel.loadValidItems()

            2 -> viewModel.loadInvalidItems()
        }
    }

    /**
     * Replaces the adapter's items; an empty list hides the recycler and shows cardViewNoActions
     * instead.
     */
    fun updateList(actions: List<QuariNia>) {
        adapter?.setItems(actions)
        if (actions.isEmpty()) {
            binding.recyclerViewItems.visibility = View.GONE
            binding.cardViewNoActions.visibility = View.VISIBLE
        } else {
            binding.recyclerViewItems.visibility = View.VISIBLE
            binding.cardViewNoActions.visibility = View.GONE
        }
    }

    // Each result observer stores the loaded items after a short delay and refreshes the list on the UI thread
    private val allObserver = Observer<QuariNiaResult> {
        // Only the matching result subtype is handled; any other QuariNiaResult is ignored. The
        // items are saved into the view model so later filtering works on them, then the list is
        // redrawn from the saved copy.
        if (it is QuariNiaResult.GetCommercialActionsAllResult) {
            // Handler() binds to the calling thread's looper and delays the work by 100 ms. If the
            // fragment is detached by then, activity is null and the update is skipped.
            Handler().postDelayed({
                activity?.runOnUiThread {
                    viewModel.setAllItems(it.allItems)
                    updateList(viewModel.getAllItems())
                }
            }, 100)
        }
    }

    /**
     * Same flow as allObserver, for the valid page: it stores the items with setValidItems and
     * redraws from getValidItems.
     */
    private val validObserver = Observer<QuariNiaResult> {
        if (it is QuariNiaResult.GetCommercialActionsValidResult) {
            Handler().postDelayed({
                activity?.runOnUiThread {
                    viewModel.setValidItems(it.allItems)
                    updateList(viewModel.getValidItems())
                }
            }, 100)
        }
    }

    /**
     * Same flow for the invalid page, using setInvalidItems and getInvalidItems.
     */
    private val invalidObserver = Observer<QuariNiaResult> {
        if (it is QuariNiaResult.GetCommercialActionsInvalidResult) {
            Handler().postDelayed({
                activity?.runOnUiThread {
                    viewModel.setInvalidItems(it.allItems)
                    updateList(viewModel.getInvalidItems())
                }
            }, 100)
        }
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still available, before super tears
        // the view down.
        viewModel.removeObservers(this.viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a separate screen name per page each time the page resumes; other positions log
        // nothing.
        when (position) {
            0 -> AnalyticsLogger.logScreenView(
                requireContext(),
                "Commercial_Actions_All"
            )

            1 -> AnalyticsLogger.logScreenView(
                requireContext(),
                "Commercial_Actions_Valid"
            )

            2 -> AnalyticsLogger.logScreenView(
                requireContext(),
                "Commercial_Actions_Invalid"
            )
        }
    }

    companion object {
        /**
         * The simple class name, "QuariNiaPageFragment", for use as a tag.
         */
        val TAG = QuariNiaPageFragment::class.java.simpleName
    }
}
