/*
 * Shows one LorreBexAdapter item from the navigation arguments as header texts, two ring charts
 * and a list of its sources. onCreateView gets an InjectedBase view model shared with the
 * activity, reads the item and percentType from the arguments, and binds the view model as
 * presenter. onViewCreated then fills the texts and the charts, and setupRecycler fills the list.
 * Both read the lateinit lorreBexItem, so the arguments must be present when the view is created.
 * setupChart gets its slices from createPieData and, for the inner chart only, a styled center
 * label from buildCenterText.
 */
package com.fenmelor.pic.cmqaxum2.avancevolumendetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lorrebex.ui2.LorreBexDetailAdapter
import app.databinding.AdvanceVolumeDetailBinding
import app.base.FocosHost
import app.di.DetailFragmentArgs
import app.di.InjectedBase
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.DialogUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class LorreBexDetailFragment : BaseFragment() {
    private lateinit var binding: AdvanceVolumeDetailBinding
    lateinit var viewModelVolumenDetail: InjectedBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var listener: FocosHost? = null
    private lateinit var lorreBexItem: LorreBexAdapter
    /**
     * Defaults to 1, which gives amounts an " HL" suffix in onViewCreated; any other value from
     * the arguments gives a leading dollar sign instead.
     */
    private var percentType = 1

    companion object {
        const val TAG = "LorreBexDetail"

        /**
         * Declared as an extension on the fragment, so it can read the private lorreBexItem and
         * call getString on that receiver. It picks the general message only when the name is
         * exactly lowercase "general"; any other name is passed as the format argument of the
         * per-item message.
         */
        fun LorreBexDetailFragment.onInfoClick(view: View) {
            val description: String = if (lorreBexItem.name == "general") {
                getString(R.string.dialog_avance_volumen_detail_info_message_general)
            } else {
                getString(R.string.dialog_avance_volumen_detail_info_message, lorreBexItem.name)
            }
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.dialog_avance_volumen_detail_info_title),
                description,
                "",
                R.drawable.ic_dialog_information
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so percentType and
        // lorreBexItem are not read again from scratch.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to requireActivity(), so other fragments of the same activity that ask for
        // InjectedBase through this factory get the same instance.
        viewModelVolumenDetail = ViewModelProvider(requireActivity(), viewModelFactory).get(InjectedBase::class.java)
        // No defaults exist for the item: if arguments is null, lorreBexItem stays uninitialized
        // and the first read in onViewCreated throws.
        arguments?.let {
            val safeArgs = DetailFragmentArgs.fromBundle(it)
            lorreBexItem = safeArgs.item
            percentType = safeArgs.type
        }

        // The cast to a nullable type still throws if the activity is not null and does not
        // implement FocosHost.
        listener = activity as FocosHost?
        binding = AdvanceVolumeDetailBinding.inflate(inflater, container, false)

        binding.setPresenter(viewModelVolumenDetail)

        return binding.root
    }

    override fun onDestroyView() {
        viewModelVolumenDetail.apply {
            // Removes the observers that are tied to this view's lifecycle owner, so they do not
            // outlive the destroyed view.
            removeObservers(viewLifecycleOwner)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance_Volumen_Detail")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerDivider.hideDivider()
        with(binding) {
            // Hides five header views for the "GENERAL" item; their texts are still set below but
            // stay hidden.
            if (lorreBexItem.name == "GENERAL") {
                textProgress.visibility = View.GONE
                textAmount.visibility = View.GONE
                textPercent.visibility = View.GONE
                textTitle.visibility = View.GONE
                textSubtitle.visibility = View.GONE
            }
            textProgress.text = lorreBexItem.name
            if (percentType == 1) {
                textGoal.text = "${NumberUtils.formatDecimal2(lorreBexItem.tendencia)} HL"
                textValueTwo.text = "${NumberUtils.formatDecimal2(lorreBexItem.real)} HL"
                textLabelTwo.text = "${NumberUtils.formatDecimal2(lorreBexItem.target)} HL"
            } else {
                textGoal.text = "$${NumberUtils.formatDecimal2(lorreBexItem.tendencia)}"
                textValueTwo.text = "$${NumberUtils.formatDecimal2(lorreBexItem.real)}"
                textLabelTwo.text = "$${NumberUtils.formatDecimal2(lorreBexItem.target)}"
            }
            textPercent.text = NumberUtils.formatDecimal2(lorreBexItem.mediaReal)
            textSubtitle.text = NumberUtils.formatDecimal2(lorreBexItem.mediaNecesaria)
            iconArrow.setOnClickListener { onInfoClick(it) }
            // Each percentage is value * 100 / target, and a target of zero or less gives 0 so
            // there is no division by it. For example, tendencia 80 and target 200 give 40.
            // toInt() truncates, so 39.9 becomes 39.
            context?.let { ctx ->
                var percentTendencia = if (lorreBexItem.target > 0) {
                    ((lorreBexItem.tendencia * 100) / lorreBexItem.target)
                } else {
                    0F
                }
                // The primary chart is the inner ring and shows the tendencia percentage with a
                // center label; the secondary chart is the outer ring and shows the real
                // percentage.
                setupChart(ctx, true, pieChartPrimary, percentTendencia.toInt())
                val percent = if (lorreBexItem.target > 0) {
                    ((lorreBexItem.real * 100) / lorreBexItem.target)
                } else {
                    0F
                }
                setupChart(ctx, false, pieChartSecondary, percent.toInt())
            }
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerDetail.setHasFixedSize(false)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerDetail.layoutManager = layoutManager

        val verticalSpaceHeight = 20
        // A new decoration is added on each call; this runs once per created view, on that view's
        // own RecyclerView.
        binding.recyclerDetail.addItemDecoration(BottomSpacingDecoration(verticalSpaceHeight))

        // The adapter is handed the item's sources list itself, and an empty list shows no rows.
        val adapter = LorreBexDetailAdapter(lorreBexItem.sources)
        binding.recyclerDetail.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun setupChart(context: Context, isInner: Boolean, chart: PieChart, progressPercent: Int) {
        chart.data = createPieData(context, isInner, progressPercent)
        // Only the inner chart gets the center label, built from the same percentage as its
        // slices.
        if (isInner) {
            chart.centerText = buildCenterText(progressPercent)
            chart.setCenterTextSize(21f)
            chart.setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
        }

        // The hole radius is a percentage of the chart radius, so the outer chart's 90 draws a
        // thinner ring than the inner chart's 85.
        if (isInner) {
            chart.holeRadius = 85f
        } else {
            chart.holeRadius = 90f
        }
        chart.setDrawSliceText(false)
        chart.setNoDataText("")

        chart.setTouchEnabled(false)
        chart.setDrawRoundedSlices(true)
        chart.description = Description()
        chart.legend.isEnabled = false

        chart.description.isEnabled = false
        // Both axes animate for the duration taken from resources, and invalidate() makes the
        // chart redraw with the new data.
        chart.animateXY(resources.getInteger(R.integer.animation_duration), resources.getInteger(R.integer.animation_duration))
        chart.invalidate()
    }

    fun createPieData(context: Context, isInner: Boolean, progressPercent: Int): PieData {
        val colorsLight = listOf(
            ContextCompat.getColor(context, R.color.blue_light_dot),
            ContextCompat.getColor(context, R.color.gray_dot)
        )

        val colors = listOf(
            ContextCompat.getColor(context, R.color.blue_dot),
            ContextCompat.getColor(context, R.color.gray_dot)
        )

        val entries = ArrayList<PieEntry>()
        // There are always two slices: the progress, and the rest up to 100. For example, 40 gives
        // [40, 60], while 130 gives [130, 0], so the ring is drawn full with no gray.
        entries.add(PieEntry(progressPercent.toFloat(), 0))

        if (progressPercent < 100) {
            entries.add(PieEntry(100F - (progressPercent), 1))
        } else {
            entries.add(PieEntry(0F, 1))
        }

        val dataSet = PieDataSet(entries, "")

        // The first color fills the progress slice and the gray fills the rest; the inner ring
        // uses the lighter blue.
        if (isInner) {
            dataSet.setColors(colorsLight)
        } else {
            dataSet.setColors(colors)
        }

        val pieData = PieData(dataSet)

        pieData.setValueTextSize(12F)
        // The slice values are still drawn, but in a transparent color, so no numbers show on the
        // ring.
        pieData.setValueTextColor(Color.TRANSPARENT)

        return pieData
    }

    private fun buildCenterText(progressPercent: Int): SpannableString {
        val percentText = "$progressPercent%"
        val descriptionText = "Tendencia"

        // For example, 40 gives "40%\nTendencia" on two lines.
        val fullText = "$percentText\n$descriptionText"

        val spannable = SpannableString(fullText)

        fun applySpan(text: String, color: Int, scale: Float) {
            // indexOf finds the first match. The percentage sits at index 0, and "Tendencia"
            // cannot occur inside the "NN%" text, so both ranges land on the right characters.
            val start = spannable.toString().indexOf(text)
            val end = start + text.length

            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(scale),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The percentage is drawn larger and black; the label below it is smaller and dark gray.
        applySpan(percentText, Color.BLACK, 1.3f)
        applySpan(descriptionText, Color.parseColor("#3C3F41"), 0.75f)

        return spannable
    }
}
