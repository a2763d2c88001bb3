package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import kotlin.jvm.functions.Function1

// Default content type for list items: always null
object DetallePedidosNullFunction: Function1<Any?, Any?> {
    /**
     * Returning null gives every detail item the same content type.
     */
    override fun invoke(p1: Any?) = null
}
