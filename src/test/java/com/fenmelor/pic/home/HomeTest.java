package com.fenmelor.pic.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.masuno.R;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.update.UpdateFragment;
import com.fenmelor.pic.update.UpdateViewModel;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** After log-in and the first download, home shows its cards with the downloaded points of sale. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void homeShowsTheDownloadedPointsOfSale() throws Exception {
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", ""); // stored as the deep link does (the licence stand-in refuses)
        UpdateFragment fragment = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        UpdateViewModel update = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(UpdateViewModel.class);
        update.startUpdate(false, null, false);
        for (int i = 0; i < 3600 && update.getFinished().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        // The points-of-sale card: none visited today, out of the downloaded clients.
        assertEquals("0", ((TextView) activity.findViewById(R.id.txt_current_visits)).getText().toString());
        assertEquals(String.valueOf(new Select().from(Cliente.class).count()),
                ((TextView) activity.findViewById(R.id.txt_objetive_visits)).getText().toString());
    }
}
