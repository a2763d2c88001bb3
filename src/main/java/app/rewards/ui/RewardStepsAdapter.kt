/*
 * Draws a horizontal progress timeline from a list of RewardCampainStep, picking a start, middle
 * or end layout by position. getItemViewType, onCreateViewHolder and onBindViewHolder must agree
 * on that position rule, because each bind method casts the holder to the type created for its
 * layout. Every bind writes a points label ending in "P", shows or hides the subtitle, and picks a
 * check or unchecked marker from the step's own completed flag. It colours the line before the
 * marker by that flag and the line after it by the next step's flag, so green reaches only as far
 * as completed steps.
 */
package app.rewards.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsCampainItemStepCenterBinding
import app.databinding.RewardsCampainStepEndBinding
import app.databinding.RewardsCampainItemStepStartBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.rewards.RewardCampainStep
import com.fenmelor.pic.util.OrderUtils

class RewardStepsAdapter(mDataset: List<RewardCampainStep>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once from the constructor; every bind indexes it directly by adapter position.
     */
    private var steps: List<RewardCampainStep> = mDataset

    inner class StepViewHolder(val binding: RewardsCampainItemStepCenterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LastStepViewHolder(val binding: RewardsCampainStepEndBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FirstStepViewHolder(val binding: RewardsCampainItemStepStartBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * title must be a numeric string: it goes through toLong, which throws NumberFormatException
     * otherwise, before OrderUtils.formatLong formats it.
     */
    fun bindMiddleStep(holder: StepViewHolder, position: Int) {
        val step = steps[position]
        holder.binding.dateText.text = OrderUtils.formatLong(step.title.toLong()) + "P"
        if (step.subtitle != null) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = step.subtitle
        } else {
            holder.binding.titleText.visibility = View.GONE
        }

        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            // setStartLineColor colours the line leading into the marker: green when this step
            // is completed, light grey otherwise.
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.LightGreen), 0)

        } else {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.greyVeryLgt), 0)
        }

        /**
         * A middle step is never at position 0, so the marker is always centred here.
         */
        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0
        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0

        /**
         * A middle step is never the last one, so position + 1 is in range. Example: with
         * completion flags [true, true, false], step 1 gets a green start line but a grey end line
         * because step 2 is not completed.
         */
        val lastStep = steps[position + 1]
        if(lastStep.completed){
            holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.LightGreen), 0)
        }else  {
            holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.greyVeryLgt), 0)
        }
        holder.binding.timeline.requestLayout()
    }


    /**
     * The closing step has nothing after it, so its end line is set transparent and only the
     * incoming line reflects completion.
     */
    fun bindLastStep(holder: LastStepViewHolder, position: Int) {
        val step = steps[position]
        holder.binding.titleText.text = OrderUtils.formatLong(step.title.toLong()) + "P"
        if (step.subtitle != null) {
            holder.binding.descriptionText.visibility = View.VISIBLE
            holder.binding.descriptionText.text = step.subtitle
        } else {
            holder.binding.descriptionText.visibility = View.GONE
        }

        // onBindViewHolder only reaches this method at a position other than 0, so the marker is
        // always centred.
        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0
        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.LightGreen), 0)

        } else {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.greyVeryLgt), 0)
        }
        holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.transparent), 0)
        holder.binding.timeline.requestLayout()
    }

    fun bindFirstStep(holder: FirstStepViewHolder, position: Int) {
        val step = steps[position]
        // The title is appended raw, without formatLong, so the "0" that RewardCampaignsAdapter
        // passes for the start step shows as "0P".
        holder.binding.title.text = step.title + "P"
        if (step.subtitle != null) {
            holder.binding.subtitle.visibility = View.VISIBLE
            holder.binding.subtitle.text = step.subtitle
        } else {
            holder.binding.subtitle.visibility = View.GONE
        }

        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.LightGreen), 0)

        } else {
            // An uncompleted first step shows ic_rewards_start at position 0; only a completed one
            // shows the check.
            if (position != 0) {
                holder.binding.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            } else {
                holder.binding.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_start)
            }
            holder.binding.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.greyVeryLgt), 0)
        }

        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0

        // Unlike the middle case, the next index is checked: in a one-step list the first step is
        // also the last, and its end line then keeps the layout's default colour.
        val lastStep = position +1
        if(lastStep < steps.size){
            if(steps[lastStep].completed){
                holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.LightGreen), 0)
            }else  {
                holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.greyVeryLgt), 0)
            }
        }

        holder.binding.timeline.requestLayout()
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    // 0 = first step, 2 = last step, 1 = any step in between
    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first, so a list of one step gets the start layout, not the end
        // one.
        return if (position == 0) 0 else {
            if (position == steps.size - 1) 2 else 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Checks run in the same order as getItemViewType, so each cast matches the holder
        // onCreateViewHolder built for that position.
        when {
            position == 0 -> {
                bindFirstStep(viewHolder as FirstStepViewHolder, position)
            }
            position == steps.size - 1 -> {
                bindLastStep(viewHolder as LastStepViewHolder, position)
            }
            else -> {
                bindMiddleStep(viewHolder as StepViewHolder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // Any view type other than 0 or 2 falls through to the middle layout.
        when (viewType) {
            0 -> {
                val binding = RewardsCampainItemStepStartBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                vh = FirstStepViewHolder(binding)
            }
            2 -> {
                val binding = RewardsCampainStepEndBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                vh = LastStepViewHolder(binding)
            }
            else -> {
                val binding = RewardsCampainItemStepCenterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                vh = StepViewHolder(binding)
            }
        }
        return vh
    }

}
