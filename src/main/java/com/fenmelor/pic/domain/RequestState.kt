/*
 * Request parameters that each carry a coroutine scope and dispatcher: Delayed adds a timeout in
 * milliseconds, and Request2 adds empresa, codigoVendedor and codigoCliente strings plus an
 * Android Context.
 */
package com.fenmelor.pic.domain

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class RequestState {

     class Delayed(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val timeoutMillis: Long
    ): RequestState()


     class Request2(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresa:String,
        val codigoVendedor:String,
        val codigoCliente: String,
        val context:Context
    ): RequestState()
}
