/*
 * Builds ModelQuery lookups over stored BillingDocument rows: every row, or the single one whose
 * billingDocumentId column equals the id.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.util.ModelQuery

class BillingDocumentQueries: ModelQuery<BillingDocument>() {
    suspend fun getAllBillingDocument(): List<BillingDocument> = execute()
    suspend fun getBillingDocumentById(id: Long) =
        where("billingDocumentId = ?", id).executeSingle<BillingDocument>()
}
