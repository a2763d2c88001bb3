package com.fenmelor.pic.gestionventas;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.*;

import android.view.View;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.gestionventas.listapedidos.ui.OrdersListTest;
import com.fenmelor.pic.gestionventastotalventas.GestionVentasTotalVentasFragment;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.NumberUtils;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's sales-management card opens the menu; its entries open the business progress, the collection reports and the day's total sales. */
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

    @Test public void menuEntriesOpenTheirScreens() throws Exception {
        logInAndDownload();
        Pedido saved = OrdersListTest.saveOrder();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        // the sales-management card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToGestionVentasSelector());
        idle(60);
        GestionVentasSelectorFragment menu = (GestionVentasSelectorFragment) shown(activity);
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
        assertTrue(total.titleComprasText.getText().toString().endsWith("TOTAL: " + NumberUtils.formatCurrency(saved.total)));
        assertEquals("Visitados 1", total.pieChart.getData().getDataSet().getEntries().get(0).getLabel());
        assertEquals(1f, total.barChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0); // "Compra"
    }
}
