/*
 * Declares a no-argument getter that supplies a client code string.
 */
package com.fenmelor.pic.util.ruleEngine.functions.clientcode

interface ClientCode {
    fun get(): String
}
