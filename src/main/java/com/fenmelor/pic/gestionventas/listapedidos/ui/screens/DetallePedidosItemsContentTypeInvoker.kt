/*
 * Maps a row index to its content type by applying contentType to that item.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

class DetallePedidosItemsContentTypeInvoker<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
