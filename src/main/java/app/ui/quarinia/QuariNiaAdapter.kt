/*
 * Shows a list of QuariNia entries in a RecyclerView, one row per entry, all with the same row
 * layout. onCreateViewHolder inflates the row binding and wraps it in an ActionViewHolder, and
 * onBindViewHolder fills that holder with the entry's id and name, a zebra background and an
 * optional status dot. setItems swaps the whole list and forces every row to rebind.
 */
package app.ui.quarinia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.orders.QuariNia
import androidx.core.content.ContextCompat
import app.databinding.RowQuariNiaBinding

class QuariNiaAdapter(
    mDataset: List<QuariNia>,
    val showIndicator: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * row; binding reads holder.binding instead.
     */
    private lateinit var binding: RowQuariNiaBinding
    private var items: List<QuariNia> = mDataset

    override fun getItemCount(): Int = items.size

    /**
     * Constant 1 because every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ActionViewHolder.
        bindItem(holder as ActionViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowQuariNiaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(binding)
    }

    private fun bindItem(holder: ActionViewHolder, position: Int) {
        val quariNia: QuariNia = items[position]
        holder.binding.actionText.text = "${quariNia.idAction} - ${quariNia.name}"
        // Alternating rows: position 0 gets grey_100, position 1 white, position 2 grey_100 again.
        if (position % 2 == 1) {
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        } else {
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_100))
        }
        // Visibility is set on both paths because a recycled row may arrive with the icon shown or
        // hidden from an earlier item.
        if (showIndicator) {
            holder.binding.actionIcon.setVisibility(View.VISIBLE)
            // Tomato dot marks an unsupported deal, dark mint otherwise.
            if (quariNia.isUnsupportedDeal) {
                holder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_tomato))
            } else {
                holder.binding.actionIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_dark_mint))
            }
        } else {
            holder.binding.actionIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Replaces the list reference and redraws all rows, since no finer change notification is
     * sent.
     */
    fun setItems(items: List<QuariNia>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class ActionViewHolder(val binding: RowQuariNiaBinding) : RecyclerView.ViewHolder(binding.root)
}
