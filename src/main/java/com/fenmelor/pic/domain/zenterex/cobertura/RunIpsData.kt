/*
 * Runs loadIpsData for the given client on the parameters' dispatcher and returns its result.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import kotlinx.coroutines.withContext

internal suspend fun ZenteRexCoberturaProductsUseCase.runIpsData(parameters: ProductsUseCaseParameters.IpsParameters) =
    withContext(parameters.dispatcher) { loadIpsData(parameters.idClient) }
