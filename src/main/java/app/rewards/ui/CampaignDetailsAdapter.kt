/*
 * Shows each reward campaign as a row with a horizontal strip of point steps and one progress bar
 * per progress entry. Rows are rebuilt completely on every bind, so recycled rows carry nothing
 * over.
 */
package app.rewards.ui

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsCampainSubitemBinding
import app.rewards.widget.RewardProgressView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.rewards.RewardCampaign
import com.fenmelor.pic.model.rewards.RewardCampainStep

class CampaignDetailsAdapter(mDataset: List<RewardCampaign>, val showDetails: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<RewardCampaign> = mDataset

    inner class RewardViewHolder(val binding: RewardsCampainSubitemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This field is reassigned on each inflation. Binding code reads the holder's own binding, not
     * this field.
     */
    lateinit var binding: RewardsCampainSubitemBinding

    /**
     * There is a single view type, so every row inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        binding = RewardsCampainSubitemBinding.inflate(inflater, parent, false)
        return RewardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindCampaign(holder: RewardViewHolder, position: Int) {
        val campaign = items[position]
        holder.binding.titleText.text = campaign.name

        holder.binding.recyclerView.setHasFixedSize(true)
        holder.binding.recyclerView.isNestedScrollingEnabled = false


        val ctx = holder.itemView.context
        val layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = layoutManager

        // Steps are built only when the campaign has points. The first step is zero, the second is
        // the base points, and each plus level follows. Level k is completed when progressStep is
        // at least k+1; for example, progressStep 2 marks zero, base and the first plus level.
        val progressStep = campaign.progressStep
        val steps = mutableListOf<RewardCampainStep>()
        if (campaign.point != null) {
            steps.add(RewardCampainStep(
                completed = progressStep > 0,
                title = "0",
                subtitle = null
            ))
            steps.add(RewardCampainStep(
                completed = progressStep >= 1,
                title = campaign.point?.points.toString(),
                subtitle = null
            ))

            var index = 2
            campaign.point?.plus?.forEach {
                steps.add(RewardCampainStep(
                    completed = progressStep >= index,
                    title = it.points.toString(),
                    subtitle = "${it.percentAward}%"
                ))
                index++
            }
        }

        val adapter = RewardStepsAltAdapter(steps)
        holder.binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()


        // Progress views added by an earlier bind would stay in a recycled row. Removing from the
        // end keeps the lower indices valid while views are taken out.
        val container = holder.binding.rootLayout
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is RewardProgressView) container.removeViewAt(i)
        }

        for (progressInfo in campaign.progress) {
            val pv = RewardProgressView(ctx)

            // Other targetType values leave the bar untitled.
            if (progressInfo.targetType == 0L) pv.setTitle(ctx.getString(R.string.rewards_item_coverage))
            if (progressInfo.targetType == 1L) pv.setTitle(ctx.getString(R.string.rewards_item_volume))
            if (progressInfo.targetType == 2L) pv.setTitle(ctx.getString(R.string.rewards_item_execution))

            // When plus levels exist, the displayed target is raised by the campaign's
            // percentAward. For example, a target of 200 with 10 percent gives 220.
            val target = if (steps.size > 2)
                (progressInfo.target * (1 + (campaign.percentAward / 100.0)))
            else
                progressInfo.target

            // The completion colour is chosen against the unscaled target, not the raised one.
            val drawable = if (progressInfo.progressValue >= progressInfo.target) {
                ContextCompat.getDrawable(ctx, R.drawable.rewards_complete_progress_bar)!!
            } else {
                ContextCompat.getDrawable(ctx, R.drawable.rewards_no_complete_progress_bar)!!
            }
            pv.setProgress(drawable, progressInfo.target, progressInfo.progressValue, progressInfo.media, target, showDetails)
            container.addView(pv)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCampaign(holder as RewardViewHolder, position)
    }

}
