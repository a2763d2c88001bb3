package com.fenmelor.pic.bees;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.row;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.bees.view.BeesPageFragment;
import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.bees.detail.BeesClientDetailFragment;
import com.fenmelor.pic.bees.pedidos.BeesPedidosFragment;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClientRoute;
import com.fenmelor.pic.model.MyApp;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home's BEES card opens the BEES screen; its first tab (the day) draws the day's invoicing split, and its route
 * section opens the day's points of sale, whose clients open their BEES orders.
 */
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
        BeesPageFragment day = (BeesPageFragment) bees.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(activity.getString(R.string.bees_monthly_facturacion_chart_first_dot), day.binding.textLabel16.getText().toString());
    }

    /**
     * No client bought through BEES yet, so the list of the day's BEES buyers shows the code's own empty message; the
     * not-visited filter lists the downloaded clients, and a client without BEES orders shows the orders' empty card.
     */
    @Test public void routeSectionOpensTheDaysPointsOfSaleAndAClientsOrders() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.beesCard.performClick();
        idle(60);
        BeesPageFragment day = (BeesPageFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        day.binding.textLabel1.performClick();
        idle(60);
        assertEquals(R.id.beesPDVsFragment, activity.getNavController().getCurrentDestination().getId());

        BeesClientDetailFragment pdvs = (BeesClientDetailFragment) shown(activity);
        for (int i = 0; i < 600 && pdvs.binding.labelEnd.length() == 0; i++) { // the day's clients load in the background
            idle(1);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // and are shown 100 ms after their result
        }
        assertEquals(View.VISIBLE, pdvs.binding.cardView.getVisibility());
        assertEquals(activity.getString(R.string.bees_details_no_pdvs_client_route), pdvs.binding.labelEnd.getText().toString());
        pdvs.binding.buttonSixth.performClick();
        idle(10);
        RecyclerView clients = pdvs.binding.recyclerList;
        assertEquals(new Select().from(ClientRoute.class).count(), clients.getAdapter().getItemCount()); // the day's route
        java.util.List<String> onRoute = new java.util.ArrayList<>();
        for (ClientRoute route : new Select().from(ClientRoute.class).<ClientRoute>execute()) {
            Cliente c = new Select().from(Cliente.class).where("codigo = ?", String.valueOf(route.getClient())).executeSingle();
            onRoute.add("#" + c.codigo + " - " + c.nombre);
        }
        View client = row(clients, 0);
        assertTrue(texts(client) + " of " + onRoute, onRoute.contains(texts(client).get(0)));
        client.performClick();
        idle(60);
        assertEquals(R.id.beesPedidosFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, ((BeesPedidosFragment) shown(activity)).binding.cardView.getVisibility());
    }

    /**
     * The screen is recreated (a rotation) while the day's points of sale are still loading: the retained screen still
     * gets the result, hides the loading and lists the day's route under the not-visited filter.
     */
    @Test public void routeSectionRecreatedWhileLoadingStillShowsTheDaysPointsOfSale() throws Exception {
        logInAndDownload();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle(120);
        ((HomeNewFragment) shown(controller.get())).binding.beesCard.performClick();
        idle(60);
        BeesPageFragment day = (BeesPageFragment) shown(controller.get()).getChildFragmentManager().findFragmentByTag("f0");
        ActiveAndroid.beginTransaction(); // the load's database reads wait until the rotation is done
        try {
            day.binding.textLabel1.performClick();
            idle(10);
            assertTrue(shown(controller.get()) instanceof BeesClientDetailFragment);
            controller.recreate();
        } finally {
            ActiveAndroid.endTransaction();
        }
        MainActivity activity = controller.get();
        BeesClientDetailFragment pdvs = (BeesClientDetailFragment) shown(activity);
        for (int i = 0; i < 100 && pdvs.viewModel.getDailyThird().isEmpty(); i++) { // until the result is cached
            idle(1);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        pdvs.binding.buttonSixth.performClick();
        idle(10);
        assertEquals(new Select().from(ClientRoute.class).count(), pdvs.binding.recyclerList.getAdapter().getItemCount());
    }
}
