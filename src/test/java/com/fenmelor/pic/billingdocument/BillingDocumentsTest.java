package com.fenmelor.pic.billingdocument;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.row;
import static com.fenmelor.pic.cmqaxum2.avancecobertura.CoverageProgressTest.texts;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import java.util.concurrent.TimeUnit;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/**
 * A client's billing documents (its profile's billing-documents card): the days it was billed on, a day's
 * documents, and a document's lines, as the Pedidos 360 download brought them.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingDocumentsTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Resets the session so the next test class starts logged out.
        MyApp.sessionActive = false;
    }

    /** Lets the screen take its result: the lists bind 100 ms after it arrives (the main looper's clock advances). */
    public static void settle() throws InterruptedException {
        // Each round sleeps 50 ms and advances the looper clock by 50 ms: about 3 s in all, well
        // past the 100 ms delay.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps a row where it listens for taps (its first view with a click listener); false when nothing listens. */
    public static boolean tap(View row) {
        // performClick returns true only when a listener ran. The search is depth-first and stops
        // after the first tap, so one row gets one click.
        if (row.hasOnClickListeners()) return row.performClick();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            if (tap(((ViewGroup) row).getChildAt(i))) return true;
        }
        return false;
    }

    @Test public void billingDaysListTheDownloadedDocumentAndOpenItsLines() throws Exception {
        // DAILY_CLIENT is the client whose order the download marks as billed.
        MainActivity activity = openProfile(DAILY_CLIENT); // its Pedidos 360 order was billed
        profileView(activity).findViewById(R.id.cardViewBillingDocuments).performClick();
        settle();
        assertEquals(R.id.obleRiaDocumentDateListFragment, activity.getNavController().getCurrentDestination().getId());

        // Exactly one billing day is expected, the one from the download.
        RecyclerView days = ((ObleRiaDocumentDateListFragment) shown(activity)).binding.list;
        assertEquals(1, days.getAdapter().getItemCount());
        View day = row(days, 0);
        assertEquals(java.util.List.of("29/04/2025", "$26862"), texts(day).subList(0, 2)); // 22200 gross + 4662 taxes
        // The row comes from a detached view holder, but the adapter bound its listener, so the
        // tap still navigates.
        tap(day);
        settle();
        assertEquals(R.id.obleRiaDocumentListFragment, activity.getNavController().getCurrentDestination().getId());

        RecyclerView documents = ((ObleRiaDocumentListFragment) shown(activity)).binding.billingList;
        assertEquals(1, documents.getAdapter().getItemCount());
        View document = row(documents, 0);
        // contains() is used because the document number's place among the row's texts is not
        // fixed.
        assertTrue(texts(document).toString(), texts(document).contains("0003-00011980"));
        tap(document);
        settle();
        assertEquals(R.id.obleRiaDocumentDetailFragment, activity.getNavController().getCurrentDestination().getId());

        ObleRiaDocumentDetailFragment detail = (ObleRiaDocumentDetailFragment) shown(activity);
        // The document's total matches its day's total, $26862.
        assertEquals("$26862", detail.binding.tvBillingDocumentTotalValue.getText().toString());
        assertTrue(texts(row(detail.binding.rvBillingDocumentItems, 0)).contains("Gaseosa cola 2.25 L"));
    }
}
