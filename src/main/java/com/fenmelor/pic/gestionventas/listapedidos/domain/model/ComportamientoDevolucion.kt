/*
 * Ways a sales total can treat returns: add them, subtract them, or ignore them.
 */
package com.fenmelor.pic.gestionventas.listapedidos.domain.model

enum class ComportamientoDevolucion {
    SUMAR_DEVOLUCIONES,
    RESTAR_DEVOLUCIONES,
    IGNORAR_DEVOLUCIONES_EN_TOTAL_VENTA
}
