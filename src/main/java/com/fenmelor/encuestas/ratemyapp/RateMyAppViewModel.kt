/*
 * Publishes the rate-my-app dialog state as LiveData. postDismiss and onCleared both post Idle
 * wrapped in a Resource.
 */
package com.fenmelor.encuestas.ratemyapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.Resource
import pedidos.viewmodel.BaseViewModel

class RateMyAppViewModel : BaseViewModel() {

    private val _results = MutableLiveData<Resource<RateMyAppDialogFragment.DialogState>>()
    val results: LiveData<Resource<RateMyAppDialogFragment.DialogState>>
        get() = _results

    fun postDismiss() {
        // Dismissing the dialog publishes Idle; observers read that as the dialog
        // state after dismissal.
        _results.postValue(Resource(RateMyAppDialogFragment.DialogState.Idle))
    }

    override fun onCleared() {
        // postValue queues the update for the main thread, so it is delivered after onCleared has
        // returned.
        _results.postValue(Resource(RateMyAppDialogFragment.DialogState.Idle))
        super.onCleared()

    }
}
