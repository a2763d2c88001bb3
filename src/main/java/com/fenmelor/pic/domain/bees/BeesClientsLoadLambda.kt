/*
 * Reads every Bees client on the dispatcher from the Completed state, sorts them, splits them by
 * whether their digitalization is positive, and collects a display name for each distinct client
 * code, then posts one result state.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import kotlinx.coroutines.withContext

internal suspend fun BeesClientsDigitalizationUseCase.getClientsBeesMonthlyCCCBEES(
    parameters: ScopedWorkState.Completed,
) {
    withContext(parameters.dispatcher) {
        // Order is type first, then higher digitalizationPercent first, then nameClient; e.g. two
        // same-type clients at 80 and 50 put 80 first.
        val clients =
            beesClientRepository.getAllBeesClients().sortedWith(
                compareBy<BeesClient> { it.type }
                    .thenByDescending { it.digitalizationPercent }
                    .thenBy { it.nameClient },
            )

        val cccBEESItems = mutableListOf<BeesClient>()
        val noCCCBEESItems = mutableListOf<BeesClient>()
        val digitalizationClientFantasia = HashMap<String, String>()

        clients.forEach { client ->
            if (client.digitalization > 0) {
                cccBEESItems += client
            } else {
                noCCCBEESItems += client
            }

            if (!digitalizationClientFantasia.containsKey(client.codeClient)) {
                val fantasy = clientRepository.findClientById(client.codeClient)?.let {
                    // Yields empty when nombre equals fantasia and null when no client is found,
                    // so neither case is stored.
                    if (it.nombre != it.fantasia) it.fantasia else ""
                }
                if (!fantasy.isNullOrEmpty()) {
                    digitalizationClientFantasia[client.codeClient] = fantasy
                }
            }
        }

        resultLiveData.postValue(BeesPdvState.GetBeesPDVMonthlyCCCBEESResult(
            cccBEESItems = cccBEESItems,
            noBEESItems = noCCCBEESItems,
            fantasyNames = digitalizationClientFantasia,
        ))
    }
}
