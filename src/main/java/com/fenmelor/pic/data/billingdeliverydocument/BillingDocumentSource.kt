/*
 * Declares how billing documents are saved, read by id and deleted, and also requires sync from
 * Syncable.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import app.repository.Syncable
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument

interface BillingDocumentSource : Syncable {
    suspend fun saveBillingDocument(document: BillingDocument)

    /**
     * Declared non-null, unlike the bees client lookup.
     */
    suspend fun getBillingDocumentById(id: Long): BillingDocument

    suspend fun deleteBillingDocument(document: BillingDocument)
}
