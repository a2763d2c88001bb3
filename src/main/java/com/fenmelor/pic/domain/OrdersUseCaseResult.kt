/*
 * Sealed set of order use-case outcomes: client orders split into pending and sent lists, a
 * deletion success flag, or no orders.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.detailsSendResumeByClient.adapter.OrdersByClientItem

sealed class OrdersUseCaseResult {
    data class OrdersByClientResult(
        val ordersPendingByClient: List<OrdersByClientItem>,
        val ordersSentByClient: List<OrdersByClientItem>
    ) : OrdersUseCaseResult()
    data class DeleteOrdersForMissingClientResult(val success: Boolean) : OrdersUseCaseResult()
    object EmptyOrdersResult : OrdersUseCaseResult()
}
