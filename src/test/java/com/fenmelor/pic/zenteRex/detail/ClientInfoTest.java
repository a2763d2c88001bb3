package com.fenmelor.pic.zenteRex.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The client's info screen: shows the client's data ("--" for a zone it lacks) and hides the remarks row of a client without remarks. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop(); }

    private static void idle(int times) throws InterruptedException {
        // Each round sleeps 25 ms real and moves the looper clock 25 ms.
        for (int i = 0; i < times; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS); }
    }

    @Test public void showsTheClientAndHidesEmptyRemarks() throws Exception {
        SplashRoutingTest.logIn();
        // The balance's spaces are expected trimmed on screen. The client has no zone and no
        // remarks.
        Cliente cliente = new Cliente(); cliente.codigo = "101"; cliente.nombre = "Almacen Sur"; cliente.ccte = " 120.50 "; cliente.save();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 40 rounds let home settle before navigating.
        idle(40);
        // Set before navigating, since the assertions expect this client on the screen it opens.
        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        activity.getNavController().navigate(R.id.profilePdvDetailFragment);
        idle(120);

        // The screen sits in a nav host within a nav host: the outer primary fragment, then the
        // inner one.
        View view = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
        assertEquals("Almacen Sur", ((TextView) view.findViewById(R.id.textViewRazonSocialValue)).getText().toString());
        assertEquals("#101", ((TextView) view.findViewById(R.id.textViewCodigoClienteValue)).getText().toString());
        assertEquals("120.50", ((TextView) view.findViewById(R.id.textViewCtaCteMessage)).getText().toString());
        assertEquals("--", ((TextView) view.findViewById(R.id.textViewZonaValue)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.llObservaciones).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.llCuentaCorriente).getVisibility());
    }
}
