/*
 * Shows one page of pie-chart indicators, either the daily or the monthly variant, chosen by the
 * serializable "type" argument. onCreateView reads that argument and takes the activity-scoped
 * BeesViewModel. It then subscribes only to its own section's state streams, starts the matching
 * load, and hides the layout sections and PDV labels that do not apply. Each incoming state goes
 * through a handle*State method that ignores results meant for the other section, then a show*
 * method that turns adapter fields into ChartSlice lists, then a bind*Chart method that feeds
 * createPieData, sets the spanned center text, calls styleChart and fills the legend labels. The
 * section type and binding are set in onCreateView and must exist before any observer, click or
 * onResume runs.
 */
package app.bees.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bees.BeesFragmentDirections
import bees.BeesViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.bees.BeesCccMonthState
import com.fenmelor.pic.domain.bees.BeesDigitalizationState
import com.fenmelor.pic.domain.bees.BeesFacturacionState
import com.fenmelor.pic.domain.bees.adapter.BeesCCCBEESAdapter
import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationDailyAdapter
import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationMonthlyAdapter
import com.fenmelor.pic.domain.bees.adapter.BeesFacturacionAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.BeesSectionType
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.roundTo
import com.fenmelor.pic.util.showCustomDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.databinding.BeesPageBinding
import chart.ChartSlice
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * The view model comes from the activity, so a daily and a monthly instance of this fragment share
 * it and receive the same emissions; every state handler therefore checks beesSectionType before
 * drawing.
 */
class BeesPageFragment : BaseFragment() {

    // -------------------------------------------------------------------------
    //region Fields
    // -------------------------------------------------------------------------

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView from the activity-scoped provider, so sibling pages get the same
     * instance and the same LiveData values.
     */
    lateinit var viewModel: BeesViewModel
    /**
     * Read from the arguments in onCreateView; onResume, the click handlers and every state
     * handler depend on it, so none of them may run before onCreateView.
     */
    private lateinit var beesSectionType: BeesSectionType

    /**
     * Set in onCreateView; all bind and show methods write to its views and would throw
     * UninitializedPropertyAccessException if a state reached them earlier.
     */
    lateinit var binding: BeesPageBinding

    // -------------------------------------------------------------------------
    //endregion Fields
    // -------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    //region Observers
    // -------------------------------------------------------------------------

    private val dailyDigitalizationObserver = Observer<BeesDigitalizationState> { onDailyDigitalizationResult(it) }
    /**
     * Daily and monthly observers forward to the same handler, which tells them apart by state
     * subtype and section. The two differ only in which LiveData they are attached to.
     */
    private val monthlyDigitalizationObserver = Observer<BeesDigitalizationState> { onMonthlyDigitalizationResult(it) }
    private val dailyFacturacionObserver = Observer<BeesFacturacionState> { onDailyFacturacionResult(it) }
    private val monthlyFacturacionObserver = Observer<BeesFacturacionState> { onMonthlyFacturacionResult(it) }
    private val cccObserver = Observer<BeesCccMonthState> { onCccResult(it) }

    /**
     * These one-line forwarders only give each observer a named entry point; all the logic sits in
     * the handle*State methods below.
     */
    private fun onDailyDigitalizationResult(result: BeesDigitalizationState) = handleDigitalizationState(result)
    private fun onMonthlyDigitalizationResult(result: BeesDigitalizationState) = handleDigitalizationState(result)
    private fun onDailyFacturacionResult(result: BeesFacturacionState) = handleFacturacionState(result)
    private fun onMonthlyFacturacionResult(result: BeesFacturacionState) = handleFacturacionState(result)
    private fun onCccResult(result: BeesCccMonthState) = handleCccState(result)

    // -------------------------------------------------------------------------
    //endregion Observers
    // -------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    //region Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The unsafe cast plus !! make the "type" argument mandatory: a missing value throws
        // NullPointerException and a value of another type throws ClassCastException.
        beesSectionType = (arguments?.getSerializable("type") as BeesSectionType?)!!

        // Scoped to the activity rather than the fragment, so the view model and its loaded data
        // outlive this page and are shared with other pages of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BeesViewModel::class.java)

        // Inflated here so binding is ready before any observed state can reach the bind methods.
        binding = BeesPageBinding.inflateLayoutWithComponent(inflater, container, false, null)

        viewModel.apply {
            // Exhaustive when over the enum: MONTH subscribes to three streams including CCC and
            // DAILY to two. Each branch starts its own load only after its observers are attached.
            when (beesSectionType) {
                BeesSectionType.MONTH -> {
                    observe(viewLifecycleOwner, monthlyDigitalizationState(), monthlyDigitalizationObserver)
                    observe(viewLifecycleOwner, monthlyFacturacionState(), monthlyFacturacionObserver)
                    observe(viewLifecycleOwner, cccState(), cccObserver)
                    loadMonthly()
                }
                BeesSectionType.DAILY -> {
                    observe(viewLifecycleOwner, dailyDigitalizationState(), dailyDigitalizationObserver)
                    observe(viewLifecycleOwner, dailyFacturacionState(), dailyFacturacionObserver)
                    loadDaily()
                }
            }
        }

        binding.apply {

            // Layout sections 1 to 3 serve the monthly page and 4 to 5 the daily page; each branch
            // hides the other page's sections, and the daily branch also retitles textLabel5.
            if (beesSectionType == BeesSectionType.DAILY) {
                textLabel5.text = getString(R.string.bees_digitalization_daily_title)
                layoutSection1.visibility = View.GONE
                layoutSection2.visibility = View.GONE
                layoutSection3.visibility = View.GONE
                layoutSection4.visibility = View.VISIBLE
                layoutSection5.visibility = View.VISIBLE

            } else {
                layoutSection4.visibility = View.GONE
                layoutSection5.visibility = View.GONE
            }

            // Info icons get listeners regardless of section; icons inside a section set to GONE
            // cannot be tapped.
            indicatorIcon4.setOnClickListener { onDigitalizationInfoClick(it) }
            indicatorIcon5.setOnClickListener { onFacturacionInfoClick(it) }
            indicatorIcon1.setOnClickListener { onCccBeesInfoClick(it) }
            indicatorIcon2.setOnClickListener { onCccClientsRouteInfoClick(it) }
            indicatorIcon3.setOnClickListener { onCccBeesDailyInfoClick(it) }

            // The four PDV shortcuts are either made clickable or removed entirely, depending on
            // the view model flag read once at view creation.
            if (viewModel.isPdvsEnabled()) {
                textLabel1.setOnClickListener { onDailyPdvsClick(it) }
                textLabel4.setOnClickListener { onCccPdvsClick(it) }
                textLabel2.setOnClickListener { onMonthlyPdvsClick(it) }
                textLabel3.setOnClickListener { onHybridPdvsClick(it) }
            } else {
                textLabel1.visibility = View.GONE
                textLabel4.visibility = View.GONE
                textLabel2.visibility = View.GONE
                textLabel3.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view model's observers for this view owner before super.onDestroyView runs,
        // while viewLifecycleOwner can still be read.
        viewModel.clearObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, so returning to the page counts again; the screen
        // name depends only on the section type.
        if (beesSectionType == BeesSectionType.DAILY) {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Diario")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Mensual")
        }
    }

    // -------------------------------------------------------------------------
    //endregion Lifecycle
    // -------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    //region Interactions
    // -------------------------------------------------------------------------

    private fun onDailyPdvsClick(view: View) {
        // Each PDV shortcut passes the current section type and a fixed integer to the PDV
        // destination: the daily and monthly labels both pass 1, hybrid passes 2 and CCC passes 3.
        navigate(BeesFragmentDirections.actionBeesToPdvs(beesSectionType, 1))
    }

    private fun onCccPdvsClick(view: View) {
        navigate(BeesFragmentDirections.actionBeesToPdvs(beesSectionType, 3))
    }

    private fun onMonthlyPdvsClick(view: View) {
        navigate(BeesFragmentDirections.actionBeesToPdvs(beesSectionType, 1))
    }

    private fun onHybridPdvsClick(view: View) {
        navigate(BeesFragmentDirections.actionBeesToPdvs(beesSectionType, 2))
    }

    private fun onCccBeesDailyInfoClick(view: View) {
        // This dialog and the client-route one pass 0 as gravity, while the monthly CCC dialog
        // passes GravityCompat.START; the remaining arguments match across all info dialogs.
        val title = getString(R.string.bees_daily_info_ccc_bees_title)
        val message = getString(R.string.bees_daily_info_ccc_bees_message)
        showCustomDialog(title, 0, message, "", R.drawable.ic_dialog_information)
    }

    private fun onCccClientsRouteInfoClick(view: View) {
        val title = getString(R.string.bees_daily_info_ccc_bees_clientsroute_title)
        val message = getString(R.string.bees_daily_info_ccc_bees_clientsroute_message)
        showCustomDialog(title, 0, message, "", R.drawable.ic_dialog_information)
    }

    private fun onCccBeesInfoClick(view: View) {
        val title = getString(R.string.bees_monthly_info_ccc_bees_title)
        val message = getString(R.string.bees_monthly_info_ccc_bees_message)
        showCustomDialog(
            title,
            GravityCompat.START,
            message,
            "",
            R.drawable.ic_dialog_information
        )
    }

    private fun onFacturacionInfoClick(view: View) {
        val title: String
        val message: String

        // title and message are vals assigned inside an exhaustive when, so adding a
        // BeesSectionType constant breaks compilation here until it gets its own strings.
        when (beesSectionType) {
            BeesSectionType.MONTH -> {
                title = getString(R.string.bees_monthly_info_facturacion_title)
                message = getString(R.string.bees_monthly_info_facturacion_message)
            }
            BeesSectionType.DAILY -> {
                title = getString(R.string.bees_daily_info_facturacion_title)
                message = getString(R.string.bees_daily_info_facturacion_message)
            }
        }

        // Facturacion info is the only dialog shown with Gravity.CENTER.
        showCustomDialog(
            title,
            Gravity.CENTER,
            message,
            "",
            R.drawable.ic_dialog_information
        )
    }

    private fun onDigitalizationInfoClick(view: View) {
        val title: String
        val message: String

        // Same pattern as the facturacion dialog, but shown with START gravity.
        when (beesSectionType) {
            BeesSectionType.MONTH -> {
                title = getString(R.string.bees_monthly_info_digitalization_title)
                message = getString(R.string.bees_monthly_info_digitalization_message)
            }
            BeesSectionType.DAILY -> {
                title = getString(R.string.bees_daily_info_digitalization_title)
                message = getString(R.string.bees_daily_info_digitalization_message)
            }
        }

        showCustomDialog(
            title,
            GravityCompat.START,
            message,
            "",
            R.drawable.ic_dialog_information
        )
    }

    // -------------------------------------------------------------------------
    //endregion Interactions
    // -------------------------------------------------------------------------

    // -------------------------------------------------------------------------
    //region Private Methods
    // -------------------------------------------------------------------------

    private fun createPieData(slices: List<ChartSlice>, colors: List<Int>): PieData {
        // Builds one PieEntry per slice from its percent, in list order, so slice i takes
        // colors[i]; the running float index is attached as the entry's data.
        val entries = arrayListOf<PieEntry>()
        var index = 0f

        for (slice in slices) {
            entries.add(PieEntry(slice.percent.toFloat(), index++))
        }

        val dataSet: PieDataSet
        // With no data at all, draw a single full slice in the "empty" color
        if (allValuesZero(entries)) {
            // This branch covers both all-zero percents and an empty slice list, since all() is
            // true on an empty list. For example, two slices at 0 and 0 become a single 100-valued
            // entry in the empty color, so the ring is still drawn.
            entries.clear()
            entries.add(PieEntry(100f, 0))
            dataSet = PieDataSet(entries, "")
            dataSet.setColors(mutableListOf(ContextCompat.getColor(requireContext(), R.color.chart_color_empty_values)))
        } else {
            dataSet = PieDataSet(entries, "")
            dataSet.setColors(colors)
        }

        val data = PieData(dataSet)
        data.setValueTextSize(12f)
        // Values stay in the data but are painted transparent, so slices never show numbers; the
        // center text and legend labels carry the figures.
        data.setValueTextColor(Color.TRANSPARENT)
        return data
    }

    /**
     * Expects at least two slices, else indexing throws. slices[0] drives the center percentage
     * and the first legend row, and slices[1] the second row.
     */
    fun bindDailyDigitalizationChart(pieChart: PieChart, slices: List<ChartSlice>) {
        val colors = mutableListOf(
            ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
            ContextCompat.getColor(requireContext(), R.color.bees_ccc)
        )
        val centerText = getString(R.string.bees_daily_digitalizacion_chart_center)

        pieChart.setData(createPieData(slices, colors))
        // The center shows the first slice's percent, passed through roundTo(…, 0) and toInt
        // before buildPercentCenterText formats it.
        pieChart.setCenterText(buildPercentCenterText(roundTo(slices[0].percent, 0).toInt(), centerText))

        styleChart(pieChart)

        binding.textLabel24.text = slices[0].label
        // The singular word is chosen only when the count is exactly one after toInt drops the
        // fraction. So count 1.0 gives "1 CLIENTE", while 0.0 and 2.0 give "0 CLIENTES" and "2
        // CLIENTES".
        if (slices[0].count.toInt() != 1) {
            binding.textLabel25.text = "${slices[0].count.toInt()} CLIENTES\n(${roundTo(slices[0].percent, 0).toInt()}%)"
        } else {
            binding.textLabel25.text = "${slices[0].count.toInt()} CLIENTE\n(${roundTo(slices[0].percent, 0).toInt()}%)"
        }

        binding.textLabel26.text = slices[1].label
        if (slices[1].count.toInt() != 1) {
            binding.textLabel27.text = "${slices[1].count.toInt()} CLIENTES\n(${roundTo(slices[1].percent, 0).toInt()}%)"
        } else {
            binding.textLabel27.text = "${slices[1].count.toInt()} CLIENTE\n(${roundTo(slices[1].percent, 0).toInt()}%)"
        }

        // Repaints the first legend dot only on the daily page.
        if (beesSectionType == BeesSectionType.DAILY) {
            binding.iconImage9.setImageResource(R.drawable.circle_bees_light_blue)
        }

    }

    /**
     * Unlike the other binders, this one centers a count rather than a percentage, taken from
     * slices[0].count via roundTo and toInt, and it sets no legend labels.
     */
    fun bindDailyCccChart(pieChart: PieChart, slices: List<ChartSlice>) {
        val colors = mutableListOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
        )
        val centerText = getString(R.string.bees_daily_ccc_bees_chart_center)

        pieChart.setData(createPieData(slices, colors))
        pieChart.setCenterText(buildCenterTextWithLabel(roundTo(slices[0].count, 0).toInt(), centerText))

        styleChart(pieChart)
    }

    /**
     * Shared by monthly and daily facturacion, which both draw into pieChart2; its legend rows
     * show percentages only, with no client counts.
     */
    private fun bindFacturacionChart(facturacionChart: PieChart, slices: List<ChartSlice>) {
        val colors = mutableListOf(
            ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
            ContextCompat.getColor(requireContext(), R.color.bees_ccc)
        )
        val centerText = getString(R.string.bees_monthly_facturacion_chart_center)

        facturacionChart.setData(createPieData(slices, colors))
        facturacionChart.setCenterText(buildPercentCenterText(roundTo(slices[0].percent, 0).toInt(), centerText))

        styleChart(facturacionChart)

        binding.textLabel16.text = slices[0].label
        binding.textLabel17.text = "${roundTo(slices[0].percent, 0).toInt()}%"
        binding.textLabel18.text = slices[1].label
        binding.textLabel19.text = "${roundTo(slices[1].percent, 0).toInt()}%"
    }

    /**
     * Fills the CCC legend with counts and percentages and, unlike the daily digitalization chart,
     * always uses the plural word.
     */
    private fun bindCccChart(cccChart: PieChart, slices: List<ChartSlice>) {
        val colors = mutableListOf(
            ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
            ContextCompat.getColor(requireContext(), R.color.bees_ccc)
        )
        val centerText = getString(R.string.bees_ccc_bees_chart_center)

        cccChart.setData(createPieData(slices, colors))
        cccChart.setCenterText(buildPercentCenterText(roundTo(slices[0].percent, 0).toInt(), centerText))

        styleChart(cccChart)

        binding.textLabel20.text = slices[0].label
        binding.textLabel21.text = "${slices[0].count.toInt()} CLIENTES\n(${roundTo(slices[0].percent, 0).toInt()}%)"
        binding.textLabel22.text = slices[1].label
        binding.textLabel23.text = "${slices[1].count.toInt()} CLIENTES\n(${roundTo(slices[1].percent, 0).toInt()}%)"
    }

    private fun bindDigitalizationChart(digitalizationChart: PieChart, slices: List<ChartSlice>) {
        // Colors and center text start empty and are filled by section: two colors for DAILY,
        // three for MONTH, matching the three slices that showMonthlyDigitalization supplies.
        var colors: List<Int> = arrayListOf()
        var centerText = ""
        if (beesSectionType == BeesSectionType.DAILY) {
            colors = mutableListOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
            )
            centerText = getString(R.string.bees_daily_digitalizacion_chart_center)
        }
        if (beesSectionType == BeesSectionType.MONTH) {
            colors = mutableListOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_hibridos),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
            )
            centerText = getString(R.string.bees_monthly_digitalizacion_chart_center)
        }

        digitalizationChart.setData(createPieData(slices, colors))
        digitalizationChart.setCenterText(buildPercentCenterText(roundTo(slices[0].percent, 0).toInt(), centerText))

        styleChart(digitalizationChart)

        binding.textLabel10.text = slices[0].label
        binding.textLabel11.text = "${slices[0].count.toInt()} CLIENTES\n(${roundTo(slices[0].percent, 0).toInt()}%)"
        binding.textLabel12.text = slices[1].label
        binding.textLabel13.text = "${slices[1].count.toInt()} CLIENTES\n(${roundTo(slices[1].percent, 0).toInt()}%)"

        if (beesSectionType == BeesSectionType.DAILY) {
            binding.iconImage2.setImageResource(R.drawable.circle_bees_light_blue)
        }

        // A third slice fills the third legend row. With only two slices, that row's dot and both
        // labels are hidden, and this method never makes them visible again.
        if (slices.size > 2) {
            binding.textLabel14.text = slices[2].label
            binding.textLabel15.text = "${slices[2].count.toInt()} CLIENTES\n(${roundTo(slices[2].percent, 0).toInt()}%)"
        } else {
            binding.iconImage3.visibility = View.GONE
            binding.textLabel14.visibility = View.GONE
            binding.textLabel15.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun allValuesZero(values: ArrayList<PieEntry>): Boolean {
        // Uses exact float comparison with 0f, so a tiny nonzero percent such as 0.001 counts as
        // data and suppresses the empty-state slice; an empty list returns true.
        return values.all { it.value == 0f }
    }

    @VisibleForTesting
    fun styleChart(pieChart: PieChart) {

        // Applies the shared look after the data is set: hole at 85 percent of the radius, no
        // slice labels, touch disabled and rounded slice ends.
        pieChart.apply {
            setCenterTextSize(15f)
            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))

            holeRadius = 85f

            setDrawSliceText(false)
            // An empty no-data text keeps the chart blank, instead of showing the library's
            // default message, until data is set.
            setNoDataText("")

            setTouchEnabled(false)

            setDrawRoundedSlices(true)
            // A fresh Description is assigned and then disabled, and the legend is switched off
            // too, so neither draws anything.
            description = Description()

            legend.isEnabled = false
            description.isEnabled = false

            // Both axes animate for the same resource-defined duration. Because styleChart runs
            // after every setData, each new state replays the animation.
            animateXY(
                this@BeesPageFragment.resources.getInteger(R.integer.animation_duration),
                this@BeesPageFragment.resources.getInteger(R.integer.animation_duration)
            )

            // Forces a redraw so the new data and styling appear at once.
            invalidate()
        }
    }

    @VisibleForTesting
    fun buildCenterTextWithLabel(count: Int, label: String): SpannableString {
        // Puts the count first and the label on the next line. For example, 12 and "label" give
        // "12\nlabel", with "12" at 2.5x size and the label at 1.1x, both black.
        val fullText = "$count" + "\n$label"
        val ss = SpannableString(fullText)

        applySpan(ss, ss.toString(), "$count", Color.BLACK, 2.5f)
        // applySpan styles the first occurrence of the label text; if that text also appeared
        // inside the count, the earlier position would be styled instead.
        applySpan(ss, ss.toString(), label, Color.BLACK, 1.1f)

        return ss
    }

    @VisibleForTesting
    fun buildPercentCenterText(percent: Int, label: String): SpannableString {
        // Only the percent part is enlarged and colored. For example, 42 and "label" give
        // "42%\nlabel", with characters 0 to 3 at twice the size and the label left in default
        // style.
        val fullText = "$percent%" + "\n$label"
        val ss = SpannableString(fullText)

        applySpan(ss, ss.toString(), "$percent%", Color.BLACK, 2f)

        return ss
    }

    private fun applySpan(ss: SpannableString, fullText: String, target: String, color: Int, size: Float) {
        // Styles the first occurrence of target with the given color and relative size; if target
        // is absent, start is -1 and setSpan throws IndexOutOfBoundsException.
        val start = fullText.indexOf(target)
        val end = start + target.length

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
        ss.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(RelativeSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @VisibleForTesting
    fun handleDigitalizationState(state: BeesDigitalizationState) {
        // Routes by state subtype and drops results meant for the other section, which arrive
        // because the view model is shared; every other subtype leaves the charts untouched.
        when (state) {
            is BeesDigitalizationState.BeesDailyResult -> {
                if (beesSectionType == BeesSectionType.DAILY) {
                    showDailyDigitalization(state.beesRutaDelDiaAdapter, state.beesDigitalizationDailyAdapter)
                }
            }
            is BeesDigitalizationState.BeesCurrentMonthResult -> {
                if (beesSectionType == BeesSectionType.MONTH) {
                    showMonthlyDigitalization(state.beesDigitalizationMonthlyAdapter)
                }
            }
            else -> {}
        }
    }

    /**
     * Draws two daily charts: pieChart4 from rutaDelDiaAdapter's counts and percents, and
     * pieChart5 from dailyAdapter.
     */
    fun showDailyDigitalization(rutaDelDiaAdapter: BeesDigitalizationDailyAdapter, dailyAdapter: BeesDigitalizationDailyAdapter) {

        val rutadeldiachartSlices = mutableListOf<ChartSlice>().apply {
            add(ChartSlice(getString(R.string.bees_daily_rutadeldia_chart_first_dot), rutaDelDiaAdapter.bees, rutaDelDiaAdapter.beesPercent))
            add(ChartSlice(getString(R.string.bees_daily_rutadeldia_chart_second_dot), rutaDelDiaAdapter.other, rutaDelDiaAdapter.otherPercent))
        }

        bindDailyDigitalizationChart(binding.pieChart4, rutadeldiachartSlices)

        val digitalizaciondiachartSlices = mutableListOf<ChartSlice>().apply {
            // Percentages are fixed at 100 and 0, so pieChart5 always draws a full ring in the
            // first color; the only varying figure is dailyAdapter.bees, shown as the center
            // count.
            add(ChartSlice(getString(R.string.bees_daily_digitalizacion_chart_first_dot), dailyAdapter.bees, 100.00))
            add(ChartSlice(getString(R.string.bees_daily_digitalizacion_chart_second_dot), dailyAdapter.other, 0.00))
        }

        bindDailyCccChart(binding.pieChart5, digitalizaciondiachartSlices)
    }

    fun showMonthlyDigitalization(adapter: BeesDigitalizationMonthlyAdapter) {

        // Three slices in fixed order: the first supplies the center percentage, and
        // bindDigitalizationChart's three-color list follows this same order.
        val digitalizationchartSlices = mutableListOf<ChartSlice>().apply {
            add(ChartSlice(getString(R.string.bees_monthly_digitalizacion_chart_first_dot), adapter.digitized, adapter.digitizedPercent))
            add(ChartSlice(getString(R.string.bees_monthly_digitalizacion_chart_second_dot), adapter.hybrid, adapter.hybridPercent))
            add(ChartSlice(getString(R.string.bees_monthly_digitalizacion_chart_third_dot), adapter.notDigitized, adapter.notDigitizedPercent))
        }

        bindDigitalizationChart(binding.pieChart1, digitalizationchartSlices)

    }

    @VisibleForTesting
    fun handleFacturacionState(state: BeesFacturacionState) {
        when (state) {
            is BeesFacturacionState.Daily -> {
                if (beesSectionType == BeesSectionType.DAILY) {
                    showDailyFacturacion(state.adapter)
                }
            }
            is BeesFacturacionState.Monthly -> {
                if (beesSectionType == BeesSectionType.MONTH) {
                    showMonthlyFacturacion(state.adapter)
                }
            }
            else -> {}
        }
    }

    /**
     * The percentages are passed as both count and percent; bindFacturacionChart reads only labels
     * and percents, so the count value is never shown.
     */
    fun showMonthlyFacturacion(adapter: BeesFacturacionAdapter) {

        val facturacionchartSlices = mutableListOf<ChartSlice>().apply {
            add(ChartSlice(getString(R.string.bees_monthly_facturacion_chart_first_dot), adapter.beesPercent, adapter.beesPercent))
            add(ChartSlice(getString(R.string.bees_monthly_facturacion_chart_second_dot), adapter.otherSourcesPercent, adapter.otherSourcesPercent))
        }

        bindFacturacionChart(binding.pieChart2, facturacionchartSlices)

    }

    /**
     * Builds the same slices from the same strings as the monthly variant and draws into the same
     * pieChart2.
     */
    fun showDailyFacturacion(adapter: BeesFacturacionAdapter) {

        val facturacionchartSlices = mutableListOf<ChartSlice>().apply {
            add(ChartSlice(getString(R.string.bees_monthly_facturacion_chart_first_dot), adapter.beesPercent, adapter.beesPercent))
            add(ChartSlice(getString(R.string.bees_monthly_facturacion_chart_second_dot), adapter.otherSourcesPercent, adapter.otherSourcesPercent))
        }

        bindFacturacionChart(binding.pieChart2, facturacionchartSlices)

    }

    @VisibleForTesting
    fun handleCccState(state: BeesCccMonthState) {

        // Only Success draws pieChart3, and any other state leaves the chart as it is. No section
        // check is needed because only the MONTH page subscribes to cccState.
        when (state) {

            is BeesCccMonthState.Success -> {
                showCccBees(state.adapter)
            }
            else -> {}
        }

    }

    fun showCccBees(adapter: BeesCCCBEESAdapter) {

        val cccBEESchartSlices = mutableListOf<ChartSlice>().apply {
            add(ChartSlice(getString(R.string.bees_ccc_bees_chart_first_dot), adapter.cccBEESQuantity,adapter.cccBEESPercent))
            add(ChartSlice(getString(R.string.bees_ccc_bees_chart_second_dot), adapter.withOutBEESQuantity, adapter.withOutBEESPercent))
        }

        bindCccChart(binding.pieChart3, cccBEESchartSlices)
    }

    // -------------------------------------------------------------------------
    //endregion Private Methods
    // -------------------------------------------------------------------------

    companion object {
        /**
         * The simple class name, usable as a log or fragment tag.
         */
        val TAG: String = BeesPageFragment::class.java.simpleName
    }
}
