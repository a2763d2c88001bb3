/*
 * Saves the salary target tied to a campaign group. saveSalary writes the model and
 * getSalaryByGroup returns that group's salary or null. deleteAll wipes the table and resets its
 * ID sequence inside one ActiveAndroid transaction, so both succeed or neither does.
 */
package app.garnetor

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.garnetor.GarneTorTargetSalaryQueries
import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary

class GarneTorTargetSalaryStore {

    private val queries get() = GarneTorTargetSalaryQueries()

    fun deleteAll(){
        ActiveAndroid.beginTransaction()

        try {
            Delete().from(GarneTorTargetSalary::class.java).execute<Model>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GarneTorTargetSalary'")

            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveSalary(garneTorTargetSalary: GarneTorTargetSalary) {
        garneTorTargetSalary.save()
    }

    fun getSalaryByGroup(groupId: Long): GarneTorTargetSalary? {
        return queries.getSalaryByGroupCampaing(groupId)
    }
}
