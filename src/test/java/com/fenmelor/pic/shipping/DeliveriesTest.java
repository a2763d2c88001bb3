package com.fenmelor.pic.shipping;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static com.fenmelor.pic.billingdocument.BillingDocumentsTest.settle;
import static com.fenmelor.pic.billingdocument.BillingDocumentsTest.tap;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.row;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.texts;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.*;
import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client's deliveries (its profile's deliveries card): the days, a day's shippings, and a shipping's lines. */
@RunWith(RobolectricTestRunner.class)
public class DeliveriesTest {
    /**
     * Port 0 lets the OS pick a free port, so classes running in one JVM don't clash.
     */
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        // Published before any test builds its network settings, so every request of the class
        // reaches this server.
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Cleared so a later test class in the same JVM doesn't start with this class's session
        // still active.
        MyApp.sessionActive = false;
    }

    @Test public void deliveryDaysListTheDownloadedShippingAndOpenItsLines() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT); // its Pedidos 360 order was delivered
        profileView(activity).findViewById(R.id.cardViewDeliveries).performClick();
        settle();
        // Checking the destination first makes a wrong screen fail here as an assertion, not as a
        // ClassCastException on the cast below.
        assertEquals(R.id.historicalShippingDateListFragment, activity.getNavController().getCurrentDestination().getId());

        RecyclerView days = ((HistoricalShippingDateListFragment) shown(activity)).binding.dateList;
        assertEquals(1, days.getAdapter().getItemCount());
        View day = row(days, 0);
        // The row's texts are the message, so a failure shows what the row actually rendered.
        assertTrue(texts(day).toString(), texts(day).containsAll(java.util.List.of("29/04/2025", "$26862")));
        tap(day);
        settle();
        assertEquals(R.id.historicalShippingListFragment, activity.getNavController().getCurrentDestination().getId());

        RecyclerView shippings = ((HistoricalShippingListFragment) shown(activity)).binding.recyclerView;
        assertEquals(1, shippings.getAdapter().getItemCount());
        View shipping = row(shippings, 0);
        assertTrue(texts(shipping).toString(), texts(shipping).contains("#5501"));
        tap(shipping);
        settle();
        assertEquals(R.id.shippingItemListFragment, activity.getNavController().getCurrentDestination().getId());

        ShippingItemListFragment items = (ShippingItemListFragment) shown(activity);
        // The items screen's total equals the day's $26862, since the day holds this one shipping.
        assertEquals("$26862", items.binding.textTenth.getText().toString());
        java.util.List<String> line = texts(row(items.binding.recyclerList, 0));
        assertTrue(line.toString(), line.containsAll(java.util.List.of("#2001", "Gaseosa cola 2.25 L", "12")));
    }
}
