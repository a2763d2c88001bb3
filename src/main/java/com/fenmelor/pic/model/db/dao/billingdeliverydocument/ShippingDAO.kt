/*
 * Routes shipping persistence: saves and deletes go to the shipping's own save and delete, and
 * lookups for all rows or by id go to a new ShippingQueries built per call.
 */
package com.fenmelor.pic.model.db.dao.billingdeliverydocument

import com.fenmelor.pic.data.billingdeliverydocument.ShippingQueries
import com.fenmelor.pic.model.billingdeliverydocument.Shipping

class ShippingDAO {

    suspend fun saveShipping(shipping: Shipping) {
        shipping.save()
    }

    suspend fun getAllShipping() =
        getShippingQueries().getAllShipping()

    suspend fun getShippingById(id: Long) =
        getShippingQueries().getShippingById(id)

    suspend fun deleteShipping(shipping: Shipping) {
        shipping.delete()
    }

    suspend fun getShippingQueries() = ShippingQueries()
}
