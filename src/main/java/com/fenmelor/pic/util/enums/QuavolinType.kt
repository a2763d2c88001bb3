/*
 * Four plain states (SIN_PEDIDOS, CON_PEDIDOS, VARIEDADES and DISABLED) with no id or label
 * attached.
 */
package com.fenmelor.pic.util.enums

enum class QuavolinType {
    SIN_PEDIDOS,
    CON_PEDIDOS,
    VARIEDADES,
    DISABLED
}
