package com.fenmelor.pic.model.db.dao.quarinia

import com.activeandroid.query.Select
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.util.ModelQuery

class QuariNiaQueries : ModelQuery<QuariNia>() {

    /**
     * Obtiene todos los CommercialActions que tienen un deal no soportado
     */
    fun getCommercialActionsInvalid(): List<QuariNia> {
        // The flag is stored as an integer column, so 1 selects unsupported deals; rows with a
        // null flag match neither this query nor the valid one.
        return Select().from(QuariNia::class.java)
                .where("isUnsupportedDeal = ?", 1)
                .execute()
    }

    /**
     * Obtiene todos los CommercialActions que tienen un deal soportado
     */
    fun getCommercialActionsValid(): List<QuariNia> {
        // Only rows with the flag exactly 0 count as supported.
        return Select().from(QuariNia::class.java)
                .where("isUnsupportedDeal = ?", 0)
                .execute()
    }
}
