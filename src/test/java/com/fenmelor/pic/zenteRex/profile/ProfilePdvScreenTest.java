package com.fenmelor.pic.zenteRex.profile;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.checkin.dialog.CheckinConfirmDialog;
import app.dao.SettingDao;
import app.model.Order;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.DateUtil;
import java.util.*;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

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
    }

    /** The finished download marks the process's session active (a static); the next test downloads again. */
    @After public void endSession() {
        MyApp.sessionActive = false;
    }

    /** Starts the launcher (after the log-in and download) and opens the client list from home's points-of-sale card. */
    public static MainActivity launchClientList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.pdvCard.performClick();
        idle(60);
        return activity;
    }

    /** After the log-in and download: the launcher, home's points-of-sale card, and client {@code code}'s row. */
    public static MainActivity launchProfile(String code) throws Exception {
        MainActivity activity = launchClientList();
        tapClient(activity, code);
        return activity;
    }

    /**
     * For the other parts' tests: logs in, downloads, starts the launcher, opens the client list from home and taps
     * client {@code code} (one of the day's clients, e.g. {@link #DAILY_CLIENT}); answers the activity showing its profile.
     */
    public static MainActivity openProfile(String code) throws Exception {
        logInAndDownload();
        return launchProfile(code);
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
        logInAndDownload();
        MainActivity activity = launchClientList();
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

    /** The system's permission dialog answered as the seller does: the location permission denied. */
    private static void denyLocation(MainActivity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle(40);
    }

    /** Taps the check-in confirmation's "continue with an invalid visit". */
    private static void continueInvalidVisit(Fragment profile) throws Exception {
        CheckinConfirmDialog dialog = (CheckinConfirmDialog) profile.getChildFragmentManager().findFragmentByTag("checkinconfirmdialog");
        String text = profile.getString(R.string.continue_with_invalid_visit);
        (text.contentEquals(dialog.binding.headerText.getText()) ? dialog.binding.headerText : dialog.binding.acceptButton).performClick();
        idle(40);
    }

    @Test public void checkInThenCheckOutAreStoredWithTheCheckinNotification() throws Exception {
        logInAndDownload();
        new SettingDao().saveSetting(new Setting("Pedidos.CheckIn", "1")); // the company's check-in setting
        MainActivity activity = launchProfile(DAILY_CLIENT);
        Fragment profile = shown(activity);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the device's uptime past the check-in button's double-tap guard
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        profile.getView().findViewById(R.id.buttonCheckIn).performClick();
        idle(40);
        denyLocation(activity);
        continueInvalidVisit(profile);
        CheckinEntity checkin = CheckinEntity.getAll().findLastByCliente(DAILY_CLIENT);
        assertNotNull(checkin.fechaHoraCheckin);
        assertNull(checkin.fechaHoraCheckout);
        assertEquals("#10006 Autoservicio La Ruta", shadowOf(notifications).getNotification(1000).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.buttonCheckOut).getVisibility());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // past the check-in/out button's double-tap guard
        profile.getView().findViewById(R.id.buttonCheckOut).performClick();
        idle(40);
        denyLocation(activity);
        continueInvalidVisit(profile);
        checkin = CheckinEntity.getAll().findLastByCliente(DAILY_CLIENT);
        assertNotNull(checkin.fechaHoraCheckout);
        assertNull(shadowOf(notifications).getNotification(1000));
        assertEquals(R.id.clientListFragment, activity.getNavController().getCurrentDestination().getId());
    }
}
