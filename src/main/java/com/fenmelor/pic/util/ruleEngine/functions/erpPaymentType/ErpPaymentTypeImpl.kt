/*
 * Codes the order's ERP payment description by exact match: Contado and Efectivo give "1", Cuenta
 * corriente "2", anything else "0".
 */
package com.fenmelor.pic.util.ruleEngine.functions.erpPaymentType

import com.fenmelor.pic.model.Pedido

class ErpPaymentTypeImpl(val order: Pedido) : ErpPaymentType {

    override fun get(): String {
        return when (order.erpPaymentMethodDescription) {
            "Contado" -> "1"
            "Efectivo" -> "1"
            "Cuenta corriente" -> "2"
            else -> "0"
        }
    }
}
