package com.fenmelor.pic.zenteRex.profile;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;

import android.widget.ListView;
import app.model.Order;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.util.DateUtil;
import java.util.*;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The client list opened from home's points-of-sale card, and a client's profile opened from it, as the seller goes. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePdvScreenTest {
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

    @Test public void homePdvCardListsTheDaysClients() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.pdvCard.performClick();
        idle(60);
        assertEquals(R.id.clientListFragment, activity.getNavController().getCurrentDestination().getId());
        Set<String> planned = new TreeSet<>(), listed = new TreeSet<>();
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) planned.add(v.clienteCodigo);
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) listed.add(((Order) list.getAdapter().getItem(i)).getCode());
        assertEquals(planned, listed);
    }
}
