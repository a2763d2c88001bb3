/*
 * Carries the scope and dispatcher to launch on, the client code, and a yyyy-MM-dd date string
 * that the use case reads with LocalDate.parse.
 */
package com.fenmelor.pic.domain.gestionventas.listapedidos

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ListaPedidosParams {
    class ClientDateParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clienteId: String,
        val fecha: String
    ) : ListaPedidosParams()
}
