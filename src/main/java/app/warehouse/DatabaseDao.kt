/*
 * Reads and saves Warehouse rows through ActiveAndroid and builds a fresh WarehouseQueries for
 * each read. It can also empty the table.
 */
package app.warehouse

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.warehouse.WarehouseQueries
import com.fenmelor.pic.model.warehouse.Warehouse

class DatabaseDao {
    fun queries(): WarehouseQueries =  WarehouseQueries()

    fun getAll(): List<Warehouse> = this.queries().execute()

    fun getByCode(warehouseCode:String): Warehouse? =  this.queries().getWarehouse(warehouseCode)

    fun save(warehouse: Warehouse) { warehouse.save() }

    fun clearWarehouses(){
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Warehouse::class.java).execute()
            // Resets the Warehouse autoincrement counter in SQLITE_SEQUENCE. Because this runs in
            // the same transaction as the delete, both are committed together or neither is.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Warehouse'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
