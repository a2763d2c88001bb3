/*
 * Loads the monthly client list, sorts it, splits it into digital, hybrid and non-digital lists,
 * and posts all of them with a map of fantasy names. The sort nests three comparators, so the
 * outer name comparator defers to the digitalization one, which defers to the type one. All of
 * this runs on the dispatcher of a stopped work state.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientType
import kotlinx.coroutines.withContext

internal suspend fun BeesClientsDigitalizationUseCase.runMonthlyWork(parameters: ScopedWorkState.Stopped) =
    withContext(parameters.dispatcher) {
        // Ordered by type, then digitalization percent descending, then client name
        val monthlyPdvResult =
            beesClientRepository.getBeesClientsList().sortedWith(
            MonthlyTypeThenNameOrder(MonthlyTypeThenDigitalizationOrder(MonthlyTypeOrder()))
        )
        // The input is already sorted, so each bucket keeps that order, and a type matching none
        // of the three values appears only in allItems.
        val pdvDigital = mutableListOf<BeesClient>()
        val pdvHybrid = mutableListOf<BeesClient>()
        val pdvNoDigital = mutableListOf<BeesClient>()
        // Keyed by client code, it holds only clients whose fantasy name is non-empty and differs
        // from their real name.
        val fantasyNames = HashMap<String, String>()
        for (bee in monthlyPdvResult) {
            when (bee.type) {
                BeesClientType.DIGITAL.value -> {
                    pdvDigital.add(bee)
                }
                BeesClientType.HYBRID.value -> {
                    pdvHybrid.add(bee)
                }
                BeesClientType.NODIGITAL.value -> {
                    pdvNoDigital.add(bee)
                }
            }
            // A code that is already mapped skips the lookup, but a code whose earlier lookup gave
            // no name is looked up again.
            if (!fantasyNames.contains(bee.codeClient)) {
                clientRepository.findClientById(bee.codeClient)?.let {
                    // A fantasy name equal to the real name is not shown
                    val fantasia = if (it.nombre == it.fantasia) "" else it.fantasia
                    // For example, nombre "A" with fantasia "A" maps nothing, and a null or empty
                    // fantasia also maps nothing.
                    if (!fantasia.isNullOrEmpty()) fantasyNames[bee.codeClient] = fantasia
                }
            }
        }
        // A single state is posted after the loop, holding the full sorted list, the three buckets
        // and the name map.
        resultLiveData.postValue(BeesPdvState.GetBeesPDVMonthlyResult(
            allItems = monthlyPdvResult,
            digitalItems = pdvDigital,
            hybridItems = pdvHybrid,
            noDigitalItems = pdvNoDigital,
            fantasyNames = fantasyNames
        ))
    }
