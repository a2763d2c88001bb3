/*
 * Runs loadVolumenByUNAndGroupProductMonth on the parameters' dispatcher, passing business unit,
 * product group and period by name, and returns its result.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import kotlinx.coroutines.withContext

internal suspend fun ZenteRexCoberturaProductsUseCase.runVolumenByUNAndGroupProductMonth(parameters: ProductsUseCaseParameters.VolumenParameters) =
    withContext(parameters.dispatcher) {
        loadVolumenByUNAndGroupProductMonth(
            businessUnit = parameters.businessUnit,
            groupProductVolumen = parameters.groupProductVolumen,
            period = parameters.period
        )
    }
