package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import ki.l_2

// Default content type for list items: always null
object DetallePedidosNullFunction: l_2<Any?, Any?> {
    /**
     * Returning null gives every detail item the same content type.
     */
    override fun invoke(p1: Any?) = null
}
