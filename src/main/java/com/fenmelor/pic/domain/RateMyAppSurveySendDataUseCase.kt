/*
 * Sends locally stored survey answers not yet marked as sent and reports the outcome through
 * resultLiveData. execute hands a Scoped parameter to enviarEncuesta, which posts Idle, launches
 * on the given scope and dispatcher, and calls sendSurveyData. Its result, or any exception it
 * throws, becomes an EnvioEncuestaState wrapped in Resource. sendSurveyData either sends all
 * pending answers in one request or sends one batch per tenant, switching the cache's search key
 * for each batch and then restoring the server URL.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.services.SendResponse
import com.fenmelor.pic.services.SyncDispatcher
import com.fenmelor.pic.util.ApiException
import id.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RateMyAppSurveySendDataUseCase @Inject constructor(
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val cacheCtrl: SesionCache
) : UseCase<ScopedDispatcherAltState, Resource<EnvioEncuestaState>>() {
    @Throws(ApiException::class, IOException::class)
    suspend fun sendSurveyData(): SendResponse {
        // Pending answers are those whose flagEnviado is still 0; successful tenant batches set it
        // to 1 below.
        val answersToSync = Answer.getAll().findByFlagEnviado(0).execute<Answer>()

        // Every path assigns this before returning, because tenantsToSync is never empty when the
        // loop starts.
        lateinit var response: SendResponse
        // send every pending answer in a single request
        if (otherDataRepository.isCameraReady()) {
            response = SyncDispatcher.sendAnswers(null, true, answersToSync)
        } else {
            //we should send the answers with their tenant
            val tenantsToSync = if (answersToSync.isNotEmpty() && answersToSync.any { it.tenant.isNullOrEmpty() }) {
                mutableListOf()
            } else {
                answersToSync.map { it.tenant }.distinct().toMutableList()
            }

            val allTenants = tenantsToSync.isEmpty()

            if (allTenants) {
                tenantsToSync.add(credencialesRepository.getServerUrl())
            }

            tenantsToSync.forEach { tenant ->

                val answersToSend = if (allTenants) {
                    answersToSync
                } else {
                    answersToSync.filter { answer ->
                        answer.tenant == tenant
                    }
                }

                cacheCtrl.setClaveBusqueda(tenant)

                response = SyncDispatcher.sendAnswers(null, false, answersToSend)

                // Returning early leaves this batch and later tenants unflagged, so they are
                // retried next time; the search key is set back to the default first.
                if (!response.success) {
                    cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())
                    return response
                }

                // Flagging happens only after a successful send, so the flag-0 query will not pick
                // these answers up again.
                answersToSend.forEach { answer ->
                    answer.flagEnviado = 1
                    answer.save()
                }

            }
            //set default tenant
            cacheCtrl.setClaveBusqueda(credencialesRepository.getServerUrl())

        }

        return response
    }

    private suspend fun enviandoEncuesta() {
        try {
            val result = sendSurveyData()
            resultLiveData.postValue(Resource(data = EnvioEncuestaState.EnvioEncuestaResult(
                success = result.success,
                message = result.message)))
        } catch (e: Exception) {
            // Exceptions from sendSurveyData, including ApiException and IOException, are reported
            // here instead of propagating out of the coroutine.
            resultLiveData.postValue(Resource(data = EnvioEncuestaState.ErrorResult(exceptionErrorMessage = e.message)))
        }
    }

    fun enviarEncuesta(parameters: ScopedDispatcherAltState.Scoped) {
        // Idle is set directly before the launch, while later results from the dispatcher go
        // through postValue.
        resultLiveData.value = Resource(data = EnvioEncuestaState.Idle)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                enviandoEncuesta()
            }

        }
    }

    override fun execute(parameters: ScopedDispatcherAltState) {
        // Only the Scoped variant starts a send; any other parameter does nothing.
        when (parameters) {
            is ScopedDispatcherAltState.Scoped -> enviarEncuesta(parameters)
        }
    }
}
