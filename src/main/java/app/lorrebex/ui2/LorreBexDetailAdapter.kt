/*
 * Shows a list of items as rows, each with a name, a percentage label and a progress bar that
 * animates from zero up to the item's percent every time the row is bound. onCreateViewHolder
 * inflates the row binding and wraps it in DetailViewHolder. onBindViewHolder casts the holder and
 * hands off to bindItem, which reads the item at that position from the list passed to the
 * constructor.
 */
package app.lorrebex.ui2

import androidx.core.content.ContextCompat
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LorreBexDetailItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avancevolumendetail.adapter.LorreBexDetailItem
import com.fenmelor.pic.util.NumberUtils

class LorreBexDetailAdapter(mDataset: List<LorreBexDetailItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<LorreBexDetailItem> = mDataset

    /**
     * Every position reports view type 1, so there is only one holder type; the cast to
     * DetailViewHolder in onBindViewHolder depends on this.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = LorreBexDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return DetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as DetailViewHolder, position)
    }

    fun bindItem(holder: DetailViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.name
        // The percent is formatted by NumberUtils.formatCurrency and then "%" is appended; if the
        // formatter returns null, the label shows only "%".
        holder.binding.valueText.text = "${NumberUtils.formatCurrency(item!!.percent.toDouble()) ?: ""}" + "%"
        // The bar takes an integer, so percent goes through toInt(); the animator below then
        // restarts the bar from 0.
        holder.binding.progressBar.progress = item.percent.toInt()
        holder.binding.progressBar.progressDrawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.progress_bar_custom_avance_volumen)

        // Animate the bar from zero up to the item's percentage
        val animator = ObjectAnimator.ofInt(holder.binding.progressBar, "progress", 0, item.percent.toInt())
        // The duration comes from a shared integer resource rather than a value set in code.
        animator.duration = holder.itemView.context.resources.getInteger(R.integer.animation_duration).toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        // The bound item is stored as the row view's tag.
        holder.itemView.tag = item
    }

    override fun getItemCount() = items.size


    inner class DetailViewHolder(val binding: LorreBexDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
