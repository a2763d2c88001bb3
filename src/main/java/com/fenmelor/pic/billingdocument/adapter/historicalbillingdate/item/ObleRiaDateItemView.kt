/*
 * Draws one row of the dated list: a date, a formatted total, and a click target that reports the
 * row's item to the callback. The adapter calls setUpObleRiaDateItemView on every bind, which
 * fills the texts, replaces the click listener and requests a new layout.
 */
package com.fenmelor.pic.billingdocument.adapter.historicalbillingdate.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RowObleRiaDateBinding
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdate.ObleRiaDateListUIAdapter
import com.fenmelor.pic.util.NumberUtils
import formatting.CurrencyFormatter
import app.billing.historicaldate.ObleRiaDateItemModel as ObleRiaDateItem
import app.billing.historicaldate.ObleRiaDateItemData as ObleRiaDateItemModel

class ObleRiaDateItemView : FrameLayout {

    private val binding: RowObleRiaDateBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val layoutInflater = LayoutInflater.from(context)
        // The binding is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this FrameLayout.
        binding = RowObleRiaDateBinding.inflate(layoutInflater, this, false)
        addView(binding.root)
    }

    fun bindClickListener(item: ObleRiaDateItem, callback: ObleRiaDateListUIAdapter.IObleRiaDateCallback) {
        // Set again on each bind, so a recycled row reports the item it now shows and not its
        // earlier one.
        binding.container.setOnClickListener { callback.onObleRiaDateClick(item) }
    }

    fun setUpObleRiaDateItemView(item: ObleRiaDateItemModel) {
        setupViewWithModel(item.model)
        bindClickListener(item.model, item.callback)
        requestLayout()
    }

    private fun setupViewWithModel(item: ObleRiaDateItem) {
        binding.textViewFirst.text = item.date
        binding.textViewSecond.text = CurrencyFormatter.format(NumberUtils.formatDollars(item.totalPriceByDate))
    }
}
