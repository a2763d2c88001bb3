package com.fenmelor.pic.dorvetia;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Client scouting opened from home's scouting card: its list page shows the scouted clients. */
@RunWith(RobolectricTestRunner.class)
public class ClientScoutingScreenTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 takes any free port, and the property points the app's server settings at it.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /**
     * Cleared so later test classes don't reach a stopped server.
     */
    @AfterClass public static void stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop(); }

    private static void idleUntil(MainActivity activity, int destination) throws InterruptedException {
        // Always runs 40 rounds (about 2 s of sleeps), so work started after arriving settles.
        // After that it goes on only while the destination differs, up to 200 rounds. On timeout
        // it returns quietly and the caller's assertion fails.
        for (int i = 0; i < 40 || (i < 200 && activity.getNavController().getCurrentDestination().getId() != destination); i++) {
            Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test public void homeCardOpensTheScoutedClientsList() throws Exception {
        SplashRoutingTest.logIn();
        new Setting("Axia2.ModuloQuavolin", "1").save(); // scouting without orders
        new DorveTiaEntity("C1", "Uno", "Calle 1", "20111111112", -34.6, -58.4, new Date()).save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idleUntil(activity, R.id.homeFragment);
        HomeNewFragment home = (HomeNewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.mainNavigationFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        home.binding.quavolinCard.performClick();
        idleUntil(activity, R.id.dorveTiaFragment);
        assertEquals(R.id.dorveTiaFragment, activity.getNavController().getCurrentDestination().getId());
        // The one saved scouted client is counted.
        assertEquals("(1)", ((TextView) activity.findViewById(R.id.textViewListItemsCount)).getText().toString());
        View list = activity.findViewById(R.id.rvQuavolinClientes); // laid out at a phone's size: the page gives it no height here
        // Exact 1080 by 1920 specs give the list a size, so it lays out and binds its rows.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Uno", ((TextView) list.findViewById(R.id.textViewName)).getText().toString());
    }
}
