/*
 * Routes an OrderLineAction to one of two background jobs, each of which first posts a
 * PerfectStoreNone state and then posts one result through the inherited resultLiveData. The
 * UpdateLineQuantity path reads payment forms and available articles from the session cache and
 * collects descriptions of unmatched articles. It publishes them with the client's stored
 * PerfectStore record and survey matches. The CancelLine path asks the sync manager to download
 * perfect-store data for the current censista and publishes its message or the error text. Both
 * jobs run in the caller's coroutine scope, switched to the supplied dispatcher.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.PerfectStore
import com.github.kevinsawicki.http.HttpRequest
import com.fenmelor.pic.util.ApiException
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import app.cache.SesionCache
import app.cache.SyncManager
import id.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PerfectStoreUseCase @Inject constructor(
        private val cacheCtrl: SesionCache,
        private val actualizacionDatosController: SyncManager
) : ResultLiveDataUseCase<OrderLineAction, Resource<PerfectStoreState>>() {

    private suspend fun computeData(parameters: OrderLineAction.UpdateLineQuantity) {
        val formasPago = cacheCtrl.formasPago(parameters.cliente)
        // The line quantity is passed to the available-articles lookup together with the selected
        // ramo and the client.
        val articuloDisponibles = cacheCtrl.articulosDisponibles(
                cacheCtrl.ramoSeleccionado(), parameters.cliente, parameters.quantity)
        val articuloDisponibleParaCliente = StringBuilder()
        // Collect the descriptions of the articles whose code is not found in the client's list
        articuloDisponibles
            .forEach {
                if (cacheCtrl.containsCodigo(it?.codigo ?: "", formasPago).not()) {
                    // Descriptions are appended each followed by a newline, so a non-empty result
                    // ends with a trailing newline.
                    articuloDisponibleParaCliente.append(it!!.descripcion)
                            .append("\n")
                }
            }

        // The result holds the PerfectStore found by the client's codigo, the description list,
        // and the PERFECT_STORE survey match looked up with the flag true and then false.
        resultLiveData.postValue(Resource(PerfectStoreState.PerfectStoreData(
                PerfectStore.getAll().findByCodigoCliente(parameters.cliente.codigo),
                articuloDisponibleParaCliente.toString(),
                RelevamientoDataUtils.findSurveyMatch(parameters.cliente, SpecificSurveyEnum.PERFECT_STORE, true),
                RelevamientoDataUtils.findSurveyMatch(parameters.cliente, SpecificSurveyEnum.PERFECT_STORE, false)
        )))
    }

    private suspend fun syncData(parameters: OrderLineAction.CancelLine) {
        val messageSet = StringBuilder()

        try {
            val tokenPrefsRepository = MyApp.getInstance().prefsRepository
            // Padding with spaces and then trimming strips leading and trailing whitespace from
            // the returned message, so "  OK\n" becomes "OK".
            messageSet.append((" " + actualizacionDatosController.downloadPerfectStore(
                    tokenPrefsRepository.censistaActual) + " ").trim())
        } catch (exception: IOException) {
            messageSet.append(exception.message)
        } catch (exception: ApiException) {
            messageSet.append(exception.message)
        } catch (exception: HttpRequest.HttpRequestException) {
            // Request failures from the HTTP library get this fixed no-signal text instead of
            // their own message. This catch must stay ahead of the general Exception catch, which
            // would otherwise take them.
            messageSet.append("SIN SE\u00d1AL. INTENTE EN OTRO MOMENTO\n")
        } catch (exception: Exception) {
            messageSet.append(exception.message)
        }
        val message = messageSet.toString()
        // Every error is caught above, so one UpdatePerfectStoreData with the collected text is
        // posted after each download attempt.
        resultLiveData.postValue(Resource(PerfectStoreState.UpdatePerfectStoreData(message)))
    }

    /**
     * UpdateLineQuantity leads to the cache computation, and CancelLine leads to the download and
     * sync.
     */
    fun execute(parameters: OrderLineAction) {
        when (parameters) {
            is OrderLineAction.UpdateLineQuantity -> getData(parameters)
            is OrderLineAction.CancelLine -> updateData(parameters)
        }
    }

    private fun getData(parameters: OrderLineAction.UpdateLineQuantity) {
        // Posted before the work is launched, so it precedes the result posted by computeData.
        resultLiveData.postValue(Resource(PerfectStoreState.PerfectStoreNone))
        parameters.coroutineScope.launch {
            // launch ties the job to the caller's scope, so cancelling that scope cancels the
            // work, and withContext moves it onto the given dispatcher.
            withContext(parameters.dispatcher) { computeData(parameters) }
        }
    }

    private fun updateData(parameters: OrderLineAction.CancelLine) {
        resultLiveData.postValue(Resource(PerfectStoreState.PerfectStoreNone))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) { syncData(parameters) }
        }
    }
}
