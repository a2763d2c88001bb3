/*
 * Contract for order items, also Syncable: discount and price calculation, item keys, combo
 * components and item storage. Plain calls and suspend loads are mixed; saveItem returns a Long,
 * and findItemById, findItem and loadItem may return null.
 */
package app.repository

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.rowsimples.RowComboComponente

interface OrderItemRepository : Syncable {
    fun calculateDiscount(
        code: String,
        quantity: Double,
        listId: String,
        articulo: Articulo?,
        unitType: Int,
        cliente: Cliente?,
        discount: Double
    ): Double

    fun buildItemKey(code: String, articulo: Articulo, cliente: Cliente): String
    /**
     * The quantity here is an Int, while calculateDiscount takes a Double quantity.
     */
    fun calculateItemPrice(
        isCombo: Boolean,
        applyTaxes: Boolean,
        components: List<RowComboComponente>?,
        quantity: Int,
        cliente: Cliente?
    ): Double

    fun getComboItems(item: PedidoItem): List<ComboItemPedidoItem>
    fun getComponents(item: PedidoItem): List<RowComboComponente>
    fun findItemById(id: Long): PedidoItem?
    fun getAllItems(): List<PedidoItem>
    suspend fun loadItem(id: Long): PedidoItem?
    fun getItemsByOrder(orderId: Long): List<PedidoItem>
    fun findItem(code: String): PedidoItem?
    fun saveItem(item: PedidoItem): Long
    /**
     * Components may be null, as in calculateItemPrice, which also takes a nullable component
     * list.
     */
    fun setComponents(item: PedidoItem, components: List<RowComboComponente>?)
    suspend fun loadItemsForOrder(orderId: Long): List<PedidoItem>
    suspend fun updateItem(item: PedidoItem, notify: Boolean)
    fun deleteItem(item: PedidoItem)
}
