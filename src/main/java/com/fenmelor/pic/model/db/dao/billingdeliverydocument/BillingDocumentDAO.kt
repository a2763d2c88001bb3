/*
 * Routes billing document persistence: saves and deletes go to the document's own save and delete,
 * and lookups go to a BillingDocumentQueries object.
 */
package com.fenmelor.pic.model.db.dao.billingdeliverydocument

import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentQueries
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument

class BillingDocumentDAO {

    suspend fun saveBillingDocument(document: BillingDocument) {
        document.save()
    }

    suspend fun getAllBillingDocument() =
        getBillingDocumentQueries().getAllBillingDocument()

    suspend fun getBillingDocumentById(id: Long) =
        getBillingDocumentQueries().getBillingDocumentById(id)

    suspend fun deleteBillingDocument(document: BillingDocument) {
        document.delete()
    }

    /**
     * A new query object is built on every call, so the DAO holds no state of its own.
     */
    suspend fun getBillingDocumentQueries() = BillingDocumentQueries()
}
