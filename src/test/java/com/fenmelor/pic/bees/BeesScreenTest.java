package com.fenmelor.pic.bees;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.assertEquals;

import app.bees.view.BeesFragment2;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's BEES card opens the BEES screen; its first tab (the day) draws the day's invoicing split. */
@RunWith(RobolectricTestRunner.class)
public class BeesScreenTest {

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

    @Test public void beesCardOpensTheDayTabWithItsInvoicing() throws Exception {
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", ""); // stored as the deep link does (the licence stand-in refuses)
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.beesCard.performClick();
        idle(60);
        assertEquals(R.id.beesFragment, activity.getNavController().getCurrentDestination().getId());
        BeesFragment bees = (BeesFragment) shown(activity);
        assertEquals(2, bees.binding.tabLayout.getTabCount());
        BeesFragment2 day = (BeesFragment2) bees.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(activity.getString(R.string.bees_monthly_facturacion_chart_first_dot), day.binding.textLabel16.getText().toString());
    }
}
