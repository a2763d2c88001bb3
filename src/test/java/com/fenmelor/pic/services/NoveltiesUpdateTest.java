package com.fenmelor.pic.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.broadcast.NoveltiesUpdateAlarmReceiver;
import com.fenmelor.pic.login.LoginFragmentStep2;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.google.firebase.messaging.RemoteMessage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Novelties: the orders placed for the seller's clients elsewhere (Pedidos 360) reach the device, from the alarm
 * MyApp arms once the log-in's settings are stored, or from a "Ped360" data push.
 */
@RunWith(RobolectricTestRunner.class)
public class NoveltiesUpdateTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        // The app's network calls read their base URL from this property.
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // The update leaves sessionActive set for as long as the process lives.
        MyApp.sessionActive = false;
    }

    @Test
    public void theNoveltiesAlarmStoresThePedidos360Orders() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the user allows alarms (Android 12+)
        // Each test posts its own order code, so it finds its order and not the other test's.
        signedInWithAnOrderPlacedElsewhere("W-1");

        AlarmManager alarms = (AlarmManager) MyApp.getInstance().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The first alarm queued after sign-in is the novelties receiver's.
        assertEquals(NoveltiesUpdateAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        shadowOf(alarms).fireAlarm(alarm);
        ProductivityTest.idle(5);
        // 1000 is the id of NoveltiesAutoUpdateService's job.
        assertEquals(NoveltiesAutoUpdateService.class.getName(), shadowOf((JobScheduler) MyApp.getInstance()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1000).getService().getClassName());

        // Robolectric runs no jobs: the system would hand the alarm's work to the service the job names.
        Robolectric.setupService(NoveltiesAutoUpdateService.class)
                .onHandleWork(new Intent("com.fenmelor.pic.intent.action.NoveltiesUpdate"));
        // Client 10001 comes from the order the web shop posted.
        assertEquals("10001", stored("W-1").clienteCodigo);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm()); // the next pass
    }

    @Test
    public void aPed360PushStoresThemToo() throws Exception {
        signedInWithAnOrderPlacedElsewhere("W-2");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("app").addData("type", "firebase_ped360_command").build());
        assertEquals("10001", stored("W-2").clienteCodigo);
    }

    /** Log-in, its settings step (LoginFragmentStep2 runs it after the token) and the first download; an order for
     *  client 10001 (e-commerce 70001) then reaches the server from the web shop. */
    private static void signedInWithAnOrderPlacedElsewhere(String code) throws Exception {
        SplashRoutingTest.logIn();
        LoginFragmentStep2 step = new LoginFragmentStep2();
        MyApp.getInstance().androidInjector().inject(step);
        LoginViewModel login = new ViewModelProvider(new ViewModelStore(), step.viewModelFactory).get(LoginViewModel.class);
        // Storing the log-in's settings is what makes MyApp arm the novelties alarm.
        login.saveSettings();
        // A non-null settings state means the settings step has finished.
        for (int i = 0; i < 200 && login.getSettingsState().getValue() == null; i++) ProductivityTest.idle(1);
        ProductivityTest.logInAndDownload();
        // A later process: the update leaves the stock-sync claim (sessionActive) set, and a Pedidos 360 pass its
        // in-run guard (loadingShown), for as long as the process lives.
        MyApp.sessionActive = MyApp.loadingShown = false;

        // Posted straight to the server, as the web shop would, under the norte path for seller
        // V01.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl()
                + "norte/controllerjme.aspx?cmd=S_PedidosPIC&VendedorId=V01").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("[{\"codigo\":\"" + code + "\",\"cli\":\"10001\",\"total\":3700,"
                    + "\"items\":[{\"codProducto\":\"2001\",\"cant\":\"2\"}]}]").getBytes(StandardCharsets.UTF_8));
        }
        // The server must hold the order before the device asks for novelties.
        assertEquals(200, post.getResponseCode());
    }

    private static Pedido stored(String code) throws InterruptedException {
        Pedido order = null;
        // Polls by order code for up to 200 idle rounds; order keeps the last query's result.
        for (int i = 0; i < 200 && (order = new Select().from(Pedido.class).where("codigo = ?", code).executeSingle()) == null; i++) {
            ProductivityTest.idle(1);
        }
        assertNotNull(order);
        return order;
    }
}
