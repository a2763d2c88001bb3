package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.cmqaxum2.avancevolumendetail.adapter.LorreBexDetailItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductSourceEntityRepository
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao

class GetLorreBexMonthlyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductVolumenRepository: GroupProductVolumenDao,
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    private val groupProductSourceRepository: GroupProductSourceRepository,
) : ResultLiveDataUseCase<ScopedDispatcherState, LorreBexState>() {

    fun execute(parameters: ScopedDispatcherState) {
        // Loading is posted before dispatching, so observers see it before any Success that
        // getVolumen later posts.
        resultLiveData.postValue(LorreBexState.Loading)

        // Only the Scoped case starts a load; any other ScopedDispatcherState gets nothing after
        // Loading.
        when (parameters) {
            is ScopedDispatcherState.Scoped -> {
                getVolumen(parameters)
            }
        }
    }


    fun getVolumen(parameters: ScopedDispatcherState.Scoped) {
        val scope = parameters.coroutineScope
        scope.launch {
            val dispatcher = parameters.dispatcher
            // The coroutine is launched in the caller's scope, but the repository work runs on the
            // supplied dispatcher.
            withContext(dispatcher) { getVolumenItems() }
        }
    }

    /**
     * Estrategia:
     *  - Obtener todos los GroupProductVolumen y, para cada uno, su GroupProduct.
     *  - Sumar GroupProductSource.realMes agrupado por fuente de volumen.
     *  - Calcular el porcentaje de cada GroupProductSourceEntity sobre el total.
     */
    private suspend fun getVolumenItems() {
        // Each row is copied; null rows stay in the list and are skipped in the loop below.
        val volumenes = groupProductVolumenRepository.getAll().map {
            it?.copy()
        }
        val volumens = ArrayList<LorreBexAdapter>()
        for (volumen in volumenes) {
            if (volumen == null) continue
            // A volume whose group product cannot be found is dropped and gets no adapter entry.
            val product = groupProductRepository.findById(volumen.idGroupProduct) ?: continue
            val sources = groupProductSourceRepository.getSourcesByClientId(volumen.idGroupProduct)
            // Sources are grouped by idFuenteVolumen, so several rows with the same source become
            // one summed realMes value.
            val realMesMap = sources.groupBy { it?.idFuenteVolumen }
                .mapValues {
                    it.value.sumOf { s ->
                        s!!.realMes
                    }
                }

            // The total includes every grouped source, even those that match no entity below, so
            // the entity percentages can add up to less than 100.
            val totalRealMes = realMesMap.values.sum()

            val items = ArrayList<LorreBexDetailItem>()
            val entities = groupProductSourceEntityRepository.getQueries().execute<GroupProductSourceEntity>()
            if (entities != null) {
                for (element in entities) {
                    if (element == null) continue
                    val realMesSource = realMesMap[element.idSource]
                    // The zero check avoids dividing by zero; for sources with realMes 30 and 90,
                    // the total is 120 and the first gets 30*100/120 = 25.
                    if (realMesSource != null && totalRealMes.toDouble() != 0.0) {
                        val relation = realMesSource.times(100).div(totalRealMes)
                        items.add(
                            LorreBexDetailItem(element.description, relation.toFloat())
                        )
                    }else {
                        items.add(
                            LorreBexDetailItem(element.description, 0.0f)
                        )
                    }
                }
            }

            // Each volume with a found product adds one adapter, carrying the monthly figures and
            // that volume's source breakdown.
            volumens.add(
                LorreBexAdapter(
                    name = product.name,
                    real = volumen.realMonthly,
                    tendencia = volumen.tendenciaMonthly,
                    target = volumen.targetMonthly,
                    mediaReal = volumen.mediaReal,
                    mediaNecesaria = volumen.mediaNecesaria,
                    sources = items
                )
            )
        }
        // A single Success with every adapter is posted only after all volumes are processed.
        resultLiveData.postValue(LorreBexState.Success(volumens))
    }
}
