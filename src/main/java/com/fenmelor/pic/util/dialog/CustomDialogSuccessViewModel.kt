/*
 * Relays the outcome of a success dialog. cancel and confirm each wrap a result carrying the
 * caller's tag in a Resource and post it to events, which observers read through getEvents. They
 * also post it to the private stickyEvents, which onCleared finally sets to Dismiss.
 */
package com.fenmelor.pic.util.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.Resource
import pedidos.viewmodel.BaseViewModel

class CustomDialogSuccessViewModel : BaseViewModel() {

    val events = MutableLiveData<Resource<CustomDialogSuccessFragment.DialogResult>>()
    val getEvents: LiveData<Resource<CustomDialogSuccessFragment.DialogResult>>
        get() = events

    private val stickyEvents = MutableLiveData<Resource<CustomDialogSuccessFragment.DialogResult>>()

    /**
     * postValue hands the value over to the main thread, so this can be called from any thread;
     * two posts before that thread runs deliver only the last one.
     */
    fun cancel(tag:String?) {
        events.postValue(Resource(CustomDialogSuccessFragment.DialogResult.Cancel(tag)))
        stickyEvents.postValue(Resource(CustomDialogSuccessFragment.DialogResult.Cancel(tag)))
    }

    fun confirm(tag:String?) {
        events.postValue(Resource(CustomDialogSuccessFragment.DialogResult.Confirm(tag)))
        stickyEvents.postValue(Resource(CustomDialogSuccessFragment.DialogResult.Confirm(tag)))
    }

    override fun onCleared() {
        stickyEvents.postValue(Resource(CustomDialogSuccessFragment.DialogResult.Dismiss))
        super.onCleared()
    }




}
