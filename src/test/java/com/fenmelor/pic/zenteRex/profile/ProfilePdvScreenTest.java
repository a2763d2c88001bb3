package com.fenmelor.pic.zenteRex.profile;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.model.Order;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.DateUtil;
import java.util.*;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The client list opened from home's points-of-sale card, and a client's profile opened from it, as the seller goes. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePdvScreenTest {
    /** The server data's client visited every day, so the day's list always shows it. */
    public static final String DAILY_CLIENT = "10006";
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

    /** Logs in, downloads, starts the launcher and opens the client list from home's points-of-sale card. */
    public static MainActivity openClientList() throws Exception {
        logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.pdvCard.performClick();
        idle(60);
        return activity;
    }

    /**
     * For the other parts' tests: logs in, downloads, starts the launcher, opens the client list from home and taps
     * client {@code code} (one of the day's clients, e.g. {@link #DAILY_CLIENT}); answers the activity showing its profile.
     */
    public static MainActivity openProfile(String code) throws Exception {
        MainActivity activity = openClientList();
        tapClient(activity, code);
        return activity;
    }

    private static void tapClient(MainActivity activity, String code) throws Exception {
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((Order) list.getAdapter().getItem(i)).code)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                idle(80);
                return;
            }
        }
        throw new AssertionError("client " + code + " is not in the day's list");
    }

    public static View profileView(MainActivity activity) {
        return shown(activity).getView();
    }

    @Test public void homePdvCardListsTheDaysClientsAndOneOpensItsProfile() throws Exception {
        MainActivity activity = openClientList();
        assertEquals(R.id.clientListFragment, activity.getNavController().getCurrentDestination().getId());
        Set<String> planned = new TreeSet<>(), listed = new TreeSet<>();
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) planned.add(v.clienteCodigo);
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) listed.add(((Order) list.getAdapter().getItem(i)).code);
        assertEquals(planned, listed);
        assertTrue(listed.contains(DAILY_CLIENT));

        tapClient(activity, DAILY_CLIENT);
        assertEquals(R.id.profilePdvFragment, activity.getNavController().getCurrentDestination().getId());
        View profile = profileView(activity);
        assertEquals("Autoservicio La Ruta", ((TextView) profile.findViewById(R.id.textViewPDV)).getText().toString());
        assertTrue(((TextView) profile.findViewById(R.id.textViewSubtitle)).getText().toString().startsWith("#10006 - "));
    }
}
