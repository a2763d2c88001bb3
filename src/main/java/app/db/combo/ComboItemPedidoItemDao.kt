/*
 * Saves, deletes and looks up ComboItemPedidoItem rows; lookups go through a query helper keyed by
 * the parent PedidoItem's id.
 */
package app.db.combo

import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.data.ComboItemPedidoItemQueries
import com.fenmelor.pic.model.ComboItemPedidoItem
import com.fenmelor.pic.model.PedidoItem

class ComboItemPedidoItemDao {

    fun save(comboItem: ComboItemPedidoItem) {
        comboItem.save()
    }

    fun delete(comboItem: ComboItemPedidoItem) {
        // Only delete is wrapped in an explicit transaction; save relies on the model's own save
        // call.
        ActiveAndroid.beginTransaction()
        try {
            comboItem.delete()
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun getQueries(): ComboItemPedidoItemQueries {
        return ComboItemPedidoItemQueries()
    }

    fun getByPedidoItem(item: PedidoItem): List<ComboItemPedidoItem> {
        // The item must already be saved, because a null id makes the !! throw
        // NullPointerException.
        return getQueries().findByPedidoItem(item.id!!)
    }
}
