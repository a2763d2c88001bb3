package shippinglist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem
import com.fenmelor.pic.shipping.adapter.shipping.item.ShippingItemView
import shippingitems.ShippingItemData

/**
 * Shows the lines of a shipping, one ShippingItemView each.
 */
class ShippingListUIAdapter : RecyclerView.Adapter<ShippingListUIAdapter.ViewHolder>() {

    private var items = listOf<ShippingItem>()

    fun setItems(value: List<ShippingItem>) {
        items = value
        // Every row is rebound on each set, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are built in code rather than inflated, so the width-filling layout params must be
        // set here.
        val view = ShippingItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setUpShippingItemView(ShippingItemData(items[position]))
    }

    class ViewHolder(val view: ShippingItemView) : RecyclerView.ViewHolder(view)
}
