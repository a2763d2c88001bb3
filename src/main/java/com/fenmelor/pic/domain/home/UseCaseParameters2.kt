package com.fenmelor.pic.domain.home

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The requests HomeViewModel sends to HomeUseCase; each one runs in the given scope on the given
 * dispatcher.
 */
sealed class UseCaseParameters2(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) {
    /** Opens the order list of the last [day] days. */
    class SetActiveDay(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val day: Int) : UseCaseParameters2(scope, dispatcher)
    class RequestSync(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestCheckin(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val state: HomeViewState?, val explicit: Boolean) : UseCaseParameters2(scope, dispatcher)
    class RequestStart(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestStop(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestPause(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestResume(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestSubmit(scope: CoroutineScope, dispatcher: CoroutineDispatcher, val state: HomeViewState?, val fin: Boolean) : UseCaseParameters2(scope, dispatcher)
    class RequestCancel(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class RequestRefresh(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
    class CheckBackup(scope: CoroutineScope, dispatcher: CoroutineDispatcher) : UseCaseParameters2(scope, dispatcher)
}
