/*
 * Declares one remote order lookup, keyed by a string, plus sync.
 */
package com.fenmelor.pic.data.bees

import app.repository.Syncable
import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido

interface BeesPedidosSource : Syncable {
    suspend fun getPedidos(key: String): List<BeesPedido>?
}
