package com.fenmelor.pic.rewards;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;
import app.rewards.RewardsCampaignsFragment;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.home.HomeNewFragmentDirections;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.rewards.RewardCampaignGroup;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.rewards.point.RewardsPointsFragment;
import java.util.*;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rewards screens, opened by the graph's actions from home (the base home's rewards cards; masuno's home shows
 * neither card, so the test takes the action itself): the current campaigns with their progress, and the points
 * balance, as the first download stored them.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** A finished download marks the session active (a static); each test downloads anew. */
    @Before public void noSession() {
        MyApp.sessionActive = false;
    }

    private static MainActivity openFromHome(NavDirections action) throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        activity.getNavController().navigate(action);
        for (int i = 0; i < 40; i++) { idle(1); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); } // results are shown 100-200 ms late
        return activity;
    }

    @Test public void campaignsTabListsTheDownloadedCampaignWithItsProgress() throws Exception {
        MainActivity activity = openFromHome(HomeNewFragmentDirections.toRewardsFragment());
        RewardsFragment rewards = (RewardsFragment) shown(activity);
        RewardsCampaignsFragment current = (RewardsCampaignsFragment) rewards.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(1, current.binding.recyclerView.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        collect(current.binding.recyclerView, texts);
        // the group, its campaign, and the campaign's volume target: 120 of 300 raised 10 % by the plus award
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Campaña invierno", "Volumen gaseosas", "120 / 330", "36%")));
        assertEquals("Rewards boss: Marta Ibáñez", rewards.binding.textView1.getText().toString());
    }

    @Test public void campaignStepsShowTheStartPointsInTheFirstRowsTitle() throws Exception {
        RewardsFragment rewards = (RewardsFragment) shown(openFromHome(HomeNewFragmentDirections.toRewardsFragment()));
        RewardsCampaignsFragment current = (RewardsCampaignsFragment) rewards.getChildFragmentManager().findFragmentByTag("f0");
        // the expanded campaign group's steps: the first row is the "0" start step, with no subtitle
        RecyclerView steps = current.binding.recyclerView.getChildAt(0).findViewById(R.id.recycler_view_steps);
        View first = steps.getChildAt(0);
        assertEquals("0P", ((TextView) first.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_title).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.txt_subtitle).getVisibility());
    }

    @Test public void campaignsTabListsTheDownloadedCampaignBesideAGroupWithNoAwardOrProgress() throws Exception {
        logInAndDownload();
        new RewardCampaignGroup(72L, "Campaña verano", "2025-06-01T00:00:00", "2030-12-31T00:00:00", new ArrayList<>(), 0, false).save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        activity.getNavController().navigate(HomeNewFragmentDirections.toRewardsFragment());
        for (int i = 0; i < 40; i++) { idle(1); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); }
        RewardsFragment rewards = (RewardsFragment) shown(activity);
        RewardsCampaignsFragment current = (RewardsCampaignsFragment) rewards.getChildFragmentManager().findFragmentByTag("f0");
        // the group with neither a point award nor progress is left out; the downloaded one is still listed
        assertEquals(1, current.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test public void pointsScreenShowsTheDownloadedBalance() throws Exception {
        RewardsPointsFragment points = (RewardsPointsFragment) shown(openFromHome(HomeNewFragmentDirections.toRewardsPointsFragment()));
        assertEquals("Rewards disponible puntos: 80", points.binding.textView5.getText().toString()); // 120 earned, 40 spent
        assertEquals(2, points.binding.recyclerView.getAdapter().getItemCount());
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
