/*
 * Checks home's marketplace pages under Robolectric, against a local server whose URL is set as a
 * system property for the class. Each test logs in and runs the first download through
 * ProductivityTest's helper, builds MainActivity and navigates with home's marketplace action. It
 * then takes the daily and monthly chart fragments from the shown fragment's children by the tags
 * f0 and f1. It compares the daily chart's counts with the stored route rows and follows the
 * monthly clients chart down to a client's orders.
 */
package com.fenmelor.masuno.marketplace;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.row;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.texts;
import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.marketplace.chart.MarketplaceChartFragment;
import com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailFragment;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * Home's marketplace action opens the daily page: the day's route chart counts the downloaded route, no marketplace
 * buyer yet; the monthly page's clients chart opens the marketplace clients, and a client opens its orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPlaceTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Drops the static session flag, so a later test class does a fresh first download.
        MyApp.sessionActive = false;
    }

    @Test public void dailyPageShowsTheRouteWithoutMarketplaceBuyers() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // idle(120) makes 120 rounds of a 50 ms sleep plus a main-looper pass, about 6 s of real
        // time for home to settle.
        idle(120);
        // the home card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToMarketPlace());
        idle(60);
        // The navigation must land on the marketplace destination before its pages are read.
        assertEquals(R.id.marketPlaceFragment, activity.getNavController().getCurrentDestination().getId());

        MarketplaceChartFragment daily = (MarketplaceChartFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        int routes = new Select().from(ClientRoute.class).count();
        // Requires at least one route row, so that a chart showing zero could not pass the
        // equality below by chance.
        assertTrue(routes > 0);
        // The daily total must equal the number of stored ClientRoute rows.
        assertEquals(routes + " CLIENTES", daily.binding.textView34.getText().toString());
        // No marketplace buyer yet, so both the count and the percentage read zero.
        assertEquals("0 CLIENTES\n(0%)", daily.binding.textView26.getText().toString());
    }

    @Test public void monthlyClientsChartListsTheMarketplaceClientsAndOpensTheirOrders() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        activity.getNavController().navigate(HomeFragmentDirections.actionToMarketPlace());
        idle(60);
        MarketplaceChartFragment monthly = (MarketplaceChartFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f1");
        monthly.binding.textView03.performClick();
        idle(60);
        // Tapping the clients chart's label must move the navigation to the marketplace clients
        // list.
        assertEquals(R.id.marketPlacePDVsFragment, activity.getNavController().getCurrentDestination().getId());

        // the downloaded marketplace buyers of the month (drinks and food), by name
        RecyclerView clients = ((MarketplaceClientDetailFragment) shown(activity)).binding.recyclerView;
        for (int i = 0; i < 100 && clients.getAdapter().getItemCount() < 2; i++) { // the load runs in the background, and its result is applied 100 ms late
            idle(1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Exactly two marketplace buyers are expected for the month.
        assertEquals(2, clients.getAdapter().getItemCount());
        View client = row(clients, 0);
        // On failure, the message shows every text found in the row.
        assertTrue(texts(client).toString(), texts(client).contains("#10001 - Almacén Don Ramón"));
        client.performClick();
        idle(60);
        // Clicking a client row navigates to that client's orders.
        assertEquals(R.id.marketPlacePedidosFragment, activity.getNavController().getCurrentDestination().getId());
    }
}
