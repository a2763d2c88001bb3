/*
 * Contract for reading an attribute by key as a string.
 */
package com.fenmelor.pic.util.ruleEngine.functions.orderItemsAttributes

interface OrderItemsAttributes {
    fun attr(key: String): String
}
