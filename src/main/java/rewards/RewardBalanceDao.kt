/*
 * Keeps the stored RewardBalance. It saves a balance, reads back a single row, and clears the
 * table together with its id counter.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.balance.RewardsBalanceQueries
import com.fenmelor.pic.model.rewards.transaction.RewardBalance

class RewardBalanceDao{

    fun getQueries(): RewardsBalanceQueries {
        return RewardsBalanceQueries()
    }

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(RewardBalance::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RewardBalance'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveBalance(balance: RewardBalance) {
        balance.save()
    }

    /**
     * Reads back one row through executeSingle. The result is nullable, so callers must handle the
     * case where no balance has been saved yet.
     */
    fun getBalance(): RewardBalance? {
        return getQueries().executeSingle()
    }
}
