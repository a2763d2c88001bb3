package com.fenmelor.pic.data.productivity

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient

/**
 * Local table of the monthly productivity clients.
 */
class ProductivityMonthlyDao {

    fun getAll(): List<ProductivityMonthlyClient> = ProductivityMonthlyQueries().getAllClients()

    fun insert(client: ProductivityMonthlyClient) {
        // save() inserts a new record or updates an existing one, outside any transaction.
        client.save()
    }

    fun deleteAll() {
        // The row delete and the counter reset share one transaction, so a failure undoes both.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ProductivityMonthlyClient::class.java).execute<ProductivityMonthlyClient>()
            // Resetting the autoincrement counter makes ids start again from 1 after a clear.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ProductivityMonthlyClient'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // In finally, so the transaction is always ended; without setTransactionSuccessful its
            // changes are rolled back.
            ActiveAndroid.endTransaction()
        }
    }
}
