/*
 * Binds each campaign's name into its row and rebuilds the row's goal views from campaign.progress
 * on every bind, so a recycled row shows only the goals of the campaign now at its position. Each
 * goal view gets a title from its targetType, a bar drawable chosen by whether the goal is met,
 * and the goal's target, progress value and media.
 */
package garnetor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GarneTorTargetCampainSubitemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign
import ui.garnetor2.GarneTorView

/**
 * Builds one row per campaign and one GarneTorView per progress goal inside that row. readOnly
 * is passed through to each goal view.
 */
class GarneTorCampaignAdapter(mDataset: List<GarneTorTargetCampaign>, val readOnly: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<GarneTorTargetCampaign> = mDataset
    lateinit var binding: GarneTorTargetCampainSubitemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = GarneTorTargetCampainSubitemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCampaign(holder as CampaignViewHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindCampaign(holder: CampaignViewHolder, position: Int) {
        val campaign = items[position]
        holder.binding.titleLabel.text = campaign.name
        val container = holder.binding.layoutRoot
        // Goal views left from an earlier bind are removed first, then the current goals are
        // appended to layoutItems.
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is GarneTorView) container.removeViewAt(i)
        }
        campaign.progress.forEach { goal ->
            val campaignView= GarneTorView(holder.itemView.context)
            // Only targetType 0, 1 and 2 get a title. For any other value, setTitle is never
            // called on the view.
            if (goal.targetType == 0L){
                val title = holder.itemView.context.getString(R.string.rewards_item_coverage)
                campaignView.setTitle(title)
            }
            if (goal.targetType == 1L){
                val title = holder.itemView.context.getString(R.string.rewards_item_volume)
                campaignView.setTitle(title)
            }
            if (goal.targetType == 2L){
                val title = holder.itemView.context.getString(R.string.rewards_item_execution)
                campaignView.setTitle(title)
            }

            // A goal counts as complete once progressValue reaches target, so equal values already
            // get the complete bar. getDrawable returns null for a missing resource, and the !!
            // then throws.
            val barColor = if (goal.progressValue >= goal.target) {
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.rewards_complete_progress_bar)!!
            } else {
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.rewards_no_complete_progress_bar)!!
            }
            campaignView.updateProgress(barColor, goal.target, goal.progressValue, goal.media, readOnly)
            container.addView(campaignView)
        }
    }

    inner class CampaignViewHolder(val binding: GarneTorTargetCampainSubitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
