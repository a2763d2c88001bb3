/*
 * Loads commercial actions from QuariNiaSource and publishes them as QuariNiaResult values.
 * execute publishes Loading, then hands off to one of three loaders based on the params subclass.
 * Each loader launches a coroutine in the caller's scope and switches to the caller's dispatcher.
 * It then fetches its list, sorts it by idAction and posts the matching result. Cancelling the
 * caller's scope cancels the work, and results from calls made close together can post in any
 * order.
 */
package com.fenmelor.masuno.domain.quarinia

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.QuariNiaSource

/**
 * This use case return Commercial Actions
 */
class QuariNiaUseCase @Inject constructor(private val ruleEngineSource: QuariNiaSource) :
    ResultLiveDataUseCase<QuariNiaParams, QuariNiaResult>() {

        companion object {

            @JvmField
            val TAG: String = QuariNiaUseCase::class.java.simpleName

        }

        fun execute(parameters: QuariNiaParams) {
            // Loading is assigned directly here, so it is set before any launched coroutine can
            // post a list.
            resultLiveData.value = QuariNiaResult.Loading
            // Each params subclass goes to its own loader; QuariNiaParams is sealed, so these
            // three branches cover every case.
            when (parameters) {
                is QuariNiaParams.GetAllParams -> getAllCommercialActions(parameters)
                is QuariNiaParams.GetValidParams -> getValidCommercialActions(parameters)
                is QuariNiaParams.GetInvalidParams -> getInvalidCommercialActions(parameters)
            }
        }

        fun getValidCommercialActions(parameters: QuariNiaParams.GetValidParams) {
            parameters.coroutineScope.launch {
                withContext(parameters.dispatcher) {
                    // compareValues on idAction sorts the list in ascending order, so ids 3, 1, 2
                    // become 1, 2, 3; an empty list is posted as an empty result.
                    val validActions = ruleEngineSource
                        .getValidActions()
                        .sortedWith(Comparator { o1, o2 -> compareValues(o1.idAction, o2.idAction) })
                    // postValue is used because this line runs on the supplied dispatcher's
                    // thread, not the thread where execute assigned Loading.
                    resultLiveData.postValue(QuariNiaResult.GetCommercialActionsValidResult(allItems = validActions))
                }
            }
        }

        fun getInvalidCommercialActions(parameters: QuariNiaParams.GetInvalidParams) {
            parameters.coroutineScope.launch {
                withContext(parameters.dispatcher) {
                    val invalidActions = ruleEngineSource.getInvalidActions()
                        .sortedWith(Comparator { o1, o2 -> compareValues(o1.idAction, o2.idAction) })
                    resultLiveData.postValue(QuariNiaResult.GetCommercialActionsInvalidResult(allItems = invalidActions))
                }
            }
        }

        fun getAllCommercialActions(parameters: QuariNiaParams.GetAllParams) {
            parameters.coroutineScope.launch {
                withContext(parameters.dispatcher){
                    // The All result holds only what getAllActions returns.
                    val completedActions = ruleEngineSource
                        .getAllActions()
                        .sortedWith(Comparator { o1, o2 -> compareValues(o1.idAction, o2.idAction) })
                    resultLiveData.postValue(QuariNiaResult.GetCommercialActionsAllResult(allItems = completedActions))
                }
            }
        }

}
