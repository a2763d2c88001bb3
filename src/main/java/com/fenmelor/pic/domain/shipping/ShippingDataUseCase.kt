/*
 * Builds the detail of one shipping: the shipping and its delivery lines are both read by the id
 * passed as startTime, each line becomes a display item with article description, unit price and
 * net total, and the summed totals and day labels are posted as one result.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.data.ArticuloQueries
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.domain.billingdocument.billingDay
import com.fenmelor.pic.domain.billingdocument.netTotal
import com.fenmelor.pic.domain.billingdocument.orderItem
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO
import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem
import com.fenmelor.pic.util.NumberUtils

open class ShippingDataUseCase :
    ResultLiveDataUseCase<ShippingTimeRequest, id.Resource<ShippingData>>() {

    companion object {
        const val DEFAULT_LIMIT = 8
    }

    /**
     * Posts the lines of one shipping. The request carries the shipping's id first (then the order
     * and order item the screen was opened for, which the lines don't need).
     */
    suspend fun loadShippingData(startTime: Long, endTime: Long, date: Long) {
        // A missing shipping only blanks the shipping day label below; the lines are still read by
        // the same id.
        val shipping = ShippingDAO().getShippingById(startTime)
        val deliveries = OrderItemDeliveryDAO().getOrderItemsDeliveriesByShippingId(startTime)
        val lines = deliveries.map { delivery ->
            val item = orderItem(delivery.orderItemId)
            // A missing order item leaves the code and every item-derived text blank.
            val code = item?.codProducto.orEmpty()
            // The unit price is gross total over quantity, falling back to 0.0 when quantity is
            // zero or less; gross 30.0 for quantity 3 shows 10.0 in dollars, and the footer is the
            // billing code only when the line is billed and that document is found.
            ShippingItem(
                title = "#$code",
                subtitle = ArticuloQueries().getByCodigo(code)?.descripcion.orEmpty(),
                reference = delivery.quantity.toString(),
                amount = NumberUtils.formatDollars(if (delivery.quantity > 0) delivery.totalGrossPrice / delivery.quantity else 0.0),
                balance = NumberUtils.formatDollars(delivery.netTotal()),
                note = "${delivery.discountPercentage}%",
                isBadgeVisible = false,
                line1 = item?.motCambio.orEmpty(),
                line2 = delivery.rejectionReason.orEmpty(),
                label = item?.sincargo.orEmpty(),
                footer = delivery.billingID?.let { BillingDocumentDAO().getBillingDocumentById(it)?.code }
            )
        }
        // The discount total adds gross price times percentage over 100 per line, so 200.0 at 15
        // gives 30.0; with no lines the requested day is empty.
        resultLiveData.postValue(
            id.Resource(
                ShippingData.GetShippingDataResult(
                    lines,
                    deliveries.sumOf { it.netTotal() },
                    deliveries.sumOf { it.totalGrossPrice * it.discountPercentage / 100 },
                    deliveries.sumOf { it.totalTaxes },
                    deliveries.minOfOrNull { it.deliveryRequestedDate }?.let { billingDay(it) }.orEmpty(),
                    shipping?.date?.let { billingDay(it) }.orEmpty()
                )
            )
        )
    }

}
