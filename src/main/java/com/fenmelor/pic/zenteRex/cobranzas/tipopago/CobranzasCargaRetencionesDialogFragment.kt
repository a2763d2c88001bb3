package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.databinding.DialogCobranzasTipoPagoRetencionesBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum
import com.fenmelor.pic.util.navigateUpFromActivity
import com.fenmelor.pic.util.showBankSpinnerDialog
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import event.EventObserver
import kotlinx.coroutines.launch

/**
 * Withholdings of a receipt (IIBB, IVA, Ganancias, SUSS), each with the bank picked for it; the result goes to the
 * payment screen through the shared view model, as the other payment-type dialogs do.
 */
class CobranzasCargaRetencionesDialogFragment : DialogFragment() {

    private lateinit var binding: DialogCobranzasTipoPagoRetencionesBinding
    private var toEdit: CobranzasCargaRetencionesAdapter? = null
    private var editPosition = -1
    private var saldo = 0.0
    private var soloACuenta = false
    private var bancoList: Array<String> = emptyArray()

    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    sealed class CargaEvent {
        object DefaultEvent : CargaEvent()
        data class OnConfirmMonto(
            val cargaRetencionesAdapter: CobranzasCargaRetencionesAdapter,
            val edit: Boolean,
            val editPosition: Int
        ) : CargaEvent()
    }

    /**
     * A bank pick sets the label of the withholding it was opened for. A null type or NOTHING
     * changes no label.
     */
    private val bancoEvents = EventObserver<SpinnerBancoEvent> { event ->
        when (event) {
            is SpinnerBancoEvent.OnSpinnerBancoClick -> event.retencionesEnum?.let { bancoLabel(it)?.text = event.banco }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCobranzasTipoPagoRetencionesBinding.inflate(inflater, container, false)
        // Window features must be requested before the dialog's window has content, which is why
        // this is done in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog closes only through confirm or cancel, and both of those post or reset the
        // result.
        isCancelable = false
        // Without arguments the fields keep their defaults: zero balance, no banks, no entry being
        // edited.
        arguments?.let {
            val args = CobranzasCargaRetencionesDialogFragmentArgs.fromBundle(it)
            toEdit = args.toEdit
            editPosition = args.editPosition
            saldo = args.saldoDoubleArgument.value
            bancoList = args.bancoList
            soloACuenta = args.soloACuenta
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, viewModel.bancoSpinner, bancoEvents)
        // If formatCurrency gives null, only the label and "$" show.
        binding.footerLabel.text = "${getString(R.string.saldo_)} $${NumberUtils.formatCurrency(saldo) ?: ""}"
        // Every bank label starts at the first bank, or empty when there are none. Confirming
        // without picking uses that bank.
        val primerBanco = bancoList.firstOrNull() ?: ""
        listOf(binding.sixthLabel, binding.seventhLabel, binding.fifthLabel, binding.eighthLabel).forEach { it.text = primerBanco }
        // When editing, the footer shows the edited entry's amount instead of the balance. Each
        // amount and bank is filled from the entry.
        toEdit?.let {
            binding.footerLabel.text = "${getString(R.string.edicion_)} $${NumberUtils.formatCurrency(it.monto) ?: ""}"
            // Labels map to withholdings as sixth IIBB, seventh IVA, fifth Ganancias, eighth SUSS.
            // This mapping also appears in bancoLabel and onConfirmClick and must stay the same in
            // all three.
            setMonto(binding.secondInput, it.IIBB, binding.sixthLabel, it.bancoIIBB)
            setMonto(binding.thirdInput, it.IVA, binding.seventhLabel, it.bancoIVA)
            setMonto(binding.firstInput, it.ganancias, binding.fifthLabel, it.bancoGanancias)
            setMonto(binding.fourthInput, it.SUSS, binding.eighthLabel, it.bancoSUSS)
        }
        binding.secondPanel.setOnClickListener { showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.IIBB) }
        binding.thirdPanel.setOnClickListener { showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.IVA) }
        binding.firstPanel.setOnClickListener { showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.GANANCIAS) }
        binding.fourthPanel.setOnClickListener { showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.SUSS) }
        binding.confirmButton.setOnClickListener { onConfirmClick() }
        binding.titleText.setOnClickListener { onCancelClick() }
        binding.firstIcon.setOnClickListener { onCancelClick() }
    }

    private fun setMonto(input: EditText, monto: Double, label: TextView, banco: String) {
        // Zero amounts stay blank. String.format uses the default locale, so a comma decimal
        // becomes a dot, e.g. "1234,50" becomes "1234.50".
        if (monto > 0) input.setText(String.format("%.2f", monto).replace(",", "."))
        label.text = banco
    }

    private fun bancoLabel(retencion: CobranzasRetencionesEnum): TextView? = when (retencion) {
        CobranzasRetencionesEnum.IIBB -> binding.sixthLabel
        CobranzasRetencionesEnum.IVA -> binding.seventhLabel
        CobranzasRetencionesEnum.GANANCIAS -> binding.fifthLabel
        CobranzasRetencionesEnum.SUSS -> binding.eighthLabel
        CobranzasRetencionesEnum.NOTHING -> null
    }

    /**
     * Text that is not a number counts as 0, so a blank field adds nothing.
     */
    private fun monto(input: EditText): Double =
        if (NumberUtils.isNumberText(input.text.toString())) NumberUtils.parseRoundedDouble(input.text.toString()) else 0.0

    private fun onConfirmClick() {
        val iibb = monto(binding.secondInput)
        val iva = monto(binding.thirdInput)
        val ganancias = monto(binding.firstInput)
        val suss = monto(binding.fourthInput)
        // Rounding to cents before comparing makes 0.1 + 0.2 count as 0.30, not
        // 0.30000000000000004.
        val total = NumberUtils.roundTo(iibb + iva + ganancias + suss, 2)
        // If all amounts are zero, the dialog closes as a cancel and the withholdings are reset.
        if (total <= 0.0) {
            onCancelClick()
            return
        }
        // When editing, the entry's own amount is added back to the balance, so balance 100 with
        // an entry of 30 allows up to 130. With soloACuenta there is no cap.
        if (!soloACuenta && total > NumberUtils.roundTo(saldo + (toEdit?.monto ?: 0.0), 2)) {
            MaterialDialog(requireContext()).show {
                title(R.string.dialog_advertencia_title)
                message(text = getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
                icon(R.drawable.ic_warning_alert_dialog)
                positiveButton(R.string.ok)
            }
            // The dialog stays open with the amounts so they can be corrected.
            return
        }
        // Order is IIBB, IVA, Ganancias, SUSS, matching the indexes passed to the constructor
        // below.
        val bancos = listOf(binding.sixthLabel, binding.seventhLabel, binding.fifthLabel, binding.eighthLabel).map { it.text.toString() }
        lifecycleScope.launch {
            // A bank code with no stored bank gives entity -1. If the fragment's lifecycle ends
            // first, the coroutine is cancelled and nothing is posted.
            val entidades = bancos.map { MyApp.getInstance().dataSource.getBancoByCodigo(it)?.entidad ?: -1 }
            navigateUpFromActivity()
            viewModel.showRetenciones(
                CobranzasCargaRetencionesAdapter(iibb, bancos[0], entidades[0], iva, bancos[1], entidades[1],
                    ganancias, bancos[2], entidades[2], suss, bancos[3], entidades[3]),
                toEdit != null, editPosition
            )
        }
    }

    private fun onCancelClick() {
        navigateUpFromActivity()
        // The dialog is closed first and then the result is reset, the same order as on confirm.
        viewModel.resetRetenciones()
    }
}
