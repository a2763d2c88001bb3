/*
 * Returns the wrapped order's clienteCodigo field unchanged, read at each call.
 */
package com.fenmelor.pic.util.ruleEngine.functions.clientcode

import com.fenmelor.pic.model.Pedido

class ClientCodeImpl(val order: Pedido) : ClientCode {
    override fun get(): String {
        return order.clienteCodigo
    }
}
