package com.fenmelor.pic.gestionventas.cobranzas;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.gestionventas.GestionVentasSelectorFragmentDirections;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Vendedor;
import com.fenmelor.pic.model.cobranzas.Recibo;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.Date;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The collections report the nav graph opens (sales management): the seller's receipts totalled on its first tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsReportTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /**
     * About 2 s: 40 rounds of 50 ms, running the main looper each time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void recibo(long id, String vendedor, double aCuenta) {
        // Id-derived values keep each receipt distinct, and the amount fills both amount
        // positions.
        new Recibo(id, new Date(), "E1", "S1", "C1", id, aCuenta, vendedor, null, null, "g" + id, aCuenta, null, false, true).save();
    }

    @Test
    public void reportOpensWithTheSellersTotals() throws Exception {
        SplashRoutingTest.logIn();
        Vendedor seller = new Vendedor(); // the seller the first download stores
        seller.codigo = "V01";
        // The report filters receipts by this seller's code.
        MyApp.getInstance().prefsRepository.setVendedor(seller);
        recibo(1, "V01", 250.5);
        recibo(2, "V02", 100); // another seller's receipt is left out
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        // as the sales-management menu opens it: no client, no company
        activity.getNavController().navigate(R.id.cobranzasReportesFragment,
                GestionVentasSelectorFragmentDirections.actionToCobranzasReportesFragment(null, null).getArguments());
        idle();

        assertEquals(R.id.cobranzasReportesFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("$0,00", ((TextView) activity.findViewById(R.id.textViewTotalCobranza)).getText().toString());
        // Only V01's 250.5 is counted; with V02's receipt the total would be 350.5.
        assertEquals("$250,50", ((TextView) activity.findViewById(R.id.textViewACuentaTotal)).getText().toString());
    }
}
