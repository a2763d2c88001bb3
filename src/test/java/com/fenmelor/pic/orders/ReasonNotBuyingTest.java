package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.orders.TakeOrderTest.CLIENT;
import static com.fenmelor.pic.orders.TakeOrderTest.await;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import articlelist.ReasonNotBuyingAdapter;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import localserver.LocalServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's "no purchase": the downloaded reasons listed, the one tapped stored as the client's no-purchase operation. */
@RunWith(RobolectricTestRunner.class)
public class ReasonNotBuyingTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        // Port 0 picks a free port, and the app reads its URL from the system property.
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The log-in downloads everything (a finished download, in an earlier test class too, marks the session active). */
    @Before public void endSession() { MyApp.sessionActive = false; }

    @AfterClass public static void stop() throws Exception {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
        // Cleared only once here because the class holds a single test.
        TakeOrderTest.glideTagUnused();
    }

    @Test public void theTappedReasonIsStored() throws Exception {
        MainActivity activity = ProfilePdvScreenTest.openProfile(CLIENT);
        TakeOrderTest.watch(activity);
        ProfilePdvScreenTest.profileView(activity).findViewById(R.id.imageButtonNoCompra).performClick();
        await(() -> shown(activity) instanceof ReasonNotBuyingListFragment
                && ((ReasonNotBuyingListFragment) shown(activity)).binding.itemsRecyclerView.getAdapter() != null);
        // A non-null adapter does not mean the rows are bound. Idling lays them out so position 0
        // has a view holder.
        TakeOrderTest.idle(10);
        RecyclerView reasons = ((ReasonNotBuyingListFragment) shown(activity)).binding.itemsRecyclerView;
        // Both reasons come from the local server's download.
        assertEquals(2, reasons.getAdapter().getItemCount());

        ((ReasonNotBuyingAdapter.ReasonViewHolder) reasons.findViewHolderForAdapterPosition(0)).getBinding().reasonContainer.performClick();
        // Type 3 marks the no-purchase operation. It is polled because the tap stores it through
        // posted work.
        await(() -> new Select().from(Pedido.class).where("clienteCodigo = ? AND tipoOperacion = 3", CLIENT).count() > 0);

        Pedido noPurchase = new Select().from(Pedido.class).where("clienteCodigo = ? AND tipoOperacion = 3", CLIENT).executeSingle();
        assertEquals("Local cerrado", noPurchase.motivoNoCompra);
        // The stored operation also carries an item line, and its product code is checked here.
        assertEquals(".00201", MyApp.getInstance().orderRepository.getOrderItems(noPurchase).get(0).codProducto);
    }
}
