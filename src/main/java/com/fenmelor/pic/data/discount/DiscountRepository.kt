/*
 * Keeps a local discount table filled from a paged remote service and answers percentage lookups
 * from it. getFromAPI requests pages of fifty through getPinc, saves each returned discount
 * through the helper and follows nextOffset. getDiscountPercent asks the helper for the highest
 * percent stored for a point of sale and article code. sync only clears the table, so getFromAPI
 * must run after it before lookups find data.
 */
package com.fenmelor.pic.data.discount

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Discount
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import app.discount.DiscountDbHelper
import javax.inject.Inject
import javax.inject.Singleton
import pinc.PincPage
import retrofit2.Response

@Singleton
class DiscountRepository @Inject constructor(
    private val axPicService: AxPicServiceDPlus,
    private val discountDao: DiscountDbHelper
) : DiscountDataSource {

    private suspend fun saveDiscount(discount: Discount) {
        discountDao.saveDiscount(discount)
    }

    override fun getDiscountPercent(pdv: String, art: Articulo): Double {
        return discountDao.getMaxDiscountPercent(pdv, art.codigo)
    }

    override suspend fun getFromAPI() {
        try {
            var response: Response<PincPage?>
            var currentOffset: Long = 0
            var discountsFetched: List<Discount>
            // The loop ends when a page holds fewer than fifty: with 120 discounts, pages of 50,
            // 50 and 20 mean three calls; a failed call leaves the list empty and also stops it.
            do {
                discountsFetched = emptyList()
                response = axPicService.getPinc(currentOffset, 50)

                if (response.isSuccessful && response.body() != null) {
                    //Purge table if is the first call
                    if (currentOffset == 0L) discountDao.deleteAll()
                    val pincPage = response.body()
                    currentOffset = pincPage!!.nextOffset()
                    discountsFetched = pincPage.discounts()
                    for (discount in discountsFetched) {
                        saveDiscount(discount)
                    }

                } else {
                    AnalyticsLogger.instance.logDebug(
                        "DiscountRepository",
                        "Discount response was unsuccessful or the response body is null. Response message: ${response.message()}"
                    )
                }

            } while (discountsFetched.size == 50)
        } catch (e: Exception) {
            AnalyticsLogger.instance.logDebug("DiscountRepository", e.message.toString())
        }
    }

    /** Empties the discount table; getFromAPI fills it again. */
    override suspend fun sync() {
        discountDao.deleteAll()
    }

    companion object
}
