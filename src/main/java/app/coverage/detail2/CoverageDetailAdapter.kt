/*
 * Builds a single RecyclerView list for one Foco's coverage detail: a summary header, then an
 * optional section of uncovered items and an optional section of covered items, each headed by a
 * title row. getItemCount, getItemViewType and onBindViewHolder each work out the same position
 * layout from whether the two item lists are empty, so the three must stay in step.
 * onCreateViewHolder turns each view type into a holder and gives item rows a nested list with its
 * own sub-adapter, which the bind methods later cast and refill. Item rows start collapsed and
 * expand or collapse through the toggle methods when the row or its icon is tapped.
 */
package app.coverage.detail2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coverage.detail.DraroTiaSubitemAdapter
import app.databinding.GarneTorSubtitleBinding
import app.databinding.GarnetorDraroTiaSellBinding
import app.databinding.FocoCoberturaHeaderBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.bumptech.glide.Glide

/**
 * Takes the Foco for the header, groups of names for the summary text, a time type that picks
 * monthly or daily figures, and the two item lists. Uncovered rows always come before covered
 * rows.
 */
class CoverageDetailAdapter(
    val foco: Foco,
    val groupedNames: List<List<String>>?,
    val timeType: TimeTypeEnum,
    val mDataSetUncovered: List<DraroTiaItemAdapter>,
    val mDataSetCovered: List<DraroTiaItemAdapter>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts the summary row, plus one title row and one row per item for each non-empty list. For
     * example, 2 uncovered and 3 covered items give 2 + 3 + 3 = 8 rows. With both lists empty only
     * the summary is shown.
     */
    override fun getItemCount(): Int {
        if (mDataSetCovered.isNotEmpty() && mDataSetUncovered.isNotEmpty()) {
            //Los dos submenús
            return mDataSetCovered.size + mDataSetUncovered.size + 3
        }
        if (mDataSetCovered.isNotEmpty() && mDataSetUncovered.isEmpty()) {
            //Sólo submenú cubiertos
            return mDataSetCovered.size + 2
        }
        if (mDataSetCovered.isEmpty() && mDataSetUncovered.isNotEmpty()) {
            //Sólo submenú NO cubiertos
            return mDataSetUncovered.size + 2
        }
        //Ninguno de los submenús
        return 1
    }

    /**
     * Maps a position to 1 summary, 2 uncovered title, 3 uncovered item, 4 covered title or 5
     * covered item. With 2 uncovered and 3 covered items, position 0 is the summary, 1 the title,
     * 2 and 3 uncovered items, 4 the covered title and 5 to 7 covered items. These numbers must
     * match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 1 //Summary.VALUE
        if (mDataSetUncovered.isNotEmpty()) {
            //VISTAS DE NO COBERTURA
            if (position == 1) return 2 // UnCovered Title.VALUE
            if (position - 2 < mDataSetUncovered.size) return 3 // Uncovered Item.VALUE
            //VISTAS DE COBERTURA
            if (mDataSetCovered.isNotEmpty()) {
                if (position - (2 + mDataSetUncovered.size) == 0) return 4 // Covered Title.VALUE
                return 5 // Covered Item.VALUE
            }
            // Positions within the count from getItemCount don't reach this line, because with no
            // covered items every position after the title is an uncovered item.
            return 404 // Not found
        }
        //VISTAS DE COBERTURA
        if (mDataSetCovered.isNotEmpty()) {
            if (position == 1) return 4 // Covered Title.VALUE
            return 5 // Covered Item.VALUE
        }
        return 404 // Not found
    }

    /**
     * Repeats the position rules of getItemViewType, so each cast below matches the holder class
     * that onCreateViewHolder made for that position's view type. Changing one without the other
     * makes a cast fail.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            return bindSummary(holder as SummaryViewHolder)
        }
        if (mDataSetUncovered.isNotEmpty()) {
            //VISTAS DE NO COBERTURA
            if (position == 1) return bindUncoveredTitle(holder as SectionTitleViewHolder)
            if (position - 2 < mDataSetUncovered.size) return bindUncoveredItem(
                holder as UncoveredItemViewHolder,
                position
            )
            //VISTAS DE COBERTURA
            if (mDataSetCovered.isNotEmpty()) {
                if (position - (2 + mDataSetUncovered.size) == 0) return bindCoveredTitle(holder as SectionTitleViewHolder)
                // Any remaining position is a covered item, and bindCoveredItem subtracts the
                // summary, both titles and the uncovered rows itself.
                bindCoveredItem(
                    holder as CoveredItemViewHolder,
                    position
                )
            }
            return
        }
        //VISTAS DE COBERTURA
        if (mDataSetCovered.isNotEmpty()) {
            if (position == 1) return bindCoveredTitle(holder as SectionTitleViewHolder)
            bindCoveredItem(
                holder as CoveredItemViewHolder,
                position
            )
        }
    }

    /**
     * Each item view type gets a holder whose nested list has a fresh, empty sub-adapter. The bind
     * methods cast that adapter back and fill it, so it must stay of this type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Summary.VALUE
            1 -> {
                val binding = FocoCoberturaHeaderBinding.inflate(layoutInflater, parent, false)
                SummaryViewHolder(binding)
            }
            // UnCovered Title.VALUE
            2 -> {
                val binding = GarneTorSubtitleBinding.inflate(layoutInflater, parent, false)
                SectionTitleViewHolder(binding)
            }
            // UnCovered Item.VALUE
            3 -> {
                val binding = GarnetorDraroTiaSellBinding.inflate(layoutInflater, parent, false)
                val viewHolder = UncoveredItemViewHolder(binding)
                val recyclerView = viewHolder.binding.recyclerViewSubitemsSell
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(viewHolder.itemView.context)
                val adapter = DraroTiaSubitemAdapter(mutableListOf())
                recyclerView.adapter = adapter
                viewHolder
            }
            // Covered Title.VALUE
            4 -> {
                val binding = GarneTorSubtitleBinding.inflate(layoutInflater, parent, false)
                SectionTitleViewHolder(binding)
            }
            // Covered Item.VALUE
            5 -> {
                val binding = GarnetorDraroTiaSellBinding.inflate(layoutInflater, parent, false)
                val viewHolder = CoveredItemViewHolder(binding)
                val recyclerView = viewHolder.binding.recyclerViewSubitemsSell
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(viewHolder.itemView.context)
                val adapter = DraroTiaSubitemAdapter(mutableListOf())
                recyclerView.adapter = adapter
                viewHolder
            }
            // Not found.VALUE
            else -> {
                // Unknown view types fall back to the summary layout and holder.
                val binding = FocoCoberturaHeaderBinding.inflate(layoutInflater, parent, false)
                SummaryViewHolder(binding)
            }
        }
    }

    /**
     * Fills the header from the Foco: progress toward the monthly or daily target, the grouped
     * names as styled HTML, the description, the logo and a status button.
     */
    fun bindSummary(viewHolder: SummaryViewHolder) {
        // Null figures count as 0.
        val targetValue = if (this.timeType == TimeTypeEnum.MONTHLY) foco.targetMonthly?.toInt() ?: 0 else foco.targetDaily?.toInt() ?: 0
        val realValue = if (this.timeType == TimeTypeEnum.MONTHLY) foco.realMonthly?.toInt() ?: 0 else foco.realDaily?.toInt() ?: 0

        viewHolder.binding.subtitleLabel.text = this.foco.name
        // Integer percent, 0 unless both values are positive, which also avoids dividing by zero.
        // Real 3 against target 4 gives 75, and real 6 against 4 gives 150.
        viewHolder.binding.progressBar.progress = if (realValue > 0 && targetValue > 0) realValue * 100 / targetValue else 0

        viewHolder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.progress_bar_custom_progress_on_way)

        var listString = ""

        // Each inner list becomes a group with its names joined by an "ó" marker, wrapped in
        // parentheses when it has more than one name. Groups are joined by a bold "y" marker.
        this.groupedNames?.forEach { // List<String>
            if (it.size > 1) {
                listString += "<span style='color: #2bb1ff;'>(</span>"
            }
            it.forEach { // String
                listString += "${it} <span style='color: #2bb1ff;'>ó</span> "
            }
            // Removes the separator after the group's last name, which is exactly 40 characters: a
            // space, the 38-character span and a trailing space.
            listString = listString.substring(0, listString.length - 40)

            if (it.size > 1) {
                listString += "<span style='color: #2bb1ff;'>)</span> <span style='color: #1e72bb; font-weight: bold;'>y</span> "
            } else {
                listString += " <span style='color: #1e72bb; font-weight: bold;'>y</span> "
            }
        }
        // Both group endings finish with the same "y" span, which is 59 characters counting its
        // surrounding spaces, so this drops the joiner after the last group. For [[A, B], [C]] the
        // text renders as "(A ó B) y C".
        if (listString.length >= 59) {
            // Truncamos el último " << y >>" de la lista
            listString = listString.substring(0, listString.length - 59)
        }

        viewHolder.binding.fourthValue.text = Html.fromHtml(listString, Html.FROM_HTML_MODE_LEGACY)

        viewHolder.binding.thirdValue.text = this.foco.description
        if (this.foco.description.isNullOrEmpty()) viewHolder.binding.thirdValue.visibility = View.GONE

        Glide.with(viewHolder.itemView.context)
            .load(this.foco.urlLogo)
            .centerInside()
            .placeholder(R.drawable.genericos)
            .into(viewHolder.binding.coverImage)

        // Shows real over target, such as "3/4".
        viewHolder.binding.titleLabel.text = "$realValue/$targetValue"
        // Below target reads as on the way. At or above target reads as completed.
        if (realValue < targetValue) {
            viewHolder.binding.actionButton.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.primary_dark
                )
            )
            viewHolder.binding.actionButton.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_monthly_on_way
            )
        } else {
            viewHolder.binding.actionButton.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.cobertura_status_completed_background
                )
            )
            viewHolder.binding.actionButton.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_monthly_completed
            )
        }
        // Checked last so a zero target overrides whichever status was set above. Without this,
        // 0/0 would read as completed.
        if (targetValue == 0) {
            viewHolder.binding.actionButton.setBackgroundColor(
                viewHolder.itemView.context.resources.getColor(
                    R.color.cobertura_status_not_scheduled_background
                )
            )
            viewHolder.binding.actionButton.text = viewHolder.itemView.context.getString(
                R.string.garnetor_cobertura_daily_not_scheduled
            )
        }
        // The button only shows status.
        viewHolder.binding.actionButton.isClickable = false
    }

    /**
     * Uncovered items start at position 2, after the summary and their title, so position 2 maps
     * to index 0.
     */
    fun bindUncoveredItem(viewHolder: UncoveredItemViewHolder, position: Int) {
        val item = this.mDataSetUncovered[position - 2]
        viewHolder.binding.coverageText.text = item.name
        viewHolder.binding.sellText.text = "#${item.clientCode} - ${item.address}"
        // Alternates two background colors by the parity of the adapter position.
        if (position % 2 == 0) {
            viewHolder.binding.sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.cobertura_detail_item_without_sell_background1
                )
            )
        } else {
            viewHolder.binding.sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.cobertura_detail_item_without_sell_background2
                )
            )
        }
        // Holders are reused across items, so the sub-adapter is emptied before this item's
        // sub-items are loaded and the nested list is told to redraw.
        val recyclerView = viewHolder.binding.recyclerViewSubitemsSell
        (recyclerView.adapter as DraroTiaSubitemAdapter).clear()
        (recyclerView.adapter as DraroTiaSubitemAdapter).setItems(item.subItems)
        recyclerView.adapter?.notifyDataSetChanged()

        // Each bind resets the row to collapsed, so a reused holder doesn't keep the expanded
        // state of the item it showed before.
        viewHolder.binding.coverageIcon.setImageDrawable(
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.arrow_down_black)
        )
        viewHolder.binding.contentLayout.visibility = View.GONE
        viewHolder.binding.contentLayout.visibility = View.GONE
        // Listeners are set again on every bind so they act on this holder. Tapping either the row
        // or the icon toggles the same section.
        viewHolder.itemView.setOnClickListener {
            this.toggleUncoveredSection(viewHolder)
        }
        viewHolder.binding.coverageIcon.setOnClickListener(null)
        viewHolder.binding.coverageIcon.setOnClickListener {
            this.toggleUncoveredSection(viewHolder)
        }
    }

    /**
     * When uncovered items exist, covered items start after the summary, the uncovered title, the
     * uncovered rows and the covered title. Otherwise they start after the summary and the title.
     * With 2 uncovered items, position 5 maps to index 0.
     */
    fun bindCoveredItem(viewHolder: CoveredItemViewHolder, position: Int) {
        val item = if (this.mDataSetUncovered.isNotEmpty()){
            this.mDataSetCovered[position - (3 + this.mDataSetUncovered.size)]
        } else {
            this.mDataSetCovered[position - 2]
        }
        viewHolder.binding.coverageText.text = item.name
        viewHolder.binding.sellText.text = "#${item.clientCode} - ${item.address}"
        // Uses the same parity striping as uncovered rows, with the covered color pair.
        if (position % 2 == 0) {
            viewHolder.binding.sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.cobertura_detail_item_sell_background1
                )
            )
        } else {
            viewHolder.binding.sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.cobertura_detail_item_sell_background2
                )
            )
        }
        // The sub-adapter is refilled the same way as in bindUncoveredItem.
        val recyclerView = viewHolder.binding.recyclerViewSubitemsSell
        (recyclerView.adapter as DraroTiaSubitemAdapter).clear()
        (recyclerView.adapter as DraroTiaSubitemAdapter).setItems(item.subItems)
        recyclerView.adapter?.notifyDataSetChanged()
        viewHolder.itemView.setOnClickListener {
            this.toggleCoveredSection(viewHolder)
        }
        viewHolder.binding.coverageIcon.setOnClickListener(null)
        viewHolder.binding.coverageIcon.setOnClickListener {
            this.toggleCoveredSection(viewHolder)
        }
    }

    /**
     * The item count is passed as a string argument into the title resource.
     */
    fun bindUncoveredTitle(viewHolder: SectionTitleViewHolder) {
        viewHolder.binding.subtitle.text = viewHolder.itemView.context.getString(
            R.string.avance_focos_cobertura_detail_uncovered_title,
            this.mDataSetUncovered.size.toString()
        )
    }

    fun bindCoveredTitle(viewHolder: SectionTitleViewHolder) {
        // Daily mode uses the daily title, and every other time type uses the accumulated title.
        if (this.timeType == TimeTypeEnum.DAILY) {
            viewHolder.binding.subtitle.text =
                viewHolder.itemView.context.getString(
                    R.string.avance_focos_cobertura_detail_daily_covered_title,
                    this.mDataSetCovered.size.toString()
                )
        } else {
            viewHolder.binding.subtitle.text = viewHolder.itemView.context.getString(
                R.string.avance_focos_cobertura_detail_accumulated_covered_title,
                this.mDataSetCovered.size.toString()
            )
        }
    }

    /**
     * Holder for view type 1 and for unknown view types.
     */
    inner class SummaryViewHolder(val binding: FocoCoberturaHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Uncovered and covered rows share one layout. Separate holder classes let the casts in
     * onBindViewHolder tell the two sections apart.
     */
    inner class UncoveredItemViewHolder(val binding: GarnetorDraroTiaSellBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CoveredItemViewHolder(val binding: GarnetorDraroTiaSellBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used by both section titles, view types 2 and 4.
     */
    inner class SectionTitleViewHolder(val binding: GarneTorSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Expands when the content is GONE and collapses otherwise, swapping the arrow to match. Any
     * other visibility counts as expanded.
     */
    fun toggleUncoveredSection(viewHolder: UncoveredItemViewHolder) {
        if (viewHolder.binding.contentLayout.visibility == View.GONE) {
            viewHolder.binding.contentLayout.visibility = View.VISIBLE
            viewHolder.binding.coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.arrow_up_black)
            )
            return
        }
        viewHolder.binding.contentLayout.visibility = View.GONE
        viewHolder.binding.coverageIcon.setImageDrawable(
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.arrow_down_black)
        )
    }

    /**
     * Works like toggleUncoveredSection but also shows or hides the divider together with the
     * content.
     */
    fun toggleCoveredSection(viewHolder: CoveredItemViewHolder) {
        if (viewHolder.binding.contentLayout.visibility == View.GONE) {
            viewHolder.binding.divider.visibility = View.VISIBLE
            viewHolder.binding.contentLayout.visibility = View.VISIBLE
            viewHolder.binding.coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.arrow_up_black)
            )
            return
        }
        viewHolder.binding.divider.visibility = View.GONE
        viewHolder.binding.contentLayout.visibility = View.GONE
        viewHolder.binding.coverageIcon.setImageDrawable(
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.arrow_down_black)
        )
    }
}
