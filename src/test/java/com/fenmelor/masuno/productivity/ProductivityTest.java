/*
 * Checks the productivity card's daily and monthly tabs and the monthly detail under Robolectric,
 * against a local server set through a system property. It also provides idle, shown and
 * logInAndDownload, which the other test classes import statically. logInAndDownload logs in,
 * stores the licence and runs the first download through the UpdateViewModel, polling until it
 * reports that it has finished. Each test then builds MainActivity, navigates from home's card and
 * compares what the tab's view model or adapter lists with rows read from the database.
 */
package com.fenmelor.masuno.productivity;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.lifecycle.ProductivityPageFragment;
import app.productivity.ProductivityMonthlyKpi;
import app.productivity.ProductivityMonthlySubregion;
import app.reports.AppPreferences;
import com.google.gson.Gson;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily;
import com.fenmelor.masuno.productivity.detailmonthly.ProductivityClientsAdapter;
import com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment;
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient;
import com.activeandroid.ActiveAndroid;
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
import org.robolectric.android.controller.ActivityController;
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
        // Each round sleeps 50 ms of real time so background work can progress, then runs the main
        // looper; idle(60) waits about 3 s.
        for (int i = 0; i < times; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    public static Fragment shown(MainActivity activity) {
        // The activity's primary navigation fragment is the nav host, and its children's primary
        // navigation fragment is the current destination. If no nav host is set, this call throws.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logs seller V01 in, stores the licence as the deep link does (the licence stand-in refuses), runs the first download. */
    public static void logInAndDownload() throws Exception {
        MyApp.sessionActive = false; // a first download (an earlier test class may have left a session active)
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", "");
        // The fragment is never shown; it serves only as an injection target, so the view model
        // factory can be taken from it.
        UpdateFragment update = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(update);
        // A fresh ViewModelStore keeps the download's view model apart from any activity.
        UpdateViewModel download = new ViewModelProvider(new ViewModelStore(), update.viewModelFactory).get(UpdateViewModel.class);
        download.startUpdate(false, null, false);
        // Polls at most 3600 rounds, about 3 minutes. No assertion follows, so a download that
        // never finishes lets the caller go on and fail later.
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
        // Each client planned for today's weekday is recorded as "code NO VISITADO", the label an
        // unvisited listed client must produce.
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) {
            planned.add(v.clienteCodigo + " NO VISITADO");
        }
        ProductivityPageFragment daily = (ProductivityPageFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        // Both sides are sets, so order and repeated rows do not affect the comparison.
        for (ProductivityClientDaily c : daily.viewModel.getAllClients()) listed.add(c.getCodeClient() + " " + c.getVisitStatus());
        // Guards against two empty sets comparing equal.
        assertFalse(planned.isEmpty());
        assertEquals(planned, listed);
        // The adapter's row count must match the number of distinct planned clients.
        assertEquals(planned.size(), daily.binding.itemsRecyclerView.getAdapter().getItemCount());
    }

    /** Without camera/GPS the monthly tab sums the stored time marks into the month's six weeks (days 1, 8 and 22 fall in weeks 1, 2 and 4). */
    @Test public void monthlyTabSumsTheMarksByWeekOfTheMonth() throws Exception {
        logInAndDownload();
        // Prefix of the current month; each mark below appends its day and time to it.
        String month = new java.text.SimpleDateFormat("yyyy-MM-", Locale.US).format(new Date());
        AppPreferences prefs = new AppPreferences(MyApp.getInstance());
        prefs.setSeller(false);
        // The preferences are written before MainActivity is built, so the monthly tab reads them
        // when it opens.
        prefs.setProductivityMonthlySubregionData(new Gson().toJson(new ProductivityMonthlySubregion()));
        // Day 01 holds 01:00:00 and 00:20:00, which sum to 01:20:00 in week 1. Day 08 gives
        // 00:30:00 in week 2 and day 22 gives 00:15:00 in week 4, while weeks 3, 5 and 6 stay
        // 00:00:00.
        prefs.setProductivityMonthlyKpiData(new Gson().toJson(new ProductivityMonthlyKpi[] {
            new ProductivityMonthlyKpi(month + "01T00:00:00", "01:00:00"), new ProductivityMonthlyKpi(month + "01T00:00:00", "00:20:00"),
            new ProductivityMonthlyKpi(month + "08T00:00:00", "00:30:00"), new ProductivityMonthlyKpi(month + "22T00:00:00", "00:15:00")}));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.generalCard3.performClick();
        idle(60);
        ((ProductivityFragment) shown(activity)).binding.tabLayout.getTabAt(1).view.performClick();
        idle(60);
        ProductivityPageFragment monthly = (ProductivityPageFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f1");
        String[] weeks = new String[6];
        int[] ids = {R.id.textViewValueTimeInRouteWeek1, R.id.textViewValueTimeInRouteWeek2, R.id.textViewValueTimeInRouteWeek3,
            R.id.textViewValueTimeInRouteWeek4, R.id.textViewValueTimeInRouteWeek5, R.id.textViewValueTimeInRouteWeek6};
        for (int i = 0; i < 6; i++) weeks[i] = ((android.widget.TextView) monthly.getView().findViewById(ids[i])).getText().toString();
        assertEquals(Arrays.asList("01:20:00", "00:30:00", "00:00:00", "00:15:00", "00:00:00", "00:00:00"), Arrays.asList(weeks));
    }

    /** Rotated while the detail's load still runs, the kept screen still lists the month's clients and hides the loading once it ends. */
    @Test public void monthlyDetailRecreatedWhileLoadingListsTheMonthsClients() throws Exception {
        logInAndDownload();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle(120);
        ((HomeNewFragment) shown(controller.get())).binding.generalCard3.performClick();
        idle(60);
        ((ProductivityFragment) shown(controller.get())).binding.tabLayout.getTabAt(1).view.performClick();
        idle(60);
        ActiveAndroid.beginTransaction(); // holds the database, so the load (on Dispatchers.IO) ends only after the rotation
        try {
            ((ProductivityPageFragment) shown(controller.get()).getChildFragmentManager().findFragmentByTag("f1")).binding.textThirtyFive.performClick();
            // Runs the navigation so the detail fragment is shown before the activity is
            // recreated.
            ShadowLooper.idleMainLooper();
            assertTrue(shown(controller.get()) instanceof ProductivityDetailMonthlyFragment);
            // The recreation happens while the transaction still blocks the load. The finally
            // clause ends the transaction even if an assertion fails, so later tests do not find
            // the database held.
            controller.recreate();
        } finally {
            ActiveAndroid.endTransaction();
        }
        idle(20);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the result is applied 100 ms late
        ProductivityDetailMonthlyFragment detail = (ProductivityDetailMonthlyFragment) shown(controller.get());
        detail.binding.nextButton.performClick();
        Set<String> stored = new TreeSet<>(), listed = new TreeSet<>();
        // The expected names are those of every stored monthly client row.
        for (ProductivityMonthlyClient c : new Select().from(ProductivityMonthlyClient.class).<ProductivityMonthlyClient>execute()) stored.add(c.getClientName());
        ProductivityClientsAdapter adapter = (ProductivityClientsAdapter) detail.binding.recyclerList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding each position by hand reads every row, not only those laid out on screen.
            ProductivityClientsAdapter.ClientViewHolder row = (ProductivityClientsAdapter.ClientViewHolder) adapter.createViewHolder(detail.binding.recyclerList, 1);
            adapter.bindViewHolder(row, i);
            listed.add(row.getBinding().subtitleText.getText().toString());
        }
        assertFalse(stored.isEmpty());
        assertEquals(stored, listed);
        // The recreated activity's loading view must be hidden once the load has ended.
        assertEquals(android.view.View.GONE, controller.get().findViewById(R.id.loadingView).getVisibility());
    }
}
