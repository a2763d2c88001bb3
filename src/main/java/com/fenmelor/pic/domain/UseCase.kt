package com.fenmelor.pic.domain

import androidx.lifecycle.MutableLiveData

/**
 * A use case run with execute(parameters); it publishes its results on the one resultLiveData
 * that liveData(), getLiveData() and getObservableResult() all return.
 */
abstract class UseCase<P, R> : ResultLiveDataUseCase<P, R>() {

    /**
     * Observers of liveData() or getLiveData() see a result only once the implementation publishes
     * it on resultLiveData.
     */
    abstract fun execute(parameters: P)

    fun liveData(): MutableLiveData<R> = resultLiveData

    fun getLiveData(): MutableLiveData<R> = resultLiveData
}
