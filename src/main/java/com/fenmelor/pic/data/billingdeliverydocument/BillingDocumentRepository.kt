/*
 * Backs BillingDocumentSource by handing saves, id lookups and deletes to BillingDocumentDAO,
 * while sync skips the DAO and empties the table through ActiveAndroid directly.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO
import com.activeandroid.query.Delete
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingDocumentRepository @Inject constructor(
    private val billingDocumentDAO: BillingDocumentDAO
): BillingDocumentSource {

    override suspend fun saveBillingDocument(document: BillingDocument) {
        billingDocumentDAO.saveBillingDocument(document)
    }

    override suspend fun getBillingDocumentById(id: Long): BillingDocument {
        return billingDocumentDAO.getBillingDocumentById(id)
    }

    override suspend fun deleteBillingDocument(document: BillingDocument) {
        billingDocumentDAO.deleteBillingDocument(document)
    }

    /**
     * Sync deletes every stored BillingDocument row in one Delete query with no where clause and
     * loads nothing back.
     */
    override suspend fun sync() {
        Delete().from(BillingDocument::class.java).execute<BillingDocument>()
    }
}
