/*
 * Shows one card per campaign-group target: the group's name, its date range, a salary progress
 * bar tinted by whether the target is reached, and a nested list of the group's campaigns built by
 * GarneTorCampaignAdapter. Collapsing is driven by the model. A tap on the arrow or the title
 * flips campaignGroup.collapse on the item, notifyItemChanged rebinds that row, and bindResume
 * then shows or hides the campaign container to match. setItems swaps the whole list and redraws
 * every row.
 */
package garnetor.ui

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GarneTorTargetItemBinding
import app.garnetor.target.TargetCampaignGroupItem
import com.fenmelor.masuno.R
import formatting.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

class GarneTorAdapter(mDataset: List<TargetCampaignGroupItem>, val readOnly: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<TargetCampaignGroupItem> = mDataset
    lateinit var binding: GarneTorTargetItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = GarneTorTargetItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return GarneTorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindResume(holder as GarneTorViewHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so every holder is a GarneTorViewHolder and the cast in
        // onBindViewHolder holds.
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindResume(holder: GarneTorViewHolder, position: Int) {
        val resume = items[position]

        holder.binding.detail.text = resume.campaignGroup.name
        // Start and end dates are parsed with the first pattern and shown with the second. If
        // parsing throws or yields null, the empty catch skips the subtitle, so it keeps whatever
        // a previous bind set.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val sdf_date = SimpleDateFormat("dd/MM/yyyy")
        try {
            val d1: Date? = sdf.parse(resume.campaignGroup.startDate)
            val d2: Date? = sdf.parse(resume.campaignGroup.endDate)
            if(d1 != null && d2 != null) {
                holder.binding.subtitle.text = "${sdf_date.format(d1)} - ${sdf_date.format(d2)}"
            }
        } catch (e: Exception) {

        }

        //Sets Salary
        val gainValue = CurrencyFormatter.format(resume.salaryProgress.toString())
        // The first dollar in the template is a literal sign, so the shown value is "$" followed
        // by the formatted amount.
        holder.binding.value.text =
            holder.itemView.context.getString(R.string.daily_resume_ganancia_actual, "$$gainValue")
        val sValue = CurrencyFormatter.format(resume.salaryTarget.toString())
        holder.binding.label.text = "$$sValue"

        // toInt truncates, so a target of 1500.75 gives a bar maximum of 1500. Progress is
        // truncated the same way and animated.
        holder.binding.progress.max = resume.salaryTarget.toInt()
        holder.binding.progress.setProgress(resume.salaryProgress.toInt(), true)


        // Reaching or passing the target recolours only the progress layer of the bar's
        // LayerDrawable, using the complete colour.
        if (resume.salaryProgress >= resume.salaryTarget) {
            (holder.binding.progress.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
                .setTint(ContextCompat.getColor(holder.itemView.context, R.color.colorSalaryProgressBarComplete))
        } else {
            (holder.binding.progress.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
                .setTint(ContextCompat.getColor(holder.itemView.context, R.color.colorSalaryProgressBarAdvance))
        }

        holder.binding.progress.requestLayout();


        //Settup Campaigns
        holder.binding.list.setHasFixedSize(true)

        // use a linear layout manager
        holder.binding.list.isNestedScrollingEnabled = false
        val layoutManagerVertical = LinearLayoutManager(holder.itemView.context)

        holder.binding.list.layoutManager = layoutManagerVertical

        // A fresh nested adapter is built on each bind from this group's campaigns, so a recycled
        // holder gets the list of the group now at its position.
        val listAdapter =
            GarneTorCampaignAdapter(
                resume.campaignGroup.campaigns,
                readOnly
            )
        holder.binding.list.adapter = listAdapter
        listAdapter.notifyDataSetChanged()

        // Visibility changes only when it disagrees with the flag. With collapse true and the
        // container visible, the container is hidden and the down arrow is shown. With collapse
        // false and the container gone, it is shown with the up arrow. Any other combination is
        // left as it is.
        if (resume.campaignGroup.collapse && holder.binding.container.visibility == View.VISIBLE) {
            holder.binding.container.visibility = View.GONE
            holder.binding.icon.setImageDrawable(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down_black)
            )
        } else if (!resume.campaignGroup.collapse && holder.binding.container.visibility == View.GONE) {
            holder.binding.container.visibility = View.VISIBLE
            holder.binding.icon.setImageDrawable(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_up_black)
            )
        }

        // Both click targets call toggleCollapse with the holder's adapter position read at click
        // time, not with the position captured in this bind.
        holder.binding.icon.setOnClickListener { view ->
            toggleFromArrow(
                holder,
                view
            )
        }
        holder.binding.detail.setOnClickListener { view ->
            toggleFromTitle(
                holder,
                view
            )
        }
    }


    fun toggleFromArrow(holder: GarneTorViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        toggleCollapse(position)
    }

    fun toggleFromTitle(holder: GarneTorViewHolder, view: View) {
        val position = holder.bindingAdapterPosition
        toggleCollapse(position)
    }

    private fun toggleCollapse(position: Int) {
        // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no current
        // position, so such clicks are ignored.
        if (position >= 0) {
            val resume = items[position]
            resume.campaignGroup.collapse = !resume.campaignGroup.collapse
            notifyItemChanged(position)
        }
    }

    fun setItems(items: List<TargetCampaignGroupItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class GarneTorViewHolder(val binding: GarneTorTargetItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        const val CAMPAIGN_PREVIEW_LIMIT = 8
    }
}
