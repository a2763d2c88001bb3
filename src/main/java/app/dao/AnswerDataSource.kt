/*
 * Deletes and reads Answer records. Each of the three delete methods runs a filtered Delete and
 * then clears the table's SQLITE_SEQUENCE entry, both inside one ActiveAndroid transaction. The
 * lookups and the unsent check are passed on to a fresh AnswerQueries instance.
 */
package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.AnswerQueries
import com.fenmelor.pic.model.Answer

class AnswerDataSource {

    fun deleteAnswersBySurvey(surveyCode: String) {
        //En esta consulta, substr(columna, 0, instr(columna, $separator)) extrae el texto antes del separador.
        ActiveAndroid.beginTransaction()
        try {
            // The survey code is the part of questionID before the first '|', so "S1|Q5" yields
            // "S1". Because LIKE is used, '%' and '_' in surveyCode act as wildcards and ASCII
            // case is ignored.
            val condition = "substr(questionID, 0, instr(questionID, '|')) LIKE ?"
            Delete()
                .from(Answer::class.java)
                .where(condition, surveyCode)
                .execute()

            // Removing the sequence row resets the autoincrement counter for Answer. It shares the
            // transaction, so if the delete throws, neither change is committed.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Answer'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // The finally block always closes the transaction; if setTransactionSuccessful was not
            // reached, the work rolls back.
            ActiveAndroid.endTransaction()
        }
    }

    fun deleteAnswersByClient(clientCode: String) {
        ActiveAndroid.beginTransaction()
        try {
            Delete()
                .from(Answer::class.java)
                .where("clienteCodigo = ?", clientCode)
                .execute()

            // Reinicia el autoincremental
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Answer'")

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    fun hasUnsentAnswers(): Boolean {
        return getAnswerQueries().hayRespuestasSinEnviar()
    }


    /**
     * Builds a new query object on every call; no instance is kept in a field.
     */
    private fun getAnswerQueries(): AnswerQueries = AnswerQueries()

    fun getAnswersByClient2(clientCode: String): List<Answer> {
        return getAnswerQueries().getAnswersByClient(clientCode)
    }

    fun getAutomaticAnswersByClient2(clientCode: String): List<Answer> {
        return getAnswerQueries().getAutomaticAnswersByClient(clientCode)
    }

    fun deleteAutomaticAnswers() {
        ActiveAndroid.beginTransaction()
        try {
            Delete()
                .from(Answer::class.java)
                .where("isAutomatic = 1")
                .execute()

            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Answer'")

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    fun getManualAnswers(clientCode: String, questionID: String): List<Answer> {
        return getAnswerQueries().getManualAnswersByClientAndQuestion(clientCode, questionID)
    }

    fun findAnswer(clientCode: String, questionID: String): Answer? {
        return getAnswerQueries().findAnswerByClientAndQuestion(clientCode, questionID)
    }

    /**
     * ActiveAndroid's save() inserts the record, or updates it if it already has an id.
     */
    fun saveAnswer(answer: Answer) {
        answer.save()
    }
}
