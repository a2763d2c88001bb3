/*
 * Feeds a RecyclerView with HistoricalShippingItem rows, each drawn by a
 * HistoricalShippingItemView inflated from historical_shipping_item_container. setItems swaps the
 * whole list, and each bind pairs a row's model with the shared click callback so the row view can
 * report taps to the owner.
 */
package com.fenmelor.pic.shipping.adapter.historicalshipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.shipping.adapter.historicalshipping.item.HistoricalShippingItemView
import java.io.Serializable

class HistoricalShippingListUIAdapter(
    private val itemClickCallback: IHistoricalShippingListAdapterCallback,
) :
    RecyclerView.Adapter<HistoricalShippingListUIAdapter.ViewHolder>() {
    private var items: List<HistoricalShippingItem> = emptyList()

    fun setItems(value: List<HistoricalShippingItem>) {
        items = value
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.run {
            // Row views are recycled, so computeScreenWidth runs again before each new model is
            // bound.
            clear()
            bind(
                HistoricalShippingItemData(
                    model = items[position],
                    callback = itemClickCallback
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout's root must be a HistoricalShippingItemView, or this cast throws
        // ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.historical_shipping_item_container,
            parent,
            false
        ) as HistoricalShippingItemView

        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    class ViewHolder(
        val shippingItemView: HistoricalShippingItemView
    ) :
        RecyclerView.ViewHolder(shippingItemView) {

        fun clear() {
            shippingItemView.computeScreenWidth()
        }

        fun bind(data: HistoricalShippingItemData) {
            shippingItemView.setUpHistoricalShippingItemView(data)
        }
    }

    /**
     * Extends Serializable, so an implementation can be stored wherever a Serializable value is
     * accepted.
     */
    interface IHistoricalShippingListAdapterCallback : Serializable {
        fun onHistoricalShippingListUIAdapterClick(item: HistoricalShippingItem)
    }
}
