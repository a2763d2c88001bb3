package com.fenmelor.pic.model.db.dao.orderSource

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.orderSource.OrderSourceQueries
import com.fenmelor.pic.model.orders.orderSource.OrderSource

class OrderSourceDAO {
    /**
     * A new query object is built on every call, so no state is shared between calls.
     */
    suspend fun getQueries() : OrderSourceQueries{
        return OrderSourceQueries()
    }

    /**
     * Obtiene todos los fuentes de pedido de la tabla
     */
    suspend fun getAllOrderSources() : List<OrderSource?> =
        getQueries().getAllOrderSources()

    /**
     * Obtiene una fuente de pedido de la tabla con el nombre original
     */
    suspend fun getOrderSourceByOriginalName(originalName : String?): OrderSource? =
        getQueries().getOrderSourceByOriginalName(originalName)

    /**
     * Obtiene las fuentes de pedido de la tabla con el codigo
     */
    suspend fun getOrderSourcesByCode(code : Int): List<OrderSource?> =
        getQueries().getOrderSourcesByCode(code)

    /**
     * Inserta una fuente de pedido en la tabla
     */
    suspend fun insertOrderSource(source:OrderSource){
        // Inserts or updates depending on whether the model already has an id.
        source.save()
    }

    /**
     * Elimina todos los items de la tabla de fuentes de pedido de la bd
     */
    suspend fun deleteAll(){
        // The row delete and the counter reset commit together or roll back together.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(OrderSource::class.java).execute()
            // Resets the AUTOINCREMENT counter for OrderSource so new ids restart after the table
            // is emptied.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'OrderSource'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

}
