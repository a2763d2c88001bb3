/*
 * Shows a point of sale's invoices for collection, lets the user mark each one as fully or partly
 * paid, and turns that selection into a receipt, a receipt edit or a cancellation of collections.
 * onViewCreated asks the activity-scoped CobranzasViewModel to load invoices and subscribes to its
 * result events. Most of those events are handled after a 100 ms delay and then moved onto the UI
 * thread. There the FacturaAdapter is built and the labels are filled. Row callbacks and the
 * partial-payment dialog change per-row amounts and then recompute montoACobrar. The main button
 * copies the selected invoices into the view model and navigates on, and dialog answers come back
 * by string tag through onCustomDialogConfirm.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import app.cobranzas.adapter.CobranzaPagoItem
import app.cobranzas.adapter.FacturaAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AnularCobranzasResult
import com.fenmelor.pic.domain.CobranzasFacturasPDVResult
import com.fenmelor.pic.domain.CobranzasReciboState
import com.fenmelor.pic.domain.CobranzasRegistrarPagoState
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasACobrarAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasPDVAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IFacturaPDVCallback
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.ValueDoubleArgument
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.maltaisn.calcdialog.CalcDialog
import com.maltaisn.calcdialog.CalcNumpadLayout
import app.databinding.FragmentCobranzasFacturasPdvBinding
import event.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.SessionState
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Uses showLoading, hideLoading, observe and the onCustomDialogConfirm/onCustomDialogCancel hooks
 * from BaseFragment, and keeps no invoice data of its own beyond the current adapter and a few
 * flags.
 */
class CobranzasFacturasPDVFragment : BaseFragment() {

    /**
     * Read in onCreateView to obtain the view model, so injection must happen before the view is
     * created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentCobranzasFacturasPdvBinding
    /**
     * Stays null until the first data result arrives. Every use goes through a safe call, so menu
     * actions or taps before then do nothing, and totals fall back to 0.0.
     */
    private var adapter: FacturaAdapter? = null
    /**
     * Scoped to the activity and assigned in onCreateView. Its invoice list, amounts and receipt
     * id therefore outlive this fragment's view.
     */
    private lateinit var viewModel: CobranzasViewModel
    /**
     * Scoped to nav_graph and shared with the dialogs this screen opens. Their answers (partial
     * amount, registrar pago, pago comprobante) arrive as events observed in onViewCreated.
     */
    private val viewModelLazy by navGraphViewModels<CobranzasSharedViewModel>(R.id.nav_graph) { defaultViewModelProviderFactory }

    @Inject
    lateinit var otherDataRepository: SessionState

    /**
     * Set to the bundle passed to onViewCreated. When it is non-null and the view model still
     * holds invoices, the data handler reuses that list instead of the fresh result, which keeps
     * rows the user had already marked.
     */
    private var savedViewState: Bundle? = null

    /**
     * Copied from poseeCheckInSinCO on every data result. It decides whether sending a new receipt
     * is blocked by a warning.
     */
    private var hasCheckin = false

    //region DialogResults
    private val facturasEvents = EventObserver<CobranzasFacturasPDVResult> { result ->
        when (result) {
            is CobranzasFacturasPDVResult.CobranzasFacturasPDVEmptyResult ->
                showLoading(getString(R.string.loading))
            is CobranzasFacturasPDVResult.CobranzasFacturasPDVDataResult ->
                Handler().postDelayed({ getCobranzasFacturasPDVResult(result) }, 100)
        }
    }

    /**
     * A successful cancellation shows success or error depending on the result's flag. Unsent
     * receipts get their own error dialog with a title supplied by the result.
     */
    private val anulacionEvents = EventObserver<AnularCobranzasResult> { result ->
        when (result) {
            is AnularCobranzasResult.AnularCobranzasEmptyResult ->
                showLoading(getString(R.string.anulando_cobranzas))
            is AnularCobranzasResult.AnularCobranzasSuccessResult ->
                Handler().postDelayed({ activity?.runOnUiThread { getAnularCobranzasSuccessResult(result) } }, 100)
            is AnularCobranzasResult.AnularCobranzasRecibosSinEnviarResult ->
                Handler().postDelayed({ activity?.runOnUiThread { showErrorRecibosSinEnviar(result) } }, 100)
        }
    }

    /**
     * Answers from the partial-payment dialog, where position is the adapter row. On confirm the
     * row is marked partial only for a non-zero amount, so confirming 0.0 leaves the row unmarked.
     * On close the returned amount is stored but both flags are cleared.
     */
    private val pagoParcialEvents = EventObserver<CobranzasPagoParcialDialogFragment.ResultEvent> { resultEvent ->
        when (resultEvent) {
            is CobranzasPagoParcialDialogFragment.ResultEvent.OnConfirmMonto -> {
                // Dropping focus fires the search field's focus listener, which blanks the field
                // if its value parses to zero.
                binding.searchField.clearFocus()
                adapter?.setMontoACobrar(resultEvent.monto, resultEvent.position)
                adapter?.setPagoTotalAt(false, resultEvent.position)
                adapter?.setPagoParcialAt(resultEvent.monto != 0.0, resultEvent.position)
                // Must follow the row updates so the total label reflects the new amount.
                setMontoTotalAUtilizar()
            }
            is CobranzasPagoParcialDialogFragment.ResultEvent.OnClose -> {
                binding.searchField.clearFocus()
                adapter?.setMontoACobrar(resultEvent.monto, resultEvent.position)
                adapter?.setPagoTotalAt(false, resultEvent.position)
                adapter?.setPagoParcialAt(false, resultEvent.position)
                setMontoTotalAUtilizar()
            }
        }
    }

    /**
     * Reacts only while offline. It remembers the new receipt's id and offers to send it, and the
     * Enviar answer is routed by tag to onCustomDialogConfirm.
     */
    private val pagoComprobanteEvents = EventObserver<CobranzasPagoComprobanteFragment.ReciboEvent> { result ->
        when (result) {
            is CobranzasPagoComprobanteFragment.ReciboEvent.OnReciboGenerado -> {
                if (!otherDataRepository.isNetworkAvailable()) {
                    viewModel.idComprobante = result.recibo.reciboId
                    DialogUtils.showConfirmDialog(
                        this,
                        resources.getString(R.string.informacion),
                        resources.getString(R.string.recibo_creado_con_exito),
                        resources.getString(R.string.enviar),
                        resources.getString(R.string.cancelar),
                        R.drawable.ic_dialog_information,
                        false,
                        "RECIBO_CREADO_CON_EXITO_SEND"
                    )
                }
            }
        }
    }

    /**
     * Builds one cash payment item with a zero amount and hands it to the view model. Without the
     * edit flag a new receipt is generated with the dialog's number. With it, the receipt in
     * idComprobante is edited. The outcome returns through reciboEvents.
     */
    private val registrarPagoEvents = EventObserver<CobranzasRegistrarPagoDialogFragment.ConfirmEvent> { result ->
        when (result) {
            is CobranzasRegistrarPagoDialogFragment.ConfirmEvent.OnConfirmMonto -> {
                val listaAdapter : MutableList<CobranzaPagoItem> = mutableListOf()
                val fragmentData = CobranzasCargaEfectivoAdapter( 0.0 )
                val cobranzaPagoItem = CobranzaPagoItem(
                        CobranzaTipoPagoEnum.EFECTIVO, fragmentData, "", ""
                )
                listaAdapter.add(cobranzaPagoItem)

                result.montoTotal
                val numeroRecibo = result.numeroRecibo

                if(!result.edit) viewModel.startFacturasSync(listaAdapter, numeroRecibo, requireContext()) //Generar Recibo
                else viewModel.startSync(listaAdapter, viewModel.idComprobante, requireContext()) //Editar Recibo
            }
        }
    }

    /**
     * Handles the outcome of generating or editing a receipt. A failure caused by a duplicate
     * receipt number gets a specific warning, and any other failure shows the generic error with
     * the result's description.
     */
    private val reciboEvents = EventObserver<CobranzasRegistrarPagoState> { result ->
        when (result) {
            is CobranzasRegistrarPagoState.GenerarReciboDone ->
                showLoading(getString(R.string.generando_recibo))
            is CobranzasRegistrarPagoState.CobranzasGenerarReciboResult ->
                Handler().postDelayed({ getGenerarReciboSuccessResult(result) }, 100)
            is CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult -> {
                if(result.numeroReciboDuplicado) Handler().postDelayed({ getGenerarReciboNumeroDuplicado() }, 100)
                else Handler().postDelayed({ getGenerarReciboFailed(result) }, 100)
            }
            is CobranzasRegistrarPagoState.EditarReciboDone -> {
                Handler().postDelayed({ getEditarReciboSuccessResult() }, 100)
            }
            is CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult -> {
                Handler().postDelayed({ editarReciboFailedResult(result) }, 100)
            }

        }
    }

    /**
     * Any state other than Empty or ReciboData is ignored.
     */
    private val verificarReciboEvents = EventObserver<CobranzasReciboState> { result ->
        when (result) {
            is CobranzasReciboState.Empty ->
                showLoading(getString(R.string.verificando_recibo))
            is CobranzasReciboState.ReciboData ->
                Handler().postDelayed({ verificarReciboResult(result) }, 100)
            else -> {}
        }
    }
    //endregion

    private fun verificarReciboResult( a : CobranzasReciboState.ReciboData ){

        // If the fragment is no longer attached, activity is null and the result is dropped.
        activity?.runOnUiThread {
            verificarReciboResultXThread( a )
        }
    }

    /**
     * Stores the checked receipt in the view model first. An unsent receipt tagged EDITAR_RECIBO
     * continues into the payment flow, and an unsent receipt with any other tag does nothing. A
     * receipt already sent only produces a warning.
     */
    private fun verificarReciboResultXThread( a : CobranzasReciboState.ReciboData ){
        viewModel.recibo = a.recibo
        val recibo = viewModel.recibo!!
        if (!recibo.isSent) {
            if (a.tag == "EDITAR_RECIBO") {
                continuarConElProceso()
            }
            return
        }
        DialogUtils.showAlertDialog(this,
            resources.getString(R.string.atencion),
            resources.getString(R.string.warning_msg_recibo_ya_enviado),
            resources.getString(R.string.accept),
            R.drawable.ic_dialog_warning,
            "WARNING_RECIBO_YA_ENVIADO",
            false
        )
    }


    /**
     * The total comes from the adapter's sum of amounts to collect, or 0.0 without an adapter. If
     * formatting yields null, the label shows just "$".
     */
    private fun setMontoTotalAUtilizar(){
        viewModel.montoACobrar = adapter?.getTotalACobrar() ?: 0.0
        binding.textLabel4.text = "$" + (NumberUtils.formatCurrency(viewModel.montoACobrar ) ?: "")
    }

    /**
     * The success dialog's tag makes both its accept and cancel buttons reset the invoices through
     * clearAllFacturas(true).
     */
    private fun getAnularCobranzasSuccessResult(a : AnularCobranzasResult.AnularCobranzasSuccessResult){
        if (a.success) {
            DialogUtils.showMessageDialog(this, resources.getString(R.string.informacion), resources.getString(R.string.msg_cobranzas_anuladas_con_exito), resources.getString(R.string.accept), R.drawable.ic_dialog_information, "COBRANZAS_ANULADAS_CON_EXITO", )
        } else {
            DialogUtils.showErrorDialog(this, resources.getString(R.string.general_error), a.errorDescription, resources.getString(R.string.accept), R.color.error_color, R.drawable.ic_dialog_error, "ERROR_COBRANZAS_ANULADAS", )
        }
        hideLoading()
    }

    /**
     * Hides the loading indicator before the dialog so the error is not shown under it.
     */
    private fun showErrorRecibosSinEnviar(a : AnularCobranzasResult.AnularCobranzasRecibosSinEnviarResult){
        hideLoading()
        DialogUtils.showErrorDialog(this, a.title, a.errorDescription, resources.getString(R.string.accept), R.color.error_color, R.drawable.ic_dialog_error, "ERROR_COBRANZAS_ANULADAS", )
    }

    /**
     * Like the other methods paired with an XThread variant, it only moves the work onto the UI
     * thread.
     */
    private fun getGenerarReciboSuccessResult(k0 : CobranzasRegistrarPagoState.CobranzasGenerarReciboResult){
        activity?.runOnUiThread {
            getGenerarReciboSuccessResultXThread(k0)
        }
    }
    /**
     * Clears the to-collect list and reloads the invoices, which brings a fresh data event. When
     * access is granted and the network is up, nothing more happens. Otherwise the receipt id is
     * remembered and sending is offered.
     */
    private fun getGenerarReciboSuccessResultXThread(k0 : CobranzasRegistrarPagoState.CobranzasGenerarReciboResult){
        hideLoading()
        viewModel.clearFacturasACobrar()
        viewModel.loadFacturasPDV()
        if( otherDataRepository.isAccessGranted() && otherDataRepository.isNetworkAvailable() ) {
            return
        } else {
            viewModel.idComprobante = k0.recibo.reciboId
            DialogUtils.showConfirmDialog(this,
                resources.getString(R.string.informacion),
                resources.getString(R.string.recibo_creado_con_exito),
                resources.getString(R.string.enviar),
                resources.getString(R.string.cancelar),
                R.drawable.ic_dialog_information,
                false,
                "RECIBO_CREADO_CON_EXITO_SEND"
            )
        }
    }
    private fun getGenerarReciboFailed( a : CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult ){
        activity?.runOnUiThread {
            getGenerarReciboFailedXThread(a)
        }
    }
    /**
     * No tag is passed here, so no branch of onCustomDialogConfirm reacts to this dialog.
     */
    private fun getGenerarReciboFailedXThread(k0 : CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult){
        hideLoading()
        DialogUtils.showErrorDialog(this, resources.getString(R.string.general_error), k0.errorDescription, resources.getString(R.string.accept),
            R.color.error_color,R.drawable.ic_dialog_error)
    }

    private fun getGenerarReciboNumeroDuplicado( ){
        activity?.runOnUiThread {
            getGenerarReciboNumeroDuplicadoXThread()
        }
    }
    /**
     * The NUMERO_RECIBO_EXISTENTE tag has no branch in onCustomDialogConfirm.
     */
    private fun getGenerarReciboNumeroDuplicadoXThread(){
        hideLoading()
        DialogUtils.showAlertDialog(this,
            resources.getString(R.string.atencion),
            resources.getString(R.string.msg_warning_pago_comprobante_numero_recibo_duplicado),
            resources.getString(R.string.accept),
            R.drawable.ic_dialog_warning,
            "NUMERO_RECIBO_EXISTENTE",
            false)
    }

    private fun getEditarReciboSuccessResult() {
        activity?.runOnUiThread {
            getEditarReciboSuccessResultXThread()
        }
    }
    /**
     * Shows the edit-success message. The list is not reloaded here.
     */
    private fun getEditarReciboSuccessResultXThread() {
        hideLoading()
        DialogUtils.showAlertDialog(this,
                resources.getString(R.string.informacion),
                resources.getString(R.string.recibo_editado_con_exito),
                resources.getString(R.string.accept),
                R.drawable.ic_dialog_information,
                "RECIBO_EDITADO_CON_EXITO",
                false
        )
    }

    private fun editarReciboFailedResult(k0 : CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult){
        activity?.runOnUiThread {
            editarReciboFailedResultXThread(k0)
        }
    }

    /**
     * Reports the view model's error description under the NUMERO_RECIBO_FAILED tag.
     */
    private fun editarReciboFailedResultXThread(k0 : CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult){
        hideLoading()
        DialogUtils.showErrorDialog(this,
                resources.getString(R.string.general_error),
                k0.errorDescription,
                resources.getString(R.string.accept),
                R.color.error_color,
                R.drawable.ic_dialog_error,
                "NUMERO_RECIBO_FAILED"
        )
    }

    /**
     * Asks for confirmation only when there is something to cancel. Either invoices exist and at
     * least one is selected, or the account balance is positive. For example, three invoices with
     * none selected and a balance of 0.0 do nothing. Confirming calls viewModel.anularCobranzas.
     */
    private fun anularCobranzas(){

        if(viewModel.facturasPDVAdapterList.size > 0 || viewModel.saldoCuentaCorriente > 0.0 ){

            if((adapter != null && adapter?.getSelectedFacturas()?.isNotEmpty() == true ) || viewModel.saldoCuentaCorriente > 0.0 ){

                DialogUtils.showConfirmDialog(this,
                        resources.getString(R.string.atencion),
                        resources.getString(R.string.anular_cobranzas_question_message),
                        resources.getString(R.string.confirmar),
                        resources.getString(R.string.cancelar),
                        R.drawable.ic_dialog_warning,
                        true,
                        "ANULAR_COBRANZAS_DIALOG_CONFIRM")
            }

        }
    }

    private fun hideSoftKeyboard() {
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = requireActivity().currentFocus
        // With nothing focused there is no window token to use, so the keyboard is left as is.
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun getCobranzasFacturasPDVResult(e0 : CobranzasFacturasPDVResult.CobranzasFacturasPDVDataResult ){
        activity?.runOnUiThread {
            getCobranzasFacturasPDVResultXThread(e0)
        }
    }
    /**
     * Rebuilds the list from a data result and refreshes every label and view-model field that
     * depends on it, then hides the loading indicator.
     */
    private fun getCobranzasFacturasPDVResultXThread(e0: CobranzasFacturasPDVResult.CobranzasFacturasPDVDataResult) {

        binding.recyclerView.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        val cobranzaFacturaPDVAdapter: List<CobranzasFacturasPDVAdapter>


        // Fresh start or empty cached list: take the new data and cache a mutable copy. Recreated
        // view with cached rows: show the cached rows so earlier marks survive.
        if (savedViewState == null || viewModel.facturasPDVAdapterList.size == 0) {
            viewModel.facturasPDVAdapterList = e0.cobranzasFacturasPDVAdapter.toMutableList()
            cobranzaFacturaPDVAdapter = e0.cobranzasFacturasPDVAdapter
        } else {
            cobranzaFacturaPDVAdapter = viewModel.facturasPDVAdapterList
        }


        binding.recyclerView.addItemDecoration(
            BottomSpacingDecoration(
                2
            )
        )


        // The callback object turns row interactions into per-row amount and flag changes. The
        // adapter also receives the already-collected data and the session repository.
        adapter = FacturaAdapter(
            cobranzaFacturaPDVAdapter,
            object : IFacturaPDVCallback {
                // The flag tells whether the row was checked. For a row of 1500.0, checking sets
                // 1500.0 to collect as a full payment, and unchecking sets 0.0. Either way the
                // partial flag is cleared and the total recomputed.
                override fun onFacturaClick(d1: Double, z: Boolean, i: Int) {
                    val facturaAPagar = if( z )  d1 else 0.0

                    adapter?.setMontoACobrar(facturaAPagar, i)
                    adapter?.setPagoTotalAt(z, i)
                    adapter?.setPagoParcialAt(false, i)
                    setMontoTotalAUtilizar()
                }

                // Resets the row before opening the dialog, so montoASaldar is the total of the
                // other rows only. For example, rows of 1000.0 and 500.0, with a partial click on
                // the 500.0 row, pass 1000.0. The answer comes back through pagoParcialEvents.
                override fun onMontoParcialClick(d1: Double, callback: IFacturaPDVCallback, i: Int) {
                    binding.searchField.clearFocus()
                    adapter?.setMontoACobrar(0.0, i)
                    adapter?.setPagoTotalAt(false, i)
                    setMontoTotalAUtilizar()

                    val montoASaldar =  adapter?.getTotalACobrar() ?: 0.0

                    val m0f =  CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToCobranzasPagoParcialDialogFragment(
                            ValueDoubleArgument(d1),
                            i,
                            ValueDoubleArgument(montoASaldar)
                    )

                    DialogUtils.navigate(this@CobranzasFacturasPDVFragment, m0f)

                }

                // Shows a summary of the invoice's total and pending balance.
                override fun onFacturaLongClick(facturaAdapter: CobranzasFacturasPDVAdapter, i: Int) {
                    val mensaje = getPopupMsgToFacturaSelected(facturaAdapter)
                    DialogUtils.showMessageDialog(this@CobranzasFacturasPDVFragment, resources.getString(R.string.informacion), mensaje, resources.getString(R.string.accept),
                        R.drawable.ic_dialog_information,
                    )
                }

                private fun getPopupMsgToFacturaSelected(adapter: CobranzasFacturasPDVAdapter): String {
                    val mensaje = StringBuilder()
                    mensaje.append(resources.getString(R.string.total_) + " $" + NumberUtils.formatCurrency(adapter.totalComprobante) + "\n")
                    mensaje.append(resources.getString(R.string.total_pendiente_) + " $" + NumberUtils.formatCurrency(adapter.saldo) + "\n")
                    // The due date is appended only when the repository reports that this is not
                    // the first sync.
                    if(!otherDataRepository.isFirstSync()) mensaje.append(resources.getString(R.string.fecha_vencimiento_) + " " + DateUtil.formatDate(adapter.fechaHasta))
                    return mensaje.toString()
                }
            },
            e0.facturaCobradaDataAdapter,
            otherDataRepository
        )

        // The receipt number suggested next is one past the last one used, so 41 becomes 42.
        viewModel.observacion = e0.sucursal
        viewModel.numeroInicial = e0.ultimoNumeroRecibo + 1

        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

        binding.textLabel8.text = "$" + (NumberUtils.formatCurrency(e0.saldoPDV) ?: "")
        // Shows the last received amount stored in the view model, so it survives reloads.
        binding.searchField.setText(viewModel.montoRecibido.toString())

        // Kept in the view model because anularCobranzas uses a positive balance to allow
        // cancellation even with no invoice selected.
        viewModel.saldoCuentaCorriente = e0.aCuentaTotal
        binding.textLabel10.text = "$" + (NumberUtils.formatCurrency( viewModel.saldoCuentaCorriente ) ?: "")
        binding.textLabel11?.text = "$" + (NumberUtils.formatCurrency(e0.importeCobradoEnRecibos) ?: "")

        // Used later by hasExceedingPayment to warn when a selected invoice already has
        // collections.
        viewModel.facturaCobradaDataMap = e0.facturaCobradaDataAdapter
        setMontoTotalAUtilizar()

        // Must be set before the user can answer a RECIBO_CREADO_CON_EXITO_SEND dialog, which
        // reads it.
        hasCheckin = e0.poseeCheckInSinCO

        hideLoading()
    }

    /**
     * One calculator instance is reused, and its settings are applied again each time it is shown.
     */
    val dialogCalculator = CalcDialog()

    fun showCalculator() {
        val settings = dialogCalculator.settings

        // Opens with no initial value, an editable visible expression, and order of operations
        // applied when evaluating.
        settings.setRequestCode(0)
        settings.setInitialValue(null)
        settings.setNumpadLayout(CalcNumpadLayout.CALCULATOR)
        settings.setExpressionShown(true)
        settings.setExpressionEditable(true)
        settings.setZeroShownWhenNoValue(true)
        settings.setAnswerBtnShown(false)
        settings.setSignBtnShown(true)
        settings.setShouldEvaluateOnOperation(true)
        settings.setOrderOfOperationsApplied(true)
        dialogCalculator.show(requireActivity().supportFragmentManager, "calc_dialog")
    }

    /**
     * Always reports the navigation as handled.
     */
    fun onSupportNavigateUp(): Boolean {
        DialogUtils.navigateUp(this)
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes and enables its options menu.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears earlier items so only the m_facturas entries show.
        menu.clear()
        inflater.inflate(R.menu.m_facturas, menu)
    }

    /**
     * Maps each menu entry to marking all rows, unmarking them, opening the calculator or
     * cancelling collections. Unknown items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_marcar_facturas -> {
                checkAllFacturas()
                return true
            }
            R.id.menu_desmarcar_facturas -> {
                desmarcarFacturas()
                return true
            }
            R.id.menu_calculator_dialog -> {
                showCalculator()
                return true
            }
            R.id.menu_anular_cobranzas -> {
                anularCobranzas()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Uses requireActivity() as owner, so this screen and any other fragment of the same
        // activity share one CobranzasViewModel.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[CobranzasViewModel::class.java]

        binding = FragmentCobranzasFacturasPdvBinding.inflate(inflater, container, false)

        // Set dialog result listener
        viewModelDialog?.apply {
            // Registers the base dialog result observer against the view lifecycle.
            observe(viewLifecycleOwner, events, dialogResultObserver)
        }

        arguments?.let {
            // The empresa navigation argument is written into the shared view model before
            // onViewCreated loads the invoices.
            viewModel.empresa = CobranzasFacturasPDVFragmentArgs.fromBundle(it).empresa
        }
        return binding.root
    }

    /**
     * Routes dialog confirmations by tag. Unknown tags, and CHECKIN_SIN_CHECKOUT, do nothing
     * beyond the base call.
     */
    override fun onCustomDialogConfirm(customDialogTag: String?) {
        super.onCustomDialogConfirm(customDialogTag)
        when (customDialogTag) {
            "ANULAR_COBRANZAS_DIALOG_CONFIRM" -> {
                viewModel.anularCobranzas(requireContext())
            }
            "RECIBO_CREADO_CON_EXITO_SEND" -> {

                // With access granted and a check-in lacking a checkout, sending is blocked by a
                // warning. Otherwise the app goes to the send summary for the current client.
                if(otherDataRepository.isAccessGranted() && hasCheckin) {
                    DialogUtils.showMessageDialog(
                        this,
                        resources.getString(R.string.atencion),
                        resources.getString(R.string.msg_tiene_checkin_sin_checkout),
                        resources.getString(R.string.accept),
                        R.drawable.ic_dialog_warning,
                        "CHECKIN_SIN_CHECKOUT",
                    )
                } else {
                    val a = CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToSendResumeFragment(viewModel.codigoCliente)
                    DialogUtils.navigate(this, a)
                }

            }

            "TIENE_ALGUNA_FACTURA_COBRADA" -> {
                // Confirming despite already-collected invoices continues exactly like the
                // no-warning case of the main button.
                val a = CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(-1)
                DialogUtils.navigate(this, a)
            }

            "ANULACION_TOTAL_TIENE_ALGUNA_FACTURA_COBRADA" -> {
                // Confirming the warning from the partial-payment path moves on to the registrar
                // pago step.
                continuarConElProceso()
            }
            "COBRANZAS_ANULADAS_CON_EXITO" -> {
                clearAllFacturas(true)
            }
            "CHECKIN_SIN_CHECKOUT" -> {

            }
        }
    }

    /**
     * Cancelling the cancellation-success dialog resets the rows just like accepting it.
     */
    override fun onCustomDialogCancel(customDialogTag: String?) {
        super.onCustomDialogCancel(customDialogTag)
        when (customDialogTag) {
            "COBRANZAS_ANULADAS_CON_EXITO" -> {
                clearAllFacturas(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be stored before the data event arrives, since the data handler uses it to pick
        // fresh or cached rows.
        savedViewState = savedInstanceState


        // loadFacturasPDV is called both before and after the four view-model observers are
        // attached.
        with(viewModel) {
            loadFacturasPDV()

            observe(
                viewLifecycleOwner,
                viewModel.facturasPDVResult,
                facturasEvents
            )

            observe(
                viewLifecycleOwner,
                viewModel.anularPDVResult,
                anulacionEvents
            )

            observe(
                viewLifecycleOwner,
                registrarPagoResult,
                reciboEvents
            )

            observe(
                viewLifecycleOwner,
                reciboResult,
                verificarReciboEvents
            )
            loadFacturasPDV()
        }

        // Observers for answers coming from dialogs that share the nav-graph view model.
        with(viewModelLazy) {
            observe(
                viewLifecycleOwner,
                pagoParcial,
                pagoParcialEvents
            )

            observe(
                viewLifecycleOwner,
                registrarPago,
                registrarPagoEvents
            )

        observe(
            viewLifecycleOwner,
            pagoComprobante,
            pagoComprobanteEvents
        )
        }

        // Compares the field's text.
        binding.searchField.setOnFocusChangeListener { v, hasFocus ->
            if (NumberUtils.parseRoundedDouble(binding.searchField.text.toString()) == 0.0) {
                // Clears a zero value so the user can type without deleting "0.0" first. It runs
                // both when the field gains focus and when it loses focus.
                binding.searchField.setText("")
            }
        }

        binding.searchField.setOnClickListener { v ->
            if (NumberUtils.parseRoundedDouble(binding.searchField.text.toString()) == 0.0) {
                binding.searchField.setText("")
            }
        }

        // Reads the typed amount into montoRecibido, then takes one of three paths based on
        // montoACobrar: negative, positive, or zero.
        binding.button.setOnClickListener { v ->
            viewModel.montoRecibido = NumberUtils.parseRoundedDouble(binding.searchField.text.toString())

            // A negative total to collect is rejected with a warning and nothing is stored.
            if (viewModel.montoACobrar < 0) {
                DialogUtils.showAlertDialog(this,
                    resources.getString(R.string.atencion),
                    resources.getString(R.string.warning_msg_carga_solo_saldo_positivo),
                    resources.getString(R.string.accept),
                    R.drawable.ic_dialog_warning,
                    "",
                    true
                )
                return@setOnClickListener
            }
            var montoTotalPagoParcial = adapter?.getTotalPagoParcial() ?: 0.0

            // Copies the selected rows into facturasACobrar. The total to pay is invoices plus
            // typed amount, so 1500.0 + 200.0 gives 1700.0. If an invoice already has collections,
            // a confirmation comes first, and its confirm branch navigates to the same screen.
            if(viewModel.montoACobrar > 0){
                val listBundles: List<CobranzasFacturasPDVAdapter>? = adapter?.getSelectedFacturas()
                var nuevoValor = mutableListOf<CobranzasFacturasACobrarAdapter>()
                if(listBundles != null) {
                    for(c in listBundles){
                        val comprobante = CobranzasFacturasACobrarAdapter(
                            c.comprobanteNumero,
                            c.aCobrar,
                            c.comprobanteCodigo,
                            c.saldo,
                            c.totalComprobante
                        )
                        nuevoValor.add(comprobante)
                    }


                    viewModel.facturasACobrar = nuevoValor
                    viewModel.setImporteTotal( viewModel.montoACobrar +  viewModel.montoRecibido )

                    var msjPopup=""
                    if(viewModel.hasExceedingPayment( viewModel.facturaCobradaDataMap,nuevoValor)){

                        // One selected invoice uses the singular message, more than one the
                        // plural. With none selected the message stays empty.
                        if(nuevoValor.size == 1){
                            msjPopup = resources.getString(R.string.msg_factura_cobrada)
                        }else{
                            if(nuevoValor.size > 1){
                                msjPopup = resources.getString(R.string.msg_tiene_facturas_cobradas)
                            }
                        }
                        DialogUtils.showConfirmDialog(
                            this,
                            resources.getString(R.string.atencion),
                            msjPopup,
                            resources.getString(R.string.confirmar),
                            resources.getString(R.string.cancelar),
                            R.drawable.ic_dialog_warning,
                            true,
                            "TIENE_ALGUNA_FACTURA_COBRADA"
                        )
                    }else{
                        val a = CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(-1)
                        DialogUtils.navigate(this, a)
                    }
                    // The keyboard is hidden only when the adapter returned a selection.
                    hideSoftKeyboard()
                }
            }else{
                // With nothing to collect in full, but partial amounts set, the flow goes to the
                // registrar pago step. It may first pass through a confirmation tagged
                // ANULACION_TOTAL_TIENE_ALGUNA_FACTURA_COBRADA.
                if( montoTotalPagoParcial > 0.0){

                    var msjPopup=""

                    val listBundles: List<CobranzasFacturasPDVAdapter>? = adapter?.getSelectedFacturas()
                    var nuevoValor = mutableListOf<CobranzasFacturasACobrarAdapter>()
                    if(listBundles != null) {
                        for(c in listBundles) {
                            val comprobante = CobranzasFacturasACobrarAdapter(
                                c.comprobanteNumero,
                                c.aCobrar,
                                c.comprobanteCodigo,
                                c.saldo,
                                c.totalComprobante
                            )
                            nuevoValor.add(comprobante)
                        }
                        if(viewModel.hasExceedingPayment( viewModel.facturaCobradaDataMap,nuevoValor)){

                            if(nuevoValor.size == 1){
                                msjPopup = resources.getString(R.string.msg_factura_cobrada)
                            }else{
                                if(nuevoValor.size > 1){
                                    msjPopup = resources.getString(R.string.msg_tiene_facturas_cobradas)
                                }
                            }
                            DialogUtils.showConfirmDialog(
                                this,
                                resources.getString(R.string.atencion),
                                msjPopup,
                                resources.getString(R.string.confirmar),
                                resources.getString(R.string.cancelar),
                                R.drawable.ic_dialog_warning,
                                true,
                                "ANULACION_TOTAL_TIENE_ALGUNA_FACTURA_COBRADA"
                            )
                        }else{
                            continuarConElProceso()
                        }
                    }else{
                        continuarConElProceso()
                    }

                }else{
                    // No invoice amounts at all: the total is just the typed amount, so 200.0
                    // gives 200.0, and the app goes to the comprobante screen.
                    viewModel.setImporteTotal( viewModel.montoRecibido )
                    val a = CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToCobranzasPagoComprobanteFragment(-1)
                    DialogUtils.navigate(this, a)
                    hideSoftKeyboard()
                }

            }
        }

        // Hidden on first launch or when the sync count is 0. A count of 1 uses the singular text,
        // and larger counts use the plural text with the number.
        val valueNumberExtraInfo: Int = otherDataRepository.getSyncCount()
        if(otherDataRepository.isFirstLaunch()) {
            binding.textLabel6?.visibility = View.GONE
        } else if (valueNumberExtraInfo != 0) {
            binding.textLabel6?.visibility = View.VISIBLE
            if (valueNumberExtraInfo > 1) {
                binding.textLabel6?.text = getString(R.string.facturas_pdv_extra_info_title, valueNumberExtraInfo.toString())
            } else {
                binding.textLabel6?.text = getString(R.string.facturas_pdv_extra_info_title_singular, valueNumberExtraInfo.toString())
            }
        } else {
            binding.textLabel6?.visibility = View.GONE
        }

        // Back clears the view model's state before navigating up. The callback is tied to the
        // view's lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearAll()
                    onSupportNavigateUp()
                }
            })

    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid, which is why this comes
        // before super.onDestroyView().
        viewModel.removeObservers(viewLifecycleOwner)
        viewModelLazy.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Stores the selected rows and the combined total, as the main button does. Then it either
     * asks the shared view model to show registrar pago, with the edit flag set when idComprobante
     * is not -1, or fetches the next available receipt number in a coroutine and passes it as text
     * to the registrar pago dialog.
     */
    private fun continuarConElProceso(){
        val argument = ValueDoubleArgument(0.0)

        val listBundles: List<CobranzasFacturasPDVAdapter>? = adapter?.getSelectedFacturas()
        var nuevoValor = mutableListOf<CobranzasFacturasACobrarAdapter>()

        if(listBundles != null) {
            for (c in listBundles) {
                val comprobante = CobranzasFacturasACobrarAdapter(
                    c.comprobanteNumero,
                    c.aCobrar,
                    c.comprobanteCodigo,
                    c.saldo,
                    c.totalComprobante
                )
                nuevoValor.add(comprobante)
            }

            viewModel.facturasACobrar = nuevoValor
            viewModel.setImporteTotal( viewModel.montoACobrar +  viewModel.montoRecibido )

        }

        if(otherDataRepository.isUpdateRequired()  ){
            viewModelLazy.showRegistrarPago(viewModel.totalFacturas, 0L, viewModel.idComprobante!=-1L)

        } else {
            // Launched on the view's lifecycle scope, so it is cancelled if the view is destroyed
            // before navigating.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    val numeroRecibo = viewModel.getNumReciboDisponible()
                    val m0f = CobranzasFacturasPDVFragmentDirections.actionCobranzasFacturasPDVFragmentToCobranzasRegistrarPagoDialogFragment( argument, viewModel.idComprobante, false, 0.0f, true, numeroRecibo.toString() )
                    DialogUtils.navigate(this@CobranzasFacturasPDVFragment, m0f)
                }
            }
        }
    }

    /**
     * True restores the invoices in the view model (used after a cancellation), while false only
     * empties the to-collect list. The adapter reset returns the new total, and all labels and the
     * typed amount are refreshed to match.
     */
    private fun clearAllFacturas( check : Boolean ){
        if (check) {
            viewModel.restaurarFacturas()
        } else {
            viewModel.clearFacturasACobrar()
        }
        viewModel.montoACobrar = adapter?.resetCobros( check ) ?: 0.0
        binding.textLabel4.text = "$" + (NumberUtils.formatCurrency(viewModel.montoACobrar ) ?: "")
        binding.textLabel10.text = "$" + (NumberUtils.formatCurrency(viewModel.saldoCuentaCorriente ) ?: "")
        binding.searchField.setText(viewModel.montoRecibido.toString())
    }
    private fun desmarcarFacturas(){
        clearAllFacturas(false)
    }
    /**
     * The adapter marks every row and returns the resulting total, which becomes montoACobrar and
     * the label text.
     */
    private fun checkAllFacturas(){
        viewModel.montoACobrar = adapter?.cobrarTodo() ?: 0.0
        binding.textLabel4.text = "$" + (NumberUtils.formatCurrency(viewModel.montoACobrar ) ?: "")
    }

    companion object
}
