package com.fenmelor.pic.services.firebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.dao.NotificationDao;
import app.notifications.RemoteMessageModel;

import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.update.UpdateFragment;
import com.google.firebase.messaging.RemoteMessage;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * A data push with the notification command: MyFirebaseMessagingService shows it, remembers its id and shows the
 * notifications the server sent after it that the device missed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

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
    public void pushIsShownWithTheNotificationsMissedAfterIt() throws Exception {
        signIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("pk", "1")
                .addData("type", "firebase_notification_command")
                .addData("notificationTitle", "Precios").addData("notificationMessage", "Rige la lista de junio").build());
        await(() -> new NotificationDao().hasNotification(2));
        assertEquals("Precios", shown(1).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Visitas", shown(2).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aPushWhoseIdIsStoredIsNotShownAgain() throws Exception {
        new NotificationDao().saveNotification(42);
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        Robolectric.setupService(MyFirebaseMessagingService.class).firebaseNotificationTypeDecider.handle(
                new RemoteMessageModel(42, "Precios", "Otra vez", "firebase_notification_command", null), job);
        job.complete();
        await(job::isCompleted);
        assertNull(shown(42));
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
            assertTrue("timed out", i < 400);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
