package com.fenmelor.pic.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.dao.NotificationDao;
import app.reports.AppPreferences;

import com.auth0.android.jwt.JWT;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;

import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home, opened after the log-in, schedules the background jobs on the app's WorkManager (MyApp's configuration and
 * worker factory); each is then started as WorkManager's scheduler starts it once its delay and network are met.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private static LocalServer server;
    /**
     * Each test instance reads the application the runner made for that test.
     */
    private final MyApp app = MyApp.getInstance();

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

    /** WorkManager keeps its instance in statics: one made for an earlier test's app would run nothing for this one. */
    @Before
    public void forgetEarlierWorkManager() throws Exception {
        // Both statics are cleared. If a WorkManager upgrade renames either one, getDeclaredField
        // throws NoSuchFieldException here.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void refreshTokenJobRenewsTheTokenFromTheServer() throws Exception {
        AppPreferences prefs = new AppPreferences(app);
        WorkInfo work = scheduledByHome("refreshTokenWork");
        // This is the refresh token the log-in in scheduledByHome stored, read before the job
        // runs.
        String refresh = prefs.getRefreshToken();

        run(work);
        // Once it succeeds the job schedules the next refresh under the same unique name, which prunes this finished
        // work: what is checked is its effect, the new pair the server issued, stored.
        for (int i = 0; i < 200 && refresh.equals(prefs.getRefreshToken()); i++) ProductivityTest.idle(1);
        assertNotEquals(refresh, prefs.getRefreshToken());
        // The renewed access token still names the seller that logged in, V01.
        assertEquals("V01", new JWT(prefs.getUserTokenValue()).getClaim("UserId").asString());
    }

    @Test
    public void lostNotificationsJobShowsWhatTheServerSentAfterTheLastOne() throws Exception {
        new NotificationDao().saveNotification(1); // a push the device showed
        WorkInfo work = scheduledByHome("lost_notification_scheduler");

        run(work);
        Notification shown = null;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 2 is the notification after the one saved as shown (1). Polling allows the job's
        // download to finish.
        for (int i = 0; i < 100 && (shown = shadowOf(manager).getNotification(2)) == null; i++) ProductivityTest.idle(1);
        assertNotNull(shown);
        assertEquals("Visitas", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    /** Logs in and opens home; answers the work home enqueued under the tag. */
    private WorkInfo scheduledByHome(String tag) throws Exception {
        SplashRoutingTest.logIn();
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        List<WorkInfo> work = null;
        // Home enqueues its work asynchronously, so the tag is polled up to 200 times; before that
        // there may be no list or an empty one.
        for (int i = 0; i < 200 && (work == null || work.isEmpty()); i++) {
            ProductivityTest.idle(1);
            work = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
        }
        // ENQUEUED means the work is still waiting on its delay or network, so run() is what
        // starts it.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        return work.get(0);
    }

    /**
     * The network is there and the delay has passed: the work starts as the schedulers start it (Robolectric runs
     * no JobScheduler jobs, and work-testing's driver, which makes the same call, is not served here).
     */
    private void run(WorkInfo work) {
        // Starting by id skips the initial delay and the constraints.
        WorkManagerImpl.getInstance(app).startWork(work.getId().toString());
    }
}
