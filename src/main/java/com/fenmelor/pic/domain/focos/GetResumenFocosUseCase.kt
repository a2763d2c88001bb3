package com.fenmelor.pic.domain.focos

import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The summary of one selected focus: its group products' names and its uncovered and covered
 * clients, today and in the month, as the focus progress computes them for every focus.
 */
class GetResumenFocosUseCase(
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val ipClientFocoRepository: GroupProductIPClientFocoRepository,
    private val orderRepository: OrderRepository,
    private val articleRepository: ArticleRepository,
    private val clientRepository: ClientRepository,
) : ResultLiveDataUseCase<FocoState, Resource<FocoLoadState>>() {

    fun execute(parameters: FocoState) {
        when (parameters) {
            is FocoState.Selected -> {
                // Loading is set with value, so execute has to run on the main thread; the loaded
                // result comes later through postValue.
                resultLiveData.value = Resource(FocoLoadState.Loading)
                parameters.coroutineScope.launch {
                    withContext(parameters.dispatcher) {
                        // Wrapping the one foco in a list reuses FocoCoverage; unlike the focus
                        // progress, its status is not evaluated again here.
                        val focos = listOf(parameters.foco)
                        val coverage = FocoCoverage(groupProductFocoRepository, ipClientFocoRepository, orderRepository, articleRepository, clientRepository)
                        // The result maps hold an entry only for this foco's idFoco.
                        resultLiveData.postValue(Resource(FocoLoadState.Loaded(focos, coverage.groupNames(focos), coverage.detail(focos))))
                    }
                }
            }
        }
    }
}
