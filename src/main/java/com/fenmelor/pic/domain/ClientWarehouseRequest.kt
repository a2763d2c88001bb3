/*
 * Describes a client request, optionally tied to a warehouse, with each variant carrying the
 * coroutine scope and dispatcher it runs on.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientWarehouseRequest {
    class Full(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
        val warehouseCode: String,
    ) : ClientWarehouseRequest()

    /**
     * Has the same fields as Full, but as a distinct type a `when` over the sealed class can route
     * it separately.
     */
    class Duplicate(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
        val warehouseCode: String,
    ) : ClientWarehouseRequest()

    /**
     * Has no warehouse code, so it identifies only the client.
     */
    class ClientOnly(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
    ) : ClientWarehouseRequest()
}
