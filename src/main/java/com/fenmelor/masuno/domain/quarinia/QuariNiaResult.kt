/*
 * Holds what the use case publishes: Loading first, then one result carrying a list, whose type
 * matches the set that was requested.
 */
package com.fenmelor.masuno.domain.quarinia

import com.fenmelor.pic.model.orders.QuariNia

sealed class QuariNiaResult {

    object Loading : QuariNiaResult()

    data class GetCommercialActionsAllResult(val allItems: List<QuariNia> ) : QuariNiaResult()

    data class GetCommercialActionsInvalidResult(val allItems: List<QuariNia>) : QuariNiaResult()

    data class GetCommercialActionsValidResult(val allItems: List<QuariNia>) : QuariNiaResult()

}
