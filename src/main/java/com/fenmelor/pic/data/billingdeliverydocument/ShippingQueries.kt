/*
 * Builds ModelQuery lookups over stored Shipping rows: every row, or the single one whose
 * shippingId column equals the given id.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.util.ModelQuery

class ShippingQueries: ModelQuery<Shipping>() {
    suspend fun getAllShipping(): List<Shipping> = execute()
    suspend fun getShippingById(id: Long) = where("shippingId = ?", id).executeSingle<Shipping>()
}
