/*
 * Declares a membership check of one string against a list.
 */
package com.fenmelor.pic.util.ruleEngine.functions.arraycontains

interface ArrayContains {
    fun contain(value: String, toSearch: List<String>): Boolean
}
