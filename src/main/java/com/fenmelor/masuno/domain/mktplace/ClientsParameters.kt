/*
 * Monthly client query input: the scope launching the work and the dispatcher it runs on.
 */
package com.fenmelor.masuno.domain.mktplace

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientsParameters {
    class ClientsMonthlyParameters(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ClientsParameters()

}
