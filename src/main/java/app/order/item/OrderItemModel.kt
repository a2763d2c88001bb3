/*
 * Bundles one order line as an immutable value: its PedidoItem, its display values and status
 * flags, and the DiscountItem list applied to it.
 */
package app.order.item

import com.fenmelor.pic.model.PedidoItem
import discount.DiscountItem

/**
 * Amounts, quantities and percentages are held as preformatted Strings, while package and unit
 * counts, stock level and remaining manual discount stay numeric; only withNotAuthorizedDiscounts
 * may be null.
 */
data class OrderItemModel(
    val orderItem: PedidoItem,
    val code: String,
    val description: String,
    val withBillingDocumentAssociated: Boolean,
    val withShippingAssociated: Boolean,
    val fillRatePercentage: String,
    val quantityRejected: String,
    val quantity: String,
    val price: String,
    val discount: String,
    val list: String,
    val noCharge: String,
    val changeReason: String,
    val totalPrice: String,
    val rejectedByOutOfStock: Boolean,
    val sent: Boolean,
    val saved: Boolean,
    val isCombo: Boolean,
    val packageQuantity: Int,
    val unitsQuantity: Int,
    val otherDiscounts: String,
    val withNotAuthorizedDiscounts: Boolean?,
    val withUnsupportedCommercialActions: Boolean,
    val withUnusedManualCommercialActions: Boolean,
    val discountList: List<DiscountItem>,
    val remainingManualDiscount: Double,
    val withFreeOfChargeApplicable: Boolean,
    val stockLevel: Int
)
