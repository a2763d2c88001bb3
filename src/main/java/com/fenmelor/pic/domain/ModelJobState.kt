/*
 * Two sealed states with identical fields, a RemoteMessageModel, a dispatcher and a Job, so idle
 * and active differ only by subclass type.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import app.notifications.RemoteMessageModel

sealed class ModelJobState {
    class ModelJobIdle(
        val model: RemoteMessageModel,
        val dispatcher: CoroutineDispatcher,
        val job: Job
    ) : ModelJobState()

    class ModelJobActive(
        val model: RemoteMessageModel,
        val dispatcher: CoroutineDispatcher,
        val job: Job
    ) : ModelJobState()
}
