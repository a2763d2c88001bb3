/*
 * A write-only store for RewardTransaction rows. It saves single transactions and clears the
 * table, and has no query object or read method.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction

class RewardTransactionDao{

    /**
     * Wipes the rows and resets the id counter in one transaction, so either both happen or
     * neither does.
     */
    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(RewardTransaction::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RewardTransaction'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveTransaction(transaction: RewardTransaction) {
        transaction.save()
    }
}
