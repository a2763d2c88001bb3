package com.fenmelor.pic.gestionventas;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.orders.OrderItemListFragment;

import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.pedidos.model.PedidosAgrupadosPorFechaParaLista;
import localserver.LocalServer;
import pedidos.listagv.ListaPedidosGVViewModel;

/** Sales management: the orders saved by the order code come back in the list grouped by day, then by client. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {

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

    private static void order(String clientCode, long daysAgo) {
        Cliente cliente = new Cliente();
        cliente.codigo = clientCode;
        cliente.save();
        Pedido pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(-1, 1, cliente, 1);
        pedido.fechaPedido = new Date(System.currentTimeMillis() - daysAgo * 86_400_000L);
        MyApp.getInstance().stockRepository.savePedido(pedido);
    }

    @Test
    public void ordersAreGroupedByDayThenClient() throws Exception {
        order("C1", 2);
        order("C1", 0);
        order("C2", 0);
        order("C1", 0);

        OrderItemListFragment fragment = new OrderItemListFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        ListaPedidosGVViewModel viewModel = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory)
                .get(ListaPedidosGVViewModel.class);
        for (int i = 0; i < 200 && viewModel.getPedidos().getValue() == null; i++) { // creating it asked for today's
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        viewModel.seleccionarDiasAtras(-7);
        for (int i = 0; i < 200 && (viewModel.getPedidos().getValue() == null
                || viewModel.getPedidos().getValue().size() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        List<PedidosAgrupadosPorFechaParaLista> days = viewModel.getPedidos().getValue();
        assertEquals(2, days.size());
        assertEquals(1, days.get(0).getClientes().size());
        assertEquals(2, days.get(1).getClientes().size());
        assertEquals("C1", days.get(1).getClientes().get(0).getClienteCodigo());
        assertEquals(2, days.get(1).getClientes().get(0).getPedidos().size());
        assertEquals(1, days.get(1).getClientes().get(1).getPedidos().size());
    }
}
