/*
 * Builds the focos list: each foco from the sync repository is paired with its group products, and
 * each group product with the uncovered clients on today's route. A call to execute or getFocos
 * publishes Loading at once, then runs the build on the given dispatcher inside the given scope
 * and posts one Success holding every group. The repositories are read in nested order: focos,
 * group products by id, client-foco links, then client records by code.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.GroupProductFocoSubgroupAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.GroupProductIPClienteFocoAdapter
import com.fenmelor.pic.domain.UseCase
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.focos.status.FocoStatusRule
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientRepository
import id.Resource

open class FocosUseCase @Inject constructor(
    private val focosRepository: FocoSyncRepository,
    private val groupProductIPClientFocoRepository: GroupProductIPClientFocoRepository,
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val clientRepository: ClientRepository,
) : UseCase<FocosParameters, Resource<FocosState>>() {

    override fun execute(parameters: FocosParameters) {
        when (parameters) {
            is FocosParameters.Launch -> this.getFocos(parameters)
        }
    }

    /**
     * Loading is set synchronously on the caller's thread, so it always comes before the result;
     * the later Success is posted instead because the build may run off the main thread.
     */
    fun getFocos(launch: FocosParameters.Launch) {
        resultLiveData.value = Resource(FocosState.Loading)

        launch.coroutineScope.launch {
            withContext(launch.dispatcher) {
                getFocosItems()
            }
        }
    }

    private suspend fun getFocosItems() {
        val focos = focosRepository.loadFocos()
            .map { it.copy() }

        val focosGroups = arrayListOf<FocosGroupAdapter>()

        for (foco in focos) {
            val subgroups = arrayListOf<GroupProductFocoSubgroupAdapter>()

            // A group product id the repository cannot resolve is skipped and the foco is kept;
            // for example, ids [1, 2] with 2 unknown give one subgroup.
            for (idGPF in foco.groupProductsId) {
                val gpf = groupProductFocoRepository.loadGroupProduct(idGPF)
                    ?: continue

                val clients = arrayListOf<GroupProductIPClienteFocoAdapter>()

                val ipClientFocos = groupProductIPClientFocoRepository.getClientFocos(
                    foco.idFoco,
                    gpf.idGroupProductFoco
                )

                for (ipClientFoco in ipClientFocos) {
                    // Only clients on today's route that are not covered yet are listed
                    if (!ipClientFoco.rutaDelDia || ipClientFoco.cubierto) {
                        continue
                    }

                    // Clients whose code has no matching record are dropped without error.
                    val client = clientRepository.findClientByCode(
                        ipClientFoco.idCliente.toString()
                    ) ?: continue

                    val item = GroupProductIPClienteFocoAdapter(
                        client.nombre,
                        client.codigo,
                        client.direccion,
                        ipClientFoco
                    )

                    clients.add(item)
                }

                // Added even when no client passed the filters, so a subgroup may be empty.
                val subgroup = GroupProductFocoSubgroupAdapter(gpf, clients)

                subgroups.add(subgroup)
            }

            // Status is evaluated per foco once its subgroups are built.
            foco.status = FocoStatusRule.evaluateFoco(foco)

            val group = FocosGroupAdapter(foco, subgroups)

            focosGroups.add(group)
        }

        // With no focos, Success carries an empty list.
        resultLiveData.postValue(Resource(FocosState.Success(focosGroups)))
    }

}
