package com.fenmelor.pic.clientlist;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.fenmelor.pic.domain.OrdersCheckState;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The client list: the zone's clients visited on the day, in route order, as the list's view model shows them. */
@RunWith(RobolectricTestRunner.class)
public class ClientsListTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() { System.clearProperty(ServerSettings.PROPERTY); server.stop(); }

    /**
     * Shared by every call; each call sets its code to "N" before loading.
     */
    private static Zona zona = new Zona();

    /**
     * Saves a client and the day and route order of its visit.
     */
    private static void cliente(String codigo, String zona, int dia, int orden, String vendedor) {
        Cliente c = new Cliente(); c.codigo = codigo; c.codigoZona = zona; c.vendedor = vendedor; c.save();
        ClienteDiaVisita v = new ClienteDiaVisita(); v.clienteCodigo = codigo; v.dia = dia; v.orden = orden; v.save();
    }

    /** What the list shows, through the view model the fragment gets from the graph's factory. */
    private static List<String> shown(int dia, String vendedor) {
        ClientsListFragment fragment = new ClientsListFragment();
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
        ClientsListViewModel vm = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ClientsListViewModel.class);
        zona.codigo = "N";
        vm.loadClientesFromZona(zona, dia, null, null, vendedor);
        // One pass of the main looper must deliver the result; the live data read below is empty
        // otherwise.
        ShadowLooper.idleMainLooper();
        List<String> codes = new ArrayList<>();
        for (Cliente c : ((OrdersCheckState.OnClientsListResult) vm.getMapLiveData().getValue().peekContent()).getClientList()) codes.add(c.codigo);
        return codes;
    }

    @Test public void showsTheZoneClientsOfTheDayInRouteOrder() {
        cliente("C1", "N", 2, 2, "V1");
        cliente("C2", "N", 2, 1, "V2");
        cliente("C3", "N", 3, 1, "V1");
        cliente("C4", "S", 2, 1, "V1");
        // C2 comes first on its lower route order. C3 is on another day, and C4 is in zone "S",
        // not "N".
        assertEquals(List.of("C2", "C1"), shown(2, null));
        assertEquals(List.of("C3"), shown(3, null));
    }

    @Test public void vendorFilterKeepsTheVendorsClients() {
        cliente("C1", "N", 2, 2, "V1");
        cliente("C2", "N", 2, 1, "V2");
        assertEquals(List.of("C1"), shown(2, "V1"));
        // An unknown vendor gives an empty list, not a missing result.
        assertEquals(List.of(), shown(2, "V9"));
    }
}
