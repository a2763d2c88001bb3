package com.fenmelor.pic.domain

import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import app.cache.SesionCache
import id.Resource

import javax.inject.Inject

/**
 * UseCase que centraliza la lógica relacionada con la encuesta RATE_MY_APP.
 *
 * La lógica consulta SesionCache para verificar:
 * 1. Si el survey existe para el cliente actual.
 * 2. Si el censista ya tiene respuestas en la sesión.
 * 3. Si hay respuestas faltantes o pendientes de enviar.
 */
class RateMyAppSurveyUseCase @Inject constructor(
    private val cacheController: SesionCache
) : ResultLiveDataUseCase<UiState, Resource<RateMyAppState>>() {

    /**
     * Only Idle triggers an evaluation; the result is posted to resultLiveData.
     */
    fun execute(parameters: UiState) {
        when (parameters) {
            is UiState.Idle -> evaluateRateMyAppSurvey()
        }
    }

    /**
     * Assigning resultLiveData.value directly means this must run on the main thread.
     */
    private fun evaluateRateMyAppSurvey() {
        val appliableSurvey = RelevamientoDataUtils.findSurveyMatch(
            cacheController.clienteActual,
            SpecificSurveyEnum.RATE_MY_APP,
            false
        )

        val currentCensista = cacheController.censistaActual

        // With no matching survey or no current censista, a hidden, empty result with zero counts
        // is posted.
        if (appliableSurvey != null &&
            !currentCensista.isNullOrEmpty()
        ) {
            val totalQuestions = appliableSurvey.total
            val answeredQuestions = appliableSurvey.answered
            val sessionCode = appliableSurvey.codigo

            val respuestasSesion = cacheController.getRespuestasPorSesion(
                sessionCode,
                currentCensista
            )

            // Verificar si el censista ya tiene respuestas en la sesión
            val censistasConRespuestas = respuestasSesion!!.mapTo(HashSet<String>()) { it.censistaCodigo }
            // False when the censista has no stored answers yet in this session.
            val hasCensistaAnswers = censistasConRespuestas.contains(currentCensista)

            // Verificar si faltan respuestas o hay respuestas pendientes de enviar
            val hasPendingAnswers = !hasCensistaAnswers ||
                    respuestasSesion.count() != answeredQuestions ||
                    respuestasSesion.count() != respuestasSesion.count { it.flagEnviado == 1 }

            resultLiveData.value = Resource(
                RateMyAppState.RateMyAppSurveyResult(
                    showDialog = hasPendingAnswers,
                    isAnwerListEmpty = respuestasSesion.isEmpty(),
                    countAnswer = respuestasSesion.count(),
                    countQuestions = totalQuestions,
                    countQuestionsWithConditions = answeredQuestions
                )
            )
        } else {
            resultLiveData.value = Resource(
                RateMyAppState.RateMyAppSurveyResult(
                    showDialog = false,
                    isAnwerListEmpty = true,
                    countAnswer = 0,
                    countQuestions = 0,
                    countQuestionsWithConditions = 0
                )
            )
        }
    }
}
