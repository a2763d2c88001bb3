/*
 * Input for FocusUserUseCase: the user code it stores, the scope it launches in and the dispatcher
 * it switches to.
 */
package com.fenmelor.pic.domain.focususer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class FocusUserParams {
    class Input(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val userToFocusCode: String
    ) : FocusUserParams()
}
