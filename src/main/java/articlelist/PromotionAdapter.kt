/*
 * Lists order promotions in a RecyclerView and reports taps through the function given at
 * construction, passing the promotion and whether it counts as clickable. Each row is filled from
 * the promotion's description, maximum discount, main text and colour. When taxes are included, a
 * smaller italic clarification taken from resources is appended to the main text. Top-quantity
 * promotions also show their quantity text with its first number emphasised, and only they can be
 * clickable.
 */
package articlelist

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionInterface
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionTopQuantity
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionType

import androidx.core.content.ContextCompat

import app.databinding.DiscountInfoItemBinding

import java.util.regex.Pattern

class PromotionAdapter(
    private val promotionClickEvent: (promotionInterface: OrderPromotionInterface, isClickeable: Boolean) -> Unit
):
    RecyclerView.Adapter<ReasonNotBuyingHolder>() {

    /**
     * Holds only the binding most recently inflated; binding code uses each holder's own binding
     * instead.
     */
    lateinit var binding: DiscountInfoItemBinding

    private val promotions: MutableList<OrderPromotionInterface> = mutableListOf()

    /**
     * A null list keeps the current promotions but still triggers a full rebind.
     */
    fun setPromotions(list: List<OrderPromotionInterface>?) {
        if (list != null) {
            promotions.clear()
            promotions.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonNotBuyingHolder {
        binding = DiscountInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonNotBuyingHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonNotBuyingHolder, position: Int) {
        val orderPromotion = promotions[position]

        val context = holder.itemView.context

        holder.binding.apply {
            textView03.setText(orderPromotion.description)
            textView03.movementMethod = ScrollingMovementMethod()
            textView02.text = orderPromotion.maxDiscount
            val principalPromotion = orderPromotion.principalPromotion
            val promotionLabel = context.getString(R.string.promotion_taxes_clarification)

            if (orderPromotion.hasTaxesIncluded) {

                val text = "$principalPromotion $promotionLabel"
                val spannable = SpannableString(text)
                // Converts 11 sp to pixels for the current display density, because
                // AbsoluteSizeSpan built from an int takes pixels.
                val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11F, context.resources.displayMetrics).toInt()

                spannable.apply {
                    // The label follows the main text and one space. For a main text of 10% and an
                    // 8-character label, the span covers indices 4 to 12. indexOf takes the first
                    // match, so the span falls on the appended label only if the main text does
                    // not already contain it.
                    val promotionLabelStart = text.indexOf(promotionLabel)
                    val promotionLabelFinish = promotionLabelStart + promotionLabel.length

                    setSpan(AbsoluteSizeSpan(textSize), promotionLabelStart, promotionLabelFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.ITALIC), promotionLabelStart, promotionLabelFinish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                textView01.text = spannable
            } else {
                textView01.text = principalPromotion
            }
        }

        // color must be a non-null colour resource id; null throws NullPointerException during
        // this bind.
        val color = ContextCompat.getColor(holder.itemView.context, orderPromotion.color!!)
        holder.binding.iconView01.setColorFilter(color)

        // Only an OrderPromotionTopQuantity can be clickable, and only when clickeable is exactly
        // true; a null value counts as false.
        val isClickeable  =
            if (orderPromotion is OrderPromotionTopQuantity) {
                orderPromotion.clickeable == true
            } else false

        holder.binding.layoutRoot.setOnClickListener {
            promotionClickEvent.invoke(orderPromotion, isClickeable)
        }

        // Multiple-without-charge promotions show the icon only when clickable; others only for top quantity or combo
        holder.binding.iconView02.visibility =
            if (orderPromotion.type == OrderPromotionType.ART_MULTIPLO_SINCARGO) {
                if (isClickeable) View.VISIBLE else View.GONE
            } else if (orderPromotion is OrderPromotionTopQuantity || orderPromotion.type == OrderPromotionType.ART_COMBO) {
                View.VISIBLE
            } else View.GONE

        // topQuantity must be non-null for top-quantity promotions. Other types set an empty
        // string, so a recycled row does not keep the previous quantity.
        holder.binding.textView05.text = if (orderPromotion is OrderPromotionTopQuantity) highlightNumbers((orderPromotion as OrderPromotionTopQuantity).topQuantity!!) else ""
    }

    /**
     * Only the first run of digits is made bold and 1.2 times larger. In Buy 12 get 3, the
     * characters 12 at indices 4 to 6 change and 3 does not. Text with no digits comes back
     * without styling.
     */
    private fun highlightNumbers(text: String): Spannable {
        val spannableString = SpannableStringBuilder(text)
        val pattern = Pattern.compile("\\d+").matcher(text)

        if (pattern.find()) {
            val start = pattern.start()
            val end = pattern.end()
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(RelativeSizeSpan(1.2f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }
}
