package com.fenmelor.pic.domain.gestionventas

import com.fenmelor.pic.model.Pedido

/** What GestionVentasUseCase reports: the orders report, the pending orders and the deletions. */
sealed class GestionVentasResult {
    object Loading : GestionVentasResult()
    /**
     * The report arrives as a single String, while the unconfirmed and unsaved results carry the
     * Pedido objects themselves.
     */
    class GridOfOrders(val orders: String) : GestionVentasResult()
    class Error(val message: String) : GestionVentasResult()
    class UnconfirmedOrders(val ordersUnconfirmed: List<Pedido>) : GestionVentasResult()
    class UnsavedOrders(val ordersUnsaved: List<Pedido>) : GestionVentasResult()
    object DeletedWithoutConfirm : GestionVentasResult()
    object DeletedWithoutSave : GestionVentasResult()
}
