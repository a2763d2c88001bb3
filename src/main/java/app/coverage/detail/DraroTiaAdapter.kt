/*
 * Builds one RecyclerView list for a coverage detail screen from a group summary and two item
 * lists: items without sales and items with sales. getItemViewType and onBindViewHolder use the
 * same position arithmetic, so the type chosen for a row matches the holder class it is cast to
 * when bound. onCreateViewHolder maps each type code to a layout, and gives every item row a
 * nested DraroTiaSubitemAdapter, which the bind methods refill. The constructor's viewType picks
 * daily figures and strings when it is 1 and monthly ones otherwise. updateData swaps both lists
 * and rebinds everything, while item rows expand and collapse on their own through the toggle
 * methods.
 */
package app.coverage.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvanceCoberturaHeaderBinding
import app.databinding.GarneTorSubtitleBinding
import app.databinding.GarnetorDraroTiaSellBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily

/**
 * resumeCobertura feeds the header and the daily sell title; the two lists feed the item rows, and
 * updateData can replace them later.
 */
class DraroTiaAdapter(
    private val resumeCobertura: GroupProductCoberturaAdapter,
    private var mDatasetNoSell: List<DraroTiaItemAdapter>,
    private var mDatasetSell: List<DraroTiaItemAdapter>,
    private val viewType: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows: header, no-sell title, no-sell items, sell title, sell items
    override fun getItemViewType(position: Int): Int {

        // Type codes are 1 header, 2 no-sell title, 3 no-sell item, 4 sell title and 5 sell item.
        // With 2 no-sell and 3 sell items the rows are: 0 header, 1 no-sell title, 2 to 3 no-sell
        // items, 4 sell title and 5 to 7 sell items, which is 8 rows, as getItemCount gives.
        if (position == 0) {
            return 1
        }
        if (position == 1) {
            return 2
        }
        // Here position - 2 is the index into mDatasetNoSell, and the first position past the last
        // no-sell item is the sell title.
        if (mDatasetNoSell.isNotEmpty()) {
            if (position - 2 < mDatasetNoSell.size) {
                return 3
            } else {
                if (position - 2 == mDatasetNoSell.size) {
                    return 4
                }
                return 5
            }
        } else {
            // With no no-sell items, the no-sell title still sits at position 1, position 2 takes
            // the sell title, and every later position is a sell item.
            if (position == 2) {
                return 4
            }
            if (position - 1 == mDatasetNoSell.size) {
                return 4
            }
            return 5
        }
    }

    /**
     * The header and both section titles are always counted, so two empty lists still give 3 rows.
     */
    override fun getItemCount(): Int = mDatasetNoSell.size + mDatasetSell.size + 3

    /**
     * This must follow getItemViewType branch for branch, because each cast assumes the holder
     * class that the matching type code created; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            bindHeader(viewHolder as HeaderHolder)
            return
        }
        if (position == 1) {
            bindNoSellTitle(viewHolder as TitleHolder)
            return
        }
        if (mDatasetNoSell.isNotEmpty()) {
            if (position - 2 < mDatasetNoSell.size) {
                bindNoSellItem(viewHolder as NoSellHolder, position)
                return
            } else {
                if (position - 2 == mDatasetNoSell.size) {
                    bindSellTitle(viewHolder as TitleHolder)
                    return
                }
                bindSellItem(viewHolder as SellHolder, position)
                return
            }
        } else {
            if (position == 2) {
                bindSellTitle(viewHolder as TitleHolder)
                return
            }
            if (position - 1 == mDatasetNoSell.size) {
                bindSellTitle(viewHolder as TitleHolder)
                return
            }
            bindSellItem(viewHolder as SellHolder, position)
            return
        }
    }

    /**
     * Codes 2 and 4 inflate the same subtitle layout, and codes 3 and 5 inflate the same row
     * layout. Each code still gets its own holder class, so the bind and toggle methods receive a
     * typed holder. Any other code falls back to a header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (type) {
            1 -> {
                return HeaderHolder(
                    AvanceCoberturaHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            2 -> {
                return TitleHolder(
                    GarneTorSubtitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            3 -> {
                return NoSellHolder(
                    GarnetorDraroTiaSellBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ).apply {
                    // The nested list starts with an empty subitem adapter. The bind methods later
                    // cast this adapter to DraroTiaSubitemAdapter and refill it, so it has to be
                    // attached here, when the holder is created.
                    binding.recyclerViewSubitemsSell.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(itemView.context)
                        adapter = DraroTiaSubitemAdapter(arrayListOf())
                    }
                }
            }
            4 -> {
                return TitleHolder(
                    GarneTorSubtitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            5 -> {
                return SellHolder(
                    GarnetorDraroTiaSellBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ).apply {
                    binding.recyclerViewSubitemsSell.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(itemView.context)
                        adapter = DraroTiaSubitemAdapter(arrayListOf())
                    }
                }
            }
            else -> {
                return HeaderHolder(
                    AvanceCoberturaHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    private fun bindHeader(holder: HeaderHolder) = with(holder.binding) {
        val context = holder.itemView.context
        valueText.text = resumeCobertura.groupProductCobertura.name
        var progress = 0
        // Null real or target values become 0, and toInt drops any fraction.
        progress = if (viewType == 1) {
            resumeCobertura.groupProductCobertura.realDaily?.toInt() ?: 0
        } else {
            resumeCobertura.groupProductCobertura.realMonthly?.toInt() ?: 0
        }
        var target = 0
        target = if (viewType == 1) {
            resumeCobertura.groupProductCobertura.targetDaily?.toInt() ?: 0
        } else {
            resumeCobertura.groupProductCobertura.targetMonthly?.toInt() ?: 0
        }
        // The daily view hides the detail button and shows the subtitle; the monthly view does the
        // opposite.
        this.detailButton.visibility = if (viewType == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        this.subtitleText.visibility = if (viewType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (viewType == 1) {
            this.titleText.text =
                holder.itemView.context.getString(
                    R.string.garnetor_cobertura_progress,
                    "${progress}",
                    "${target}"
                )
        } else {
            this.titleText.text =
                holder.itemView.context.getString(
                    R.string.garnetor_cobertura_progress,
                    "${progress}",
                    "${target}"
                )
        }

        // The percentage uses integer division: progress 45 and target 60 give 4500 / 60 = 75, and
        // a progress above the target gives more than 100. A target of 0 skips the division and
        // shows an empty bar.
        if (target != 0) {
            progressBar.progress = (progress.times(100)).div(target)
        } else {
            progressBar.progress = 0
        }
        // Only status 1, 2 or 3 sets the bar drawable and the button color and text; any other
        // status leaves the values that were already on the view.
        if (resumeCobertura.groupProductCobertura.status == 1) {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.progress_bar_custom_progress_alert
                )
            detailButton.setBackgroundColor(context.resources.getColor(R.color.tomato))
            detailButton.text = context.getString(R.string.garnetor_cobertura_monthly_alert)
        }
        if (resumeCobertura.groupProductCobertura.status == 2) {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.progress_bar_custom_progress_on_way
                )
            detailButton.setBackgroundColor(context.resources.getColor(R.color.primary_dark))
            detailButton.text = context.getString(R.string.garnetor_cobertura_monthly_on_way)
        }
        if (resumeCobertura.groupProductCobertura.status == 3) {
            progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.progress_bar_custom_progress_completed
                )
            detailButton.setBackgroundColor(context.resources.getColor(R.color.primary_dark))
            detailButton.text = context.getString(R.string.garnetor_cobertura_monthly_completed)
        }
        if (context != null) {
            // All corners of the logo view are rounded with the default radius before Glide loads
            // the logo URL, and the generic placeholder shows until it arrives.
            val radius = context.resources.getDimension(R.dimen.default_corner_radius)
            imgObjetivo.shapeAppearanceModel =
                imgObjetivo.shapeAppearanceModel.toBuilder().setAllCorners(
                    CornerFamily.ROUNDED,
                    radius
                ).build()
            Glide.with(context)
                .load(resumeCobertura.groupProductCobertura.logourl)
                .centerInside()
                .placeholder(R.drawable.genericos)
                .into(imgObjetivo)
        }
    }

    /**
     * The no-sell title shows how many no-sell items there are, using the daily or the monthly
     * string according to viewType.
     */
    private fun bindNoSellTitle(holder: TitleHolder) {
        if (viewType == 1) {
            holder.binding.subtitle.setText(
                holder.itemView.context.getString(
                    R.string.avance_cobertura_detail_daily_withoutsell_title,
                    mDatasetNoSell.size.toString()
                )
            )
        } else {
            holder.binding.subtitle.setText(
                holder.itemView.context.getString(
                    R.string.avance_cobertura_detail_monthly_withoutsell_title,
                    mDatasetNoSell.size.toString()
                )
            )
        }
    }

    /**
     * The daily sell title is filled with the group's realDaily as an integer, or "0" when it is
     * null; the monthly title is filled with the number of sell items.
     */
    private fun bindSellTitle(holder: TitleHolder) {
        if (viewType == 1) {
            holder.binding.subtitle.setText(
                holder.itemView.context.getString(
                    R.string.avance_cobertura_detail_daily_sell_title,
                    resumeCobertura.groupProductCobertura.realDaily?.toInt() ?: "0"
                )
            )
        } else {
            holder.binding.subtitle.setText(
                holder.itemView.context.getString(
                    R.string.avance_cobertura_detail_monthly_sell_title,
                    mDatasetSell.size.toString()
                )
            )
        }
    }

    private fun bindNoSellItem(holder: NoSellHolder, position: Int) = with(holder.binding) {
        // No-sell items begin at position 2, right after the header and the no-sell title.
        val item = mDatasetNoSell[position - 2]
        coverageText.text = item.name
        sellText.text = "#${item.clientCode} - ${item.address}"
        // The row background alternates on the adapter position rather than on the item index. For
        // example, the first no-sell row, at position 2, gets background1.
        if (position % 2 == 0) {
            sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.cobertura_detail_item_without_sell_background1
                )
            )
        } else {
            sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.cobertura_detail_item_without_sell_background2
                )
            )
        }
        // A recycled holder's nested adapter is refilled with this item's subItems and then fully
        // refreshed, because setItems does not notify by itself.
        recyclerViewSubitemsSell.run {
            (adapter as DraroTiaSubitemAdapter).clear()
            (adapter as DraroTiaSubitemAdapter).setItems(item.subItems)
            adapter?.notifyDataSetChanged()
        }
        coverageIcon.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.arrow_down_black
            )
        )
        // Every bind starts the row collapsed with a down arrow, so a recycled row that was
        // expanded does not stay open for a different item.
        contentLayout.visibility = View.GONE
        // Tapping the whole row or the icon toggles the same holder. The icon's old listener is
        // cleared before the new one is set.
        holder.itemView.setOnClickListener {
            this@DraroTiaAdapter.toggleNoSellDetails(
                holder
            )
        }
        coverageIcon.setOnClickListener(null)
        coverageIcon.setOnClickListener { this@DraroTiaAdapter.toggleNoSellDetails(holder) }
    }

    private fun bindSellItem(holder: SellHolder, position: Int) = with(holder.binding) {
        // The sell index skips the header, both titles and all no-sell rows. With 2 no-sell items,
        // position 5 maps to 5 - 2 - 3 = 0, the first sell item.
        val item = mDatasetSell[position - mDatasetNoSell.size - 3]
        coverageText.text = item.name
        sellText.text = "#${item.clientCode} - ${item.address}"
        if (position % 2 == 0) {
            sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.cobertura_detail_item_sell_background1
                )
            )
        } else {
            sellLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.cobertura_detail_item_sell_background2
                )
            )
        }
        recyclerViewSubitemsSell.run {
            (adapter as DraroTiaSubitemAdapter).clear()
            (adapter as DraroTiaSubitemAdapter).setItems(item.subItems)
            adapter?.notifyDataSetChanged()
        }
        holder.itemView.setOnClickListener {
            this@DraroTiaAdapter.toggleSellDetails(
                holder
            )
        }
        coverageIcon.setOnClickListener(null)
        coverageIcon.setOnClickListener { this@DraroTiaAdapter.toggleSellDetails(holder) }
    }

    /**
     * Whether the row opens or closes depends on the current visibility of contentLayout, and the
     * arrow points up while the row is open.
     */
    private fun toggleNoSellDetails(holder: NoSellHolder) = with(holder.binding) {
        if (contentLayout.visibility == View.GONE) {
            contentLayout.visibility = View.VISIBLE
            coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_up_black
                )
            )
        } else {
            contentLayout.visibility = View.GONE
            coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_down_black
                )
            )
        }
    }

    /**
     * Works like toggleNoSellDetails, but also shows or hides the divider together with the
     * content.
     */
    private fun toggleSellDetails(holder: SellHolder) = with(holder.binding) {
        if (contentLayout.visibility == View.GONE) {
            this.divider.visibility = View.VISIBLE
            contentLayout.visibility = View.VISIBLE
            coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_up_black
                )
            )
        } else {
            this.divider.visibility = View.GONE
            contentLayout.visibility = View.GONE
            coverageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.arrow_down_black
                )
            )
        }
    }

    inner class HeaderHolder(val binding: AvanceCoberturaHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TitleHolder(val binding: GarneTorSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NoSellHolder(val binding: GarnetorDraroTiaSellBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SellHolder(val binding: GarnetorDraroTiaSellBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both lists are replaced at once, and a full notifyDataSetChanged follows because changing
     * either list size moves the sell title and every later position.
     */
    fun updateData(noSell: List<DraroTiaItemAdapter>, sell: List<DraroTiaItemAdapter>) {
        this.mDatasetNoSell = noSell
        this.mDatasetSell = sell
        notifyDataSetChanged()
    }
}
