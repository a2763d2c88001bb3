/*
 * Runs loadFocosData for the given client on the parameters' dispatcher and returns its result.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import kotlinx.coroutines.withContext

internal suspend fun ZenteRexCoberturaProductsUseCase.runFocosData(parameters: ProductsUseCaseParameters.FocosParameters) =
    withContext(parameters.dispatcher) { loadFocosData(parameters.idClient) }
