/*
 * Open invoke operators that, unless a subclass overrides them, return a flow emitting
 * ResultState.Empty once and then completing.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

open class CoberturaUseCase {

    open suspend operator fun invoke(): Flow<ResultState> {
        return flowOf(ResultState.Empty)
    }

    open suspend operator fun invoke(coberturas: MutableList<String>): Flow<ResultState> {
        return flowOf(ResultState.Empty)
    }
}
