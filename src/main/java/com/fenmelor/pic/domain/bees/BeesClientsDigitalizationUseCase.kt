/*
 * Runs client digitalization work for a given ScopedWorkState. execute posts Loading, picks a
 * launcher by the state's subtype, and that launcher starts a coroutine in the scope the state
 * carries. launch returns at once, so execute ends before the work runs. The four repositories are
 * injected and held as public properties.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.data.bees.BeesClientSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.ClientRepository
import app.repository.OrderRepository

class BeesClientsDigitalizationUseCase @Inject constructor(
    val beesClientRepository: BeesClientSource,
    val clientRepository: ClientRepository,
    val pedidosRepository: OrderRepository,
    val orderSourceRepository: OrderSourceStore
) : ResultLiveDataUseCase<ScopedWorkState, BeesPdvState>() {

    companion object

    fun execute(parameters: ScopedWorkState) {
        // postValue queues Loading for the main thread, so execute may be called off it; it runs
        // before the branch, so every state starts from Loading.
        resultLiveData.postValue(BeesPdvState.Loading)
        // The when has no else, so each new ScopedWorkState subtype needs a branch here: Running
        // goes to daily, Idle to daily client route, Stopped to monthly, Completed to monthly
        // CCCBEES.
        return when (parameters) {
            is ScopedWorkState.Running -> launchClientsBeesDaily(parameters)
            is ScopedWorkState.Idle -> launchClientsBeesDailyClientRoute(parameters)
            is ScopedWorkState.Stopped -> launchClientsBeesMonthly(parameters)
            is ScopedWorkState.Completed -> launchClientsBeesMonthlyCCCBEES(parameters)
        }
    }

    fun launchClientsBeesDaily(parameters: ScopedWorkState.Running) {
        parameters.coroutineScope.launch {
            runDailyWork(parameters)
        }
    }

    fun launchClientsBeesDailyClientRoute(parameters: ScopedWorkState.Idle) {
        parameters.coroutineScope.launch {
            runDailyClientRouteWork(parameters)
        }
    }

    fun launchClientsBeesMonthly(parameters: ScopedWorkState.Stopped) {
        parameters.coroutineScope.launch {
            runMonthlyWork(parameters)
        }
    }

    fun launchClientsBeesMonthlyCCCBEES(parameters: ScopedWorkState.Completed) {
        parameters.coroutineScope.launch {
            getClientsBeesMonthlyCCCBEES(parameters)
        }
    }
}
