/*
 * Displays labelled rows, each with a left text, a right text and a progress bar that animates
 * from zero up to the row's percent. The whole list is swapped through replaceItems, which redraws
 * every row.
 */
package viewmodel.injection

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowVolumeItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.volumengeneral.tabvolumen.adapter.PDVVolumenGeneralDetailItem
import androidx.core.content.ContextCompat

class VolumenGeneralRealItemAdapter(mDataset: List<PDVVolumenGeneralDetailItem>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PDVVolumenGeneralDetailItem> = mDataset

    private val VIEW_TYPE_ITEM = 1

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * and its bar animation restarts.
     */
    fun replaceItems(filteredList: List<PDVVolumenGeneralDetailItem>) {
        items = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only one row type exists, so the cast in onBindViewHolder always finds the ViewHolder built
     * by onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as ViewHolder

        with(viewHolder.binding) {

            primaryText.text = item.leftText
            secondaryText.text = item.rightText

            // The percent is truncated to Int, so 42.7 becomes 42. The animator below then runs
            // from 0 to that value over the animation_duration resource.
            progressBar.progress = item.percent.toInt()
            progressBar.progressDrawable =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.progress_bar_custom_avance_volumen)

            val animationUnit = holder.itemView.context.resources.getInteger(R.integer.animation_duration)
            val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0,
                item.percent.toInt()
            )
            progressAnimator.duration = animationUnit.toLong()
            progressAnimator.interpolator = AccelerateDecelerateInterpolator()
            progressAnimator.start()

        }
        // Stores the bound item on the row view, so code holding the view can read it back.
        viewHolder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = RowVolumeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        var binding: RowVolumeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
