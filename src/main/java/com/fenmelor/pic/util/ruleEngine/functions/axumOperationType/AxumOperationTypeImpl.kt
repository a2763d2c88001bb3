/*
 * Returns the order's tipoOperacion field converted to text through its toString.
 */
package com.fenmelor.pic.util.ruleEngine.functions.axumOperationType

import com.fenmelor.pic.model.Pedido

class AxumOperationTypeImpl(val order: Pedido) : AxumOperationType {

    override fun get(): String {
        return order.tipoOperacion.toString()
    }
}
