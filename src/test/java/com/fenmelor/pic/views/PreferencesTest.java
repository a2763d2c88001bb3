package com.fenmelor.pic.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.network.ServerSettings;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Settings, opened from home's configuration card and the drawer: the minimum sale per category is stored; the database is backed up and restored. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the server take a free port. Its base URL is published under
        // ServerSettings.PROPERTY for every test in the class.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** FileProvider keeps each authority's roots for the process; every test has a data directory of its own. */
    @Before public void forgetFileRoots() throws Exception {
        // The field is private, so it is read by reflection. Clearing it makes the next
        // FileProvider lookup rebuild its roots from this test's data directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The log-in downloads everything (a finished download, here or in an earlier test class, marks the process's session active). */
    @Before @After public void endSession() { MyApp.sessionActive = false; }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // The session flag is static, so it is cleared again for whichever test class runs next in
        // the process.
        MyApp.sessionActive = false;
    }

    /** After the first download, home's configuration card: the settings screen it starts (request code 2). */
    static Preferences openFromHome() throws Exception {
        ProductivityTest.logInAndDownload();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 120 rounds let home finish loading before its card is clicked.
        ProductivityTest.idle(120);
        ((HomeNewFragment) ProductivityTest.shown(main)).binding.bottomCard3.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Preferences.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        // The screen is built from the started intent, so it gets exactly what home put into it.
        Preferences prefs = Robolectric.buildActivity(Preferences.class, started.intent).setup().visible().get();
        idle(5);
        return prefs;
    }

    /** Runs the main looper with its clock moving (lists lay out their rows on a frame). */
    static void idle(int times) throws InterruptedException {
        // Each round sleeps 20 ms of real time so background threads progress, then moves the
        // looper clock 50 ms. idle(5) is about 100 ms real and 250 ms of looper time.
        for (int i = 0; i < times; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); }
    }

    /**
     * The row is matched by identity against the adapter's items. A key that is missing, or whose
     * preference isn't in the list, fails the test.
     */
    static void click(Preferences prefs, String key) {
        Preference preference = prefs.findPreference(key);
        ListView list = prefs.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) { list.performItemClick(null, i, adapter.getItemId(i)); return; }
        }
        fail("not shown: " + key);
    }

    /**
     * Uses the same identity match as click(). It is false when the preference is absent from the
     * list.
     */
    static boolean shown(Preferences prefs, String key) {
        ListAdapter adapter = prefs.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) if (adapter.getItem(i) == prefs.findPreference(key)) return true;
        return false;
    }

    /**
     * The latest dialog must be an AlertDialog. Its positive button is pressed, then two rounds
     * let the action run.
     */
    static void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
    }

    @Test public void minimumSalePerCategoryIsStored() throws Exception {
        Preferences prefs = openFromHome();
        click(prefs, "cantidad_min_venta_por_rubro");
        Intent started = shadowOf(prefs).getNextStartedActivity();
        assertEquals(ListaAlertasCobertura.class.getName(), started.getComponent().getClassName());
        assertNotNull(prefs.getPackageManager().resolveActivity(started, 0));

        ListaAlertasCobertura minimums = Robolectric.buildActivity(ListaAlertasCobertura.class, started).setup().visible().get();
        idle(2);
        List<Rubro> rubros = MyApp.getInstance().prefsRepository.getRubros();
        assertEquals(rubros.size(), minimums.lv_cobertura.getAdapter().getCount());
        // Two taps on the first row's up button. The first category should store 2, and the
        // second, untouched, 0.
        for (int i = 0; i < 2; i++) minimums.lv_cobertura.getChildAt(0).findViewById(R.id.btRowItemBotonUpProgressAlerta).performClick();
        MenuBuilder menu = new MenuBuilder(minimums);
        minimums.onCreateOptionsMenu(menu);
        // Saving is an options-menu action, so the menu is built and its item selected directly.
        minimums.onOptionsItemSelected(menu.findItem(minimums.saveMenuItemId));
        assertEquals("Guardado con exito", ShadowToast.getTextOfLatestToast());
        assertTrue(minimums.isFinishing());

        // Keys are upper-cased category names. The check on the second category needs at least two
        // categories.
        Map<String, Integer> stored = MyApp.getInstance().prefsRepository.getCantidadesPorRubro(minimums, rubros);
        assertEquals(Integer.valueOf(2), stored.get(rubros.get(0).name.toUpperCase()));
        assertEquals(Integer.valueOf(0), stored.get(rubros.get(1).name.toUpperCase()));
    }

    @Test public void drawerOpensSettingsWhereTheDatabaseIsBackedUpAndRestored() throws Exception {
        ProductivityTest.logInAndDownload();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ProductivityTest.idle(120);
        // The automatic copy home makes when backups are on (backup.ReportSource, which the restore reads back).
        assertTrue(MyApp.getInstance().backupManager.backup());
        main.getConfigOptionText().performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Preferences.class.getName(), started.intent.getComponent().getClassName());
        Preferences prefs = Robolectric.buildActivity(Preferences.class, started.intent).setup().visible().get();
        idle(5);

        File database = prefs.getDatabasePath("AxumDatabase.db");
        click(prefs, "backupBaseDatos");
        confirm();
        File copy = new File(MyApp.getBackupDir(), "AxumDatabase.db");
        assertArrayEquals(Files.readAllBytes(database.toPath()), Files.readAllBytes(copy.toPath()));
        Intent chooser = shadowOf(prefs).getNextStartedActivity();
        ArrayList<Uri> shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("AxumDatabase.db", shared.get(0).getLastPathSegment());

        prefs = Robolectric.buildActivity(Preferences.class, started.intent).setup().visible().get();
        idle(5);
        // The restore reads the automatic copy made above, not the manual one just shared. Its
        // bytes are kept before the database is changed.
        File automatic = new File(MyApp.getBackupDir(), "AxumDatabase_bk.db");
        byte[] saved = Files.readAllBytes(automatic.toPath());
        // Appending makes the live database differ from the copy, so a restore is visible in the
        // bytes.
        Files.write(database.toPath(), "changed since".getBytes(), java.nio.file.StandardOpenOption.APPEND);
        assertFalse(Arrays.equals(saved, Files.readAllBytes(database.toPath())));
        click(prefs, "restore_backup");
        confirm();
        // The restore ends by finishing the screen. It is polled for up to 100 rounds (5 s of
        // looper time).
        for (int i = 0; i < 100 && !prefs.isFinishing(); i++) idle(1);
        assertEquals(Activity.RESULT_OK, shadowOf(prefs).getResultCode());
        // The message extra is used as the failure text when the restore reports false.
        assertTrue(shadowOf(prefs).getResultIntent().getStringExtra("restore_backup_msg"), shadowOf(prefs).getResultIntent().getBooleanExtra("restore_backup", false));
        assertArrayEquals(saved, Files.readAllBytes(database.toPath()));
    }
}
