package com.fenmelor.pic.shipping.adapter.shipping.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ShippingItemBinding
import formatting.CurrencyFormatter as UiHelper
import shippingitems.ShippingItem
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
            titleText.text = item.title
            subtitleText.text = item.subtitle
            referenceText.text = item.reference
            amountText.text = UiHelper.format(item.amount)
            balanceText.text = UiHelper.format(item.balance)
            noteText.text = item.note

            // Optional fields are only ever made visible here, never hidden again; a reused view
            // would keep them shown with stale text from an earlier item.
            if (item.isBadgeVisible) {
                badgeView.visibility = View.VISIBLE
            }

            if (item.line1.isNotEmpty()) {
                line1Text.visibility = View.VISIBLE
                line1Text.text = item.line1
            }

            if (item.line2.isNotEmpty()) {
                line2Text.visibility = View.VISIBLE
                line2Text.text = item.line2
            }

            if (item.label.isNotEmpty()) {
                labelText.visibility = View.VISIBLE
                labelText.text = item.label
            }

            // footer is nullable, unlike the other optional lines, so it is checked with
            // isNullOrEmpty.
            if (!item.footer.isNullOrEmpty()) {
                footerText.visibility = View.VISIBLE
                footerText.text = item.footer
            }
        }
    }

    fun setUpShippingItemView(data: ShippingItemData) {
        setupViewWithModel(data.item)
        requestLayout()
    }
}
