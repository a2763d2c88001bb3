/*
 * Carries the arguments for QuariNiaUseCase.execute: the subclass picks which set of actions is
 * loaded, and each one supplies the scope and dispatcher that the loading coroutine runs on.
 */
package com.fenmelor.masuno.domain.quarinia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Params for [QuariNiaUseCase.execute].
 */
sealed class QuariNiaParams {

    class GetAllParams(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) :
        QuariNiaParams()

    class GetValidParams(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) :
        QuariNiaParams()

    class GetInvalidParams(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) :
        QuariNiaParams()

}
