package com.fenmelor.pic.zenteRex.volumen_mix_general;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The client's beer-business mix: the current month's tab lists each group's volume and share of the total. */
@RunWith(RobolectricTestRunner.class)
public class BeerMixVolumeTest {
    /**
     * Shared by every test in the class; started once and stopped once in the class hooks.
     */
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 takes any free port, and baseUrl() reports the address actually bound. The
        // property is set before any activity is built, so the app sees this server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /**
     * Clearing the property keeps later test classes from reaching a server that is already
     * stopped.
     */
    @AfterClass public static void stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop(); }

    /**
     * Each round sleeps 25 ms so background threads can work, then runs the main-looper tasks due
     * in the next 25 ms. For example, idle(40) waits at least one second.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS); }
    }

    @Test public void currentMonthListsEachGroupWithItsShare() throws Exception {
        SplashRoutingTest.logIn();
        Cliente cliente = new Cliente(); cliente.codigo = "101"; cliente.save();
        new BusinessUnit("Cerveza", "1", Arrays.asList(1L, 2L), Collections.emptyList()).save();
        new GroupProduct(1, "Rubia", null, Collections.emptyList()).save();
        new GroupProduct(2, "Negra", null, Collections.emptyList()).save();
        // The unit total of 40.0 is what the title shows as "40.0 HL".
        new BusinessUnitClient(1, "101", 40.0, 8.0, 0.0, 0.0, 0.0).save();
        // Shares come from the unit total: 30 / 40 gives 75.0% and 10 / 40 gives 25.0%.
        new GroupProductClient(1, "101", 1, 0.0, 30.0, 0.0, 6.0, 0.0, 0.0).save();
        new GroupProductClient(2, "101", 1, 0.0, 10.0, 0.0, 2.0, 0.0, 0.0).save();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(40);
        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        activity.getNavController().navigate(R.id.mixGeneralNegocioCervezaFragment);
        idle(120);

        androidx.fragment.app.Fragment mix = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The page tagged f0 is the first tab, which is the current month.
        app.databinding.BeerBusinessMixFragmentBinding page = ((app.dorrelio.DorreLioGeneralFragment)
                mix.getChildFragmentManager().findFragmentByTag("f0")).getBinding();
        assertEquals("40.0 HL", page.titleView.getText().toString());
        StringBuilder rows = new StringBuilder();
        // Only rows the RecyclerView has laid out are children, so both rows must fit on screen.
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            android.view.View row = page.recyclerView.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.txt_group_product_name)).getText()).append(' ')
                .append(((TextView) row.findViewById(R.id.txt_group_product_value)).getText()).append(';');
        }
        // The two spaces before the share and the order Rubia then Negra belong to the expected
        // output.
        assertEquals("Rubia 30.0 HL  (75.0%);Negra 10.0 HL  (25.0%);", rows.toString());
    }
}
