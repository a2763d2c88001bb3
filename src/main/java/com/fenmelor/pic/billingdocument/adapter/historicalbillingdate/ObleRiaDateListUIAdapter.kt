/*
 * Shows a list of ObleRiaDateItem entries in a RecyclerView, with each row drawn by an
 * ObleRiaDateItemView. setItems swaps the whole list and then redraws every row. On bind, the
 * row's item is paired with the adapter's one callback in an ObleRiaDateItemModel and passed
 * through the view holder to the row view. Taps come back through IObleRiaDateCallback with the
 * tapped item.
 */
package com.fenmelor.pic.billingdocument.adapter.historicalbillingdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.masuno.R
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdate.item.ObleRiaDateItemView
import app.billing.historicaldate.ObleRiaDateItemModel as ObleRiaDateItem
import app.billing.historicaldate.ObleRiaDateItemData as ObleRiaDateItemModel
import java.io.Serializable

open class ObleRiaDateListUIAdapter constructor(private val callback: IObleRiaDateCallback) : RecyclerView.Adapter<ObleRiaDateListUIAdapter.ObleRiaDateViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs. The list is held by reference, so
     * changing it later without calling setItems leaves the RecyclerView out of step.
     */
    private var items = listOf<ObleRiaDateItem>()

    override fun onBindViewHolder(holder: ObleRiaDateViewHolder, position: Int) {
        holder.bind(ObleRiaDateItemModel(items[position], callback))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObleRiaDateViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout
                                .historical_billing_date_item_container,
                        parent,
                        false)

        // The layout's root must be a ObleRiaDateItemView, or this cast throws
        // ClassCastException.
        val billingDocumentFactoryView = itemView as ObleRiaDateItemView
        return ObleRiaDateViewHolder(billingDocumentFactoryView)
    }

    class ObleRiaDateViewHolder constructor(private val billingItemView: ObleRiaDateItemView) : RecyclerView.ViewHolder(billingItemView) {

        fun bind(item: ObleRiaDateItemModel) {
            billingItemView.setUpObleRiaDateItemView(item)
        }
    }

    fun setItems(value: List<ObleRiaDateItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    interface IObleRiaDateCallback : Serializable {
        fun onObleRiaDateClick(item: ObleRiaDateItem)
    }

}
