package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import ki.l_2

// Default content type for list items: always null
object NullResultFunction: l_2<Any?, Any?> {
    /**
     * Returning null gives every item the same content type, so any slot can be reused for any
     * item.
     */
    override fun invoke(p1: Any?) = null
}
