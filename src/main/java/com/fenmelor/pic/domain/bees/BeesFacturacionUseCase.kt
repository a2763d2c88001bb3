/*
 * Reports the share of billing from a "bees" order source, choosing between a daily and a monthly
 * view based on the dispatch state passed to execute. Unavailable leads to the daily calculation
 * from order data. Active leads to the monthly totals from the monthly data source. Both paths
 * publish Loading first, then run their work inside the caller's coroutine scope on the caller's
 * dispatcher, and post the final state to the shared resultLiveData.
 */
package com.fenmelor.pic.domain.bees

import app.repository.OrderRepository
import com.fenmelor.pic.data.bees.BeesMonthlyDataSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.domain.bees.adapter.BeesFacturacionAdapter
import com.fenmelor.pic.util.percentage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeesFacturacionUseCase @Inject constructor(
    private val monthlyRepository: BeesMonthlyDataSource,
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
) : UseCase<ScopedDispatchState, BeesFacturacionState>() {

    override fun execute(parameters: ScopedDispatchState) {
        when (parameters) {
            is ScopedDispatchState.Unavailable -> requestDaily(parameters)
            is ScopedDispatchState.Active -> requestCurrentMonth(parameters)
        }
    }

    fun requestDaily(parameters: ScopedDispatchState.Unavailable) {
        // LiveData's value setter must run on the main thread, so Loading appears immediately,
        // while the later result arrives through postValue from the background dispatcher.
        resultLiveData.value = BeesFacturacionState.Loading

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getDaily()
            }
        }
    }

    private suspend fun getDaily() {
        val orderSources = orderSourceRepository.getAllOrderSources()
        // Only the first source whose nameToUse equals "bees" is used; if none matches, code falls
        // back to 0.
        val orderSource = orderSources.find { it.nameToUse == "bees" }

        val code = orderSource?.code ?: 0

        // With code 0, taxes are skipped as 0.0, yet sales are still calculated for code 0.
        val taxes = if (code == 0) 0.0 else pedidosRepository.calculateTaxes(code)
        val sales = pedidosRepository.calculateOrderTotal(code)

        // For example, taxes 20.0 and sales 80.0 give total 100.0, so the adapter receives
        // percentage(20.0, 100.0) and percentage(80.0, 100.0).
        val total = taxes + sales

        resultLiveData.postValue(BeesFacturacionState.Daily(
            BeesFacturacionAdapter(
                percentage(taxes, total),
                percentage(sales, total),
            )
        ))
    }

    fun requestCurrentMonth(parameters: ScopedDispatchState.Active) {
        resultLiveData.value = BeesFacturacionState.Loading

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCurrentMonth()
            }
        }
    }

    private suspend fun getCurrentMonth() {
        val response = monthlyRepository.getMonthlyData()

        // A null response yields a zero adapter rather than an error state; unlike the daily path,
        // the adapter receives raw invoicing totals, not percentages.
        val beesAdapter = if (response != null) {
            BeesFacturacionAdapter(
                response.invoicingTotalBees,
                response.invoicingTotalOthers,
            )
        } else {
            BeesFacturacionAdapter(0.0, 0.0)
        }

        resultLiveData.postValue(BeesFacturacionState.Monthly(beesAdapter))
    }
}
