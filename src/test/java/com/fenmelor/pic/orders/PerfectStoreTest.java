package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.orders.TakeOrderTest.CLIENT;
import static com.fenmelor.pic.orders.TakeOrderTest.await;
import static org.junit.Assert.assertEquals;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import localserver.LocalServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the Perfect Store census (the licence's PSTR field), the profile's new order shows the client's census first. */
@RunWith(RobolectricTestRunner.class)
public class PerfectStoreTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the server pick a free port. baseUrl carries the chosen one into the
        // property the app's server settings read.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The log-in downloads everything (a finished download, in an earlier test class too, marks the session active). */
    @Before public void endSession() { MyApp.sessionActive = false; }

    /**
     * Cleared after every test because Glide's tag flag is static and the next test's app sets the
     * tag id again.
     */
    @After public void resetGlideTag() throws Exception { TakeOrderTest.glideTagUnused(); }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Left false so the next test class logs in and downloads anew.
        MyApp.sessionActive = false;
    }

    @Test public void theCensusLeadsToItsOrder() throws Exception {
        ProductivityTest.logInAndDownload();
        MyApp.getInstance().prefsRepository.setFlagPstr(true); // the licensed module, set behind the licence check
        MainActivity activity = ProfilePdvScreenTest.launchProfile(CLIENT);
        TakeOrderTest.watch(activity);
        ProfilePdvScreenTest.profileView(activity).findViewById(R.id.imageButtonNuevoPedido).performClick();
        // The census fragment is shown before its data arrives, so the wait also needs the seventh
        // text to be filled.
        await(() -> shown(activity) instanceof PerfectStoreFragment
                && ((PerfectStoreFragment) shown(activity)).binding.textSeventh.length() > 0);
        PerfectStoreFragment census = (PerfectStoreFragment) shown(activity);
        assertEquals("(Tienda perfecta)", census.binding.textThird.getText().toString());
        assertEquals("Exhibidor de frío completo", census.binding.textSeventh.getText().toString());

        census.binding.buttonFirst.performClick(); // "Pedido"
        await(() -> shown(activity) instanceof OrderItemListFragment && ((OrderItemListFragment) shown(activity)).pedido != null);
        // Lets the list's delayed posts run before the add-item screen is opened from it.
        TakeOrderTest.idle(20);
        TakeOrderTest.typedOrder(activity, "2003", "1");
        Pedido order = TakeOrderTest.onlyOrder();
        // The census's order button leads to an operation of type 1, and only the typed line is
        // stored.
        assertEquals(1, order.tipoOperacion);
        assertEquals("{2003=1}", TakeOrderTest.lines(order).toString());
    }
}
