/*
 * Builds, for one client, a brand coverage summary for each business unit and publishes it as UI
 * state. execute sets Loading, then runs the query on the request's scope and dispatcher. The
 * query walks every business unit and sorts its brands. It looks up each brand's volume for the
 * client and computes a trend, then posts a single Success holding a map keyed by unit code.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository
import com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource
import com.fenmelor.pic.data.brand.BrandDataSource
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.zenteRex.cobertura.BusinessUnitBrandsAdapter
import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca
import com.fenmelor.pic.model.brand.Brand
import id.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

open class ZenteRexCoberturaBrandsUseCase  @Inject constructor(
    private val businessUnitRepository: BusinessUnitRepository,
    private val brandRepository: BrandDataSource,
    private val brandCoverageVolumeClientRepository: BrandCoverageVolumeClientDataSource,
) : UseCase<CoberturaRequest, Resource<ZenteRexCoberturaMarcasUiState>>() {

    override fun execute(parameters: CoberturaRequest) {
        // Loading is set with value before the coroutine starts, so observers see it before the
        // result, and execute must run on the main thread.
        resultLiveData.value = Resource(ZenteRexCoberturaMarcasUiState.Loading)
        when (parameters) {
            is CoberturaRequest.CoberturaRequestData -> launchInfoMarcas(parameters)
        }
    }

    /**
     * Star brands come first, ordered by ascending starOrder. Non-star brands compare equal, so
     * the stable sortedWith keeps them in repository order: [A, B star 2, C star 1] becomes [C, B,
     * A].
     */
    private val brandComparator = Comparator<Brand> { b1, b2 ->
        when {
            b1.isStart && !b2.isStart -> -1  // b1 es estrella, b2 no lo es
            !b1.isStart && b2.isStart -> 1   // b2 es estrella, b1 no lo es
            !b1.isStart && !b2.isStart -> 0 // Ni b1 ni b2 son estrella (empate)
            b1.isStart && b2.isStart -> b1.starOrder.compareTo(b2.starOrder) // Ambos son estrella, comparar starOrder
            else -> -1 // Este caso no debería ocurrir por la lógica anterior
        }
    }

    private suspend fun getInfoMarcasByBusinessUnit(idClient: String) {
        // A linked map keeps business units in repository order, and a repeated unit code
        // overwrites the earlier entry.
        val infoMarcasList = linkedMapOf<String, BusinessUnitBrandsAdapter>()

        val businessUnits = businessUnitRepository.getAllBusinessUnits()

        businessUnits.forEach { businessUnit ->
            val brands = brandRepository.getBrandsByBusinessUnit(businessUnit.code)

            val orderedBrands = brands.sortedWith(brandComparator)

            val brandsInfoList = mutableListOf<PDVInfoCoberturaMarca>()
            var cantidadMarcasCubiertasMes = 0

            // Brands with no coverage record for the client are left out of the list and the
            // covered count, but still count toward totalBrands.
            orderedBrands.forEach { brand ->
                brandCoverageVolumeClientRepository.getByBrandAndClient(
                    brand.idBrand,
                    idClient
                )?.run {
                    // Percent change from last month: 200 to 250 gives 25.0, 200 to 150 gives
                    // -25.0, 0 to 0 gives 0.0, and 0 to anything else gives 100.0.
                    val tendencia =
                        if (volumenMesAnterior == 0.0 && volumenMes == 0.0) 0.0
                        else if (volumenMesAnterior == 0.0) 100.0
                        else 100 * ((volumenMes - volumenMesAnterior) / volumenMesAnterior)

                    val marcaInfo = PDVInfoCoberturaMarca(
                        brand.name,
                        volumenMes,
                        tendencia,
                        brand.isStart,
                        brand.starOrder
                    )

                    brandsInfoList.add(marcaInfo)
                    if (cubiertoMes) {
                        cantidadMarcasCubiertasMes++
                    }
                }
            }

            infoMarcasList[businessUnit.code] = BusinessUnitBrandsAdapter(
                businessUnit = businessUnit,
                brands = brandsInfoList,
                coveredBrands = cantidadMarcasCubiertasMes,
                totalBrands = orderedBrands.count()
            )
        }
        // postValue is used because this runs on the request's dispatcher, not necessarily the
        // main thread.
        resultLiveData.postValue(Resource(ZenteRexCoberturaMarcasUiState.Success(infoMarcasList)))
    }

    private fun launchInfoMarcas(parameters: CoberturaRequest.CoberturaRequestData) {
        parameters.coroutineScope.launch {
            parameters.dispatcher.let {
                withContext(
                    it,
                ) {
                    getInfoMarcasByBusinessUnit(parameters.idClient)
                }
            }
        }
    }
}
