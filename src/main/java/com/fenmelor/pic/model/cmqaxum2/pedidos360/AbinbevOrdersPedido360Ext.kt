/*
 * Converts a 360 order record and its items into the app's Pedido and PedidoItem model. asPedido
 * maps the header fields and parses its date strings, builds the items through asPedidoItem, and
 * then points every item back at the new Pedido. The withDetails argument and the feature flags
 * decide whether discounts, taxes, change-reason text and deliveries are filled in; otherwise they
 * get empty lists or an empty string. The delivery mapping also collects each item's shipping and
 * billing documents, keeping only the first one for each id. No state is shared between calls, and
 * every parse creates its own SimpleDateFormat.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import config.FeatureFlags
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import java.text.SimpleDateFormat

/**
 * Builds the Pedido in one constructor call and then runs updateOrderItem. orderDate, deliveryDate
 * and checkoutDateTime are parsed only when present, but modifiedDate is parsed unconditionally,
 * and a malformed value throws ParseException. item_modified_date keeps the raw string, a null
 * activo becomes true, and a null orderItems becomes an empty list.
 */
fun AbinbevOrdersPedido360.asPedido(
    withDetails: Boolean,
    withExtra: Boolean
): Pedido {
    val pedidoConverted = Pedido(
        originOrderId = originOrderId,
        orderId = erpOrderId,
        appOrderId = axumOrderId,
        clientId = clientId,
        vendedor = sellerId,
        editable = editable,
        fechaEntrega = orderDate?.let {
            // The pattern has no zone field, so the text is read in the JVM's default time zone.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
        },
        fecha_entrega_erp = deliveryDate?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
        },
        formaPago = paymentMethod,
        operation = operation,
        hasCico = hasCico,
        realizadoEn = checkoutDateTime?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
        },
        modifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(modifiedDate),
        items = orderItems?.let {
            asPedidoItem(it, withDetails)
        } ?: arrayListOf(),
        statusPedido = originSystemCode.orEmpty(),
        totalPedido = total,
        totalImpuestos = totalTaxes,
        totalSinImpuestos = totalNetPrice,
        totalDescuentos = totalDiscount,
        item_modified_date = modifiedDate,
        erpState = erpState,
        erpPaymentMethodDescription = erpPaymentMethodDescription,
        observations = observations,
        extraData = extraData,
        isActive = activo ?: true,
        previous360OrderId = previous360OrderId,
        withDetails = withDetails,
        withExtra = withExtra
    )
    // This has to run after construction because the items need the finished Pedido as their
    // back-reference.
    updateOrderItem(pedidoConverted)
    return pedidoConverted
}

/**
 * Keeps the input order, one PedidoItem per DTO. Deliveries are attached only while the deliveries
 * flag is on; otherwise the item's delivery fields are never set here.
 */
private fun asPedidoItem(orderItemsDto: List<OrderItem>, withDetails: Boolean): List<PedidoItem> {
    val listPedidoItem = arrayListOf<PedidoItem>()
    orderItemsDto.forEach { item ->
        val pedidoItem = PedidoItem(
            articleId = item.articleId,
            bonificado = item.bonus,
            bundleQuantity = item.bundleQuantity,
            unitQuantity = item.unitQuantity,
            discount = item.discount,
            ordertime = item.orderDate,
            bundlePrice = item.price,
            unitPrice = item.unitPrice,
            weight = item.weight.toString(),
            motivoCambio = item.changeReasonCode,
            motivoCambioDesc = getChangeReasonDescription(item),
            bundleQuantityNoFee = item.bundlesNoFeeQty,
            unitQuantityNoFee = item.unitsNoFeeQty,
            nestedDiscount = getDiscountList(item, withDetails),
            nestedTax = getTaxList(item, withDetails)
        )
        if (FeatureFlags.isDeliveriesEnabled()) {
            mapOrderItemDeliveries(item, pedidoItem)
        }
        listPedidoItem.add(pedidoItem)
    }
    return listPedidoItem
}

/**
 * When the change-reason flag is off, the description is "" even if the DTO carries one.
 */
private fun getChangeReasonDescription(item: OrderItem) =
    if (FeatureFlags.isChangeReasonEnabled()) item.changeReasonDescription else ""

/**
 * Discounts are returned only when withDetails is true, and a null discounts list also yields an
 * empty list.
 */
private fun getDiscountList(item: OrderItem, withDetails: Boolean) = if (withDetails) {
    item.discounts?.let {
        asOrderItemDiscount(it)
    } ?: emptyList()
} else emptyList()

/**
 * With the change-reason flag on, taxes are mapped whatever withDetails is. With only the
 * deliveries flag on, they also need withDetails; for example, deliveries on and withDetails false
 * gives an empty list.
 */
private fun getTaxList(item: OrderItem, withDetails: Boolean) =
    if (FeatureFlags.isChangeReasonEnabled() || (FeatureFlags.isDeliveriesEnabled() && withDetails)) {
        item.taxes?.let {
            asRalraVik(it)
        } ?: emptyList()
    } else emptyList()

/**
 * If deliveries is null, nothing on pedidoItem changes. Each delivery becomes one
 * OrderItemDelivery that points to its shipping and billing document by id, and pedidoItemId is
 * left at 0L.
 */
private fun mapOrderItemDeliveries(item: OrderItem, pedidoItem: PedidoItem) {
    item.deliveries?.let { deliveries ->
        val deliveryList = arrayListOf<OrderItemDelivery>()
        val shippingList = arrayListOf<Shipping>()
        val billingDocumentList = arrayListOf<BillingDocument>()

        deliveries.forEach { delivery ->
            deliveryList.add(
                OrderItemDelivery(
                    shippingId = delivery.shipping?.shippingId,
                    billingDocumentId = delivery.billingDocument?.billingDocumentId,
                    rejectionReasonCode = delivery.shipping?.rejectionReason,
                    deliveryRequestedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(delivery.deliveryRequestedDate)?.time
                        ?: 0L,
                    quantity = delivery.quantity,
                    uom = delivery.uom,
                    totalGrossPrice = delivery.totalGrossPrice,
                    discountPercentage = delivery.discountPercentage,
                    totalTaxes = delivery.totalTaxes,
                    pedidoItemId = 0L
                )
            )

            // Each shipping is added only once
            delivery.shipping?.let { shipping ->
                if (shippingList.none { it.shippingId == shipping.shippingId }) {
                    // The first occurrence wins. For example, three deliveries that share
                    // shippingId 7 produce one Shipping and three deliveries that all reference 7.
                    shippingList.add(
                        Shipping(
                            originId = shipping.shippingId,
                            deliveryDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(shipping.date)?.time
                                ?: 0L
                        )
                    )
                }
            }

            // Each billing document is added only once
            delivery.billingDocument?.let { billingDocument ->
                if (billingDocumentList.none { it.billingDocumentId == billingDocument.billingDocumentId }) {
                    // creationDate is always parsed, while issuedDate and dueDate stay null when
                    // the source omits them.
                    billingDocumentList.add(
                        BillingDocument(
                            billingDocumentId = billingDocument.billingDocumentId,
                            documentCode = billingDocument.code,
                            creationDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(billingDocument.creationDate)?.time
                                ?: 0L,
                            issuedDate = billingDocument.issuedDate?.let {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)?.time ?: 0L
                            },
                            dueDate = billingDocument.dueDate?.let {
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)?.time ?: 0L
                            }
                        )
                    )
                }
            }
        }

        // These assignments replace whatever lists the item held before.
        pedidoItem.deliveries = deliveryList
        pedidoItem.shippingList = shippingList
        pedidoItem.billingDocumentList = billingDocumentList
    }
}

/**
 * Maps the discounts one to one in order, each with orderItemDiscountId 0L and the rest of the
 * fields copied as they are.
 */
private fun asOrderItemDiscount(discountList: List<Order360ItemDiscount>): List<OrderItemDiscount> {
    val list = arrayListOf<OrderItemDiscount>()
    discountList.forEach {
        list.add(
            OrderItemDiscount(
                orderItemDiscountId = 0L,
                type = it.type,
                originalPercentage = it.originalPercentage,
                amount = it.amount,
                authorizedGrossPercentage = it.authorizedGrossPercentage,
                realGrossPercentage = it.realGrossPercentage,
                sequence = it.sequence,
                doesPriceDiscount = it.doesPriceDiscount,
                actionId = it.actionId,
                actionName = it.actionName,
                status = it.status,
                isManual = it.isManual
            )
        )
    }
    return list
}

/**
 * Maps the taxes one to one in order, keeping only code and amount and setting ralraVikId to 0L.
 */
private fun asRalraVik(taxList: List<Order360ItemTax>): List<RalraVik> {
    val list = arrayListOf<RalraVik>()
    taxList.forEach {
        list.add(
            RalraVik(
                ralraVikId = 0L,
                code = it.code,
                amount = it.amount
            )
        )
    }
    return list
}

/**
 * Sets each item's pedido field, so a Pedido with no items is left unchanged.
 */
private fun updateOrderItem(pedido: Pedido) {
    pedido.items.forEach {
        it.pedido = pedido
    }
}
