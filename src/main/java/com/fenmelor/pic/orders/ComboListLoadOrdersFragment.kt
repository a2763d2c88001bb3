/*
 * Shows a searchable list of combos from the activity-scoped OrderViewModel, and choosing one
 * stores its code in the view model and navigates back. onCreateView gets the shared view model
 * and copies the optional "pedidoID" argument into lastOrderId. onViewCreated subscribes
 * handleResult to the combo LiveData and then calls loadCombos. An idle result shows the loading
 * indicator, and a data result calls showOrders 100 ms later, which builds the adapter and sets
 * the subtitle count. Text typed into the menu's SearchView is sent to that adapter's filter, so
 * search does nothing until showOrders has run.
 */
package com.fenmelor.pic.orders

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.combo.model.ComboItemModel
import app.databinding.FragmentComboListLoadOrdersBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.orders.CombosLoadOrdersResult
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.orders.adapter.combo.ComboListLoadOrdersUIAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.navigateUp
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class ComboListLoadOrdersFragment() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity share
     * this instance, including selectedItemCode written here.
     */
    lateinit var viewModel: OrderViewModel

    lateinit var binding: FragmentComboListLoadOrdersBinding

    lateinit var searchView: SearchView
    var searchMenuItem: MenuItem? = null

    // Adaptador
    private var adapter: ComboListLoadOrdersUIAdapter? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        this.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            OrderViewModel::class.java
        )

        this.binding = FragmentComboListLoadOrdersBinding.inflate(
            inflater,
            container,
            false
        )

        arguments?.let {
            // The current lastOrderId is the default, so a missing "pedidoID" key leaves it
            // unchanged.
            viewModel.lastOrderId = it.getLong("pedidoID", viewModel.lastOrderId)
        }

        MyApp.setCurrentMode(9)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "List_Combos")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observe(viewLifecycleOwner, viewModel.getComboLiveData(), resultHandler)

        viewModel.loadCombos()

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so the callback is removed together with the view; while
        // enabled it takes the back press and navigates up.
        dispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        // Bound to viewLifecycleOwner with state RESUMED, so the menu is offered only while this
        // fragment is resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves every menu selection unhandled here.
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clears items other providers added before the combos menu is inflated, so only
                // m_combos items show.
                menu.clear()
                menuInflater.inflate(R.menu.m_combos, menu)
                searchView = menu.findItem(R.id.action_search).actionView as androidx.appcompat.widget.SearchView
                searchView.setQueryHint("Buscar...")
                searchView.setOnQueryTextListener(SearchQueryListener(this@ComboListLoadOrdersFragment))

            }

            override fun onPrepareMenu(menu: Menu) {
                searchMenuItem = menu.findItem(R.id.action_search)
            }
        }, viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.RESUMED)
    }

    private fun handleBackPress() = navigateUp()

    class SearchQueryListener internal constructor(private val frag: ComboListLoadOrdersFragment) :
        SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(text: String): Boolean {
            return false
        }

        override fun onQueryTextChange(text: String): Boolean {
            // Each keystroke refilters the adapter; before showOrders has set an adapter the call
            // is skipped.
            frag.adapter?.filter?.filter(text)
            return false
        }
    }

    private fun updateCountTitle(count: Int) {
        val countTitle = "Todos ($count)"
        (requireActivity() as OnMainActivityView).setSubtitle(countTitle)
    }

    private val resultHandler = EventObserver(::handleResult)

    private fun handleResult(result: CombosLoadOrdersResult) = when (result) {
        is CombosLoadOrdersResult.CombosLoadIdle -> showLoading(getString(R.string.loading))
        is CombosLoadOrdersResult.CombosLoadOrdersDataResult -> {
            // If the fragment is detached when this runs, activity is null and nothing is
            // rendered.
            val runnable = Runnable {
                activity?.runOnUiThread {
                    showOrders(result)
                }
            }

            val handler = Handler(Looper.getMainLooper())
            // Rendering runs 100 ms after the data event, on the main looper.
            handler.postDelayed(runnable, 100)
        }
    }

    fun showOrders(result : CombosLoadOrdersResult.CombosLoadOrdersDataResult) {
        val recyclerView = binding.recyclerView

        recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(BottomSpacingDecoration(2))
            adapter = ComboListLoadOrdersUIAdapter(object :
                ComboListLoadOrdersUIAdapter.IComboListAdapterCallback {
                override fun onComboListLoadOrdersUIAdapterClick(
                    comboItem: ComboItemModel,
                    position: Int
                ) {
                    // The chosen code is stored in the shared view model before navigating up.
                    viewModel.selectedItemCode = comboItem.code
                    handleBackPress()
                }
            }).apply {
                // The combo list is copied into a new mutable list for the adapter.
                items = result.comboList.toMutableList()
            }.also {
                this@ComboListLoadOrdersFragment.adapter = it
            }
        }
        updateCountTitle(result.comboList.size)
        hideLoading()
    }
}
