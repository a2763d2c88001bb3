/*
 * Singleton that fulfils the combo item contract by passing each call straight to the injected
 * DAO, adding no logic of its own.
 */
package app.combo2

import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.PedidoItem
import app.db.combo.ComboItemPedidoItemDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComboItemOrderItemDataSourceImpl @Inject constructor(
    private val comboItemOrderItemDao: ComboItemPedidoItemDao
) : ComboItemOrderItemDataSource {

    override suspend fun saveComboItem(item: ComboItemPedidoItem) =
        comboItemOrderItemDao.save(item)

    override suspend fun deleteComboItem(item: ComboItemPedidoItem) =
        comboItemOrderItemDao.delete(item)

    /**
     * Which combo items belong to the order item is decided inside the DAO's getByPedidoItem.
     */
    override suspend fun getComboItemsForOrderItem(item: PedidoItem): List<ComboItemPedidoItem> =
        comboItemOrderItemDao.getByPedidoItem(item)
}
