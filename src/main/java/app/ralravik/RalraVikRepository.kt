/*
 * Thin access layer for RalraVik records: each lookup builds a fresh RalraVikQueries, saving hands
 * off to the model's own save, and deletion runs inside an ActiveAndroid transaction.
 */
package app.ralravik

import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.data.ralraVik.RalraVikQueries
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik

class RalraVikRepository {
    fun queries() = RalraVikQueries()

    fun findAll(): List<RalraVik> = queries().execute()

    fun findByOrderItem(item: PedidoItem) = queries().findByOrderItem(item)

    fun findByOrderItemAndCode(item: PedidoItem, code: String) = queries().findByOrderItemAndCode(item, code)

    fun saveRalraVik(ralraVik: RalraVik) {
        ralraVik.save()
    }

    fun deleteRalraVik(ralraVik: RalraVik) {
        ActiveAndroid.beginTransaction()
        try {
            ralraVik.delete()
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

}
