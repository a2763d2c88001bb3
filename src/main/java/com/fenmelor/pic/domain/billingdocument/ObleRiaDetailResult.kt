/*
 * Result of BillingDetailUseCase: the document's lines, its net, discount and tax totals, and its
 * dates.
 */
package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailItem

sealed class ObleRiaDetailResult {
    /**
     * Dates are dd/MM/yyyy strings, and any date that is missing or not positive is empty.
     */
    data class GetObleRiaDetailDataResult(
        var obleRiaDetailItemModelList: List<BillingDetailItem>,
        var totalPrice: Double,
        var totalDiscounts: Double,
        var totalTaxes: Double,
        var creationDate: String,
        var issuedDate: String,
        var dueDate: String
    ) : ObleRiaDetailResult()
}
