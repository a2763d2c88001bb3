/*
 * Builds a rule engine for one order and one requirement. It creates each function helper from the
 * order, the requirement, its listOfVPIs and quariNia, then wires them into a
 * FunctionsContainerImpl. That container is handed to RuleEngineImp.initialize. Each call creates
 * fresh helpers, so no helper is shared between engines.
 */
package com.fenmelor.pic.util.ruleEngine

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.util.ruleEngine.functions.arraycontains.ArrayContainsImpl
import com.fenmelor.pic.util.ruleEngine.functions.axumOperationType.AxumOperationTypeImpl
import com.fenmelor.pic.util.ruleEngine.functions.clientcode.ClientCodeImpl
import com.fenmelor.pic.util.ruleEngine.functions.day.DayImpl
import com.fenmelor.pic.util.ruleEngine.functions.discount.ApplyGivenDiscountImpl
import com.fenmelor.pic.util.ruleEngine.functions.erpPaymentType.ErpPaymentTypeImpl
import com.fenmelor.pic.util.ruleEngine.functions.exists.ExistsImpl
import com.fenmelor.pic.util.ruleEngine.functions.findmost.FindMostImpl
import com.fenmelor.pic.util.ruleEngine.functions.floor.FloorImpl
import com.fenmelor.pic.util.ruleEngine.functions.min.MinImpl
import com.fenmelor.pic.util.ruleEngine.functions.nofee.ApplyNoFeeImpl
import com.fenmelor.pic.util.ruleEngine.functions.orderItemsAttributes.OrderItemsAttributesImpl
import com.fenmelor.pic.util.ruleEngine.functions.times.TimesImpl
import javax.inject.Inject

class RuleEngineBuilder @Inject constructor() {

    /**
     * exact has a default but sits before order, so callers skipping it must pass order and
     * isDemoUser by name.
     */
    fun getRuleEngineInstance(
        requirementMet: RequirementMet,
        quariNia: QuariNia,
        exact: Boolean = false,
        order: Pedido,
        isDemoUser: Boolean,
    ): RuleEngine {

        // The discount helper and the no-fee helper receive the same quariNia instance, so
        // Discount, UnsupportedDeal and NoFee all go through helpers holding one object.
        val applyGivenDiscount = ApplyGivenDiscountImpl(requirementMet.listOfVPIs, quariNia)
        // first() throws NoSuchElementException on an empty listOfVPIs, so a requirement needs at
        // least one entry before an engine can be built; Attr reads only from that first entry.
        val orderItemsAttributes = OrderItemsAttributesImpl(requirementMet.listOfVPIs.first())
        // exact is used only by this helper.
        val exists = ExistsImpl(requirementMet.listOfVPIs, exact)
        val arrayContains = ArrayContainsImpl()
        val clientCode = ClientCodeImpl(order)
        val day = DayImpl()
        val axumOperationType = AxumOperationTypeImpl(order)
        val erpPaymentType = ErpPaymentTypeImpl(order)
        val findMost = FindMostImpl(requirementMet.listOfVPIs, order.items)
        val noFee = ApplyNoFeeImpl(requirementMet, quariNia)
        val times = TimesImpl(requirementMet)
        val floor = FloorImpl()
        val min = MinImpl()

        val functionsContainerImpl = FunctionsContainerImpl(
            applyGivenDiscount = applyGivenDiscount,
            orderItemsAttributes = orderItemsAttributes,
            exists = exists,
            arrayContains = arrayContains,
            clientCode = clientCode,
            day = day,
            axumOperationType = axumOperationType,
            erpPaymentType = erpPaymentType,
            isDemoUser = isDemoUser,
            findMost = findMost,
            noFee = noFee,
            times = times,
            floor = floor,
            min = min
        )
        // Returns the engine without keeping a reference to the container or helpers.
        return RuleEngineImp.initialize(functionsContainer = functionsContainerImpl)
    }
}
