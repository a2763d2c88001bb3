/*
 * Drives the screen where a collection receipt is filled with payments and then registered, or
 * where a stored receipt is edited. An activity-scoped CobranzasViewModel holds the receipt state:
 * invoices total, receipt number, payment rows, saldo and the recibo. A nav-graph-scoped
 * CobranzasSharedViewModel carries results back from the payment-type picker and from each payment
 * dialog. Picking a type opens its dialog with the current balance; the confirmed row comes back
 * through the shared view model, is added to or replaces an entry in viewModel.facturasCobradas,
 * and the list and totals are redrawn. Saving checks the balance and opens the register dialog,
 * whose confirmation starts a sync with outcomes handled in onReciboResult, while an open existing
 * receipt is saved with isReadyToSend false until the screen is left or stopped.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cobranzas.adapter.CobranzaPagoItem
import app.cobranzas.adapter.CobranzasCargaTipoPagoAdapter
import app.databinding.BaseCollectionPaymentBinding
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.CobranzasBancosState
import com.fenmelor.pic.domain.CobranzasReciboState
import com.fenmelor.pic.domain.CobranzasRegistrarPagoState
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IComprobanteTipoPagoDetalleCallback
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaChequeDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaDepositoBancarioDialogFagment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaEfectivoDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaOtrosDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaRetencionesDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.tipopago.CobranzasCargaTransferenciaDialogFragment
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.ValueDoubleArgument
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showErrorDialog
import com.fenmelor.pic.util.showPaymentTypeSpinnerDialog
import event.EventObserver
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * Receipt data such as totals, rows and the recibo itself lives in the view models rather than in
 * fragment fields, which is why the paths that leave the screen call viewModel.clearAll.
 */
class CobranzasPagoComprobanteFragment : BaseFragment() {

    /**
     * Read in onCreateView to build the activity-scoped view model, so it has to be injected
     * before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so its fields persist across this fragment's
     * views and are shared with other fragments of the same activity; as a lateinit, any access
     * before onCreateView throws.
     */
    lateinit var viewModel: CobranzasViewModel
    /**
     * Scoped to the nav_graph back stack entry, so the payment dialogs reached from here share
     * this instance and post their results into the fields observed in onViewCreated.
     */
    private val sharedViewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }
    lateinit var binding: BaseCollectionPaymentBinding
    /**
     * Paid amounts are read through this adapter's getTotalMonto rather than summed in the
     * fragment; the field is replaced, not updated, whenever the list is rebuilt.
     */
    private var pagoDetalleAdapter: CobranzasCargaTipoPagoAdapter? = null
    /**
     * True when the receipt carries no invoices: set from viewModel.facturasACobrar in
     * onViewCreated and from recibo.comprobantes when an existing receipt loads. It lets
     * onSaveClick accept any positive paid total, and it is forwarded to every payment dialog and
     * to the register dialog.
     */
    private var hasNoComprobantes: Boolean = false
    /**
     * Only isUpdateRequired is used, to choose how showRegistrarPagoDialog opens the register
     * dialog.
     */
    @Inject
    lateinit var otherDataRepository: SessionState

    /**
     * Each wraps one handler of this fragment; holding them as fields means the same observer
     * objects are registered again when the view is recreated and detached by owner in
     * onDestroyView.
     */
    private val comprobanteObserver = EventObserver(::comprobanteResult)
    private val tipoPagoObserver = EventObserver(::onTipoPagoSelected)
    private val efectivoObserver = EventObserver(::onEfectivoEvent)
    private val otrosObserver = EventObserver(::onOtrosEvent)
    private val chequeObserver = EventObserver(::onChequeEvent)
    private val retencionesObserver = EventObserver(::onRetencionesEvent)
    private val depositoObserver = EventObserver(::onDepositoBancarioEvent)
    private val transferenciaObserver = EventObserver(::onTransferenciaEvent)
    private val registrarPagoObserver = EventObserver(::onRegistrarPagoEvent)
    private val reciboObserver = EventObserver(::onReciboResult)
    private val verificacionObserver = EventObserver(::onVerificacionResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as
        // hasNoComprobantes and pagoDetalleAdapter survive while the view itself is still
        // recreated.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity rather than the fragment, so values such as idComprobante and
        // facturasCobradas remain from earlier visits until clearAll is called.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CobranzasViewModel::class.java)
        binding = BaseCollectionPaymentBinding.inflate(inflater, container, false)

        // Only when the base class supplies a dialog view model are its events routed to
        // dialogResultObserver, for this view's lifetime.
        viewModelDialog?.let { it.observe(viewLifecycleOwner, it.events, dialogResultObserver) }
        arguments?.let {
            // When arguments are missing, idComprobante keeps whatever the activity-scoped view
            // model already holds; otherwise reciboId overwrites it, and -1 is treated below as a
            // new receipt.
            val novo = CobranzasPagoComprobanteFragmentArgs.fromBundle(it)
            viewModel.idComprobante = novo.reciboId

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        // The pairing is crosswise: registrarPagoResult is handled by onReciboResult, and
        // reciboResult by onVerificacionResult.
        model.observe(viewLifecycleOwner, model.pagoComprobanteResult, comprobanteObserver)
        model.observe(viewLifecycleOwner, model.registrarPagoResult, reciboObserver)
        model.observe(viewLifecycleOwner, model.reciboResult, verificacionObserver)
        // A real id switches the save button label to editar and requests that receipt by id; a
        // new receipt only starts requestCompanyName.
        if (model.idComprobante != -1L) {
            binding.cancelButton.text = resources.getString(R.string.editar)
            model.requestCompanyById(model.idComprobante)
        } else {
            model.requestCompanyName()
        }

        val shared = sharedViewModel
        // One LiveData per source: the type picker, each of the six payment dialogs and the
        // register dialog, all tied to this view's lifecycle.
        shared.observe(viewLifecycleOwner, shared.tipoPagoSpinner, tipoPagoObserver)
        shared.observe(viewLifecycleOwner, shared.cargaEfectivo, efectivoObserver)
        shared.observe(viewLifecycleOwner, shared.cargaOtros, otrosObserver)
        shared.observe(viewLifecycleOwner, shared.cargaCheque, chequeObserver)
        shared.observe(viewLifecycleOwner, shared.cargaRetenciones, retencionesObserver)
        shared.observe(viewLifecycleOwner, shared.cargaDepositoBancario, depositoObserver)
        shared.observe(viewLifecycleOwner, shared.cargaTransferencia, transferenciaObserver)
        shared.observe(viewLifecycleOwner, shared.registrarPago, registrarPagoObserver)

        // Header values reflect the view model at this moment; for an edited receipt
        // applyComprobanteCreated rewrites them once it loads. If formatCurrency returns null, the
        // label shows only "$".
        binding.totalText.text =
            "$" + (NumberUtils.formatCurrency(viewModel.totalFacturas) ?: "")
        binding.statusText.text =
            resources.getString(R.string.numero_recibo_) + "  " + viewModel.numeroRecibo
        // The flag must be set before the list is built. On the first view pagoDetalleAdapter is
        // still null when refreshTotals runs, so saldo is computed from a paid total of 0.0 and is
        // next recomputed by the first refreshTotals after a row changes.
        hasNoComprobantes = viewModel.facturasACobrar.isEmpty()
        refreshTotals()
        refreshDetalleList()
        // In edit mode the empty state waits for applyComprobanteCreated, which knows whether the
        // loaded receipt has invoices.
        if (viewModel.idComprobante == -1L) {
            showEmptyState(hasNoComprobantes)
        }
        // Despite its id, this button runs the save flow; in edit mode its label was changed to
        // editar above.
        binding.cancelButton.setOnClickListener { v -> onSaveClick(v) }
        // Registered with the view's lifecycle owner, so it is removed when the view is destroyed.
        // markReadyToSend reads viewModel.recibo, which is why it runs before clearAll.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                markReadyToSend()
                viewModel.clearAll()
                onSupportNavigateUp()
            }
        })
    }

    /**
     * The tags match dialogs raised in onReciboResult. Dismissing the duplicate-number warning
     * reopens the register dialog so another number can be entered. Dismissing the edit success
     * releases the receipt and leaves. Any other tag gets only the base handling.
     */
    override fun onCustomDialogCancel(labelTag: String?) {
        super.onCustomDialogCancel(labelTag)
        if (labelTag == "NUMERO_RECIBO_EXISTENTE") {
            showRegistrarPagoDialog()
        } else if (labelTag == "RECIBO_EDITADO_CON_EXITO") {
            markReadyToSend()
            viewModel.clearAll()
            findNavController().navigateUp()
        }
    }

    /**
     * Confirming acts like cancelling for the duplicate-number and edit-success tags. The
     * already-sent warning raised by validarRecibo also clears state and leaves, but without
     * calling markReadyToSend.
     */
    override fun onCustomDialogConfirm(labelTag: String?) {
        super.onCustomDialogConfirm(labelTag)

        when(labelTag) {
            "NUMERO_RECIBO_EXISTENTE" -> {
                showRegistrarPagoDialog()
            }
            "WARNING_RECIBO_YA_ENVIADO" -> {
                viewModel.clearAll()
                findNavController().navigateUp()
            }
            "RECIBO_EDITADO_CON_EXITO" -> {
                markReadyToSend()
                viewModel.clearAll()
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // Both view models outlive the view, so their observers for this owner are dropped before
        // the view goes away.
        viewModel.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // While an existing, loaded receipt is on screen it is saved with isReadyToSend false;
        // onStop sets it back to true, and the next onResume clears it again.
        if(viewModel.idComprobante != -1L && viewModel.recibo != null) markNotReadyToSend()

    }

    override fun onStop() {
        super.onStop()
        // Same condition as onResume, so the flag is restored whenever the fragment stops while an
        // existing receipt is loaded.
        if(viewModel.idComprobante != -1L && viewModel.recibo != null) markReadyToSend()
    }

    /**
     * Always returns true after the navigateUp helper, which lets the back callback treat it as an
     * up-navigation handler.
     */
    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    /**
     * By operator precedence this reads as (paid > 0 and no invoices) or (saldo rounded to two
     * decimals is 0 and totalFacturas > 0). For example, a receipt without invoices and a paid
     * total of 50.0 passes whatever the saldo, while a totalFacturas of 0.0 with invoices present
     * can never pass.
     */
    private fun onSaveClick(view: View) {
        if ((pagoDetalleAdapter?.getTotalMonto() ?: 0.0) > 0.0 && hasNoComprobantes ||
            NumberUtils.roundTo(
                viewModel.saldo, 2
            ) == 0.0 && viewModel.totalFacturas > 0.0
        ) {
            // An existing receipt is first re-read via dispatchRecibo with tag EDITAR_RECIBO;
            // validarRecibo then opens the register dialog only if the stored receipt has not been
            // sent.
            if (viewModel.recibo != null) {
                viewModel.dispatchRecibo(viewModel.idComprobante, "EDITAR_RECIBO", requireContext())
            } else {
                showRegistrarPagoDialog()
            }
            return
        }
        // When the check above fails with saldo exactly 0.0, for instance totalFacturas 0.0 and no
        // payment, the click does nothing; any other saldo shows the mismatch warning.
        if (viewModel.saldo == 0.0) return
        val title = resources.getString(R.string.atencion)
        val message = resources.getString(R.string.warning_msg_pago_comprobante_diferencias_en_valores)
        val txtBtnCancel = resources.getString(R.string.accept)
        showCustomDialog(
            title,
            message,
            txtBtnCancel,
            R.drawable.ic_dialog_warning
        )
    }

    /**
     * Results are unpacked after a 100 ms delay on a Handler bound to the calling thread's looper,
     * and activity?. drops the work if the fragment was detached meanwhile. The Loading state
     * hides the spinner and shows the recibo_inexistente warning.
     */
    private fun comprobanteResult(result: CobranzasBancosState) {
        when (result) {
            is CobranzasBancosState.Empty -> { showLoading(getString(R.string.loading)) }
            is CobranzasBancosState.CobranzasBancosYValoresResult -> {
                Handler().postDelayed(
                    { activity?.runOnUiThread { applyComprobanteLoaded(result) } }, 100)
            }
            is CobranzasBancosState.CobranzasGetReciboToEditSuccessResult -> {
                Handler().postDelayed(
                    { activity?.runOnUiThread { applyComprobanteCreated(result) } }, 100)
            }
            is CobranzasBancosState.Loading -> {
                hideLoading()
                val title = resources.getString(R.string.atencion)
                val message = resources.getString(R.string.recibo_inexistente)
                val txtBtnCancel = resources.getString(R.string.accept)
                showCustomDialog(
                    title,
                    message,
                    txtBtnCancel,
                    R.drawable.ic_dialog_warning
                )
            }
        }
    }

    /**
     * Stores the bank and valor lists loaded for the screen and wires the footer to the
     * payment-type picker; the first valor's description is shown as the initial choice.
     */
    @SuppressLint("SetTextI18n")
    fun applyComprobanteLoaded(state: CobranzasBancosState.CobranzasBancosYValoresResult) {
        viewModel.bancoList = state.bancoList
        viewModel.valorList = state.valorList
        viewModel.valorMap = state.valorMap
        viewModel.entidadBancoList = state.bancoEntidadList
        hideLoading()
        val values = viewModel.valorList.toTypedArray()
        // The array is a snapshot of valorList taken now, so later changes to the list reach the
        // picker only when this method runs again.
        binding.footerLayout.setOnClickListener { v: View -> onValoresClick(values, v) }
        if (viewModel.valorList.isNotEmpty()) {
            binding.notesText.text = viewModel.valorList[0].valorDescripcion
        }
    }

    /**
     * Loads an existing receipt for editing: its payment rows replace facturasCobradas as a new
     * mutable list, and the totals and header are rebuilt from it.
     */
    @SuppressLint("SetTextI18n")
    fun applyComprobanteCreated(state: CobranzasBancosState.CobranzasGetReciboToEditSuccessResult) {
        viewModel.bancoList = state.bancoList
        viewModel.recibo = state.recibo
        viewModel.facturasCobradas = state.cobranzasCargaTipoPagoGenericAdapterList.toMutableList()
        viewModel.codigoCliente = state.recibo.codigoCliente
        // A receipt with null or empty comprobantes gets a totalFacturas of 0.0 even if, say,
        // totalCobrado is 500.0; the same test drives the total label and hasNoComprobantes below.
        viewModel.totalFacturas = if(state.recibo.comprobantes.isNullOrEmpty()) 0.0 else state.totalCobrado
        viewModel.numeroRecibo = state.recibo.numeroRecibo
        binding.totalText.text = "$" + (NumberUtils.formatCurrency(if(state.recibo.comprobantes.isNullOrEmpty()) 0.0 else viewModel.totalFacturas) ?: "")
        binding.statusText.text = "${getString(R.string.numero_recibo_)}  ${viewModel.numeroRecibo}"
        hasNoComprobantes = state.recibo.comprobantes.isNullOrEmpty()
        // refreshDetalleList runs first so that refreshTotals reads getTotalMonto from an adapter
        // over the loaded rows rather than from a stale or null one.
        refreshDetalleList()
        refreshTotals()
        // viewModel.recibo was set above, so this saves the loaded receipt with isReadyToSend
        // false.
        markNotReadyToSend()
        showEmptyState(hasNoComprobantes)
        hideLoading()
        // empresa is set before requestCompanyName, the same request the new-receipt path starts
        // in onViewCreated.
        viewModel.empresa = state.recibo.empresa
        viewModel.requestCompanyName()
    }

    /**
     * Only Empty and ReciboData are handled, and other states are ignored; Empty shows the
     * verification spinner.
     */
    private fun onVerificacionResult(result: CobranzasReciboState) {
        when (result) {
            is CobranzasReciboState.Empty -> { showLoading(getString(R.string.verificando_recibo)) }
            is CobranzasReciboState.ReciboData -> {
                Handler().postDelayed(
                    { activity?.runOnUiThread { validarRecibo(result) } }, 100)
            }
            else -> {}
        }
    }

    /**
     * The fetched receipt replaces viewModel.recibo, and the !! throws if it is null. An unsent
     * receipt opens the register dialog only for the EDITAR_RECIBO tag; a sent one raises the
     * warning tagged WARNING_RECIBO_YA_ENVIADO, whose confirm clears the view model and leaves.
     */
    private fun validarRecibo(result: CobranzasReciboState.ReciboData) {
        viewModel.recibo = result.recibo
        val recibo = viewModel.recibo!!
        if (!recibo.isSent) {
            if (result.tag == "EDITAR_RECIBO") {
                showRegistrarPagoDialog()
            }
        } else {
            val title = resources.getString(R.string.atencion)
            val message = resources.getString(R.string.warning_msg_recibo_ya_enviado)
            val txtBtnAccept = resources.getString(R.string.accept)
            showCustomDialog(
                title,
                message,
                txtBtnAccept,
                R.drawable.ic_dialog_warning,
                "WARNING_RECIBO_YA_ENVIADO",
                false
            )
        }
    }

    /**
     * Handles the outcomes of registering or editing, fed by registrarPagoResult.
     * GenerarReciboDone shows the generating spinner, and every other branch hides it after the
     * 100 ms delay before finishing, warning or reporting.
     */
    private fun onReciboResult(result: CobranzasRegistrarPagoState) {
        when (result) {
            is CobranzasRegistrarPagoState.GenerarReciboDone -> {
                showLoading(getString(R.string.generando_recibo))
            }
            is CobranzasRegistrarPagoState.CobranzasGenerarReciboResult -> {
                Handler().postDelayed(
                    { activity?.runOnUiThread { hideLoading(); finishWithRecibo(result.recibo) } }, 100)
            }
            is CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult -> {
                // A duplicate receipt number gets the NUMERO_RECIBO_EXISTENTE warning, whose
                // confirm and cancel both reopen the register dialog; any other failure shows
                // errorDescription.
                if (result.numeroReciboDuplicado) {
                    Handler().postDelayed(
                        { activity?.runOnUiThread {
                            hideLoading()
                            val title = resources.getString(R.string.atencion)
                            val message = resources.getString(R.string.msg_warning_pago_comprobante_numero_recibo_duplicado)
                            val txtBtnCancel = resources.getString(R.string.accept)
                            showCustomDialog(
                                title,
                                message,
                                txtBtnCancel,
                                R.drawable.ic_dialog_warning,
                                "NUMERO_RECIBO_EXISTENTE",
                                false
                            )
                        } }, 100)
                } else {
                    Handler().postDelayed(
                        { activity?.runOnUiThread {
                            hideLoading()
                            showErrorDialog(
                                resources.getString(R.string.general_error),
                                result.errorDescription,
                                resources.getString(R.string.accept),
                                R.color.error_color,
                                R.drawable.ic_dialog_error
                            )
                        } }, 100)
                }
            }
            is CobranzasRegistrarPagoState.EditarReciboDone -> {
                // The success dialog is tagged RECIBO_EDITADO_CON_EXITO so that closing it either
                // way marks the receipt ready, clears state and navigates up.
                Handler().postDelayed(
                    { activity?.runOnUiThread {
                        hideLoading()
                        val title = resources.getString(R.string.informacion)
                        val message = resources.getString(R.string.recibo_editado_con_exito)
                        val txtBtnAccept = resources.getString(R.string.accept)
                        showCustomDialog(
                            title,
                            message,
                            txtBtnAccept,
                            R.drawable.ic_dialog_information,
                            "RECIBO_EDITADO_CON_EXITO",
                            false
                        )
                    } }, 100)
            }
            is CobranzasRegistrarPagoState.CobranzasEditarReciboFailedResult -> {
                // The error dialog is tagged NUMERO_RECIBO_FAILED, which neither
                // onCustomDialogConfirm nor onCustomDialogCancel matches, so only the base class
                // handling applies.
                Handler().postDelayed(
                    { activity?.runOnUiThread {
                        hideLoading()
                        val title = resources.getString(R.string.general_error)
                        val message = result.errorDescription
                        val txtBtnAccept = resources.getString(R.string.accept)
                        showErrorDialog(
                            title,
                            message,
                            txtBtnAccept,
                            R.color.error_color,
                            R.drawable.ic_dialog_error,
                            "NUMERO_RECIBO_FAILED"
                        )
                    } }, 100)
            }
        }
    }

    /**
     * Opens the picker over the valores captured in applyComprobanteLoaded; the selection is
     * handled by onTipoPagoSelected, which observes sharedViewModel.tipoPagoSpinner.
     */
    private fun onValoresClick(valores: Array<CobranzaValorDescripcionEntidadArgument>, view: View?) {
        showPaymentTypeSpinnerDialog(valores)
    }

    private fun onTipoPagoSelected(event: CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState) {
        if (event is CobranzasCustomSpinnerTipoPagoDialogFragment.TipoPagoState.TipoPagoSelected) {
            // The balance handed to the dialog is calcularSaldo of the amount already paid; a null
            // row with position -1 is passed where the edit callbacks pass the row and its
            // position.
            val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
            val total_saldo = viewModel.calcularSaldo(saldo)
            val saldoArgument = ValueDoubleArgument(total_saldo)
            val tipoPago = event.tipoPago
            binding.notesText.text = tipoPago
            var action = tipoPago
            // Branches are tried in order and compare case-insensitively. The first four need an
            // exact match, while deposit and transfer only need the label to start with their
            // value, so a longer label beginning with it still lands there.
            when {
                action.equals(CobranzaTipoPagoEnum.EFECTIVO.value, true) -> {
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaEfectivo(saldoArgument, null, -1, hasNoComprobantes)
                    navigate(directions)
                }
                action.equals(CobranzaTipoPagoEnum.OTROS.value, true) -> {
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaOtros(
                            saldoArgument,
                            null, -1,
                            CobranzaTipoPagoEnum.OTROS.codigo,
                            CobranzaTipoPagoEnum.OTROS.value,
                            hasNoComprobantes)
                    navigate(directions)
                }
                action.equals(CobranzaTipoPagoEnum.CHEQUE.value, true) -> {
                    // Bank names are passed as a plain String array; only the cheque dialog also
                    // gets entidadBancoList.
                    val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaCheque(null, -1, saldoArgument, bancos, viewModel.entidadBancoList.toIntArray(), hasNoComprobantes)
                    navigate(directions)
                }
                action.equals(CobranzaTipoPagoEnum.RETENCIONES.value, true) -> {
                    val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaRetenciones(null, -1, saldoArgument, bancos, hasNoComprobantes)
                    navigate(directions)
                }
                action.startsWith(CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value, true) -> {
                    val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                    // A missing entidadId from the picker becomes -1.
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaDepositoBancario(null, -1, saldoArgument, bancos,
                            hasNoComprobantes, event.entidadId ?: -1)
                    navigate(directions)
                }
                action.startsWith(CobranzaTipoPagoEnum.TRANSFERENCIA.value, true) -> {
                    val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaTransferencia(null, -1, saldoArgument, bancos, hasNoComprobantes, event.entidadId ?: -1)
                    navigate(directions)
                }
                else -> {
                    // Any other label is treated as an Otros value: its valorMap entry, or an
                    // empty string when absent, goes where the OTROS branch passes its codigo, and
                    // the label itself goes where that branch passes its value.
                    val descripcion = viewModel.valorMap[action]
                    val directions = CobranzasPagoComprobanteFragmentDirections
                        .toCargaOtros(
                            saldoArgument,
                            null, -1,
                            descripcion ?: "", action, hasNoComprobantes)
                    navigate(directions)
                }
            }
        }
    }

    /**
     * Rebuilds the row from the confirmed monto alone. An edit replaces the entry at editPosition
     * through the adapter, a new one is appended through addDetalle, and either way the saldo is
     * recomputed.
     */
    private fun onEfectivoEvent(event: CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult) {
        if(event is CobranzasCargaEfectivoDialogFragment.ConfirmMontoResult.Confirmed) {
            val item = CobranzaPagoItem(
                CobranzaTipoPagoEnum.EFECTIVO,
                CobranzasCargaEfectivoAdapter(
                    monto = event.adapter.monto,
                ),
                "", ""
            )
            if (event.edit) {
                pagoDetalleAdapter?.updateItem(item, event.editPosition)
            } else {
                addDetalle(item)
            }
            refreshTotals()
        }
    }

    /**
     * Otros rows keep codigoValor and descripcionValor both inside the row adapter and as the
     * item's own code and description; the other payment types handled here pass empty strings
     * there.
     */
    private fun onOtrosEvent(event: CobranzasCargaOtrosDialogFragment.MontoEvent) {
        when(event) {
            is CobranzasCargaOtrosDialogFragment.MontoEvent.OnConfirmMonto -> {
                val item = CobranzaPagoItem(
                    CobranzaTipoPagoEnum.OTROS,
                    CobranzasCargaOtrosAdapter(
                        monto = event.adapter.monto,
                        observacion = event.adapter.observacion,
                        codigoValor = event.codigoValor,
                        descripcionValor = event.descripcionValor
                    ),
                    event.codigoValor,
                    event.descripcionValor
                )
                if (event.edit) {
                    pagoDetalleAdapter?.updateItem(item, event.editPosition)
                } else {
                    addDetalle(item)
                }
                refreshTotals()
            }
        }
    }

    /**
     * Copies the listed cheque fields, including origenChequeId and entidad, into a fresh row
     * object; this event reads isEdit, where the other handlers read edit.
     */
    private fun onChequeEvent(event: CobranzasCargaChequeDialogFragment.Event) {
        when (event) {
            is CobranzasCargaChequeDialogFragment.Event.OnConfirmMonto -> {
                val item = CobranzaPagoItem(
                    CobranzaTipoPagoEnum.CHEQUE,
                    CobranzasCargaChequeAdapter(
                        nombreBanco = event.cargaChequeAdapter.nombreBanco,
                        fechaCobro = event.cargaChequeAdapter.fechaCobro,
                        fechaVencimiento = event.cargaChequeAdapter.fechaVencimiento,
                        cheque = event.cargaChequeAdapter.cheque,
                        monto = event.cargaChequeAdapter.monto,
                        origenChequeId = event.cargaChequeAdapter.origenChequeId,
                        entidad = event.cargaChequeAdapter.entidad
                    ),
                    "", ""
                )
                if (event.isEdit) {
                    pagoDetalleAdapter?.updateItem(item, event.editPosition)
                } else {
                    addDetalle(item)
                }
                refreshTotals()
            }
            else -> {}
        }
    }

    /**
     * Carries four retention kinds (IIBB, IVA, ganancias, SUSS) in one payment row, each with its
     * own value, bank and bank entity.
     */
    private fun onRetencionesEvent(event: CobranzasCargaRetencionesDialogFragment.CargaEvent) {
        when(event) {
            is CobranzasCargaRetencionesDialogFragment.CargaEvent.OnConfirmMonto -> {
                val item = CobranzaPagoItem(
                    CobranzaTipoPagoEnum.RETENCIONES,
                    CobranzasCargaRetencionesAdapter(
                        IIBB = event.cargaRetencionesAdapter.IIBB,
                        bancoIIBB = event.cargaRetencionesAdapter.bancoIIBB,
                        entidadBancariaIIBB = event.cargaRetencionesAdapter.entidadBancariaIIBB,

                        IVA = event.cargaRetencionesAdapter.IVA,
                        bancoIVA = event.cargaRetencionesAdapter.bancoIVA,
                        entidadBancariaIVA = event.cargaRetencionesAdapter.entidadBancariaIVA,

                        ganancias = event.cargaRetencionesAdapter.ganancias,
                        bancoGanancias = event.cargaRetencionesAdapter.bancoGanancias,
                        entidadBancariaGAN = event.cargaRetencionesAdapter.entidadBancariaGAN,

                        SUSS = event.cargaRetencionesAdapter.SUSS,
                        bancoSUSS = event.cargaRetencionesAdapter.bancoSUSS,
                        entidadBancariaSUSS = event.cargaRetencionesAdapter.entidadBancariaSUSS
                    ),
                    "", ""
                )
                if (event.edit) {
                    pagoDetalleAdapter?.updateItem(item, event.editPosition)
                } else {
                    addDetalle(item)
                }
                refreshTotals()
            }
            else -> {}
        }
    }

    /**
     * Deposit rows keep referenciaEntidad, which the edit callback later passes back to the
     * dialog, as -1 when null.
     */
    private fun onDepositoBancarioEvent(event: CobranzasCargaDepositoBancarioDialogFagment.Event) {
        when (event) {
            is CobranzasCargaDepositoBancarioDialogFagment.Event.ConfirmMonto -> {
                val item = CobranzaPagoItem(
                    CobranzaTipoPagoEnum.DEPOSITO_BANCARIO,
                    CobranzasCargaDepositoBancarioAdapter(
                        nombreBanco = event.adapter.nombreBanco,
                        depositoNumero = event.adapter.depositoNumero,
                        monto = event.adapter.monto,
                        entidad = event.adapter.entidad,
                        referenciaEntidad = event.adapter.referenciaEntidad
                    ),
                    "", ""
                )
                if (event.edit) {
                    pagoDetalleAdapter?.updateItem(item, event.editPosition)
                } else {
                    addDetalle(item)
                }
                refreshTotals()
            }
            else -> {}
        }
    }

    /**
     * Transfer rows mirror deposits and add operacionNumero and observacion; referenciaEntidad is
     * likewise handed back when editing.
     */
    private fun onTransferenciaEvent(event: CobranzasCargaTransferenciaDialogFragment.Event) {
        when (event) {
            is CobranzasCargaTransferenciaDialogFragment.Event.OnConfirmMonto -> {
                val item = CobranzaPagoItem(
                    CobranzaTipoPagoEnum.TRANSFERENCIA,
                    CobranzasCargaTransferenciaAdapter(
                        nombreBanco = event.cargaTransferenciaAdapter.nombreBanco,
                        operacionNumero = event.cargaTransferenciaAdapter.operacionNumero,
                        monto = event.cargaTransferenciaAdapter.monto,
                        observacion = event.cargaTransferenciaAdapter.observacion,
                        entidad = event.cargaTransferenciaAdapter.entidad,
                        referenciaEntidad = event.cargaTransferenciaAdapter.referenciaEntidad
                    ),
                    "", ""
                )
                if (event.edit) {
                    pagoDetalleAdapter?.updateItem(item, event.editPosition)
                } else {
                    addDetalle(item)
                }
                refreshTotals()
            }
            else -> {}
        }
    }

    /**
     * The dialog's edit flag picks the sync: a new receipt is synced with the number entered in
     * the dialog, and an edit with viewModel.idComprobante. Both receive a copy of the current
     * rows, which is null when the adapter has not been built.
     */
    private fun onRegistrarPagoEvent(event: CobranzasRegistrarPagoDialogFragment.ConfirmEvent) {
        when (event) {
            is CobranzasRegistrarPagoDialogFragment.ConfirmEvent.OnConfirmMonto -> {
                val pagosList: List<CobranzaPagoItem>? = pagoDetalleAdapter?.getItemsCopy()
                val montoTotal = event.montoTotal
                val numeroRecibo = event.numeroRecibo
                if (!event.edit) {
                    viewModel.startFacturasSync(pagosList, numeroRecibo, requireContext())
                } else {
                    viewModel.startSync(pagosList, viewModel.idComprobante, requireContext())
                }
            }
        }
    }

    /**
     * The !! throws on a null item. Appending to the view-model list is followed by a full rebuild
     * of the adapter.
     */
    fun addDetalle(item: CobranzaPagoItem?) {
        viewModel.facturasCobradas.add(item!!)
        refreshDetalleList()
    }

    /**
     * A new adapter over viewModel.facturasCobradas replaces the old one, so pagoDetalleAdapter is only
     * non-null after this has run once. Totals read before that fall back to 0.0.
     */
    fun refreshDetalleList() {
        binding.itemsList.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.itemsList.layoutManager = layoutManager
        val bottomSpacingDecoration = BottomSpacingDecoration(2)
        binding.itemsList.addItemDecoration(bottomSpacingDecoration)
        // The adapter is built over viewModel.facturasCobradas; the delete callback below changes
        // that list directly and then only notifies the adapter.
        pagoDetalleAdapter = CobranzasCargaTipoPagoAdapter(viewModel.facturasCobradas, object : IComprobanteTipoPagoDetalleCallback {
            override fun onEditEfectivoClick(
                toEdit: CobranzasCargaEfectivoAdapter,
                position: Int
            ) {
                // Each edit callback computes the balance the same way as onTipoPagoSelected and
                // passes the row with its position, where onTipoPagoSelected passes null and -1.
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaEfectivo(saldoArgument, toEdit, position, hasNoComprobantes)
                navigate(directions)
            }

            override fun onEditOtrosClick(toEdit: CobranzasCargaOtrosAdapter, position: Int, codigoValor: String, descripcionValor: String) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaOtros(saldoArgument, toEdit, position, codigoValor, descripcionValor, hasNoComprobantes)
                navigate(directions)
            }

            override fun onEditChequeClick(
                toEdit: CobranzasCargaChequeAdapter,
                position: Int
            ) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaCheque(toEdit, position, saldoArgument, bancos,
                        viewModel.entidadBancoList.toIntArray(), hasNoComprobantes)
                navigate(directions)
            }

            override fun onEditRetencionesClick(
                toEdit: CobranzasCargaRetencionesAdapter,
                position: Int
            ) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaRetenciones(toEdit, position, saldoArgument, bancos, hasNoComprobantes)
                navigate(directions)
            }

            override fun onEditDepositoBancarioClick(
                toEdit: CobranzasCargaDepositoBancarioAdapter,
                position: Int
            ) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                // Deposit and transfer edits send the row's stored referenciaEntidad, as -1 when
                // null, where new entries send the picker's entidadId.
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaDepositoBancario(toEdit, position, saldoArgument, bancos,
                        hasNoComprobantes, toEdit.referenciaEntidad ?: -1)
                navigate(directions)
            }

            override fun onEditTransferenciaClick(
                toEdit: CobranzasCargaTransferenciaAdapter,
                position: Int
            ) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val bancos: Array<String> = viewModel.bancoList.map { it.nombre }.toTypedArray()
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaTransferencia(toEdit, position, saldoArgument, bancos, hasNoComprobantes, toEdit.referenciaEntidad ?: -1)
                navigate(directions)
            }

            // Tickets rows are edited with the same balance and flag as the others, but without a
            // bank list.
            override fun onEditTicketsClick(toEdit: CobranzasCargaTicketsAdapter, position: Int) {
                val saldo = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
                val total_saldo = viewModel.calcularSaldo(saldo)
                val saldoArgument = ValueDoubleArgument(total_saldo)
                val directions = CobranzasPagoComprobanteFragmentDirections
                    .toCargaTickets(toEdit, position, saldoArgument, hasNoComprobantes)
                navigate(directions)
            }

            // removeAt throws if the position is outside the list; after removal the adapter is
            // notified and saldo is recomputed.
            override fun onDeleteClick(position: Int) {
                viewModel.facturasCobradas.removeAt(position)
                pagoDetalleAdapter?.notifyDataSetChanged()
                refreshTotals()
            }

            // An in-place update refreshes only the paid-total label; saldo is left for the next
            // refreshTotals.
            override fun onItemUpdated(itemUpdated: CobranzaPagoItem, position: Int) {
                updateSaldo(pagoDetalleAdapter?.getTotalMonto())
            }
        })
        binding.itemsList.adapter = pagoDetalleAdapter
        pagoDetalleAdapter?.notifyDataSetChanged()
        // Despite its name, updateSaldo shows the paid total, not viewModel.saldo.
        updateSaldo(pagoDetalleAdapter?.getTotalMonto())
    }

    /**
     * Recomputes viewModel.saldo from the paid total and shows it in clientText; onSaveClick reads
     * viewModel.saldo, so that value is only current after this runs.
     */
    @SuppressLint("SetTextI18n")
    fun refreshTotals() {
        val pagoTotal = pagoDetalleAdapter?.getTotalMonto() ?: 0.0
        viewModel.saldo = viewModel.calcularSaldo(pagoTotal)
        binding.clientText.text = "$" + (NumberUtils.formatCurrency(viewModel.saldo) ?: "")
    }

    fun updateSaldo(pagoTotal: Double?) {
        // numberText is nullable in the binding, so layouts without it skip the update; a null
        // total is still passed to formatCurrency, and a null result shows "$".
        binding.numberText?.run { text = "$" + (NumberUtils.formatCurrency(pagoTotal) ?: "") }
    }

    /**
     * Does nothing without a loaded receipt; otherwise the flag is written and save() is called on
     * the receipt.
     */
    fun markReadyToSend() {
        val recibo = viewModel.recibo
        if(recibo != null) {
            recibo.isReadyToSend = true
            recibo.save()
        }
    }

    /**
     * Counterpart of markReadyToSend, called on load and in onResume while an existing receipt is
     * open.
     */
    fun markNotReadyToSend() {
        val recibo = viewModel.recibo
        if(recibo != null) {
            recibo.isReadyToSend = false
            recibo.save()
        }
    }

    /**
     * There are two routes to the register dialog. When isUpdateRequired is true the request goes
     * through sharedViewModel.showRegistrarPago; otherwise it navigates with edit false. In both,
     * totalFacturas is passed as the amount rather than the remaining saldo.
     */
    private fun showRegistrarPagoDialog() {
        if (otherDataRepository.isUpdateRequired()) {
            sharedViewModel.showRegistrarPago(viewModel.totalFacturas, 0L, viewModel.numeroRecibo != -1L)
        } else {
            val saldo = ValueDoubleArgument(viewModel.totalFacturas)
            val numeroRecibo = viewModel.numeroRecibo
            val hasNoComprobantes = this.hasNoComprobantes
            // The paid total is converted to Float, and is 0f when no adapter exists yet.
            val montoTotal = pagoDetalleAdapter?.getTotalMonto()?.toFloat() ?: 0f
            val edit = false
            val razonSocial = ""
            val directions = CobranzasPagoComprobanteFragmentDirections.toRegistrarPago(
                saldo, numeroRecibo, hasNoComprobantes, montoTotal, edit, razonSocial
            )
            navigate(directions)
        }
    }

    /**
     * Only ever makes the two views visible; passing false leaves their current visibility
     * unchanged.
     */
    fun showEmptyState(empty: Boolean) {
        if(empty) {
            binding.dateText?.visibility = View.VISIBLE
            binding.numberText?.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the activity-scoped state, hands the generated receipt to the shared view model for
     * the screen below, then navigates up; recibo is a parameter, so clearing first does not lose
     * it.
     */
    fun finishWithRecibo(recibo: Recibo) {
        viewModel.clearAll()
        sharedViewModel.showComprobante(recibo)
        findNavController().navigateUp()
    }

    /**
     * Sealed event whose only case carries a generated Recibo.
     */
    sealed class ReciboEvent {
        data class OnReciboGenerado(val recibo: Recibo) : ReciboEvent()
    }

    companion object
}
