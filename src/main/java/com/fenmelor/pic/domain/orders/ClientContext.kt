/*
 * Sealed parameter holder whose single case bundles a coroutine scope and dispatcher with a
 * Cliente, a count, two timestamps and an Android Context for the work to use.
 */
package com.fenmelor.pic.domain.orders

import android.content.Context
import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientContext {

    class ClientContextParams(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val cliente: Cliente,
            val count: Int,
            val lastTimestamp: Long,
            val currentTimestamp: Long,
            val context: Context
    ) : ClientContext()
}
