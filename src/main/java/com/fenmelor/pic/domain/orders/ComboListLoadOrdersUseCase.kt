/*
 * Turns every stored combo that has a matching article into a list item. The work runs on the
 * caller's coroutine scope and dispatcher. An idle state is posted first through resultLiveData,
 * and the finished list is posted after it.
 */
package com.fenmelor.pic.domain.orders

import app.combo.model.ComboItemModel
import app.repository.ArticleRepository
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.Combo
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the combos that have a matching article and publishes them as list items.
 */
class ComboListLoadOrdersUseCase @Inject constructor(
    private val articuloRepository: ArticleRepository
) : UseCase<ScopedDispatchState, Resource<CombosLoadOrdersResult>>() {

    /**
     * This is a `when` expression, so the compiler requires it to cover every ScopedDispatchState.
     * It returns once the work is launched; results only arrive through resultLiveData.
     */
    override fun execute(parameters: ScopedDispatchState) = when (parameters) {
        is ScopedDispatchState.ScopedDispatchLoad -> loadData(parameters)
    }

    private suspend fun buildComboItems() {
        // Combos without a matching article are left out
        val combos = Combo.getAll().execute<Combo>()!!.mapNotNull {
            // The label joins the combo code and the article description, so code 12 with
            // description Pack gives "12 - Pack".
            articuloRepository.findArticleByCode(it.codigo)?.let { articulo ->
                ComboItemModel(it.codigo, "${it.codigo} - ${articulo.descripcion}")
            }
        }

        resultLiveData.postValue(Resource(CombosLoadOrdersResult.CombosLoadOrdersDataResult(combos)))
    }

    private fun loadData(parameters: ScopedDispatchState.ScopedDispatchLoad) {
        // The idle state is posted on the calling thread before the coroutine starts, so observers
        // see it before the data.
        resultLiveData.postValue(Resource(CombosLoadOrdersResult.CombosLoadIdle))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                buildComboItems()
            }
        }
    }
}
