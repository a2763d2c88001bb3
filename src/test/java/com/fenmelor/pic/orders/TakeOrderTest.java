package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.article.ArticleListSimpleAdapter;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.articlelist.ArticleListSimpleFragment;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.enums.ConditionOrder;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import com.bumptech.glide.request.target.ViewTarget;
import formatting.CurrencyFormatter;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Taking an order from a client's profile: lines added through the add-item screen, the order confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {
    static final String CLIENT = ProfilePdvScreenTest.DAILY_CLIENT;
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** Glide's view tag id is static and may only be set before its first request: the next test's app sets it again. */
    @After public void resetGlideTag() throws Exception {
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** Logs in, downloads, opens the day's client's profile from the launcher and taps one of its operations. */
    static MainActivity openOperation(int operationButton) throws Exception {
        MyApp.sessionActive = false; // the previous test's download left it set
        MainActivity activity = ProfilePdvScreenTest.openProfile(CLIENT);
        current = activity;
        ProfilePdvScreenTest.profileView(activity).findViewById(operationButton).performClick();
        await(() -> shown(activity) instanceof OrderItemListFragment && ((OrderItemListFragment) shown(activity)).pedido != null);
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

    /** Waits for the add-item screen to show its order (the order's total). */
    static void awaitAddOrder(MainActivity activity) throws InterruptedException {
        await(() -> shown(activity) instanceof AddOrderFragment && shown(activity).getView() == ((AddOrderFragment) shown(activity)).binding.getRoot()
                && ((AddOrderFragment) shown(activity)).binding.labelNinth.length() > 0);
    }

    /** Types a line at the add-item screen and loads it. */
    static void addLine(AddOrderFragment add, String code, String quantity) throws InterruptedException {
        if (code != null) add.binding.autoCompleteText.setText(code);
        add.binding.editFirst.setText(quantity);
        add.binding.primaryButton.performClick();
        idle(10);
    }

    static Pedido onlyOrder() {
        List<Pedido> orders = new Select().from(Pedido.class).where("clienteCodigo = ?", CLIENT).execute();
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    static TreeMap<String, String> lines(Pedido order) {
        TreeMap<String, String> lines = new TreeMap<>();
        for (PedidoItem item : MyApp.getInstance().orderRepository.getOrderItems(order)) lines.put(item.codProducto, item.cant);
        return lines;
    }

    @Test public void newOrderWithAPickedAndATypedArticleIsConfirmed() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        OrderItemListFragment list = (OrderItemListFragment) shown(activity);
        list.binding.confirmButton.performClick();
        awaitAddOrder(activity);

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
        awaitAddOrder(activity);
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

    @Test public void mistypedArticleCodeIsRefusedWithTheCodesMessage() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        awaitAddOrder(activity);

        addLine((AddOrderFragment) shown(activity), "9999", "1");

        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.articulobloqueadoinexistente),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
        assertEquals(0, new Select().from(Pedido.class).where("clienteCodigo = ?", CLIENT).count());
    }
}
