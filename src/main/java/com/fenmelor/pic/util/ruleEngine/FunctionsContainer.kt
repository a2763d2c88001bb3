/*
 * Declares the functions a rule sentence may call by name, since RuleEngineImp makes an
 * implementation the root object of its evaluation context. Discount, NoFee and UnsupportedDeal
 * act on the order and may throw IOException. The other functions return values that conditions
 * can test.
 */
package com.fenmelor.pic.util.ruleEngine

import java.io.IOException

interface FunctionsContainer {
    fun ArrayContains(value: String, valueToSearch: List<String>): Boolean
    fun Attr(key: String): String
    fun AxumOperationType(): String
    fun ClientCode(): String
    fun Day(): String
    @Throws(IOException::class)
    fun Discount(amount: Double)
    fun ErpPaymentType(): String
    fun Exists(lineType: String, skuList: List<Int>, maxOrMinType: String, amount: Double, listOfStates: List<String>): Boolean
    fun FindMost(type: String, skuList: List<String>): String
    fun Floor(value: Double): Int
    fun Min(first: Double, second: Double): Double
    @Throws(IOException::class)
    fun NoFee(sku: String, amountType: String, quantity: Int)
    fun Times(): Int
    @Throws(IOException::class)
    fun UnsupportedDeal()
}
