/*
 * Stores PlusPointAward rows through ActiveAndroid. It saves single awards, finds the awards
 * matching a point value and can empty the table.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.RewardsPlusPointAwardQueries
import com.fenmelor.pic.model.rewards.PlusPointAward

class PlusPointAwardDao {

    fun getQueries(): RewardsPlusPointAwardQueries {
        return RewardsPlusPointAwardQueries()
    }

    /**
     * Deleting the rows and resetting the SQLITE_SEQUENCE counter share one transaction, so ids
     * restart only if both steps succeed. An exception skips setTransactionSuccessful, and the
     * finally block then rolls both steps back.
     */
    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(PlusPointAward::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'PlusPointAward'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun savePlusPointAward(plusPointAward: PlusPointAward) {
        plusPointAward.save()
    }

    fun getPlusAwardsByPoint(points: Long): List<PlusPointAward> {
        return getQueries().getPlusByPoint(points)
    }
}
