/*
 * Lists the dates of the current client's historical operations with their totals, and lets the
 * user open a date's orders or repeat them. onViewCreated subscribes handleState to the
 * historical-dates LiveData and calls loadHistoricalDates, and a data result is rendered 100 ms
 * later. Tapping a date stores its fecha in orderCodeText and navigates to that date's order list.
 * The repeat action stores the fecha, may require an open checkin, and asks for confirmation. On
 * confirm, the orders kept under that fecha in operationsByDate go to loadOrdersHistory. A
 * RepitiendoPedidosResult, or a successful OperationEvent received between onStart and onStop,
 * reloads the dates.
 */
package com.fenmelor.pic.orders

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HistoricalOperationDateListBinding
import articlelist.HistoricalOperationDate
import articlelist.HistoricalOperationDateAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.Ped360UseCaseState.Ped360UseCaseResult
import com.fenmelor.pic.domain.orders.HistoricalDatesResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.orders.adapter.IHistoricalOperationDateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showCustomDialogYesNo
import event.EventObserver
import events.OperationEvent
import formatting.CurrencyFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

open class HistoricalOperationDateListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel

    lateinit var binding: HistoricalOperationDateListBinding

    /**
     * Keyed by the same date string that orderCodeText receives, and replaced on every render; it
     * is empty until the first data result, so a confirm before then repeats nothing.
     */
    private var operationsByDate: LinkedHashMap<String, MutableList<Pedido>> = LinkedHashMap()

    /**
     * Read once, when the fragment instance is built.
     */
    private val repeatEnabled = MyApp.getInstance().prefsRepository.isRepeatCheckinValidationEnabled()

    private var adapter: HistoricalOperationDateAdapter? = null

    private val columnCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, including operationsByDate, across configuration changes.
        this.retainInstance = true
        this.setRetainInstance(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        this.viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(OrderViewModel::class.java)

        this.binding = HistoricalOperationDateListBinding.inflate(
            inflater,
            container,
            false
        )

        arguments?.let {
            // orderType comes from the navigation arguments and is forwarded when opening a date's
            // order list.
            viewModel.orderType = HistoricalOperationDateListFragmentArgs.fromBundle(it).subTitleDatosPDV
        }

        // A local copy lets the null check smart-cast the value before observe is called.
        val viewModelDialog = viewModelDialog
        if (viewModelDialog != null) {
            viewModelDialog.observe(
                viewLifecycleOwner,
                viewModelDialog.events,
                dialogResultObserver
            )
        }

        return binding.root
    }

    override fun onCustomDialogConfirm(tag: String?) {
        if (tag == TAG_DIALOG_REPETIR) {
            FirebaseSync.logAnalyticsEvent(
                requireContext(),
                "OPERACIONES_PEDIDO",
                "REPETIR_OPERACION",
                "repetir op"
            )

            // orderCodeText was set to the tapped date's fecha by the repeat callback; a missing
            // key or an empty list skips loadOrdersHistory.
            val hmOrdersForRepeat =
                if (operationsByDate.containsKey(viewModel.orderCodeText)) operationsByDate[viewModel.orderCodeText] else null

            if (!hmOrdersForRepeat.isNullOrEmpty()) {
                viewModel.loadOrdersHistory(
                    hmOrdersForRepeat
                )
            }
        }
    }

    override fun onCustomDialogCancel(tag: String?) {
        if (tag == TAG_DIALOG_REPETIR) {
        }
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // Reloads only when the result is a Ped360UseCaseResult with success true; a null result
        // or any other type is ignored.
        if (event.result != null && (event.result as? Ped360UseCaseResult)?.success == true) {
            viewModel.loadHistoricalDates()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            requireContext(),
            "List_Operaciones_Historicos"
        )
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop, and ThreadMode.MAIN delivers them on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observe(viewLifecycleOwner, viewModel.getHistoricalDatesLiveData(), resultHandler)

        viewModel.loadHistoricalDates()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@HistoricalOperationDateListFragment.onSupportNavigateUp()
                }
            })

    }

    private val resultHandler = EventObserver(::handleState)

    private fun handleState(state: HistoricalDatesResult) {
        when (state) {
            is HistoricalDatesResult.HistoricalDatesIdle -> {
                showLoading(getString(R.string.loading))
            }
            is HistoricalDatesResult.HistoricalOperationDatesDataResult -> {
                // The no-argument Handler uses the calling thread's looper, the main one for
                // LiveData observers, and renders after 100 ms.
                Handler().postDelayed({
                    dispatchStateOnUiThread(state)
                }, 100)

            }
            is HistoricalDatesResult.RepitiendoPedidosResult -> {
                // After a repeat, loading is hidden and the date list is requested again through
                // finishLoading.
                Handler().postDelayed({
                    dispatchHideLoading()
                }, 100)
            }
        }
    }

    private fun dispatchStateOnUiThread(state: HistoricalDatesResult.HistoricalOperationDatesDataResult) = activity?.runOnUiThread {
        renderResult(state)
    }

    private fun renderResult(state: HistoricalDatesResult.HistoricalOperationDatesDataResult) {
        // Title is the historic label and subtitle is the current client's name; setTitles casts
        // the host activity, so any other host throws ClassCastException.
        this.setTitles(getString(R.string.historico_uc), viewModel.currentClient.nombre)

        this.operationsByDate = state.hmHistoricoPorFecha

        binding.dateList.apply {

            setHasFixedSize(false)

            // use a linear layout manager
            val layoutManager = LinearLayoutManager(this@HistoricalOperationDateListFragment.context)
            setLayoutManager(layoutManager)

            addItemDecoration(BottomSpacingDecoration(1))

            adapter = HistoricalOperationDateAdapter(state.dateListAdapter, object :
                IHistoricalOperationDateCallback {
                override fun onHistoricalOperationDateClick(
                    historicalOperationDate: HistoricalOperationDate,
                    position: Int
                ) {
                    // The date string serves as the order code passed to the next screen.
                    val codigoPedido = historicalOperationDate.fecha
                    viewModel.orderCodeText = codigoPedido

                    val action = HistoricalOperationDateListFragmentDirections.actionToHistoricalOperationOrderListFragment(
                        codigoPedido,
                        viewModel.orderType
                    )
                    navigate(action)
                }

                override fun onHistoricalOperationDateRepetirPedidosEvent(
                    historicalOperationDate: HistoricalOperationDate,
                    position: Int
                ) {
                    viewModel.orderCodeText = historicalOperationDate.fecha

                    // With the preference on, repeating is blocked with a warning when there is no
                    // checkin, or when the checkin has both check-in and check-out times; only
                    // then does return skip the confirmation.
                    if (repeatEnabled) {

                        val checkin = viewModel.checkin
                        if (checkin == null ||
                            (checkin.fechaHoraCheckin != null && checkin.fechaHoraCheckout != null)) {

                            this@HistoricalOperationDateListFragment.showCustomDialog(
                                getString(R.string.dialog_advertencia_title),
                                getString(R.string.pedidos_duplicado_sin_checkin_checkout_popup_message),
                                getString(R.string.accept),
                                R.drawable.ic_dialog_warning
                            )

                            return
                        }
                    }

                    // TAG_DIALOG_REPETIR marks this dialog, so onCustomDialogConfirm acts on it
                    // and onCustomDialogCancel does nothing for it.
                    this@HistoricalOperationDateListFragment.showCustomDialogYesNo(
                        historicalOperationDate.fecha,
                        getString(R.string.dialog_desea_repetir_operacion_title),
                        getString(R.string.si),
                        getString(R.string.cancelar),
                        R.drawable.ic_dialog_exclamation,
                        true,
                        TAG_DIALOG_REPETIR
                    )
                }
            }).also {
                this@HistoricalOperationDateListFragment.adapter = it
            }
            adapter?.notifyDataSetChanged()
        }

        // Shows the number of dates in the list.
        binding.subtitleText.text = state.dateListAdapter.size.toString()

        // Returns appear in parentheses with three trailing spaces before the orders total, and
        // only when totalPrecioDev is above zero; with returns of 12.5 and orders of 100 the title
        // reads "(<12.5 formatted>)   <100 formatted>".
        val negative  = if (state.totalPrecioDev > 0)
            "(${CurrencyFormatter.format(NumberUtils.formatDollars(state.totalPrecioDev))})   "
        else ""


        binding.titleText.text = "$negative${CurrencyFormatter.format(NumberUtils.formatDollars(state.totalPrecioPed))}"

        // The color depends on a '-' anywhere in the composed text, so a minus in either formatted
        // amount turns the whole title the negative color; parentheses alone do not.
        if (binding.titleText.text.contains('-')) {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.negative_total
                )
            )
        } else {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.garnetor_black
                )
            )
        }

        hideLoading()
    }

    private fun dispatchHideLoading() = activity?.runOnUiThread { finishLoading() }

    private fun finishLoading() {
        hideLoading()
        // Runs after hideLoading, so the reload starts once the indicator for the finished repeat
        // is gone.
        viewModel.loadHistoricalDates()
    }

    private fun setTitles(title: String, subtitle: String) {
        (activity as MainActivity).setTitle(title)
        (activity as OnMainActivityView).setSubtitle(subtitle)
    }

    companion object {
        private const val TAG_DIALOG_REPETIR = "TAG_DIALOG_REPETIR"
    }
}
