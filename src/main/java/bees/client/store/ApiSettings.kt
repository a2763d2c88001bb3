/*
 * Keeps BeesClient records in local storage. Reads go through a new BeesClientQueries built on
 * each call, saves go through the record itself, and deleteAll wipes the table inside one
 * transaction.
 */
package bees.client.store

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.bees.BeesClientQueries
import com.fenmelor.pic.model.bees.BeesClient

class ApiSettings() {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(BeesClient::class.java).execute()
            // Resets the table's AUTOINCREMENT counter so new rows number from the start again; it
            // shares the delete's transaction, so both steps apply or neither does.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'BeesClient'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // Runs even when a step throws; without setTransactionSuccessful the delete and the
            // counter reset are rolled back.
            ActiveAndroid.endTransaction()
        }
    }

    fun createQueries() = BeesClientQueries()

    fun getAllClients(): List<BeesClient> = createQueries().execute()

    fun findClientsWithOrders() = createQueries().findAllClientsWithOrders()

    fun getClientByCode(code: String) = createQueries().getBeeClient(code)

    fun saveClient(beesClient: BeesClient) {
        beesClient.save()
    }
}
