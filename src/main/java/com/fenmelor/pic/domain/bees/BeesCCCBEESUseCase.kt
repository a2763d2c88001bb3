/*
 * Counts how many clients have a positive digitalization value and publishes the result as a month
 * state through resultLiveData. A call to execute passes a ScopeDispatcher variant to
 * launchCurrentMonth, which posts Loading and then counts on the given scope and dispatcher. When
 * the count finishes, it posts Success with the scanned and unscanned counts and percentages.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.data.bees.BeesClientSource
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.domain.bees.adapter.BeesCCCBEESAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeesCCCBEESUseCase @Inject constructor(val beesClientRepository: BeesClientSource) :
    ResultLiveDataUseCase<CoroutineHolder, BeesCccMonthState>() {


    fun execute(parameters: CoroutineHolder) {
        when (parameters) {
            is CoroutineHolder.ScopeDispatcher -> launchCurrentMonth(parameters)
        }
    }

    private fun launchCurrentMonth(parameters: CoroutineHolder.ScopeDispatcher) {
        // Loading is posted before the coroutine starts, so observers see it ahead of any Success.
        resultLiveData.postValue(BeesCccMonthState.Loading)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCurrentMonth()
            }
        }
    }

    private suspend fun getCurrentMonth() {
        val listClients = beesClientRepository.getAllBeesClients()
        var countBeesClientScaned = 0

        listClients.forEach {
            // Only values strictly above zero count as scanned.
            if (it.digitalization > 0.0)
                countBeesClientScaned++
        }


        // This check prevents a division by zero. For example, 3 of 7 clients gives 300/7 = 42, so
        // the result is 42.0 and 58.0.
        if (listClients.isNotEmpty()) {
            // integer percentage of clients with digitalization, converted to Double afterwards
            val porcentageCcc = (countBeesClientScaned * 100 / listClients.size).toDouble()


            val cCCMoneyComplete = BeesCCCBEESAdapter(
                porcentageCcc,
                countBeesClientScaned,
                100 - (porcentageCcc),
                listClients.size - countBeesClientScaned
            )
            resultLiveData.postValue(BeesCccMonthState.Success(cCCMoneyComplete))
        } else {
            // An empty client list still reports Success, with every value set to zero.
            val cCCMoneyComplete = BeesCCCBEESAdapter(
                0.0,
             0,
                0.0,
                0
            )
            resultLiveData.postValue(BeesCccMonthState.Success(cCCMoneyComplete))
        }


    }


}
