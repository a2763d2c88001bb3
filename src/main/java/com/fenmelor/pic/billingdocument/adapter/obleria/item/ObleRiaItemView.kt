/*
 * Draws one billing row: title, formatted total, creation date, ERP state, optional issued and due
 * dates each with its icon, and an optional source icon. On every bind the adapter calls
 * updateIconSize and then setUpObleRiaItemView. The second call fills the texts, replaces the
 * click listener and requests a layout. The source icon's width comes from the iconSize stored by
 * the first call.
 */
package com.fenmelor.pic.billingdocument.adapter.obleria.item

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.RowBillingListItemBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.billingdocument.adapter.obleria.ObleRiaListUIAdapter
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import formatting.CurrencyFormatter
import obleria.ObleRiaItemData
import obleria.ObleRiaItemModel

class ObleRiaItemView : FrameLayout {

    private val binding: RowBillingListItemBinding
    private var iconSize: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val layoutInflater = LayoutInflater.from(context)
        binding = RowBillingListItemBinding.inflate(layoutInflater, this, false)
        addView(binding.root)
    }

    fun updateIconSize() {
        // Throws ClassCastException when the view's context is not an Activity, such as a context
        // that only wraps one.
        iconSize = AndroidUtils.getIconSizeForScreen(context as Activity)
    }

    fun bindClickListener(item: ObleRiaItemModel, callback: ObleRiaListUIAdapter.IObleRiaCallback) {
        binding.rootLayout.setOnClickListener { callback.onObleRiaClick(item) }
    }

    fun setUpObleRiaItemView(item: ObleRiaItemData) {
        setupViewWithModel(item.model)
        bindClickListener(item.model, item.callback)
        // Needed because setupViewWithModel writes iconFourth's layoutParams.width directly, and
        // that write does not by itself trigger a new measure.
        requestLayout()
    }

    private fun setupViewWithModel(item: ObleRiaItemModel) {
        binding.textFirst.text = item.title
        binding.textThird.text =
            CurrencyFormatter.format(NumberUtils.formatDollars(item.totalPrice))
        binding.textFourth.text =
            context.getString(R.string.billing_created_date, item.creationDate)

        // The issued and due date views are only switched to VISIBLE. With an empty date they keep
        // the visibility they had before.
        if (item.issuedDate.isNotEmpty()) {
            binding.iconThird.visibility = View.VISIBLE
            binding.textSixth.visibility = View.VISIBLE
            binding.textSixth.text =
                context.getString(R.string.billing_issued_date, item.issuedDate)
        }

        if (item.dueDate.isNotEmpty()) {
            binding.iconSecond.visibility = View.VISIBLE
            binding.textFifth.visibility = View.VISIBLE
            binding.textFifth.text = context.getString(R.string.billing_due_date, item.dueDate)
        }

        // A null erpState shows as empty text, which also clears a recycled row's earlier state.
        binding.textSecond.text = item.erpState ?: ""
        // With source code 0 the source icon is hidden and takes no width, clearing the icon
        // state of a recycled row's previous item.
        if (item.source.code != 0) {
            val icon = OrderUtils.getSourceIcon(item.source.nameToUse)
            icon?.let { binding.iconFourth.setImageResource(icon) }
            // When getSourceIcon returns null, the icon collapses to width 0 and GONE. Otherwise
            // it takes iconSize. If updateIconSize never ran, that size is 0, which leaves the
            // icon visible but zero wide.
            binding.iconFourth.layoutParams.width = if (icon == null) 0 else iconSize
            binding.iconFourth.visibility = if (icon == null) View.GONE else View.VISIBLE
        } else {
            binding.iconFourth.layoutParams.width = 0
            binding.iconFourth.visibility = View.GONE
        }
    }

    companion object {
        val GONE = 8
    }
}
