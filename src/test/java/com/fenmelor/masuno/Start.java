package com.fenmelor.masuno;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.fenmelor.pic.network.ServerSettings;

import localserver.LocalServer;

/**
 * The program's start under Robolectric (the host): the local server, MyApp and the launcher activity; prints the
 * texts the screen shows and saves a PNG of it. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static LocalServer server;

    /** Starts the local server and points the app's one server setting at it, before Robolectric creates MyApp. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Local server: " + server.baseUrl());
        Class<?> launcher;
        try {
            // The class is loaded by name, so this class compiles even when the launcher activity
            // is not in the build.
            launcher = Class.forName("com.fenmelor.masuno.main.MainActivity");
        } catch (ClassNotFoundException e) {
            // Turns a missing launcher into an explained failure instead of a bare
            // ClassNotFoundException.
            throw new AssertionError("The launcher activity is not in the build yet (out-of-build.txt)", e);
        }
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().visible().get();
        for (int i = 0; i < 40; i++) { // the splash routes after its delay, from a timer thread
            // The sleep lets the timer thread post its routing, and the idle then runs it. 40
            // rounds of 100 ms give the splash about 4 s.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(root);
        // The bitmap takes the laid-out decor size: at w360dp-h640dp-xhdpi, with density 2, about
        // 720 × 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode set on the class, draw renders real pixels into the
        // bitmap.
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        // Creates target/start on the first run, since FileOutputStream does not create
        // directories.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden and gone views are skipped, along with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
