package com.fenmelor.pic.send.toolsmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.dao.SettingDao;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Tools menu: the drawer's tools (shown on the send summary) reset the orders' sent flag and delete the orders; the check-ins. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMenuTest {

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
    public void drawerToolsResetTheSentFlagThenDeleteTheOrders() throws Exception {
        Pedido order = new Pedido();
        order.clienteCodigo = "10002";
        order.fechaPedido = new Date();
        // isReadyToSend is left false, so the later check shows that the reset tool sets it.
        order.visibility = order.sendable = true;
        order.flagEnviado = 1; // sent
        order.save();
        SplashRoutingTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 4 s of looper time for the splash to route and home to load.
        run(40);
        activity.findViewById(R.id.bottom_card2).performClick();
        run(20);
        activity.getToolsOptionText().performClick();
        run(10);
        assertEquals(R.id.toolsFragment, activity.getNavController().getCurrentDestination().getId());

        tool(activity, R.id.item_reset_flag_pedidos);
        Pedido reset = new Select().from(Pedido.class).where("id = ?", order.getId()).executeSingle();
        assertEquals(0, reset.flagEnviado);
        // Resetting the sent flag also makes the order ready to send again.
        assertTrue(reset.isReadyToSend);

        tool(activity, R.id.item_borrar_pedidos);
        // Counts every order in the table; the one saved above was the only one.
        assertEquals(0, new Select().from(Pedido.class).count());
    }

    /** Taps a tool and answers "Si" to its confirmation. */
    private static void tool(MainActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        run(5);
        // The confirmation is the latest dialog; its ok button answers "Si".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        run(5);
    }

    private static void run(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void deletingCheckinsEmptiesTheTableAndTheListTheScreensRead() {
        CheckinEntity checkin = new CheckinEntity();
        checkin.codigoCliente = "10002";
        checkin.fechaHoraCheckin = new Date();
        checkin.save();
        // Copies the table's check-ins into the list prefsRepository keeps. The check before the
        // delete shows both start with one.
        MyApp.getInstance().configStore.loadCheckins();
        assertEquals(1, MyApp.getInstance().prefsRepository.getCheckins().size());

        // Must empty both the table and that list; both are checked.
        model().deleteCheckinData();

        assertTrue(CheckinEntity.getAll().execute().isEmpty());
        assertTrue(MyApp.getInstance().prefsRepository.getCheckins().isEmpty());
    }

    @Test
    public void checkinCountsAsEnabledOnlyWhenItsSettingIsOne() {
        ToolsMenuViewModel model = model();
        // The model is created before the setting exists, so the setting is read at each call:
        // absent gives false, "1" gives true.
        assertFalse(model.isCheckInEnabled());
        new SettingDao().saveSetting(new Setting("Pedidos.CheckIn", "1"));
        assertTrue(model.isCheckInEnabled());
    }

    /** The view model as the tools screen gets it: the fragment injected by the app's graph, its factory. */
    private static ToolsMenuViewModel model() {
        ToolsMenuFragment fragment = new ToolsMenuFragment();
        // Injection fills the fragment's viewModelFactory; without it the provider has no factory.
        MyApp.getInstance().androidInjector().inject(fragment);
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ToolsMenuViewModel.class);
    }
}
