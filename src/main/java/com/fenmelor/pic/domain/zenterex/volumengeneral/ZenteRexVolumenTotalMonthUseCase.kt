/*
 * Loads a client's volume figures and its source record, scales the trend, previous-month and
 * previous-year values against their shared maximum, and posts the three labelled bars as one
 * adapter on the inherited result LiveData. execute hands a Start parameter to a coroutine
 * launched in the caller's scope and run on the caller's dispatcher. loadVolumenTotalMonth does
 * the work and either posts a Success or returns without posting anything.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenTotalMonthUseCase @Inject constructor(private val businessUnitClientRepository: BusinessUnitClientRepository,
                                                          private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository)
    : ResultLiveDataUseCase<VolumenGeneralStart, VolumenTotalMonthResult>() {

    fun execute(parameters: VolumenGeneralStart) {
        // Only a Start value leads to a load; any other value falls through and does nothing.
        when (parameters) {
            is VolumenGeneralStart.Start -> launchVolumenTotalMonth(parameters)
        }
    }

    private fun launchVolumenTotalMonth(parameters: VolumenGeneralStart.Start) {
        parameters.coroutineScope.launch {
            // The load runs inside the caller's scope on the caller's dispatcher, so cancelling
            // that scope also cancels the load.
            withContext(parameters.dispatcher) {
                loadVolumenTotalMonth(parameters.idClient)
            }
        }
    }

    suspend fun loadVolumenTotalMonth(idClient: String) {

        // If either repository lookup returns null, the function returns here and no result is
        // posted.
        val mBusinessUnitClient: BusinessUnitClient = businessUnitClientRepository.getVolumenByClient(idClient) ?: return
        val mZenteRexDto: BusinessUnitSourceClient = businessUnitSourceClientRepository.findByClient(idClient) ?: return

        val currentMonth = DateUtil.getCurrentMonth()
        val currentYear = DateUtil.getCurrentYear()
        val previousMonth = DateUtil.getPreviousMonth()
        val previousYear = DateUtil.getPreviousYear()
        val currentCompleteMonth = DateUtil.getCurrentMonthIndex()

        val currentMonthStr: String = "$currentMonth $currentYear"
        // With month index 0 the previous month is labelled with the previous year
        val prevMonth: String = if (currentCompleteMonth == 0) "$previousMonth $previousYear" else "$previousMonth $currentYear"
        // The previous-year label pairs the current month's name with the previous year.
        val prevYear: String = "$currentMonth $previousYear"

        // When no source record exists for the client, the load returns early above, so the result
        // is never posted for that client.
        val maxITY =
            max(mZenteRexDto.tendencia, max(mBusinessUnitClient.prevMonthReal, mBusinessUnitClient.prevYearReal))

        // Each bar is its value as a percentage of the largest of the three, so the largest shows
        // 100; for example, trend 50, previous month 200 and previous year 100 give 25, 100 and
        // 50. A zero maximum yields 0.0 for every bar rather than dividing by zero.
        val current = if (maxITY == 0.0) 0.0 else mZenteRexDto.tendencia * 100 / maxITY

        val prev = if (maxITY == 0.0) 0.0 else mBusinessUnitClient.prevMonthReal * 100 / maxITY

        val prevY = if (maxITY == 0.0) 0.0 else mBusinessUnitClient.prevYearReal * 100 / maxITY

        // Each bar is passed as its label, raw value, percentage and the shared maximum.
        val mVolumenGeneralUNGroupProductMonthAdapter = VolumenGeneralUNGroupProductMonthAdapter(currentMonthStr,
            mZenteRexDto.tendencia, current, maxITY,
            prevMonth, mBusinessUnitClient.prevMonthReal, prev, maxITY,
            prevYear, mBusinessUnitClient.prevYearReal, prevY, maxITY)

        // postValue can be called from the dispatcher's worker thread, unlike setValue.
        resultLiveData.postValue(VolumenTotalMonthResult.Success(mVolumenGeneralUNGroupProductMonthAdapter))
    }
}
