/*
 * Builds a sales summary table for the range between DateUtil.startOfDay(time) and
 * DateUtil.startOfDay(1). loadData reads the view model's sales cursor and groups rows first by
 * uppercased product type, then by origin: "MN+" when the sell-from value is "minegocio",
 * otherwise "AX". It then renders one section per type through addSection. addSection adds each
 * subtotal to the fragment's running total fields, which loadData resets beforehand and writes
 * into the four summary texts afterwards. Compact mode drops the sales column, giving four columns
 * instead of five.
 */
package com.fenmelor.pic.avancemn

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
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
import app.report.ReportViewModel
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class SalesSummaryFragment : BaseFragment() {

    lateinit var viewModel: ReportViewModel
    private lateinit var binding: BusinessProgressPageBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read from the "time" argument in onCreate, and stays 0 when there are no arguments.
     */
    private var time: Int = 0
    /**
     * These are grand totals across all sections, reset at the start of loadData and increased
     * only by addSection.
     */
    private var bultos = 0.0
    private var unidades = 0.0
    private var cap = 0.0
    private var ventaTotal = 0.0

    /**
     * Holds the accumulated values for one type and origin pair. isWeighable stays true once any
     * contributing row was weighable, and that adds a " kg" suffix to the capacity cell.
     */
    data class Totals(
        var b: Double = 0.0,
        var u: Double = 0.0,
        var cap: Double = 0.0,
        var venta: Double = 0.0,
        var isWeighable: Boolean = false
    )

    companion object {
        fun newInstance(time: Int) = SalesSummaryFragment().apply {
            arguments = Bundle().apply {
                putInt("time", time)
            }
        }
        /**
         * Produces four cells in compact mode and five otherwise, matching getColumnHeaders so
         * addRow picks the same weights for headers and data. For example, b=3.0 and weighable
         * cap=1.5 give "3" and "1.500 kg".
         */
        private fun buildRowValues(fragment: SalesSummaryFragment, label: String, t: Totals): Array<String> {
            val capStr = if (t.isWeighable)
                String.format("%.3f", t.cap) + " kg"
            else
                String.format("%.3f", t.cap)

            return if (fragment.viewModel.isCompactMode()) {
                arrayOf(label,
                    String.format("%.0f", t.b),
                    String.format("%.0f", t.u),
                    capStr)
            } else {
                arrayOf(label,
                    String.format("%.0f", t.b),
                    String.format("%.0f", t.u),
                    capStr,
                    String.format("$%.2f", t.venta))
            }
        }

        /**
         * A missing origin falls back to an empty Totals, so the AX, MN+ and SUBT rows always
         * appear, with zeros if needed. For example, AX b=2 and MN+ b=3 give a SUBT b of 5.
         */
        fun addSection(
            fragment: SalesSummaryFragment,
            headers: Array<String>,
            title: String,
            groupedData: Map<String, Totals>
        ) {
            fragment.addHeader(fragment.binding.tablelayoutA, title)
            fragment.addRow(fragment.binding.tablelayoutA, headers, true)

            val axT = groupedData["AX"] ?: Totals()
            val mnT = groupedData["MN+"] ?: Totals()
            val subT = Totals(
                b = axT.b + mnT.b,
                u = axT.u + mnT.u,
                cap = axT.cap + mnT.cap,
                venta = axT.venta + mnT.venta,
                isWeighable = axT.isWeighable || mnT.isWeighable
            )

            fragment.addRow(fragment.binding.tablelayoutA, buildRowValues(fragment, "AX", axT), false)
            fragment.addRow(fragment.binding.tablelayoutA, buildRowValues(fragment, "MN+", mnT), false)
            fragment.addRow(fragment.binding.tablelayoutA, buildRowValues(fragment, "SUBT", subT), false)

            // Only the subtotal feeds the grand totals, so they equal the sum of every SUBT row.
            fragment.bultos += subT.b
            fragment.unidades += subT.u
            fragment.cap += subT.cap
            fragment.ventaTotal += subT.venta

            fragment.addSpacer(fragment.binding.tablelayoutA)
        }
    }

    /**
     * Only the first entry of ellipsizeColumns is honoured, and the callers here pass none.
     */
    private fun addRow(layout: TableLayout, cells: Array<String>, highlight: Boolean, vararg ellipsizeColumns: Int) {
        val row = TableRow(context).apply {
            if (highlight) {
                setBackgroundColor(Color.parseColor("#c0c0c0"))
            }
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // The four-column weights sum to 75 and the five-column weights sum to 100. Any other
        // column count gets equal weights of 1.
        val weights = when (cells.size) {
            4 -> floatArrayOf(20f, 15f, 15f, 25f)
            5 -> floatArrayOf(20f, 15f, 15f, 25f, 25f)
            else -> FloatArray(cells.size) { 1f }
        }

        cells.forEachIndexed { i, value ->
            val textView = TextView(context).apply {
                // A zero width with a weight makes the cells share the row width in proportion to
                // their weights.
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,
                    weights.getOrElse(i) { 1f }
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(8, 8, 8, 8)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // The label column is start-aligned and the numeric columns are end-aligned.
                gravity = if (i == 0) Gravity.START else Gravity.END
                if (highlight) setTypeface(typeface, Typeface.BOLD)
                if (ellipsizeColumns.isNotEmpty() && i == ellipsizeColumns[0]) {
                    ellipsize = TextUtils.TruncateAt.END
                }
                maxLines = 3
                text = value
            }
            row.addView(textView)
        }

        layout.addView(row)
    }




    fun addSpacer(layout: TableLayout) {
        val row = TableRow(context)
        val spacer = View(context).apply {
            // The height of 16 is in raw pixels, not dp.
            layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, 16
            )
        }
        row.addView(spacer)
        layout.addView(row)
    }

    fun addHeader(layout: TableLayout, title: String) {
        val headers = getColumnHeaders()
        val row = TableRow(context)
        val titleView = TextView(context).apply {
            // The weight equals the column count, so the single title cell fills the row like a
            // full set of columns.
            layoutParams = TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, headers.size.toFloat()
            )
            text = title
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(12, 16, 12, 8)
        }
        row.addView(titleView)
        layout.addView(row)
    }


    fun loadData() {
        // Clearing first lets repeated calls rebuild the table without duplicating rows.
        binding.tablelayoutA.removeAllViews()
        binding.tablelayoutA.setShrinkAllColumns(true)

        // The totals must be zeroed here because addSection only ever adds to them.
        bultos = 0.0
        unidades = 0.0
        cap = 0.0
        ventaTotal = 0.0

        val startOfDay = DateUtil.startOfDay(time).timeInMillis
        val endOfDay   = DateUtil.startOfDay(1).timeInMillis

        val cursor = viewModel.querySales(startOfDay, endOfDay)
        val grouped = mutableMapOf<String, MutableMap<String, Totals>>()

        // The cursor columns are read by fixed index. A row counts as weighable when its sale line
        // is positive and its per-unit capacity is zero. For example, pxu=0 and saleLine=2.5 make
        // the row weighable, and it adds 2.5 to capacity.
        while (cursor.moveToNext()) {
            val sellFrom = cursor.getString(1)
            val ppb = cursor.getDouble(2)
            val upb = cursor.getDouble(3)
            val pxu = cursor.getDouble(5)
            val saleLine = cursor.getDouble(6)
            val totPrice = cursor.getDouble(8)
            // Uppercasing merges different casings of the same type into one section.
            val typeRaw = cursor.getString(13).uppercase()
            val isWeighable = saleLine > 0.0 && pxu == 0.0
            val finalCap = if (isWeighable) saleLine else pxu
            val origin = if (sellFrom == "minegocio") "MN+" else "AX"

            // getOrPut creates each section and origin entry on first sight, so every type in the
            // cursor gets exactly one section.
            val section = grouped.getOrPut(typeRaw) { mutableMapOf() }
            val totals = section.getOrPut(origin) { Totals() }

            totals.b += ppb
            totals.u += upb
            totals.cap += finalCap
            totals.venta += totPrice
            totals.isWeighable = totals.isWeighable || isWeighable
        }
        cursor.close()

        val headers = getColumnHeaders()
        // move "OTROS" to the end of the sections
        val otrosData = grouped.remove("OTROS")
        // mutableMapOf keeps insertion order, so re-inserting after removal places this entry last
        // while the other sections keep their first-seen order.
        if (otrosData != null) {
            grouped["OTROS"] = otrosData
        }

        grouped.forEach { (type, sectionData) ->
            addSection(this, headers, type, sectionData)
        }

        // The package and unit totals are printed as raw Doubles, for example "5.0", unlike the
        // "%.0f" formatting in the rows.
        binding.numberOfPackagesText.text = getString(R.string.bultos) + ":\n" + bultos
        binding.numberOfUnitsText.text = getString(R.string.unidades) + ":\n" + unidades
        binding.totalCapacityText.text = "Cap.:\n${String.format("%.3f", cap)}"
        binding.totalSaleText.text = getString(R.string.ventat) + ":\n${String.format("$%.2f", ventaTotal)}"

        // the sales total is hidden in compact mode
        if (viewModel.isCompactMode()) {
            binding.totalSaleText.visibility = View.GONE
        }
    }

    /**
     * Both the section header rows and the title weight depend on this column count.
     */
    fun getColumnHeaders(): Array<String> {
        return if (viewModel.isCompactMode()) {
            arrayOf("DESC", "BULTO", "UNI", "CAP")
        } else {
            arrayOf("DESC", "BULTO", "UNI", "CAP", "VENTA")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { time = it.getInt("time") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, so it is shared with other fragments there. It
        // must be set before onViewCreated calls loadData.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ReportViewModel::class.java)
        binding = BusinessProgressPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The table is filled before the chart views are hidden, and both happen once per view
        // creation.
        loadData()

        //hide graphs
        binding.categoryProgressChart.visibility = View.GONE
        binding.lineProgressChart.visibility = View.GONE
        binding.chartDetailPepsicoOthers.visibility = View.GONE
    }
}
