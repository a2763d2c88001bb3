/*
 * Renders one discount row. It picks a description for the kind of discount, which may have a
 * colored prefix, and fills four text views from the item. It then recolors all four views for
 * unsupported or unauthorized items, and also makes them bold for unauthorized items. styledViews,
 * defaultTextColors and defaultTypefaces are read from the inflated layout at construction, in
 * matching order, so resetTextStyle can restore them index by index before each bind.
 */
package com.fenmelor.pic.orders.adapter.discount.discountItem

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.DetailOfDiscountBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.enums.DiscountType
import discount.DiscountItem
import discount.DiscountItemModel

class DiscountItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding : DetailOfDiscountBinding = DetailOfDiscountBinding
        .inflate(LayoutInflater.from(context), this, false)

    private val styledViews = listOf(binding.textView2, binding.textView4, binding.textView1, binding.textView3)
    /**
     * These are read once at construction, before any bind changes colors or typefaces, so they
     * hold the layout's own styling.
     */
    private val defaultTextColors = styledViews.map { it.textColors }
    private val defaultTypefaces = styledViews.map { it.typeface }

    init {
        addView(binding.root)
    }

    private fun setupViewWithModel(model : DiscountItem) {
        // The branches are checked in order, so a manual discount gets a manual prefix even if it
        // is also unauthorized. Free of charge picks one of the two manual texts, or the automatic
        // text when the item is neither manual nor unauthorized. With none of these flags set, the
        // plain description is used.
        val discountDescription =
            if (model.isManual) {
                if (model.isFreeOfCharge)
                    buildPromotionText(model.getDescription(), R.string.order_item_manual_free_of_charge_promotion_text, R.color.free_of_charge_discount)
                else
                    buildPromotionText(model.getDescription(), R.string.order_item_manual_promotion_text, R.color.manual_discount)
            } else if (model.isUnauthorized) {
                buildPromotionText(model.getDescription(), R.string.order_item_unauthorized_promotion_text, R.color.unsupported_discount)
            } else if (model.isFreeOfCharge) {
                buildPromotionText(model.getDescription(), R.string.order_item_automatic_free_of_charge_promotion_text, R.color.free_of_charge_discount)
            } else
                model.getDescription()
        binding.textView2.text = discountDescription
        binding.textView4.text = model.getDetail()
        binding.textView1.text = model.getAmountText()
        binding.textView3.text = model.getSubtitle()

        // This check runs before the unauthorized one, so an item that is both ends up with the
        // unauthorized color, because that color is applied last.
        if (model.getType() == DiscountType.UNSUPPORTED_ACTION.id) {
            applyTextColor(R.color.unsupported_discount)
        }

        if (model.isUnauthorized) {
            applyTextColor(R.color.unauthorized_discount)
            applyBoldTypeface()
        }
    }

    private fun applyTextColor(colorResource: Int) {
        binding.textView2.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.textView4.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.textView1.setTextColor(ContextCompat.getColor(context, colorResource))
        binding.textView3.setTextColor(ContextCompat.getColor(context, colorResource))
    }

    /**
     * Prepends the resource text and a space, then colors only that prefix. For example, with a
     * 6-character prefix the span covers indices 0 to 6, which leaves the space and the
     * description in the view's own color.
     */
    private fun buildPromotionText(promotionText : String, promotionType: Int, textColor: Int): SpannableString {
        val promotionTypeString = resources.getString(promotionType)
        val textToShow = "$promotionTypeString $promotionText"
        val spannableString = SpannableString(textToShow)
        val color = ContextCompat.getColor(context, textColor)
        spannableString.setSpan(ForegroundColorSpan(color), 0, promotionTypeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Keeps each view's current typeface family and only adds bold; the style is reset on the next
     * bind.
     */
    private fun applyBoldTypeface() {
        val typeFace = binding.textView2.typeface
        binding.textView2.setTypeface(typeFace, Typeface.BOLD)

        val typeFace4 = binding.textView4.typeface
        binding.textView4.setTypeface(typeFace4, Typeface.BOLD)

        val typeFace1 = binding.textView1.typeface
        binding.textView1.setTypeface(typeFace1, Typeface.BOLD)

        val typeFace3 = binding.textView3.typeface
        binding.textView3.setTypeface(typeFace3, Typeface.BOLD)
    }

    /**
     * Restores each styled view to the color state list and typeface captured at construction,
     * paired by index.
     */
    private fun resetTextStyle() {
        styledViews.forEachIndexed { index, view ->
            view.setTextColor(defaultTextColors[index])
            view.typeface = defaultTypefaces[index]
        }
    }

    /**
     * Colors and bold set by earlier binds are reset here, so a recycled view does not keep them.
     */
    fun setUpDiscountItemView(data : DiscountItemModel){
        resetTextStyle()
        setupViewWithModel(data.getDiscountItem())
        requestLayout()
    }
}
