/*
 * Fetches the payment methods and no-purchase reasons in one call and inserts both inside a single
 * transaction. Either both lists are saved or neither is. Exceptions are logged instead of
 * rethrown, and the finally block closes any transaction still open.
 */
package com.fenmelor.pic.data.repositories

import app.dao.NoPurchaseReasonDao
import app.dao.PaymentMethodDao
import app.repository.Initializable
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentMethodsRepository @Inject constructor(
        private val axPicServiceDPlus: AxPicServiceDPlus,
        private val formaDePagoDAO: PaymentMethodDao,
        private val motivoDeNoCompraDAO: NoPurchaseReasonDao) : Initializable {

    override suspend fun initialize() {
        try {
            val response = axPicServiceDPlus.getPaymentMethodCodes()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Close any transaction left open before starting a new one
                if (ActiveAndroid.inTransaction()) {
                    ActiveAndroid.endTransaction()
                }
                ActiveAndroid.beginTransaction()
                formaDePagoDAO.insertPaymentMethods(body.paymentMethods)
                motivoDeNoCompraDAO.insertNoPurchaseReasons(body.noPurchaseReasons)
                ActiveAndroid.setTransactionSuccessful()
            }
        } catch (ex: Exception) {
            AnalyticsLogger.logDebug("PAYMENT_METHODS_REPO", ex.message.toString())
        } finally {
            // A failure before beginTransaction leaves nothing to close. A failure during
            // insertion ends the transaction unmarked, which rolls back both lists.
            if (ActiveAndroid.inTransaction()) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    companion object
}
