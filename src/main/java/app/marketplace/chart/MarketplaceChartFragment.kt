/*
 * Shows marketplace pie charts for either the daily or the monthly section, chosen by the "type"
 * argument. onCreateView reads that type, gets the view model shared with the activity, subscribes
 * observers for that section, starts loading and shows only that section's panels. Each observer
 * passes a loaded state to a handler. The handler builds a list of ChartSlice values and fills a
 * chart and its text views through the shared buildPieData, buildCenterText and styleChart
 * helpers. mktSectionType is set first in onCreateView, and every later handler and onResume reads
 * it to pick which views to fill.
 */
package app.marketplace.chart

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import pedidos.viewmodel.BaseFragment
import chartmodel.ChartSlice
import com.fenmelor.masuno.R
import com.fenmelor.masuno.domain.mktplace.FacturacionState
import com.fenmelor.masuno.domain.mktplace.MKTPlaceCCCState
import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceCCCAdapter
import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceFacturacionAdapter
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils.navigate
import com.fenmelor.pic.util.roundTo
import com.fenmelor.pic.util.showCustomDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.databinding.MarketPlacePageBinding
import app.marketplace.wiring.MarketPlaceDirections as MarketPlaceFragmentDirections
import app.marketplace.wiring.MKTPlaceViewModel as MarketPlaceViewModel
import javax.inject.Inject

class MarketplaceChartFragment : BaseFragment() {
    /**
     * Must be injected before onCreateView, because it is used there to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView and then used by every populate method to reach the charts and
     * labels.
     */
    lateinit var binding: MarketPlacePageBinding
    lateinit var viewModel: MarketPlaceViewModel
    /**
     * Set in onCreateView from the arguments and read by onResume and the result handlers to pick
     * the daily or monthly views.
     */
    private lateinit var mktSectionType: MKTPlaceSectionType

    companion object {
        val TAG: String = MarketplaceChartFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The "type" argument must be present; a missing or null value fails here with a
        // NullPointerException before any view is created.
        mktSectionType = (arguments?.getSerializable("type") as MKTPlaceSectionType?)!!

        // Scoped to requireActivity(), so every instance of this fragment in the same activity
        // gets the same view model and its LiveData.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MarketPlaceViewModel::class.java)

        binding = MarketPlacePageBinding.inflate(inflater, container, false)

        // The daily section subscribes to three streams: route CCC, total CCC and billing. The
        // monthly section subscribes to two: total CCC and billing. The load call comes after the
        // observers are registered.
        when (mktSectionType) {
            MKTPlaceSectionType.DAILY -> {
                viewModel.observe(viewLifecycleOwner, viewModel.getDailyCccLiveData(), dailyCccObserver)
                viewModel.observe(viewLifecycleOwner, viewModel.getCccLiveData(), cccObserver)
                viewModel.observe(viewLifecycleOwner, viewModel.getDailyFacturacionLiveData(), dailyFacturacionObserver)
                viewModel.loadDailyData()
            }

            MKTPlaceSectionType.MONTH -> {
                viewModel.observe(viewLifecycleOwner, viewModel.getMonthlyCccLiveData(), monthlyCccObserver)
                viewModel.observe(viewLifecycleOwner, viewModel.getMonthlyFacturacionLiveData(), monthlyFacturacionObserver)
                viewModel.loadMonthlyData()

            }
        }

        // Daily shows panels 01 to 03 and monthly shows panels 04 and 05, matching which charts
        // the handlers fill for each section.
        if (mktSectionType == MKTPlaceSectionType.DAILY) {
            binding.layoutPanel01.visibility = View.VISIBLE
            binding.layoutPanel02.visibility = View.VISIBLE
            binding.layoutPanel03.visibility = View.VISIBLE
            binding.layoutPanel04.visibility = View.GONE
            binding.layoutPanel05.visibility = View.GONE
        } else {
            binding.layoutPanel01.visibility = View.GONE
            binding.layoutPanel02.visibility = View.GONE
            binding.layoutPanel03.visibility = View.GONE
            binding.layoutPanel04.visibility = View.VISIBLE
            binding.layoutPanel05.visibility = View.VISIBLE
        }

        // All five info icons get listeners in both sections; each one only opens a fixed dialog.
        binding.iconView22.setOnClickListener {
            onDailyCccInfoClick(it)
        }

        binding.iconView23.setOnClickListener {
            onDailyTotalInfoClick(it)
        }

        binding.iconView25.setOnClickListener {
            onDailyFacturacionInfoClick(it)
        }

        binding.iconView24.setOnClickListener {
            onMonthlyTotalInfoClick(it)
        }

        binding.iconView26.setOnClickListener {
            onMonthlyFacturacionInfoClick(it)
        }

        return binding.root
    }

    /**
     * Logs a screen view on every resume, so returning to this fragment logs it again, under a
     * name chosen by section.
     */
    override fun onResume() {
        super.onResume()
        if(mktSectionType == MKTPlaceSectionType.DAILY){
            AnalyticsLogger.logScreenView(requireContext(),"Marketplace_Diario")
        }else{
            AnalyticsLogger.logScreenView(requireContext(),"Marketplace_Mensual")
        }
    }


    override fun onDestroyView() {
        // Passes the same view lifecycle owner that onCreateView used to register the observers,
        // and does so before the superclass tears the view down.
        viewModel.detach(viewLifecycleOwner)

        super.onDestroyView()
    }

    /**
     * The observers are property initializers, so they exist from construction, before
     * onCreateView passes them to observe; the same instances are reused each time the view is
     * recreated.
     */
    private val dailyCccObserver = Observer<MKTPlaceCCCState> { result -> onDailyCccResult(result) }

    /**
     * Receives the total CCC stream in the daily section; handleCcc sends its data to
     * pieChartSecond.
     */
    private val cccObserver = Observer<MKTPlaceCCCState> { result -> onCccResult(result) }

    private val dailyFacturacionObserver = Observer<FacturacionState> { result -> onDailyFacturacionResult(result) }

    private val monthlyCccObserver = Observer<MKTPlaceCCCState> { result -> onMonthlyCccResult(result) }

    private val monthlyFacturacionObserver = Observer<FacturacionState> { result -> onMonthlyFacturacionResult(result) }

    /**
     * Daily and monthly billing share handleFacturacion; the target chart is chosen later from
     * mktSectionType.
     */
    private fun onDailyFacturacionResult(result: FacturacionState) {
        handleFacturacion(result)
    }

    private fun onDailyCccResult(result: MKTPlaceCCCState) {
        handleDailyCcc(result)
    }

    private fun onCccResult(result: MKTPlaceCCCState){
        handleCcc(result)
    }

    private fun onMonthlyFacturacionResult(result: FacturacionState) {
        handleFacturacion(result)
    }

    /**
     * Monthly CCC goes through handleCcc, the same path as the daily total, so only the
     * TotalLoaded state draws anything.
     */
    private fun onMonthlyCccResult(result: MKTPlaceCCCState) {
        handleCcc(result)
    }

    /**
     * inflateLegend only changes the center text size, 13 instead of 15; the billing chart passes
     * true. The hole radius of 85 leaves a thin ring, and slice text, touch, legend and
     * description are all turned off. animateXY and invalidate run last, so call this after data
     * and centerText are set.
     */
    private fun styleChart(chart: PieChart, inflateLegend: Boolean = false){
        chart.apply {
            if (!inflateLegend){
                setCenterTextSize(15f)
            }else{
                setCenterTextSize(13f)
            }
            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
            holeRadius = 85f
            setDrawSliceText(false)
            setNoDataText("")
            setTouchEnabled(false)
            setDrawRoundedSlices(true)
            description = Description()
            legend.isEnabled = false
            description.isEnabled = false
            animateXY(
                this@MarketplaceChartFragment.resources.getInteger(R.integer.animation_duration),
                this@MarketplaceChartFragment.resources.getInteger(R.integer.animation_duration)
            )
            invalidate()
        }
    }

    /**
     * Turns each slice's percent into a PieEntry value and stores its position as the entry data.
     * Colors are applied to the entries in order, so colors[0] goes to the first slice.
     */
    private fun buildPieData(list: List<ChartSlice>, colors: List<Int>): PieData {
        val entries = ArrayList<PieEntry>()
        var index = 0f
        list.forEach {
            entries.add(PieEntry(it.percent.toFloat(), index))
            index++
        }

        val dataSet: PieDataSet
        // Covers an empty list or all-zero percents. For example, [0, 0, 0] becomes a single 100
        // entry in the empty-values color, so the ring is drawn grey instead of blank.
        if (isEmptyChart(entries)) {
            entries.clear()
            entries.add(PieEntry(100f, 0))
            dataSet = PieDataSet(entries, "")
            dataSet.colors = listOf(ContextCompat.getColor(requireContext(), R.color.chart_color_empty_values))
        } else {
            dataSet = PieDataSet(entries, "")
            dataSet.colors = colors
        }
        val data = PieData(dataSet)
        data.setValueTextSize(12f)
        // Values are set to a transparent color so no numbers appear on the slices; the figures
        // are shown in the text views instead.
        data.setValueTextColor(Color.TRANSPARENT)
        return data
    }

    /**
     * Also true for an empty list, because all() on no elements returns true.
     */
    fun isEmptyChart(values: ArrayList<PieEntry>): Boolean = values.all { it.value == 0f }

    /**
     * For value 42 and text "Clientes" the result is "42%\nClientes", with "42%" black and twice
     * the size of the label line.
     */
    private fun buildCenterText(value: Int, text: String): SpannableString {
        val valueText = "$value%"
        val chartText = "\n$text"

        val builder = SpannableString("$valueText$chartText")

        builder.applySpans(builder.toString(), "$value%", Color.BLACK, 2f)

        return builder
    }

    /**
     * Finds the first occurrence of first in main and colors and scales that range. Here first is
     * always the prefix of the string, so start is 0.
     */
    private fun SpannableString.applySpans(main: String, first: String, color: Int, size: Float) {
        val start = main.indexOf(first)

        setSpan(ForegroundColorSpan(color), start, start + first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        setSpan(RelativeSizeSpan(size), start, start + first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Only DailyRouteLoaded draws the route chart, and only in the daily section; every other
     * state is ignored.
     */
    private fun handleDailyCcc(result: MKTPlaceCCCState) {
        when (result) {
            is MKTPlaceCCCState.DailyRouteLoaded -> {
                if (mktSectionType == MKTPlaceSectionType.DAILY)
                    showDailyCccChart(result.adapter)
            }
            else -> {}
        }
    }

    /**
     * Produces five slices. The third slice's percent is what remains after the first two; for
     * example, 40 and 25 leave 35. The last two slices have empty labels and only their quantities
     * are displayed.
     */
    private fun showDailyCccChart(cccAdapter: MKTPlaceCCCAdapter) {
        val slices = listOf(
            ChartSlice(
                getString(R.string.mktplace_daily_rutadeldia_chart_first_dot),
                cccAdapter.cccMKTPlaceQuantity,
                cccAdapter.cccMKTPlacePercent
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_rutadeldia_chart_second_dot),
                cccAdapter.withOutMKTPlaceQuantity,
                cccAdapter.withOutMKTPlacePercent
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_rutadeldia_chart_third_dot),
                cccAdapter.PDVs,
                100 - cccAdapter.cccMKTPlacePercent - cccAdapter.withOutMKTPlacePercent
            ),
            ChartSlice(
                "",
                cccAdapter.cccMKTPlaceAlimentosQuantity,
                cccAdapter.cccMKTPlaceAlimentosPercent
            ),
            ChartSlice(
                "",
                cccAdapter.cccMKTPlaceBebidasQuantity,
                cccAdapter.cccMKTPlaceBebidasPercent
            )
        )

        populateCccSummary(binding.pieChartFirst, slices)
    }

    /**
     * Only TotalLoaded draws; other states leave the chart as it is.
     */
    private fun handleCcc(result: MKTPlaceCCCState) {
        when(result){
            is MKTPlaceCCCState.TotalLoaded ->{showCccChart(result.adapter)}
            else -> {}
        }
    }

    /**
     * Built the same way as the daily route slices, except the third label uses the total-chart
     * string.
     */
    private fun showCccChart(cccAdapter: MKTPlaceCCCAdapter){
        val slices = listOf(
            ChartSlice(
                getString(R.string.mktplace_daily_rutadeldia_chart_first_dot),
                cccAdapter.cccMKTPlaceQuantity,
                cccAdapter.cccMKTPlacePercent
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_rutadeldia_chart_second_dot),
                cccAdapter.withOutMKTPlaceQuantity,
                cccAdapter.withOutMKTPlacePercent
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_total_chart_third_dot),
                cccAdapter.PDVs,
                100 - cccAdapter.cccMKTPlacePercent - cccAdapter.withOutMKTPlacePercent
            ),
            ChartSlice(
                "",
                cccAdapter.cccMKTPlaceAlimentosQuantity,
                cccAdapter.cccMKTPlaceAlimentosPercent
            ),
            ChartSlice(
                "",
                cccAdapter.cccMKTPlaceBebidasQuantity,
                cccAdapter.cccMKTPlaceBebidasPercent
            )
        )

        // The daily total goes into pieChartSecond and the monthly total into pieChartFourth; the
        // matching text views are chosen inside the populate method.
        if (mktSectionType == MKTPlaceSectionType.DAILY) {
            populateCccSummaryWithSections(binding.pieChartSecond, slices)
        }else{
            populateCccSummaryWithSections(binding.pieChartFourth, slices)
        }
    }

    private fun handleFacturacion(result: FacturacionState) {
        when (result) {
            is FacturacionState.FacturacionLoaded -> {showFacturacionChart(result.adapter)}
            else -> {}
        }
    }

    /**
     * Each adapter value is used as both quantity and percent, so the three slices are sized
     * directly by bebidas, alimentos and otherBU.
     */
    private fun showFacturacionChart(facturacionAdapter: MKTPlaceFacturacionAdapter) {
        val slices = listOf(
            ChartSlice(
                getString(R.string.mktplace_daily_facturacion_chart_first_dot),
                facturacionAdapter.bebidas,
                facturacionAdapter.bebidas
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_facturacion_chart_second_dot),
                facturacionAdapter.alimentos,
                facturacionAdapter.alimentos
            ),
            ChartSlice(
                getString(R.string.mktplace_daily_facturacion_chart_third_dot),
                facturacionAdapter.otherBU,
                facturacionAdapter.otherBU
            )
        )

        // The daily section fills pieChartThird and the monthly section fills pieChartFifth.
        if (mktSectionType == MKTPlaceSectionType.DAILY){
            populateFacturacionChart(binding.pieChartThird, slices)
        }else{
            populateFacturacionChart(binding.pieChartFifth, slices)
        }
    }

    /**
     * Each info handler opens the same kind of dialog: a title and message from resources, text
     * aligned to the start, an empty fourth argument and the information icon.
     */
    private fun onDailyCccInfoClick(view: View) {
        val title = getString(R.string.mktplace_ccc_route_daily_info_title)
        val message = getString(R.string.mktplace_ccc_route_daily_info_message)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    private fun onDailyTotalInfoClick(view: View) {
        val title = getString(R.string.mktplace_ccc_total_daily_info_title)
        val message = getString(R.string.mktplace_ccc_total_daily_info_message)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    private fun onDailyFacturacionInfoClick(view: View){
        val title = getString(R.string.mktplace_facturacion_daily_info_title)
        val message = getString(R.string.mktplace_facturacion_daily_info_message)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    private fun onMonthlyTotalInfoClick(view: View){
        val title = getString(R.string.mktplace_ccc_total_monthly_info_title)
        val message = getString(R.string.mktplace_ccc_total_monthly_info_message)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    private fun onMonthlyFacturacionInfoClick(view: View){
        val title = getString(R.string.mktplace_facturacion_monthly_info_title)
        val message = getString(R.string.mktplace_facturacion_monthly_info_message)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    /**
     * Needs at least five slices, since it reads indexes 0 to 4, but only the first three go into
     * the chart. The center text shows the first slice's percent, converted by roundTo(0) and then
     * toInt().
     */
    private fun populateCccSummary(chart: PieChart, list: List<ChartSlice>){
        chart.apply {
            val colors = listOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_hibridos),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
            )
            val label = getString(R.string.mktplace_daily_ccc_route_chart_center)
            data = buildPieData(list.subList(0, 3), colors)
            val percent = list[0].percent.roundTo(0).toInt()
            centerText = buildCenterText(percent, label)
        }
        // Styled after data and center text are set, so the animation and invalidate in styleChart
        // draw the new content.
        styleChart(chart)
        binding.textView11.text = list[0].label
        // The first two labels show a count and a percent; the third shows only a count, and the
        // last two views show bare quantities.
        binding.textView26.text = "${list[0].quantity.toInt()} CLIENTES\n(${list[0].percent.roundTo(0).toInt()}%)"
        binding.textView27.text = list[1].label
        binding.textView30.text = "${list[1].quantity.toInt()} CLIENTES\n(${list[1].percent.roundTo(0).toInt()}%)"
        binding.textView31.text = list[2].label
        binding.textView34.text = "${list[2].quantity.toInt()} CLIENTES"
        binding.textView25.text = list[3].quantity.toInt().toString()
        binding.textView29.text = list[4].quantity.toInt().toString()
    }


    /**
     * Same chart setup as populateCccSummary, but it writes to the daily or the monthly set of
     * text views depending on mktSectionType.
     */
    private fun populateCccSummaryWithSections(chart: PieChart, list: List<ChartSlice>){
        binding.apply {
            val colors = listOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_hibridos),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
            )
            val label = getString(R.string.mktplace_daily_ccc_route_chart_center)

            chart.apply {
                data = buildPieData(list.subList(0, 3), colors)
                val percent = list[0].percent.roundTo(0).toInt()
                centerText = buildCenterText(percent, label)
            }
            styleChart(chart)
            if (mktSectionType == MKTPlaceSectionType.DAILY){
                textView35.text = list[0].label
                textView38.text = "${list[0].quantity.toInt()} CLIENTES\n(${list[0].percent.roundTo(0).toInt()}%)"
                textView39.text = list[1].label
                textView42.text = "${list[1].quantity.toInt()} CLIENTES\n(${list[1].percent.roundTo(0).toInt()}%)"
                textView43.text = list[2].label
                textView46.text = "${list[2].quantity.toInt()} CLIENTES"
                textView33.text = list[3].quantity.toInt().toString()
                textView37.text = list[4].quantity.toInt().toString()

            }else{
                textView12.text = list[0].label
                textView13.text = "${list[0].quantity.toInt()} CLIENTES\n(${list[0].percent.roundTo(0).toInt()}%)"
                textView14.text = list[1].label
                textView15.text = "${list[1].quantity.toInt()} CLIENTES\n(${list[1].percent.roundTo(0).toInt()}%)"
                textView16.text = list[2].label
                textView17.text = "${list[2].quantity.toInt()} CLIENTES"
                textView41.text = list[3].quantity.toInt().toString()
                textView45.text = list[4].quantity.toInt().toString()
                // Only the monthly section shows this link. Each TotalLoaded result sets a new
                // listener, which replaces the previous one.
                textView03.visibility = View.VISIBLE

                // Opens the points of sale list for the monthly section
                textView03.setOnClickListener { onRouteClick(it) }
            }
        }
    }

    /**
     * Navigates to the points-of-sale destination, passing the current section type and the value
     * 1.
     */
    private fun onRouteClick(view: View) {
        val direction = MarketPlaceFragmentDirections.actionMarketPlaceToPDVs(mktSectionType, 1)
        navigate(this@MarketplaceChartFragment, direction)
    }

    /**
     * Expects exactly three slices, one for each color. The label views are picked by section,
     * with each percent text prefixed by a space.
     */
    private fun populateFacturacionChart(chart: PieChart, list: List<ChartSlice>){
        binding.apply {
            val colors = listOf(
                ContextCompat.getColor(requireContext(), R.color.bees_digitalizados),
                ContextCompat.getColor(requireContext(), R.color.bees_hibridos),
                ContextCompat.getColor(requireContext(), R.color.bees_ccc)
            )

            val label = getString(R.string.mktplace_daily_facturacion_chart_center)

            val data = buildPieData(list, colors)
            chart.apply {
                this.data = data
                // The center shows the sum of the first two slices (bebidas plus alimentos); for
                // example, 30 and 45 give "75%".
                val percent = (list[0].percent + list[1].percent).roundTo(0).toInt()
                centerText = buildCenterText(percent, label)
            }

            // Passes true so the center text uses the smaller size of 13.
            styleChart(chart, true)

            if (mktSectionType == MKTPlaceSectionType.DAILY){
                textView47.text = list[0].label
                textView48.text = " ${list[0].percent.roundTo(0).toInt()}%"
                textView49.text = list[1].label
                textView50.text = " ${list[1].percent.roundTo(0).toInt()}%"
                textView51.text = list[2].label
                textView52.text = " ${list[2].percent.roundTo(0).toInt()}%"
            }else{
                textView18.text = list[0].label
                textView19.text = " ${list[0].percent.roundTo(0).toInt()}%"
                textView20.text = list[1].label
                textView21.text = " ${list[1].percent.roundTo(0).toInt()}%"
                textView22.text = list[2].label
                textView23.text = " ${list[2].percent.roundTo(0).toInt()}%"
            }

        }
    }
}
