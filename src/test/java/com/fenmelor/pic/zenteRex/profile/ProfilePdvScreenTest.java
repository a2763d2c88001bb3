package com.fenmelor.pic.zenteRex.profile;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.checkin.dialog.CheckinConfirmDialog;
import app.dao.SettingDao;
import app.model.Order;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.home.HomeNewFragment;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.warehouse.WarehouseClient;
import com.fenmelor.pic.zenteRex.detail.warehouse.NewEditWarehouseFragment;
import com.fenmelor.pic.views.FormEditaCliente;
import com.fenmelor.pic.views.contactos.AddEditContactoLlamadaDialogFragment;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.DateUtil;
import java.util.*;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The client list opened from home's points-of-sale card, and a client's profile opened from it, as the seller goes. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePdvScreenTest {
    /** The server data's client visited every day, so the day's list always shows it. */
    public static final String DAILY_CLIENT = "10006";
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 picks a free port. The property must be set before any log-in, because it points
        // the app's network settings at this server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /** The log-in downloads everything (a finished download, here or in an earlier test class, marks the process's session active). */
    @Before @After public void endSession() {
        MyApp.sessionActive = false;
    }

    /** Starts the launcher (after the log-in and download) and opens the client list from home's points-of-sale card. */
    public static MainActivity launchClientList() throws Exception {
        // setup() runs the log-in and download. idle(120) gives about 6 s of looper time for them
        // to finish and home to show.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(120);
        ((HomeNewFragment) shown(activity)).binding.pdvCard.performClick();
        idle(60);
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        // The adapter fills in the background. The wait ends at the first non-empty adapter, after
        // at most 200 passes.
        for (int wait = 0; wait < 200 && (list.getAdapter() == null || list.getAdapter().isEmpty()); wait++) idle(1); // loaded in the background
        return activity;
    }

    /** After the log-in and download: the launcher, home's points-of-sale card, and client {@code code}'s row. */
    public static MainActivity launchProfile(String code) throws Exception {
        MainActivity activity = launchClientList();
        tapClient(activity, code);
        return activity;
    }

    /**
     * For the other parts' tests: logs in, downloads, starts the launcher, opens the client list from home and taps
     * client {@code code} (one of the day's clients, e.g. {@link #DAILY_CLIENT}); answers the activity showing its profile.
     */
    public static MainActivity openProfile(String code) throws Exception {
        MyApp.sessionActive = false; // else an earlier download's session makes the log-in's update a partial one
        logInAndDownload();
        return launchProfile(code);
    }

    private static void tapClient(MainActivity activity, String code) throws Exception {
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        // Items are looked up by the Order's code, not by the row's text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((Order) list.getAdapter().getItem(i)).code)) {
                // getChildAt(i) is the row for position i only while the first visible row is
                // position 0. That holds for a freshly opened list.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                idle(80);
                return;
            }
        }
        // The code has to be one of today's planned clients, or it is not in the list.
        throw new AssertionError("client " + code + " is not in the day's list");
    }

    public static View profileView(MainActivity activity) {
        return shown(activity).getView();
    }

    @Test public void homePdvCardListsTheDaysClientsAndOneOpensItsProfile() throws Exception {
        logInAndDownload();
        MainActivity activity = launchClientList();
        assertEquals(R.id.clientListFragment, activity.getNavController().getCurrentDestination().getId());
        // Sets drop order and duplicates, so the list must show exactly today's planned clients,
        // no more and no fewer.
        Set<String> planned = new TreeSet<>(), listed = new TreeSet<>();
        // The planned clients are those with a visit row for today's day of week.
        for (ClienteDiaVisita v : new Select().from(ClienteDiaVisita.class).where("dia = ?", DateUtil.getDayOfWeek()).<ClienteDiaVisita>execute()) planned.add(v.clienteCodigo);
        ListView list = ((ClientsListFragment) shown(activity)).binding.clientListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) listed.add(((Order) list.getAdapter().getItem(i)).code);
        assertEquals(planned, listed);
        assertTrue(listed.contains(DAILY_CLIENT));

        tapClient(activity, DAILY_CLIENT);
        assertEquals(R.id.profilePdvFragment, activity.getNavController().getCurrentDestination().getId());
        View profile = profileView(activity);
        assertEquals("Autoservicio La Ruta", ((TextView) profile.findViewById(R.id.textViewPDV)).getText().toString());
        // The subtitle starts with "#" and the client code. What follows is not checked.
        assertTrue(((TextView) profile.findViewById(R.id.textViewSubtitle)).getText().toString().startsWith("#10006 - "));
    }

    /** The system's permission dialog answered as the seller does: the location permission denied. */
    private static void denyLocation(MainActivity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission, each one denied. The array lengths must match.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle(40);
    }

    /** Taps the check-in confirmation's "continue with an invalid visit". */
    private static void continueInvalidVisit(Fragment profile) throws Exception {
        CheckinConfirmDialog dialog = (CheckinConfirmDialog) profile.getChildFragmentManager().findFragmentByTag("checkinconfirmdialog");
        String text = profile.getString(R.string.continue_with_invalid_visit);
        (text.contentEquals(dialog.binding.headerText.getText()) ? dialog.binding.headerText : dialog.binding.acceptButton).performClick();
        idle(40);
    }

    @Test public void checkInThenCheckOutAreStoredWithTheCheckinNotification() throws Exception {
        logInAndDownload();
        // Saved after the download and before the profile opens, so the profile reads it when it
        // is built.
        new SettingDao().saveSetting(new Setting("Pedidos.CheckIn", "1")); // the company's check-in setting
        MainActivity activity = launchProfile(DAILY_CLIENT);
        Fragment profile = shown(activity);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the device's uptime past the check-in button's double-tap guard
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        profile.getView().findViewById(R.id.buttonCheckIn).performClick();
        idle(40);
        denyLocation(activity);
        continueInvalidVisit(profile);
        // The check-in is stored open, with a start time and no checkout.
        CheckinEntity checkin = CheckinEntity.getAll().findLastByCliente(DAILY_CLIENT);
        assertNotNull(checkin.fechaHoraCheckin);
        assertNull(checkin.fechaHoraCheckout);
        // Notification id 1000 carries "#", the code and the client's name as its title.
        assertEquals("#10006 Autoservicio La Ruta", shadowOf(notifications).getNotification(1000).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.buttonCheckOut).getVisibility());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // past the check-in/out button's double-tap guard
        profile.getView().findViewById(R.id.buttonCheckOut).performClick();
        idle(40);
        denyLocation(activity);
        continueInvalidVisit(profile);
        checkin = CheckinEntity.getAll().findLastByCliente(DAILY_CLIENT);
        assertNotNull(checkin.fechaHoraCheckout);
        // The checkout removes notification 1000.
        assertNull(shadowOf(notifications).getNotification(1000));
        // A finished checkout takes the seller back to the client list.
        assertEquals(R.id.clientListFragment, activity.getNavController().getCurrentDestination().getId());
    }

    /** The texts a view tree shows, in order, joined with "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only VISIBLE TextViews count, so hidden or gone texts are left out. Buttons and edit
        // fields are TextViews too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('|');
        // Depth first in child order, so the result follows the tree's order.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Test public void pdvDetailEditedAndSaved() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        profileView(activity).findViewById(R.id.textViewPDV).performClick();
        idle(60);
        assertEquals(R.id.profilePdvDetailFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("#10006", ((TextView) shown(activity).getView().findViewById(R.id.textViewCodigoClienteValue)).getText().toString());

        shown(activity).getView().findViewById(R.id.textViewEditarLink).performClick();
        FormEditaCliente form = Robolectric.buildActivity(FormEditaCliente.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("381-4335566", form.phone.getText().toString());
        // The phone is typed with its dash.
        form.phone.setText("381-4009988");
        form.saveButton.performClick();
        idle(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // save the changes
        idle(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // not as a novelty
        idle(5);
        assertTrue(form.isFinishing());
        Cliente saved = new Select().from(Cliente.class).where("codigo = ?", DAILY_CLIENT).executeSingle();
        // The client's phone is stored exactly as typed, dash included.
        assertEquals("381-4009988", saved.telefono);
    }

    /** With the device's location off, asking the PDV detail's form for the coordinates leaves the form open. */
    @Test public void coordinatesAskedWithLocationOff() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        profileView(activity).findViewById(R.id.textViewPDV).performClick();
        idle(60);
        shown(activity).getView().findViewById(R.id.textViewEditarLink).performClick();
        FormEditaCliente form = Robolectric.buildActivity(FormEditaCliente.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The permission is granted so the form gets past asking for it and reaches the
        // location-off path.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);

        form.coordinatesButton.performClick();
        idle(5);
        // Right after the tap the form is still waiting for a fix.
        assertTrue(form.getting); // waits for a fix, up to its limit
        // Up to 300 passes, about 15 s of looper time, for the wait to reach its limit.
        for (int i = 0; i < 300 && form.getting; i++) idle(1);
        assertFalse(form.getting);
        assertFalse(form.isFinishing());
        // When the wait ends, the progress dialog is dismissed and the form stays open.
        assertFalse(form.progress.isShowing());
    }

    /** The contacts popup: a contact without a phone is refused with the code's message; with one it is stored and called. */
    @Test public void contactAddedAndCalled() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        Fragment profile = shown(activity);
        profile.getView().findViewById(R.id.imageButtonCall).performClick();
        idle(20);
        DialogFragment contacts = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("ClienteContactoLlamadaDialogFragment");
        RecyclerView rows = contacts.getView().findViewById(R.id.rvTelefonosDialogFragment);
        // The add-contact button is in the list's last row.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ibAgregarClienteContactoLlamada).performClick();
        idle(20);

        AddEditContactoLlamadaDialogFragment add = (AddEditContactoLlamadaDialogFragment) profile.getChildFragmentManager().findFragmentByTag("AddNewClienteContactoLlamadaDialogFragment");
        add.nameView.setText("Marta Ruiz");
        add.mobileRadio.setChecked(true);
        // The first save has no phone number.
        add.saveButton.performClick();
        idle(5);
        // Saving without a phone shows the empty-phone message and stores nothing.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.telefono_vacio_dialog_fragment_message)));

        add.phoneView.setText("381-5557788");
        add.saveButton.performClick();
        idle(20);
        // The number is stored as digits only: "381-5557788" becomes "3815557788".
        Contacto stored = new Select().from(Contacto.class).where("codigoCliente = ? and contacto = ?", DAILY_CLIENT, "3815557788").executeSingle();
        assertEquals("Marta Ruiz", stored.nombreContacto);

        // The call button clicked is the one in the row showing the new contact's name.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (texts(row).contains("Marta Ruiz")) row.findViewById(R.id.ibTelefonoCall).performClick();
        }
        idle(5);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the stored digits, with no dash.
        assertEquals("tel:3815557788", call.getDataString());
    }

    @Test public void warehouseAssignedFromTheDetailIsSavedThenDeleted() throws Exception {
        logInAndDownload();
        new SettingDao().saveSetting(new Setting("Axia.VersionAxia", "2")); // the company's warehouse module: stock on demand, ecommerce client edition
        // These settings are saved after the download and before the profile opens, so the detail
        // reads them and shows the warehouse button.
        new SettingDao().saveSetting(new Setting("Axia.UsarStockOnDemand", "1"));
        new SettingDao().saveSetting(new Setting("Axia.UsarClientesEdicionEcommerce", "True"));
        MainActivity activity = launchProfile(DAILY_CLIENT);
        profileView(activity).findViewById(R.id.textViewPDV).performClick();
        idle(60);
        shown(activity).getView().findViewById(R.id.addWarehouseButton).performClick();
        idle(60);
        NewEditWarehouseFragment form = (NewEditWarehouseFragment) shown(activity);
        for (int wait = 0; wait < 600 && form.binding.warehouseSpinner.getSelectedItem() == null; wait++) { // loaded in the background
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // and shown through the main looper's delayed posts
        }
        // The spinner's items read as code, " - " and name. The link stores only the code, "41".
        assertEquals("41 - Depósito Central Tucumán", form.binding.warehouseSpinner.getSelectedItem());
        form.binding.editText.setText("LOG-77");
        form.binding.saveButton.performClick();
        idle(60);
        // Afterwards navigation is back on the detail.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the save's short delayed posts and the detail's layout

        WarehouseClient link = new Select().from(WarehouseClient.class).where("clientCode = ?", DAILY_CLIENT).executeSingle();
        assertEquals("41", link.getWarehouseCode());
        assertEquals("LOG-77", link.getLogisticCode());
        assertEquals(R.id.profilePdvDetailFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView warehouses = shown(activity).getView().findViewById(R.id.rvWarehouses);
        assertTrue(texts(warehouses).contains("LOG-77"));

        // The new link is the list's only row, at index 0.
        warehouses.getChildAt(0).findViewById(R.id.deleteWarehouseButton).performClick();
        // The delete confirmation is a navigation destination, so the test waits until it becomes
        // the current one.
        for (int wait = 0; wait < 200 && activity.getNavController().getCurrentDestination().getId() != R.id.customDialogFragment; wait++) idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // "Sí", delete it
        for (int wait = 0; wait < 200 && warehouses.getVisibility() == View.VISIBLE; wait++) idle(1); // deleted and reloaded in the background
        // Only rows with deleted = 0 are counted, so a link that is only flagged deleted still
        // passes.
        assertEquals(0, new Select().from(WarehouseClient.class).where("clientCode = ? and deleted = 0", DAILY_CLIENT).count());
        assertEquals(View.GONE, warehouses.getVisibility());
    }
}
