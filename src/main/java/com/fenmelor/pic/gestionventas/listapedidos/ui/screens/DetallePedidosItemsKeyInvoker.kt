/*
 * Maps a row index to its key by applying key to that item.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

class DetallePedidosItemsKeyInvoker<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
