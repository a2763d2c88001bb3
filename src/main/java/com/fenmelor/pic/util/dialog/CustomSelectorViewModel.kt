/*
 * Carries the outcome of the selector dialog to its observers. close, confirm and cancel each post
 * an Action holding the caller's tag to events, read through getEvents, and confirm also carries
 * the chosen option text.
 */
package com.fenmelor.pic.util.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.Resource
import pedidos.viewmodel.BaseViewModel

class CustomSelectorViewModel : BaseViewModel() {

    val events = MutableLiveData<Resource<CustomSelectorDialogFragment.Action>>()

    val getEvents: LiveData<Resource<CustomSelectorDialogFragment.Action>>
        get() = events

    fun close(tag: String?) {
        events.postValue(
            Resource(CustomSelectorDialogFragment.Action.Close(tag))
        )

    }

    fun confirm(optionSelected: String, tag: String?) {
        events.postValue(
            Resource(CustomSelectorDialogFragment.Action.Confirm(optionSelected, tag))
        )
    }

    fun cancel(tag: String?) {
        events.postValue(
            Resource(CustomSelectorDialogFragment.Action.Cancel(tag))
        )
    }


}
