package com.fenmelor.pic.views;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.SesionCache;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import java.util.*;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The combo component picker. Nothing in the program starts it (the combo screen that would is not in the code), so
 * the test starts it as that screen would: with a component of the downloaded combo, built for the order's client.
 */
@RunWith(RobolectricTestRunner.class)
public class CargaComboComponenteTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Reset so a later test class doesn't start with this session still active.
        MyApp.sessionActive = false;
    }

    @Test public void listsTheComponentsArticlesAndReturnsACompleteChoice() throws Exception {
        logInAndDownload();
        SesionCache session = MyApp.getInstance().prefsRepository;
        // The current client is set before the components are fetched, as they are built for the
        // order's client.
        session.setClienteActual(session.findCliente("10001"));
        RowComboComponente gaseosas = session.getCombosComponentes("CB1", 1).get(0); // two of 2001/2002
        Intent intent = new Intent(MyApp.getInstance(), CargaComboComponente.class)
                .putExtra("extra_combo_componente", gaseosas).putExtra("extra_cant_combo", 1);
        CargaComboComponente screen = Robolectric.buildActivity(CargaComboComponente.class, intent).setup().visible().get();
        idle(5);

        RecyclerView options = screen.recyclerView;
        // Keyed by code in a TreeMap, so the assertion doesn't depend on the order the list lays
        // its rows out in.
        Map<String, View> rows = new TreeMap<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.component_code)).getText().toString(), row);
        }
        assertEquals(Arrays.asList("2001", "2002"), new ArrayList<>(rows.keySet()));
        // Hidden while the choice is incomplete: none of the two articles is chosen yet.
        assertEquals(View.GONE, screen.acceptButton.getVisibility());

        for (int i = 0; i < 2; i++) {
            // Both taps go to 2001, so the component's quantity of two is filled from one article.
            rows.get("2001").findViewById(R.id.plus_button).performClick();
            idle(2); // the list lays its rows out again before the next tap
        }
        // Shown once the two units are chosen.
        assertEquals(View.VISIBLE, screen.acceptButton.getVisibility());
        screen.acceptButton.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result comes back under the same extra key the screen was started with.
        RowComboComponente chosen = (RowComboComponente) shadowOf(screen).getResultIntent().getSerializableExtra("extra_combo_componente");
        assertTrue(chosen.isComplete());
        // One option only, since all the quantity went to a single article.
        assertEquals(1, chosen.getSelectedOptionList().size());
        assertEquals("2001", chosen.getSelectedOptionList().get(0).getArticulo().codigo);
        assertEquals(2, chosen.getSelectedOptionList().get(0).getQuantitySelected());
    }
}
