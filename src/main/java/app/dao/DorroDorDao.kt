/*
 * Empties the DorroDor table and adds rows, each one linking a question, a rule string and a
 * survey.
 */
package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.DorroDor
import com.fenmelor.pic.model.Survey

class DorroDorDao {
    fun clearQuestionConditions() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(DorroDor::class.java).execute()
            // Clears the autoincrement counter in the same transaction, so ids start over and a
            // failure keeps both the rows and the counter.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'DorroDor'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveDorroDor(question: Question, rule: String, survey: Survey) {
        val dorroDor = DorroDor(question, rule, survey)
        dorroDor.save()
    }
}
