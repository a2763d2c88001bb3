/*
 * Gives each use case one LiveData that it posts results of type R into.
 */
package com.fenmelor.pic.domain

import androidx.lifecycle.MutableLiveData

abstract class ResultLiveDataUseCase<P,R> {

    val resultLiveData = MutableLiveData<R>()

    open fun getObservableResult(): MutableLiveData<R> {
        return resultLiveData
    }
}
