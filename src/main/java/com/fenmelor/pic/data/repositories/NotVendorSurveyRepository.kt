/*
 * Downloads survey definitions for the client codes passed to setOrderIds and replaces the locally
 * stored survey data with them. download hands off to the inherited registerProgressAndDownload
 * with the group label, and downloadLogic does the fetch, the storage and the result reporting.
 * setOrderIds must be called first, because reading the lateinit listCodeClients before it is set
 * throws UninitializedPropertyAccessException. Each downloaded survey is written as a survey row,
 * client marks, SinCensar rows, questions grouped into numbered sections, and DorroDor rows parsed
 * from each question's rules.
 */
package com.fenmelor.pic.data.repositories

import app.dao.ClientRepository
import app.dao.DorroDorDao
import app.dao.QuestionDao
import app.dao.SinCensarDao
import app.dao.SurveyDao
import app.dao.SurveySectionDao
import app.messages.ResultUpdater
import app.repository.FilteredOrderDownloader
import app.sales.SurveyResponse
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.SurveySection
import com.fenmelor.pic.services.AxumCorporateService
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import java.text.ParseException
import javax.inject.Inject

class NotVendorSurveyRepository @Inject constructor(
        private val surveyDAO: SurveyDao,
        private val surveySectionDAO: SurveySectionDao,
        private val questionDAO: QuestionDao,
        private val dorroDorDAO: DorroDorDao,
        private val sinCensarDAO: SinCensarDao,
        private val clienteDAO: ClientRepository,
        private val axumCorporateService: AxumCorporateService) : NotVendorBaseRepository(), FilteredOrderDownloader {

    /**
     * Set only by setOrderIds and read by downloadLogic.
     */
    private lateinit var listCodeClients: List<String>

    override suspend fun download(callback: UpdateCallback): ResultUpdater {
        return registerProgressAndDownload(callback, "Relevamientos\n")
    }

    override fun setOrderIds(listCodeClients: List<String>) {
        this.listCodeClients = listCodeClients
    }

    override suspend fun downloadLogic(callback: UpdateCallback): ResultUpdater {
        val response = axumCorporateService.getSurveys(this.listCodeClients)
        val body = response.body()
        // Storage runs only when the call succeeded and returned a body; every other case falls
        // through to build an error message.
        if (response.isSuccessful && body != null) {
            try {
                // Removes the previously downloaded conditions, questions, sections, surveys and
                // SinCensar rows, so each download replaces the data instead of adding to it.
                clearLocalData()
                ActiveAndroid.beginTransaction()
                saveSurveys(body)
                // The group is marked complete inside the transaction, so an exception here skips
                // setTransactionSuccessful and the saved surveys are rolled back.
                markComplete(callback, getUpdateGroup())
                ActiveAndroid.setTransactionSuccessful()
                // The return inside try still passes through finally, so the transaction is ended
                // on success as well as on failure.
                return getSuccessResult()
            } catch (ex: Exception) {
                return buildFailureResult(callback, getUpdateGroup(), "Not Vendor Relevamientos Repo", ex.message)
            } finally {
                ActiveAndroid.endTransaction()
            }
        }
        // For example, a failed call with message "Not Found" and code 404 gives "Not Found -
        // Code: 404", an empty message gives "Code: 404", and a success with no body gives the
        // fixed text.
        val errorMessage: String? = when {
            response.isSuccessful -> "The body of the response is null"
            else -> when {
                !response.message().isNullOrEmpty() -> "${response.message()} - Code: ${response.code()}"
                else -> "Code: ${response.code()}"
            }
        }
        return buildFailureResult(callback, getUpdateGroup(), "Not Vendor Relevamientos Repo", errorMessage)
    }

    override fun getGroupLabel() = "Relevamientos\n"

    private fun clearLocalData() {
        dorroDorDAO.clearQuestionConditions()
        questionDAO.clearQuestions()
        surveySectionDAO.clearSurveySections()
        surveyDAO.clearSurveys()
        sinCensarDAO.clearSinCensar()
    }

    private fun getUpdateGroup() = UpdateGroupsEnum.CORE_DATA_CENSOS

    /**
     * Any exception thrown in here, including the declared ParseException, goes to downloadLogic's
     * catch and becomes a failure result.
     */
    @Throws(ParseException::class)
    private fun saveSurveys(surveys: List<SurveyResponse>) {
        surveys.forEach {
            // The created survey's codigo, fechaIni and fechaFin are passed on to every question
            // of that survey.
            val survey = surveyDAO.createSurvey(it.surveyCode, it.surveyName, it.from, it.until)
            clienteDAO.markSurveyed(it.targetedClients, survey.codigo, it.noSurveyed)
            sinCensarDAO.insertSinCensar(it.noSurveyed)
            // section keeps its value across questions until the next TITULO replaces it, and
            // sectionCount restarts at zero for each survey.
            var section: SurveySection? = null
            var sectionCount = 0
            it.questions.forEach { qResponse ->
                val question = questionDAO.createQuestion(qResponse, survey.codigo, survey.fechaIni, survey.fechaFin)
                // NADA questions are still created but get no section and no rules.
                if (question.type != Question.QuestionType.NADA) {
                    // The first question and every title question open a new section
                    if (sectionCount == 0 || question.type == Question.QuestionType.TITULO) {
                        // Sections are named by their index. For questions [TITULO A, text, NADA,
                        // TITULO B, text], section "0" titled A holds the first two, and section
                        // "1" titled B holds the last two.
                        section = surveySectionDAO.createSurveySection(sectionCount.toString(), survey, question.questionText)
                        sectionCount += 1
                    }
                    questionDAO.assignSection(question, section)
                    // Rules are split on ';', so "r1;r2" saves two DorroDor rows for this
                    // question.
                    if (question.rules.isNotEmpty()) {
                        NumberUtils.splitByChar(question.rules, ';')!!.forEach { rule ->
                            dorroDorDAO.saveDorroDor(question, rule!!, survey)
                        }
                    }
                }
            }
        }
    }

    companion object
}
