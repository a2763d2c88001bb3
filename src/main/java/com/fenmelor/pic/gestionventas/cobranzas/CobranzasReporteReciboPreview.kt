package com.fenmelor.pic.gestionventas.cobranzas

import app.cobranza.recibo.ReciboDetalleAdapter
import app.cobranza.recibo.CobranzasReporteReciboPreviewAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import app.collections.CobranzasReciboPreviewArgs
import app.collections.CollectionsReportViewModel
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AnularCobranzasResult
import com.fenmelor.pic.domain.CobranzasReciboPreviewState
import com.fenmelor.pic.domain.CobranzasReciboState
import com.fenmelor.pic.gestionventas.cobranzas.adapter.IReporteReciboDetalleCallback
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showErrorDialog
import com.fenmelor.pic.util.showInfoDialog
import com.fenmelor.pic.util.showWarningDialog
import com.tejpratapsingh.pdfcreator.utils.FileManager
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import config.FeatureFlags
import app.databinding.CobranzasReciboPreviewBinding
import event.EventObserver
import android.print.PDFPrint
import java.io.File
import javax.inject.Inject

class CobranzasReporteReciboPreview : BaseFragment() {

    companion object {}
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    lateinit var viewModel : CollectionsReportViewModel
    lateinit var binding : CobranzasReciboPreviewBinding
    /**
     * -1 marks "no receipt yet" until arguments are read.
     */
    private var reciboId : Long = -1
    private var readOnly : Boolean = false
    private var receiptSent : Boolean = false
    /**
     * This value must match the request code used when asking for the storage permission.
     */
    private val permissionRequestCode = 100
    private var adapter: ReciboDetalleAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model is scoped to the activity, so selectedRecibo, searchText and filters are
        // shared with the screens around this one. Its observers are removed in onDestroyView for
        // the same reason.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CollectionsReportViewModel::class.java)
        binding = CobranzasReciboPreviewBinding.inflate(inflater, container, false)
        // Arguments are parsed on each view creation, so reciboId and readOnly keep their defaults
        // (-1 and false) when the fragment has no arguments.
        arguments?.let {
            reciboId = CobranzasReciboPreviewArgs.fromBundle(it).reciboId
            readOnly = CobranzasReciboPreviewArgs.fromBundle(it).isShare
        }
        viewModelDialog?.apply {
            observe(viewLifecycleOwner, events, dialogResultObserver)
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onCustomDialogConfirm(tag: String?) {
        super.onCustomDialogConfirm(tag)
        when (tag) {
            "ANULAR_COBRANZA_DIALOG_CONFIRM" -> {
                // Voiding runs in two steps: the receipt is verified first, and cancelCollection
                // only runs when the verify result comes back with the same "ANULAR_RECIBO" tag.
                // Both strings must stay in sync.
                viewModel.getPreview(reciboId, "ANULAR_RECIBO", requireContext())
            }
            "WARNING_RECIBO_YA_ENVIADO" -> {
                viewModel.getPreviewImage(reciboId, requireContext())
            }
            "COBRANZA_ANULADA_CON_EXITO" -> {
                // Filters are cleared before leaving, just as the back handler and the cancel path
                // do, so the report list does not keep stale filters.
                viewModel.clearFilters()
                findNavController()
                    .popBackStack()
            }
        }
    }

    override fun onCustomDialogCancel(tag: String?) {
        super.onCustomDialogCancel(tag)
        when (tag) {
            "COBRANZA_ANULADA_CON_EXITO" -> {
                viewModel.clearFilters()
                findNavController()
                    .popBackStack()
            }
        }
    }

    // Receive the permissions request result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made with permissionRequestCode is handled here. An empty grantResults,
        // which comes from an interrupted request, counts as a denial.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                generateAndOpenPdf()
            } else {
                val title = getString(R.string.request_permission_title)
                val msg = getString(R.string.export_file_permission_denied_text)
                val btn = getString(R.string.accept)
                showWarningDialog(title, msg, btn,
                    R.drawable.ic_dialog_exclamation, "PERMISSION")
            }
        }
    }

    private val dataObserver = EventObserver<CobranzasReciboPreviewState> { result ->
        handleLoadResult(result)
    }

    private val cancelObserver = EventObserver<AnularCobranzasResult> { result ->
        handleAnularResult(result)
    }

    private val verifyObserver = EventObserver<CobranzasReciboState> { result ->
        handleVerifyResult(result)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are registered before previewReceipt runs, so the first state it
        // emits is not missed.
        viewModel.observe(viewLifecycleOwner, viewModel.getCobranzasReciboPreviewLiveData(), dataObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.getAnularResultLiveData(), cancelObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.getPreviewResultLiveData(), verifyObserver)
        // The preview is requested on every view creation, which also rebuilds the list and resets
        // receiptSent from the loaded data.
        viewModel.getPreviewImage(reciboId, requireContext())
        // In read-only mode the export button is shown and thirdLayout is hidden. Nothing here
        // restores them, because readOnly is fixed per instance.
        if(readOnly) {
            binding.thirdButton.visibility = View.VISIBLE
            binding.thirdLayout.visibility = View.GONE
        }

        binding.firstButton.setOnClickListener(::onAnularClick)
        binding.thirdButton.setOnClickListener(::onExportClick)
        binding.secondButton.setOnClickListener(::onComprobanteClick)
        // The callback is tied to the view lifecycle, so it is removed with the view and does not
        // pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Filters are cleared before navigating up so the report list reopens without
                // them.
                viewModel.clearFilters()
                onSupportNavigateUp()
            }
        })
    }
    /**
     * The confirmation text warns differently for a receipt that was already sent. Both variants
     * use the same dialog tag, so they reach the same confirm handler.
     */
    private fun onAnularClick(item: View) {
        var message : String
        if(receiptSent)
            message = resources.getString(R.string.anular_cobranza_enviada_question_message)
        else
            message = resources.getString(R.string.anular_cobranza_question_message)

        val title = resources.getString(R.string.atencion)
        val positive = resources.getString(R.string.confirmar)
        val negative = resources.getString(R.string.cancelar)
        showCustomDialog(title, message,positive,negative,
            R.drawable.ic_dialog_warning, true, "ANULAR_COBRANZA_DIALOG_CONFIRM")
    }

    private fun onExportClick(item: View) {
        exportPdf()
    }

    private fun onComprobanteClick(item: View) {
        val action = CobranzasReporteReciboPreviewDirections
            .actionToCobranzasPagoComprobanteFragment(reciboId)
        navigate(action)
    }


    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    private fun handleAnularResult(result: AnularCobranzasResult) {
        when (result) {
            is AnularCobranzasResult.AnularCobranzasEmptyResult -> {
                val loadingFragment = getString(R.string.anulando_cobranzas)
                showLoading(loadingFragment)
            }
            is AnularCobranzasResult.AnularCobranzasSuccessResult -> {
                // The result is handled after a 100 ms delay and then on the UI thread. activity?.
                // skips the update if the fragment is detached by then, and in that case
                // hideLoading is never called.
                android.os.Handler().postDelayed({
                    // Update UI
                    activity?.runOnUiThread {
                        if (result.success) {
                            val reciboAnulado = result.reciboAnulado
                            // The analytics entry needs the voided receipt, but the success dialog
                            // is shown even when it is null.
                            if(reciboAnulado != null) {
                                val totalRecibo = reciboAnulado.total
                                // receiptSent comes from the last loadData, so before the preview
                                // loads a sent receipt is logged as not sent.
                                if(receiptSent) {
                                    AnalyticsLogger
                                        .logError(
                                            "COBRANZA_ANULADA",
                                            "El usuario anuló un recibo enviado núm: ${reciboAnulado.reciboId} con un total de $${totalRecibo}"
                                        )
                                }
                                else {
                                    AnalyticsLogger
                                        .logError(
                                            "COBRANZA_ANULADA",
                                            "El usuario anuló el recibo ${reciboAnulado.reciboId} con un total de $${totalRecibo}"
                                        )
                                }
                            }
                            val title = resources.getString(R.string.informacion)
                            val message = resources.getString(R.string.msg_cobranza_anulada_con_exito)
                            val btn = resources.getString(R.string.accept)
                            showInfoDialog(
                                title,
                                message,
                                btn,
                                R.drawable.ic_dialog_information,
                                "COBRANZA_ANULADA_CON_EXITO",
                                false
                            )
                        } else {
                            val title = resources.getString(R.string.general_error)
                            val btn = resources.getString(R.string.accept)
                            showErrorDialog(title,
                                result.errorDescription,
                                btn,
                                R.color.error_color,
                                R.drawable.ic_dialog_error)
                        }
                        hideLoading()
                    }
                }, 100)
            }
            else -> {
            }
        }
    }

    private fun disableAnularButton() {
        binding.firstButton.isEnabled = false
        binding.firstButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
    }

    private fun disableComprobanteButton() {
        binding.secondButton.isEnabled = false
        binding.secondButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.disable_button)
    }

    private fun handleVerifyResult(result: CobranzasReciboState) {
        // States other than Empty and ReciboData are ignored, so the loading shown for Empty stays
        // on screen.
        when (result) {
            is CobranzasReciboState.Empty -> {
                val loadingFragment = getString(R.string.verificando_recibo)
                showLoading(loadingFragment)
            }
            is CobranzasReciboState.ReciboData -> {
                android.os.Handler().postDelayed({
                    // Update UI
                    activity?.runOnUiThread {
                        proceedAnularAfterVerify(result)
                    }
                }, 100)
            }
            else -> {
            }
        }
    }

    /**
     * selectedRecibo is replaced with the verified receipt before cancelling. Any tag other than
     * "ANULAR_RECIBO" only updates the selection.
     */
    private fun proceedAnularAfterVerify(result: CobranzasReciboState.ReciboData) {
        viewModel.selectedRecibo = result.recibo
        when(result.tag) {
            "ANULAR_RECIBO" -> {
                viewModel.anularCobranza(reciboId)
            }
        }
    }

    private fun handleLoadResult(result: CobranzasReciboPreviewState) {
        when (result) {
            is CobranzasReciboPreviewState.CobranzasReciboPreviewIdle -> {
                val loadingFragment = getString(R.string.loading)
                showLoading(loadingFragment)
            }
            is CobranzasReciboPreviewState.CobranzasReciboPreviewSuccess -> {
                android.os.Handler().postDelayed({
                    // Update UI
                    activity?.runOnUiThread {
                        loadData(result)
                    }
                }, 100)
            }
            is CobranzasReciboPreviewState.CobranzasReciboPreviewFailed -> {
                // Failure and warning hide the loading right away, without the delay used on
                // success.
                hideLoading()
                val title = resources.getString(R.string.general_error)
                val msg = result.errorDescription
                val btn = resources.getString(R.string.accept)
                showErrorDialog(title, msg, btn, R.color.error_color,
                    R.drawable.ic_dialog_error)
            }
            is CobranzasReciboPreviewState.CobranzasReciboPreviewWarning-> {
                hideLoading()
                val title = resources.getString(R.string.atencion)
                val msg = result.warningDescription
                val positive = resources.getString(R.string.accept)
                showWarningDialog(title, msg, positive,
                    R.drawable.ic_dialog_warning)
            }
        }
    }

    private fun loadData(cobranzaPreviewResult: CobranzasReciboPreviewState.CobranzasReciboPreviewSuccess) {
        viewModel.selectedRecibo = cobranzaPreviewResult.recibo
        // searchText holds the receipt HTML, which generateAndOpenPdf later renders. Exporting
        // before a successful load uses whatever was stored there earlier.
        viewModel.searchText = cobranzaPreviewResult.shareReciboHtml
        // setup data to display
        binding.noteText.text = resources.getString(R.string.numero_recibo_)+" "+cobranzaPreviewResult.recibo.numeroRecibo
        binding.amountText.text = cobranzaPreviewResult.razonSocial
        binding.subtitleText.text = cobranzaPreviewResult.fecha
        // If formatCurrency returns null, the field shows just "$".
        binding.detailText.text = "$"+(NumberUtils.formatCurrency(cobranzaPreviewResult.totalCobrado) ?: "")
        binding.statusText.text = "$"+(NumberUtils.formatCurrency(cobranzaPreviewResult.totalACuenta) ?: "")
        // A sent receipt can no longer open its voucher. Voiding stays enabled only while the view
        // model allows offline data.
        receiptSent = cobranzaPreviewResult.isSent
        if(cobranzaPreviewResult.isSent) {
            disableComprobanteButton()
            if(!viewModel.canUseOfflineData())
                disableAnularButton()
        }
        // adapter
        binding.itemsRecycler.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.itemsRecycler.layoutManager = layoutManager
        binding.itemsRecycler.addItemDecoration(BottomSpacingDecoration(2))
        // The click callback only reads facturaPedidoItems and does nothing with it.
        adapter = ReciboDetalleAdapter(cobranzaPreviewResult.cobranzasReporteReciboPreviewAdapterList,
           object : IReporteReciboDetalleCallback {
               override fun onImageFacturaPedidoItemClick(reporteReciboPreviewAdapter:
                                                          CobranzasReporteReciboPreviewAdapter, position: Int) {
                    reporteReciboPreviewAdapter.facturaPedidoItems
               }
           })
        binding.itemsRecycler.adapter = adapter
        adapter?.notifyDataSetChanged()
        // iconImage is nullable, so the visibility change is skipped in layouts that lack it.
        binding.iconImage?.visibility = if(cobranzaPreviewResult.isSent) View.VISIBLE else View.GONE
        hideLoading()
    }

    private fun exportPdf() {
        // Without a context the export is skipped silently, because requireContext would throw.
        if(context != null) {
            generateAndOpenPdf()
        }
    }

    private fun generateAndOpenPdf()
    {
        val data = viewModel.searchText

        // cached directory
        val cachedDirectory = MyApp.getOrderListDir()
        val recibo = viewModel.selectedRecibo
        val reciboId = recibo?.reciboId
        // The temp PDF is created in the cache under the app context, with a "pdf" extension.
        val tempPdf = FileManager.getInstance().createTempFile(requireContext(),"pdf", false)
        PDFUtil.generatePDFFromHTML(requireContext(), tempPdf,
            data, object : PDFPrint.OnPDFPrintListener {
                // The exception message becomes the dialog text. A null message shows as "null".
                override fun onError(exception: Exception) {
                    val title = resources.getString(R.string.general_error)
                    val msg = exception.message.toString()
                    val btn = resources.getString(R.string.accept)
                    showErrorDialog(
                        title, msg, btn,
                        R.color.error_color, R.drawable.ic_dialog_error
                    )
                }

                override fun onSuccess(file: File?) {
                    val pdfUri = Uri.fromFile(tempPdf)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority must match the one FileProvider is registered under. Otherwise
                    // getUriForFile throws IllegalArgumentException.
                    var providerStr = resources.getString(R.string.axum2_fileprovider)
                    if(FeatureFlags.isMasUno()) {
                        providerStr = resources.getString(R.string.masuno_fileprovider)
                    }
                    val fileUri = FileProvider.getUriForFile(
                        requireContext(),
                        providerStr, file!!
                    )
                    intent.data = fileUri
                    // The viewer app needs this read grant to open the content URI. Assigning
                    // flags replaces any other flags set on the intent.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // If no app can view PDFs, startActivity throws ActivityNotFoundException.
                    startActivity(intent)
                }
            })
    }
}
