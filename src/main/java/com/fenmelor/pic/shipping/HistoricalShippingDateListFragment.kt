/*
 * Shows the historical shipping dates for the current client, with a count and a formatted total
 * price, and opens the shipments for a date when one is tapped. The ShippingViewModel is taken
 * from the activity, so values set here, such as subTitle and shippingCode, remain on the same
 * instance for the next screen. onViewCreated subscribes to shippingDatesState and starts
 * fetchShippingDetail; each data result is bound to the views 100 ms later through onResultChanged
 * and bindData. While the fragment is started it also listens on the EventBus and fetches again
 * after a successful operation.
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
import com.fenmelor.pic.domain.shipping.HistoricalShippingDateResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.shipping.adapter.historicalshippingdate.HistoricalShippingDateListUIAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import app.databinding.HistoricalShippingDateListBinding
import event.EventObserver
import javax.inject.Inject
import events.OperationEvent
import formatting.CurrencyFormatter
import org.greenrobot.eventbus.ThreadMode
import shipping.history.HistoricalShippingDateItemModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pedidos.viewmodel.BaseFragment

class HistoricalShippingDateListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ShippingViewModel
    
    lateinit var binding: HistoricalShippingDateListBinding

    /**
     * Sends every result from shippingDatesState to onResultChanged; it is built once per fragment
     * object and reused for each new view.
     */
    private val resultObserver = EventObserver<HistoricalShippingDateResult> { result ->
        onResultChanged(result)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment object and its fields across configuration changes, while its view
        // is still destroyed and recreated.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Activity scope means every fragment of this activity that asks for ShippingViewModel
        // gets this same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ShippingViewModel::class.java]
        binding = HistoricalShippingDateListBinding.inflate(inflater, container, false)

        // With no arguments, subTitle keeps whatever value the shared ViewModel already held.
        arguments?.let {
            viewModel.subTitle = HistoricalShippingDateListFragmentArgs.fromBundle(it).subTitleDataPDV
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observers bound to this view's lifecycle before the view and its binding
        // are destroyed.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // The safe cast gives null for any other result type, so only a Ped360UseCaseResult with
        // success true triggers a refetch.
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.fetchShippingDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(),"List_Historic_Shipping")
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun onResultChanged(result: HistoricalShippingDateResult) {
        // Only GetHistoricalShippingDateDataResult is handled; other results are ignored. The bind
        // is posted 100 ms later on the main looper, and activity?. skips it if the fragment is
        // detached by then.
        when (result) {
            is HistoricalShippingDateResult.GetHistoricalShippingDateDataResult -> Handler(
                Looper.getMainLooper()).postDelayed({
                activity?.runOnUiThread { bindData(result) }
            }, 100)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observe(viewLifecycleOwner, viewModel.shippingDatesState, resultObserver)
        // Runs each time a view is created, so returning to this screen loads the dates again.
        viewModel.fetchShippingDetail()

        // Registered with the view's lifecycle, so the callback is removed along with the view; a
        // back press navigates up.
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

    private fun bindData(result: HistoricalShippingDateResult.GetHistoricalShippingDateDataResult) {

        // The subtitle here is the current client's nombre, not the subTitle argument.
        updateToolbar(getString(R.string.deliveries), viewModel.currentCliente.nombre)
        viewModel.historicalShippingDateItemModelList = result.historicalShippingDateItemModelList
        with(binding.dateList){
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BottomSpacingDecoration(2))
            // A new adapter is created on every bind and filled with the list just stored in the
            // ViewModel.
            adapter = HistoricalShippingDateListUIAdapter( object :
                HistoricalShippingDateListUIAdapter.IHistoricalShippingDateListAdapterCallback {
                override fun onHistoricalShippingDateListUIAdapterClick(model: HistoricalShippingDateItemModel) {
                    // The tapped date is stored as shippingCode and passed on with subTitle; the
                    // two 0L values fill the remaining action arguments.
                    viewModel.shippingCode = model.date
                    navigate(HistoricalShippingDateListFragmentDirections.actionToHistoricalShippingList(
                        viewModel.shippingCode, viewModel.subTitle, 0L, 0L))
                }

            }).apply {
                items = viewModel.historicalShippingDateItemModelList
            }
        }
        // The count shown is the number of items in the result, e.g. 3 for three dates.
        binding.dateText.text = "${result.historicalShippingDateItemModelList.size}"
        // totalPrice goes through formatDollars first, and that output is then passed to
        // CurrencyFormatter.
        binding.titleText.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalPrice))

        // hideLoading is called only here, after a data result has been bound.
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
