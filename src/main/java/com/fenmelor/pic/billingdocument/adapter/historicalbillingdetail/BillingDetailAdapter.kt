package com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.item.ObleRiaDetailItemView

/**
 * Shows the lines of a billing document, one ObleRiaDetailItemView each.
 */
class BillingDetailAdapter : RecyclerView.Adapter<BillingDetailAdapter.ViewHolder>() {

    private var items = listOf<BillingDetailItem>()

    fun setItems(value: List<BillingDetailItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ObleRiaDetailItemView(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setUpBillingDocumentItemView(BillingDetailItemModel(items[position]))
    }

    class ViewHolder(val view: ObleRiaDetailItemView) : RecyclerView.ViewHolder(view)
}
