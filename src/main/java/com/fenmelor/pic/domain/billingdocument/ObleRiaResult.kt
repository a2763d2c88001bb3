/*
 * Result of BillingDocumentDateUseCase: documents newest first, with totalBilling summing their
 * totals.
 */
package com.fenmelor.pic.domain.billingdocument

import obleria.ObleRiaItemModel

sealed class ObleRiaResult {
    data class GetObleRiaDataResult(
        var obleRiaItemModelList: List<ObleRiaItemModel>,
        var totalBilling: Double
    ) : ObleRiaResult()
}
