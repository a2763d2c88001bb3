/*
 * Downloads the automatic answers as a list from the API and, for each entry, looks up the local
 * client, survey and question. It saves a new automatic answer only when that client has no answer
 * for that question yet. All saves run inside one transaction from updaterUtils: it is marked
 * successful after the loop and ended in a finally block, and the sync manager then reloads
 * answers. Progress goes to the callback through one shared AdvanceState. The outcome is returned
 * as a ResultUpdater built from the state and message fields.
 */
package com.fenmelor.pic.update.answer

import app.cache.SesionCache
import app.cache.SyncManager
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import app.messages.ResultUpdater
import app.question.QuestionRepository
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.SurveyRepository
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import javax.inject.Inject

class AnswerUpdater @Inject constructor(
    private val answerRepository: AnswerRepository,
    private val surveyRepository: SurveyRepository,
    private val questionRepository: QuestionRepository,
    private val clientRepository: ClientRepository,
    private val actualizacionDatosController: SyncManager,
    private val updaterUtils: UpdaterUtils,
    private val cacheCtrl: SesionCache
) : UpdateAnswerHandler {
    /**
     * Set to 0 on every error path and to 1 only after the loop, commit and answer reload
     * complete.
     */
    private var state: Int = 0
    private var message: String = ""

    override suspend fun downloadAutomaticAnswers(callback: UpdateCallback, actualUser: String): ResultUpdater {
        val advanceState = UpdateFragment.AdvanceState().apply {
            message = "Recibiendo datos Respuestas Automáticas"
            total = 0
            advance = 0
        }
        callback.setFragmentListener(advanceState)

        return try {
            // A non-empty error wins over any result, so the list is processed only when the error
            // is empty and the result is non-null.
            val (error, result) = answerRepository.getAutomaticAnswersFromAPIZip()
            when {
                error.isNotEmpty() -> {
                    state = 0
                    message = "Error en Respuestas Automáticas\n $error"
                    ResultUpdater(state, message)
                }
                // A null result reports state 0 with an error text.
                result == null -> {
                    state = 0
                    message = "Error en Respuestas Automáticas\n result = null"
                    ResultUpdater(state, message)
                }
                else -> {
                    try {
                        updaterUtils.showDownloadSize(result.size.toString(), "Respuestas Automáticas", advanceState, callback)
                        // From here on, endTransaction runs in the finally block whatever happens,
                        // while setTransactionSuccessful is reached only if the whole loop
                        // finishes.
                        updaterUtils.beginTransaction(true)

                        advanceState.total = 100
                        advanceState.advance = 0
                        callback.setFragmentListener(advanceState)
                        // Starts at 1 so the first handled item already shows progress; with 4
                        // items, advance goes 25, 50, 75, 100.
                        var processed = 1

                        for (answerSummary in result) {
                            // A failing item is logged and skipped without advancing the progress
                            try {
                                // For example, prefix "A" and number 7 give "A-7", and question
                                // code "Q1" then gives "A-7|Q1".
                                val surveyId = "${answerSummary.surveyPrefix}-${answerSummary.surveyNumber}"
                                val questionIdTipo = "$surveyId|${answerSummary.questionCode}"
                                val client = clientRepository.findClientById(answerSummary.clientCode)
                                val surveyCodigo = surveyRepository.getSurveyById(surveyId)
                                val questionFound = questionRepository.fetchQuestion(questionIdTipo)

                                // Only the part of the user before the first '.' is used as answer code
                                val newAnswerCode = if (actualUser.contains('.')) {
                                    // For example, "u1.x" yields "u1".
                                    actualUser.split('.')[0]
                                } else {
                                    actualUser
                                }

                                // If the client, survey or question is not found locally, nothing
                                // is saved, but progress still advances for the entry.
                                if (client != null && surveyCodigo != null && questionFound != null) {
                                    val existingAnswers = answerRepository.getAnswersForClient(client.codigo)
                                    // A match on the question's codigo skips the entry; a null
                                    // list throws here and is caught by the per-item handler.
                                    val answerExists = existingAnswers!!.any { it.questionID == questionFound.codigo }

                                    if (!answerExists) {
                                        val answers = answerRepository.getAnswers(
                                            client.codigo,
                                            questionFound.getQuestionId()
                                        )
                                        // Answers returned for this client and question id are
                                        // deleted before the new one is inserted.
                                        answers.forEach { it.delete() }

                                        val answer = Answer(
                                            newAnswerCode,
                                            client.codigo,
                                            client.tipoCodigo,
                                            surveyCodigo.codigo,
                                            questionFound.codigo,
                                            if (answerSummary.value) "SI" else "NO",
                                            ""
                                        ).apply {
                                            poseeCiCo = cacheCtrl.isNewSettingModuloCheckin()
                                            isReadyToSend = false
                                            isAutomatic = true
                                        }
                                        answerRepository.saveAnswer(answer)
                                    }
                                }

                                // Integer division truncates, so 1 of 3 items gives 33.
                                advanceState.advance = (processed * 100) / result.size
                                callback.setFragmentListener(advanceState)
                                processed++
                            } catch (e: Exception) {
                                AnalyticsLogger.instance.logDebug(
                                    "AutomaticAnswers",
                                    "\nAutomaticAnswers: update error: ${e.message}"
                                )
                            }
                        }

                        updaterUtils.setTransactionSuccessful(true)
                        // Answers are reloaded only after the transaction has been marked
                        // successful.
                        actualizacionDatosController.loadAnswers()
                        state = 1
                    } catch (e: Exception) {
                        // Catches failures in size reporting, opening the transaction, committing
                        // or reloading; the per-item handler does not cover these.
                        AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)
                        e.printStackTrace()
                        state = 0
                        message = "Error en Respuestas Automáticas\n${e.message}"
                    } finally {
                        updaterUtils.endTransaction(true)
                    }
                    ResultUpdater(state, message)
                }
            }
        } catch (e: Exception) {
            // Reached mainly when fetching from the API throws, before any transaction is opened.
            AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)
            state = 0
            message = "Error en Respuestas Automáticas\n${e.message}"
            ResultUpdater(state, message)
        }
    }

    companion object
}
