/*
 * Renders one historical shipping row inside a FrameLayout. The inflated binding is filled with
 * the title, the requested and delivered dates, a formatted total and an optional status icon. A
 * click on the step layout hands the row's item back to the list callback.
 * setUpHistoricalShippingItemView is the entry point for each bind: it fills the views, replaces
 * the click listener and asks for a new layout. A shown icon takes its width from screenWidth,
 * which computeScreenWidth must set beforehand or the icon gets width 0.
 */
package com.fenmelor.pic.shipping.adapter.historicalshipping.item

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenmelor.masuno.R
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingListUIAdapter
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import app.databinding.HistoricalShippingBinding
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItemData
import formatting.CurrencyFormatter as UiHelper

class HistoricalShippingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Pixel width given to a visible status icon; it stays 0 until computeScreenWidth runs.
     */
    var screenWidth = 0
    /**
     * Inflated without attaching, so the init block can add the root once as this frame's only
     * child.
     */
    val binding = HistoricalShippingBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    private fun setupViewWithModel(item: HistoricalShippingItem) {
        val itemBinding = this.binding
        itemBinding.dateText3.text = item.title
        val requestedDateText =
            this.getResources().getString(R.string.shipping_requested_date, item.requestedDate)
        itemBinding.dateText1.text = requestedDateText
        val deliveredDateText =
            this.getResources().getString(R.string.shipping_delivered_date, item.deliveredDate)
        itemBinding.dateText2.text = deliveredDateText
        // The raw total passes through NumberUtils.formatDollars first, and that result is then
        // formatted again by CurrencyFormatter.
        itemBinding.trackingText.text = UiHelper.format(NumberUtils.formatDollars(item.total))

        // Status code 0 shows no icon, so the view takes no width and is hidden, clearing
        // whatever the previous item set.
        if (item.status.code != 0) {
            val iconSource = OrderUtils.getSourceIcon(item.status.nameToUse)
            iconSource?.let {
                val itemIconView = itemBinding.statusIcon3
                itemIconView.setImageResource(it)
            }
            // Without an icon the view takes no width and is hidden
            val itemIconView = itemBinding.statusIcon3
            itemIconView.layoutParams.width = if (iconSource == null) 0 else this.screenWidth
            itemIconView.visibility = if (iconSource == null) GONE else VISIBLE
        } else {
            val itemIconView = itemBinding.statusIcon3
            itemIconView.layoutParams.width = 0
            itemIconView.visibility = GONE
        }
    }

    fun bindClickListener(
        item: HistoricalShippingItem,
        callback: HistoricalShippingListUIAdapter.IHistoricalShippingListAdapterCallback
    ) {
        val itemBinding = this.binding
        itemBinding.stepLayout3.setOnClickListener {
            callback.onHistoricalShippingListUIAdapterClick(item)
        }
    }

    fun computeScreenWidth() {
        // The view's context must be an Activity; any other context makes this cast throw.
        val iconSize = AndroidUtils.getIconSizeForScreen(context as Activity)
        this.screenWidth = iconSize
    }

    /**
     * Runs on each bind in a fixed order: view contents first, then a fresh click listener for the
     * same model, then requestLayout so a changed icon width takes effect.
     */
    fun setUpHistoricalShippingItemView(data: HistoricalShippingItemData) {
        this.setupViewWithModel(data.model)
        this.bindClickListener(data.model, data.callback)
        requestLayout()
    }
}
