package com.fenmelor.pic.zenteRex.negociaciones_selector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.views.FotoAmpliada;
import com.fenmelor.pic.views.ListaAlertasNegociaciones;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** A client profile's negotiations card opens the selector: the client's negotiations, and the enlarged photo of a negotiated article (the actions list: ProfilePdvActionsTest). */
@RunWith(RobolectricTestRunner.class)
public class NegotiationsSelectorTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() carries the one it picked. The
        // property must be set before any test logs in, because it is what points the app's
        // network settings at this server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The log-in downloads everything (a finished download, here or in an earlier test class, marks the process's session active). */
    @Before @After public void endSession() { MyApp.sessionActive = false; }

    @AfterClass public static void stop() {
        // The property is cleared and the session ended, so the next test class logs in against
        // its own server with a full download.
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** Runs the main looper with its clock moving (lists lay out their rows on a frame). */
    static void idle(int times) throws InterruptedException {
        // Each pass sleeps so background threads get real time, then moves the main looper's clock
        // 50 ms so delayed posts run. For example, idle(20) is about 0.4 s of real time and 1 s of
        // looper time.
        for (int i = 0; i < times; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); }
    }

    /** Starts the activity the click started, which the manifest must declare. */
    static <T extends android.app.Activity> T started(MainActivity main, Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A null here means the manifest doesn't declare the activity. Robolectric would still
        // build it, but a device could not start it.
        assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle(10);
        return activity;
    }

    @Test public void opensANegotiatedArticlesPhoto() throws Exception {
        MainActivity main = ProfilePdvScreenTest.openProfile(ProfilePdvScreenTest.DAILY_CLIENT);
        // Article photos shown (the session's image flags, which no screen in the build sets yet), and the photo of
        // article 2001 on the device where the image download keeps it.
        MyApp.getInstance().getSharedPreferences("sesion_cache", Context.MODE_PRIVATE).edit()
                .putBoolean("mostrar_imagenes", true).putBoolean("images_enabled", true).commit();
        // The name is the article code plus ".jpg", in the directory the image download writes to.
        File photo = new File(MyApp.getArticleImagesDir(), "2001.jpg");
        // 30×20 is a size no other image here has, so the width check at the end proves this file
        // is the one shown.
        try (FileOutputStream out = new FileOutputStream(photo)) { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out); }
        ProfilePdvScreenTest.profileView(main).findViewById(R.id.cardViewNegociaciones).performClick();
        idle(20);
        assertEquals(R.id.profilePdvNegociacionesSelectorFragment, main.getNavController().getCurrentDestination().getId());
        ProfilePdvNegociacionesSelectorFragment selector = (ProfilePdvNegociacionesSelectorFragment) ProductivityTest.shown(main);

        selector.binding.button3.performClick();
        ListaAlertasNegociaciones negotiations = started(main, ListaAlertasNegociaciones.class);
        ListView rows = negotiations.findViewById(R.id.lvAlerta);
        // The server data gives this client exactly one negotiation, so its row is the first
        // child.
        assertEquals(1, rows.getAdapter().getCount());
        rows.getChildAt(0).findViewById(R.id.row_item_producto_icon).performClick();
        Intent enlarged = shadowOf(negotiations).getNextStartedActivity();
        assertEquals(FotoAmpliada.class.getName(), enlarged.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveActivity(enlarged, 0));
        FotoAmpliada photoScreen = Robolectric.buildActivity(FotoAmpliada.class, enlarged).setup().visible().get();
        assertEquals("#2001", ((TextView) photoScreen.findViewById(R.id.txtFotoActivityCod)).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) photoScreen.findViewById(R.id.imgFotoActivityImage)).getDrawable()).getBitmap();
        // Only the width is checked, because a JPEG round trip keeps the size and not the pixels.
        assertEquals(30, shown.getWidth());
    }
}
