package com.fenmelor.pic.zenteRex.cobranzas

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cobranzas.adapter.CobranzaPagoItem
import com.activeandroid.query.Select
import com.fenmelor.pic.domain.CobranzasRegistrarPagoState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.network.ServerSettings
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Collecting on account: the graph's CobranzasViewModel refuses a receipt whose values don't add up to the amount entered on account. */
@RunWith(RobolectricTestRunner::class)
class CollectPaymentTest {

    companion object {
        private lateinit var server: LocalServer
        /**
         * Port 0 lets the server take a free port. Its base URL is published under
         * ServerSettings.PROPERTY for the class.
         */
        @BeforeClass @JvmStatic fun start() { server = LocalServer.start(0); System.setProperty(ServerSettings.PROPERTY, server.baseUrl()) }
        @AfterClass @JvmStatic fun stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop() }
    }

    private fun viewModel(): CobranzasViewModel {
        // The fragment only receives the injected factory. A fresh ViewModelStore gives each test
        // its own view model.
        val fragment = UpdateFragment()
        MyApp.getInstance().androidInjector().inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.viewModelFactory).get(CobranzasViewModel::class.java).apply {
            empresa = "E1"
            codigoCliente = "C1"
        }
    }

    /**
     * Registers a single cash value, then polls up to 400 rounds of 25 ms. GenerarReciboDone is
     * passed over, and null means no other state came.
     */
    private fun register(model: CobranzasViewModel, numero: Long, cash: Double): CobranzasRegistrarPagoState? {
        val cashItem = CobranzaPagoItem(CobranzaTipoPagoEnum.EFECTIVO, CobranzasCargaEfectivoAdapter(cash), "", "")
        model.startFacturasSync(listOf(cashItem), numero, MyApp.getInstance())
        for (i in 0 until 400) {
            val state = model.registrarPagoResult.value?.peekContent()
            if (state != null && state != CobranzasRegistrarPagoState.GenerarReciboDone) return state
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        return null
    }

    private fun stored(numero: Long): Recibo? =
        Select().from(Recibo::class.java).where("numeroRecibo = ?", numero).executeSingle()

    @Test
    fun onAccountPaymentWhoseValuesDoNotAddUpIsRefused() {
        val model = viewModel()
        // 80 on account against 50 cash below, so the values fall 30 short.
        model.montoCobrado = 80.0

        val state = register(model, 42, 50.0)

        // The refusal must not be blamed on a duplicate receipt number, and nothing is stored
        // under 42.
        assertFalse((state as CobranzasRegistrarPagoState.CobranzasGenerarReciboFailedResult).numeroReciboDuplicado)
        assertNull(stored(42))
    }
}
