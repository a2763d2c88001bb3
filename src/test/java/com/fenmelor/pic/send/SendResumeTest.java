package com.fenmelor.pic.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home's send card opens the send summary, which shows the last sync time and that nothing is pending. */
@RunWith(RobolectricTestRunner.class)
public class SendResumeTest {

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
    public void sendCardShowsTheSummary() throws Exception {
        SplashRoutingTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        run(40);
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());

        activity.findViewById(R.id.bottom_card2).performClick();
        TextView lastSync = null;
        for (int i = 0; i < 100 && (lastSync == null || !lastSync.getText().toString().endsWith("Hs.")); i++) {
            run(1);
            lastSync = activity.findViewById(R.id.textViewLastSyncValue);
        }
        assertEquals(R.id.SendResumeFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(lastSync.getText().toString().matches("(\\d\\d:\\d\\d|--:--) Hs\\."));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoPendingData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewPending).getVisibility());
    }

    private static void run(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
