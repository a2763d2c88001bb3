/*
 * Shows ObleRiaItemModel entries in a RecyclerView, with one ObleRiaItemView per row and the whole
 * list replaced through setItems. Each bind first refreshes the row's icon size. It then hands the
 * item, paired with the adapter's callback, to the row view. Taps come back through
 * IObleRiaCallback.
 */
package com.fenmelor.pic.billingdocument.adapter.obleria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.billingdocument.adapter.obleria.item.ObleRiaItemView
import obleria.ObleRiaItemData
import obleria.ObleRiaItemModel
import java.io.Serializable

open class ObleRiaListUIAdapter constructor(private val callback: IObleRiaCallback) : RecyclerView.Adapter<ObleRiaListUIAdapter.ObleRiaViewHolder>() {

    private var items = listOf<ObleRiaItemModel>()

    override fun onBindViewHolder(holder: ObleRiaViewHolder, position: Int) {
        // reset must run before bind. The row sizes its source icon from iconSize, which starts at
        // 0, so without this call a visible source icon would get width 0.
        holder.reset()
        holder.bind(ObleRiaItemData(items[position], callback))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObleRiaViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout
                                .historical_billing_item_container,
                        parent,
                        false)

        // The layout's root must be a ObleRiaItemView, or this cast throws
        // ClassCastException.
        val billingDocumentFactoryView = itemView as ObleRiaItemView
        return ObleRiaViewHolder(billingDocumentFactoryView)
    }

    class ObleRiaViewHolder constructor(private val billingItemView: ObleRiaItemView) : RecyclerView.ViewHolder(billingItemView) {

        fun bind(item: ObleRiaItemData) {
            billingItemView.setUpObleRiaItemView(item)
        }

        fun reset() {
            // This is recomputed from the screen on every bind. The row view casts its context to
            // Activity, so rows must be inflated with an Activity context.
            billingItemView.updateIconSize()
        }
    }

    fun setItems(value: List<ObleRiaItemModel>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    interface IObleRiaCallback : Serializable {
        fun onObleRiaClick(item: ObleRiaItemModel)
    }

}
