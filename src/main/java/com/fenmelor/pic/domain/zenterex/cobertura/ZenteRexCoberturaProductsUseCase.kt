/*
 * Computes a client's coverage in one of three modes and posts the outcome as a Resource on
 * resultLiveData. The volume mode compares a source total with the previous-month and
 * previous-year values. The IP mode marks group products covered or not. The foco mode builds an
 * HTML text of what was sold and what is still missing. execute picks the mode from the parameter
 * subtype and launches the matching run function in the coroutine scope that comes with the
 * parameters. Each load function reads the repositories one after another, builds its DTOs in
 * local lists, and posts one value at the end.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.focos.GroupProductFoco
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import id.Resource
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * All three modes post to the same resultLiveData, so an observer tells them apart by the
 * CoberturaResult subtype inside the Resource.
 */
class ZenteRexCoberturaProductsUseCase @Inject constructor(
    private val groupProductSourceRepository: GroupProductSourceRepository,
    private val groupProductClientRepository: GroupProductClientRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val groupProductRepository: GroupProductRepository,
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val groupProductFocoIPClienteRepository: GroupProductIPClientFocoRepository,
    private val focoRepository: FocoSyncRepository
): UseCase<ProductsUseCaseParameters, Resource<CoberturaResult>>() {

    override fun execute(parameters: ProductsUseCaseParameters) {
        // Each parameter subtype maps to one launcher, and execute itself does no work beyond
        // starting a coroutine.
        when(parameters){
            is ProductsUseCaseParameters.VolumenParameters -> launchVolumen(parameters)
            is ProductsUseCaseParameters.IpsParameters ->  launchIps(parameters)
            is ProductsUseCaseParameters.FocosParameters ->  launchFocos(parameters)
        }

    }

    private fun launchVolumen(parameters: ProductsUseCaseParameters.VolumenParameters) {
        // launch returns at once, so execute comes back before any result is posted; cancelling
        // the caller's scope also cancels this load.
        parameters.coroutineScope.launch {
            runVolumenByUNAndGroupProductMonth(parameters)
        }
    }

    /**
     * Builds a three-bar comparison: the source total and the client record's prevMonthProgress
     * and prevYearProgress, each given as a percent of the largest of the three.
     */
    internal suspend fun loadVolumenByUNAndGroupProductMonth(
        businessUnit: String,
        groupProductVolumen: GroupProductVolumen,
        period: Long
    ) {
        val volumen = groupProductVolumen
        // The period value is used as the client id for both repository lookups and is echoed back
        // in the posted result.
        val idClient = period
        groupProductClientRepository.getGroupProductClient(
            volumen.idGroupProductVolumen,
            businessUnit,
            idClient
        ).also {
            // With no client record for this group and period, only Error is emitted and
            // the source volume is never queried.
            if (it == null) {
                resultLiveData.postValue(Resource(CoberturaResult.Error(volumen, idClient)))
                // This return sits inside the inline also lambda, so it leaves
                // loadVolumenByUNAndGroupProductMonth itself and not just the lambda.
                return
            }
            // The total is turned into a Double so it can be compared with the two progress values
            // in max and divided without integer truncation.
            groupProductSourceRepository.getTotalByRange(
                businessUnit,
                volumen.idGroupProductVolumen,
                idClient
            ).toDouble().also {volPeriodAnt ->

                val currentMonth: String = DateUtil.getCurrentMonth()
                val currentYear: String = DateUtil.getCurrentYear()
                val prevMonth: String = DateUtil.getPreviousMonth()
                val prevYear: String = DateUtil.getPreviousYear()
                val currentMonthValue = DateUtil.getCurrentMonthIndex()
                // When getCurrentMonthIndex returns 0, the previous month is labelled with the
                // previous year; any other index labels it with the current year.
                val monthLabelPrevSource = if (currentMonthValue == 0) "$prevMonth $prevYear" else "$prevMonth $currentYear"
                val monthLabelDependant1 = "$currentMonth $currentYear"
                val monthLabelDependant2 = "$currentMonth $prevYear"

                // maxVol is the common scale for all three bars. Example: source 50, prevMonth 80,
                // prevYear 40 gives maxVol 80, and percents of 62.5, 100 and 50.
                val maxVol = max(volPeriodAnt, max(it.prevMonthProgress, it.prevYearProgress))

                // The maxVol check avoids dividing by zero; when all three values are 0, every
                // percent is 0.0. The 0.0.let ignores its receiver and just returns the lambda's
                // quotient.
                val valSource = if(maxVol != 0.0) 0.0.let { _ -> volPeriodAnt * 100 / maxVol } else 0.0
                val valDependant1 = if(maxVol != 0.0) 0.0.let { _ -> it.prevMonthProgress * 100 / maxVol } else 0.0
                val valDependant2 = if(maxVol != 0.0) 0.0.let { _ -> it.prevYearProgress * 100 / maxVol } else 0.0

                // Arguments come in groups of four: label, raw value, percent and maxVol. The
                // current-month label goes with the source total, the previous-month label with
                // prevMonthProgress, and the current month of the previous year with
                // prevYearProgress.
                val monthCobProduct = VolumenGeneralUNGroupProductMonthAdapter(
                    monthLabelDependant1, volPeriodAnt, valSource, maxVol,
                    monthLabelPrevSource, it.prevMonthProgress, valDependant1, maxVol,
                    monthLabelDependant2, it.prevYearProgress, valDependant2, maxVol,
                )
                resultLiveData.postValue(Resource(CoberturaResult.ZenteRexVolumenByUNAndGroupProductMonthResult(volumen, idClient, monthCobProduct)))

            }

        }
    }

    private fun launchIps(parameters: ProductsUseCaseParameters.IpsParameters) {
        parameters.coroutineScope.launch {
            runIpsData(parameters)
        }
    }

    private fun launchFocos(parameters: ProductsUseCaseParameters.FocosParameters) {
        parameters.coroutineScope.launch {
            runFocosData(parameters)
        }
    }

    /**
     * For every cobertura, lists its group products with a covered flag for this client and marks
     * the whole IP covered when none of the client's rows is uncovered. It then posts all IPs
     * together in one CoberturasData.
     */
    internal suspend fun loadIpsData(
        idClient: String
    ){
        val list = mutableListOf<CoberturaResult.CoberturasDataDto>()
        val ips = groupProductCoberturaRepository.getAllCoberturas()
        // vacio starts true only when coberturas exist and turns false as soon as any IP has
        // client rows. So outOfRoute is true when coberturas exist but the client has none of
        // their rows, and false for an empty cobertura list.
        var vacio = ips.isNotEmpty()

        ips.forEach { ip->
            if(ip == null) return@forEach

            groupProductIPClienteRepository.getByIdClientAndCobertura2(
                idClient.toLong(),
                ip.idIP
            ).toMutableList().also {clientProducts->
                var cubiertoIp = allCubiertoMes(clientProducts)
                if(clientProducts.isNotEmpty()) vacio = false

                mutableListOf<CoberturaResult.GroupProductIpFocoClienteDto>().also { listGroup ->
                    if(clientProducts.isEmpty()){
                        // With no client rows, every group product id declared on the IP is listed
                        // as covered. A product that findById does not find still gets an entry,
                        // with an empty name.
                        ip.groupProductsId.forEach { idGroup ->
                            groupProductRepository.findById(idGroup).also {
                                listGroup.add(
                                    CoberturaResult.GroupProductIpFocoClienteDto(
                                        idGroupProduct = idGroup,
                                        name = it?.name ?: "",
                                        cubierto = true
                                    )
                                )
                            }

                        }
                    }else{
                        // With client rows, only the client's own group products are listed, each
                        // carrying its cubiertoMes flag. Null rows are skipped, so subItems can be
                        // shorter than the client list.
                        clientProducts.forEach { clientProd->
                            if(clientProd == null) return@forEach
                            groupProductRepository.findById(clientProd.idGroupProduct).also {
                                listGroup.add(
                                    CoberturaResult.GroupProductIpFocoClienteDto(
                                        idGroupProduct = clientProd.idGroupProduct,
                                        name = it?.name ?: "",
                                        cubierto = clientProd.cubiertoMes
                                    )
                                )
                            }
                        }
                    }
                    // One CoberturasDataDto is added per non-null IP, in the order
                    // getAllCoberturas returned them.
                    list.add(
                        CoberturaResult.CoberturasDataDto(
                            cubierto = cubiertoIp,
                            product = ip,
                            subItems = listGroup
                        )
                    )
                }

            }

        }
        resultLiveData.postValue(
            Resource(
                CoberturaResult.CoberturasData(
                    items = list,
                    outOfRoute = vacio
                )
            )
        )
    }

    /**
     * Stops at the first non-null row whose cubiertoMes is false; the return inside the inline
     * forEach leaves the whole function. Null rows are ignored, so an empty or all-null list
     * yields true.
     */
    private fun allCubiertoMes(allClientProducts: List<GroupProductIPCliente?>): Boolean{
        allClientProducts.forEach { clientProd->
            if(clientProd == null) return@forEach
            if(!clientProd.cubiertoMes) return false
        }
        return true
    }

    /**
     * For each foco, finds which of its group products, grouped by disjunction code, the client
     * holds and has covered. The foco counts as covered when every code has at least one covered
     * product. A coverage text is built either way, and all focos are posted together in one
     * FocosData.
     */
    internal suspend fun loadFocosData(
        idClient: String
    ){

        val focos = focoRepository.loadFocos()
        val list = mutableListOf<CoberturaResult.FocosDataDto>()
        // Same rule as in the IP mode: outOfRoute is true only when focos exist and none of them
        // has client focos.
        var focoVacio = focos.isNotEmpty()

        focos.forEach { foco->
            groupProductFocoIPClienteRepository.getClientFocosByFoco(idClient.toLong(), foco.idFoco).toMutableList().also { clientFocos ->
                if(clientFocos.isNotEmpty()) focoVacio = false

                // it is the foco's group products keyed by disjunction code. It is read as map
                // entries here and again in the else branch, where the named forEach parameters
                // leave it pointing at this value.
                groupProductFocoRepository.groupProductsByCode(foco).also {
                    groupProductFocoIPClienteRepository.findClientFocos(foco.idFoco, idClient).also {ipClientFocos->

                        var mapClientFocos = mutableMapOf<String,MutableList<Long>>()
                        // Groups the client's idGroupProductFoco values by the disjunctionCode of
                        // their group product, skipping rows whose group product is not found.
                        // Example: ids 7 and 9 under code A give {A: [7, 9]}.
                        ipClientFocos.forEach { ipClienteFoco ->
                            groupProductFocoRepository.loadGroupProduct(ipClienteFoco.idGroupProductFoco).also { focoGP ->
                                if (focoGP != null) {
                                    mapClientFocos[focoGP.disjunctionCode]?.let { clientFocosMap->
                                        clientFocosMap.add(ipClienteFoco.idGroupProductFoco)
                                    } ?: mutableListOf<Long>().also { clientFocosMap ->
                                        clientFocosMap.add(ipClienteFoco.idGroupProductFoco)
                                        mapClientFocos[focoGP.disjunctionCode!!] = clientFocosMap
                                    }

                                }
                            }
                        }

                        // codesFoco gets an entry for every code of the foco. The entry is empty
                        // when the client holds none of that code's products.
                        val codesFoco = hashMapOf<String,List<GroupProductFoco>>()
                        it.forEach { focoPorCodigo ->

                            val idsVendidas = mapClientFocos[focoPorCodigo.key]
                            codesFoco[focoPorCodigo.key] = focoPorCodigo.value.filter {
                                idsVendidas?.contains(it.idGroupProductFoco) ?: false
                            }
                        }

                        var codesFocoVendidas = hashMapOf<String,MutableList<GroupProductFoco>>()
                        var codesFocoVendidasLista = mutableListOf<GroupProductFoco>()
                        // Only products with at least one cubierto client row are kept.
                        // codesFocoVendidas gets a key only for codes with such a product, and
                        // codesFocoVendidasLista holds the same products flattened in visit order.
                        codesFoco.forEach { codeFocos ->
                            codeFocos.value.forEach { codeFoco ->
                                val ipClientFocosCubiertos = ipClientFocos.filter { ipClientFoco ->
                                    ipClientFoco.idGroupProductFoco == codeFoco.idGroupProductFoco && ipClientFoco.cubierto
                                }
                                if(ipClientFocosCubiertos.isNotEmpty()){
                                    codesFocoVendidas[codeFocos.key]?.add(codeFoco) ?: mutableListOf(codeFoco).also {
                                        codesFocoVendidas[codeFocos.key] = it
                                    }
                                    codesFocoVendidasLista.add(codeFoco)
                                }
                            }
                        }

                        // The keys of codesFocoVendidas are a subset of those of codesFoco, so
                        // equal counts mean every code has a covered product. Example: codes A and
                        // B with coverage only under A gives 2 against 1, so false. A foco with no
                        // codes gives 0 against 0, so true.
                        val masDeUno = codesFoco.keys.size == codesFocoVendidas.keys.size
                        var focoVendidasLista = mutableListOf<GroupProductFoco>()
                        // Collects the covered products code by code, following codesFoco's
                        // iteration order.
                        codesFoco.forEach{
                            if(codesFocoVendidas[it.key]?.isNotEmpty() == true){
                                codesFocoVendidas[it.key]?.forEach {
                                    focoVendidasLista.add(it)
                                }
                            }
                        }

                        var focoTextoCubierto: String
                        if(masDeUno){
                            val idGpss = focoVendidasLista.map { it.name }
                            // When every code is covered, the text is only the covered names, e.g.
                            // "X,  Y".
                            focoTextoCubierto = idGpss.joinToString(",  ")


                        }else {

                            // Covered names are each suffixed with a comma and the last comma is
                            // dropped. Example: X and Y give "X,Y," and then "Se vendió: X,Y".
                            val focoVendida = if(codesFocoVendidasLista.isNotEmpty()){
                                val nombreGrupos = codesFocoVendidasLista.joinToString(""){
                                    it.name + ","
                                }
                                "Se vendió: ${nombreGrupos.dropLast(1)}"
                            } else ""

                            // The "Falta vender" label starts a new HTML line only when a sold
                            // part comes before it.
                            val faltaVender: String = if(focoVendida != "" ) "<br/><span" +
                                    " style='color: #000000;'>Falta vender: </span>" else "Falta vender: "

                            var text = "$focoVendida$faltaVender"

                            // The client focos are grouped by code again; the result is not used further
                            val mapClientFocosPorVender = hashMapOf<String,MutableList<Long>>()
                            ipClientFocos.forEach { ipClienteFoco ->
                                groupProductFocoRepository.loadGroupProduct(ipClienteFoco.idGroupProductFoco).also { focoGP ->
                                    if (focoGP != null) {
                                        mapClientFocosPorVender[focoGP.disjunctionCode]?.let { clientFocosMap->
                                            clientFocosMap.add(ipClienteFoco.idGroupProductFoco)
                                        } ?: mutableListOf<Long>().also { clientFocosMap ->
                                            clientFocosMap.add(ipClienteFoco.idGroupProductFoco)
                                            mapClientFocosPorVender[focoGP.disjunctionCode!!] = clientFocosMap
                                        }
                                    }
                                }
                            }
                            val codesFocoPorVender = hashMapOf<String,List<GroupProductFoco>>()
                            it.forEach { focoPorCodigo ->
                                val idsPorVender = mapClientFocosPorVender[focoPorCodigo.key]
                                codesFocoPorVender[focoPorCodigo.key] = focoPorCodigo.value.filter {
                                    idsPorVender?.contains(it.idGroupProductFoco) ?: false
                                }
                            }

                            // For each code without a covered product, the client's products of
                            // that code and all covered products are listed as alternatives joined
                            // by "ó", then followed by "y" before the next code.
                            codesFoco.forEach{
                                if(codesFocoVendidas[it.key].isNullOrEmpty()){

                                    val focoPorVender = it.value
                                    val focoPorVenderConVendidos = mutableListOf<GroupProductFoco>()
                                    focoPorVenderConVendidos.addAll(focoPorVender)
                                    focoPorVenderConVendidos.addAll(codesFocoVendidasLista)

                                    // Parentheses around the alternatives are added only when
                                    // there is more than one.
                                    if(focoPorVenderConVendidos.size > 1){
                                        text+="<span style='color: #2bb1ff;'>(</span>"
                                    }
                                    focoPorVenderConVendidos.forEach {
                                        text+="${it.name} <span style='color: #2bb1ff;'>ó</span> "
                                    }
                                    if(focoPorVenderConVendidos.isNotEmpty() && text.length >= 40) {
                                        text = text.dropLast(40)
                                    }
                                    text += if(focoPorVenderConVendidos.size > 1){
                                        "<span style='color: #2bb1ff;'>)</span> " +
                                                "<span style='color: #1e72bb; font-weight: bold;'>y</span> "
                                    }else{
                                        " <span style='color: #1e72bb; font-weight: bold;'>y</span> "
                                    }
                                }
                            }
                            focoTextoCubierto = text.dropLast(59)
                        }


                        // cubierto carries masDeUno, so it is true only when all codes are covered.
                        list.add(
                            CoberturaResult.FocosDataDto(
                                cubierto = masDeUno,
                                foco = foco,
                                coverage = focoTextoCubierto
                            )
                        )
                    }
                }
            }
        }
        // Posts one FocosData with one entry per foco, in the order loadFocos returned them.
        resultLiveData.postValue(
            Resource(
                CoberturaResult.FocosData(
                    items = list,
                    outOfRoute = focoVacio
                )
            )
        )


    }


}
