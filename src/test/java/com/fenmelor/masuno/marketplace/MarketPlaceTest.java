package com.fenmelor.masuno.marketplace;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.marketplace.chart.MarketplaceChartFragment;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.update.*;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** Home's marketplace action opens the daily page: the day's route chart counts the downloaded route, no marketplace buyer yet. */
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
        MyApp.sessionActive = false;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test public void dailyPageShowsTheRouteWithoutMarketplaceBuyers() throws Exception {
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", ""); // stored as the deep link does (the licence stand-in refuses)
        UpdateFragment update = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(update);
        UpdateViewModel download = new ViewModelProvider(new ViewModelStore(), update.viewModelFactory).get(UpdateViewModel.class);
        download.startUpdate(false, null, false);
        for (int i = 0; i < 3600 && download.getFinished().getValue() == null; i++) idle(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        // the home card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToMarketPlace());
        idle(60);
        assertEquals(R.id.marketPlaceFragment, activity.getNavController().getCurrentDestination().getId());

        MarketplaceChartFragment daily = (MarketplaceChartFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        int routes = new Select().from(ClientRoute.class).count();
        assertTrue(routes > 0);
        assertEquals(routes + " CLIENTES", daily.binding.textView34.getText().toString());
        assertEquals("0 CLIENTES\n(0%)", daily.binding.textView26.getText().toString());
    }
}
