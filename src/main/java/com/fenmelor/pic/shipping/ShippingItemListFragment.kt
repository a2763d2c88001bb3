/*
 * Shows one shipping's lines and totals. onCreateView copies the navigation arguments into the
 * activity-scoped ShippingViewModel, onViewCreated observes shippingResultState and calls
 * fetchHistoricalShipping, and each GetShippingDataResult is bound to the toolbar, the recycler
 * list and the total fields. A successful Ped360UseCaseResult that arrives over EventBus while the
 * fragment is started runs the same fetch again. onCreateView must run before onViewCreated and
 * onEvent, since it assigns viewModel and binding.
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
import app.databinding.FragmentShippingItemListBinding
import app.messages.AppConstants
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.shipping.ShippingData
import com.fenmelor.pic.domain.shipping.ShippingData.GetShippingDataResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUp
import event.EventObserver
import javax.inject.Inject
import events.OperationEvent
import formatting.CurrencyFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import shippinglist.ShippingListUIAdapter
import pedidos.viewmodel.BaseFragment

class ShippingItemListFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ShippingViewModel
    lateinit var binding: FragmentShippingItemListBinding
    /**
     * Only GetShippingDataResult is bound; other ShippingData results reach this observer and are
     * ignored.
     */
    private val resultObserver = EventObserver<ShippingData> { result ->
        when (result) {
            is GetShippingDataResult -> {
                // Bind a little later, on the UI thread
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs 100 ms after the result arrives; if the fragment has no activity by
                    // then, activity is null and the result is never bound.
                    activity?.runOnUiThread {
                        bindShippingItem(result)
                    }
                }, 100L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share this
        // ShippingViewModel and its fields.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ShippingViewModel::class.java)
        binding = FragmentShippingItemListBinding.inflate(inflater, container, false)

        arguments?.let {
            // The shipping ID argument goes into startDate, which the toolbar title shows and
            // fetchHistoricalShipping sends; orderID goes into endDate and orderItemID into
            // pageIndex.
            viewModel.subTitle = ShippingItemListFragmentArgs.fromBundle(it).subTitleDataPDV
            viewModel.startDate = ShippingItemListFragmentArgs.fromBundle(it).shippingID
            viewModel.endDate = ShippingItemListFragmentArgs.fromBundle(it).orderID
            viewModel.pageIndex = ShippingItemListFragmentArgs.fromBundle(it).orderItemID
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observers tied to the view lifecycle before the view goes away, so a late
        // result is not delivered to a destroyed view.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // Anything other than a Ped360UseCaseResult with success true, including a null result,
        // leaves the list as it is.
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.fetchHistoricalShipping()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "List_Shipping_Items")
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onEvent only receives events while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before the fetch means the result posted by fetchHistoricalShipping reaches
        // resultObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.shippingResultState, resultObserver)
        viewModel.fetchHistoricalShipping()
        // The callback is tied to the view lifecycle and is created enabled, so a back press on
        // this screen navigates up.
        requireActivity()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onSupportNavigateUp()
                }
            }
        )

    }

    private fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    /**
     * The host activity must be both a MainActivity and an OnMainActivityView, or the casts throw
     * ClassCastException.
     */
    private fun showMessage(title: String, subtitle: String) {
        (activity as MainActivity).setToolbarTitle(title)
        (activity as OnMainActivityView).setSubtitle(subtitle)
    }

    fun bindShippingItem(result: GetShippingDataResult) {
        // The title is "Entrega " followed by AppConstants.HASH_SYMBOL and startDate, so a
        // startDate of 42 ends the title with "42".
        showMessage("Entrega " + AppConstants.HASH_SYMBOL + viewModel.startDate, viewModel.subTitle)
        // Keeps the lines in the view model so the list survives this view; the adapter below
        // reads them back from there.
        viewModel.shippingItemModelList = result.shippingItemModelList
        binding.recyclerList.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            // This adds a further decoration on each call, so every bound result adds one more.
            addItemDecoration(BottomSpacingDecoration(ITEM_SPACING))

            adapter = ShippingListUIAdapter().apply { setItems(viewModel.shippingItemModelList) }
        }
        // Money totals pass through NumberUtils.formatDollars and then CurrencyFormatter; the two
        // date fields below are shown exactly as received.
        binding.textFourth.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalDiscounts))
        binding.textEighth.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalTaxes))
        binding.textSixth.text = result.requestedDate
        binding.textSecond.text = result.shippingDate
        binding.textTenth.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalPrice))

        // Called only after every field is filled, so the loading state stays until the screen is
        // complete.
        hideLoading()
    }

    companion object {
        private const val ITEM_SPACING = 2
    }
}
