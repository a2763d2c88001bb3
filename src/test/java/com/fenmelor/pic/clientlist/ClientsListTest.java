package com.fenmelor.pic.clientlist;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.robolectric.RuntimeEnvironment;

import com.fenmelor.pic.domain.OrdersCheckState;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.network.ServerSettings;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The client list: the clients of the zone visited on the day, in route order, as the list's view model shows them. */
@RunWith(RobolectricTestRunner.class)
public class ClientsListTest {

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

    private static Zona zona(String codigo) {
        Zona z = new Zona();
        z.codigo = codigo;
        z.save();
        return z;
    }

    private static void cliente(String codigo, String zona, int dia, int orden, String vendedor) {
        Cliente c = new Cliente();
        c.codigo = codigo;
        c.nombre = "Cliente " + codigo;
        c.codigoZona = zona;
        c.vendedor = vendedor;
        c.save();
        ClienteDiaVisita v = new ClienteDiaVisita();
        v.clienteCodigo = codigo;
        v.dia = dia;
        v.orden = orden;
        v.save();
    }

    /** What the list shows for a zone and day, through the view model the fragment gets from the graph. */
    private static List<String> shown(Zona zona, int dia, String vendedor) {
        ClientsListFragment fragment = new ClientsListFragment();
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
        ClientsListViewModel viewModel = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ClientsListViewModel.class);
        viewModel.loadClientesFromZona(zona, dia, null, null, vendedor);
        ShadowLooper.idleMainLooper();
        OrdersCheckState.OnClientsListResult result = (OrdersCheckState.OnClientsListResult) viewModel.getMapLiveData().getValue().peekContent();
        List<String> codes = new ArrayList<>();
        for (Cliente c : result.getClientList()) codes.add(c.codigo);
        return codes;
    }

    @Test
    public void showsTheZoneClientsOfTheDayInRouteOrder() {
        Zona norte = zona("N");
        zona("S");
        cliente("C1", "N", 2, 2, "V1");
        cliente("C2", "N", 2, 1, "V2");
        cliente("C3", "N", 3, 1, "V1");
        cliente("C4", "S", 2, 1, "V1");
        assertEquals(List.of("C2", "C1"), shown(norte, 2, null));
        assertEquals(List.of("C3"), shown(norte, 3, null));
    }

    /** The supervisor's vendor filter keeps the vendor's clients of the route only. */
    @Test
    public void vendorFilterKeepsTheVendorsClients() {
        Zona norte = zona("N");
        cliente("C1", "N", 2, 2, "V1");
        cliente("C2", "N", 2, 1, "V2");
        assertEquals(List.of("C1"), shown(norte, 2, "V1"));
        assertEquals(List.of(), shown(norte, 2, "V9"));
    }
}
