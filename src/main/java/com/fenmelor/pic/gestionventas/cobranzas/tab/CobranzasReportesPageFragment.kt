/*
 * Shows one page of a collections report: either a list of receipts or a pie chart of collected
 * amounts by payment type, chosen by the "type" argument. onCreateView gets the activity-scoped
 * CollectionsReportViewModel, inflates the binding and reads the type. onViewCreated then
 * subscribes resultObserver to the report results. Each emitted state passes through the companion
 * helpers, which show loading for the empty state and otherwise bind the data a little later on
 * the UI thread. Sharing a receipt stores its HTML in the view model, renders it to a PDF file and
 * opens it through a FileProvider URI.
 */
package com.fenmelor.pic.gestionventas.cobranzas.tab

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.CobranzasReportState
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteRecibosAdapter
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteRecibosUIAdapter
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteResumenAdapter
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasReporteEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tejpratapsingh.pdfcreator.utils.FileManager
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import app.databinding.CobranzasReportesRecibosBinding
import config.FeatureFlags
import androidx.core.content.res.ResourcesCompat
import android.print.PDFPrint
import app.collections.CobranzasReportesFragmentDirections
import app.collections.CollectionsReportViewModel
import java.io.File
import java.text.NumberFormat
import javax.inject.Inject

/**
 * onCreateView must run before onViewCreated and bindResult, because viewModel, binding and
 * cobranzasReporteType are lateinit and set there. viewModelFactory must already be injected when
 * onCreateView reads it.
 */
class CobranzasReportesPageFragment : BaseFragment() {

    /**
     * Read once in onCreateView to build the activity-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so receipts, the selected receipt and searchText outlive this
     * fragment's view. Other fragments of that activity that request the same class share them.
     */
    lateinit var viewModel: CollectionsReportViewModel

    /**
     * Replaced by a new inflation on every onCreateView call.
     */
    lateinit var binding: CobranzasReportesRecibosBinding

    /**
     * Taken from the "type" argument and decides both the visible views and the branch in
     * bindResult. A missing argument fails on the !! in onCreateView.
     */
    lateinit var cobranzasReporteType: CobranzasReporteEnum

    /**
     * Rebuilt on every RECIBOS result and stays null until the first one arrives.
     */
    private var recibosAdapter: CobranzasReporteRecibosUIAdapter? = null

    /**
     * Holds the bundle from the last onViewCreated. It is non-null only when the view is restored,
     * and bindResult uses it to decide whether to reuse viewModel.receipts.
     */
    private var savedState: Bundle? = null

    /**
     * onRequestPermissionsResult compares against this request code. Results with any other code
     * are ignored here.
     */
    private val storagePermissionCode = 100

    /**
     * Created once per fragment instance, so each new view registers this same observer object
     * again.
     */
    private val resultObserver =
        Observer<CobranzasReportState> { result -> handleResult(this, result) }

    /**
     * Stateless helpers that take the fragment explicitly instead of capturing it.
     */
    companion object {
        /**
         * The empty state only shows the loading text. Every other state is bound 100 ms later on
         * the Looper of the calling thread, and that delayed call is not tied to the view
         * lifecycle.
         */
        private fun handleResult(
            fragment: CobranzasReportesPageFragment,
            result: CobranzasReportState
        ) {
            if (result is CobranzasReportState.CobranzasReportEmptyState) {
                fragment.showLoading(fragment.getString(R.string.loading))
            } else {
                Handler().postDelayed({ dispatchResultOnUi(fragment, result) }, 100)
            }
        }

        /**
         * When the fragment has no activity at that moment, activity is null and the result is
         * dropped without binding.
         */
        private fun dispatchResultOnUi(
            fragment: CobranzasReportesPageFragment,
            result: CobranzasReportState
        ) {
            fragment.activity?.runOnUiThread { runResultOnUi(fragment, result) }
        }

        /**
         * Any non-empty state must be a CobranzasReportesDataResult, otherwise the cast throws
         * ClassCastException.
         */
        private fun runResultOnUi(
            fragment: CobranzasReportesPageFragment,
            result: CobranzasReportState
        ) {
            fragment.bindResult(result as CobranzasReportState.CobranzasReportesDataResult)
        }
    }

    /**
     * Fills the header texts and copies fechaMinima into the view model, then builds either the
     * receipt list or the chart for the page type. It ends by hiding the loading shown for the
     * empty state. When razonSocial is null, dateText is hidden and the adapter flag becomes true.
     */
    fun bindResult(result: CobranzasReportState.CobranzasReportesDataResult) {
        if (result.razonSocial != null) {
            binding.dateText.text = result.razonSocial
        } else {
            binding.dateText.visibility = View.GONE
        }
        // If formatCurrency returns null, the text falls back to a bare "$".
        binding.amountText.text = "$" + (NumberUtils.formatCurrency(result.totalCobrado) ?: "")
        binding.titleText.text = "$" + (NumberUtils.formatCurrency(result.totalACuenta) ?: "")
        binding.noteText.text = result.fechaDesde + " - " + result.fechaHasta
        // Kept in the shared view model so it stays available after this view is gone.
        viewModel.fechaMinima = result.fechaMinima
        when (cobranzasReporteType) {
            CobranzasReporteEnum.RECIBOS -> {
                binding.recyclerView.setHasFixedSize(false)
                val layoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.addItemDecoration(
                    BottomSpacingDecoration(2)
                )
                // Reuse the stored list when the view is restored, unless a refresh was requested
                val receiptsList = if (savedState != null &&
                    viewModel.receipts.size != 0 &&
                    !result.refresh
                ) {
                    viewModel.receipts
                } else {
                    // A fresh result replaces the stored list, so a later restore without refresh
                    // reuses it. The first bind always lands here, because savedState is null
                    // then.
                    viewModel.receipts = result.reporteRecibosAdapter
                    result.reporteRecibosAdapter
                }
                // The callback closes over this fragment and the view model, so list clicks act on
                // the current view model state.
                recibosAdapter = CobranzasReporteRecibosUIAdapter(receiptsList, object :
                    CobranzasReporteRecibosUIAdapter.IReportesReciboCallback {
                    // callBackStatus true starts the share. false only shows a warning dialog and
                    // leaves the stored selection as it was.
                    override fun onSharedClick(
                        value: CobranzasReporteRecibosAdapter,
                        position: Int,
                        callBackStatus: Boolean
                    ) {
                        if (callBackStatus) {
                            viewModel.selectedRecibo = value.recibo
                            // Must be set before shareReportIfAttached, because createAndSharePdf
                            // reads the HTML from viewModel.searchText.
                            viewModel.searchText = value.shareReciboHTML
                            shareReportIfAttached()
                        } else {
                            this@CobranzasReportesPageFragment.showCustomDialog(
                                resources.getString(R.string.atencion),
                                resources.getString(R.string.warning_msg_recibo_debe_enviarse),
                                resources.getString(R.string.accept),
                                R.drawable.ic_dialog_warning,
                                "",
                                true
                            )
                        }
                    }

                    // Opens the receipt preview with this receipt's id and false as the second
                    // argument.
                    override fun onViewClick(value: CobranzasReporteRecibosAdapter, position: Int) {
                        this@CobranzasReportesPageFragment.navigate(
                            CobranzasReportesFragmentDirections.actionToReciboPreview(
                                    value.recibo.reciboId,
                                    false
                                ),
                        )
                    }
                }, !(result.razonSocial != null))
                binding.recyclerView.adapter = recibosAdapter
                recibosAdapter?.notifyDataSetChanged()
            }

            CobranzasReporteEnum.RESUMEN -> {
                // requireContext throws if the fragment is detached. A null resumen object later
                // fails on the !! in createPieData.
                updateChart(requireContext(), result.reporteResumenAdapter)
            }
        }
        hideLoading()
    }

    /**
     * Sets the three lateinit fields in order: viewModel, then binding, then cobranzasReporteType.
     * onViewCreated relies on all of them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing requireActivity() as the owner scopes the model to the activity instead of this
        // fragment.
        viewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(CollectionsReportViewModel::class.java)
        binding = CobranzasReportesRecibosBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // For example, arguments holding "type" = RESUMEN give the chart branch. An argument of
        // another type throws on the cast.
        cobranzasReporteType = (arguments?.getSerializable("type") as CobranzasReporteEnum?)!!
        return binding.root // Return the view from the binding object
    }

    /**
     * Runs before super, while viewLifecycleOwner is still valid, so the view model gets the owner
     * whose observers should go.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Only storagePermissionCode is handled. An empty grantResults array, as when the request is
     * cancelled, counts as denied and shows the permission dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createAndSharePdf()
            } else {
                showCustomDialog(
                    getString(R.string.request_permission_title),
                    getString(R.string.export_file_permission_denied_text),
                    getString(R.string.accept),
                    R.drawable.ic_dialog_exclamation,
                    "PERMISSION"
                )
            }
        }
    }

    /**
     * A share click that arrives while the fragment has no context is ignored.
     */
    private fun shareReportIfAttached() {
        context?.let { createAndSharePdf() }
    }

    /**
     * Reads the receipt HTML from viewModel.searchText and creates a temp file with the fixed name
     * "pdf". PDFUtil renders the HTML into that file and reports the outcome to PdfShareCallback.
     */
    private fun createAndSharePdf() {
        val content = viewModel.searchText
        val orderListDir = MyApp.getOrderListDir()
        viewModel.selectedRecibo?.reciboId
        val fileName = "pdf"
        val file = FileManager.getInstance().createTempFile(
            requireContext(),
            fileName,
            false
        )
        // Rendering finishes through the listener and not through a return value. The view intent
        // is only started from onSuccess.
        PDFUtil.generatePDFFromHTML(
            requireContext(),
            file,
            content,
            PdfShareCallback(file, this, orderListDir, "image/pdf")
        )
    }

    /**
     * Listener holding the target file and the fragment. On error it shows a dialog, and on
     * success it opens the PDF.
     */
    class PdfShareCallback(
        private val file: File,
        private val fragment: CobranzasReportesPageFragment,
        private val listDir: String,
        private val mimeType: String
    ) : PDFPrint.OnPDFPrintListener {
        /**
         * A null exception message turns into the text "null" through toString().
         */
        override fun onError(e: Exception) {
            fragment.showCustomDialog(
                fragment.resources.getString(R.string.general_error),
                e.message.toString(),
                fragment.resources.getString(R.string.accept),
                R.color.error_color,
                R.drawable.ic_dialog_error
            )
        }

        /**
         * Builds a content URI for the file passed in and grants the viewer read access. If no app
         * can handle ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
         */
        override fun onSuccess(file: File?) {
            val fileUri = Uri.fromFile(this.file)

            val mShareIntent = Intent(Intent.ACTION_VIEW)

            // The authority must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException. The alternate flavor uses its own
            // authority.
            var provider = fragment.resources.getString(R.string.axum2_fileprovider)
            if (FeatureFlags.isAlternateFlavor()) {
                provider = fragment.resources.getString(R.string.masuno_fileprovider)
            }
            // A null file argument throws on the !!.
            mShareIntent.data = FileProvider.getUriForFile(
                fragment.requireContext(), provider, file!!
            )
            // Assigning flags replaces any flags the intent had, so read permission is the only
            // flag set.
            mShareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            fragment.startActivity(mShareIntent)
        }

    }

    /**
     * Always reports the navigation as handled after delegating to navigateUp.
     */
    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    /**
     * Saves the restore bundle, subscribes to results and sets visibility for the page type. It
     * also installs a back handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedState = savedInstanceState
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed. It resumes on
        // the next onViewCreated.
        viewModel.observe(
            viewLifecycleOwner,
            viewModel.getReportesResultLiveData(),
            resultObserver
        )

        when (cobranzasReporteType) {
            CobranzasReporteEnum.RECIBOS -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.totalLayout.visibility = View.GONE
            }

            CobranzasReporteEnum.RESUMEN -> {
                binding.recyclerView.visibility = View.GONE
                binding.totalLayout.visibility = View.VISIBLE
            }
        }

        // Bound to viewLifecycleOwner and enabled from the start. While the view exists, back
        // clears the view model filters before navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearFilters()
                    onSupportNavigateUp()
                }
            }
        )
    }

    /**
     * Chart values arrive already in percent, so they are divided by 100 before formatting with
     * the percent NumberFormat. For example, 25f becomes 0.25 and then "25%" in the default
     * locale. With no fraction digits, 33.3f shows as "33%".
     */
    class PercentValueFormatter : ValueFormatter() {
        // Format values as plain percentages
        private val percentFormat = NumberFormat.getPercentInstance() // Get percentage format

        override fun getFormattedValue(value: Float): String {
            val percentageValue = value
            return percentFormat.format(percentageValue / 100) // Format as percentage
        }
    }

    /**
     * The entries list is handed to the data set first and filled afterwards. Each positive
     * category becomes one slice whose value is its share of the total in percent, labelled with
     * its name and formatted amount. The colors list is then filtered so it lines up with the
     * slices that were actually added.
     */
    fun createPieData(
        context: Context,
        cobranzasReporteResumenAdapter: CobranzasReporteResumenAdapter?
    ): PieData {
        val entries = ArrayList<PieEntry>()
        val dataSet = PieDataSet(
            entries,
            ""
        )
        dataSet.sliceSpace = 4f
        // A null adapter throws here. Example: efectivo 300, cheque 100 and all others 0 give a
        // total of 400.
        val totalValue =
            cobranzasReporteResumenAdapter!!.efectivo + cobranzasReporteResumenAdapter.cheque +
                    cobranzasReporteResumenAdapter.retenciones +
                    cobranzasReporteResumenAdapter.otros +
                    cobranzasReporteResumenAdapter.depositoBancario +
                    cobranzasReporteResumenAdapter.otrosValores +
                    cobranzasReporteResumenAdapter.transferencia

        // The order here must match the order in which entries are added and the order of the
        // shown list. That order is efectivo, cheque, retenciones, depositoBancario, otros,
        // otrosValores, transferencia.
        val colors = listOf(
            ContextCompat.getColor(context, R.color.dot_efectivo), // Color for Efectivo
            ContextCompat.getColor(context, R.color.dot_cheque), // Color for Cheque
            ContextCompat.getColor(context, R.color.dot_retenciones), // Color for Retenciones
            ContextCompat.getColor(context, R.color.dot_depositobancario), // Color for Depósito Bancario
            ContextCompat.getColor(context, R.color.dot_otros), // Color for Otros
            ContextCompat.getColor(context, R.color.dot_otros_valores), // Color for otros valores
            ContextCompat.getColor(context, R.color.dot_transferencia) // Color for transferencia
        )

        val data = PieData(dataSet)
        data.setValueTextSize(12f) // Optional: Set text size for values

        // With nothing collected, one gray slice of 100 fills the ring. Its value text is
        // transparent, and the percent formatter is not set in this branch.
        if (totalValue == 0.0) {
            // If total is zero, show a single gray slice (100%)
            entries.add(PieEntry(100f, 0))
            dataSet.colors = listOf(
                resources.getColor(
                    R.color.light_gray
                )
            ) // Set color for the slice
            data.setValueTextColor(Color.TRANSPARENT)  // Optional: Set text color
        } else {
            // Add data only if the value is greater than zero
            if (cobranzasReporteResumenAdapter.efectivo * 100 / totalValue > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.efectivo * 100.0f / totalValue).toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.efectivo)}: $${
                            NumberUtils.formatCurrency(
                                cobranzasReporteResumenAdapter.efectivo
                            ) ?: ""
                        }"
                    }
                )
            }
            if (cobranzasReporteResumenAdapter.cheque * 100 / totalValue > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.cheque * 100.0f / totalValue).toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.cheque)}: $${
                            NumberUtils.formatCurrency(
                                cobranzasReporteResumenAdapter.cheque
                            ) ?: ""
                        }"
                    }
                )
            }
            if (cobranzasReporteResumenAdapter.retenciones * 100 / totalValue > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.retenciones * 100.0f / totalValue).toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.retenciones)}: $${
                            NumberUtils.formatCurrency(cobranzasReporteResumenAdapter.retenciones) ?: ""
                        }"
                    }
                )
            }
            if (cobranzasReporteResumenAdapter.depositoBancario * 100 / totalValue > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.depositoBancario * 100.0f / totalValue)
                            .toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.deposito_bancario)}: $${
                            NumberUtils.formatCurrency(
                                cobranzasReporteResumenAdapter.depositoBancario
                            ) ?: ""
                        }"
                    }
                )
            }
            if (cobranzasReporteResumenAdapter.otros * 100 / totalValue > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.otros * 100.0f / totalValue).toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.otros)}: $${
                            NumberUtils.formatCurrency(cobranzasReporteResumenAdapter.otros) ?: ""
                        }"
                    }
                )
            }
            if ((cobranzasReporteResumenAdapter.otrosValores * 100 / totalValue) > 0) {
                entries.add(
                    PieEntry(
                        ((cobranzasReporteResumenAdapter.otrosValores * 100.0f) / totalValue)
                            .toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.otros_valores)}: $${
                            NumberUtils.formatCurrency(
                                cobranzasReporteResumenAdapter.otrosValores
                            ) ?: ""
                        }"
                    }
                )
            }
            // Uses the Int literal 100 instead of 100.0f, but it computes the same share as the
            // other categories.
            if ((cobranzasReporteResumenAdapter.transferencia * 100 / totalValue) > 0) {
                entries.add(
                    PieEntry(
                        (cobranzasReporteResumenAdapter.transferencia * 100 / totalValue).toFloat(),
                        0
                    ).apply {
                        label = "${resources.getString(R.string.transferencia)}: $${
                            NumberUtils.formatCurrency(
                                cobranzasReporteResumenAdapter.transferencia
                            ) ?: ""
                        }"
                    }
                )
            }

            // Set custom label formatter to show only percentages
            dataSet.valueFormatter = PercentValueFormatter()

            // Colors are applied to entries by position, not by category, so the colors of
            // skipped categories are left out to keep each entry on its own color.
            val shown = listOf(
                cobranzasReporteResumenAdapter.efectivo * 100 / totalValue > 0,
                cobranzasReporteResumenAdapter.cheque * 100 / totalValue > 0,
                cobranzasReporteResumenAdapter.retenciones * 100 / totalValue > 0,
                cobranzasReporteResumenAdapter.depositoBancario * 100 / totalValue > 0,
                cobranzasReporteResumenAdapter.otros * 100 / totalValue > 0,
                (cobranzasReporteResumenAdapter.otrosValores * 100 / totalValue) > 0,
                (cobranzasReporteResumenAdapter.transferencia * 100 / totalValue) > 0
            )
            // Example: if only efectivo and otros are positive, shown is true only at indexes 0
            // and 4. That keeps dot_efectivo and dot_otros for the two slices.
            dataSet.colors = colors.filterIndexed { index, _ -> shown[index] } // Set colors in pie data set

            // The next line sets the value text color on the whole data object afterwards, so
            // values are drawn in white.
            dataSet.valueTextColor = ContextCompat.getColor(context, R.color.primary_text)
            data.setValueTextColor(Color.WHITE) // Optional: Set text color

        }
        return data
    }

    /**
     * Styles the first occurrence of target in text. target must occur there, because indexOf
     * returns -1 otherwise and setSpan then gets an invalid range.
     */
    private fun setSpanStyle(
        spannable: SpannableString,
        text: String,
        target: String,
        textColor: Int,
        relativeSize: Float
    ) {
        val start = text.indexOf(target)

        // Apply foreground color span
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply relative size span for text size
        spannable.setSpan(
            RelativeSizeSpan(relativeSize),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Text and target are the same string, so the whole center text gets the primary text color at
     * 2.5 times its size.
     */
    fun createCenterText(centerText: String): SpannableString {
        val spannable = SpannableString("" + centerText)
        val labelText = spannable.toString()
        setSpanStyle(
            spannable,
            labelText,
            centerText,
            ContextCompat.getColor(requireContext(), R.color.primary_text),
            2.5f
        )

        return spannable
    }

    /**
     * Order matters: data and center text are set first, then the display options, and invalidate
     * comes last to redraw. The entry labels feed the legend, because slice text is turned off.
     */
    fun configureChart(
        context: Context,
        chart: PieChart,
        cobranzasReporteResumenAdapter: CobranzasReporteResumenAdapter?
    ) {
        chart.data = createPieData(context, cobranzasReporteResumenAdapter)
        // The span scales the size set by setCenterTextSize below, so the label draws at 2.5 × 6.
        chart.centerText = createCenterText(resources.getString(R.string.tipos_de_pago))
        chart.setCenterTextTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_regular)
        ) // Set custom font
        chart.setCenterTextSize(6f)  // Set text size for the center text
        // configure the hole
        chart.holeRadius = 65f
        chart.transparentCircleRadius = 65f

        chart.setDrawRoundedSlices(false)

        var description = Description()
        chart.description = description.apply {
            isEnabled = false
        }

        chart.setDrawSliceText(false)

        chart.setNoDataText("")

        chart.setTouchEnabled(false)

        // The chart converts each value to its share of the sum before formatting. The entries
        // already sum to about 100, so 75f stays about 75 before PercentValueFormatter shows
        // "75%".
        chart.setUsePercentValues(true)

        // Add padding to make space for the legend
        chart.setExtraOffsets(0f, 0f, 25f, 5f)

        // Enable and display the legend
        chart.legend.isEnabled = true

        // Configure the legend position and direction
        chart.legend.apply {
            // Display on the right side
            verticalAlignment = Legend.LegendVerticalAlignment.TOP // Align to the top of the chart
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT // Align to the right

            // Display in vertical orientation
            orientation = Legend.LegendOrientation.VERTICAL
            // Zero vertical spacing packs the legend rows tightly in the top-right corner. The 25f
            // right offset set earlier leaves room for the legend.
            yEntrySpace = 0f // Space between entries to prevent overlap
            yOffset = 0f // Align closer to the top, adjust if needed

            // Optionally set text size and color for better readability
            textSize = 12f
            textColor = ContextCompat.getColor(context, R.color.primary_text)
        }

        // Both axes use the same duration from the integer resource, so the slices grow and sweep
        // in together.
        chart.animateXY(
            resources.getInteger(R.integer.animation_duration),
            resources.getInteger(R.integer.animation_duration)
        )
        chart.invalidate()
    }

    /**
     * Draws into binding.pieChart, so it needs the binding from onCreateView. Each call rebuilds
     * the data and the settings from scratch.
     */
    fun updateChart(
        context: Context,
        cobranzasReporteResumenAdapter: CobranzasReporteResumenAdapter?
    ) {
        val chart = binding.pieChart

        configureChart(context, chart, cobranzasReporteResumenAdapter)
    }
}
