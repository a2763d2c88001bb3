/*
 * Single-variant parameter holder with the coroutine scope and dispatcher to launch work on, plus
 * a CobranzasEmpresaListEnum choice, codigoVendedor, codigoCliente and an Android Context.
 */
package com.fenmelor.pic.domain

import android.content.Context
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CobranzasEmpresaParams {
    class CobranzasClienteParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresaListEnum: CobranzasEmpresaListEnum,
        val codigoVendedor: String,
        val codigoCliente: String,
        val context: Context
    ) : CobranzasEmpresaParams()
}
