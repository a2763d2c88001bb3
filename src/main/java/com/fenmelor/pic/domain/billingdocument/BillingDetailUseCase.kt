/*
 * Builds the detail view of one billing document. Each delivery billed by the document becomes a
 * display line through orderItem and the article lookup. The same deliveries give the net,
 * discount and tax totals, using the shared netTotal and billingDay helpers.
 */
package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailItem
import com.fenmelor.pic.data.ArticuloQueries
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.fenmelor.pic.util.NumberUtils
import id.Resource

open class BillingDetailUseCase :
    ResultLiveDataUseCase<PeriodRequest, Resource<ObleRiaDetailResult>>() {

    /**
     * Every request goes to fetchByPeriod, and only startTime affects the result.
     */
    suspend fun execute(params: PeriodRequest): Resource<ObleRiaDetailResult> = when (params) {
        is PeriodRequest.Params -> fetchByPeriod(params.startTime, params.endTime, params.interval)
    }

    /**
     * The lines of one billing document. The request carries the document's id first (then the
     * order and order item the screen was opened for, which the lines don't need).
     */
    suspend fun fetchByPeriod(
        startTime: Long,
        endTime: Long,
        interval: Long
    ): Resource<ObleRiaDetailResult> {
        // Null when no document has this id, and the three dates then come out as empty strings.
        val document = BillingDocumentDAO().getBillingDocumentById(startTime)
        val deliveries = OrderItemDeliveryDAO().getOrderItemsDeliveriesByBillingDocumentId(startTime)
        // One line per delivery, in the order the DAO returns them.
        val lines = deliveries.map { delivery ->
            val item = orderItem(delivery.orderItemId)
            val code = item?.codProducto.orEmpty()
            // Concept is the quantity times the unit price, the gross divided by the quantity: 4
            // with a gross of 100.0 shows 25.0, and a zero quantity shows 0.0 instead of dividing.
            // Highlighted is set when the order line's sincargo is non-empty.
            BillingDetailItem(
                title = "#$code",
                subtitle = ArticuloQueries().getByCodigo(code)?.descripcion.orEmpty(),
                concept = "${delivery.quantity} x ${NumberUtils.formatDollars(if (delivery.quantity > 0) delivery.totalGrossPrice / delivery.quantity else 0.0)}",
                amount = NumberUtils.formatDollars(delivery.totalGrossPrice),
                balance = NumberUtils.formatDollars(delivery.netTotal()),
                highlighted = !item?.sincargo.isNullOrEmpty(),
                firstNote = item?.motCambio.orEmpty(),
                secondNote = delivery.rejectionReason.orEmpty(),
                reference = delivery.shippingID?.let { "#$it" }.orEmpty()
            )
        }
        // The discount total sums gross times percentage over 100, so 200.0 at 10 gives 20.0.
        // Issued and due dates count only when positive.
        return Resource(
            ObleRiaDetailResult.GetObleRiaDetailDataResult(
                lines,
                deliveries.sumOf { it.netTotal() },
                deliveries.sumOf { it.totalGrossPrice * it.discountPercentage / 100 },
                deliveries.sumOf { it.totalTaxes },
                document?.creationDate?.let { billingDay(it) }.orEmpty(),
                document?.issuedDate?.takeIf { it > 0 }?.let { billingDay(it) }.orEmpty(),
                document?.dueDate?.takeIf { it > 0 }?.let { billingDay(it) }.orEmpty()
            )
        )
    }

    companion object

}
