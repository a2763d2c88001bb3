/*
 * Shows one date summary row: the date text and that date's total formatted as currency. A click
 * on the container reports the row's model to the adapter callback.
 * setUpHistoricalShippingDateItemView is the entry point for each bind and replaces both the
 * content and the listener.
 */
package com.fenmelor.pic.shipping.adapter.historicalshippingdate.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenmelor.pic.shipping.adapter.historicalshippingdate.HistoricalShippingDateListUIAdapter
import com.fenmelor.pic.util.NumberUtils
import app.databinding.HistoricalShippingDateBinding
import formatting.CurrencyFormatter as UiHelper
import shipping.history.HistoricalShippingDateItemData
import shipping.history.HistoricalShippingDateItemModel

class HistoricalShippingDateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated detached, then added as the sole child in init.
     */
    val binding = HistoricalShippingDateBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun setupViewWithModel(model: HistoricalShippingDateItemModel) {
        val itemBinding = binding
        itemBinding.dateText.text = model.date
        // The total goes through formatDollars before CurrencyFormatter.format.
        itemBinding.shippingText.text =
            UiHelper.format(NumberUtils.formatDollars(model.totalPriceByDate))
    }

    fun bindClickListener(
        model: HistoricalShippingDateItemModel,
        callback: HistoricalShippingDateListUIAdapter.IHistoricalShippingDateListAdapterCallback
    ) {
        // setOnClickListener replaces the previous listener, so a recycled view always reports the
        // model from its latest bind.
        binding.container.setOnClickListener {
            callback.onHistoricalShippingDateListUIAdapterClick(model)
        }
    }

    fun setUpHistoricalShippingDateItemView(data: HistoricalShippingDateItemData) {
        this.setupViewWithModel(data.model)
        this.bindClickListener(data.model, data.callback)
        requestLayout()
    }
}
