package com.fenmelor.pic.splash;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.login.LoginFragmentStep2;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;

import app.reports.AppPreferences;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's splash routes a stored session to home and no session to the log-in's first step. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; the URL is set before any test starts the launcher.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /** Starts the launcher and runs the main looper past the splash's delay; answers the destination reached. */
    public static int startedDestination() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // About 4 s of wall time (40 × 100 ms). The main looper is idled each round so work other
        // threads posted to it runs.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Read once after the loop; a splash still waiting then leaves its own destination here,
        // and the caller's assertion fails.
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** Signs in as seller V01 of NORTE; the organization step (the licence) is stood in for by storing its code. */
    public static void logIn() throws InterruptedException {
        LoginFragmentStep2 fragment = new LoginFragmentStep2();
        MyApp.getInstance().androidInjector().inject(fragment);
        LoginViewModel login = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(LoginViewModel.class);
        // Stored before loginUser, as the organization step stores it ahead of the user step.
        new AppPreferences(MyApp.getInstance()).setUserValidationToken("NORTE"); // CredencialesRepository.setEmailAddress
        login.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), true, false); // as the user step's button: a seller
        // Polls up to 200 × 50 ms, about 10 s, stopping as soon as credentials are saved. A
        // timeout throws nothing; the caller's destination assertion is what then fails.
        for (int i = 0; i < 200 && !login.hasSavedCredentials(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void noSessionGoesToTheLogIn() throws Exception {
        assertEquals(R.id.loginFragmentStep1, startedDestination());
    }

    @Test
    public void storedSessionGoesHome() throws Exception {
        logIn();
        assertEquals(R.id.homeFragment, startedDestination());
    }
}
