package com.fenmelor.pic.gestionventas.listapedidos.ui;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.orders.OrderItemListFragment;
import com.fenmelor.pic.orders.OrderViewModel;
import com.fenmelor.pic.util.enums.ConditionOrder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Home's orders card opens the day's order list: the saved order under its client with its total; a day without orders shows "No hay pedidos". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the list is lazy: a tall screen composes the whole day
public class OrdersListTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** The finished download marks the process's session active (a static); each test downloads anew. */
    @Before public void noSession() {
        MyApp.sessionActive = false;
    }

    /**
     * The Compose screen's nodes, tree order. Robolectric draws no frame, and the Compose host lays out what was
     * composed after its first layout (the day's list, which composes its rows while it is measured) only in a
     * frame's draw; the host's own layout pass stands in for that frame.
     */
    static List<SemanticsNode> nodes(View screen) throws InterruptedException {
        // The fragment's view holds the Compose host as its first child.
        RootForTest compose = (RootForTest) ((ViewGroup) screen).getChildAt(0);
        // Three passes, so rows composed during one layout get laid out in the next.
        for (int i = 0; i < 3; i++) { compose.measureAndLayoutForTest(); idle(2); }
        List<SemanticsNode> out = new ArrayList<>();
        // The unmerged tree keeps each text as its own node, so a label and its value are separate
        // entries.
        collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Taps the middle of the shown node with that text, as a finger does. */
    static void tap(View screen, String label) throws InterruptedException {
        View compose = ((ViewGroup) screen).getChildAt(0);
        for (SemanticsNode n : nodes(screen)) {
            if (!label.equals(text(n))) continue;
            // Bounds in root coordinates match the host's touch coordinates.
            Rect r = n.getBoundsInRoot();
            // The node's centre.
            float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
            long t = SystemClock.uptimeMillis();
            compose.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // A down and an up at the same point 50 ms apart make a click, not a long press.
            compose.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        // Reached only when no shown node has exactly that text.
        fail(label + " not shown");
    }

    static String text(SemanticsNode node) {
        // Nodes without text give null; a node with several text parts gives them joined.
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText());
        return b.toString();
    }

    static List<String> texts(View screen) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(screen)) if (text(n) != null) out.add(text(n));
        return out;
    }

    private static MainActivity openOrdersCard() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.generalCard4.performClick();
        idle(80);
        assertEquals(R.id.gestionVentasListaPedidosFragment, activity.getNavController().getCurrentDestination().getId());
        return activity;
    }

    /** A two-unit order of the first client's first sellable article, saved with its totals as the order screen saves it. */
    public static Pedido saveOrder() throws Exception {
        // The client with the lowest code.
        return saveOrder(new Select().from(Cliente.class).orderBy("codigo").executeSingle());
    }

    static Pedido saveOrder(Cliente cliente) throws Exception {
        Pedido pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(-1, 1, cliente, 1);
        // Articles are tried in code order; the first that adds a two-unit line ends the loop. If
        // none succeeds, the order is saved with no lines.
        for (Articulo a : new Select().from(Articulo.class).orderBy("codigo").<Articulo>execute()) {
            if (MyApp.getInstance().stockRepository.addPedidoItem(pedido, MyApp.getInstance(), a.codigo, "2", "", "", "", "", "",
                    "", "", "", null, "", null, cliente, 0, null).success) break;
        }
        MyApp.getInstance().stockRepository.savePedido(pedido);
        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        OrderItemListFragment orderScreen = new OrderItemListFragment();
        MyApp.getInstance().androidInjector().inject(orderScreen);
        OrderViewModel order = new ViewModelProvider(new ViewModelStore(), orderScreen.viewModelFactory).get(OrderViewModel.class);
        order.setLastOrderId(pedido.getId());
        // The totals are saved asynchronously; the poll below waits for them.
        order.loadOrderTotals();
        Pedido saved = MyApp.getInstance().orderRepository.getClientDrafts(cliente.codigo).get(0);
        // Up to 100 idle rounds for the draft to reach SAVED; on timeout the draft is returned as
        // it stands.
        for (int i = 0; i < 100 && saved.condition != ConditionOrder.SAVED.getId(); i++) {
            idle(1);
            saved = MyApp.getInstance().orderRepository.getClientDrafts(cliente.codigo).get(0);
        }
        return saved;
    }

    @Test public void ordersCardListsTheSavedOrderUnderItsClient() throws Exception {
        logInAndDownload();
        Pedido saved = saveOrder();
        Cliente cliente = MyApp.getInstance().prefsRepository.findCliente(saved.clienteCodigo);

        MainActivity activity = openOrdersCard();
        List<String> shown = texts(shown(activity).getView());
        String total = NumberFormat.getCurrencyInstance().format(saved.total);
        int row = shown.indexOf(cliente.nombre);
        // The client's code line comes right before its name, so the name can't be the first text.
        assertTrue(shown.toString(), row > 0 && shown.get(row - 1).startsWith("#" + cliente.codigo));
        // Searching from the client's name on finds this client's labels, not those of cards
        // above.
        List<String> card = shown.subList(row, shown.size());
        // Each value is the text right after its label.
        assertEquals(shown.toString(), "1", card.get(card.indexOf("Pedidos") + 1)); // the client's orders
        assertEquals(total, card.get(card.indexOf("Total de operaciones") + 1)); // the client's total

        tap(shown(activity).getView(), "Ver detalle");
        idle(60);
        assertEquals(R.id.detalleListaPedidosGVFragment, activity.getNavController().getCurrentDestination().getId());
        List<String> detail = texts(shown(activity).getView());
        PedidoItem line = new Select().from(PedidoItem.class).where("pedido = ?", saved.getId()).executeSingle();
        // The detail shows the product code after "# ".
        int shownLine = detail.indexOf("# " + line.codProducto);
        assertTrue(detail.toString(), shownLine > 0);
        assertEquals(line.cant, detail.get(shownLine + 1));
    }

    @Test public void theSortButtonPutsTheLatestOrderFirst() throws Exception {
        logInAndDownload();
        // Orders are saved in client-code order, so the first client's order is the older.
        List<Cliente> clientes = new Select().from(Cliente.class).orderBy("codigo").execute();
        String first = MyApp.getInstance().prefsRepository.findCliente(saveOrder(clientes.get(0)).clienteCodigo).nombre;
        String second = MyApp.getInstance().prefsRepository.findCliente(saveOrder(clientes.get(1)).clienteCodigo).nombre;

        MainActivity activity = openOrdersCard();
        List<String> oldestFirst = texts(shown(activity).getView());
        // By default the older order is listed first.
        assertTrue(oldestFirst.toString(), oldestFirst.indexOf(first) >= 0 && oldestFirst.indexOf(first) < oldestFirst.indexOf(second));

        // Toggles the sort; afterwards the later order is listed first.
        Shadows.shadowOf(activity).clickMenuItem(R.id.mi_menu_change_sort_order_to_oldest);
        idle(20);
        List<String> latestFirst = texts(shown(activity).getView());
        assertTrue(latestFirst.toString(), latestFirst.indexOf(second) >= 0 && latestFirst.indexOf(second) < latestFirst.indexOf(first));
    }

    @Test public void aDayWithoutOrdersShowsNoOrders() throws Exception {
        logInAndDownload();
        MainActivity activity = openOrdersCard();
        // No order was saved, so the day's list is empty.
        assertTrue(texts(shown(activity).getView()).contains("No hay pedidos"));
    }
}
