package com.fenmelor.pic.views;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import java.util.*;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/**
 * The day's client re-ordering screen. Nothing in the program starts it (no screen of the code opens it), so the test
 * starts it with the client list's selected day: it lists the downloaded visits of that day and stores the order the
 * seller drags them into, as changed visits to send.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaClientesOrdenamientoTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the OS pick a free port for this class's server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    @Test public void listsTheDaysClientsAndStoresTheNewOrder() throws Exception {
        logInAndDownload();
        // Day 2 is set before the screen is built, which lists that day's visits as it starts.
        MyApp.getInstance().prefsRepository.setSelectedDay(2);
        ListaClientesOrdenamiento screen = Robolectric.buildActivity(ListaClientesOrdenamiento.class).setup().visible().get();
        assertEquals(Arrays.asList("10001", "10002", "10006"), keys(screen));

        // Moves the row at 0 to place 1: 10001, 10002 become 10002, 10001.
        screen.onDrop.drop(0, 1); // the first client dragged below the second
        screen.btGuardarOrden.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save ends the screen; up to 100 idles wait for it to finish.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) idle(1);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<String> stored = new ArrayList<>();
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = 2").orderBy("orden").<ClienteDiaVisita>execute()) {
            stored.add(v.clienteCodigo + " " + v.orden + " " + v.dirty);
        }
        // The stored order starts at 1, and every visit of the day is marked dirty, even 10006
        // whose place didn't change.
        assertEquals(Arrays.asList("10002 1 1", "10001 2 1", "10006 3 1"), stored);
    }

    /** Two clients whose codes share the part before the dot show the same code, yet each keeps its own new place. */
    @Test public void clientsShowingTheSameCodeKeepTheirOwnOrder() throws Exception {
        logInAndDownload();
        // Both codes are changed in Cliente and in ClienteDiaVisita alike, so each visit still
        // joins its own client.
        for (String[] code : new String[][] {{"10001", "10001.1"}, {"10002", "10001.2"}}) {
            SQLiteUtils.execSql("UPDATE Cliente SET codigo = ? WHERE codigo = ?", new Object[] {code[1], code[0]});
            SQLiteUtils.execSql("UPDATE ClienteDiaVisita SET clienteCodigo = ? WHERE clienteCodigo = ?", new Object[] {code[1], code[0]});
        }
        MyApp.getInstance().prefsRepository.setSelectedDay(2);
        ListaClientesOrdenamiento screen = Robolectric.buildActivity(ListaClientesOrdenamiento.class).setup().visible().get();
        // Both keys read 10001, so the new order can't be matched back to the visits by key.
        assertEquals(Arrays.asList("10001", "10001", "10006"), keys(screen));

        screen.onDrop.drop(0, 1);
        screen.btGuardarOrden.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) idle(1);

        List<String> stored = new ArrayList<>();
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = 2").orderBy("orden").<ClienteDiaVisita>execute()) {
            stored.add(v.clienteCodigo + " " + v.orden + " " + v.dirty);
        }
        // 10001.2 (formerly 10002) now comes first, with 10001.1 second.
        assertEquals(Arrays.asList("10001.2 1 1", "10001.1 2 1", "10006 3 1"), stored);
    }

    private static List<String> keys(ListaClientesOrdenamiento screen) {
        List<String> keys = new ArrayList<>();
        // Adapter order is the order the screen shows.
        for (int i = 0; i < screen.adapter.getCount(); i++) keys.add(screen.adapter.getItem(i).getKey());
        return keys;
    }
}
