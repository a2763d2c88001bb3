/*
 * Carries the user's choice in a generic dialog back to whoever observes it. confirm,
 * emitSecondary and cancel each post a DialogAction with the caller's tag both to events and to
 * stickyEvents, read through getEvents and getStickyEvents. Only stickyEvents also receives
 * DismissAction when the ViewModel is cleared.
 */
package com.fenmelor.pic.util.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.Resource
import pedidos.viewmodel.BaseViewModel

class CustomDialogViewModel : BaseViewModel() {

    val events = MutableLiveData<Resource<CustomDialogFragment.DialogAction>>()
    val getEvents: LiveData<Resource<CustomDialogFragment.DialogAction>>
        get() = events

    private val stickyEvents = MutableLiveData<Resource<CustomDialogFragment.DialogAction>>()
    val getStickyEvents: LiveData<Resource<CustomDialogFragment.DialogAction>>
        get() = stickyEvents

    /**
     * Posts a CloseAction; the ConfirmAction type is posted by emitSecondary, so observers must
     * match on the action type rather than on the method name.
     */
    fun confirm(tag: String?) {
        events.postValue(Resource(CustomDialogFragment.DialogAction.CloseAction(tag)))
        stickyEvents.postValue(Resource(CustomDialogFragment.DialogAction.CloseAction(tag)))
    }

    fun emitSecondary(tag: String?) {
        events.postValue(Resource(CustomDialogFragment.DialogAction.ConfirmAction(tag)))
        stickyEvents.postValue(Resource(CustomDialogFragment.DialogAction.ConfirmAction(tag)))
    }

    /**
     * Like the other emitters, this posts the same action to both streams, so an observer of
     * either sees it.
     */
    fun cancel(tag: String?) {
        events.postValue(Resource(CustomDialogFragment.DialogAction.CancelAction(tag)))
        stickyEvents.postValue(Resource(CustomDialogFragment.DialogAction.CancelAction(tag)))
    }

    /**
     * Posts DismissAction before super.onCleared(), so the last sticky value marks the dialog as finished.
     */
    override fun onCleared() {
        stickyEvents.postValue(Resource(CustomDialogFragment.DialogAction.DismissAction))
        super.onCleared()
    }


}
