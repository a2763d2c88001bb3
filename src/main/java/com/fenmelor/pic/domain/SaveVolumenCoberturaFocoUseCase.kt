/*
 * Saves the edited volume, coverage and focus groups locally, but only before 10:00, and reports
 * the outcome on resultLiveData. execute passes a snapshot to launchSave. launchSave posts Saving
 * and then runs saveVolumenCoberturaFocos on the snapshot's scope and dispatcher. That method
 * posts one result holding an all-saved flag, with locked, ready and expanded passed through
 * unchanged.
 */
package com.fenmelor.pic.domain

import app.focos.repository.FocoSyncRepository
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.domain.ProductGroupsState.ProductGroupsSnapshot
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveVolumenCoberturaFocoUseCase @Inject constructor(
    private val groupProductVolumenRepository: GroupProductVolumenRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository,
    private val focoRepository: FocoSyncRepository
) : UseCase<ProductGroupsState, Resource<SaveVolumenCoberturaFocoState>>() {

    override fun execute(parameters: ProductGroupsState) {
        // Only a ProductGroupsSnapshot starts a save; any other ProductGroupsState is ignored and
        // nothing is posted.
        when (parameters) {
            is ProductGroupsSnapshot -> launchSave(parameters)
        }
    }

    fun launchSave(parameters: ProductGroupsSnapshot) {
        // This uses value rather than postValue, so Saving reaches observers before the background
        // result can. It requires launchSave to be called on the main thread.
        resultLiveData.value = Resource(SaveVolumenCoberturaFocoState.Saving)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                saveVolumenCoberturaFocos(
                    parameters.listObjetivos,
                    parameters.listCoberturas,
                    parameters.listFocos,
                    parameters.locked,
                    parameters.ready,
                    parameters.expanded
                )
            }
        }
    }

    fun isBeforeTenOclock(): Boolean {
        val now = java.util.Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone. So 09:59 gives 9 and
        // passes, while 10:00 gives 10 and fails.
        val hour = now.get(java.util.Calendar.HOUR_OF_DAY)
        return hour < 10 // permitido solo antes de las 10 am
    }

    private suspend fun saveVolumenCoberturaFocos(
        volumen: List<GroupProductVolumenAdapter>,
        cobertura: List<GroupProductCoberturaAdapter>,
        focos: List<FocosGroupAdapter>,
        locked: Boolean,
        ready: Boolean,
        expanded: Boolean
    ) {
        var isAllSaved = true

        if (!isBeforeTenOclock()) {
            isAllSaved = false
        } else {
            volumen.forEach {
                // Only volume updates feed isAllSaved. One false marks the save incomplete, but
                // the remaining items are still written.
                if (!groupProductVolumenRepository.update(it.groupProductVolumen)) isAllSaved = false
            }
            cobertura.forEach {
                // Coverage and focus items are flagged scheduled and pending to send. Their update
                // results are not checked.
                it.groupProductCobertura.scheduled = true
                it.groupProductCobertura.pendingToSend = true
                groupProductCoberturaRepository.updateCobertura(it.groupProductCobertura)
            }
            focos.forEach {
                it.foco.scheduled = true
                it.foco.pendingToSend = true
                focoRepository.updateFoco(it.foco)
            }
        }
        // postValue is used because this runs on the snapshot's dispatcher, which may be off the
        // main thread.
        resultLiveData.postValue(Resource(
            SaveVolumenCoberturaFocoState.SaveVolumenCoberturaFocoResult(
                isAllSaved, locked, ready, expanded
            )
        ))
    }
}
