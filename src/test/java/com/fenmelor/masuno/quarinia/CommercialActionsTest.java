package com.fenmelor.masuno.quarinia;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.orders.QuariNia;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.Collections;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Commercial actions, opened from home: the first tab lists the stored actions as "id - name". */
@RunWith(RobolectricTestRunner.class)
public class CommercialActionsTest {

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

    @Test
    public void allTabListsTheStoredActions() throws Exception {
        // Saved before the log-in and launch, so the first tab finds it already in the table.
        new QuariNia(7, "Promo", "", Collections.emptyList(), false, Collections.emptyList(), null).save();
        SplashRoutingTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 40 rounds of 100 ms let the splash route to home before the navigation below.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        activity.getNavController().navigate(HomeFragmentDirections.actionToQuariNia()); // home's commercial-actions card
        // Time for the commercial actions screen to load its list from the table.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.commercialActionsFragment, activity.getNavController().getCurrentDestination().getId());
        // The first row shows the action's id and name joined by " - ".
        assertEquals("7 - Promo", ((TextView) activity.findViewById(R.id.txt_action_name)).getText().toString());
    }
}
