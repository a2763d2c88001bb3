package com.fenmelor.pic.domain

import com.fenmelor.pic.domain.SendDataParameters.SendDataRequest
import order.OrderSugerida
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendDataUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {

    fun sendData(parameters: SendDataRequest) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                resumeGetSendData(parameters.items, parameters.label)
            }
        }
    }

    /**
     * Returns a summary list of the label, then closing lines with the label and the overall
     * result.
     */
    private suspend fun resumeGetSendData(items: List<OrderSugerida>, type: String): List<String> {
        val summaryList = mutableListOf<String>()
        val total = items.size
        var processed = 0
        var isAllSaved = true

        summaryList.add(type)

        for (i in items.indices) {
            val item = items[i]
            var objStatus = item.pendienteEnviar

            // These are string comparisons, not numeric: "0.5" and "10" both count as greater than
            // "0", while "-1" and "" do not.
            if (
                item.mocCantidad > "0" ||
                item.mocStockPendiente > "0" ||
                item.mocEnvases > "0" ||
                item.mocPedido > "0"
            ) {
                // Items with any quantity are counted before the save, so processed includes
                // failed saves.
                processed++
                 if (!orderRepository.setPendingOrderSales(item)) {
                     isAllSaved = false
                 }
            } else {
                // An item with no quantities is written only if it was pending; it is then marked
                // sent and counted only when the write succeeds.
                if (objStatus == true) {
                    item.pendienteEnviar = false
                    item.enviado = true
                    if (!orderRepository.setPendingOrderSales(item)) {
                        isAllSaved = false
                    } else {
                         processed++
                    }
                }
            }
        }


        summaryList.add("type:$type")
        summaryList.add("=>close isAllSaved fin:${isAllSaved}")
        return summaryList
    }
}
