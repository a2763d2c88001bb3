/*
 * Result of BillingDocumentUseCase: one item per billing day, newest first, plus the total across
 * all documents.
 */
package com.fenmelor.pic.domain.billingdocument

import app.billing.historicaldate.ObleRiaDateItemModel as ObleRiaDateItem

sealed class ObleRiaDateResult {
    data class GetObleRiaDateDataResult(
        var obleRiaDateItemModelList : List<ObleRiaDateItem>,
        var totalPrice : Double
    ) : ObleRiaDateResult()
}
