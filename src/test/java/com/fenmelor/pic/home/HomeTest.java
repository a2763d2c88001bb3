package com.fenmelor.pic.home;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.reports.AppPreferences;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.webviewform.WebViewFormActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import webform.WebViewFormFragment;

/** Home after log-in and the first download: its cards, the toolbar's sync button and the orders card. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app is pointed at the local server through this property; it is cleared again once
        // the class ends.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property goes before the server stops, so no later class reaches a stopped server.
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /** The finished download marks the process's session active (a static); each test downloads again. */
    @Before
    public void clearSession() {
        MyApp.sessionActive = false;
    }

    /**
     * Logs in with a full download, opens MainActivity and checks that the start routing ended on
     * home.
     */
    private static MainActivity home() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(60);
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void homeShowsTheDownloadedPointsOfSale() throws Exception {
        MainActivity activity = home();
        // The points-of-sale card: none visited today, out of the downloaded clients.
        assertEquals("0", ((TextView) activity.findViewById(R.id.txt_current_visits)).getText().toString());
        assertEquals(String.valueOf(new Select().from(Cliente.class).count()),
                ((TextView) activity.findViewById(R.id.txt_objetive_visits)).getText().toString());
    }

    @Test
    public void toolbarSyncConfirmedRunsTheUpdateAndReturnsHome() throws Exception {
        MainActivity activity = home();
        List<Integer> visited = new ArrayList<>();
        // The update screens pass quickly, and the current destination only shows the last one, so
        // every destination reached is recorded.
        activity.getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> visited.add(destination.getId()));

        activity.btnSincro.performClick();
        idle(20);
        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // "continue" with the update
        // Up to 600 rounds: 600 × 50 ms is about 30 s of real time and 600 × 100 ms is 60 s of
        // looper time, well past the 3 s success wait.
        for (int i = 0; i < 600 && !(visited.contains(R.id.updateSuccessfulFragment)
                && activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // home opens the update after 100 ms; success waits 3 s
        }
        // The recorded path is the failure message, so a stop on the wrong screen shows where it
        // went.
        assertTrue(visited.toString(), visited.contains(R.id.updateFragment));
        assertTrue(visited.toString(), visited.contains(R.id.updateSuccessfulFragment));
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void ordersCardWithNoDayChosenListsTodaysOrders() throws Exception {
        logInAndDownload();
        // The log-in turns the order-list screen on for distributor sellers only; without it the card lists the day's orders.
        new AppPreferences(MyApp.getInstance()).setOrderEnabled(false);
        // The activity is built only after the preference is set, so home reads the day-list
        // setting.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(60);
        // The order is saved once home is up and is dated now, so it falls on today's list.
        Pedido order = new Pedido();
        order.codigo = "P-HOY";
        order.clienteCodigo = "10002";
        order.fechaPedido = new Date();
        order.visibility = order.sendable = true;
        order.save();

        ((HomeNewFragment) shown(activity)).binding.generalCard4.performClick();
        Intent started = null;
        // At most 100 rounds, each moving the looper 100 ms on (10 s in all); the loop ends at the
        // first started activity.
        for (int i = 0; i < 100 && (started = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list opens 100 ms after it is built
        }
        assertEquals(WebViewFormActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lista Pedidos", started.getStringExtra("reporte"));
        // A count of 1 means the download adds no order dated today; only the one saved above is
        // counted. On failure the whole HTML is shown.
        assertTrue(WebViewFormFragment.sharedDetailHtml, WebViewFormFragment.sharedDetailHtml.contains("Total Pedidos: 1<br>"));
    }
}
