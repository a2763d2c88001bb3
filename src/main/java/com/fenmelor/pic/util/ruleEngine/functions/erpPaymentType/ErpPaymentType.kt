package com.fenmelor.pic.util.ruleEngine.functions.erpPaymentType

interface ErpPaymentType {
    fun get(): String
}
