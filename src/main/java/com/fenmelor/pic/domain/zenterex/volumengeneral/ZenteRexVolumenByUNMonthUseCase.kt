/*
 * Builds a three-way volume comparison for one business unit and client and publishes it as the
 * result state. execute sends a month request to a coroutine launched in the caller's scope, which
 * switches to the caller's dispatcher before either repository is queried. The unit record
 * supplies the previous-month and previous-year real values, and the first source record supplies
 * the trend. All three are scaled against their largest value. A missing unit record or an empty
 * source list posts an error state carrying the unit id.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenByUNMonthUseCase @Inject constructor(private val businessUnitClientRepository: BusinessUnitClientRepository,
                                                         private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository) : UseCase<VolumenGeneralMonth, VolumenGeneralMonthByUNState>() {
    override fun execute(parameters: VolumenGeneralMonth) {
        // MonthRequest is the only case handled here.
        when(parameters) {
            is VolumenGeneralMonth.MonthRequest -> loadVolumenByUNMonth(parameters)
        }
    }

    private fun loadVolumenByUNMonth(parameters: VolumenGeneralMonth.MonthRequest) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getVolumenByUNMonth(parameters.idClient, parameters.idBusinessUnit)
            }
        }
    }

    private suspend fun getVolumenByUNMonth(idClient: String, idBusinessUnit: Long) {
        val businessUnit = businessUnitClientRepository.findByBUAndClient(idBusinessUnit, idClient)
        businessUnit?.let {
            val sourceBusinessUnit = businessUnitSourceClientRepository.findByBUAndClient(idBusinessUnit, idClient)
            // Only the first source record is read, so any further records for the same unit and
            // client are ignored.
            if (sourceBusinessUnit.isNotEmpty()) {
                val actualMonth = DateUtil.getCurrentMonth()
                val actualYear = DateUtil.getCurrentYear()
                val previousMonth = DateUtil.getPreviousMonth()
                val previousYear = DateUtil.getPreviousYear()
                val month = DateUtil.getCurrentMonthIndex()

                val periodActualMonth = "$actualMonth $actualYear"
                // For the first month of the year the previous month belongs to the previous year
                val periodPreviousMonth = if (month == 0) "$previousMonth $previousYear" else "$previousMonth $actualYear"
                // Same calendar month one year back, used for the year-over-year comparison.
                val periodActualYearPrevious = "$actualMonth $previousYear"

                val trend = sourceBusinessUnit[0].tendencia
                // The largest of the three is the common scale. For example, trend 80, previous
                // month 50 and previous year 100 give length 100 and percentages 80, 50 and 100.
                val length = max(trend, max(businessUnit.prevMonthReal, businessUnit.prevYearReal))

                // Each value as a percentage of the largest one
                val trendPercent: Double = if (length == 0.0) 0.0 else ((trend * 100) / length)
                // When the maximum is 0 the division is skipped and every percentage is 0.
                val previousMonthPercent: Double = if (length == 0.0) 0.0 else ((businessUnit.prevMonthReal * 100) / length)
                val previousYearPercent: Double = if (length == 0.0) 0.0 else ((businessUnit.prevYearReal * 100) / length)

                // The same length is passed as the scale of every period, so all three bars share
                // one maximum.
                val stateSuccess = VolumenGeneralMonthByUNState.MonthByUNResult(idBusinessUnit,
                    VolumenGeneralUNGroupProductMonthAdapter(periodActualMonth, trend, trendPercent, length,
                        periodPreviousMonth, businessUnit.prevMonthReal, previousMonthPercent, length,
                        periodActualYearPrevious, businessUnit.prevYearReal, previousYearPercent, length))
                // postValue is used because this may run on a background dispatcher, where
                // LiveData.setValue would throw.
                resultLiveData.postValue(stateSuccess)
            } else resultLiveData.postValue(VolumenGeneralMonthByUNState.MonthByUNError(idBusinessUnit))
        } ?: resultLiveData.postValue(VolumenGeneralMonthByUNState.MonthByUNError(idBusinessUnit))
    }
}
