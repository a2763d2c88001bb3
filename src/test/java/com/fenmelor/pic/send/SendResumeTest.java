package com.fenmelor.pic.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.SettingDao;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.cobranzas.Recibo;
import com.fenmelor.pic.model.warehouse.WarehouseClient;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.util.enums.ConditionWarehouse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home's send card opens the summary of what is pending; "Enviar" sends it and the app goes back home. */
@RunWith(RobolectricTestRunner.class)
public class SendResumeTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        // The app's network calls read their base URL from this property; cleared after the class
        // along with the stopped server.
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // The update in logInAndDownload leaves sessionActive set, and it lives as long as the
        // process.
        MyApp.sessionActive = false;
    }

    @Test
    public void pendingOrderReceiptAndAnswerAreSentAndHomeReturns() throws Exception {
        ProductivityTest.logInAndDownload();
        // Two packs, so the item is saved with cant "2.0" and cantBultos 2.
        Pedido order = savePendingOrder("10002", 2);
        // Its operation guid, "op-7", is what the receipts upload must carry.
        new Recibo(1, new Date(), "NORTE", "1", "10001", 7, 500, "V01", null, null, "op-7", 500, null, false, true).save();
        // With the order and the receipt, this makes three pending groups; the summary waits for
        // three rows.
        new Answer("V01", "10001", "CENSO", null, "2", "Si", "norte").save();

        MainActivity activity = home();
        activity.findViewById(R.id.bottom_card2).performClick();
        RecyclerView pending = null;
        // The list and its adapter appear only after the summary loads. The view is looked up
        // again each round and waited on for up to 100 rounds, until at least three rows are in
        // it.
        for (int i = 0; i < 100 && (pending == null || pending.getAdapter() == null || pending.getAdapter().getItemCount() < 3); i++) {
            run(1);
            pending = activity.findViewById(R.id.recyclerViewPending);
        }
        // Each row's texts in layout order: the group's name, then its pending count.
        assertEquals("[[Pedidos ítems, 1], [Respuestas, 1], [Recibos, 1]]", rows(pending).toString());

        activity.findViewById(R.id.buttonSync).performClick();
        // Up to 200 rounds of 100 ms of looper time, enough to cover the 3 s the success screen
        // waits before going home.
        for (int i = 0; i < 200 && activity.getNavController().getCurrentDestination().getId() != R.id.homeFragment; i++) {
            run(1);
        }
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(server.received("NORTE", "pedidos").contains("\"cli\":\"10002\""));
        assertTrue(server.received("NORTE", "recibos").contains("\"operacionGuid\":\"op-7\""));
        assertTrue(server.received("NORTE", "respuestas").contains("\"questionID\":\"2\""));
        // Read from the database again; 1 means the send marked the order sent.
        assertEquals(1, new Select().from(Pedido.class).where("id = ?", order.getId()).<Pedido>executeSingle().flagEnviado);
    }

    @Test
    public void anOrderIsSentOnceWhileTwoWarehousesWaitForConfirmation() throws Exception {
        ProductivityTest.logInAndDownload();
        new SettingDao().saveSetting(new Setting("Axia.VersionAxia", "2")); // the company's warehouse module: stock on demand
        // "1" turns stock on demand on alongside the warehouse module set above.
        new SettingDao().saveSetting(new Setting("Axia.UsarStockOnDemand", "1"));
        // two warehouses assigned to another client, saved and not confirmed yet
        new WarehouseClient("10006", "", "41", "LOG-1", false, true, ConditionWarehouse.WITHOUT_SEND.getId(), false).save();
        new WarehouseClient("10006", "", "42", "LOG-2", false, true, ConditionWarehouse.WITHOUT_SEND.getId(), false).save();
        savePendingOrder("10003", 1);

        MainActivity activity = home();
        activity.findViewById(R.id.bottom_card2).performClick();
        // Lets the summary finish loading before Enviar is tapped.
        run(20);
        activity.findViewById(R.id.buttonSync).performClick();
        for (int i = 0; i < 200 && activity.getNavController().getCurrentDestination().getId() != R.id.homeFragment; i++) {
            run(1);
        }
        String sent = server.received("NORTE", "pedidos");
        // Split with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of matches: "a X b X" splits into 3 parts, giving 2. The whole payload is the
        // message when the count is wrong.
        assertEquals(sent, 1, sent.split("\"cli\":\"10003\"", -1).length - 1);
    }

    @Test
    public void withNothingPendingSendingShowsTheNoDataMessage() throws Exception {
        SplashRoutingTest.logIn();
        MainActivity activity = home();
        activity.findViewById(R.id.bottom_card2).performClick();
        TextView lastSync = null;
        // The last-sync value ends in "Hs." only once the summary has filled it, so the no-data
        // label is checked after loading.
        for (int i = 0; i < 100 && (lastSync == null || !lastSync.getText().toString().endsWith("Hs.")); i++) {
            run(1);
            lastSync = activity.findViewById(R.id.textViewLastSyncValue);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoPendingData).getVisibility());

        activity.findViewById(R.id.buttonSync).performClick();
        run(5);
        // With nothing pending, tapping send opens the custom dialog, which carries its text in
        // the "message" argument.
        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.no_data_to_send),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
    }

    /** An order of the client taken today, with packs of article 2001, saved and ready to send. */
    private static Pedido savePendingOrder(String client, int packs) {
        Pedido order = new Pedido();
        order.clienteCodigo = client;
        order.userId = "V01";
        order.tipoOperacion = Pedido.TIPO_OPERACION_VENTA;
        order.fechaPedido = new Date();
        order.visibility = order.sendable = order.isReadyToSend = true;
        order.save();
        PedidoItem item = new PedidoItem();
        item.pedido = order;
        item.codProducto = "2001";
        // cant is a decimal string, for example 2 packs gives "2.0"; cantBultos holds the same
        // count as an int.
        item.cant = packs + ".0";
        item.cantBultos = packs;
        item.save();
        return order;
    }

    private static MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Waits for the splash to route to home, then lets home load for another 2 s.
        for (int i = 0; i < 100 && activity.getNavController().getCurrentDestination().getId() != R.id.homeFragment; i++) {
            run(1);
        }
        run(20);
        return activity;
    }

    /** Each row of the list, bound by its adapter: its texts. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows the layout never
            // placed on screen are read too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            List<String> texts = new ArrayList<>();
            texts(row.itemView, texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void texts(View view, List<String> out) {
        // Depth-first, so texts come in the order the row's layout declares them.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Runs the main looper with its clock (the screens post their results 100 ms later, the success screen waits 3 s). */
    private static void run(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // The real sleep gives background threads time to work; the looper clock moves 100 ms
            // per round, so delayed posts come due.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
