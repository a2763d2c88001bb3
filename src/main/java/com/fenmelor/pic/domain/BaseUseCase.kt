package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A use case that is its own coroutine scope: launch runs on the main thread under one supervisor
 * job, so a failed call does not cancel the others.
 */
abstract class BaseUseCase : CoroutineScope {

    /**
     * Created once per instance, so every coroutine launched on this use case shares one parent.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
