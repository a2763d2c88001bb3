/*
 * Shows DiscountItem rows in a RecyclerView. Each row is inflated from discount_item_container as
 * a DiscountItemView and filled by wrapping its item in a DiscountItemModel.
 */
package app.ui.discount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmelor.masuno.R
import com.fenmelor.pic.orders.adapter.discount.discountItem.DiscountItemView

import discount.DiscountItem
import discount.DiscountItemModel

class DiscountItemAdapter : RecyclerView.Adapter<DiscountItemAdapter.DiscountItemViewHolder>() {


    private var items: List<DiscountItem> = listOf()

    override fun onBindViewHolder(viewHolder: DiscountItemViewHolder, position: Int) {
        viewHolder.bind(DiscountItemModel(item = items[position]))
    }

    /**
     * The root of the layout must be a DiscountItemView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.discount_item_container,
            parent,
            false
        ) as DiscountItemView
        return DiscountItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Swaps in the new list reference and redraws every row. The adapter keeps the list passed in
     * rather than a copy, so if that list is changed later without calling setItems again, the
     * rows no longer match it.
     */
    fun setItems(value: List<DiscountItem>) {
        items = value
        notifyDataSetChanged()
    }

    class DiscountItemViewHolder(val view: DiscountItemView) : RecyclerView.ViewHolder(view) {
        fun bind(data: DiscountItemModel) {
            view.setUpDiscountItemView(data)
        }
    }
}
