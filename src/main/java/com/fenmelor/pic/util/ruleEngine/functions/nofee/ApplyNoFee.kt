/*
 * Contract for adding free items, allowed to throw IOException.
 */
package com.fenmelor.pic.util.ruleEngine.functions.nofee

import java.io.IOException

interface ApplyNoFee {
    @Throws(IOException::class)
    fun applyNoFee(sku: String, amountType: String, quantity: Int)
}
