package com.fenmelor.pic.bees.pedidos;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.pic.domain.bees.BeesPedidosState;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.enums.BeesSectionType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import localserver.LocalServer;

/** A client's orders of the day, in the BEES orders list, with the volume of their lines. */
@RunWith(RobolectricTestRunner.class)
public class BeesOrdersTest {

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
    public void dailyOrderShowsItsLinesVolume() throws Exception {
        Cliente cliente = new Cliente();
        cliente.codigo = "101";
        cliente.save();
        Articulo articulo = new Articulo();
        articulo.codigo = "2001";
        articulo.pack = "6";
        // The capacity uses a decimal comma.
        articulo.capacidad = "0,12";
        articulo.save();
        Pedido pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(-1, 1, cliente, 1);
        // "3.3" is 3 bundles and 3 loose units: 3 × 0.12 + 3/6 × 0.12 = 0.36 + 0.06 = 0.42 hl.
        MyApp.getInstance().stockRepository.addPedidoItem(pedido, MyApp.getInstance(), "2001", "3.3", "", "",
                "", "", "", "", "", "", null, "", null, cliente, 0, null);
        MyApp.getInstance().stockRepository.savePedido(pedido);

        BeesPedidosFragment fragment = new BeesPedidosFragment();
        // Injection sets viewModelFactory, which the view model provider needs.
        MyApp.getInstance().androidInjector().inject(fragment);
        // A fresh store gives this test its own view model, untouched by any screen.
        BeesPedidosViewModel viewModel = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory)
                .get(BeesPedidosViewModel.class);
        viewModel.loadPedidos("101", BeesSectionType.DAILY.ordinal(), 0);
        // Polls up to 200 × 25 ms (about 5 s) until the loading states give way to the data.
        for (int i = 0; i < 200 && !(state(viewModel) instanceof BeesPedidosState.PedidosData); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        BeesPedidosState.PedidosData data = (BeesPedidosState.PedidosData) state(viewModel);
        assertEquals(1, data.getPedidos().size());
        assertEquals(0.42, data.getPedidos().get(0).getHl(), 1e-9); // 3 bundles + 3 of 6 units, 0.12 hl a bundle
        assertEquals(3, data.getPedidos().get(0).getDetail().get(0).getUnits());
    }

    private static BeesPedidosState state(BeesPedidosViewModel viewModel) {
        // Null until a result is posted, so the polling loop keeps waiting.
        return viewModel.getResultLiveData().getValue() == null ? null : viewModel.getResultLiveData().getValue().getData();
    }
}
