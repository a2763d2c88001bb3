/*
 * Implements the rule functions by delegating each call to a per-order helper passed in through
 * the constructor. Most methods forward their arguments unchanged, but three add their own logic.
 * ErpPaymentType returns a sentinel unless the operation type differs from "4" and the user is a
 * demo user. ArrayContains treats that sentinel as an automatic match, and NoFee skips empty SKUs.
 * Discount and UnsupportedDeal share one discount helper and differ only in the amount and flag
 * they pass.
 */
package com.fenmelor.pic.util.ruleEngine

import com.fenmelor.pic.util.ruleEngine.functions.arraycontains.ArrayContains
import com.fenmelor.pic.util.ruleEngine.functions.axumOperationType.AxumOperationType
import com.fenmelor.pic.util.ruleEngine.functions.clientcode.ClientCode
import com.fenmelor.pic.util.ruleEngine.functions.day.Day
import com.fenmelor.pic.util.ruleEngine.functions.discount.ApplyGivenDiscount
import com.fenmelor.pic.util.ruleEngine.functions.erpPaymentType.ErpPaymentType
import com.fenmelor.pic.util.ruleEngine.functions.exists.Exists
import com.fenmelor.pic.util.ruleEngine.functions.findmost.FindMost
import com.fenmelor.pic.util.ruleEngine.functions.floor.Floor
import com.fenmelor.pic.util.ruleEngine.functions.min.Min
import com.fenmelor.pic.util.ruleEngine.functions.nofee.ApplyNoFee
import com.fenmelor.pic.util.ruleEngine.functions.orderItemsAttributes.OrderItemsAttributes
import com.fenmelor.pic.util.ruleEngine.functions.times.Times
import java.io.IOException

class FunctionsContainerImpl(
    private val applyGivenDiscount: ApplyGivenDiscount,
    private val orderItemsAttributes: OrderItemsAttributes,
    private val exists: Exists,
    private val arrayContains: ArrayContains,
    private val clientCode: ClientCode,
    private val day: Day,
    private val axumOperationType: AxumOperationType,
    private val erpPaymentType: ErpPaymentType,
    private val isDemoUser: Boolean,
    private val findMost: FindMost,
    private val noFee: ApplyNoFee,
    private val times: Times,
    private val floor: Floor,
    private val min: Min,
) : FunctionsContainer {

    override fun ArrayContains(value: String, valueToSearch: List<String>): Boolean {
        // The sentinel is what ErpPaymentType returns when the payment type is not to be checked,
        // so a condition like ArrayContains(ErpPaymentType(), {'A'}) passes instead of failing.
        return if (value != NO_EVALUATION) {
            arrayContains.contain(value, valueToSearch)
        } else {
            true
        }
    }

    override fun Attr(key: String): String {
        return orderItemsAttributes.attr(key)
    }

    override fun AxumOperationType(): String {
        return axumOperationType.get()
    }

    override fun ClientCode(): String {
        return clientCode.get()
    }

    override fun Day(): String {
        return day.get()
    }

    @Throws(IOException::class)
    override fun Discount(amount: Double) {
        // Passes true as the flag; UnsupportedDeal reaches the same helper with 0.0 and false.
        applyGivenDiscount.applyDiscount(amount, true)
    }

    override fun ErpPaymentType(): String {
        // The real payment type is read only when both tests hold; with operation type "4", the
        // sentinel is returned whatever isDemoUser is.
        return if (axumOperationType.get() != "4" && isDemoUser) {
            erpPaymentType.get()
        } else {
            NO_EVALUATION
        }
    }

    override fun Exists(
        lineType: String,
        skuList: List<Int>,
        maxOrMinType: String,
        amount: Double,
        listOfStates: List<String>,
    ): Boolean {
        return exists.analyze(lineType, skuList, maxOrMinType, amount, listOfStates)
    }

    override fun FindMost(type: String, skuList: List<String>): String {
        return findMost.analyze(type, skuList)
    }

    override fun Floor(value: Double): Int {
        return floor.getFloor(value)
    }

    override fun Min(first: Double, second: Double): Double {
        return min.getMin(first, second)
    }

    @Throws(IOException::class)
    override fun NoFee(sku: String, amountType: String, quantity: Int) {
        // An empty SKU makes the call a no-op, so the helper is not invoked at all.
        if (sku.isNotEmpty()) noFee.applyNoFee(sku, amountType, quantity)
    }

    override fun Times(): Int {
        return times.getTimes()
    }

    @Throws(IOException::class)
    override fun UnsupportedDeal() {
        applyGivenDiscount.applyDiscount(0.0, false)
    }

    companion object {
        /**
         * Shared between ErpPaymentType, which produces it, and ArrayContains, which accepts it; a
         * real value equal to this string would also count as a match.
         */
        private const val NO_EVALUATION: String = "NO_EVALUATION"
    }
}
