/*
 * Lists the shipments for one chosen date, with a count and a formatted total price, and opens
 * that shipment's item list when an entry is tapped. The navigation arguments are copied into the
 * activity-scoped ShippingViewModel when the view is created. onViewCreated then subscribes to
 * itemsState and calls fetchShippingItems. Each data result is bound to the views 100 ms later.
 * While the fragment is started, a successful operation event received through the EventBus
 * triggers another fetch.
 */
package com.fenmelor.pic.shipping

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.shipping.HistoricalShippingResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingListUIAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import app.databinding.HistoricalShippingListBinding
import event.EventObserver
import javax.inject.Inject
import events.OperationEvent
import formatting.CurrencyFormatter
import org.greenrobot.eventbus.ThreadMode
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pedidos.viewmodel.BaseFragment

class HistoricalShippingListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ShippingViewModel
    
    lateinit var binding: HistoricalShippingListBinding

    /**
     * Sends every result from itemsState to onResultChanged; it is built once per fragment object
     * and reused for each new view.
     */
    private val resultObserver = EventObserver<HistoricalShippingResult> { result ->
        onResultChanged(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment object across configuration changes; the view is still rebuilt each
        // time.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Activity scope shares this ViewModel with the date list screen, so fields that screen
        // set are still present here.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ShippingViewModel::class.java]
        binding = HistoricalShippingListBinding.inflate(inflater, container, false)

        // Each argument is read into the shared ViewModel before onViewCreated runs, so the values
        // are in place when fetchShippingItems is called. Without arguments, the earlier values
        // stay.
        arguments?.let {
            viewModel.subTitle = HistoricalShippingListFragmentArgs.fromBundle(it).subTitleDataPDV
            viewModel.shippingCode = HistoricalShippingListFragmentArgs.fromBundle(it).dateSelected
            // The orderID argument is stored as endDate, and orderItemID is stored as pageIndex.
            viewModel.endDate = HistoricalShippingListFragmentArgs.fromBundle(it).orderID
            viewModel.pageIndex = HistoricalShippingListFragmentArgs.fromBundle(it).orderItemID
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Removes this view's observers before the view and its binding are destroyed.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // Only a Ped360UseCaseResult with success true triggers a refetch; any other type fails
        // the safe cast and is ignored.
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.fetchShippingItems()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(),"List_Historic_Shipping")
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun onResultChanged(result: HistoricalShippingResult) {
        // Only GetHistoricalShippingDataResult is handled. Binding is posted 100 ms later on the
        // main looper and is skipped if the fragment has no activity by then.
        when (result) {
            is HistoricalShippingResult.GetHistoricalShippingDataResult -> Handler(
                Looper.getMainLooper()).postDelayed({
                activity?.runOnUiThread { bindData(result) }
            }, 100)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observe(viewLifecycleOwner, viewModel.itemsState, resultObserver)
        // Runs on every view creation, so coming back from the item list fetches again.
        viewModel.fetchShippingItems()
        // Tied to the view's lifecycle; a back press navigates up instead of using the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })
    }

    private fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    private fun bindData(result: HistoricalShippingResult.GetHistoricalShippingDataResult) {

        // Unlike the date list, the subtitle here is the subTitle argument.
        updateToolbar(getString(R.string.deliveries), viewModel.subTitle)
        viewModel.historicalShippingItemModelList = result.historicalShippingItemModelList
        with(binding.recyclerView){
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BottomSpacingDecoration(5))
            adapter = HistoricalShippingListUIAdapter( object :
                HistoricalShippingListUIAdapter.IHistoricalShippingListAdapterCallback {
                // The tapped shipment's date becomes startDate. It is sent with the endDate and
                // pageIndex taken from this screen's arguments.
                override fun onHistoricalShippingListUIAdapterClick(model: HistoricalShippingItem) {
                    viewModel.startDate = model.date
                    navigate(HistoricalShippingListFragmentDirections.actionToShippingItemList(
                        viewModel.subTitle, viewModel.startDate, viewModel.endDate, viewModel.pageIndex))
                }

            }).apply {
                // The adapter is rebuilt on every bind and filled through setItems with the list
                // just stored in the ViewModel.
                setItems(viewModel.historicalShippingItemModelList)
            }
        }
        // Shows how many shipments the result holds, e.g. 4 for four entries.
        binding.textView2.text = "${result.historicalShippingItemModelList.size}"
        // totalPrice goes through formatDollars first, and that output is then passed to
        // CurrencyFormatter.
        binding.textView.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalPrice))

        // The loading indicator is hidden only after a data result has been bound.
        hideLoading()
    }

    /**
     * Both casts throw ClassCastException if the host activity is not a MainActivity that also
     * implements OnMainActivityView.
     */
    private fun updateToolbar(title: String, subTitle: String) {
        (activity as MainActivity).setTitle(title)
        (activity as OnMainActivityView).setSubtitle(subTitle)
    }
}
