/*
 * Declares a no-argument getter returning an operation type as text.
 */
package com.fenmelor.pic.util.ruleEngine.functions.axumOperationType

interface AxumOperationType {
    fun get(): String
}
