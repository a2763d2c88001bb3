package com.fenmelor.pic.gestionventas.listapedidos.ui;

import static com.fenmelor.masuno.productivity.ProductivityTest.idle;
import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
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
import app.pedidos.model.PedidoAgrupadoPorClienteParaLista;
import pedidos.listagv.ListaPedidosGVViewModel;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
    }

    /** The finished download marks the process's session active (a static); each test downloads anew. */
    @After public void endSession() {
        MyApp.sessionActive = false;
    }

    /** The Compose screen's texts, tree order (each node with its text, or null). */
    static List<SemanticsNode> nodes(View screen) {
        View compose = ((ViewGroup) screen).getChildAt(0);
        for (int i = 0; i < 5; i++) { // the host's layout pass, which measures (and so composes) the lazy list's rows
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            compose.measure(View.MeasureSpec.makeMeasureSpec(compose.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(compose.getHeight(), View.MeasureSpec.EXACTLY));
            compose.layout(compose.getLeft(), compose.getTop(), compose.getRight(), compose.getBottom());
        }
        List<SemanticsNode> out = new ArrayList<>();
        collect(((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    static String text(SemanticsNode node) {
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText());
        return b.toString();
    }

    static List<String> texts(View screen) {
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

    @Test public void ordersCardListsTheSavedOrderUnderItsClient() throws Exception {
        logInAndDownload();
        Cliente cliente = new Select().from(Cliente.class).orderBy("codigo").executeSingle();
        Pedido pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(-1, 1, cliente, 1);
        for (Articulo a : new Select().from(Articulo.class).orderBy("codigo").<Articulo>execute()) {
            if (MyApp.getInstance().stockRepository.addPedidoItem(pedido, MyApp.getInstance(), a.codigo, "2", "", "", "", "", "",
                    "", "", "", null, "", null, cliente, 0, null).success) break;
        }
        MyApp.getInstance().stockRepository.savePedido(pedido);
        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        OrderItemListFragment orderScreen = new OrderItemListFragment(); // saves with its totals as the order screen does
        MyApp.getInstance().androidInjector().inject(orderScreen);
        OrderViewModel order = new ViewModelProvider(new ViewModelStore(), orderScreen.viewModelFactory).get(OrderViewModel.class);
        order.setLastOrderId(pedido.getId());
        order.loadOrderTotals();
        Pedido saved = MyApp.getInstance().orderRepository.getClientDrafts(cliente.codigo).get(0);
        for (int i = 0; i < 100 && saved.condition != ConditionOrder.SAVED.getId(); i++) {
            idle(1);
            saved = MyApp.getInstance().orderRepository.getClientDrafts(cliente.codigo).get(0);
        }

        MainActivity activity = openOrdersCard();
        // The screen's own view model holds the day with the saved order under its client (the lazy rows
        // are not laid out under Robolectric here, so the rows' texts are not read).
        ListaPedidosGVentasFragment list = (ListaPedidosGVentasFragment) shown(activity);
        ListaPedidosGVViewModel model = new ViewModelProvider(list, list.viewModelFactory).get(ListaPedidosGVViewModel.class);
        PedidoAgrupadoPorClienteParaLista day = model.getPedidos().getValue().get(0).getClientes().get(0);
        assertEquals(cliente.codigo, day.getCliente().codigo);
        assertEquals(saved.getId().longValue(), day.getPedidos().get(0).getId());
        assertEquals(saved.total, day.getPedidos().get(0).getTotal(), 0.001);
        assertTrue(texts(list.getView()).contains("Hoy"));
    }

    @Test public void aDayWithoutOrdersShowsNoOrders() throws Exception {
        logInAndDownload();
        MainActivity activity = openOrdersCard();
        assertTrue(texts(shown(activity).getView()).contains("No hay pedidos"));
    }
}
