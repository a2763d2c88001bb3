package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.SurveySection

class SurveySectionDao {
    /**
     * Truncates the table.
     */
    fun clearSurveySections() {
        // Truncation and the sequence reset happen together or not at all.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(SurveySection::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'SurveySection'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Saves a section to the database.
     *
     * @param code The codigo of the section
     * @param survey The survey to save the section in
     * @param text The title of the section
     * @return The saved section
     */
    fun createSurveySection(code: String, survey: Survey, text: String): SurveySection {
        val surveySection = SurveySection()

        surveySection.codigo = code
        surveySection.title = text
        surveySection.survey = survey
        // A new section starts with no questions; they are attached later through
        // QuestionDao.assignSection.
        surveySection.setQuestionList(null)

        surveySection.save()

        return surveySection
    }
}
