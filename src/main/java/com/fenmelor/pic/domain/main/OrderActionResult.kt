/*
 * Defines the closed set of outcomes that order checks and cleanups report, so a when over
 * OrderActionResult must handle every case. Each case except UnFocusUserResult repeats the same
 * three flags, isUpdating, isClosingSession and isFocusingUnFocusingUser, which lets the receiver
 * tell which flow the result belongs to.
 */
package com.fenmelor.pic.domain.main

import com.fenmelor.pic.model.Pedido

sealed class OrderActionResult {
    data class CheckUnconfirmedOrdersResult(
        val unconfirmedOrders: List<Pedido>,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : OrderActionResult()

    data class CheckUnsavedOrdersResult(
        val unsavedOrders: List<Pedido>,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : OrderActionResult()

    /**
     * Unlike the two check results above, this one reports only whether such warehouses exist, not
     * which ones.
     */
    data class CheckWarehousesWithoutSendResult(
        val withWarehousesWithoutSend: Boolean,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : OrderActionResult()

    data class DeleteOrdersWithoutConfirmResult(
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : OrderActionResult()

    data class DeleteOrdersWithoutSaveResult(
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : OrderActionResult()
    
    data class UnFocusUserResult(
        val success: Boolean
    ) : OrderActionResult()
}
