/*
 * Declares how shippings are read by id, saved and deleted, with sync from Syncable.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import app.repository.Syncable
import com.fenmelor.pic.model.billingdeliverydocument.Shipping

interface ShippingSource : Syncable {
    suspend fun getShippingById(id: Long): Shipping
    suspend fun saveShipping(shipping: Shipping)

    suspend fun deleteShipping(shipping: Shipping)

}
