/*
 * Fills one shipping line card from a ShippingItem. The title, description, reference and the
 * currency-formatted amount and balance are always written. The badge and the reason, label and
 * footer rows are made visible only when their data is present. setUpShippingItemView is the
 * single entry point and ends with requestLayout, so newly visible rows are measured.
 */
package com.fenmelor.pic.shipping.adapter.shipping.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ShippingItemBinding
import formatting.CurrencyFormatter as UiHelper
import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem
import shippingitems.ShippingItemData

class ShippingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ShippingItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun setupViewWithModel(item: ShippingItem) {
        binding.apply {
            tvCardShippingItemArticleCode.text = item.title
            tvCardShippingItemArticleDescription.text = item.subtitle
            tvCardShippingItemQuantity.text = item.reference
            // amount and balance go straight to CurrencyFormatter, without the formatDollars step
            // used by the historical rows.
            tvCardShippingItemPrice.text = UiHelper.format(item.amount)
            tvCardShippingItemTotal.text = UiHelper.format(item.balance)
            tvCardShippingItemDiscount.text = item.note

            if (item.isBadgeVisible) {
                tvCardShippingItemIconCombo.visibility = View.VISIBLE
            }

            // Each optional row is shown and filled only when its text is non-empty; an empty
            // string leaves that row's current visibility and text as they were.
            if (item.line1.isNotEmpty()) {
                tvCardShippingItemChangeReason.visibility = View.VISIBLE
                tvCardShippingItemChangeReason.text = item.line1
            }

            if (item.line2.isNotEmpty()) {
                tvCardShippingItemRejectedReason.visibility = View.VISIBLE
                tvCardShippingItemRejectedReason.text = item.line2
            }

            if (item.label.isNotEmpty()) {
                tvCardShippingItemFreeOfCharge.visibility = View.VISIBLE
                tvCardShippingItemFreeOfCharge.text = item.label
            }

            // footer is nullable, so isNullOrEmpty treats null the same as an empty string.
            if (!item.footer.isNullOrEmpty()) {
                tvCardShippingItemBillingDocumentCode.visibility = View.VISIBLE
                tvCardShippingItemBillingDocumentCode.text = item.footer
            }
        }
    }

    fun setUpShippingItemView(data: ShippingItemData) {
        setupViewWithModel(data.item)
        requestLayout()
    }
}
