/*
 * Backs ShippingSource by handing id lookups, saves and deletes to ShippingDAO; sync skips the DAO
 * and removes every Shipping row through an ActiveAndroid Delete query.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO
import com.activeandroid.query.Delete
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShippingRepository @Inject constructor(
    private val shippingDAO: ShippingDAO
) : ShippingSource {

    override suspend fun getShippingById(id: Long): Shipping {
        return shippingDAO.getShippingById(id)
    }

    override suspend fun saveShipping(shipping: Shipping) {
        shippingDAO.saveShipping(shipping)
    }

    override suspend fun deleteShipping(shipping: Shipping) {
        shippingDAO.deleteShipping(shipping)
    }

    /**
     * Runs as one table-wide delete with no where clause.
     */
    override suspend fun sync() {
        Delete().from(Shipping::class.java).execute<Shipping>()
    }
}
