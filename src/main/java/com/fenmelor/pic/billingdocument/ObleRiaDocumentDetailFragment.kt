/*
 * Shows one billing document's detail. Arguments are copied into an activity-scoped
 * ObleRiaDocumentViewModel, documentLiveData is observed, and a detail request is started. The
 * result fills the toolbar, the item list and the totals and date fields. Because the view model
 * belongs to the activity, this screen and the list screen share its documentId, subTitle and date
 * fields. While the fragment is started it listens on the default EventBus and reloads the detail
 * whenever a successful operation result arrives.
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
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.billingdocument.ObleRiaDetailResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUp
import app.messages.AppConstants
import app.databinding.BillingDocumentBaseBinding
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailAdapter
import event.EventObserver
import formatting.CurrencyFormatter
import events.OperationEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class ObleRiaDocumentDetailFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ObleRiaDocumentViewModel
    
    lateinit var binding: BillingDocumentBaseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity rather than the fragment, so every fragment of this activity that
        // asks for it gets the same instance and the same field values.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory)[ObleRiaDocumentViewModel::class.java]
        binding = BillingDocumentBaseBinding.inflate(inflater, container, false)

        // Without arguments the view model keeps whatever values an earlier screen left in it, or
        // zero for its Long fields.
        arguments?.let {
            viewModel.subTitle = ObleRiaDocumentDetailFragmentArgs.fromBundle(it).subTitleDataPDV
            viewModel.documentId = ObleRiaDocumentDetailFragmentArgs.fromBundle(it).billingDocumentId
            // orderID and orderItemID are stored as startDate and endDate, which
            // requestDocumentDetail later sends as the request range.
            viewModel.startDate = ObleRiaDocumentDetailFragmentArgs.fromBundle(it).orderID
            viewModel.endDate = ObleRiaDocumentDetailFragmentArgs.fromBundle(it).orderItemID
        }

        viewModelDialog?.apply {
            this.observe(viewLifecycleOwner, events, dialogResultObserver)
        }
        
        return binding.root
    }




    override fun onDestroyView() {
        // Detaches the observers registered against viewLifecycleOwner in onCreateView and
        // onViewCreated before the view goes away.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; the detail reloads only when the event carries a
     * Ped360UseCaseResult whose success is true, and any other result, including null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true)
            viewModel.requestDocumentDetail()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext() , "List_Billing_Document_Items")
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events arrive only while the fragment is between
        // onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private val resultObserver = EventObserver<ObleRiaDetailResult> {onResultReceived(it)}

    /**
     * Each detail result is rendered 100 ms after delivery through the main looper; if the
     * fragment has lost its activity by then, postResultToUi shows nothing.
     */
    private  fun onResultReceived(result: ObleRiaDetailResult) = when (result) {
        is ObleRiaDetailResult.GetObleRiaDetailDataResult -> {
            Handler(Looper.getMainLooper()).postDelayed({
                postResultToUi(result)
            }, 100L)
        }
    }

    private fun postResultToUi(result: ObleRiaDetailResult) {
        activity?.runOnUiThread { showResult(result) }
    }

    private fun showResult(result: ObleRiaDetailResult) {
        val documentResult = result as ObleRiaDetailResult.GetObleRiaDetailDataResult
        bindDocument(documentResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // The observer is attached before the request is issued so the value posted by
            // requestDocumentDetail reaches it.
            observe(viewLifecycleOwner, documentLiveData,
                resultObserver
            )
            requestDocumentDetail()
        }

        // Bound to viewLifecycleOwner, so this handler is removed with the view; while it exists,
        // back always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onSupportNavigateUp()
                }
            }
        )
    }

    /**
     * Both casts throw ClassCastException unless the host activity is a MainActivity that also
     * implements OnMainActivityView.
     */
    private fun updateToolbar(title: String, subTitle: String) {
        (activity as MainActivity).setToolbarTitle(title)
        (activity as OnMainActivityView).setSubtitle(subTitle)
    }

    private fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }


    companion object

    /**
     * The title is "Factura " followed by HASH_SYMBOL and the id, so document 1234 yields "Factura
     * " + HASH_SYMBOL + "1234"; the subtitle comes from the arguments.
     */
    fun bindDocument(documentResult: ObleRiaDetailResult.GetObleRiaDetailDataResult) {
        updateToolbar(
            "Factura " + AppConstants.HASH_SYMBOL + viewModel.documentId,
            viewModel.subTitle
        )
        // Copies the items into the shared view model and hands that same list to the adapter
        // below.
        viewModel.obleRiaDetailItemModelList = documentResult.obleRiaDetailItemModelList.toMutableList()
        with(binding.rvBillingDocumentItems) {
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(this.context)
            addItemDecoration(BottomSpacingDecoration(2))
            val docAdapter = BillingDetailAdapter()
            docAdapter.setItems(viewModel.obleRiaDetailItemModelList)
            adapter = docAdapter
        }

        with(binding) {
            // Each amount goes through NumberUtils.formatDollars and then
            // CurrencyFormatter.format.
            tvBillingDocumentTotalValue.text =
                CurrencyFormatter.format(NumberUtils.formatDollars(documentResult.totalPrice))
            tvBillingDocumentDiscountsValue.text =
                CurrencyFormatter.format(NumberUtils.formatDollars(documentResult.totalDiscounts))
            tvBillingDocumentTaxesValue.text =
                CurrencyFormatter.format(NumberUtils.formatDollars(documentResult.totalTaxes))
            tvBillingDocumentCreatedDateValue.text = documentResult.creationDate
            // The issued and due date rows are made visible only for non-empty strings; nothing
            // here hides them, so an empty date leaves them at the layout's visibility.
            if (documentResult.issuedDate.isNotEmpty()) {
                tvBillingDocumentIssuedDateLabel.visibility = View.VISIBLE
                tvBillingDocumentIssuedDateValue.visibility = View.VISIBLE
                tvBillingDocumentIssuedDateValue.text = documentResult.issuedDate
            }
            if (documentResult.dueDate.isNotEmpty()) {
                tvBillingDocumentDueDateLabel.visibility = View.VISIBLE
                tvBillingDocumentDueDateValue.visibility = View.VISIBLE
                tvBillingDocumentDueDateValue.text = documentResult.dueDate
            }
        }
        // Clears the loading state only after every field and the list have been filled.
        hideLoading()
    }


}
