/*
 * Feeds a RecyclerView with one HistoricalShippingDateItemView per date entry. Setting items
 * replaces the whole list and triggers a full refresh. Each bind wraps the model at that position
 * together with the adapter's single callback and passes it to the row view, which sends clicks
 * back through that callback.
 */
package com.fenmelor.pic.shipping.adapter.historicalshippingdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.shipping.adapter.historicalshippingdate.item.HistoricalShippingDateItemView
import java.io.Serializable
import shipping.history.HistoricalShippingDateItemData
import shipping.history.HistoricalShippingDateItemModel

class HistoricalShippingDateListUIAdapter(private val callback: IHistoricalShippingDateListAdapterCallback) :
    RecyclerView.Adapter<HistoricalShippingDateListUIAdapter.ViewHolder>() {

    var items: List<HistoricalShippingDateItemModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    class ViewHolder(private val dateItemView: HistoricalShippingDateItemView) : RecyclerView.ViewHolder(dateItemView) {

        fun bind(data: HistoricalShippingDateItemData) = dateItemView.setUpHistoricalShippingDateItemView(data)
    }

    /**
     * Extends Serializable, so every implementation must be serializable as well.
     */
    interface IHistoricalShippingDateListAdapterCallback : Serializable {
        fun onHistoricalShippingDateListUIAdapterClick(model: HistoricalShippingDateItemModel)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dateItemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.historical_shipping_date_item_container, parent, false)
        // The layout's root must be a HistoricalShippingDateItemView; otherwise this cast throws
        // ClassCastException.
        return ViewHolder(dateItemView as HistoricalShippingDateItemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A new data wrapper is built on every bind, while the callback instance is the same for
        // all rows.
        viewHolder.bind(HistoricalShippingDateItemData(items[position], callback))
    }
}
