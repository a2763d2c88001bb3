package com.fenmelor.pic.services.firebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.checkin.dialog.CheckinConfirmDialog;
import app.dao.NotificationDao;
import app.dao.SettingDao;
import app.notifications.RemoteMessageModel;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.update.UpdateFragment;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * A data push with the notification command: MyFirebaseMessagingService shows it, remembers its id and shows the
 * notifications the server sent after it that the device missed. Tapped, the app's notifications open it where their
 * ids say: the open check-in's (1000) at the client's profile, the planning push's must-update one (1100) at the
 * update (the failed send's, 1200, is AutoSendTest's). The "baja" command signs the device out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        // The app's network calls, the missed-notifications query among them, read their base URL
        // from this property.
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    @Test
    public void pushIsShownWithTheNotificationsMissedAfterIt() throws Exception {
        signIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // pk 1 is the push's own id; the notifications missed after it are fetched from the
        // server.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("pk", "1")
                .addData("type", "firebase_notification_command")
                .addData("notificationTitle", "Precios").addData("notificationMessage", "Rige la lista de junio").build());
        // Id 2 is stored only once the missed notification has been handled, so both notifications
        // are shown by then.
        await(() -> new NotificationDao().hasNotification(2));
        assertEquals("Precios", shown(1).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Visitas", shown(2).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aPushWhoseIdIsStoredIsNotShownAgain() throws Exception {
        // The id is stored before the push arrives, as if it had already been shown.
        new NotificationDao().saveNotification(42);
        // complete() on the parent job finishes it only after the children handle started, so
        // isCompleted waits for the handling to end.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        Robolectric.setupService(MyFirebaseMessagingService.class).firebaseNotificationTypeDecider.handle(
                new RemoteMessageModel(42, "Precios", "Otra vez", "firebase_notification_command", null), job);
        job.complete();
        await(job::isCompleted);
        // An id already stored is not shown a second time.
        assertNull(shown(42));
    }

    @Test
    public void planningPushNotifiesAndItsNotificationOpensTheUpdate() throws Exception {
        SplashRoutingTest.logIn();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("pk", "7").addData("type", "firebase_pw_planning_updated_notification_command")
                .addData("notificationTitle", "Planificación").addData("notificationMessage", "Tu ruta cambió").build());
        // 1100 is the planning push's must-update notification.
        await(() -> shown(1100) != null);
        assertEquals("Planificación", shown(1100).extras.getString(Notification.EXTRA_TITLE));

        MainActivity activity = open(shown(1100));
        assertNull(shown(1100)); // answered by the update, which dismisses it
        // Up to 300 rounds for the update to leave its screen.
        for (int i = 0; i < 300 && activity.getNavController().getCurrentDestination().getId() == R.id.updateFragment; i++) {
            ProductivityTest.idle(1);
        }
        int at = activity.getNavController().getCurrentDestination().getId(); // the update ran to its end
        // The update may end on its success screen or already back at home.
        assertTrue(at == R.id.updateSuccessfulFragment || at == R.id.homeFragment);
        // The update leaves sessionActive set for as long as the process lives.
        MyApp.sessionActive = false;
    }

    @Test
    public void openCheckinNotificationOpensTheClientsProfile() throws Exception {
        ProductivityTest.logInAndDownload();
        new SettingDao().saveSetting(new Setting("Pedidos.CheckIn", "1")); // the company's check-in setting
        MainActivity seller = ProfilePdvScreenTest.launchProfile(ProfilePdvScreenTest.DAILY_CLIENT);
        Fragment profile = ProductivityTest.shown(seller);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // past the check-in button's double-tap guard
        profile.getView().findViewById(R.id.buttonCheckIn).performClick();
        ProductivityTest.idle(40);
        ShadowActivity.PermissionsRequest request = shadowOf(seller).getLastRequestedPermission(); // location denied
        // Every requested permission is answered denied, so the check-in goes on without a
        // location.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        seller.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        ProductivityTest.idle(40);
        CheckinConfirmDialog dialog = (CheckinConfirmDialog) profile.getChildFragmentManager().findFragmentByTag("checkinconfirmdialog");
        String invalid = profile.getString(R.string.continue_with_invalid_visit); // the visit goes on as invalid
        (invalid.contentEquals(dialog.binding.headerText.getText()) ? dialog.binding.headerText : dialog.binding.acceptButton).performClick();
        ProductivityTest.idle(40);

        // 1000 is the notification of the open check-in.
        MainActivity activity = open(shown(1000));
        assertEquals(R.id.profilePdvFragment, activity.getNavController().getCurrentDestination().getId());
        // The profile's subtitle begins with "#" and the client's code.
        assertTrue(((TextView) ProductivityTest.shown(activity).getView().findViewById(R.id.textViewSubtitle)).getText().toString()
                .startsWith("#" + ProfilePdvScreenTest.DAILY_CLIENT));
        MyApp.sessionActive = false;
    }

    @Test
    public void bajaCommandSignsTheDeviceOut() throws Exception {
        SplashRoutingTest.logIn();
        MyApp.saveLicense("norte|-", "");
        // The command travels in the message text; the data has no type.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("notificationTitle", "Firebase command").addData("notificationMessage", "firebase baja").build());
        // The remote code read as "-" marks the device signed out.
        await(() -> MyApp.getInstance().prefsRepository.getCodigoRemoto().equals("-"));
        assertEquals(R.id.loginFragmentStep1, SplashRoutingTest.startedDestination());
    }

    /**
     * Taps a notification while the app is in the background (its process no longer in the foreground): answers the
     * activity it starts, past the splash that routes it.
     */
    public static MainActivity open(Notification notification) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), null);
        // A cached process counts as background, so the tap takes the route through the splash.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        // Sending the content intent starts the activity that the shadow records instead of
        // launching it.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the activity sees the notification's extras.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().visible().get();
        // 8 s of looper time for the splash to route to the notification's destination.
        for (int i = 0; i < 80; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    /** Seller V01 of NORTE signs in as the login screen's user step does (the server asks for its token). */
    private static void signIn() throws InterruptedException {
        UpdateFragment fragment = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        LoginViewModel login = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(LoginViewModel.class);
        login.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), false, false);
        await(() -> login.getUserLoginState().getValue() != null
                && login.getUserLoginState().getValue().getData() instanceof AuthUseCaseResult.TokenUseCaseResult);
    }

    private static Notification shown(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            // 400 rounds of 50 ms is about 20 s before "timed out".
            assertTrue("timed out", i < 400);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
