/*
 * A function that ignores its argument and always returns null.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

object DetallePedidosItemsKeyNull : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
