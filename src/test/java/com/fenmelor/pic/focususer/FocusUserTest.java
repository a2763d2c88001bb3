package com.fenmelor.pic.focususer;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;

import app.reports.AppPreferences;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.home.HomeNewFragmentDirections;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.update.UpdateFragmentArgs;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The focus-user screen, opened by the graph's action from home (only the base app's drawer option leads there; masuno
 * hides it): the seller types another downloaded seller's code, which becomes the focused user, and the update starts
 * from the focus screen and runs to its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusUserTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // The session flag is static, so it is reset for the test classes that follow in this
        // process.
        MyApp.sessionActive = false;
    }

    @Test public void focusingASellerStartsTheUpdateForIt() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Gives the splash time to route to home before navigating.
        idle(120);
        activity.getNavController().navigate(HomeNewFragmentDirections.toFocusUserFragment());
        idle(10);
        FocusUserFragment focus = (FocusUserFragment) shown(activity);
        focus.binding.inputField.setText("V02");
        focus.binding.buttonConfirm.performClick();
        idle(20);

        // The update runs against the local server; this waits up to 600 idle rounds for its
        // result screen.
        for (int i = 0; i < 600 && activity.getNavController().getCurrentDestination().getId() != R.id.updateSuccessfulFragment; i++) idle(1);

        assertEquals("V02", new AppPreferences(MyApp.getInstance()).getFocusedUserCode());
        assertEquals(R.id.updateSuccessfulFragment, activity.getNavController().getCurrentDestination().getId());
        // The update screen stays on the back stack, and its arguments show who started it and
        // with what.
        UpdateFragmentArgs update = UpdateFragmentArgs.fromBundle(activity.getNavController().getBackStackEntry(R.id.updateFragment).getArguments());
        assertEquals("FocusUserFragment", update.getPreviousFragment());
        assertTrue(update.getKeepData());
    }
}
