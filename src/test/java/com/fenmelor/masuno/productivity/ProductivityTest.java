package com.fenmelor.masuno.productivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.update.UpdateFragment;
import com.fenmelor.pic.update.UpdateViewModel;
import com.fenmelor.pic.util.DateUtil;

import java.util.Set;
import java.util.TreeSet;

import app.lifecycle.ProductivityFragment2;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home's productivity card opens the day's tab: the downloaded clients planned for today, none visited yet. */
@RunWith(RobolectricTestRunner.class)
public class ProductivityTest {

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

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void dailyTabListsTodaysPlannedClientsNotVisited() throws Exception {
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", ""); // stored as the deep link does (the licence stand-in refuses)
        UpdateFragment update = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(update);
        UpdateViewModel download = new ViewModelProvider(new ViewModelStore(), update.viewModelFactory).get(UpdateViewModel.class);
        download.startUpdate(false, null, false);
        for (int i = 0; i < 3600 && download.getFinished().getValue() == null; i++) idle(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        Fragment home = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        ((HomeNewFragment) home).binding.generalCard3.performClick();
        idle(60);
        assertEquals(R.id.productivityFragment, activity.getNavController().getCurrentDestination().getId());

        Set<String> planned = new TreeSet<>();
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) {
            planned.add(v.clienteCodigo + " NO VISITADO");
        }
        assertFalse(planned.isEmpty());
        Fragment productivity = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        ProductivityFragment2 daily = (ProductivityFragment2) productivity.getChildFragmentManager().findFragmentByTag("f0");
        Set<String> shown = new TreeSet<>();
        for (ProductivityClientDaily c : daily.viewModel.getAllClients()) shown.add(c.getCodeClient() + " " + c.getVisitStatus());
        assertEquals(planned, shown);
        assertEquals(planned.size(), daily.binding.itemsRecyclerView.getAdapter().getItemCount());
    }
}
