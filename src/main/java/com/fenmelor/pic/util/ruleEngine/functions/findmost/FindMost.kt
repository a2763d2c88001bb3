/*
 * Contract for choosing one SKU from a list by a named criterion.
 */
package com.fenmelor.pic.util.ruleEngine.functions.findmost

interface FindMost {
    fun analyze(type: String, skuList: List<String>): String
}
