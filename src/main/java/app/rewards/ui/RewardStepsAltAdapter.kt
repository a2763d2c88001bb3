/*
 * Renders reward steps as a horizontal timeline of RecyclerView items, using a start layout at
 * position 0, an end layout at the last position and a middle layout between. Each bind formats
 * the step's numeric title with OrderUtils.formatLong plus "P", toggles the subtitle, and sets the
 * marker and incoming line from the step's completed flag. The outgoing line follows the next
 * step's flag, in progress_green or greyVeryLgt. The view-type mapping in getItemViewType and the
 * position checks in onBindViewHolder must stay in step, since the bind methods cast to the
 * matching holder class.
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

class RewardStepsAltAdapter(mDataset: List<RewardCampainStep>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Fixed at construction; every bind indexes it directly by adapter position.
     */
    private var steps: List<RewardCampainStep> = mDataset

    inner class StepViewHolder(val binding: RewardsCampainItemStepCenterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LastStepViewHolder(val binding: RewardsCampainStepEndBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FirstStepViewHolder(val binding: RewardsCampainItemStepStartBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Throws NumberFormatException if title is not a whole number, since it is converted with
     * toLong before formatting.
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

        /**
         * The step's own completed flag picks both the check marker and the green line leading
         * into it.
         */
        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.progress_green
                ), 0
            )

        } else {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.greyVeryLgt
                ), 0
            )
        }

        /**
         * This method only runs at positions other than 0, so the marker is always centred.
         */
        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0

        /**
         * position + 1 exists because a middle step is never last. Example: flags [true, true,
         * false, false] give step 1 a green incoming line and a grey outgoing one, and step 2 grey
         * on both sides.
         */
        val lastStep = steps[position + 1]
        if (lastStep.completed) {
            holder.binding.timeline.setEndLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.progress_green
                ), 0
            )
        } else {
            holder.binding.timeline.setEndLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.greyVeryLgt
                ), 0
            )
        }
        holder.binding.timeline.requestLayout()
    }


    /**
     * The end layout closes the timeline: its outgoing line is transparent and only the incoming
     * line shows completion.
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

        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0
        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.progress_green
                ), 0
            )

        } else {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.greyVeryLgt
                ), 0
            )
        }
        holder.binding.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.transparent), 0)
        holder.binding.timeline.requestLayout()
    }

    fun bindFirstStep(holder: FirstStepViewHolder, position: Int) {
        val step = steps[position]
        // The start step's title is also run through formatLong, so it must parse as a Long like
        // every other step's title.
        holder.binding.title.text = OrderUtils.formatLong(step.title.toLong()) + "P"
        if (step.subtitle != null) {
            holder.binding.subtitle.visibility = View.VISIBLE
            holder.binding.subtitle.text = step.subtitle
        } else {
            holder.binding.subtitle.visibility = View.GONE
        }

        if (step.completed) {
            holder.binding.timeline.marker =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_check)
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.progress_green
                ), 0
            )

        } else {
            // An uncompleted step at position 0 gets the ic_rewards_start marker; a completed
            // first step shows the check like any other.
            if (position != 0) {
                holder.binding.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_unchecked)
            } else {
                holder.binding.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_rewards_start)
            }
            holder.binding.timeline.setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.greyVeryLgt
                ), 0
            )
        }

        // Position is 0 whenever onBindViewHolder calls this, so the start step's marker is never
        // centred.
        holder.binding.timeline.isMarkerInCenter = position != 0
        holder.binding.timeline.lineStyle = 0

        // The next index is bounds-checked because with a single step the start step is also the
        // final one; its end line then stays at the layout's default colour.
        val lastStep = position + 1
        if (lastStep < steps.size) {
            if (steps[lastStep].completed) {
                holder.binding.timeline.setEndLineColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.progress_green
                    ), 0
                )
            } else {
                holder.binding.timeline.setEndLineColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.greyVeryLgt
                    ), 0
                )
            }
        }

        holder.binding.timeline.requestLayout()
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    // 0 = first step, 2 = last step, 1 = any step in between
    override fun getItemViewType(position: Int): Int {
        // Position 0 wins over the last-position test, so a one-step list uses the start layout.
        return if (position == 0) 0 else {
            if (position == steps.size - 1) 2 else 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Same check order as getItemViewType, so each cast lands on the holder type created for
        // that position; changing one without the other makes the cast throw ClassCastException.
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
        // 0 and 2 map to the start and end layouts; any other type inflates the middle one.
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
