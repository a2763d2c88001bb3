/*
 * Stores GroupProductSourceEntity records and clears them, handing queries to a new
 * GroupProductSourceEntityQueries each time. deleteAll removes every row and resets the table's id
 * sequence together in one transaction.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductSourceEntityQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity

class GroupProductSourceEntityRepository {

    fun getQueries() = GroupProductSourceEntityQueries()

    fun save6(groupProductSourceEntity: GroupProductSourceEntity): Long {
        return groupProductSourceEntity.save()
    }

    /**
     * Borra todos los Source
     */
    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductSourceEntity::class.java).execute<GroupProductSourceEntity>()
            // The sequence reset keeps ids restarting after a wipe and shares the delete's
            // transaction.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductSourceEntity'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }


}
