/*
 * Drives the order-taking flow in Robolectric from a client's profile: the add-item screen, the
 * article and combo lists, returns, budget PDFs, confirming, and sending orders to a local server.
 * The static helpers chain together in a fixed order: openOperation opens the order list,
 * typedOrder or addLine fill lines through AddOrderFragment, awaitLines waits for the list to show
 * them, and onlyOrder with lines reads back what was stored. await polls the UI by calling idle
 * and, on time-out, reports the destination of the static current activity, so openOperation or
 * watch has to set that activity first. The class-wide server and system property, together with
 * the Glide tag reset after each test, let each test build a fresh activity against the same
 * backend.
 */
package com.fenmelor.pic.orders;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.model.Product;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.article.ArticleListSimpleAdapter;
import app.dao.SettingDao;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.articlelist.ArticleListSimpleFragment;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.rowsimples.RowComboComponente;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.enums.ConditionOrder;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import com.bumptech.glide.request.target.ViewTarget;
import formatting.CurrencyFormatter;
import com.fenmelor.pic.views.pedidositems.PdfCreatorPresupuestoActivity;
import java.io.File;
import java.io.FileInputStream;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Taking an order from a client's profile: lines added through the add-item screen, the order confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {
    /**
     * The client whose profile every test opens and whose stored orders onlyOrder and OWN_ORDERS
     * filter on.
     */
    static final String CLIENT = ProfilePdvScreenTest.DAILY_CLIENT;
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Started once for the class; tests that send orders read back what it received through
        // server.received.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** Glide's view tag id is static and may only be set before its first request: the next test's app sets it again. */
    @After public void resetGlideTag() throws Exception {
        // Runs after every test, including failed ones, so the next test's activity can set
        // Glide's tag again.
        glideTagUnused();
    }

    public static void glideTagUnused() throws Exception {
        // The field is static, so null is passed as the target object when it is set.
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        // Clears the session flag that a test's login and download leave set, so a later class
        // starts with no active session.
        MyApp.sessionActive = false;
    }

    /** Logs in, downloads, opens the day's client's profile from the launcher and taps one of its operations. */
    static MainActivity openOperation(int operationButton) throws Exception {
        MyApp.sessionActive = false; // the previous test's download left it set
        // openProfile performs the login, the download and the navigation to this client's
        // profile.
        MainActivity activity = ProfilePdvScreenTest.openProfile(CLIENT);
        // Recorded before the first await, since await reads current to build its time-out
        // message.
        current = activity;
        ProfilePdvScreenTest.profileView(activity).findViewById(operationButton).performClick();
        // The list is only ready once its pedido field is set; until then the fragment may already
        // be shown but still without its order.
        await(() -> shown(activity) instanceof OrderItemListFragment && ((OrderItemListFragment) shown(activity)).pedido != null);
        // Extra idles let the list finish drawing after the order arrives.
        idle(20);
        return activity;
    }

    /**
     * Set by openOperation or watch and read only in await's failure message; calling await before
     * it is set fails on the null activity.
     */
    private static MainActivity current;

    /** The screen await's time-out names the destination of. */
    public static void watch(MainActivity activity) { current = activity; }

    /** Runs the main looper, its clock moving on (the screens post their results with a delay). */
    public static void idle(int times) throws InterruptedException {
        // Each round sleeps 50 ms of real time for worker threads and then moves the main looper's
        // clock by 50 ms, so screens that post results after a delay get to run them.
        for (int i = 0; i < times; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls until the condition is true, up to 300 rounds of idle(1), roughly 30 seconds; at
        // the 300th failed check the assert fails and names the current destination and its
        // arguments.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out at " + current.getNavController().getCurrentDestination() + " " + current.getNavController().getCurrentBackStackEntry().getArguments(), i < 300);
            idle(1);
        }
    }

    /** Waits for the add-item screen to show its order (the order's total). */
    static void awaitAddOrder(MainActivity activity) throws InterruptedException {
        // Comparing the shown view with the binding's root makes sure the binding belongs to the
        // fragment's current view and not to a view left over from an earlier visit.
        await(() -> shown(activity) instanceof AddOrderFragment && shown(activity).getView() == ((AddOrderFragment) shown(activity)).binding.getRoot()
                && ((AddOrderFragment) shown(activity)).binding.labelNinth.length() > 0);
    }

    /** Types a line at the add-item screen and loads it. */
    static void addLine(AddOrderFragment add, String code, String quantity) throws InterruptedException {
        // A null code leaves the code field as it is, such as one already filled in by picking an
        // article or a combo.
        if (code != null) add.binding.autoCompleteText.setText(code);
        add.binding.editFirst.setText(quantity);
        add.binding.primaryButton.performClick();
        // The line is loaded by the primary button; callers then either add another line or hand
        // the order back with the secondary button.
        idle(10);
    }

    /** Waits for the item list to show the order's lines once the add-item screen hands it back. */
    static OrderItemListFragment awaitLines(MainActivity activity, int lines) throws InterruptedException {
        // The check for an exact line count keeps waiting until the handed-back order is on
        // screen; an adapter from before the hand-back would still show the old count.
        await(() -> shown(activity) instanceof OrderItemListFragment
                && shown(activity).getView() == ((OrderItemListFragment) shown(activity)).binding.getRoot()
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter() != null
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter().getItemCount() == lines);
        // Lets the list finish its delayed updates before the fragment is returned.
        idle(20);
        return (OrderItemListFragment) shown(activity);
    }

    /** Opens an operation from the profile and loads one typed line through the add-item screen. */
    static OrderItemListFragment typedOrder(MainActivity activity, String code, String quantity) throws InterruptedException {
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        // The list's confirmButton is the control that opens the add-item screen; await does not
        // return until that screen shows its order.
        awaitAddOrder(activity);
        AddOrderFragment add = (AddOrderFragment) shown(activity);
        addLine(add, code, quantity);
        // The secondary button finishes adding and returns to the order list.
        add.binding.secondaryButton.performClick();
        return awaitLines(activity, 1);
    }

    /**
     * Searches depth-first and returns the first Button found, or null when the subtree has none.
     */
    static View firstButton(View view) {
        if (view instanceof Button) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The client's orders taken on the device (the download stores the client's Pedidos 360 orders too, marked byPed360WS). */
    static final String OWN_ORDERS = "clienteCodigo = ? AND IFNULL(byPed360WS, 0) = 0";

    /**
     * Fails unless the client has exactly one order taken on the device, so each test should
     * create a single order.
     */
    static Pedido onlyOrder() {
        List<Pedido> orders = new Select().from(Pedido.class).where(OWN_ORDERS, CLIENT).execute();
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    /**
     * A TreeMap sorts the lines by product code, so equality checks do not depend on item order; a
     * code that appears twice keeps only the last quantity read.
     */
    static TreeMap<String, String> lines(Pedido order) {
        TreeMap<String, String> lines = new TreeMap<>();
        for (PedidoItem item : MyApp.getInstance().orderRepository.getOrderItems(order)) lines.put(item.codProducto, item.cant);
        return lines;
    }

    @Test public void newOrderWithAPickedAndATypedArticleIsConfirmed() throws Exception {
        // Each test starts a new operation for the same client, and onlyOrder expects that to be
        // the client's only device order.
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        OrderItemListFragment list = (OrderItemListFragment) shown(activity);
        list.binding.confirmButton.performClick();
        awaitAddOrder(activity);

        // The first article is picked in the article list.
        ((AddOrderFragment) shown(activity)).binding.cancelButton.performClick();
        // The add-item screen's cancel button leads to the article list; the test waits for its
        // adapter before looking up rows.
        await(() -> shown(activity) instanceof ArticleListSimpleFragment
                && ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles.getAdapter() != null);
        idle(10);
        RecyclerView rows = ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles;
        ArticleListSimpleAdapter adapter = (ArticleListSimpleAdapter) rows.getAdapter();
        // The adapter's id for the code is used as the adapter position to scroll to and to find
        // the row.
        int position = (int) adapter.getIdByCode("2001");
        // Scrolling makes RecyclerView create a holder for that position so
        // findViewHolderForAdapterPosition can return it.
        rows.scrollToPosition(position);
        idle(5);
        ((ArticleListSimpleAdapter.ArticleSimpleViewHolder) rows.findViewHolderForAdapterPosition(position)).getBinding().rootLayout.performClick();
        awaitAddOrder(activity);
        AddOrderFragment add = (AddOrderFragment) shown(activity);
        // Picking the row returns to the add-item screen with the article's code already entered.
        assertEquals("2001", add.binding.autoCompleteText.getText().toString());
        // Null keeps the picked code, so only the quantity 3 is typed.
        addLine(add, null, "3");
        // The second is typed with its quantity.
        addLine(add, "2003", "2");
        add.binding.secondaryButton.performClick();

        // The test waits for both lines, so the expected map is checked against an order that
        // holds everything added.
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
        // The total goes through %.2f in Locale.US and then the app's formatter, so 123.4 would be
        // passed as "123.40"; the result has to match the total label.
        assertEquals(CurrencyFormatter.format(String.format(Locale.US, "%.2f", order.total)),
                list.binding.nestedBinding.ordersTotalText.getText().toString());

        // list is reassigned above, so the lambda captures this unchanged copy instead.
        OrderItemListFragment shownList = list;
        // The button is pressed only after it is enabled, because a click on a disabled button
        // does nothing.
        await(() -> shownList.binding.cancelButton.isEnabled());
        list.binding.cancelButton.performClick();
        // Polls the stored row by id until its condition becomes the CONFIRMED id, since
        // confirming finishes asynchronously.
        await(() -> ((Pedido) new Select().from(Pedido.class).where("id = ?", order.getId()).executeSingle()).condition
                == ConditionOrder.CONFIRMED.getId());
    }

    @Test public void mistypedArticleCodeIsRefusedWithTheCodesMessage() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        awaitAddOrder(activity);

        // An unknown code opens the app's message dialog rather than loading a line.
        addLine((AddOrderFragment) shown(activity), "9999", "1");

        assertEquals(R.id.customDialogFragment, activity.getNavController().getCurrentDestination().getId());
        // The dialog's text is read from the navigation arguments under "message" and compared
        // with the app's string resource.
        assertEquals(activity.getString(R.string.articulobloqueadoinexistente),
                activity.getNavController().getCurrentBackStackEntry().getArguments().getString("message"));
        // Counting no device orders shows that the refused line did not leave an order behind.
        assertEquals(0, new Select().from(Pedido.class).where(OWN_ORDERS, CLIENT).count());
    }

    @Test public void budgetIsSharedAsAPdf() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonPresupuesto);
        OrderItemListFragment list = typedOrder(activity, "2001", "2");
        // The budget operation stores its order with tipoOperacion 2.
        assertEquals(2, onlyOrder().tipoOperacion);

        assertTrue(list.getMyMenu().findItem(12).isVisible()); // "Compartir PDF"
        // Menu item 12 starts the PDF screen; the started intent is captured and then used to
        // build that activity by hand.
        shadowOf(activity).clickMenuItem(12);
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfCreatorPresupuestoActivity.class.getName(), pdf.getComponent().getClassName());
        PdfCreatorPresupuestoActivity screen = Robolectric.buildActivity(PdfCreatorPresupuestoActivity.class, pdf).setup().get();
        // The PDF screen starts a chooser, and the share intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name ends with an underscore and the order's id, which ties the PDF to this
        // order.
        assertTrue(uri.getLastPathSegment().endsWith("_" + onlyOrder().getId() + ".pdf"));
        byte[] head = new byte[4];
        // The file is read from the Temp folder under the app's files dir, under the URI's last
        // segment.
        try (FileInputStream in = new FileInputStream(new File(new File(MyApp.getInstance().getFilesDir(), "Temp"), uri.getLastPathSegment()))) {
            assertEquals(4, in.read(head));
        }
        // "%PDF" is the standard start of a PDF file, so this checks that a real PDF was written.
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }

    @Test public void budgetPdfShowsOneCombosPriceAsTheComboLinesUnitPrice() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonPresupuesto);
        typedOrder(activity, "CB1", "2");
        // The combo's components as the picker hands them back (nothing in the program starts it): each needed
        // quantity of the first option, first for one combo (its price), then for the line's two.
        PedidoItem item = MyApp.getInstance().orderRepository.getOrderItems(onlyOrder()).get(0);
        // Components are read for the stored combo line and then given quantities by hand, as a
        // picker would set them.
        List<RowComboComponente> components = MyApp.getInstance().orderItemRepository.getComponents(item);
        for (RowComboComponente c : components) c.getOptionList().get(0).setQuantitySelected(c.getCantidadNecesaria());
        // The price is worked out with each first option set to one combo's quantity; this value
        // is what the PDF must show as the unit price.
        double oneCombo = MyApp.getInstance().orderItemRepository.calculateItemPrice(true, false, components, 2,
                MyApp.getInstance().prefsRepository.getClienteActual());
        // Doubling the quantities matches the line's 2 combos before the components are saved with
        // the item; for example, a needed quantity of 3 becomes 6.
        for (RowComboComponente c : components) c.getOptionList().get(0).setQuantitySelected(c.getCantidadNecesaria() * 2);
        MyApp.getInstance().orderItemRepository.setComponents(item, components);
        MyApp.getInstance().orderItemRepository.saveItem(item);

        shadowOf(activity).clickMenuItem(12); // "Compartir PDF"
        PdfCreatorPresupuestoActivity screen = Robolectric.buildActivity(PdfCreatorPresupuestoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Product row = screen.getRows().get(0);
        // The row's total must be twice one combo's price and its unit price one combo's price, so
        // with oneCombo at 100 they would be formatDollars(200) and formatDollars(100).
        assertEquals(NumberUtils.formatDollars(oneCombo * 2), row.getTotal());
        assertEquals(NumberUtils.formatDollars(oneCombo), row.getPrecio());
    }

    @Test public void returnKeepsItsReasonAndDeliveryNote() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonDevolucion);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        // The return screen is ready once its total label has text, which plays the same part as
        // labelNinth on the add-item screen.
        await(() -> shown(activity) instanceof AddReturnOrderFragment
                && shown(activity).getView() == ((AddReturnOrderFragment) shown(activity)).binding.getRoot()
                && ((AddReturnOrderFragment) shown(activity)).binding.rowItemCargaTotal.length() > 0);
        AddReturnOrderFragment line = (AddReturnOrderFragment) shown(activity);
        line.binding.txtCodProd.setText("2003");
        line.binding.txtCant.setText("1");
        line.binding.spMotivos.setSelection(1); // "Producto vencido"
        line.binding.txtRemito.setText("R-0001");
        // bCargarP loads the line and bFinP hands the return back to the list, in that order.
        line.binding.bCargarP.performClick();
        idle(10);
        line.binding.bFinP.performClick();
        awaitLines(activity, 1);

        Pedido order = onlyOrder();
        // A return is stored with tipoOperacion 4.
        assertEquals(4, order.tipoOperacion);
        PedidoItem item = MyApp.getInstance().orderRepository.getOrderItems(order).get(0);
        assertEquals("2003", item.codProducto);
        // The reason picked at position 1 is stored on the item as its code, which the test
        // expects to be "MC1".
        assertEquals("MC1", item.motCambio);
        // The delivery note is kept on the item just as it was typed.
        assertEquals("R-0001", item.remito);
    }

    @Test public void comboPickedInTheComboListIsLoaded() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        awaitAddOrder(activity);
        ((AddOrderFragment) shown(activity)).binding.checkBoxFirst.performClick(); // "Combo"
        // The combo checkbox opens the combo list; the test waits for it to hold exactly one
        // combo.
        await(() -> shown(activity) instanceof ComboListLoadOrdersFragment
                && ((ComboListLoadOrdersFragment) shown(activity)).binding.recyclerView.getAdapter() != null
                && ((ComboListLoadOrdersFragment) shown(activity)).binding.recyclerView.getAdapter().getItemCount() == 1);
        idle(10);
        RecyclerView combos = ((ComboListLoadOrdersFragment) shown(activity)).binding.recyclerView;
        // The first Button inside row 0 picks that combo and returns to the add-item screen with
        // its code filled in.
        firstButton(combos.findViewHolderForAdapterPosition(0).itemView).performClick();
        awaitAddOrder(activity);
        AddOrderFragment add = (AddOrderFragment) shown(activity);
        assertEquals("CB1", add.binding.autoCompleteText.getText().toString());
        addLine(add, null, "1");
        add.binding.secondaryButton.performClick();
        awaitLines(activity, 1);

        // The map's toString shows that the order has one line, CB1 with quantity 1.
        assertEquals("{CB1=1}", lines(onlyOrder()).toString());
    }

    @Test public void confirmedOrderIsSentFromTheOrderMenu() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        OrderItemListFragment list = typedOrder(activity, "2003", "2");
        await(() -> list.binding.cancelButton.isEnabled());
        // On this list, cancelButton is the control that confirms the order.
        list.binding.cancelButton.performClick(); // "Confirmar pedido"
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.customDialogFragment);
        // Accepting the dialog lets confirmation go on; without the idles after it, the menu below
        // may not be ready yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // the order's header asks for its company
        idle(20);

        // Menu item 11 opens the send screen, whose pending list has to load before sync is
        // pressed.
        shadowOf(activity).clickMenuItem(11); // "Enviar"
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.SendResumeFragment
                && activity.findViewById(R.id.recyclerViewPending) != null && ((RecyclerView) activity.findViewById(R.id.recyclerViewPending)).getAdapter() != null); // the pending items loaded
        activity.findViewById(R.id.buttonSync).performClick();
        // Waits until the server has received this client's code as the order's cli value, and
        // then for the success screen.
        await(() -> server.received("NORTE", "pedidos").contains("\"cli\":\"" + CLIENT + "\""));
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.updateSuccessfulFragment);
    }

    @Test public void orderIsSentWithTheClientsEcommerceCode() throws Exception {
        MainActivity activity = openOperation(R.id.imageButtonNuevoPedido);
        OrderItemListFragment list = typedOrder(activity, "2003", "2");
        await(() -> list.binding.cancelButton.isEnabled());
        list.binding.cancelButton.performClick(); // "Confirmar pedido"
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.customDialogFragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(20);
        // These settings and the client's ecommerce code are saved after the order is confirmed
        // but before it is sent, so only the sending reads them.
        new SettingDao().saveSetting(new Setting("Axia.VersionAxia", "2")); // the company's ecommerce client edition
        new SettingDao().saveSetting(new Setting("Axia.UsarClientesEdicionEcommerce", "True"));
        Cliente client = MyApp.getInstance().prefsRepository.findCliente(CLIENT);
        client.eCommerceCode = "EC-" + CLIENT;
        client.save();

        shadowOf(activity).clickMenuItem(11); // "Enviar"
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.SendResumeFragment
                && activity.findViewById(R.id.recyclerViewPending) != null && ((RecyclerView) activity.findViewById(R.id.recyclerViewPending)).getAdapter() != null); // the pending items loaded
        activity.findViewById(R.id.buttonSync).performClick();
        await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.updateSuccessfulFragment);
        // The received body is the assert's message, so a failure shows what was sent; cli must
        // carry the ecommerce code instead of the plain client code.
        assertTrue(server.received("NORTE", "pedidos"), server.received("NORTE", "pedidos").contains("\"cli\":\"EC-" + CLIENT + "\""));
    }
}
