/*
 * Shows the historical billing dates of the current client as a list, with a count and a formatted
 * total. It shares an activity-scoped ObleRiaDocumentViewModel with other screens. In onCreateView
 * it takes the subtitle argument, and in onViewCreated it observes documentsLiveData and requests
 * the documents. A result is drawn 100 ms later by showBillingDates. Tapping a date stores it in
 * the view model and navigates to the document list for that date. While the fragment is started,
 * a successful OperationEvent from EventBus reloads the documents.
 */
package com.fenmelor.pic.billingdocument

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdate.ObleRiaDateListUIAdapter
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.billingdocument.ObleRiaDateResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.DialogUtils.navigate
import com.fenmelor.pic.util.DialogUtils.navigateUp
import app.databinding.FragmentBillingDateListBinding
import event.EventObserver
import formatting.CurrencyFormatter
import javax.inject.Inject
import app.billing.historicaldate.ObleRiaDateItemModel as HistoricalBillingDateItem
import events.OperationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ObleRiaDocumentDateListFragment : BaseFragment() {

    /**
     * Must be set before onCreateView, which uses it to obtain the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so subTitle, dateSelected and the item list stay on one instance
     * shared with the other fragments of the activity.
     */
    lateinit var viewModel: ObleRiaDocumentViewModel
    lateinit var binding: FragmentBillingDateListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ObleRiaDocumentViewModel::class.java)
        binding = FragmentBillingDateListBinding.inflate(inflater, container, false)
        // Without arguments, the subtitle keeps whatever value the shared view model already
        // holds.
        arguments?.let { bundle ->
            viewModel.subTitle = ObleRiaDocumentDateListFragmentArgs.fromBundle(bundle).subTitleDataPDV
        }

        viewModelDialog?.let { viewModelDialog ->
            viewModelDialog.observe(viewLifecycleOwner, viewModelDialog.events, dialogResultObserver)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so that viewLifecycleOwner is still available when this view's
        // observers are detached.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // The safe cast yields null for any other result type, so only a successful
        // Ped360UseCaseResult triggers a reload.
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.loadDocuments()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "List_Billing_Document_Historicos")
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp(this)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, and the requested documents come back
        // through resultObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.documentsLiveData, resultObserver)
        viewModel.requestClientDocuments()
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                onSupportNavigateUp()
            }
        }
        // Bound to viewLifecycleOwner, so this back handler is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun setTitleAndSubtitle(title: String, subTitle: String) {
        (activity as MainActivity).title = title
        (activity as OnMainActivityView).setSubtitle(subTitle)
    }

    /**
     * Only GetObleRiaDateDataResult is handled, and other results are ignored. It is drawn after a
     * 100 ms delay on the main looper. If the fragment is no longer attached, activity is null and
     * nothing is shown.
     */
    private val resultObserver = EventObserver<ObleRiaDateResult> { result ->
        when (result) {
            is ObleRiaDateResult.GetObleRiaDateDataResult -> Handler(Looper.getMainLooper()).postDelayed({
                activity?.runOnUiThread { showBillingDates(result) }
            }, 100L)
        }
    }

    fun showBillingDates(result: ObleRiaDateResult.GetObleRiaDateDataResult) {
        setTitleAndSubtitle(getString(R.string.billing_documents), viewModel.getCurrentClient().nombre)
        // Keeps a mutable copy of the received dates in the shared view model, and the adapter is
        // filled from it.
        viewModel.obleRiaDateItemModelList = result.obleRiaDateItemModelList.toMutableList()

        with(binding.list) {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(BottomSpacingDecoration(2))
            val adapter = ObleRiaDateListUIAdapter(object : ObleRiaDateListUIAdapter.IObleRiaDateCallback {

                override fun onObleRiaDateClick(model: HistoricalBillingDateItem) {
                    viewModel.dateSelected = model.date
                    val action = ObleRiaDocumentDateListFragmentDirections
                        .actionToObleRiaDocumentListFragment(
                            viewModel.dateSelected,
                            viewModel.subTitle,
                            0L,
                            0L
                        )
                    navigate(this@ObleRiaDocumentDateListFragment, action)
                }
            })
            adapter.setItems(viewModel.obleRiaDateItemModelList)
            binding.list.adapter = adapter
        }

        // The subtitle shows the number of dates, for example "3" for three items.
        binding.subtitleView.text = viewModel.obleRiaDateItemModelList.size.toString()
        // result.totalPrice goes through NumberUtils.formatDollars before CurrencyFormatter
        // formats it for the title.
        binding.titleView.text = CurrencyFormatter.format(NumberUtils.formatDollars(result.totalPrice))

        hideLoading()
    }
}
