package com.fenmelor.pic.zenteRex.cobranzas

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cobranzas.adapter.CobranzaPagoItem
import com.activeandroid.query.Select
import com.fenmelor.pic.domain.CobranzasReciboState2
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.network.ServerSettings
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasACobrarAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Collecting: the graph's CobranzasViewModel registers a cash payment against a client's invoice as a receipt. */
@RunWith(RobolectricTestRunner::class)
class CollectPaymentTest {

    companion object {
        private lateinit var server: LocalServer
        @BeforeClass @JvmStatic fun start() { server = LocalServer.start(0); System.setProperty(ServerSettings.PROPERTY, server.baseUrl()) }
        @AfterClass @JvmStatic fun stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop() }
    }

    private fun viewModel(): CobranzasViewModel {
        val fragment = UpdateFragment()
        MyApp.getInstance().androidInjector().inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.viewModelFactory).get(CobranzasViewModel::class.java).apply {
            empresa = "E1"
            codigoCliente = "C1"
        }
    }

    private fun register(model: CobranzasViewModel, numero: Long, cash: Double): CobranzasReciboState2? {
        val cashItem = CobranzaPagoItem(CobranzaTipoPagoEnum.EFECTIVO, CobranzasCargaEfectivoAdapter(cash), "", "")
        model.startFacturasSync(listOf(cashItem), numero, MyApp.getInstance())
        for (i in 0 until 400) {
            val state = model.registrarPagoResult.value?.peekContent()
            if (state != null && state != CobranzasReciboState2.GenerarReciboDone) return state
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        return null
    }

    private fun stored(numero: Long): Recibo? =
        Select().from(Recibo::class.java).where("numeroRecibo = ?", numero).executeSingle()

    @Test
    fun cashPaymentOnAnInvoiceIsStoredAsAReceipt() {
        Gson().fromJson("{FacturaId:7,ComprobanteCodigo:'FA',ComprobanteNumero:'0001',ClienteId:'C1',Empresa:'E1',PendientePago:150,Total:150}",
            Factura::class.java).save()
        val model = viewModel()
        model.facturasACobrar.add(CobranzasFacturasACobrarAdapter("0001", 100.0, "FA", 150.0, 150.0))
        model.montoCobrado = 100.0
        assertEquals(1L, runBlocking { model.getNumReciboDisponible() })

        assertTrue(register(model, 41, 100.0) is CobranzasReciboState2.CobranzasGenerarReciboResult)
        assertEquals(42L, runBlocking { model.getNumReciboDisponible() })

        val recibo = stored(41)!!
        assertEquals(100.0, recibo.aCuenta, 1e-9)
        assertTrue(recibo.isReadyToSend)
        assertFalse(recibo.isSent)
        assertEquals(100.0, ReciboHelpers.mapComprobantesFromRecibos(listOf(recibo))["0001"]!!.cobrado, 1e-9)
    }

    @Test
    fun onAccountPaymentWhoseValuesDoNotAddUpIsRefused() {
        val model = viewModel()
        model.montoCobrado = 80.0

        val state = register(model, 42, 50.0)

        assertFalse((state as CobranzasReciboState2.CobranzasGenerarReciboFailedResult).numeroReciboDuplicado)
        assertNull(stored(42))
    }
}
