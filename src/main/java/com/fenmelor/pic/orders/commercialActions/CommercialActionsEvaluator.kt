/*
 * Turns an order's lines into virtual product items and runs the if and when analyzers over them
 * to work out how a commercial action applies. Each order line becomes one item per package and
 * one per loose unit. The items are then split by whether they are returns. Each group is passed
 * through the shared RequirementMet, first ifAnalyzer and then whenTimesAnalyzer. Before each
 * group runs, its times is reset and its list is replaced. The lists the analyzers leave behind
 * are joined into the result.
 */
package com.fenmelor.pic.orders.commercialActions

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.enums.AmountType
import javax.inject.Inject

class CommercialActionsEvaluator @Inject constructor(
    val ifAnalyzer : IfAnalyzer,
    val whenTimesAnalyzer : WhenTimesAnalyzer
) {

    /**
     * Returns the joined item list and also leaves it in requirementMet.listOfVPIs;
     * isModifyingOrder is passed on to both analyzers unchanged.
     */
    suspend fun evaluateQuariNia(quariNia : QuariNia, itemList : List<PedidoItem>, articleList : List<Articulo>,
                                         pedido : Pedido, isModifyingOrder : Boolean
                                         ) : List<VirtualProductItem>
    {
        val requirementMet=buildRequirementMet(quariNia,itemList,articleList)
        // Kept as a local because requirementMet.listOfVPIs is overwritten with one group's items
        // inside the loop, so each group must be filtered from this full list.
        val listOfVPIs = requirementMet.listOfVPIs
        val newListOfVPIs = mutableListOf<VirtualProductItem>()
        // groupBy keeps keys in first-seen order, so the group whose isReturn value appears first
        // is analyzed and returned first.
        val groupedVPIs = requirementMet.listOfVPIs.groupBy { it.isReturn }

        // times is reset for every group so a count from the returns group never carries into the
        // other group, or the reverse.
        groupedVPIs.keys.forEach { key ->
            requirementMet.times = 0
            val auxVPIList = listOfVPIs.filter { it.isReturn == key }

            requirementMet.listOfVPIs = auxVPIList

            ifAnalyzer.analyzeIfSentence(requirementMet, quariNia, pedido, isModifyingOrder)
            whenTimesAnalyzer.analyzeWhenSentence(requirementMet, quariNia, pedido, isModifyingOrder)

            newListOfVPIs.addAll(requirementMet.listOfVPIs)
        }
        requirementMet.listOfVPIs = newListOfVPIs.toList()
        return requirementMet.listOfVPIs

    }

    /** Used once at the beggining
     * */
    suspend fun buildRequirementMet(
        action: QuariNia,
        itemList: List<PedidoItem>,
        articleList: List<Articulo>,
    ) = RequirementMet(
        actionId = action.idAction,
        listOfVPIs = buildVirtualProductItems(itemList, articleList)
    )


    /**
     * Ids come from one counter shared across all order lines, so they are consecutive over the
     * whole result. Example: cantBultos 2, cantUnidades 3 and pack "12" give two PACKAGE items
     * (fraction 1.0, 12 units each) followed by three UNIT items of 1/12 ≈ 0.083 each.
     */
    suspend fun buildVirtualProductItems(itemList: List<PedidoItem>, articleList: List<Articulo>): List<VirtualProductItem> {
        var index = 0
        return itemList.map { pedidoItem ->
            val list = mutableListOf<VirtualProductItem>()
            var cantBultos = pedidoItem.cantBultos
            var cantUnidades = pedidoItem.cantUnidades

            // Negative quantities are counted by their size; the sign never reaches the items.
            if (cantBultos < 0) cantBultos *= -1
            if (cantUnidades < 0) cantUnidades *= -1

            val articleCurrentItem = articleList.find { it.codigo == pedidoItem.codProducto }
            // A missing article or a null or empty pack yields 0.0 units per package, so PACKAGE
            // items then carry numberOfUnits 0.
            val unitsPerPackage =  (if (!articleCurrentItem?.pack.isNullOrEmpty()) articleCurrentItem?.pack?.toDouble() else 0.0 ) ?: 0.0

            if (cantBultos >= 1) {
                for (i in 1..cantBultos) {
                    VirtualProductItem(
                        id = index++,
                        sku = pedidoItem.codProducto.toInt(),
                        itemId = pedidoItem.id.toLong(),
                        amountType = AmountType.PACKAGE.id,
                        bundleFractionated = 1.0,
                        bundleFractionatedAvailableOriginal = 1.0,
                        bundleFractionatedAvailable = 1.0,
                        originalPackage = null,
                        isReturn = pedidoItem.motCambio.isNotEmpty(),
                        numberOfUnits = unitsPerPackage.toInt()
                    ).apply {
                        list.add(this)
                    }
                }
            }
            // With unitsPerPackage 0 this is Infinity, but the guard below then skips the loop, so
            // that value never reaches an item.
            val unitAmount = 1 / unitsPerPackage

            // Loose units are only emitted when the pack size is known; with pack 0 they produce
            // no items.
            if (cantUnidades >= 1 && unitsPerPackage > 0) {
                for (i in 1..cantUnidades) {
                    VirtualProductItem(
                        id = index++,
                        sku = pedidoItem.codProducto.toInt(),
                        itemId = pedidoItem.id.toLong(),
                        amountType = AmountType.UNIT.id,
                        bundleFractionated = unitAmount,
                        bundleFractionatedAvailableOriginal = unitAmount,
                        bundleFractionatedAvailable = unitAmount,
                        originalPackage = null,
                        isReturn = pedidoItem.motCambio.isNotEmpty(),
                        numberOfUnits = 1
                    ).apply { list.add(this) }
                }
            }
            list.toList()
        }.flatten()
    }
}
