/*
 * Opens the daily product-group summary and the incentives screen from home in Robolectric and
 * checks what they render, with the app's server calls pointed at a local server for the whole
 * class. Each test seeds data either by saving model rows directly or by a full login and
 * download, then navigates from the home destination and waits by idling. idle() and collect() are
 * the shared helpers: the first advances both real time and the main looper, and the second
 * gathers a row's texts so they can be matched without knowing the row's layout. The default time
 * zone is class-wide state, so it is saved before each test and restored after it.
 */
package com.fenmelor.pic.garnetor.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FragmentGarneTorBinding;
import app.garnetor.GarneTorTargetSalaryStore;
import app.viewmodel.GarneTorTargetCurrentFragment;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment;
import com.fenmelor.pic.home.HomeNewFragmentDirections;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.util.dialog.CustomDialogSuccessFragment;
import formatting.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The daily summary opened from home lists each product group's volume: its name and monthly trend over target; its
 * variable-pay amounts add up the downloaded volumes; the incentives screen shows the progress's last update.
 */
@RunWith(RobolectricTestRunner.class)
public class GarneTorDailyTest {

    /**
     * Shared by every test in the class; started once before them and stopped after the last one.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's base URL goes into the ServerSettings system property, which is what the
        // app under test reads to reach it.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property first keeps later test classes from calling a server that is about
        // to stop.
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /**
     * The zone that was in force before the test, kept so that restoreZone can put it back.
     */
    private TimeZone zone;

    /**
     * The summary can be saved only before the hour OrderUtils.getTimezoneOffsetHours() gives (13 UTC in local time);
     * later it opens the "schedule disabled" dialog over the screen. In UTC+14 that hour is 27, so the day is always
     * open, whatever time the test runs at.
     */
    @Before
    public void beforeTheScheduleHour() {
        zone = TimeZone.getDefault();
        // Changing the default zone affects every Calendar and date the app builds while this test
        // runs.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
    }

    @After
    public void restoreZone() {
        // This also undoes the zone that savingTheDay sets, because it runs after every test
        // whichever zone was in force.
        TimeZone.setDefault(zone);
    }

    @Test
    public void dailySummaryListsTheGroupVolumes() throws Exception {
        SplashRoutingTest.logIn();
        // A single group is saved so that the summary's list is expected to hold exactly one row.
        new GroupProduct(7L, "Cervezas", null, Collections.emptyList()).save();
        // The test only relies on two of these values, 250 and 300, which the bound row is
        // expected to render as "250/300".
        new GroupProductVolumen(1L, 7L, 300.0, null, 250.0, 10.0, 200.0, 8.0, 12.34, 24.0, 9.5, 11.0, 0.0, 0.0, 0.0, false, false).save();

        MainActivity activity = home();
        activity.getNavController().navigate(HomeNewFragmentDirections.toGarneTorFragment());
        // Waits for up to 200 idles, about 100 ms each, for the list to exist and to hold at least
        // one item; either condition alone can still be false while the screen loads.
        for (int i = 0; i < 200 && (activity.findViewById(R.id.recycler_view_objetivos) == null
                || ((RecyclerView) activity.findViewById(R.id.recycler_view_objetivos)).getAdapter().getItemCount() == 0); i++) {
            idle();
        }

        assertEquals(R.id.garneTorFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recycler_view_objetivos);
        assertEquals(1, list.getAdapter().getItemCount());
        // Creating and binding a new holder for position 0 gives that row's texts even when the
        // RecyclerView has not yet laid out its children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        List<String> texts = new ArrayList<>();
        collect(row.itemView, texts);
        assertTrue(texts.toString(), texts.contains("Cervezas"));
        assertTrue(texts.toString(), texts.contains("250/300"));
    }

    @Test
    public void savingTheDayShowsTheSuccessDialogWithItsIconAndNoCloseButton() throws Exception {
        // saving is allowed only before 10 local time: take a zone where it is now earlier than that
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), offset = -7;
        while (Math.floorMod(utcHour + offset, 24) >= 10) offset++;
        // Replaces the zone set by beforeTheScheduleHour for this test only; restoreZone still
        // brings back the zone from before the test.
        TimeZone.setDefault(new SimpleTimeZone(offset * 3_600_000, "before ten"));
        SplashRoutingTest.logIn();
        MainActivity activity = home();
        activity.getNavController().navigate(HomeNewFragmentDirections.toGarneTorFragment());
        // A fixed 40 idles, about 4 seconds, lets the summary load before the confirm button is
        // checked.
        for (int i = 0; i < 40; i++) idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_confirm).getVisibility());
        activity.findViewById(R.id.button_confirm).performClick();
        // Waits at most 40 idles for the dialog's destination, and the assertion that follows
        // reports it if it never arrives.
        for (int i = 0; i < 40 && activity.getNavController().getCurrentDestination().getId() != R.id.customDialogSuccessFragment; i++) idle();
        assertEquals(R.id.customDialogSuccessFragment, activity.getNavController().getCurrentDestination().getId());
        // The dialog is a child of the primary navigation fragment, so it is looked up among that
        // host's child fragments and not in the activity's own fragment manager.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CustomDialogSuccessFragment).findFirst().get();
        // the dialog can't be cancelled: its close icon is hidden and the check icon is shown
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.img_close).getVisibility());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.img_info).getVisibility());
    }

    @Test
    public void variablePayAddsUpTheDownloadedVolumes() throws Exception {
        ProductivityTest.logInAndDownload();
        MainActivity activity = home();
        activity.getNavController().navigate(HomeNewFragmentDirections.toGarneTorFragment());
        for (int i = 0; i < 40; i++) idle();

        // The binding is taken from the shown fragment's view, so the salary labels can be read
        // directly without looking up ids.
        FragmentGarneTorBinding summary = DataBindingUtil.getBinding(ProductivityTest.shown(activity).getView());
        // the downloaded volume's variable pay: 25000 target, 23750 trend; no coverage pay
        assertEquals("$25.000", summary.salaryTargetValue.getText().toString());
        assertEquals("$23.750", summary.salaryTendenciaValue.getText().toString());
        assertEquals("$0", summary.coberturaTargetValue.getText().toString());
        assertEquals("$23.750", summary.totalTendenciaValue.getText().toString());
    }

    @Test
    public void incentivesShowTheProgressLastUpdate() throws Exception {
        ProductivityTest.logInAndDownload();
        MainActivity activity = home();
        activity.getNavController().navigate(HomeFragmentDirections.actionToGarneTorIncentivos());
        for (int i = 0; i < 40; i++) idle();

        GarneTorIncentivosFragment incentives = (GarneTorIncentivosFragment) ProductivityTest.shown(activity);
        // The expected text comes from the same string resource the screen fills, so only the
        // inserted timestamp is being tested.
        assertEquals(activity.getString(R.string.daily_resume_lastupdate, "10/06/2025 08:30hs"), incentives.binding.textView3.getText().toString());
    }

    @Test
    public void incentivesListAGroupWithNoStoredSalaryAtZero() throws Exception {
        ProductivityTest.logInAndDownload();
        // Removes every stored salary row after the download, leaving the group's other downloaded
        // data in place.
        new GarneTorTargetSalaryStore().deleteAll(); // the group keeps its campaigns and progress, but no salary row
        MainActivity activity = home();
        activity.getNavController().navigate(HomeFragmentDirections.actionToGarneTorIncentivos());
        for (int i = 0; i < 40; i++) idle();

        GarneTorIncentivosFragment incentives = (GarneTorIncentivosFragment) ProductivityTest.shown(activity);
        GarneTorTargetCurrentFragment current = null;
        // The loop keeps the last GarneTorTargetCurrentFragment it finds among the incentives
        // screen's child pages.
        for (Fragment page : incentives.getChildFragmentManager().getFragments()) {
            if (page instanceof GarneTorTargetCurrentFragment) current = (GarneTorTargetCurrentFragment) page;
        }
        // the group's row is shown, with no reward and no objective
        RecyclerView list = current.binding.list;
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        List<String> texts = new ArrayList<>();
        collect(row.itemView, texts);
        assertTrue(texts.toString(), texts.contains("Campaña invierno"));
        // The zero amount is built with the same formatter and dollar prefix the row uses, so the
        // check does not depend on how zero is formatted.
        assertTrue(texts.toString(), texts.contains("$" + CurrencyFormatter.format("0.0")));
    }

    /**
     * Builds and shows MainActivity, then waits up to 200 idles for the splash to reach home; it
     * returns even if home was never reached, and the callers' later asserts are what catch that.
     */
    private static MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        for (int i = 0; i < 200 && activity.getNavController().getCurrentDestination().getId() != R.id.homeFragment; i++) {
            idle(); // the splash routes after its delay, from a timer thread
        }
        return activity;
    }

    private static void idle() throws InterruptedException {
        // Real sleep gives background and timer threads time to run, and the looper is then moved
        // on by the same 50 ms, so two calls cover a 100 ms posted delay.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the lists update 100 ms after their results
    }

    /**
     * Walks the view tree depth-first and adds texts in the order they appear, a parent's text
     * before its children's; a TextView adds its own text, and any ViewGroup is searched as well.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
