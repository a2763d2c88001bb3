package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

class OrderItemListUseCase {

    /**
     * Each entry point switches to the dispatcher carried by its action, so the caller picks the
     * thread and the suspend call returns only after the inner work finishes.
     */
    suspend fun reviewOrder(action: QuariNia2.CloseOrder) {
        withContext(action.dispatcher) {
            reviewOrder(action.orderId, action.client)
        }
    }

    suspend fun undoCommercialActions(action: QuariNia2.UndoQuariNia) {
        withContext(action.dispatcher) {
            undoCommercialActions(action.orderId, action.client)
        }
    }

    suspend fun removeCoupon(action: QuariNia2.RedeemCoupon) {
        withContext(action.dispatcher) {
            // The whole action is passed on here, not just its orderId and client.
            removeCouponsDetail(action)
        }
    }

    suspend fun saveOrder(action: QuariNia2.ResetOrder) {
        withContext(action.dispatcher) {
            saveOrder(action.orderId)
        }
    }
}
