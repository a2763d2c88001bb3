/*
 * Wraps the answer DAO and the dashboarding service. Local survey answers are read, saved and
 * deleted through the DAO. Automatic answers are fetched as a zipped response and decoded into
 * AnswerItem objects. The fetch reports a failed request as a message paired with a null list.
 * Both sync and uploadAnswers clear the stored automatic answers.
 */
package com.fenmelor.pic.data.repositories

import app.automaticanswer.AnswerItem
import app.dao.AnswerDataSource
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.services.GescomDashboardingService
import com.fenmelor.pic.util.ResponseBodyConverter
import javax.inject.Inject
import javax.inject.Singleton
import com.google.gson.reflect.TypeToken

@Singleton
class AnswerRepository @Inject constructor(
	private val gescomDashboardingService: GescomDashboardingService,
	private val answerDAO: AnswerDataSource,
	private val zipUtils: ResponseBodyConverter
) : app.repository.AnswerRepository {

	/** Borrado de respuestas de una encuesta. */
	suspend fun clearAnswers(surveyCode: String) {
		answerDAO.deleteAnswersBySurvey(surveyCode)
	}

	/** Borrado de respuestas de un cliente. */
	suspend fun removeAnswers(clientCode: String) {
		answerDAO.deleteAnswersByClient(clientCode)
	}

	suspend fun getAnswer(clientCode: String, surveyCode: String) =
		answerDAO.findAnswer(clientCode, surveyCode)

	suspend fun getAnswers(clientCode: String) = answerDAO.getAnswersByClient2(clientCode)


	override suspend fun uploadAnswers() {
		answerDAO.deleteAutomaticAnswers()
	}

	override suspend fun getAnswers(clientCode: String, surveyCode: String): List<Answer> =
		answerDAO.getManualAnswers(clientCode, surveyCode)

	override suspend fun getAnswersForClient(clientCode: String): List<Answer> =
		answerDAO.getAutomaticAnswersByClient2(clientCode)

	override fun hasPendingAnswers(): Boolean = answerDAO.hasUnsentAnswers()

	override suspend fun getAutomaticAnswersFromAPIZip(): Pair<String, List<AnswerItem>?> {
		val resp = gescomDashboardingService.getAutomaticAnswers()

		// A failed response becomes, for example, "Not Found - Code: 404", or just "Code: 404"
		// when the status message is null or empty; the list is null in both cases.
		if (!resp.isSuccessful) {
			val error = if (!resp.message().isNullOrEmpty())
				"${resp.message()} - Code: ${resp.code()}"
			else
				"Code: ${resp.code()}"
			return Pair(error, null)
		}

		// A successful response without a body yields an empty message with a null list.
		val body = resp.body() ?: return Pair("", null)
		// Whatever the converter returns, including null, is passed on alongside an empty message.
		val list: List<AnswerItem>? = zipUtils.convert(body, AnswerListTypeToken())
		return Pair("", list)
	}

	override suspend fun saveAnswer(answer: Answer) {
		answerDAO.saveAnswer(answer)
	}

	/** Empties the automatic answers, the ones getAutomaticAnswersFromAPIZip brings again. */
	override suspend fun sync() {
		answerDAO.deleteAutomaticAnswers()
	}

	/**
	 * Subclassing TypeToken keeps the full List<AnswerItem> type at runtime, which a plain class
	 * literal would lose through erasure.
	 */
	class AnswerListTypeToken : TypeToken<List<AnswerItem>>()

	companion object
}
