/*
 * Loads every stored volume record, pairs each with its group product and publishes the rows as
 * one success state through resultLiveData. handleParameters is the entry point: it sets Loading
 * right away, then launchGetVolumen starts a coroutine in the caller's scope that switches to the
 * caller's dispatcher and runs getVolumenItems. That method posts the finished list, so observers
 * see Loading first and then Success.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao

class GetLorreBexMonthlyMoneyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductVolumenRepository: GroupProductVolumenDao,
    private val groupProductSourceRepository: GroupProductSourceRepository
): ResultLiveDataUseCase<CoroutineSetup, LorreBexMoneyState>() {
    /**
     * Only CoroutineSetupData starts work; any other CoroutineSetup leaves the state at Loading
     * with nothing launched.
     */
    fun handleParameters(parameters: CoroutineSetup) {
        resultLiveData.value = LorreBexMoneyState.Loading
        when(parameters){
            is CoroutineSetup.CoroutineSetupData -> {
                launchGetVolumen(parameters)
            }
        }
    }

    /**
     * Volumes keep their stored order, and a volume whose product lookup returns null adds no row,
     * so three volumes with one missing product give two rows. An empty table still posts Success
     * with an empty list.
     */
    private suspend fun getVolumenItems() {
        val items = groupProductVolumenRepository.getAll().map { it?.copy() }

        val adapterItems = mutableListOf<LorreBexAdapter>()

        // Se omiten los volúmenes nulos y los que no tienen producto
        items.forEach { volumen ->
            if (volumen != null) {
                val product = groupProductRepository.findById(volumen.idGroupProduct)
                if (product != null) {
                    // Sources are looked up with the volume's idGroupProduct and grouped by
                    // idFuenteVolumen before realMes is summed per group.
                    val allSources = groupProductSourceRepository.getSourcesByClientId(volumen.idGroupProduct)
                        .groupBy { it?.idFuenteVolumen }

                    // Calcular los datos reales para cada fuente
                    val groupedSources = allSources.mapValues { entry ->
                        entry.value.sumOf { it!!.realMes }
                    }

                    // Los totales por fuente todavía no se usan
                    for ((_, totalReal) in groupedSources) {
                        totalReal
                    }

                    // Crear el item del adaptador para el producto
                    adapterItems.add(
                        LorreBexAdapter(
                            name = product.name,
                            real = volumen.remuneracionVariableReal,
                            tendencia = volumen.remuneracionVariableTendencia,
                            target = volumen.remuneracionVariableTarget,
                            mediaReal = volumen.mediaReal,
                            mediaNecesaria = volumen.mediaNecesaria,
                            sources = mutableListOf()
                        )
                    )
                }
            }
        }

        // Emitir el estado de éxito con los datos procesados
        resultLiveData.postValue(LorreBexMoneyState.Success(
            adapterItems
        ))
    }

    private fun launchGetVolumen(params: CoroutineSetup.CoroutineSetupData) {
        // The coroutine belongs to the caller's scope, so cancelling that scope also stops the
        // load.
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                getVolumenItems()
            }
        }
    }
}
