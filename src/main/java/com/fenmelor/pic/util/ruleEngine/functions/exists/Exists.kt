/*
 * Declares a boolean test over a line type, SKUs, threshold kind, amount and states.
 */
package com.fenmelor.pic.util.ruleEngine.functions.exists

interface Exists {
    fun analyze(
        lineType: String,
        skuList: List<Int>,
        maxOrMinType: String,
        amount: Double,
        listOfStates: List<String>
    ): Boolean
}
