package com.fenmelor.pic.cmqaxum2.avancecobertura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.home.HomeNewFragmentDirections;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The progress screen's coverage button opens the coverage progress: one row per coverage group, real over target. */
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

    @Test
    public void coverageButtonListsTheCoverageGroups() throws Exception {
        SplashRoutingTest.logIn();
        new GroupProductCobertura("", 0, 7L, Collections.emptyList(), "Retornables", null, 40.0, 5.0, 30.0, null,
                false, false, null, null, null, false, "", false, false, 0, null, null).save();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        activity.getNavController().navigate(HomeNewFragmentDirections.toAvanceFragment());
        await(() -> activity.findViewById(R.id.btn_see_more_cobertura) != null);
        activity.findViewById(R.id.btn_see_more_cobertura).performClick();
        await(() -> activity.findViewById(R.id.recycler_view_cobertura) != null
                && ((RecyclerView) activity.findViewById(R.id.recycler_view_cobertura)).getAdapter().getItemCount() > 0);

        assertEquals(R.id.avanceCoberturaFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recycler_view_cobertura);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        List<String> texts = new ArrayList<>();
        collect(row.itemView, texts);
        assertTrue(texts.toString(), texts.contains("Retornables"));
        assertTrue(texts.toString(), texts.contains("0 / 5")); // the day's page: nothing sold yet of a target of 5
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the pages update 100 ms after their results
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
