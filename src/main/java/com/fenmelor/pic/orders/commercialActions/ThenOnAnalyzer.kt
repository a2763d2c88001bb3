package com.fenmelor.pic.orders.commercialActions

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.model.orders.WhenOutput
import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.enums.AmountType
import com.fenmelor.pic.util.NumberUtils.roundTo
import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder
import javax.inject.Inject
import kotlin.math.roundToInt

class ThenOnAnalyzer @Inject constructor(private val ruleEngineBuilder: RuleEngineBuilder){
    suspend fun analyzeOnSentence(requirementMet: RequirementMet, quariNia: QuariNia, whenOutput: WhenOutput, pedido: Pedido, optAtUnlimited: Boolean){
        requirementMet.timesOn =0
        
        val ruleEngine = ruleEngineBuilder.getRuleEngineInstance(requirementMet, quariNia, true,pedido, optAtUnlimited)
        if (whenOutput.onFilter.lowercase() != "true") {
            //Evita usar el mismo beneficio en varios On if ()
            requirementMet.listOfVPIs.forEach {
                item ->
                if (item.requirementState == RequirementState.Benefit && whenOutput.onFilter.contains("\"${item.sku}\"")) {
                    // This marks every Benefit in the list as Used, not only the matching SKU.
                    // return@forEach only ends the current item, so later items are still checked.
                    markBenefitsUsed(requirementMet.listOfVPIs)
                    return@forEach
                }
            }
        }
        // The rule engine is asked again on every pass, so this loop repeats as long as the On
        // filter keeps matching. timesOn counts those passes, which is why it is reset to 0 first.
        while (ruleEngine.ifSentence(whenOutput.onFilter)) {
            requirementMet.timesOn++
            if (whenOutput.onFilter.lowercase() == "true") {
                //Restablecemos beneficios utilizados para poder ser utilizados por otras acciones, siempre y cuando no hayamos alcanzado el limite maximo.
                restoreUsed(requirementMet.listOfVPIs)
                // With a "true" filter and no maxQty type, the loop stops after one pass. With a
                // maxQty type, it repeats until withinMaxQty reports the limit reached.
                if (whenOutput.maxQtyType?.isEmpty() == false) { //Se utilizaa MaxQty?
                    //Validar que no se exceda el MaxQty
                    if (withinMaxQty(whenOutput, requirementMet)) break
                } else break
            } else {
                //Activacion de beneficios solo si se ejecuta una o mas veces la condicion.
                activateBenefitDrafts(requirementMet.listOfVPIs)
                //Validar UnsupportedDeal(). Cuando esta, se realiza una activacion de benficios para que surta mas efecto al tomar acciones de esta.
                //Ejemplo: 2CHOC 6PRH3w 4QUE 6ROMY True 2ON 3CHOC 4PRH3u
                if (whenOutput.thenFilter =="UnsupportedDeal()") {
                    // UnsupportedDeal() skips the maxQty check, so activation repeats for as long
                    // as the filter holds.
                    continue
                }
                //Verificamos que estemos dentro del MaxQty, si no volvemos a restar beneficios activados
                if(withinMaxQty(whenOutput, requirementMet)) break
            }
        }

        //Prorratear VPI de tipo paquetes.
		requirementMet.listOfVPIs.filter { c-> c.amountType == AmountType.PACKAGE.id && c.bundleFractionatedAvailable>0 && c.bundleFractionatedAvailable<1 }.forEach { c ->
			splitBundle(requirementMet, c, 1-c.bundleFractionatedAvailable)
        }
    }

    /**
     * Prorratea un VirtualProductItem indivisible(paquete)
     */
    fun splitBundle(requirementMet:RequirementMet, virtualProductItem: VirtualProductItem, relation:Double){
        var newId = virtualProductItem.id //Id a procesar una VPI estara quedando como la VPI prorrateada, por eso guardamos el id anterior para uso posterior
		val list = requirementMet.listOfVPIs
        val newVPIlist = mutableListOf<VirtualProductItem>()

        // Example: 6 units with relation 0.5 give 3 full units. The first 3 split items become
        // Benefit.
        val fullUnits = (virtualProductItem.numberOfUnits * relation).roundToInt()	//Cantidad de unidades correspondientes al % faltante
		newVPIlist.addAll(list.filter { c-> c.id< virtualProductItem.id }) //Agregamos las VPI con id menor a la que estamos prorrateando.

        // Agregamos la VP prorrateada y sus unidades a la lista, con las unidades utilizadas en 0, y si se genero una sola unidad completa la colocamos como Benefit para esta.
        for(i in 1..virtualProductItem.numberOfUnits){
            // Each unit carries 1/numberOfUnits of the package. originalId keeps the first id the
            // package had, even after earlier splits.
            var splitedVP=VirtualProductItem(newId,virtualProductItem.sku, virtualProductItem.itemId,AmountType.UNIT.id,(1.0/virtualProductItem.numberOfUnits),(1.0/virtualProductItem.numberOfUnits),if (virtualProductItem.originalId == 0) virtualProductItem.id else virtualProductItem.originalId,1,virtualProductItem.isReturn)
            if(i<=fullUnits){
                splitedVP.requirementState= RequirementState.Benefit
                splitedVP.bundleFractionatedAvailable=0.0
            }
			newVPIlist.add(splitedVP)
			newId++
        }
		// Agregamos las VPI con id mayor a la que estamos prorrateando. Tambien las modificamos para generar un nuevo consecutivo de Id.
		list.filter { c -> c.id>virtualProductItem.id }.forEach { c ->
            c.originalId = c.id
            // Items after the split bundle are renumbered so ids stay consecutive. Example: bundle
            // id 5 with 6 units takes ids 5..10, and the next item becomes 11 with originalId 6.
            c.id=newId
            newVPIlist.add(c)
            newId++
        }
		// The whole list is replaced, so earlier references to the old list no longer reflect it.
		requirementMet.listOfVPIs = newVPIlist.toList()

    }
    /**
     * Activa(cambia beneficios en borrador a beneficios activos) los beneficios de un requerimiento, esto al ejecutar una (o mas) veces una condicion (If)
     */
	suspend fun activateBenefitDrafts(listOfVPIs: List<VirtualProductItem>){
		listOfVPIs.forEach {
            item ->
			if (item.requirementState == RequirementState.BenefitDraft) {
                item.requirementState = RequirementState.Benefit
                // The original fraction is cleared once a draft becomes an active benefit.
                item.bundleFractionatedAvailableOriginal=0.0
            }
        }
    }
    /**
     * Revierte los beneficios marcados como usados(al colocar maxQty).
     */
	fun revertBenefits(listOfVPIs: List<VirtualProductItem>){
		listOfVPIs.forEach {
			item->
			if (item.requirementState == RequirementState.Benefit){
				item.requirementState = RequirementState.New
			}
		}
	}
    /**
     * Marca beneficios que se usaron en esta ejecucion de OnThen, para que posteriormente no se vuelvan a usar y asi provocar falso completado.
     */
    fun markBenefitsUsed(listOfVPIs: List<VirtualProductItem>){
        listOfVPIs.forEach { item ->
            if (item.requirementState==RequirementState.Benefit){
                item.requirementState=RequirementState.Used
                // Used items get their available fraction back from bundleFractionated.
                item.bundleFractionatedAvailable= item.bundleFractionated
            }
        }
    }
    suspend fun restoreUsed(listOfVPIs: List<VirtualProductItem>){
        listOfVPIs.forEach{item->
            item.bundleFractionatedAvailable=0.0
            if (item.requirementState==RequirementState.Used){
                item.requirementState=RequirementState.Benefit
            }
        }
    }
    /**
     * Validar que no se excedan los (positivos) del requerimiento.
     * Si se excedio, la ejecucion no se efectua, y las unidades de beneficios utilizadas se vuelven al estado New(Nuevo).
     *
     */
    fun withinMaxQty(output: WhenOutput, requirementMet: RequirementMet): Boolean{
        // A null maxQty is treated as 0.
        val limitQty=output.maxQty ?:0.0
        if (output.maxQtyType == "bundlesFractioned"){
            val bundleFractionatedSum=requirementMet.listOfVPIs.filter { c-> c.requirementState==RequirementState.Benefit && matchesOnFilter(output, c) }.sumOf { c->c.bundleFractionated }
            // Sums are rounded to 2 decimals so that floating point noise does not make an exact
            // limit look exceeded.
            if(roundTo(bundleFractionatedSum,2)>=roundTo(limitQty,2)){ //Límite máximo alcanzado. Podemos no ejecutar la accion y devolver las unidades al estado previo.
                if(roundTo(bundleFractionatedSum,2)>roundTo(limitQty,2)){//Excedio el maximo maximorum
                    val packagesList=requirementMet.listOfVPIs.filter { c->(c.requirementState==RequirementState.Benefit && matchesOnFilter(output, c)) && c.amountType==AmountType.PACKAGE.id }
                    val unitsList=requirementMet.listOfVPIs.filter { c->(c.requirementState==RequirementState.Benefit && matchesOnFilter(output, c)) && c.amountType==AmountType.UNIT.id }
                    var subtotalBundlesFractioned=packagesList.sumOf { c->c.bundleFractionated }
                    var subtotalUnitsFractioned=unitsList.sumOf { c->c.bundleFractionated }
                    // Example: maxQty 2.5 gives a fractional part of 0.5, the share of a package
                    // that splitBundle keeps.
                    val fractionalMaxQty=limitQty-limitQty.toInt()
                    //Si excedimos las unidades fraccionadas de paquetes podemos prorratear uno para no excedernos.
                    if(roundTo(subtotalBundlesFractioned,2)>=roundTo(limitQty,2)){
                        if(roundTo(subtotalBundlesFractioned,2)>roundTo(limitQty,2)){
                            // packagesList is not empty here, because its subtotal is above the
                            // rounded limit.
                            splitBundle(requirementMet , packagesList.first(),fractionalMaxQty)
                        }
                        // Once a package reaches the limit, all unit benefits are returned to New.
                        if (unitsList.isNotEmpty()) {// Reversamos todos los beneficios de piezas, ya que al tocar un paquete ya pues no debemos aplicar piezas.
                            revertBenefits(unitsList)
                        }
                    }else if (roundTo(subtotalUnitsFractioned,2)>= roundTo(limitQty-subtotalBundlesFractioned,2)){// Revertimos los beneficios de piezas necesarios para no excedernos en el maxQty, pero no revertimos el paquete
                            subtotalUnitsFractioned=0.0
                            unitsList.forEach { c->
                                subtotalUnitsFractioned+=c.bundleFractionated
                                // Units are added in list order, and each one that pushes the
                                // running sum past the room the packages leave (maxQty 2.5 with
                                // 1 package leaves 1.5) goes back to New.
                                if (subtotalUnitsFractioned>limitQty-subtotalBundlesFractioned) c.requirementState=RequirementState.New
                            }
                    }
                }
                // Reaching the limit, with or without trimming, ends the loop.
                return true
            }
        }else if(output.maxQtyType =="onTimes"){
            if(output.onFilter.lowercase()=="true"){
                // With a "true" filter, reaching the limit is enough. Otherwise only going past it
                // stops the loop.
                return requirementMet.times >=limitQty
            }else{
                //Validacion de exceso.
                if(requirementMet.times >limitQty) return true //Si excedio
            }
        }
        return false
    }

    private fun matchesOnFilter(output: WhenOutput, c: VirtualProductItem): Boolean =
        output.onFilter.lowercase() == "true" || output.onFilter.contains("\"${c.sku}\"")
}
