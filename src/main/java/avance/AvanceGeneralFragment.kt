/*
 * Shows a daily or monthly progress summary of volume and coverage, chosen by the "type" argument.
 * onCreateView sets the time type, gets four activity-scoped view models, requests the matching
 * data and observes it. Each result is stored on viewModel.adapter at once. After a 100 ms delay
 * it is applied on the UI thread to two pie charts and several text views. The daily path then
 * checks for old data and may show a warning card and dialog. The monthly path passes its old-data
 * flag to the other three view models. Dialog callbacks, matched by tag, clear the visibility
 * flags held in the view model, and onResume repeats the old-data check.
 */
package avance

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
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

import app.lorrebex.di.LorreBexViewModel
import app.cobertura.AvanceCoberturaViewModel
import app.drarotia.viewmodel.CoberturaPdvViewModel
import app.databinding.AdvanceFragmentBinding

import avance.di.AvanceGeneralViewModel
import avance.di.AvanceNavDirections

import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import com.fenmelor.pic.domain.AvanceState
import com.fenmelor.pic.domain.GetAvanceGeneralState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import javax.inject.Inject

import pedidos.viewmodel.BaseFragment

/**
 * viewModelFactory must be injected before onCreateView, because all four view models are built
 * from it there.
 */
class AvanceGeneralFragment : BaseFragment() {

    // Flag para saber que ya se mostró cartilla diaria de avance (dato diario viejo)
    private var dailyOldDataShown: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Its adapter field holds the latest result, so the click handlers can read
     * allCoberturasManual from it without waiting for the delayed view update.
     */
    lateinit var viewModel: AvanceGeneralViewModel
    lateinit var viewModelVolumen: LorreBexViewModel
    lateinit var viewModelCobertura: AvanceCoberturaViewModel
    lateinit var viewModelDraroTia: CoberturaPdvViewModel
    /**
     * Set in onCreateView from fragmentType and read by almost every later method, so none of them
     * may run before onCreateView.
     */
    private lateinit var timeTypeEnum: TimeTypeEnum
    /**
     * Holds the oldData flag of the last applied result, not whether any data exists. checkOldData
     * does nothing while it is false.
     */
    private var hasAvanceData = false
    private lateinit var binding: AdvanceFragmentBinding

    /**
     * 1 means daily. Any other value gives MONTHLY in timeTypeEnum, but only 2 actually requests
     * and observes data.
     */
    var fragmentType = 1

    /**
     * Handles the monthly stream; the daily stream uses avanceObserver.
     */
    private val coberturaObserver = Observer<GetAvanceGeneralState> { state -> handleCoberturaState(this, state) }

    private val avanceObserver = Observer<AvanceState> { state -> handleVolumeState(this, state) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = AdvanceFragmentBinding.inflate(inflater, container, false)

        // An arguments bundle is required, since the !! throws when arguments is null. A bundle
        // without "type" falls back to 1.
        fragmentType = arguments?.getInt("type", 1)!!
        timeTypeEnum = if (fragmentType == 1) TimeTypeEnum.DAILY else TimeTypeEnum.MONTHLY

        // Scoped to the activity, so these instances and their state outlive this fragment's view
        // and are shared with any fragment using the same activity and factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceGeneralViewModel::class.java)

        viewModelVolumen = ViewModelProvider(requireActivity(), viewModelFactory).get(LorreBexViewModel::class.java)

        viewModelCobertura = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceCoberturaViewModel::class.java)

        viewModelDraroTia = ViewModelProvider(requireActivity(), viewModelFactory).get(CoberturaPdvViewModel::class.java)

        // The request is issued first and its result is then delivered to an observer bound to the
        // view lifecycle. A fragmentType of 3, for example, gives MONTHLY but requests nothing, so
        // the screen stays empty.
        viewModel.also {
            if (fragmentType == 1) {
                it.requestDailyData()
                it.observe(viewLifecycleOwner, it.dailyData, avanceObserver)
            } else if (fragmentType == 2) {
                it.requestMonthlyData()
                it.observe(viewLifecycleOwner, it.monthlyData, coberturaObserver)
            }
        }

        // Skipped when viewModelDialog is null.
        viewModelDialog?.apply {
            observe(viewLifecycleOwner, this.events, this@AvanceGeneralFragment.dialogResultObserver)
        }

        return binding.root
    }

    /**
     * Only Loading and results are handled; every other state is ignored. Loading stays visible
     * until the delayed apply step calls hideLoading.
     */
    private fun handleCoberturaState(fragment: AvanceGeneralFragment, state: GetAvanceGeneralState) {
        if (state is GetAvanceGeneralState.Loading) {
            showLoading(getString(R.string.loading))
        }
        if (state is GetAvanceGeneralState.GetAvanceGeneralResult) {
            // Stored before the delay so that a tap on the coverage button during those 100 ms
            // already sees the new allCoberturasManual.
            fragment.viewModel.adapter = state.avance
            // Actualiza la vista tras una breve demora, en el hilo de UI
            Handler().postDelayed({ postCoberturaState(fragment, state) }, 100)
        }
    }

    /**
     * If the fragment is detached by the time the delay ends, activity is null and the result is
     * dropped, so hideLoading is never called.
     */
    private fun postCoberturaState(fragment: AvanceGeneralFragment, state: GetAvanceGeneralState) {
        fragment.activity?.runOnUiThread { applyCoberturaResult(fragment, state) }
    }

    /**
     * The cast matches because only the result branch posts here, and avance must be non-null or
     * the !! throws. This path does not call checkOldData; the monthly dialog check runs from
     * onResume.
     */
    private fun applyCoberturaResult(fragment: AvanceGeneralFragment, state: GetAvanceGeneralState) {
        state as GetAvanceGeneralState.GetAvanceGeneralResult
        updateViews(state.avance!!)
        hideLoading()
        hasAvanceData = state.oldData
        fragment.viewModelVolumen.setOldData(hasAvanceData)
        fragment.viewModelCobertura.setOldData(hasAvanceData)
        fragment.viewModelDraroTia.setOldData(hasAvanceData)
    }

    private fun handleVolumeState(fragment: AvanceGeneralFragment, state: AvanceState) {
        if (state is AvanceState.Loading) {
            showLoading(getString(R.string.loading))
        }

        if (state is AvanceState.GetAvanceGeneralResult) {
            fragment.viewModel.adapter = state.avance
            // Actualiza la vista tras una breve demora, en el hilo de UI
            Handler().postDelayed({ postVolumeState(fragment, state) }, 100)
        }
    }

    private fun postVolumeState(fragment: AvanceGeneralFragment, state: AvanceState) {
        fragment.activity?.runOnUiThread { applyAvanceResult(fragment, state) }
    }

    private fun applyAvanceResult(fragment: AvanceGeneralFragment, state: AvanceState) {
        // This cast holds because only the AvanceState.GetAvanceGeneralResult branch posts here.
        state as AvanceState.GetAvanceGeneralResult
        fragment.updateViews(state.avance)
        fragment.hideLoading()
        // Stored on the fragment so checkOldData, which is called next and again on every resume,
        // knows whether the data is old.
        fragment.hasAvanceData = state.oldData
        fragment.checkOldData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tertiary opens the volume detail, primary opens coverage, secondary opens focos, and the
        // info icon shows a help dialog. Each passes the current time type.
        binding.buttonTertiary.setOnClickListener { onDetailTimeTypeClick(this, it) }
        binding.buttonPrimary.setOnClickListener { onAllCoberturasManualClick(this, it) }
        binding.buttonSecondary.setOnClickListener { onSummaryTimeTypeClick(this, it) }
        binding.imageIcon5.setOnClickListener { onInfoClick(this, it) }


        // The daily screen hides textView10.
        binding.textView10.visibility = if (timeTypeEnum == TimeTypeEnum.DAILY) View.GONE else View.VISIBLE
    }

    private fun onDetailTimeTypeClick(fragment: AvanceGeneralFragment, it: View?) {
        fragment.navigate(AvanceNavDirections.actionToVolumen().setTimeType(timeTypeEnum))
    }

    private fun onAllCoberturasManualClick(fragment: AvanceGeneralFragment, it: View?) {
        // Before any result has arrived, adapter is null and allCoberturasManual is sent as false.
        fragment.navigate(AvanceNavDirections.actionToCobertura().setTimeType(timeTypeEnum).setAllCoberturaManual(viewModel.adapter?.allCoberturasManual ?: false))
    }

    private fun onSummaryTimeTypeClick(fragment: AvanceGeneralFragment, it: View?) {
        fragment.navigate(AvanceNavDirections.actionToFocos().setTimeType(timeTypeEnum))
    }

    /**
     * Unknown tags are ignored. The daily dialog only clears its flag, while the monthly one also
     * cancels the old monthly data. The same split applies on confirm.
     */
    override fun onCustomDialogCancel(tag: String?) {
        when (tag) {
            "TAG_DAILY_OLD_DATA" -> viewModel.setDailyOldDataDialogVisible(false)
            "TAG_MONTHLY_OLD_DATA" -> {
                viewModel.setMonthlyOldDataDialogVisible(false)
                viewModel.cancelMonthlyOldData()
            }
        }
    }

    override fun onCustomDialogConfirm(tag: String?) {
        when (tag) {
            "TAG_DAILY_OLD_DATA" -> viewModel.setDailyOldDataDialogVisible(false)
            "TAG_MONTHLY_OLD_DATA" -> {
                viewModel.setMonthlyOldDataDialogVisible(false)
                viewModel.confirmMonthlyOldData()
            }
        }
    }

    private fun onInfoClick(fragment: AvanceGeneralFragment, it: View?) {
        val message = if (timeTypeEnum == TimeTypeEnum.DAILY) getString(R.string.dialog_avance_general_info_daily_message) else getString(R.string.dialog_avance_general_info_monthly_message)
        val title = getString(R.string.dialog_avance_general_info_title)
        DialogUtils.showCustomDialog(fragment, title, message, "", R.drawable.ic_dialog_information)
    }

    /**
     * Colors and enlarges only the first occurrence of word. If word is absent, indexOf gives -1
     * and setSpan throws. buildCenterText always passes the prefix, so the span starts at 0, e.g.
     * 0..3 for "75%".
     */
    private fun setColorSpan(content: SpannableString, contentString: String, word: String, color: Int, textSize: Float) {
        val index = contentString.indexOf(word)
        content.setSpan(ForegroundColorSpan(color), index, index + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(RelativeSizeSpan(textSize), index, index + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The first color paints the completed slice and the second the remainder, in the order the
     * entries are added.
     */
    private val greenColors = listOf(
        Color.parseColor("#4acb7e"),
        Color.parseColor("#DCF5E5")
    )
    private val redColors = listOf(
        Color.parseColor("#EC342D"),
        Color.parseColor("#FED9D6")
    )

    private fun updateViews(item: AvanceGeneralAdapter) {
        // Volume is divided as Double and truncated, e.g. 37.5 of 50 HL gives 75. Coverage uses
        // integer division, e.g. 7 of 9 gives 700/9 = 77. A zero total gives 0, and current above
        // total gives values over 100.
        val volumePercentage = if (item.volumentTotal == 0.0) 0 else (item.volumenCurrent * 100 / item.volumentTotal).toInt()
        val coberturaPercentage = if (item.coberturaTotal == 0) 0 else (item.coberturaCurrent * 100 / item.coberturaTotal)

        if (timeTypeEnum == TimeTypeEnum.MONTHLY) {
            // Strictly greater than 50 counts as on track, so exactly 50 shows the alert.
            if (volumePercentage > 50) {
                binding.imageIcon2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up_green))
                binding.textView14.text = getString(R.string.avance_status_onway)
            } else {
                binding.imageIcon2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down_red))
                binding.textView14.text = getString(R.string.avance_status_alert)
            }

            setupPieChart(binding.chartVolumen, volumePercentage, item.volumenCompletedGroups, item.volumenTotalGroups)
            setupPieChart(binding.chartCobertura, coberturaPercentage, item.coberturaCompletedGroups, item.coberturaTotalGroups)
        } else {
            setupPieChart(binding.chartVolumen, volumePercentage, null, null)
            setupPieChart(binding.chartCobertura, coberturaPercentage, null, null)

            binding.imageIcon2.visibility = View.GONE
            binding.imageIcon1.visibility = View.GONE
            binding.textView14.visibility = View.GONE

            // When every coverage is manual, the coverage button is disabled and greyed, and
            // textView3 shows an explanation instead of a status.
            if (item.allCoberturasManual) {
                binding.buttonPrimary.isEnabled = false
                binding.buttonPrimary.background.setTint(ContextCompat.getColor(requireContext(), R.color.nav_background_top_line_color))
                binding.textView3.text = getString(R.string.avance_cobertura_all_no_manual)
            } else {
                binding.textView3.visibility = View.GONE
            }
        }

        binding.textView6.text = "${formatVolume(item.volumenCurrent)} HL"
        binding.textView13.text = "/${formatVolume(item.volumentTotal)} HL"

        // imageIcon1 and textView3 were already hidden in daily mode, so this status is only seen
        // on the monthly screen.
        if (!item.allCoberturasManual) {
            if (coberturaPercentage > 50) {
                binding.imageIcon1.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up_green))
                binding.textView3.text = getString(R.string.avance_status_onway)
            } else {
                binding.imageIcon1.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down_red))
                binding.textView3.text = getString(R.string.avance_status_alert)
            }
        }

        // INVISIBLE rather than GONE keeps the layout space of the hidden counts.
        if (timeTypeEnum == TimeTypeEnum.DAILY && item.allCoberturasManual) {
            binding.textView5.visibility = View.INVISIBLE
            binding.textView12.visibility = View.INVISIBLE
        } else {
            // The singular title is used only for exactly 1; 0 takes the plural.
            binding.textView5.text = item.coberturaCurrent.toString() + " " + if (item.coberturaCurrent == 1) getString(R.string.avance_cobertura_title) else getString(R.string.avance_cobertura_plural_title)

            binding.textView12.text = "/" + item.coberturaTotal.toString() + " " + if (item.coberturaTotal == 1) getString(R.string.avance_cobertura_title) else getString(R.string.avance_cobertura_plural_title)
        }

        // Same rule: "1" takes the singular, any other count the plural.
        binding.textView7.text = item.focosActivos.toString() + " " + if (item.focosActivos == 1) getString(R.string.active) else getString(R.string.actives)
    }

    /**
     * The slices are clamped at 100, but the center text shows the raw percentage, so 130 draws a
     * full ring labelled "130%". holeRadius 85 leaves a thin ring.
     */
    private fun setupPieChart(pieChart: PieChart, percentage: Int, completedGroups: Int?, totalGroups: Int?) {
        pieChart.apply {
            data = buildPieData(percentage)
            centerText = buildCenterText(percentage, completedGroups, totalGroups)

            holeRadius = 85f

            setDrawSliceText(false)
            setNoDataText("")
            setTouchEnabled(false)
            setDrawRoundedSlices(true)

            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
            description = Description()
            legend.isEnabled = false
            description.isEnabled = false
            // The same resource duration animates both axes.
            animateXY(this@AvanceGeneralFragment.resources.getInteger(R.integer.animation_duration), this@AvanceGeneralFragment.resources.getInteger(R.integer.animation_duration))
            invalidate()
        }
    }

    private fun buildPieData(percentage: Int): PieData {
        // Only the upper end is clamped. For example 40 gives slices 40 and 60, and 130 gives 100
        // and 0.
        val pieCurrentFloat = if (percentage.toFloat() > 100f) 100f else percentage.toFloat()

        val entries = ArrayList<PieEntry>().apply {
            add(PieEntry(pieCurrentFloat, 0f))
            add(PieEntry(100 - pieCurrentFloat, 1f))
        }
        val dataSet = PieDataSet(entries, "")

        // Daily is always green. Monthly uses the same above-50 threshold as the status text;
        // clamping does not change that comparison.
        when (timeTypeEnum) {
            TimeTypeEnum.DAILY -> dataSet.setColors(greenColors)
            TimeTypeEnum.MONTHLY -> {
                if (pieCurrentFloat > 50) dataSet.setColors(greenColors) else dataSet.setColors(redColors)
            }
        }

        return PieData(dataSet).apply {
            setValueTextSize(12f)
            // The slice values stay on, but transparent text keeps them from showing.
            setValueTextColor(Color.TRANSPARENT)
        }
    }

    /**
     * Builds "75%" for daily, or "75%\n(3/4)" when both group counts are given as on the monthly
     * screen. Only the percent part gets the black 2.5x span.
     */
    private fun buildCenterText(percentage: Int, completedGroups: Int?, totalGroups: Int?): SpannableString {
        val stringBuilder = StringBuilder().apply {
            append(percentage.toString() + "%")
            if (completedGroups != null && totalGroups != null) {
                append("\n($completedGroups/$totalGroups)")
            }
        }

        val content = SpannableString(stringBuilder.toString())
        setColorSpan(content, content.toString(), percentage.toString() + "%", Color.BLACK, 2.5f)

        return content
    }

    /**
     * Both current and total volume go through here, so they share one format with 2 as the digit
     * argument.
     */
    private fun formatVolume(volume: Double): String {
        return NumberUtils.formatCurrencyDigits(volume, 2)
    }

    // Muestro la cartilla de avance diario o el diálogo de dato viejo según el tipo de avance
    private fun checkOldData() {
        // The card needs the status to be 0 for daily, or 1 for the monthly dialog. The daily card
        // is made visible each time, but the dialog is shown once per fragment instance.
        if (hasAvanceData) {
            if (timeTypeEnum == TimeTypeEnum.DAILY && viewModel.getOldDataStatus() == 0) {
                binding.cardThird.visibility = View.VISIBLE

                // Solamente mostrar cartilla diaria de avance lo mostramos 1 vez en el ciclo de vida
                if (!dailyOldDataShown) {
                    dailyOldDataShown = true
                    showOldDataDialog(true)
                }
            } else if (timeTypeEnum == TimeTypeEnum.MONTHLY && viewModel.getOldDataStatus() == 1) {
                showOldDataDialog(false)
            }
        }
    }

    // Muestra el diálogo de dato viejo del avance diario o mensual si no está ya visible
    private fun showOldDataDialog(isDaily: Boolean) {
        // The visibility flags live in the activity-scoped view model, so a dialog already showing
        // is not stacked again. The cancel and confirm callbacks clear them.
        if (isDaily && !viewModel.isDailyOldDataDialogVisible()) {
            viewModel.setDailyOldDataDialogVisible(true)
            val title = getString(R.string.dialog_daily_resume_old_data_title)
            val content = getString(R.string.dialog_daily_resume_old_data_message)
            DialogUtils.showCustomDialog(
                this,
                title = title,
                message = content,
                ok = "",
                tag = "TAG_DAILY_OLD_DATA",
                icon = R.drawable.ic_dialog_warning
            )
        } else if (!isDaily && !viewModel.isMonthlyOldDataDialogVisible()) {
            // The monthly dialog cannot be dismissed by a back press or an outside tap. Its two
            // buttons end in cancelMonthlyOldData or confirmMonthlyOldData through the dialog
            // callbacks.
            viewModel.setMonthlyOldDataDialogVisible(true)

            val title = getString(R.string.monthly_avance_old_data_title)
            val content = getString(R.string.monthly_avance_old_data_message)
            val closeButton = getString(R.string.monthly_avance_old_data_close)
            DialogUtils.showCustomDialog(
                this,
                title = title,
                message = content,
                cancel = closeButton,
                ok = getString(R.string.monthly_avance_old_data_go_to_daily),
                icon = R.drawable.ic_dialog_warning,
                cancelable = false,
                tag = "TAG_MONTHLY_OLD_DATA"
            )
        }
    }

    /**
     * Logs a screen name by time type, then repeats the old-data check. On the monthly screen this
     * is the only place that check runs.
     */
    override fun onResume() {
        super.onResume()
        if (timeTypeEnum == TimeTypeEnum.MONTHLY) {
            AnalyticsLogger.logScreenView(requireContext(), "Avance_Mensual")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Avance_Diario")
        }
        checkOldData()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view lifecycle owner used to register the
        // observers is still available.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    companion object

}
