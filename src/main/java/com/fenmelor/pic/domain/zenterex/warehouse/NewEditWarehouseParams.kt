/*
 * Requests for the warehouse use case: LoadParams fetches the labels and a client's link, and
 * SaveParams stores one; each carries the scope and dispatcher its work runs on.
 */
package com.fenmelor.pic.domain.zenterex.warehouse

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class NewEditWarehouseParams {
    /**
     * An empty warehouseSelected loads no link.
     */
    class LoadParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
        val warehouseSelected: String,
    ) : NewEditWarehouseParams()

    class SaveParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente,
        val warehouseSelected: String,
        val logisticCode: String,
    ) : NewEditWarehouseParams()
}
