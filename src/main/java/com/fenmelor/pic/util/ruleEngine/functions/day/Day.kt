/*
 * Declares a no-argument getter that supplies a day as text.
 */
package com.fenmelor.pic.util.ruleEngine.functions.day

interface Day {
    fun get(): String
}
