/*
 * Holds the inputs for listing sales orders: a coroutine scope and dispatcher for the work, a sort
 * order, and start and end dates that may be null.
 */
package com.fenmelor.pic.domain.gestionventas.listapedidos

import com.fenmelor.pic.gestionventas.listapedidos.domain.model.SortOrder
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ListaPedidosGVentasParams {

    /**
     * Snapshot and Request2 hold the same five fields, so a consumer can tell them apart only by
     * subtype, for example in a when over this sealed class.
     */
    class Snapshot(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val sortOrder: SortOrder,
        val startDate: LocalDate?,
        val endDate: LocalDate?
    ) : ListaPedidosGVentasParams()

    /**
     * As plain classes rather than data classes, two instances with equal fields are still unequal
     * under equals, and toString shows no field values.
     */
    class Request2(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val sortOrder: SortOrder,
        val startDate: LocalDate?,
        val endDate: LocalDate?
    ) : ListaPedidosGVentasParams()

    // Never constructed; every accessor fails.
    class Unavailable : ListaPedidosGVentasParams() {
        val coroutineScope: CoroutineScope
            get() = throw NullPointerException()
        val dispatcher: CoroutineDispatcher
            get() = throw NullPointerException()
        val sortOrder: SortOrder
            get() = throw NullPointerException()
        val startDate: LocalDate?
            get() = throw NullPointerException()
        val endDate: LocalDate?
            get() = throw NullPointerException()
    }
}
