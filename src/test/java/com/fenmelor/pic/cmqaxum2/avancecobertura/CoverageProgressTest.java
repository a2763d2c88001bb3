package com.fenmelor.pic.cmqaxum2.avancecobertura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ViewTarget;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.home.HomeNewFragmentDirections;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The progress screen's coverage button opens the coverage progress: one row per coverage group, real over target;
 * its focus button opens the focus progress: the downloaded focus, real over target, and a tap opens its clients.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverageProgressTest {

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
     * The focus rows load their logos with Glide, after which Glide refuses the tag id that the next test's
     * MyApp.onCreate sets (a static of the shared sandbox): that test starts as a new process would.
     */
    @After
    public void forgetGlideRequests() throws Exception {
        // The flag is a static field, hence the null target in setBoolean.
        Field tagUsed = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        tagUsed.setAccessible(true);
        tagUsed.setBoolean(null, false);
    }

    @Test
    public void coverageButtonListsTheCoverageGroups() throws Exception {
        SplashRoutingTest.logIn();
        // The group's name and its target of 5 are what the first row must show.
        new GroupProductCobertura("", 0, 7L, Collections.emptyList(), "Retornables", null, 40.0, 5.0, 30.0, null,
                false, false, null, null, null, false, "", false, false, 0, null, null).save();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Navigating before home is current would leave home as the destination on top.
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        activity.getNavController().navigate(HomeNewFragmentDirections.toAvanceFragment());
        await(() -> activity.findViewById(R.id.btn_see_more_cobertura) != null);
        activity.findViewById(R.id.btn_see_more_cobertura).performClick();
        // The view appears before its rows, so the wait also needs at least one item.
        await(() -> activity.findViewById(R.id.recycler_view_cobertura) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view_cobertura)).getAdapter().getItemCount() > 0);

        assertEquals(R.id.avanceCoberturaFragment, activity.getNavController().getCurrentDestination().getId());
        List<String> texts = texts(row(activity.findViewById(R.id.recycler_view_cobertura), 0));
        assertTrue(texts.toString(), texts.contains("Retornables"));
        assertTrue(texts.toString(), texts.contains("0 / 5")); // the day's page: nothing sold yet of a target of 5
    }

    @Test
    public void focosButtonListsTheDownloadedFocusAndOpensItsClients() throws Exception {
        ProductivityTest.logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        activity.getNavController().navigate(HomeNewFragmentDirections.toAvanceFragment());
        await(() -> activity.findViewById(R.id.btn_see_more_focos) != null);
        activity.findViewById(R.id.btn_see_more_focos).performClick();
        // The pager creates its pages after the screen opens, so the page and its adapter may
        // still be missing.
        await(() -> dayPage(activity, R.id.recycler_view_focos) != null && dayPage(activity, R.id.recycler_view_focos).getAdapter() != null);

        assertEquals(R.id.brisaVikFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView focos = dayPage(activity, R.id.recycler_view_focos);
        assertEquals(1, focos.getAdapter().getItemCount());
        View focus = row(focos, 0);
        assertTrue(texts(focus).toString(), texts(focus).containsAll(List.of("Foco aguas", "2/5"))); // downloaded: 2 of 5 today
        focus.performClick();
        await(() -> dayPage(activity, R.id.recycler_view_focos_detail) != null && dayPage(activity, R.id.recycler_view_focos_detail).getAdapter() != null);

        assertEquals(R.id.brisaVikDetailFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView clients = dayPage(activity, R.id.recycler_view_focos_detail);
        // Row 2 is the client, after the focus and the uncovered title.
        assertEquals(3, clients.getAdapter().getItemCount()); // the focus, the uncovered title, the client of today's route it misses
        List<String> client = texts(row(clients, 2));
        assertTrue(client.toString(), client.contains("#10001 - Av. Mate de Luna 2150"));
    }

    /** The day tab's view of the screen shown (its pages are f0, the day, and f1, the month). */
    private static RecyclerView dayPage(MainActivity activity, int id) {
        Fragment day = ProductivityTest.shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        // Null until the page is created and while its view does not exist.
        return day == null || day.getView() == null ? null : day.getView().findViewById(id);
    }

    /** The list's row at that position, bound as the list binds it. */
    public static View row(RecyclerView list, int position) {
        // A fresh view holder outside the list's layout. Any position can be read without
        // scrolling, and every call creates a new one.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /** The texts a view shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds (about 10 s of sleep and looper time) without failing; the
        // caller's next assertion fails instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the pages update 100 ms after their results
        }
    }

    private static void collect(View view, List<String> texts) {
        // Buttons and edit texts are TextViews too, and hidden views are not skipped, so their
        // texts are included.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
