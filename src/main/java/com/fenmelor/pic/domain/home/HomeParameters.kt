package com.fenmelor.pic.domain.home

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The requests HomeViewModel sends to HomeUseCase; each one runs in the given scope on the given
 * dispatcher.
 */
sealed class HomeParameters(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) {
    /** Opens the order list of the last [day] days. */
    class SetActiveDay(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val day: Int) : HomeParameters(scope, dispatcher)
    class RequestSync(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    /**
     * RequestCheckin's explicit is passed on as the isUpdate of the check result it posts; its
     * state is not read by HomeUseCase.
     */
    class RequestCheckin(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val state: HomeViewState?, val explicit: Boolean) : HomeParameters(scope, dispatcher)
    /**
     * RequestStart, RequestCheckin and RequestResume all clear the pause and run the same order
     * check.
     */
    class RequestStart(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    class RequestStop(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    class RequestPause(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    class RequestResume(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    /**
     * A PendingConfirm state supplies the orders to confirm; any other state, or null, makes the
     * use case look them up again. fin becomes Checked.isUpdate.
     */
    class RequestSubmit(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val state: HomeViewState?, val fin: Boolean) : HomeParameters(scope, dispatcher)
    class RequestCancel(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    class RequestRefresh(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
    class CheckBackup(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : HomeParameters(scope, dispatcher)
}
