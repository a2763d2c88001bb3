/*
 * Holds three item lists for tab positions 0, 1 and 2 (all, valid, invalid), plus a filtered copy
 * of each. The load methods start the matching use case with viewModelScope and
 * Dispatchers.Default. Their results come through each use case's resultLiveData, which this class
 * only passes on. The source lists are filled only through the setters. filter takes the source
 * list for a position, keeps the entries whose name or idAction contains the text ignoring case,
 * stores the result and posts it on that position's filtered LiveData.
 */
package com.fenmelor.masuno.quarinia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenmelor.masuno.domain.quarinia.QuariNiaParams
import com.fenmelor.masuno.domain.quarinia.QuariNiaResult
import com.fenmelor.masuno.domain.quarinia.QuariNiaUseCase
import com.fenmelor.pic.model.orders.QuariNia
import id.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel

/**
 * View model for the commercial actions screen: loads all, valid and invalid actions
 * and filters them per tab position.
 */
class QuariNiaViewModel @Inject constructor(
    private val allUseCase: QuariNiaUseCase,
    private val validUseCase: QuariNiaUseCase,
    private val invalidUseCase: QuariNiaUseCase,
) : BaseCoroutineViewModel() {

    /**
     * These start empty and change only through the set*Items methods. filter reads them through
     * getItemsForPosition, so they must be set before filtering.
     */
    private var allItems: List<QuariNia> = mutableListOf()
    private var validItems: List<QuariNia> = mutableListOf()
    private var invalidItems: List<QuariNia> = mutableListOf()

    private var filteredAllItems: List<QuariNia> = mutableListOf()
    private var filteredValidItems: List<QuariNia> = mutableListOf()
    private var filteredInvalidItems: List<QuariNia> = mutableListOf()

    /**
     * These are the use cases' own LiveData objects, so whatever a use case posts shows up
     * directly through getAllResults and the other result getters.
     */
    private var allResults: MutableLiveData<QuariNiaResult> = allUseCase.resultLiveData
    private var validResults: MutableLiveData<QuariNiaResult> = validUseCase.resultLiveData
    private var invalidResults: MutableLiveData<QuariNiaResult> = invalidUseCase.resultLiveData

    /**
     * Written only by filter, with one stream per tab position.
     */
    private var filteredAllEvents = MutableLiveData<Resource<List<QuariNia>>>()
    private var filteredValidEvents = MutableLiveData<Resource<List<QuariNia>>>()
    private var filteredInvalidEvents = MutableLiveData<Resource<List<QuariNia>>>()

    fun loadAllItems() {
        allUseCase.execute(
            QuariNiaParams.GetAllParams(
                viewModelScope,
                Dispatchers.Default
            )
        )
    }

    fun loadValidItems() {
        validUseCase.execute(
            QuariNiaParams.GetValidParams(
                viewModelScope,
                Dispatchers.Default
            )
        )
    }

    fun loadInvalidItems() {
        invalidUseCase.execute(
            QuariNiaParams.GetInvalidParams(
                viewModelScope,
                Dispatchers.Default
            )
        )
    }


    fun filter(position: Int, text: String?) {

        // The work runs in a new standalone scope rather than viewModelScope, so it is not
        // cancelled when the view model is cleared. The withContext stays on the dispatcher that
        // is already in use.
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            withContext(Dispatchers.Default) {

                val newItems: MutableList<QuariNia> = mutableListOf();

                // populates the new collection with the elements that match the text by name or id
                getItemsForPosition(position).forEach {
                    // text must not be null, because the !! throws inside the coroutine. For
                    // example "12" keeps an item named "Pack 12" and also an item whose idAction
                    // is 120.
                    if (it.name.lowercase(Locale.ROOT)
                            .contains(text!!.lowercase(Locale.ROOT)) || (it.idAction.toString().lowercase(
                            Locale.ROOT
                        ).contains(text.lowercase(Locale.ROOT)))
                    )
                        newItems.add(it)
                }

                // Update the list of filtered items and update the list of events exposed via LiveData
                when (position) {
                    0 -> {
                        filteredAllItems = newItems
                        // postValue is required because this code runs off the main thread.
                        filteredAllEvents.postValue(Resource(filteredAllItems))
                    }

                    1 -> {
                        filteredValidItems = newItems
                        filteredValidEvents.postValue(Resource(filteredValidItems))
                    }

                    2 -> {
                        filteredInvalidItems = newItems
                        filteredInvalidEvents.postValue(Resource(filteredInvalidItems))
                    }
                }
            }
        }

    }


    /**
     * The getters return the stored list object itself, not a copy.
     */
    fun getAllItems(): List<QuariNia> {
        return allItems
    }

    fun getValidItems(): List<QuariNia> {
        return validItems
    }

    fun getInvalidItems(): List<QuariNia> {
        return invalidItems
    }

    fun setAllItems(items: List<QuariNia>) {
        allItems = items
    }

    fun setValidItems(items: List<QuariNia>) {
        validItems = items
    }

    fun setInvalidItems(items: List<QuariNia>) {
        invalidItems = items
    }

    fun getAllResults(): LiveData<QuariNiaResult> {
        return allResults
    }

    fun getValidResults(): LiveData<QuariNiaResult> {
        return validResults
    }

    fun getInvalidResults(): LiveData<QuariNiaResult> {
        return invalidResults
    }

    fun getFilteredAllItems(): List<QuariNia> {
        return filteredAllItems
    }

    fun getFilteredValidItems(): List<QuariNia> {
        return filteredValidItems
    }

    fun getFilteredInvalidItems(): List<QuariNia> {
        return filteredInvalidItems
    }

    fun getFilteredAllEvents(): LiveData<Resource<List<QuariNia>>> {
        return filteredAllEvents
    }

    fun getFilteredValidEvents(): LiveData<Resource<List<QuariNia>>> {
        return filteredValidEvents
    }

    fun getFilteredInvalidEvents(): LiveData<Resource<List<QuariNia>>> {
        return filteredInvalidEvents
    }

    /**
     * Every position other than 0 or 1 maps to invalidItems, so 2 and also 5 both return it.
     */
    fun getItemsForPosition(position: Int): List<QuariNia> {
        return when (position) {
            0 -> allItems
            1 -> validItems
            2 -> invalidItems
            else -> invalidItems
        }
    }

    /**
     * These setters replace the filtered list without posting to the filtered event streams, so
     * observers are not notified.
     */
    fun setFilteredAllItems(items: List<QuariNia>) {
        filteredAllItems = items
    }

    fun setFilteredValidItems(items: List<QuariNia>) {
        filteredValidItems = items
    }

    fun setFilteredInvalidItems(items: List<QuariNia>) {
        filteredInvalidItems = items
    }


}
