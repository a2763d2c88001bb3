package com.fenmelor.pic.util

import app.billing.ReceiptVoucher
import com.fenmelor.pic.model.cobranzas.Recibo
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the collection screens take off an invoice: the amounts paid on it across all receipts. */
class CollectedInvoicesTest {

    /**
     * Only id and aCuenta vary; the id is also passed as the receipt's sixth argument.
     */
    private fun recibo(id: Long, aCuenta: Double, vararg vouchers: ReceiptVoucher) = Recibo(
        id, null, "E1", "S1", "C1", id, aCuenta, "V01", vouchers.toList(), null, "", 0.0, null, false, false)

    @Test
    fun paymentsOnOneInvoiceAddUpAcrossReceipts() {
        val recibos = listOf(
            recibo(1, 0.0, ReceiptVoucher(1, "FA", "0001", 100.0), ReceiptVoucher(2, "FA", "0002", 30.0)),
            recibo(2, 25.0, ReceiptVoucher(1, "FA", "0001", 50.0)))
        // Keyed by voucher number, with amounts summed across receipts: "0001" is 100 + 50 = 150.
        val cobrado = ReciboHelpers.mapComprobantesFromRecibos(recibos)
        assertEquals(150.0, cobrado["0001"]!!.cobrado, 1e-9)
        // The first receipt that lists the invoice (1) is kept, not the last.
        assertEquals(1L, cobrado["0001"]!!.reciboId)
        assertEquals(30.0, cobrado["0002"]!!.cobrado, 1e-9)
        // Sums aCuenta over the receipts: 0 + 25 = 25.
        assertEquals(25.0, ReciboHelpers.totalACuenta(recibos), 1e-9)
    }
}
