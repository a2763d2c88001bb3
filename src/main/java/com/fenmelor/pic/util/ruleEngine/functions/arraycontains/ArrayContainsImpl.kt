/*
 * Answers membership by exact, case-sensitive equality through the list's contains.
 */
package com.fenmelor.pic.util.ruleEngine.functions.arraycontains

class ArrayContainsImpl : ArrayContains {
    override fun contain(value: String, toSearch: List<String>): Boolean {
        return toSearch.contains(value)
    }

}
