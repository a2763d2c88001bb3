/*
 * Builds a three-way month volume comparison (current month, previous month, same month last year)
 * for one client, group product and business unit, and publishes it as a state. A load request
 * runs in the caller's coroutine scope on the caller's dispatcher. The figures come from two
 * repositories, are scaled against their shared maximum, and are labelled by month. The result is
 * posted as MonthResult, or as MonthError when no client record is found.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.DateUtil
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository

class ZenteRexVolumenByUNAndGroupProductMonthUseCase @Inject constructor(
    private val groupProductSourceRepository: GroupProductSourceRepository,
    private val groupProductClientRepository : GroupProductClientRepository
) : UseCase<VolumenGeneralLoad, VolumenGeneralMonthState>() {

    /**
     * Only LoadRequest is handled; because the when is a statement with no else branch, any other
     * VolumenGeneralLoad subtype does nothing.
     */
    override fun execute(parameters: VolumenGeneralLoad) {
        when(parameters)
        {
            is VolumenGeneralLoad.LoadRequest -> load(parameters)
        }
    }

    fun load(request: VolumenGeneralLoad.LoadRequest)
    {
        // launch returns at once, so load never blocks its caller; withContext moves the
        // repository calls onto the request's dispatcher.
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                getVolumenByUNAndGroupProductMonth(request.idClient, request.groupProductVolumen, request.idBusinessUnit) }
        }
    }

    private suspend fun getVolumenByUNAndGroupProductMonth(idClient: String, groupProductVolumen: GroupProductVolumen, idBusinessUnit: Long)
    {
        // A null client record posts MonthError and returns before any figures are read or
        // computed.
        val groupProductClient =
            groupProductClientRepository.getGroupProductClient(groupProductVolumen.idGroupProductVolumen, idClient, idBusinessUnit)
                ?: return resultLiveData.postValue(VolumenGeneralMonthState.MonthError(groupProductVolumen, idBusinessUnit))
        val monthProgress =
            groupProductSourceRepository.getTotalByRange(idClient, groupProductVolumen.idGroupProductVolumen, idBusinessUnit)
        val monthCurrentName = DateUtil.getCurrentMonth()
        val monthCurrentYear = DateUtil.getCurrentYear()
        val monthPreviousName = DateUtil.getPreviousMonth()
        val monthPreviousYear = DateUtil.getPreviousYear()
        // In the first month of the year the previous month belongs to the previous year
        val monthCurrentYearAndRegion =
            if (DateUtil.getCurrentMonthIndex() == 0) "$monthPreviousName $monthPreviousYear"
            else "$monthPreviousName $monthCurrentYear"

        // maxY is the common scale for all three bars; for example, current 50, previous month 80
        // and previous year 40 give maxY 80.
        val maxY = maxOf(
            monthProgress,
            max(groupProductClient.prevMonthProgress, groupProductClient.prevYearProgress)
        )
        // With maxY 80, these give 62.5, 100 and 50. The zero check returns 0.0 instead of the NaN
        // that 0.0/0.0 would produce.
        val progressAccumulatedMonth = if(maxY != 0.0) (monthProgress * 100) / maxY  else 0.0
        val prevMonthProgress =
            if(maxY != 0.0) (groupProductClient.prevMonthProgress * 100) / maxY  else 0.0
        val prevYearProgress =
            if(maxY != 0.0) (groupProductClient.prevYearProgress * 100) / maxY  else 0.0
        // All three target fields share maxY, so the largest figure fills its bar. lastYear pairs
        // the current month name with the previous year.
        val adapter = VolumenGeneralUNGroupProductMonthAdapter(
            currentMonth = "$monthCurrentName $monthCurrentYear",
            currentMonthReal = monthProgress,
            currentMonthPercent = progressAccumulatedMonth,
            currentMonthTarget = maxY,
            previosMonth = monthCurrentYearAndRegion,
            prevMonthReal = groupProductClient.prevMonthProgress,
            prevMonthPercent = prevMonthProgress,
            targetLastMonth = maxY,
            lastYear = "$monthCurrentName $monthPreviousYear",
            prevYearReal = groupProductClient.prevYearProgress,
            prevYearPercent = prevYearProgress,
            targetLastYear = maxY
        )
        resultLiveData.postValue(VolumenGeneralMonthState.MonthResult(groupProductVolumen, idBusinessUnit, adapter))
    }
}
