/*
 * Fills one billing detail row from a BillingDetailItem. Five labels always get text, with amount
 * and balance passed through CurrencyFormatter. Four more labels appear only when their flag or
 * text calls for it. setUpBillingDocumentItemView is the entry point: it unwraps the item from its
 * BillingDetailItemModel, fills the labels and requests a new layout.
 */
package com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.BillingDocumentItemBinding
import formatting.CurrencyFormatter
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailItem
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailItemModel

class ObleRiaDetailItemView : FrameLayout {

    private val binding: BillingDocumentItemBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val layoutInflater = LayoutInflater.from(context)
        binding = BillingDocumentItemBinding.inflate(layoutInflater, this, false)
        addView(binding.getRoot())
    }

    private fun setupViewWithModel(item: BillingDetailItem) {
        binding.labelOne.text = item.title
        binding.labelTwo.text = item.subtitle
        binding.labelNine.text = item.concept
        binding.labelEight.text = CurrencyFormatter.format(item.amount)
        binding.labelTen.text = CurrencyFormatter.format(item.balance)

        // Optional labels are only ever switched to VISIBLE here. When a condition fails, the
        // label keeps whatever visibility it had before, either from the layout or from an earlier
        // call.
        if (item.highlighted)
            binding.labelSix.visibility = View.VISIBLE

        if (item.firstNote.isNotEmpty()) {
            binding.labelFour.visibility = View.VISIBLE
            binding.labelFour.text = item.firstNote
        }

        if (item.secondNote.isNotEmpty()) {
            binding.labelFive.visibility = View.VISIBLE
            binding.labelFive.text = item.secondNote
        }

        if (item.reference.isNotEmpty()) {
            binding.labelThree.visibility = View.VISIBLE
            binding.labelThree.text = item.reference
        }
    }

    fun setUpBillingDocumentItemView(item: BillingDetailItemModel) {
        setupViewWithModel(item.item)
        // Runs after the texts and visibilities change, so the row is measured again for its new
        // content.
        requestLayout()
    }
}
