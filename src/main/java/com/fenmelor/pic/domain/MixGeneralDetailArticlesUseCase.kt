/*
 * Turns a Get request into display labels for the articles a client bought in a product group.
 * launchArticleList posts Loading, then runs getArticleList on the request's scope and dispatcher.
 * getArticleList formats each repository row and posts the list through the inherited
 * resultLiveData, which articleDetailLiveData relays to observers.
 */
package com.fenmelor.pic.domain

import androidx.lifecycle.MediatorLiveData
import id.Resource
import com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Publishes Loading first, then exactly one LabelsLoaded per Get request; a null client id is
 * asked as an empty code.
 */
class MixGeneralDetailArticlesUseCase @Inject constructor(val volumeSoldForArticleAndClientRepository: GeneralDetailSource) :
    UseCase<GroupProductState, Resource<LabelListState>>() {

    val articleDetailLiveData = MediatorLiveData<Resource<LabelListState>>().apply { addSource(resultLiveData) { value = it } }

    override fun execute(parameters: GroupProductState) {
        // Only Get is handled; any other GroupProductState does nothing.
        when (parameters) {
            is GroupProductState.Get -> {
                launchArticleList(parameters)
            }
        }

    }

    private suspend fun getArticleList(idClient: String?, idGroupProduct: Long?) {
        val result = mutableListOf<String>()

        // Without a product group the list stays empty
        (idGroupProduct?.let {
            volumeSoldForArticleAndClientRepository.getSoldByArticleAndClient(
                idClient.orEmpty(),
                idGroupProduct
            )
        })?.forEach {
            // A row with id 12, description Lager and volume 3.5 becomes "12 Lager - Vol: 3.5
            // hl.".
            result.add("${it.id} ${it.description} - Vol: ${it.volume} hl.")
        }

        resultLiveData.postValue(Resource(LabelListState.LabelsLoaded(result)))

    }

    private fun launchArticleList(parameters: GroupProductState.Get) {
        // If both posts land before the main thread runs, LiveData delivers only the list, so
        // observers can miss Loading.
        resultLiveData.postValue(Resource(LabelListState.Loading))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getArticleList(parameters.idClient, parameters.idGroupProduct)
            }
        }
    }
}
