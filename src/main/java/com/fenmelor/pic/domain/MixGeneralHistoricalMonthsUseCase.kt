/*
 * Builds three "month year" labels from DateUtil and posts them once per ScopeDispatchActive
 * request. launchHistoricalMonthNames runs publishMonthNames on the request's scope and
 * dispatcher. The result goes through the inherited resultLiveData, which monthNamesLiveData
 * relays to observers. No loading state is posted first.
 */
package com.fenmelor.pic.domain

import androidx.lifecycle.MediatorLiveData
import com.fenmelor.pic.util.DateUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MixGeneralHistoricalMonthsUseCase : UseCase<ScopeDispatchState, HistoricalMonthNamesState>(){

    val monthNamesLiveData = MediatorLiveData<HistoricalMonthNamesState>().apply { addSource(resultLiveData) { value = it } }

    /**
     * Any other ScopeDispatchState is ignored.
     */
    override fun execute(parameters: ScopeDispatchState) {
        when (parameters) {
            is ScopeDispatchState.ScopeDispatchActive -> {
                launchHistoricalMonthNames(parameters)
            }
        }

    }

    private fun publishMonthNames() {

        val currentMonth = DateUtil.getCurrentMonth()
        val currentYear = DateUtil.getCurrentYear()
        val historicalMonth = DateUtil.getPreviousMonth()
        val historicalYear = DateUtil.getPreviousYear()
        val actualMonth = DateUtil.getCurrentMonthNumber()

        val month1 = "$currentMonth $currentYear"
        // In the first month of the year the previous month belongs to the previous year
        val month2 =
            if (actualMonth == 0) "$historicalMonth $historicalYear" else "$historicalMonth $currentYear"
        // Pairs the current month with DateUtil's previous year, whatever actualMonth is, giving
        // the same month one year earlier.
        val month3 = "$currentMonth $historicalYear"

        // postValue is used because this runs on the request's dispatcher, which may be off the
        // main thread.
        resultLiveData.postValue(
            HistoricalMonthNamesState.HistoricalMonthNames(
                month1,
                month2,
                month3
            )
        )
    }

    private fun launchHistoricalMonthNames(parameters: ScopeDispatchState.ScopeDispatchActive) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                publishMonthNames()
            }
        }

    }
}
