/*
 * Declares applying one discount value with a fractioning flag, possibly throwing IOException.
 */
package com.fenmelor.pic.util.ruleEngine.functions.discount

interface ApplyGivenDiscount {
    @Throws(java.io.IOException::class)
    fun applyDiscount(discount: Double, allowFractionated: Boolean)
}
