/*
 * Looks up one Warehouse by its code column, returning null when no row matches.
 */
package com.fenmelor.pic.data.warehouse

import com.activeandroid.query.Select
import com.fenmelor.pic.model.warehouse.Warehouse
import com.fenmelor.pic.util.ModelQuery

class WarehouseQueries : ModelQuery<Warehouse>() {

    fun getWarehouse(warehouseCode: String): Warehouse? {
        return Select()
                .from(Warehouse::class.java)
                .where("code = ?", warehouseCode)
                .executeSingle()
    }
}
