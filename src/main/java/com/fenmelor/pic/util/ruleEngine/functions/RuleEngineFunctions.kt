/*
 * Gives each rule-engine function subclass an IO-dispatched coroutine scope whose children fail
 * independently.
 */
package com.fenmelor.pic.util.ruleEngine.functions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class RuleEngineFunctions {
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
