/*
 * Unpersisted record pairing an action id with its VPI list and two counters starting at 0.
 */
package com.fenmelor.pic.model.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

data class RequirementMet(
        val actionId: Int,
        var listOfVPIs: List<VirtualProductItem>,
        var times: Int = 0,
        var timesOn: Int = 0) {
}
