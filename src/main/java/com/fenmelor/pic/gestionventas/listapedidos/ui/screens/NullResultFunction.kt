package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import kotlin.jvm.functions.Function1

// Default content type for list items: always null
object NullResultFunction: Function1<Any?, Any?> {
    /**
     * Returning null gives every item the same content type, so any slot can be reused for any
     * item.
     */
    override fun invoke(p1: Any?) = null
}
