/*
 * Checks commercial actions. One test saves an action, opens the commercial actions screen through
 * home's navigation and checks its label. The other defines a dynamic action with a 10% discount
 * capped at 2.5 packages, takes an order for the daily client through the profile screen and the
 * order fragments, and values it. It then checks the discount row stored for the order line. It
 * waits with TakeOrderTest's await and idle and reads the current fragment through
 * ProductivityTest's shown.
 */
package com.fenmelor.masuno.quarinia;

import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.orders.TakeOrderTest.await;
import static com.fenmelor.pic.orders.TakeOrderTest.idle;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.dao.SettingDao;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.orders.QuariNia;
import com.fenmelor.pic.model.orders.WhenOutput;
import com.fenmelor.pic.model.orders.WhenSentence;
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.orders.AddOrderFragment;
import com.fenmelor.pic.orders.OrderItemListFragment;
import com.fenmelor.pic.orders.TakeOrderTest;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;

import java.util.Collections;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Commercial actions, opened from home: the first tab lists the stored actions as "id - name". */
@RunWith(RobolectricTestRunner.class)
public class CommercialActionsTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    @Test
    public void allTabListsTheStoredActions() throws Exception {
        // The action is saved before the log-in, so it is already stored when the screen reads the
        // actions.
        new QuariNia(7, "Promo", "", Collections.emptyList(), false, Collections.emptyList(), null).save();
        SplashRoutingTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Forty rounds of a 100 ms sleep plus a main-looper pass, about 4 s for home to settle.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        activity.getNavController().navigate(HomeFragmentDirections.actionToQuariNia()); // home's commercial-actions card
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.commercialActionsFragment, activity.getNavController().getCurrentDestination().getId());
        // The label joins the action's id and name with " - ".
        assertEquals("7 - Promo", ((TextView) activity.findViewById(R.id.txt_action_name)).getText().toString());
    }

    /**
     * A 10% discount on up to 2.5 packages: an order of 1 package and 12 units of a pack-6 article gets it on the
     * package and on the 9 units (1.5 packages) that the package leaves room for.
     */
    @Test
    public void bundlesFractionedMaxLeavesTheUnitsTheRoomThePackagesLeave() throws Exception {
        ProductivityTest.logInAndDownload();
        new SettingDao().saveSetting(new Setting("Pedidos.HabilitarAccionesComercialesDinamicas", "1")); // orders are valued
        new SettingDao().saveSetting(new Setting("Pedidos.HabilitarAccionesComercialesDinamicas.WhitelistEmpleados", "TODOS"));
        // The action's condition names article 2003, the article the order adds below. save
        // returns the row id that the when-sentence links to.
        long actionId = new QuariNia(8, "10% hasta 2.5 bultos", "Exists(\"line\", {2003}, \"\", 1.0, {\"new\"})",
                Collections.emptyList(), false, Collections.singletonList("order1"), null).save();
        // The ids chain the rows together: the sentence points to the action, and the output
        // points to the sentence. The rows must therefore be saved in this order.
        long whenId = new WhenSentence(actionId, 1.0, Collections.emptyList()).save();
        // Output of kind bundlesFractioned with a limit of 2.5, whose effect is a 10% discount.
        new WhenOutput(whenId, "bundlesFractioned", 2.5, "true", "Discount(10.0)").save();
        MyApp.getInstance().stockSettings.resetCheckin(); // the actions are read as the app starts

        MainActivity activity = ProfilePdvScreenTest.launchProfile(ProfilePdvScreenTest.DAILY_CLIENT);
        TakeOrderTest.watch(activity);
        ProfilePdvScreenTest.profileView(activity).findViewById(R.id.imageButtonNuevoPedido).performClick();
        await(() -> shown(activity) instanceof OrderItemListFragment && ((OrderItemListFragment) shown(activity)).binding != null);
        idle(20);
        ((OrderItemListFragment) shown(activity)).binding.confirmButton.performClick();
        // Waits until the shown view is the one this binding inflated and its label has text, so
        // the fields set below belong to the live screen.
        await(() -> shown(activity) instanceof AddOrderFragment && shown(activity).getView() == ((AddOrderFragment) shown(activity)).binding.getRoot()
                && ((AddOrderFragment) shown(activity)).binding.labelNinth.length() > 0);
        AddOrderFragment add = (AddOrderFragment) shown(activity);
        add.binding.autoCompleteText.setText("2003");
        // With 6 units per package, 1 package and 12 units make 3 packages, which is over the 2.5
        // cap. The package leaves 1.5 packages of room, which is 9 units.
        add.binding.editFirst.setText("1.12"); // 1 package and 12 units
        add.binding.primaryButton.performClick();
        idle(10);
        add.binding.secondaryButton.performClick();
        // After the two clicks the list must hold exactly one line, the article just entered.
        await(() -> shown(activity) instanceof OrderItemListFragment
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter() != null
                && ((OrderItemListFragment) shown(activity)).binding.itemsList.getAdapter().getItemCount() == 1);
        idle(20);
        OrderItemListFragment list = (OrderItemListFragment) shown(activity);
        // The cancel button carries the "value order" label at this point, so clicking it values
        // the order.
        assertEquals(activity.getString(R.string.value_order_button_text), list.binding.cancelButton.getText().toString());
        list.binding.cancelButton.performClick(); // value the order

        PedidoItem item = new Select().from(PedidoItem.class).where("codProducto = ?", "2003").executeSingle();
        // Valuing runs asynchronously, so the test waits until the line's discount row exists.
        await(() -> new Select().from(OrderItemDiscount.class).where("orderItem = ?", item.getId()).exists());
        OrderItemDiscount discount = new Select().from(OrderItemDiscount.class).where("orderItem = ?", item.getId()).executeSingle();
        assertEquals(8, (int) discount.getActionId());
        // 1 package plus 1.5 packages gives 2.5 packages at 10%. With a unit price of 60 the
        // expected amount would be 2.5 × 60 × 0.10 = 15, checked within 0.01.
        assertEquals("the 10% on 2.5 packages", 2.5 * item.precioUnitario * 0.10, discount.getAmount(), 0.01);
        activity.getNavController().popBackStack(); // the user leaves the order: while it is open, the novelties wait
        idle(10);
    }
}
