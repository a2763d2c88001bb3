package com.fenmelor.pic.gestionventas;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.gestionventas.listapedidos.ui.OrdersListTest;
import com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.views.AvanceObjetivos;
import com.fenmelor.pic.views.AvanceSemanal;
import java.net.URL;
import java.util.Scanner;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's sales-management card opens the menu; its entries open the business progress, the collection reports, the
 * day's total sales, the objectives and the seller's progress page.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesManagementMenuTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /**
     * The session flag is static, so it is reset for the test classes that follow.
     */
    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** The finished download marks the process's session active (a static); each test downloads anew. */
    @Before public void noSession() {
        MyApp.sessionActive = false;
    }

    /**
     * Navigates by the card's action, so the test doesn't depend on the card being enabled.
     */
    private static GestionVentasSelectorFragment menu(MainActivity activity) throws Exception {
        // the sales-management card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToGestionVentasSelector());
        idle(60);
        return (GestionVentasSelectorFragment) shown(activity);
    }

    /**
     * Pops back and returns the menu as now shown; the caller uses its binding, not the one it
     * clicked, whose view may be gone after navigation.
     */
    private static GestionVentasSelectorFragment open(MainActivity activity, View entry, int destination) throws Exception {
        entry.performClick();
        idle(60);
        assertEquals(destination, activity.getNavController().getCurrentDestination().getId());
        activity.getNavController().popBackStack();
        idle(30);
        return (GestionVentasSelectorFragment) shown(activity);
    }

    @Test public void menuEntriesOpenTheirScreens() throws Exception {
        logInAndDownload();
        // Saved before the activity starts, so total sales reads it.
        Pedido saved = OrdersListTest.saveOrder();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        GestionVentasSelectorFragment menu = menu(activity);
        // The downloaded settings show "Mi negocio" and the collections module; total sales is always there.
        assertEquals(View.VISIBLE, menu.binding.buttonToday.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.buttonCustom.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.buttonOther.getVisibility());

        menu = open(activity, menu.binding.buttonToday, R.id.gestionVentasAvanceMiNegocioFragment);
        menu = open(activity, menu.binding.buttonCustom, R.id.cobranzasReportesFragment);

        // Total sales: the day's totals and the saved order's client counted as visited, with one purchase
        menu.binding.buttonOther.performClick();
        idle(100);
        assertEquals(R.id.gestionVentasTotalVentasFragment, activity.getNavController().getCurrentDestination().getId());
        GestionVentasTotalVentasFragment total = (GestionVentasTotalVentasFragment) shown(activity);
        // The title ends with the saved order's total, formatted as the screen formats currency.
        assertTrue(total.titleComprasText.getText().toString().endsWith("TOTAL: " + NumberUtils.formatCurrency(saved.total)));
        assertEquals("Visitados 1", total.pieChart.getData().getDataSet().getEntries().get(0).getLabel());
        assertEquals(1f, total.barChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0); // "Compra"

        // A day filter tapped reloads the surveyed/unsurveyed lists: each client is shown once, not appended again
        int surveyed = total.censadosList.getAdapter().getCount(), unsurveyed = total.sinCensarList.getAdapter().getCount();
        // At least one client, so an unchanged count means something.
        assertTrue(surveyed + unsurveyed > 0);
        total.todayButton.performClick();
        idle(100);
        assertEquals(surveyed, total.censadosList.getAdapter().getCount());
        assertEquals(unsurveyed, total.sinCensarList.getAdapter().getCount());
    }

    /**
     * The objectives and progress entries (shown where the build's optional features are on; FeatureFlags.isEnabled()
     * is off in this build, so their buttons stay hidden and the test presses them as the menu wires them): the
     * objectives list the seller's downloaded objectives; the progress page is the server's progress command for the
     * seller, which lists the same objectives.
     */
    @Test public void objectivesAndProgressShowTheDownloadedObjectives() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        GestionVentasSelectorFragment menu = menu(activity);

        menu.binding.buttonCheck.performClick();
        // Robolectric records the started intent without launching it; this pops it and the
        // activity is built from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvanceObjetivos.class.getName(), started.getComponent().getClassName());
        AvanceObjetivos objectives = Robolectric.buildActivity(AvanceObjetivos.class, started).setup().get();
        // The rows sit in the first child of the content view's first child.
        ViewGroup rows = (ViewGroup) ((ViewGroup) objectives.findViewById(android.R.id.content)).getChildAt(0);
        rows = (ViewGroup) rows.getChildAt(0);
        assertEquals(2, rows.getChildCount()); // V01's two objectives, not V02's
        String first = ((TextView) rows.getChildAt(0)).getText().toString();
        // 152 of 400 is 38 %.
        assertTrue(first, first.startsWith("Volumen gaseosas (bultos)\n" + NumberUtils.formatDecimal2(152) + " / "
                + NumberUtils.formatDecimal2(400) + " (38 %)"));

        menu.binding.buttonMonth.performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AvanceSemanal.class.getName(), started.getComponent().getClassName());
        AvanceSemanal progress = Robolectric.buildActivity(AvanceSemanal.class, started).setup().get();
        WebView web = (WebView) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loads from the local server's progress command for seller V01.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("B_Avance&Vend=V01&fin=0"));
        // The "\\A" delimiter makes the whole response one token.
        String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("Volumen gaseosas (bultos)") && page.contains("Cobertura de clientes"));
    }
}
