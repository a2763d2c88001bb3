package com.fenmelor.masuno.productivity;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.lifecycle.ProductivityPageFragment;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.update.*;
import com.fenmelor.pic.util.DateUtil;
import java.util.*;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** Home's productivity card opens the day's tab: the downloaded clients planned for today, none visited yet. */
@RunWith(RobolectricTestRunner.class)
public class ProductivityTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The finished download marks the process's session active (a static); later test classes start without one. */
    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    public static void idle(int times) throws InterruptedException {
        // Each round sleeps 50 ms for background work, then runs what reached the main looper. For
        // example, 120 rounds take about 6 s.
        for (int i = 0; i < times; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    public static Fragment shown(MainActivity activity) {
        // The activity's primary navigation fragment is the nav host, and the host's primary child
        // is the destination currently shown.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logs seller V01 in, stores the licence as the deep link does (the licence stand-in refuses), runs the first download. */
    public static void logInAndDownload() throws Exception {
        MyApp.sessionActive = false; // a first download (an earlier test class may have left a session active)
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", "");
        UpdateFragment update = new UpdateFragment();
        // Injected by hand, so the view model factory is the app's own, without ever showing the
        // fragment.
        MyApp.getInstance().androidInjector().inject(update);
        // A fresh ViewModelStore yields a new view model on every call, never one left over from
        // an earlier test.
        UpdateViewModel download = new ViewModelProvider(new ViewModelStore(), update.viewModelFactory).get(UpdateViewModel.class);
        download.startUpdate(false, null, false);
        // Waits for finished to be set, up to 3600 rounds of about 50 ms (roughly 3 min). A
        // timeout does not fail here; the callers' assertions do.
        for (int i = 0; i < 3600 && download.getFinished().getValue() == null; i++) idle(1);
    }

    @Test public void dailyTabListsTodaysPlannedClientsNotVisited() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.generalCard3.performClick();
        idle(60);
        assertEquals(R.id.productivityFragment, activity.getNavController().getCurrentDestination().getId());

        Set<String> planned = new TreeSet<>(), listed = new TreeSet<>();
        // Planned means a visit day equal to today's day of the week, and each planned client must
        // be listed as "NO VISITADO".
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) {
            planned.add(v.clienteCodigo + " NO VISITADO");
        }
        ProductivityPageFragment daily = (ProductivityPageFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        for (ProductivityClientDaily c : daily.viewModel.getAllClients()) listed.add(c.getCodeClient() + " " + c.getVisitStatus());
        // Guards against an empty plan, where both sets would trivially be equal.
        assertFalse(planned.isEmpty());
        assertEquals(planned, listed);
        // The adapter shows exactly one row per planned client.
        assertEquals(planned.size(), daily.binding.itemsRecyclerView.getAdapter().getItemCount());
    }
}
