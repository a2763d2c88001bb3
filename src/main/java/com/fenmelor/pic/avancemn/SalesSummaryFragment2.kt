/*
 * Shows a sales progress summary as a table, and for main tabs other than 0 also as a pie chart.
 * The range start comes from the "time" argument. reloadTotals reads the progress cursor from the
 * activity-scoped ReportViewModel and groups rows by category, then by AX or MN+, into Totals
 * objects. addGroupTotals then writes one titled block of rows per category and adds each block's
 * sum into the page totals shown in the summary texts. buildPieData reads the same cursor range
 * again and sums the amount column per category. The sales-hidden flag is read from the view model
 * for every header and row, so both always have the same column count.
 */
package com.fenmelor.pic.avancemn

import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.BusinessProgressPageBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DateUtil
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import javax.inject.Inject
import app.report.ReportViewModel
import pedidos.viewmodel.BaseFragment
import java.util.Locale

class SalesSummaryFragment2 : BaseFragment() {
    companion object {
        /**
         * Both values are read back in onCreate; when no arguments are present, both stay at their
         * defaults of 0.
         */
        fun newInstance(time: Int, mainTabPosition: Int): SalesSummaryFragment2 {
            return SalesSummaryFragment2().apply {
                arguments = Bundle().apply {
                    putInt("time", time)
                    putInt("main_tab_position", mainTabPosition)
                }
            }
        }
    }

    /**
     * Passed to DateUtil.startOfDay to get the lower bound of every cursor query on this page.
     */
    private var timeRange: Int = 0
    private var mainTabPosition: Int = 0

    lateinit var viewModel: ReportViewModel
    lateinit var binding: BusinessProgressPageBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Page-wide sums that addGroupTotals fills in; reloadTotals zeroes them first so that a second
     * reload does not double them.
     */
    private var totalBultos = 0.0
    private var totalUnits = 0.0
    private var totalCap = 0.0
    private var totalSales = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            timeRange = it.getInt("time")
            mainTabPosition = it.getInt("main_tab_position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so fragments of the same activity share this view model;
        // viewModelFactory must already be injected here, or the lateinit access throws.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReportViewModel::class.java)
        binding = BusinessProgressPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val start = DateUtil.startOfDay(timeRange).timeInMillis
        
        // Both branches fill the table; only the pie chart differs, hidden for main tab 0 and
        // built and styled otherwise.
        when (mainTabPosition) {
            0 -> {
                reloadTotals(start)
                binding.categoryProgressChart.visibility = View.GONE
                binding.lineProgressChart.visibility = View.GONE
                binding.chartDetailPepsicoOthers.visibility = View.GONE
            }
            else -> {
                reloadTotals(start)
                binding.categoryProgressChart.visibility = View.GONE
                binding.lineProgressChart.visibility = View.GONE
                binding.chartDetailPepsicoOthers.visibility = View.VISIBLE
                binding.chartDetailPepsicoOthers.data = buildPieData(start)
                binding.chartDetailPepsicoOthers.centerText = createCenterText("Ventas")
                styleChart(binding.chartDetailPepsicoOthers)
            }
        }
    }

    fun createCenterText(text: String): SpannableString {
        val spannable = SpannableString(text)
        return spannable
    }

    fun buildPieData(startDate: Long): PieData {
        // The upper bound is always DateUtil.startOfDay(1); only the lower bound depends on the
        // argument.
        val endDate = DateUtil.startOfDay(1).timeInMillis

        val categoryVisibleMap = LinkedHashMap<String, Double>()

        val cursor = viewModel.getProgressCursor(startDate, endDate)
        while (cursor.moveToNext()) {
            val visible = cursor.getDouble(8)
            // Column 12 is the category and column 8 is the same amount that reloadTotals sums as
            // sales; uppercasing with Locale.ROOT merges categories that differ only in case.
            val category = cursor.getString(12).uppercase(Locale.ROOT)

            // Adds to the running sum for the category, for example 100.0 and 50.0 on two rows of
            // one category give one slice of 150.0.
            categoryVisibleMap[category] = (categoryVisibleMap[category] ?: 0.0) + visible
        }
        cursor.close()

        // Removing and re-inserting moves the OTROS key to the end of the insertion-ordered map,
        // so its slice comes last; other categories keep their first-seen order.
        val otros = categoryVisibleMap.remove("OTROS")
        if (otros != null) categoryVisibleMap["OTROS"] = otros

        val entries = ArrayList<PieEntry>()
        categoryVisibleMap.forEach { (category, value) ->
            entries.add(PieEntry(value.toFloat(), category))
        }

        val dataSet = PieDataSet(entries, "").apply {
            sliceSpace = 2f
            // Colors are taken in order per entry; the chart library reuses them when there are
            // more slices than colors.
            colors = ColorTemplate.MATERIAL_COLORS.toList()
        }
        val data = PieData(dataSet)
        // With setUsePercentValues enabled in styleChart, the slice values are drawn as
        // percentages of the total rather than as amounts.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        return data
    }

    /**
     * Recalcula las agrupaciones, bultos, unidades, CAP y ventas según [viewModel].
     */
    fun reloadTotals(start: Long) {
        // Limpiar la tabla y reiniciar
        binding.tablelayoutA.removeAllViews()
        // Clearing first keeps rows from earlier reloads out of the table.
        binding.tablelayoutA.isShrinkAllColumns = true

        // Resetear
        totalBultos = 0.0
        totalUnits = 0.0
        totalCap = 0.0
        totalSales = 0.0

        // Obtenemos el rango de la consulta
        val endDate = DateUtil.startOfDay(1).timeInMillis

        // Columns used below are 1 company, 2 packages, 3 units, 5 and 6 the two capacity
        // measures, 8 amount and 12 category.
        val data: Cursor = viewModel.getProgressCursor(start, endDate)

        // Mapa: {ADMIN -> {"AX"/"MN+" -> Totals}}
        val adminMap = mutableMapOf<String, MutableMap<String, Totals>>()

        while (data.moveToNext()) {
            val companyName = data.getString(1)
            val bultos = data.getDouble(2)
            val units = data.getDouble(3)
            val capForm = data.getDouble(5)
            val capWeight = data.getDouble(6)
            val orderAmount = data.getDouble(8)
            val categories = data.getString(12).uppercase(Locale.ROOT)


            // Si capWeight>0 y capForm==0, el cap es “pesable”
            val isWeighable = (capWeight > 0.0) && (capForm == 0.0)

            // Mapeamos la compañía a AX o MN+
            val axOrMnPlus = if (companyName == "minegocio") "MN+" else "AX"

            // The outer key is the uppercased category, which becomes the block title; the inner
            // key is AX or MN+, where MN+ is chosen only when the company column equals the one
            // literal and every other value counts as AX.
            val subMap = adminMap.getOrPut(categories) { mutableMapOf() }
            val totals = subMap.getOrPut(axOrMnPlus) {
                Totals()
            }

            // Sumar
            totals.b += bultos
            totals.u += units
            // A row counts as weighable only when capWeight is positive and capForm is exactly 0.
            // For example, capWeight 2.5 with capForm 0 adds 2.5 and sets the flag, while capForm
            // 3 with capWeight 1 adds 3.
            totals.cap += if (isWeighable) capWeight else capForm
            totals.venta += orderAmount

            // Si alguna es pesable => tag
            if (isWeighable) totals.isWeighable = true
        }
        // Closing the cursor here releases it before any views are built.
        data.close()

        // Ponemos encabezados
        val headers = getColumnHeaders()
        // Moves the OTROS block to the end of the map, so it is drawn last; the map from
        // mutableMapOf keeps insertion order.
        val otros = adminMap.remove("OTROS")
        if (otros != null) adminMap["OTROS"] = otros
        // Recorremos el mapa y generamos filas
        adminMap.forEach { (admin, submap) ->
            addGroupTotals(headers, admin, submap)
        }

        // Actualizar textos
        binding.numberOfPackagesText.text = "${getString(R.string.bultos)}:\n${totalBultos}"
        // The package and unit totals are printed as raw doubles, for example 12.0, unlike the
        // table cells, which are rounded with %.0f.
        binding.numberOfUnitsText.text = "${getString(R.string.unidades)}:\n${totalUnits}"
        // Uses the default locale, so the decimal separator follows the device settings.
        val capFormattedD = String.format("%.3f", totalCap)

        binding.totalCapacityText.text = "Cap.:\n$capFormattedD"

        // Ventas solo si no están ocultas
        if (!viewModel.isSalesHidden()) {
            binding.totalSaleText.visibility = View.VISIBLE
            // The flag is read again when each row is built, so the summary text and the table
            // columns agree only while the flag does not change during one reload.
            binding.totalSaleText.text = "Venta:\n${String.format("$%.2f", totalSales)}"
        } else {
            binding.totalSaleText.visibility = View.GONE
        }
    }

    /**
     * Agrega filas a la tabla: un título, un encabezado, una fila por AX y MN+ y una fila “VENTA” con la suma.
     */
    private fun addGroupTotals(
        headers: Array<String>,
        admin: String,
        subMap: Map<String, Totals>
    ) {
        // Título
        addTitleRow(binding.tablelayoutA, admin)
        // Encabezado
        addTableRow(binding.tablelayoutA, headers, true)

        // AX
        val axTotals = subMap["AX"] ?: Totals()
        // MN+
        val mnPlusTotals = subMap["MN+"] ?: Totals()

        // A missing AX or MN+ entry becomes an empty Totals, so each block always shows both rows,
        // with zeros when needed.
        val axRow = buildRowCells("AX", axTotals)
        val mnPlusRow = buildRowCells("MN+", mnPlusTotals)

        // The combined row adds both origins and marks itself weighable if either one is; for
        // example, AX packages 10 and MN+ packages 4 give 14 under the label VENTA.
        val sumTotals = Totals(
            b = axTotals.b + mnPlusTotals.b,
            u = axTotals.u + mnPlusTotals.u,
            cap = axTotals.cap + mnPlusTotals.cap,
            venta = axTotals.venta + mnPlusTotals.venta,
            isWeighable = axTotals.isWeighable || mnPlusTotals.isWeighable
        )
        val sumRow = buildRowCells("VENTA", sumTotals)

        // Añadir filas
        addTableRow(binding.tablelayoutA, axRow, false)
        addTableRow(binding.tablelayoutA, mnPlusRow, false)
        addTableRow(binding.tablelayoutA, sumRow, false)

        // Sumar a los totales globales
        totalBultos += sumTotals.b
        // Only the combined figures go into the page totals, so each cursor row is counted once.
        totalUnits += sumTotals.u
        totalCap += sumTotals.cap
        totalSales += sumTotals.venta
    }

    /**
     * Retorna las celdas de una fila, con el sufijo " kg" en el CAP si es pesable.
     */
    private fun buildRowCells(title: String, totals: Totals): Array<String> {
        // Three decimals for capacity; packages and units below are rounded to whole numbers and
        // the amount is given two decimals after a dollar sign.
        val capFormattedD = String.format("%.3f", totals.cap)

        val emoji = if (totals.isWeighable) " kg" else ""

        // Drops the amount cell when sales are hidden, giving 4 cells instead of 5 to match the
        // header width from getColumnHeaders.
        return if (!viewModel.isSalesHidden()) {
            arrayOf(
                title,
                String.format("%.0f", totals.b),
                String.format("%.0f", totals.u),
                capFormattedD + emoji,
                String.format("$%.2f", totals.venta)
            )
        } else {
            arrayOf(
                title,
                String.format("%.0f", totals.b),
                String.format("%.0f", totals.u),
                capFormattedD + emoji
            )
        }
    }

    private fun getColumnHeaders(): Array<String> {
        // The header count, 4 or 5, decides which weight set addTableRow uses and the weight of
        // the title cell.
        return if (viewModel.isSalesHidden()) {
            arrayOf(
                "DESC",
                "BULTO",
                "UNI",
                "CAP"
            )
        } else {
            arrayOf(
                "DESC",
                "BULTO",
                "UNI",
                "CAP",
                "VENTA"
            )
        }
    }

    /**
     * Agrega una fila de título.
     */
    private fun addTitleRow(tl: TableLayout, title: String) {
        val headers = getColumnHeaders()
        val titleRow = TableRow(context)
        val tvTitle = TextView(context).apply {
            // The single title cell has zero width and a weight equal to the column count, so it
            // takes the free width of its row.
            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                headers.size.toFloat()
            )
            text = title
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
            setPadding(12, 16, 12, 8)
        }
        titleRow.addView(tvTitle)
        tl.addView(titleRow)
    }

    /**
     * Agrega una fila a la tabla con las columnas [columns].
     */
    fun addTableRow(
        tl: TableLayout, columns: Array<String>, isHeader: Boolean, vararg largeColumnPos: Int
    ) {
        val row = TableRow(context).apply {
            if (isHeader) {
                // Resaltamos encabezado con color gris
                setBackgroundColor(Color.parseColor("#c0c0c0"))
            }
            // Each row fills the table width, and its height follows its tallest cell.
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT,
            )
        }

        // Configuramos “weights” para cada columna
        val weightArray: FloatArray = when (columns.size) {
            // The weights sum to 100 for 5 columns and to 75 for 4; any other count gets equal
            // weights of 1.
            5 -> floatArrayOf(20f, 15f, 15f, 25f, 25f)
            4 -> floatArrayOf(20f, 15f, 15f, 25f)
            else -> FloatArray(columns.size) { 1f }
        }

        columns.forEachIndexed { index, col ->
            row.addView(TextView(context).apply {
                // The guard gives weight 1 to any column beyond the weight array.
                layoutParams = TableRow.LayoutParams(
                    0, TableRow.LayoutParams.WRAP_CONTENT,
                    if (index in weightArray.indices) weightArray[index] else 1f
                )
                textSize = 14f
                setPadding(8, 8, 8, 8)
                text = col
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // The description column is aligned to the start and all number columns to the
                // end.
                gravity = if (index == 0) Gravity.START else Gravity.END

                if (isHeader) {
                    setTypeface(typeface, Typeface.BOLD)
                }
                // Only the first position passed in largeColumnPos is truncated with an ellipsis.
                if (largeColumnPos.isNotEmpty() && index == largeColumnPos[0]) {
                    ellipsize = TextUtils.TruncateAt.END
                }

                // Each cell wraps to at most 3 lines.
                maxLines = 3
            })
        }
        tl.addView(row)
    }

    /**
     * Mutable sums for one group; b is packages, u is units, cap is capacity, venta is the amount,
     * and isWeighable marks that capacity came from the weight measure.
     */
    data class Totals(
        var b: Double = 0.0,
        var u: Double = 0.0,
        var cap: Double = 0.0,
        var venta: Double = 0.0,
        var isWeighable: Boolean = false
    )

    fun styleChart(chart: com.github.mikephil.charting.charts.PieChart) {
        chart.isDrawHoleEnabled = true
        chart.holeRadius = 30f
        chart.setTransparentCircleRadius(50f)
        /**
         * Turns on percentage display, which works with the PercentFormatter set in buildPieData.
         */
        chart.setUsePercentValues(true)
        chart.setExtraOffsets(5f, 10f, 5f, 10f)

        val desc = Description().apply { isEnabled = false }
        chart.description = desc
        /**
         * Slice labels are off and touch is disabled, so categories are named only in the legend
         * and the chart cannot be tapped.
         */
        chart.setDrawEntryLabels(false)
        chart.setNoDataText("")
        chart.setTouchEnabled(false)

        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.yEntrySpace = 0f
        legend.yOffset = 0f

        /**
         * Animates both axes over 2000 ms; invalidate then forces a redraw with the new data and
         * style.
         */
        chart.animateXY(2000, 2000)
        chart.invalidate()
    }
}
