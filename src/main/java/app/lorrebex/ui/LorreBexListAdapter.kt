/*
 * Binds a list of LorreBexAdapter items into RecyclerView rows, each showing a name, formatted
 * amounts and a donut PieChart of progress toward a target. updateItems swaps the backing list and
 * redraws everything. onBindViewHolder routes each row to bindItem, which fills the texts
 * according to mode and percentTypeToShow and then calls setupChart. setupChart takes its slices
 * from buildPieData and its centre label from buildCenterText, which styles the label through
 * applySpans. The bound item is stored in the row's tag and, when clickable is true, passed to
 * callback on a click.
 */
package app.lorrebex.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LorreBexSubitemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.PercentTypeToShow
import com.fenmelor.pic.util.NumberUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * A mode of 1 shows the real, tendencia and target amounts; any other value shows the price
 * strings for tendencia and target only. mode, percentTypeToShow and clickable are fixed for the
 * adapter's life, so every row follows the same layout rules.
 */
class LorreBexListAdapter(
    private val mode: Int,
    private var mDataset: List<LorreBexAdapter>,
    private val callback: ItemClickListener,
    private val percentTypeToShow: PercentTypeToShow,
    private val clickable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateItems(filteredList: List<LorreBexAdapter>) {
        mDataset = filteredList
        // This is a full refresh with no diffing, so every visible row is rebound and its chart
        // animation plays again.
        notifyDataSetChanged()
    }


    /**
     * Receives the row's item when a row is tapped, which is only wired up when the adapter was
     * built with clickable true.
     */
    interface ItemClickListener {
        fun onItemClick(item: LorreBexAdapter)
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every row comes from the same layout.
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        val binding = LorreBexSubitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The row is inflated with attachToParent false because RecyclerView attaches the view
        // itself.
        viewHolder = LorreBexViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LorreBexViewHolder.
        bindItem(viewHolder as LorreBexViewHolder, position)
    }

    private fun bindItem(holder: LorreBexViewHolder, position: Int) {
        val lorreBexAdapter = mDataset[position]
        holder.binding.textView4.text = lorreBexAdapter.name
        if (mode == 1) {
            if (percentTypeToShow == PercentTypeToShow.REAL) {
                // In mode 1 the tendencia text and imageView2 appear only when the chart centre
                // shows the tendencia percent rather than the real one.
                holder.binding.textView3.visibility = View.GONE
                holder.binding.imageView2.visibility = View.GONE
            } else {
                holder.binding.textView3.visibility = View.VISIBLE
                holder.binding.imageView2.visibility = View.VISIBLE
            }
            holder.binding.textView2.text = holder.itemView.context.getString(
                R.string.avance_volumen_item_real,
                NumberUtils.formatDecimal2(lorreBexAdapter.real)
            )
            holder.binding.textView3.text = holder.itemView.context.getString(
                R.string.avance_volumen_item_tendencia,
                NumberUtils.formatDecimal2(lorreBexAdapter.tendencia)
            )
            holder.binding.textView1.text = holder.itemView.context.getString(
                R.string.avance_volumen_item_objetivo,
                NumberUtils.formatDecimal2(lorreBexAdapter.target)
            )
        } else {
            // Outside mode 1, imageView1 and textView2 are hidden, and tendencia and target use
            // the price variants of the strings.
            holder.binding.imageView1.visibility = View.GONE
            holder.binding.textView2.visibility = View.GONE
            holder.binding.textView3.text = holder.itemView.context.getString(
                R.string.avance_volumen_item_tendencia_price,
                NumberUtils.formatDecimal2(lorreBexAdapter.tendencia)
            )
            holder.binding.textView1.text = holder.itemView.context.getString(
                R.string.avance_volumen_item_objetivo_price,
                NumberUtils.formatDecimal2(lorreBexAdapter.target)
            )
        }
        // The amounts are narrowed to Float for the chart, and the chart is rebuilt on every bind.
        setupChart(
            holder.itemView.context,
            holder.binding.chart,
            lorreBexAdapter.target.toFloat(),
            lorreBexAdapter.real.toFloat(),
            lorreBexAdapter.tendencia.toFloat(),
            percentTypeToShow
        )
        // The tag lets code that holds only the view get back the bound item.
        holder.itemView.tag = lorreBexAdapter

        // When clickable is false, no listener is set here at all.
        if (clickable) {
            holder.itemView.setOnClickListener {
                callback.onItemClick(lorreBexAdapter)
            }
        }
    }

    /**
     * Builds three slices in a fixed order, coloured by index: progress so far (blue_dot), the
     * extra share expected from tendencia (blue_light_dot) and the remainder (gray_dot). Each
     * value is a percent of target, truncated to a whole number.
     */
    private fun buildPieData(
        context: Context,
        target: Float,
        current: Float,
        future: Float
    ): PieData {
        val colors = mutableListOf(
            ContextCompat.getColor(context, R.color.blue_dot),
            ContextCompat.getColor(context, R.color.blue_light_dot),
            ContextCompat.getColor(context, R.color.gray_dot)
        )
        val entries = ArrayList<PieEntry>()
        // For example, target 200, current 50 and future 120 give 25% and 60%, which become slices
        // of 25, 35 and 40.
        if (target > 0) {
            // Percentages of the target, capped at 100
            var currentPercent: Float = current * 100f / target
            if (currentPercent > 100f) currentPercent = 100f
            entries.add(PieEntry(currentPercent.toInt().toFloat(), 0))
            var futurePercent: Float = future * 100f / target
            if (futurePercent > 100) futurePercent = 100f
            // The middle slice is the gap between the projection and the progress, and a future of
            // exactly 0 forces it to 0. For example, target 200, current 50 and future 0 give 25,
            // 0 and 75.
            entries.add(
                PieEntry(
                    (if (futurePercent == 0f) 0
                    else (futurePercent - currentPercent).toInt()).toFloat(), 1
                )
            )
            // The gray remainder is measured from the projection when that is above 0, otherwise
            // from the progress. Because future is capped at 100, it can drop to 0: target 100,
            // current 40 and future 150 give 40, 60 and 0.
            entries.add(
                PieEntry(
                    (if (futurePercent <= 100 && futurePercent > 0) {
                        100 - futurePercent
                    } else if (currentPercent < 100) {
                        100 - currentPercent
                    } else {
                        0f
                    }).toInt().toFloat(), 2
                )
            )
        } else {
            // With no positive target, the ring is drawn fully gray.
            entries.add(PieEntry(0f, 0))
            entries.add(PieEntry(0f, 1))
            entries.add(PieEntry(100f, 2))
        }

        val set = PieDataSet(entries, "")
        set.colors = colors
        val data = PieData(set)
        data.setValueTextSize(12f)
        // The slice values only size the ring; transparent text keeps their labels from showing.
        data.setValueTextColor(Color.TRANSPARENT)
        return data
    }

    /**
     * Formats a whole-number percent, so 42 becomes "42%", in black at normal size.
     */
    private fun buildCenterText(text: Int): SpannableString {
        val s = SpannableString("$text%")
        applySpans(
            s,
            s.toString(),
            "$text%",
            Color.BLACK,
            1f
        )
        return s
    }

    private fun applySpans(
        s: SpannableString,
        strValue: String,
        strSearchString: String,
        textColor: Int,
        sizeProportion: Float
    ) {
        // The search string must occur in strValue, because indexOf returns -1 otherwise and that
        // is not a valid span start. Both spans cover the same range.
        val start = strValue.indexOf(strSearchString)
        s.setSpan(
            ForegroundColorSpan(textColor),
            start,
            strSearchString.length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s.setSpan(
            RelativeSizeSpan(sizeProportion),
            start,
            strSearchString.length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun setupChart(
        context: Context,
        chart: PieChart,
        target: Float,
        current: Float,
        future: Float,
        percentType: PercentTypeToShow
    ) {
        chart.data = buildPieData(context, target, current, future)
        var percent = 0f
        // The centre percent follows percentType and, unlike the slices, is not capped: target 200
        // with future 300 shows 150%. A zero target shows 0%.
        if (target != 0f) {
            percent = when (percentType) {
                PercentTypeToShow.TENDENCIA -> future * 100 / target
                PercentTypeToShow.REAL -> current * 100 / target
            }
        }
        // toInt truncates, so 99.9 is shown as 99%.
        chart.centerText = buildCenterText(percent.toInt())
        chart.setCenterTextSize(21f)
        chart.setCenterTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.rubik_regular
            )
        )
        // A large hole with no touch, legend, description or slice text leaves a thin,
        // display-only ring around the centre label.
        chart.holeRadius = 85f
        chart.setDrawSliceText(false)
        chart.setNoDataText("")
        chart.setTouchEnabled(false)
        chart.setDrawRoundedSlices(true)
        chart.description = Description()
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        // Both axes animate over the same duration, read from an integer resource.
        chart.animateXY(
            context.resources.getInteger(R.integer.animation_duration),
            context.resources.getInteger(
                R.integer.animation_duration
            )
        )
        chart.invalidate()
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter; binding gives typed access
     * to the row's views.
     */
    inner class LorreBexViewHolder(val binding: LorreBexSubitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
