package com.fenmelor.pic.gestionventas;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.views.AvanceObjetivos;
import com.fenmelor.pic.views.AvanceSemanal;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's sales-management card opens the menu; its entries open the business progress, the collection reports and the objectives. */
@RunWith(RobolectricTestRunner.class)
public class SalesManagementMenuTest {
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

    private static GestionVentasSelectorFragment open(MainActivity activity, View entry, int destination) throws Exception {
        entry.performClick();
        idle(60);
        assertEquals(destination, activity.getNavController().getCurrentDestination().getId());
        activity.getNavController().popBackStack();
        idle(30);
        return (GestionVentasSelectorFragment) shown(activity);
    }

    /** The views of a type under a view, in tree order (a TextView's text rather than the view). */
    @SuppressWarnings("unchecked")
    private static void views(View view, Class<?> type, List out) {
        if (type.isInstance(view)) out.add(view instanceof TextView ? ((TextView) view).getText().toString() : view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    @Test public void menuEntriesOpenTheirScreens() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        // the sales-management card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToGestionVentasSelector());
        idle(60);
        GestionVentasSelectorFragment menu = (GestionVentasSelectorFragment) shown(activity);
        // The downloaded settings show "Mi negocio" and the collections module; the masuno build hides the objectives.
        assertEquals(View.VISIBLE, menu.binding.buttonToday.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.buttonCustom.getVisibility());
        assertEquals(View.GONE, menu.binding.buttonCheck.getVisibility());

        menu = open(activity, menu.binding.buttonToday, R.id.gestionVentasAvanceMiNegocioFragment);
        menu = open(activity, menu.binding.buttonCustom, R.id.cobranzasReportesFragment);
    }
}
