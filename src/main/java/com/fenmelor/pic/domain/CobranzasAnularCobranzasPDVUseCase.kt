/*
 * Annuls collection receipts, either for a single receipt id or for all of a seller/client pair's
 * receipts, and reports each outcome through resultLiveData. dispatch picks the path by the
 * RequestState subtype. Each path first posts an empty result, then does its DAO work inside a
 * coroutine on the request's own scope and dispatcher. The client path stops with a localized
 * warning when any fetched receipt is already sent. Otherwise both paths treat a DAO answer of
 * "OK" as success and any other text as the error description.
 */
package com.fenmelor.pic.domain

import android.content.Context
import app.cache.SesionCache
import app.data.dao.ReciboDao
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.cobranzas.Recibo
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CobranzasAnularCobranzasPDVUseCase @Inject constructor(
    private val reciboRepository: ReciboDao,
    private val cacheCtrl: SesionCache,
) : ResultLiveDataUseCase<RequestState, Resource<AnularCobranzasResult>>() {
    fun dispatch(parameters: RequestState) {
        when (parameters) {
            is RequestState.Delayed -> anularCobranza(parameters)
            is RequestState.Request2 -> anularCobranzas(parameters)
        }
    }

    fun anularCobranza(parameters: RequestState.Delayed) {
        // Posted synchronously before launching, so observers get a placeholder value before the
        // asynchronous outcome replaces it.
        resultLiveData.postValue(Resource(AnularCobranzasResult.AnularCobranzasEmptyResult))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // The request's timeoutMillis value is what is handed over here as the receipt id.
                anularCobranzasByReciboId(parameters.timeoutMillis)
            }
        }
    }


    fun anularCobranzas(parameters: RequestState.Request2) {
        resultLiveData.postValue(Resource(AnularCobranzasResult.AnularCobranzasEmptyResult))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                anularCobranzasByCliente(
                    parameters.empresa,
                    parameters.codigoVendedor,
                    parameters.codigoCliente,
                    parameters.context,
                )
            }
        }
    }

    suspend fun anularCobranzasByCliente(
        company: String,
        sellerCode: String,
        clientCode: String,
        context: Context,
    ) {
        val recibos = reciboRepository.getRecibosByFechas(
            company,
            sellerCode,
            clientCode,
            null,
            null,
            )
        // This check must run before getFolioRecibo, so that no annulment is attempted when a sent
        // receipt exists.
        if (hasSentRecibos(recibos)) {
            val title = context.resources.getString(R.string.atencion)
            val errorDescription = context.resources
                .getString(R.string.anular_cobranzas_failed_recibos_enviados)
            resultLiveData.postValue(
                Resource(
                    AnularCobranzasResult.AnularCobranzasRecibosSinEnviarResult(
                        title = title,
                        errorDescription = errorDescription
                    )
                )
            )
            return
        }

        // The user code comes from the session cache, not from the sellerCode argument used for
        // the lookup above.
        val code = cacheCtrl.currentUserCode
        val result = reciboRepository.getFolioRecibo(
            company,
            code,
            clientCode,
        )
        // For example, "OK" posts success with an empty description, while any other string is
        // passed through unchanged as errorDescription.
        val isSuccess = result == "OK"
        resultLiveData.postValue(
            Resource(
                AnularCobranzasResult.AnularCobranzasSuccessResult(
                    success = isSuccess,
                    errorDescription = if (isSuccess) "" else result
                )
            )
        )
    }

    suspend fun anularCobranzasByReciboId(reciboId: Long) {
        // The receipt is read before getFolioById runs, so the posted result carries it as it was
        // at that point.
        val cobranza = reciboRepository.getReciboById(reciboId)

        val result = reciboRepository.getFolioById(reciboId)
        val isSuccess = result == "OK"
        resultLiveData.postValue(
            Resource(
                AnularCobranzasResult.AnularCobranzasSuccessResult(
                    success = isSuccess,
                    errorDescription = if (isSuccess) "" else result,
                    reciboAnulado = cobranza
                )
            )
        )
    }

    fun hasSentRecibos(lista: List<Recibo>?): Boolean {
        // A null list and an empty list both give false, so the annulment goes ahead.
        return lista?.any { it.isSent } ?: false
    }
}
