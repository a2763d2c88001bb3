/*
 * RecyclerView adapter that lists a client's warehouse items, each drawn by a WarehouseItemView.
 * setItems replaces the whole list and rebinds every row. On each bind the item is paired with the
 * shared callback in a WarehouseItemData and handed to the view, which can then report delete and
 * edit clicks through IWarehouseListAdapterCallback.
 */
package com.fenmelor.pic.zenteRex.detail.warehouse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.detail.warehouse.adapter.warehouseItem.WarehouseItemView
import java.io.Serializable
import warehouse.item.WarehouseItemModel as ClientWarehouseItem
import warehouse.item.WarehouseItemData

class WarehouseItemListUIAdapter(private val callback: IWarehouseListAdapterCallback) : RecyclerView.Adapter<WarehouseItemListUIAdapter.WarehouseItemViewHolder>() {

    private var items: List<ClientWarehouseItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout's root must be a WarehouseItemView, or this cast throws.
        val view = inflater.inflate(R.layout.warehouse_item_container, parent, false) as WarehouseItemView
        return WarehouseItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: WarehouseItemViewHolder, position: Int) {
        val warehouseItem = items[position]
        // A new WarehouseItemData is built on every bind, and every row carries the same callback
        // instance.
        val data = WarehouseItemData(warehouseItem, callback)
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<ClientWarehouseItem>) {
        this.items = items
        // Every visible row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    /**
     * Extends Serializable, so implementations can be written into serialized forms such as a
     * Bundle.
     */
    interface IWarehouseListAdapterCallback : Serializable {
        fun onWarehouseListUIAdapterDeleteClick(warehouseCode: String)
        fun onWarehouseListUIAdapterEditClick(warehouseCode: String, logisticCode: String)
    }

    class WarehouseItemViewHolder(
        private val warehouseItemView: WarehouseItemView
    ) : RecyclerView.ViewHolder(warehouseItemView) {
        fun bind(data: WarehouseItemData) {
            warehouseItemView.setUpWarehouseItemView(data)
        }
    }

}
