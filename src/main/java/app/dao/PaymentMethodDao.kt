/*
 * Turns each code/description catalog item into a FormaDePago payment-method row, saving the rows
 * one by one without a transaction.
 */
package app.dao

import com.fenmelor.pic.model.FormaDePago
import catalog.CodeDescriptionItem

class PaymentMethodDao {
    fun insertPaymentMethods(paymentMethods: List<CodeDescriptionItem>) {
        for (method in paymentMethods) {
            val paymentMethod = FormaDePago()
            paymentMethod.codigo = method.code
            paymentMethod.descripcion = method.description
            paymentMethod.save()
        }
    }
}
