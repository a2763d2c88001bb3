/*
 * Shows reward point movements in a RecyclerView. Each row gets a date, a description and a point
 * value, colored as a gain when positive and as a loss otherwise. A divider separates rows and is
 * hidden only under the last one. All rows share one view type and layout, and the list is fixed
 * at construction.
 */
package app.rewards2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsPointItemBinding
import com.fenmelor.masuno.R
import rewards2.RewardTransactionAdapter

class RewardsAdapter(mDataset: List<RewardTransactionAdapter>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class RewardsViewHolder(val binding: RewardsPointItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the most recently inflated binding; binding reads go through each holder's own
     * copy instead.
     */
    private lateinit var binding: RewardsPointItemBinding
    private var items = mDataset

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row reports the same view type, so the viewType argument in onCreateViewHolder is
     * never needed to choose a layout.
     */
    override fun getItemViewType(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RewardsPointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardsViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindRewardRow(viewHolder as RewardsViewHolder, position)
    }

    private fun bindRewardRow(holder: RewardsViewHolder, position: Int) {
        val item = items[position]

        holder.binding.textOne.text = item.date
        holder.binding.textTwo.text = item.description

        holder.binding.textThree.text = item.points.toString()
        // Only values above zero count as a gain: 10 gets the add color, while 0 and -5 both get
        // the loss color.
        if (item.points > 0) {
            holder.binding.textThree.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.rewards_points_add,
                )
            )
        } else {
            holder.binding.textThree.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.rewards_points_loss
                )
            )
        }
        // With 5 items only position 4 hides its divider; both branches set visibility so a
        // recycled row never keeps the state of an earlier position.
        when (position) {
            items.size - 1 -> holder.binding.dividerView.visibility = View.GONE
            else -> holder.binding.dividerView.visibility = View.VISIBLE
        }

    }
}
