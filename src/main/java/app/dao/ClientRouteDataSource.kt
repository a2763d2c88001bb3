/*
 * Reads and stores ClientRoute records. deleteAll empties the table and resets its autoincrement
 * counter in one transaction, so a failure rolls back both.
 */
package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.ClientRouteQueries
import com.fenmelor.pic.model.ClientRoute

class ClientRouteDataSource {

    private fun getClientRouteQueries(): ClientRouteQueries  = ClientRouteQueries()

    /**
     * Declared suspend, but the query runs directly in the caller's context with no dispatcher
     * switch here.
     */
    suspend fun getClientRoutes(): List<ClientRoute> {
        return getClientRouteQueries().execute()
    }

    suspend fun saveRoute(route: ClientRoute) {
       route.save()
    }

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ClientRoute::class.java).execute()

            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ClientRoute'")

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
