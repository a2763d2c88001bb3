/*
 * Lists billing documents with their count and total. Arguments go into the activity-scoped
 * ObleRiaDocumentViewModel, itemsLiveData is observed, and loadDocuments fetches either by the
 * selected date identifier or by the startDate/endDate range. Tapping a document stores its id in
 * the shared view model and navigates to the detail screen, passing the id, the subtitle and both
 * range values as arguments. While started, the fragment listens on the default EventBus and
 * reloads the list after a successful operation result.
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
import com.fenmelor.pic.billingdocument.adapter.obleria.ObleRiaListUIAdapter
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.billingdocument.ObleRiaResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import app.databinding.FragmentObleRiaListBinding
import event.EventObserver
import formatting.CurrencyFormatter
import obleria.ObleRiaItemModel
import events.OperationEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class ObleRiaDocumentListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ObleRiaDocumentViewModel
    
    lateinit var binding: FragmentObleRiaListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This is the same activity-scoped instance the detail screen obtains, so values written
        // here are still present there.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory)[ObleRiaDocumentViewModel::class.java]
        binding = FragmentObleRiaListBinding.inflate(inflater, container, false)

        arguments?.let {
            viewModel.subTitle =
                ObleRiaDocumentListFragmentArgs.fromBundle(it).subTitleDataPDV
            // loadDocuments reads dateSelected, so it must be set before that call; an empty
            // string switches loading to the startDate/endDate range.
            viewModel.dateSelected = ObleRiaDocumentListFragmentArgs.fromBundle(it).dateSelected
            viewModel.startDate = ObleRiaDocumentListFragmentArgs.fromBundle(it).orderID
            viewModel.endDate = ObleRiaDocumentListFragmentArgs.fromBundle(it).orderItemID
        }

        viewModelDialog?.apply {
            this.observe(viewLifecycleOwner, events, dialogResultObserver)
        }

        return binding.root
    }


    override fun onDestroyView() {
        // Removes observers tied to this view before it is destroyed.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Runs on the main thread; the list reloads only for a Ped360UseCaseResult whose success is
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        if (event.result != null &&
            (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.loadDocuments()
        }
    }
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext() , "List_Billing_Document_Historicos")
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events arrive only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private val resultObserver = EventObserver<ObleRiaResult> {onResultReceived(it)}

    /**
     * Rendering waits 100 ms on the main looper; if the activity is gone by then, postResultToUi
     * shows nothing.
     */
    private  fun onResultReceived(result: ObleRiaResult) = when (result) {
        is ObleRiaResult.GetObleRiaDataResult -> {
            Handler(Looper.getMainLooper()).postDelayed({
                postResultToUi(result)
            }, 100L)
        }
    }

    private fun postResultToUi(result: ObleRiaResult) {
        activity?.runOnUiThread { showResult(result) }
    }

    private fun showResult(result: ObleRiaResult) {
        val documentResult = result as ObleRiaResult.GetObleRiaDataResult
        showDocuments(documentResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observing first means the result posted by loadDocuments is received by
            // resultObserver.
            observe(viewLifecycleOwner, itemsLiveData,
                resultObserver
            )
            loadDocuments()
        }

        // Tied to the view lifecycle; while the view exists, back always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onSupportNavigateUp()
                }
            }
        )
    }



    /**
     * Requires the host activity to be a MainActivity implementing OnMainActivityView, or the
     * casts throw ClassCastException.
     */
    fun updateToolbar(title: String, subTitle: String) {
        (activity as MainActivity).setTitle(title)
        (activity as OnMainActivityView).setSubtitle(subTitle)
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    fun showDocuments(documentResult: ObleRiaResult.GetObleRiaDataResult) {
        updateToolbar(getString(R.string.billing_documents), viewModel.subTitle)
        // Stores the shown items in the shared view model; the adapter and the count below both
        // read this copy.
        viewModel.obleRiaItemModelList = documentResult.obleRiaItemModelList.toMutableList()
        with(binding.billingList) {
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(this.context)
            addItemDecoration(BottomSpacingDecoration(5))
            val docAdapter = ObleRiaListUIAdapter(object :
                ObleRiaListUIAdapter.IObleRiaCallback {
                override fun onObleRiaClick(model: ObleRiaItemModel) {
                    // The id is written to the shared view model and also passed as an argument;
                    // the detail fragment then overwrites documentId from its own arguments.
                    viewModel.documentId = model.billingDocumentId
                    navigate(
                        ObleRiaDocumentListFragmentDirections
                            .actionToObleRiaDocumentDetailFragment(viewModel.documentId,
                                viewModel.subTitle, viewModel.startDate, viewModel.endDate)
                    )
                }
            })
            docAdapter.setItems(viewModel.obleRiaItemModelList)
            adapter = docAdapter
        }

        with(binding) {
            // Shows the number of documents; for example, three items give "3".
            totalText.text = viewModel.obleRiaItemModelList.size.toString()
            // totalBilling goes through NumberUtils.formatDollars and then
            // CurrencyFormatter.format.
            titleText.text = CurrencyFormatter.format(NumberUtils.formatDollars(documentResult.totalBilling))
        }
        hideLoading()
    }




}
