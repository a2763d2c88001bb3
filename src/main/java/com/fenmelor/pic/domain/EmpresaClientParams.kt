/*
 * Pairs the coroutine scope and dispatcher with the company and client codes to work on.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class EmpresaClientParams {
    class Params(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresa: String,
        val codigoCliente: String,
    ) : EmpresaClientParams()
}
