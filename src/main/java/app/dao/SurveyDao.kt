package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.SurveyQueries
import com.fenmelor.pic.model.Survey
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class SurveyDao {
    val queries: SurveyQueries
        get() = SurveyQueries()

    /*
        Truncates the table.
     */
    fun clearSurveys() {
        // Deleting rows and resetting the sequence happen in one transaction.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Survey::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Survey'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /*
        Finds a Survey by its code.
        @param code
        The code of the Survey we want to find.
        @return
        A Survey object if there is one for this code, null otherwise.
     */
    fun getByCodigo(code: String): Survey? {
        return queries.getByCodigo(code)
    }

    /*
        Creates a survey and saves it to the database.
        @param code: The code of the survey; "-1" is appended to it
        @param name: The name of the survey
        @param fromDate: Start date of the survey, formatted as yyyy-MM-dd
        @param untilDate: End date of the survey, formatted as yyyy-MM-dd
        @return The saved Survey.
     */
    @Throws(ParseException::class)
    fun createSurvey(
        code: String,
        name: String,
        fromDate: String,
        untilDate: String,
    ): Survey {
        val survey = Survey()

        // A fresh SimpleDateFormat per call, since that class is not thread-safe and cannot be
        // shared.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        // The stored code gets "-1" appended, e.g. "ABC" becomes "ABC-1", so getByCodigo needs the
        // suffixed form.
        survey.codigo = "$code-1"
        survey.nombre = name
        // No points-sum rules, as the legacy download stores them (SurveyForm reads the field non-null).
        survey.sumarPtosData = ""
        // A date not in yyyy-MM-dd form throws ParseException before save runs, so nothing is
        // stored.
        survey.fechaIni = format.parse(fromDate)
        survey.fechaFin = format.parse(untilDate)

        survey.save()

        return survey
    }

    /**
     * Finds a Survey to check if user did any rate_my_app .
     *
     * @return Survey rate_my_app or null
     */
    fun findRateMyAppSurvey(): Survey? {
        return queries.findRateMyAppSurvey()
    }

    /**
     * Finds a Survey to check if user did any quavolin home .
     *
     * @return Survey quavolin_hogar or null
     */
    fun findQuavolinSurvey(): Survey? {
        return queries.findQuavolinSurvey()
    }

    /**
     * Finds a Survey to check if user did any quavolin VARIEDADES .
     *
     * @return Survey quavolin_variedades or null
     */
    fun findQuavolinVariedadesSurvey(): Survey? {
        return queries.findQuavolinVariedadesSurvey()
    }

    fun findCoordinatesSurvey(): Survey? {
        return queries.findCoordinatesSurvey()
    }

    fun findPerfectStoreSurveyList(): List<Survey> {
        return queries.findPerfectStoreSurveyList()
    }

    /**
     * An empty companion object; it leaves room for extension functions on SurveyDao's companion.
     */
    companion object
}
