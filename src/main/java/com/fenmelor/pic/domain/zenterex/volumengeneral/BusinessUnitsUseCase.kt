/*
 * Loads all business units, attaches to each the group products that have a volume record, and
 * publishes the list through the inherited result live data. execute sets Loading right away, then
 * launches the lookup in the caller's coroutine scope on the caller's dispatcher; the background
 * work posts the final result.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit
import com.fenmelor.pic.model.cmqaxum2.adapter.BusinessUnitAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository as BusinessUnitRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductVolumenDao
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessUnitsUseCase @Inject constructor(
    private val businessUnitRepository: BusinessUnitRepository2,
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductVolumenRepository: GroupProductVolumenDao
) : ResultLiveDataUseCase<VolumenSourcesParameters, BusinessUnitsState>() {

    fun execute(parameters: VolumenSourcesParameters) {
        // Loading is set synchronously, before any work is launched.
        resultLiveData.value = BusinessUnitsState.Loading
        when (parameters) {
            is VolumenSourcesParameters.SourcesScopedParameters -> launchGetBusinessUnits(parameters)
        }
    }

    private fun launchGetBusinessUnits(parameters: VolumenSourcesParameters.SourcesScopedParameters) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // The repository and DAO lookups run on the supplied dispatcher, not on the
                // caller's thread.
                getBusinessUnits()
            }
        }
    }

    private suspend fun getBusinessUnits(){
        // Each unit is copied before it is mapped, and null entries are kept here and skipped
        // later.
        val listOfBusinessUnits = businessUnitRepository.getAllBusinessUnits().map { it?.copy() }
        val businessUnitList = listOfBusinessUnits.getList()
        // postValue is used because this runs on the background dispatcher.
        resultLiveData.postValue(BusinessUnitsState.BusinessUnitsResult(businessUnitList))
    }

    private suspend fun List<BusinessUnit?>.getList(): List<BusinessUnitAdapter>{
        val list = mutableListOf<BusinessUnitAdapter>()
        //       GroupProduct.id se relaciona con volumenGeneral.idGroupProduct
        this.forEach { it?:return@forEach
            val listGroupProduct = mutableListOf<GroupProductVolumenAdapter>()
            // Each id is looked up as a volume first, then as a group product; if either lookup
            // returns null the id is dropped, so a unit can end up with an empty list.
            it.groupProducts.forEach { idGP ->
                val volumenGP = groupProductVolumenRepository.getVolumen(idGP.toLong())?: return@forEach
                val groupProduct = groupProductRepository.findById(volumenGP.idGroupProduct)?: return@forEach
                listGroupProduct.add(GroupProductVolumenAdapter(groupProduct,volumenGP))
            }
            list.add(BusinessUnitAdapter(it.code.toLong(),it.description,listGroupProduct))
        }
        // Units keep the repository's order.
        return list
    }
}
