package com.fenmelor.pic.zenteRex.profile;

import static org.junit.Assert.*;

import androidx.lifecycle.*;
import app.zenterex.ZenteRexViewModel;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.domain.CheckResult;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.network.ServerSettings;
import java.util.Date;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** A client's profile: opening it loads the client from the tables; leaving it tells whether its check-in is still open. */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileTest {
    private static LocalServer server;
    private ZenteRexViewModel vm;

    @BeforeClass public static void start() throws Exception {
        // Port 0 picks a free port. The property points the app's network settings at this server
        // before any view model is made.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop(); }

    @Before public void viewModel() {
        ClientsListFragment fragment = new ClientsListFragment();
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
        // A fresh ViewModelStore gives each test its own view model, built by the factory the
        // injector set on the fragment.
        vm = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ZenteRexViewModel.class);
    }

    private <T> T next(Class<T> type) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart (about 5 s), until the state has the wanted type. If
        // it never arrives, the cast below returns null, or throws if a different state is still
        // held.
        for (int i = 0; i < 200 && !type.isInstance(vm.getPdvState().getValue()); i++) { ShadowLooper.idleMainLooper(); Thread.sleep(25); }
        return type.cast(vm.getPdvState().getValue());
    }

    private static Cliente cliente(String codigo) {
        // The balance is stored with spaces around it. The profile must answer it trimmed, as
        // "120.50".
        Cliente c = new Cliente(); c.codigo = codigo; c.nombre = "Almacen " + codigo; c.ccte = " 120.50 "; c.save();
        return c;
    }

    @Test public void openingTheProfileLoadsTheClient() throws Exception {
        // Two clients are saved, so loading C2 proves the row is picked by code and not just the
        // first one.
        cliente("C1");
        cliente("C2");
        vm.loadClient("C2");
        CheckResult.ClientData data = next(CheckResult.ClientData.class);
        assertEquals("Almacen C2", data.getClientData().nombre);
        assertEquals("120.50", data.getCuentaCorriente());
    }

    @Test public void leavingTellsWhetherTheCheckinIsStillOpen() throws Exception {
        vm.setClient(cliente("C1"));
        CheckinEntity checkin = new CheckinEntity();
        checkin.codigoCliente = "C1"; checkin.fechaHoraCheckin = new Date(); checkin.save();
        vm.requestClientRefresh();
        assertTrue(next(CheckResult.PopBackRequestedResponse.class).getPendingCheckout());
        // Setting a checkout time closes the check-in, so the second refresh must report nothing
        // pending.
        checkin.fechaHoraCheckout = new Date(); checkin.save();
        vm.requestClientRefresh();
        assertFalse(next(CheckResult.PopBackRequestedResponse.class).getPendingCheckout());
    }
}
