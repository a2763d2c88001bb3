package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.orders.TakeOrderTest.CLIENT;
import static com.fenmelor.pic.orders.TakeOrderTest.await;
import static com.fenmelor.pic.orders.TakeOrderTest.idle;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import localserver.LocalServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's orders card: the client's downloaded orders by date, a date's orders, and an order's items. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The log-in downloads everything (a finished download, in an earlier test class too, marks the session active). */
    @Before public void endSession() { MyApp.sessionActive = false; }

    @After public void resetGlideTag() throws Exception { TakeOrderTest.glideTagUnused(); }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Reset again after the class so later classes start from a fresh download.
        MyApp.sessionActive = false;
    }

    @Test public void historyListsTheDownloadedOrderAndOpensItsItems() throws Exception {
        MainActivity activity = ProfilePdvScreenTest.openProfile(CLIENT); // logs in and downloads the Pedidos 360 order
        TakeOrderTest.watch(activity);
        ProfilePdvScreenTest.profileView(activity).findViewById(R.id.cardViewPedidos).performClick();
        // The date list's adapter is set asynchronously, so the wait lasts until it exists and has
        // rows.
        await(() -> shown(activity) instanceof HistoricalOperationDateListFragment
                && ((HistoricalOperationDateListFragment) shown(activity)).binding.dateList.getAdapter() != null
                && ((HistoricalOperationDateListFragment) shown(activity)).binding.dateList.getAdapter().getItemCount() > 0);
        // Idling lets the RecyclerView lay out; before that findViewHolderForAdapterPosition
        // returns null.
        idle(10);
        RecyclerView dates = ((HistoricalOperationDateListFragment) shown(activity)).binding.dateList;
        // A single date, because the client has only the one downloaded order.
        assertEquals(1, dates.getAdapter().getItemCount());
        dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.panelOperationDates).performClick();

        await(() -> shown(activity) instanceof HistoricalOperationOrderListFragment
                && ((HistoricalOperationOrderListFragment) shown(activity)).binding.recyclerView.getAdapter() != null);
        idle(10);
        RecyclerView orders = ((HistoricalOperationOrderListFragment) shown(activity)).binding.recyclerView;
        assertEquals(1, orders.getAdapter().getItemCount());
        ((ViewGroup) orders.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick(); // the row's container

        // Waits until the order's items list shows one line.
        OrderItemListFragment items = TakeOrderTest.awaitLines(activity, 1);
        assertEquals("P-88120", items.pedido.codigo);
        // Quantities are compared as shown text: item "2001" with "12".
        assertEquals("12", TakeOrderTest.lines(items.pedido).get("2001"));
    }
}
