/*
 * Loads every stored GroupProductVolumen, fills in a missing daily target, pairs each with its
 * group product and publishes the list through resultLiveData. execute sends a
 * DispatchedRequestLoad to getVolumen, which sets Loading and then launches getVolumenItems in the
 * request's scope on its dispatcher. Because that work runs off the calling thread, the final
 * result is sent with postValue. Entries whose group product is not found are left out of the list
 * but still count toward the previous-month flag.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductVolumenDao
import id.Resource
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VolumenUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductVolumenRepository: GroupProductVolumenDao
) : UseCase<DispatchedRequest, Resource<VolumenState>>() {

    private suspend fun getVolumenItems() {
        var dataPreviousMonth = false

        // Each row is copied so that setting targetDaily below changes the copy, not the object
        // getAll returned.
        val items = groupProductVolumenRepository.getAll()
            .map { item ->
                item?.copy()
            }

        val adapterItems = mutableListOf<GroupProductVolumenAdapter>()
        items.forEach { item ->

            item?.apply {
                if (this.targetDaily == null) {
                    // For example, with value7D null and value14D 4.1, the target becomes 5.0.
                    this.targetDaily = getCeiledTargetDaily(this)
                }

                val groupProduct = groupProductRepository.findById(this.idGroupProduct)

                groupProduct?.let {

                    adapterItems.add(
                        GroupProductVolumenAdapter(
                            groupProduct = groupProduct,
                            groupProductVolumen = this
                        )
                    )
                }

                //Verificar si existen datos del mes anterior
                if (this.dataPreviousMonth) dataPreviousMonth = true
            }
        }

        resultLiveData.postValue(Resource(
            VolumenState.GetVolumenResult(
                adapterItems,
                dataPreviousMonth
            )
        ))

    }

    /**
     * Returns the first non-null listed value rounded up, e.g. 12.2 gives 13.0; all null gives 0.0.
     */
    fun getCeiledTargetDaily(item: GroupProductVolumen): Double {
        return listOf(
            item.value7D,
            item.value14D,
            item.mediaReal,
            item.mediaNecesaria
        ).firstOrNull { it != null }?.let {
            ceil(it)
        } ?: 0.0
    }

    override fun execute(parameters: DispatchedRequest) {
        return when (parameters) {
            is DispatchedRequest.DispatchedRequestLoad -> {
                getVolumen(parameters = parameters)
            }
        }
    }

    fun getVolumen(parameters: DispatchedRequest.DispatchedRequestLoad) {

        // This uses value rather than postValue so that Loading is set before the coroutine
        // starts, which means getVolumen must be called on the main thread.
        resultLiveData.value = Resource(
            VolumenState.Loading
        )
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {

                getVolumenItems()
            }
        }
    }
}
