/*
 * Computes BEES digitalization figures for a monthly view and a daily view and posts each result
 * to resultLiveData. execute picks the view from the PairedScopeState variant. The matching load
 * method posts Loading, launches on the parameter's coroutineScope, switches to its dispatcher and
 * runs the private computation. The monthly figures come from one monthly record. The daily
 * figures combine the "bees" order-source code with several client counts, taken from different
 * queries depending on isCameraReady, and all percentages are rounded to whole numbers.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.data.bees.BeesMonthlyDataSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationDailyAdapter
import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationMonthlyAdapter
import com.fenmelor.pic.util.percentageOfInt
import com.fenmelor.pic.util.roundTo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.messages.PreferencesHelper
import app.repository.ClientRepository
import app.repository.SessionState
import app.repository.VisitRepository

/**
 * Takes a PairedScopeState as input and produces BeesDigitalizationState values, either Loading or
 * one of the two result states.
 */
class BeesDigitalizationUseCase @Inject constructor(
    private val monthlyRepository: BeesMonthlyDataSource,
    private val orderSourceRepository: OrderSourceStore,
    private val clientRepository: ClientRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
    private val otherDataRepository: SessionState,
) : UseCase<PairedScopeState, BeesDigitalizationState>() {

    private suspend fun getCurrentMonth() {
        val monthly = monthlyRepository.getMonthlyData()
        // The total > 0 check keeps percentOf from dividing by zero; a null record or a zero total
        // gives an all-zero adapter. Example: digitized 3, hybrid 1, notDigitized 0 and total 4
        // give 75, 25 and 0 percent.
        val monthlyData = if (monthly != null && monthly.total > 0) {
            BeesDigitalizationMonthlyAdapter(
                digitized = monthly.digitized,
                digitizedPercent = percentOf(monthly.digitized, monthly.total),
                hybrid = monthly.hybrid,
                hybridPercent = percentOf(monthly.hybrid, monthly.total),
                notDigitized = monthly.notDigitized,
                notDigitizedPercent = percentOf(monthly.notDigitized, monthly.total),
            )
        } else {
            BeesDigitalizationMonthlyAdapter(
                digitized = 0,
                digitizedPercent = 0,
                hybrid = 0,
                hybridPercent = 0,
                notDigitized = 0,
                notDigitizedPercent = 0,
            )
        }
        // postValue is used because this runs inside withContext(dispatcher), not necessarily on
        // the main thread.
        resultLiveData.postValue(
            BeesDigitalizationState.BeesCurrentMonthResult(
                beesDigitalizationMonthlyAdapter = monthlyData
            )
        )
    }

    private suspend fun getDaily() {
        // Takes the code of the first order source whose nameToUse is exactly "bees". When there
        // is none the code is 0, and the checks below treat 0 as having no bees source.
        val codeBees = orderSourceRepository.getAllOrderSources()
            .firstOrNull { it.nameToUse == "bees" }
            ?.code ?: 0

        val pendingCount =
            if (codeBees != 0) clientRepository.countPendingClients(codeBees) else 0

        // Unlike the pending count, this query runs even when codeBees is 0.
        val clientsOnRouteCount = clientRepository.countClientsByDay(codeBees)
        val clientsOnRouteTotal = pendingCount + clientsOnRouteCount

        // Route-of-the-day split: pending clients against clients counted for the day. Example:
        // pending 3 and by-day 1 give a total of 4, so 75 and 25 percent.
        val dailyDigitizationData = BeesDigitalizationDailyAdapter(
            bees = pendingCount,
            beesPercent = percentageOfInt(
                pendingCount,
                clientsOnRouteTotal.toDouble()
            )
                .roundTo(0)
                .toInt(),
            other = clientsOnRouteCount,
            otherPercent = percentageOfInt(
                clientsOnRouteCount,
                clientsOnRouteTotal.toDouble()
            )
                .roundTo(0)
                .toInt()
        )

        val digitalizationData: BeesDigitalizationDailyAdapter
        val numQuantity: Int
        val numClientsInRoute: Int

        // When the camera is not ready, both counts are taken for the weekday returned by
        // pickRandomWeekday. A result of -1 means there is no day, and both counts become 0.
        if (!otherDataRepository.isCameraReady()) {
            val randomDay = pickRandomWeekday()
            if (randomDay != -1) {
                numQuantity =
                    if (codeBees != 0) clientRepository.countVisitedClients(
                        randomDay,
                        codeBees
                    ) else 0
                numClientsInRoute = clientRepository.countClientsByZone(randomDay, codeBees)
            } else {
                numQuantity = 0
                numClientsInRoute = 0
            }
        } else {
            // When the camera is ready, the counts come from the new-client and in-route queries
            // instead, with no weekday involved.
            numQuantity =
                if (codeBees != 0) clientRepository.countNewClients(codeBees) else 0
            numClientsInRoute = clientRepository.countClientsInRoute(codeBees)
        }

        val numClientsTotal = (numQuantity + numClientsInRoute).toDouble()

        digitalizationData = BeesDigitalizationDailyAdapter(
            bees = numQuantity,
            beesPercent = percentageOfInt(
                numQuantity,
                numClientsTotal
            ).roundTo(0).toInt(),
            other = numClientsInRoute,
            otherPercent = percentageOfInt(
                numClientsInRoute, numClientsTotal
            ).roundTo(0).toInt()
        )
        // Both adapters go out together in one BeesDailyResult, so observers receive them as a
        // single update.
        resultLiveData.postValue(
            BeesDigitalizationState.BeesDailyResult(
                beesRutaDelDiaAdapter = dailyDigitizationData,
                beesDigitalizationDailyAdapter = digitalizationData
            )
        )
    }

    /**
     * Passes the days 1 to 7 and the stored selected visit days to countVisitsOnDays and returns
     * its Int unchanged. getDaily reads -1 from it as meaning no day.
     */
    private fun pickRandomWeekday(): Int {
        val dayList = PreferencesHelper.getDiaVisitaSelected()

        val listDaysToRandom = mutableListOf<Int>()
        listDaysToRandom.addAll(listOf(1, 2, 3, 4, 5, 6, 7))

        return clienteDiaVisitaRepository.countVisitsOnDays(listDaysToRandom, dayList)
    }

    override fun execute(parameters: PairedScopeState) {
        when (parameters) {
            is PairedScopeState.First -> loadCurrentMonth(parameters)
            is PairedScopeState.Second -> loadDaily(parameters)
        }
    }

    fun loadCurrentMonth(pairedScopeState: PairedScopeState.First) {
        pairedScopeState.apply {
            // Loading is posted before the coroutine starts, so it is queued ahead of the result.
            resultLiveData.postValue(BeesDigitalizationState.Loading)
            coroutineScope.launch {
                withContext(dispatcher) {
                    getCurrentMonth()
                }
            }
        }
    }

    fun loadDaily(pairedScopeState: PairedScopeState.Second) {
        pairedScopeState.apply {
            resultLiveData.postValue(BeesDigitalizationState.Loading)
            coroutineScope.launch {
                withContext(dispatcher) {
                    getDaily()
                }
            }
        }
    }

    /**
     * Rounds to the nearest whole percent; for example, 1 of 3 gives 33.33, which becomes 33.
     * getCurrentMonth calls this only when total is greater than 0.
     */
    fun percentOf(part: Int, total: Int): Int {
        return (part * 100 / total.toDouble()).roundTo(0).toInt()
    }
}
