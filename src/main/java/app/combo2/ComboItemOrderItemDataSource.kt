/*
 * Suspend contract to save, delete and list the combo items tied to one order item.
 */
package app.combo2

import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.PedidoItem

interface ComboItemOrderItemDataSource {
    suspend fun saveComboItem(item: ComboItemPedidoItem)
    suspend fun deleteComboItem(item: ComboItemPedidoItem)
    suspend fun getComboItemsForOrderItem(item: PedidoItem): List<ComboItemPedidoItem>
}
