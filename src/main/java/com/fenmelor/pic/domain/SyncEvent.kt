/*
 * Events that start a sync, each carrying a coroutine scope and dispatcher, optional
 * CobranzaPagoItem items, a timeout in milliseconds and an Android Context.
 */
package com.fenmelor.pic.domain

import android.content.Context
import app.cobranzas.adapter.CobranzaPagoItem
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasACobrarAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class SyncEvent {
    /**
     * The plain start event, without invoice or amount data.
     */
    class SyncStarted(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val items: List<CobranzaPagoItem>?,
        val timeoutMillis: Long,
        val context: Context
    ): SyncEvent()

    /**
     * Also carries empresa, sucursal, vendedor, codigoCliente, the selected facturas list and a
     * Double amount.
     */
    class CobranzasFacturasStarted(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresa: String,
        val sucursal: String,
        val vendedor: String,
        val facturasSeleccionadasList: List<CobranzasFacturasACobrarAdapter>,
        val items: List<CobranzaPagoItem>?,
        val timeoutMillis: Long,
        val amount: Double,
        val codigoCliente: String,
        val context: Context
    ): SyncEvent()
}
