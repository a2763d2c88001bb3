package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.QuestionQueries
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.SurveySection
import app.sales.QuestionResponse
import java.util.Date

class QuestionDao {
    val queries: QuestionQueries
        get() = QuestionQueries()

    /**
     * Truncates the table.
     */
    fun clearQuestions() {
        // Truncation and the sequence reset are committed as one unit.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Question::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Question'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Another fresh QuestionQueries per access, like queries.
     */
    val searchQueries: QuestionQueries
        /*
     * Returns a query object for executing search queries related to questions.
     * @return: A `QuestionQueries` object.
     */
        get() = QuestionQueries()

    /*
       This function retrieves information about a question.
       @param code: The code of the question.
       @return: A `Question` object.
     */
    fun getByCodigo(code: String): Question? {
        return queries.getByCodigo(code)
    }

    /*
         This Kotlin function finds a Question object by name and
         returns its executing result.
         @param name: The given string to search for in the question names.
         @return: A `Question` object.
     */
    fun findByName(name: String): Question? {
        // executeSingle gives null when no name matches.
        return searchQueries.findQuestionByName(name).executeSingle()
    }

    /*
         Saves a question to the database.
         @param questionResponse: The response that describes the question
         @param surveyCode: The code of the survey the question belongs to
         @param fromDate: Start date for that specific question
         @param untilDate: End date for that specific question
         @return: The question that was saved to the database.
     */
    fun createQuestion(
        questionResponse: QuestionResponse,
        surveyCode: String,
        fromDate: Date,
        untilDate: Date,
    ): Question {
        val question = Question()

        // The code is namespaced by survey as "survey|question", e.g. survey "S1" and question "7"
        // give "S1|7", so equal question codes in different surveys stay distinct.
        question.codigo = surveyCode + "|" + questionResponse.code
        question.questionText = questionResponse.text
        question.fechaIni = fromDate
        question.fechaFin = untilDate
        question.options = questionResponse.options
        // Only the text before the first ':' is kept; with no ':' the whole string stays.
        question.rules = questionResponse.rules.substringBefore(':')

        // Check if the response value exists in the enum
        val questionType: Question.QuestionType = try {
            // The answer type maps to an enum name, e.g. "multiple choice" becomes
            // MULTIPLE_CHOICE.
            Question.QuestionType.valueOf(
                questionResponse.answerType.replace(" ", "_").uppercase()
            )
        } catch (e: IllegalArgumentException) {
            // An unknown answer type falls back to NADA instead of failing the import.
            Question.QuestionType.NADA
        }

        question.type = questionType

        question.save()

        return question
    }

    /**
     * Link questions to its survey section
     *
     * @param question: Question to be added to the section
     * @param surveySection: SurveySection that question will be add to it
     */
    fun assignSection(question: Question, surveySection: SurveySection?) {
        // Passing null unlinks the question from any section; the change is saved at once.
        question.surveySection = surveySection
        question.save()
    }

}
