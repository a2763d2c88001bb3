/*
 * Lists campaign groups, one row each, showing the group name, its date range, a horizontal
 * timeline of point steps and a nested vertical list of the group's campaigns. Each bind rebuilds
 * both inner lists: the timeline comes from pointGroup and progressStep and goes to
 * RewardStepsAdapter, and the campaigns go to CampaignDetailsAdapter with the readOnly flag.
 * Collapse state lives on each campaignGroup, so it survives recycling, and tapping the icon or
 * the name flips it and rebinds only that row. setItems swaps the whole list and redraws
 * everything.
 */
package app.rewards.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsCampainItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.rewards.RewardCampainStep
import rewards2.CampaignGroupAdapter
import java.text.SimpleDateFormat

class RewardCampaignsAdapter(mDataset: List<CampaignGroupAdapter>, private val readOnly: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var campaigns: List<CampaignGroupAdapter> = mDataset
    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the last inflated row; binding
     * code uses the holder's own binding instead.
     */
    private lateinit var binding: RewardsCampainItemBinding

    companion object {
        const val DEFAULT_LIMIT = 8
    }

    inner class CampaignViewHolder(val binding: RewardsCampainItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * adapterPosition is -1 (NO_POSITION) while a holder is not bound to a position, so the guard
     * drops clicks in that window instead of indexing campaigns with -1.
     */
    private fun toggleCollapse(position: Int){
        if(position >= 0){
            val entry = campaigns[position]
            entry.campaignGroup.collapse = !entry.campaignGroup.collapse
            notifyItemChanged(position)
        }
    }

    fun bindCampaign(holder: CampaignViewHolder, position: Int) {
        val response = campaigns[position]
        holder.binding.textViewThird.text = response.campaignGroup.name
        // Timestamps arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as dd/MM/yyyy joined by " - ";
        // if either parse throws, the exception is swallowed and textViewSecond keeps whatever
        // text it already had.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val sdfDate = SimpleDateFormat("dd/MM/yyyy")
        try {
            val startDate = sdf.parse(response.campaignGroup.startDate)
            val endDate = sdf.parse(response.campaignGroup.endDate)
            holder.binding.textViewSecond.text = sdfDate.format(startDate)+" - "+sdfDate.format(endDate)

        }catch (e : Exception){}

        // Every group is expected to carry a pointGroup; a null one throws here.
        val award = response.pointGroup!!
        val orderPosition = response.campaignGroup.progressStep


        holder.binding.recyclerViewDetail.setHasFixedSize(true)
        holder.binding.recyclerViewDetail.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false);
        holder.binding.recyclerViewDetail.layoutManager = layoutManager
        // Steps run start, base points, then one per plus entry: the start and base steps both
        // need progressStep >= 1, and the plus entry at index k needs progressStep >= k + 2. E.g.
        // progressStep 2 with two plus entries marks the first three steps completed and the last
        // one not.
        val steps = ArrayList<RewardCampainStep>()
        var stepTotalPoints = 2
        steps.add(RewardCampainStep(orderPosition > 0, "0",null))
        steps.add(RewardCampainStep(orderPosition >= 1, award.points.toString(), null))
        for(point in award.plus){
            steps.add(RewardCampainStep(orderPosition >= stepTotalPoints,  point.points.toString(), "+${point.percentAward}%"))
            stepTotalPoints++
        }

        val adapterInner = RewardStepsAdapter(steps)
        holder.binding.recyclerViewDetail.adapter = adapterInner
        adapterInner.notifyDataSetChanged()


        holder.binding.recyclerView.setHasFixedSize(true)
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager2 = LinearLayoutManager(holder.itemView.context);
        holder.binding.recyclerView.layoutManager = layoutManager2
        val adapterInner2 = CampaignDetailsAdapter(response.campaignGroup.campaigns, readOnly)
        holder.binding.recyclerView.adapter = adapterInner2
        adapterInner2.notifyDataSetChanged()

        // Visibility is compared with the view's current state, so a recycled row coming from
        // either state ends up matching collapse, and the arrow icon is swapped only when the
        // container actually flips.
        if(response.campaignGroup.collapse && holder.binding.container.visibility == View.VISIBLE){
            holder.binding.container.visibility = View.GONE
            holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_down_black))
        }else if(!response.campaignGroup.collapse && holder.binding.container.visibility == View.GONE){
            holder.binding.container.visibility = View.VISIBLE
            holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.arrow_up_black))
        }

        // The listener reads adapterPosition at click time instead of capturing position, so it
        // still targets the right row after items move without a rebind.
        holder.binding.icon.setOnClickListener {
           toggleCollapse(holder.adapterPosition)
        }


        holder.binding.textViewThird.setOnClickListener {
            toggleCollapse(holder.adapterPosition)
        }

    }

    fun setItems(items: List<CampaignGroupAdapter>){
        this.campaigns = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return campaigns.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindCampaign(viewHolder as CampaignViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RewardsCampainItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CampaignViewHolder(binding)
    }
}
