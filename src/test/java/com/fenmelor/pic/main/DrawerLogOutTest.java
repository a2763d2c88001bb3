package com.fenmelor.pic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cache.SesionCache;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Log out from home's drawer: pending data keeps the session; with none, confirming logs out to the log-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLogOutTest {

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

    /**
     * The 100 ms sleep lets background threads post their results before each run of the main
     * looper.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static com.fenmelor.masuno.main.MainActivity home() throws InterruptedException {
        SplashRoutingTest.logIn();
        com.fenmelor.masuno.main.MainActivity activity =
                Robolectric.buildActivity(com.fenmelor.masuno.main.MainActivity.class).setup().visible().get();
        idle(40);
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void anUnsentCallKeepsTheSession() throws Exception {
        // The call is saved before home opens, so it is already pending when logout is tried.
        ContactoLlamada call = new ContactoLlamada();
        call.codigoCliente = "10002";
        call.save(); // flagEnvio 0: not sent yet
        com.fenmelor.masuno.main.MainActivity activity = home();

        activity.getLogoutOptionText().performClick();
        idle(10);
        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        // The dialog's message is read from the dialog destination's arguments, not from its
        // views.
        assertEquals(activity.getString(R.string.info_no_logout_por_llamadas),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
    }

    @Test
    public void withNothingPendingConfirmingLogsOut() throws Exception {
        com.fenmelor.masuno.main.MainActivity activity = home();

        activity.getLogoutOptionText().performClick();
        idle(10);
        assertEquals(activity.getString(R.string.mnu_ppal_cerrar_texto),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
        // This is the dialog customDialogFragment is showing; its OK button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(60); // the server is told, the session cleared, and the splash routes again
        assertEquals(R.id.loginFragmentStep1, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void loggingOutForgetsTheLoadedClients() throws Exception {
        // Logs in, downloads, and opens the profile of DAILY_CLIENT, which makes it the current
        // client.
        com.fenmelor.masuno.main.MainActivity activity = ProfilePdvScreenTest.openProfile(ProfilePdvScreenTest.DAILY_CLIENT);
        // The same cache object is checked after logout, so the logout must clear it in place.
        SesionCache session = MyApp.getInstance().prefsRepository;
        assertEquals(ProfilePdvScreenTest.DAILY_CLIENT, session.getClienteActual().codigo);
        assertFalse(session.getClientes().isEmpty());

        activity.getLogoutOptionText().performClick();
        idle(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(60);
        assertEquals(R.id.loginFragmentStep1, activity.getNavController().getCurrentDestination().getId());
        assertNull(session.getClienteActual()); // the next seller doesn't start on the last one's client
        assertTrue(session.getClientes().isEmpty());
        // The finished download marked the session active in this static. Resetting it makes the
        // next class's log-in download again.
        MyApp.sessionActive = false;
    }
}
