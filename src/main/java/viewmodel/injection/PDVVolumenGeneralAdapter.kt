/*
 * Shows a list of rows, each with a label, a value followed by " HL", and a progress bar that
 * fills with an animation. There is one view type, so every holder is a DetailViewHolder. The
 * first row gets a different bar drawable. updateItems replaces the list and redraws every row.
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

class PDVVolumenGeneralAdapter(mDataset: List<PDVVolumenGeneralDetailItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field, so it holds only the most recently inflated
     * row; binding uses each holder's own binding instead.
     */
    lateinit var binding : RowVolumeItemBinding
    private var items: List<PDVVolumenGeneralDetailItem> = mDataset

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val current = items[position]

        val detailViewHolder = viewHolder as DetailViewHolder
        detailViewHolder.bindCard(current, position)

        // The tag holds the bound item, so code that has only the row view can read it.
        detailViewHolder.itemView.tag = current
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            binding = RowVolumeItemBinding.inflate(inflater, parent, false)
            return DetailViewHolder(binding)
    }

    fun updateItems(filteredList: List<PDVVolumenGeneralDetailItem>) {
        items = filteredList
        // Every visible row is bound again, so each bar's animation starts over.
        notifyDataSetChanged()
    }

    inner class DetailViewHolder(val binding: RowVolumeItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindCard(item: PDVVolumenGeneralDetailItem, position: Int) {
            binding.primaryText.text = item.leftText
            binding.secondaryText.text = item.rightText + " HL"

            // toInt drops any fraction, so a fractional percent such as 72.9 shows as 72.
            binding.progressBar.progress = item.percent.toInt()

            // Holders are reused between positions, so the else branch must set the normal
            // drawable back on a holder that showed row 0.
            if (position == 0) {
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_bar_profile_pdv_volumen_hl_tendence)
            }
            else {
                binding.progressBar.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.progress_bar_profile_pdv_volumen_hl)
            }
            // The bar fills from 0 to the value on every bind, so scrolling a row back into view
            // replays the fill, with the duration read from resources.
            val animation: ObjectAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", *intArrayOf(0, item.percent.toInt()))
            animation.duration = itemView.context.resources.getInteger(R.integer.animation_duration).toLong()
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.start()
        }
    }
}
