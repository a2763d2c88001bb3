package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import app.article.ArticleListSimpleAdapter;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.articlelist.ArticleListSimpleFragment;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.enums.ConditionOrder;
import formatting.CurrencyFormatter;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Taking an order at a client's order screen: lines added through the add-item screen, the order confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {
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

    /** Logs in, downloads, starts the launcher and opens a new operation of the given type for client 10001. */
    static MainActivity openOperation(int tipoOperacion) throws Exception {
        MyApp.sessionActive = false; // the previous test's download left it set
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("DBG uncaught"); e.printStackTrace(System.out); });
        ProductivityTest.logInAndDownload();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        current = activity;
        idle(60);
        Cliente cliente = new Select().from(Cliente.class).where("codigo = ?", "10001").executeSingle();
        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        Bundle args = new Bundle();
        args.putInt("tipoOperacion", tipoOperacion);
        args.putString("subTitleDatosPDV", cliente.nombre);
        args.putLong("pedidoID", -1L);
        args.putBoolean("fromPerfectStore", false);
        activity.getNavController().navigate(R.id.orderItemListFragment, args);
        await(() -> shown(activity) instanceof OrderItemListFragment && ((OrderItemListFragment) shown(activity)).binding.confirmButton.isClickable());
        idle(20);
        return activity;
    }

    private static MainActivity current;

    /** Runs the main looper, its clock moving on (the screens post their results with a delay). */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out at " + current.getNavController().getCurrentDestination(), i < 300);
            idle(1);
        }
    }

    /** Types a line at the add-item screen and loads it. */
    static void addLine(AddOrderFragment add, String code, String quantity) throws InterruptedException {
        if (code != null) add.binding.autoCompleteText.setText(code);
        add.binding.editFirst.setText(quantity);
        add.binding.primaryButton.performClick();
        idle(10);
    }

    static Pedido onlyOrder() {
        List<Pedido> orders = new Select().from(Pedido.class).where("clienteCodigo = ?", "10001").execute();
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    static TreeMap<String, String> lines(Pedido order) {
        TreeMap<String, String> lines = new TreeMap<>();
        for (PedidoItem item : MyApp.getInstance().orderRepository.getOrderItems(order)) lines.put(item.codProducto, item.cant);
        return lines;
    }

    @Test public void newOrderWithAPickedAndATypedArticleIsConfirmed() throws Exception {
        MainActivity activity = openOperation(1);
        OrderItemListFragment list = (OrderItemListFragment) shown(activity);
        for (Object o : new Select().from(com.fenmelor.pic.model.Articulo.class).execute()) { com.fenmelor.pic.model.Articulo a = (com.fenmelor.pic.model.Articulo) o; System.out.println("DBG art " + a.codigo + " bar=" + a.codigoBarra + " tope=" + a.topeDesc + " desc=" + a.descripcion); }
        String dbg;
        try { dbg = "pedido " + list.pedido.getId() + " cond " + list.pedido.condition; } catch (Throwable t) { dbg = "no pedido " + t; }
        System.out.println("DBG " + dbg + " text=" + list.binding.confirmButton.getText() + " filter=" + list.viewModel.getCodeFilter()
            + " state=" + (list.viewModel.getOrderItemLiveData().getValue() == null ? null : list.viewModel.getOrderItemLiveData().getValue().peekContent()));
        list.binding.confirmButton.performClick();
        idle(20);
        System.out.println("DBG after " + activity.getNavController().getCurrentDestination() + " text=" + list.binding.confirmButton.getText());
        await(() -> shown(activity) instanceof AddOrderFragment);
        idle(20);

        // The first article is picked in the article list.
        ((AddOrderFragment) shown(activity)).binding.cancelButton.performClick();
        await(() -> shown(activity) instanceof ArticleListSimpleFragment
                && ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles.getAdapter() != null);
        idle(10);
        RecyclerView rows = ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles;
        ArticleListSimpleAdapter adapter = (ArticleListSimpleAdapter) rows.getAdapter();
        int position = (int) adapter.getIdByCode("2001");
        rows.scrollToPosition(position);
        idle(5);
        ((ArticleListSimpleAdapter.ArticleSimpleViewHolder) rows.findViewHolderForAdapterPosition(position)).getBinding().rootLayout.performClick();
        await(() -> shown(activity) instanceof AddOrderFragment);
        idle(20);
        AddOrderFragment add = (AddOrderFragment) shown(activity);
        assertEquals("2001", add.binding.autoCompleteText.getText().toString());
        addLine(add, null, "3");
        // The second is typed with its quantity.
        addLine(add, "2003", "2");
        add.binding.secondaryButton.performClick();

        await(() -> shown(activity) instanceof OrderItemListFragment
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter() != null
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter().getItemCount() == 2);
        idle(20);
        list = (OrderItemListFragment) shown(activity);
        Pedido order = onlyOrder();
        TreeMap<String, String> expected = new TreeMap<>();
        expected.put("2001", "3");
        expected.put("2003", "2");
        assertEquals(expected, lines(order));
        assertTrue(order.total > 0);
        assertEquals(CurrencyFormatter.format(String.format(Locale.US, "%.2f", order.total)),
                list.binding.nestedBinding.ordersTotalText.getText().toString());

        OrderItemListFragment shownList = list;
        await(() -> shownList.binding.cancelButton.isEnabled());
        list.binding.cancelButton.performClick();
        await(() -> ((Pedido) new Select().from(Pedido.class).where("id = ?", order.getId()).executeSingle()).condition
                == ConditionOrder.CONFIRMED.getId());
    }

    @Test public void articleBlockedForTheClientIsRefusedWithTheCodesMessage() throws Exception {
        MainActivity activity = openOperation(1);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        await(() -> shown(activity) instanceof AddOrderFragment);
        idle(20);

        addLine((AddOrderFragment) shown(activity), "3002", "1");

        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.articulobloqueadoinexistente),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
        assertEquals(0, new Select().from(Pedido.class).where("clienteCodigo = ?", "10001").count());
    }
}
