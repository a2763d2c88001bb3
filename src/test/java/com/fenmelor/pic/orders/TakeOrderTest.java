package com.fenmelor.pic.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.pic.domain.orders.OrderState;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.results.PedidoCRUDResult;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.enums.ConditionOrder;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.cache.PedidoController;
import id.Resource;
import localserver.LocalServer;

/**
 * Taking an order: the graph's order controller adds a client's article to the order (the article list that calls
 * it is not in the tree) and the order screen's view model, from the graph's factory, saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {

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

    private static Cliente client(String code) {
        Cliente cliente = new Cliente();
        cliente.codigo = code;
        cliente.save();
        return cliente;
    }

    private static void article(String code, String onlyForRamo, String onlyForClient) {
        Articulo articulo = new Articulo();
        articulo.codigo = code;
        articulo.pack = "1";
        articulo.filtroRamos = onlyForRamo;
        articulo.filtroCodCliente = onlyForClient;
        articulo.save();
    }

    private static PedidoCRUDResult add(Pedido pedido, Cliente cliente, String code, String quantity) throws Exception {
        return MyApp.getInstance().stockRepository.addPedidoItem(pedido, MyApp.getInstance(), code, quantity, "", "",
                "", "", "", "", "", "", null, "", null, cliente, 0, null);
    }

    private static OrderViewModel viewModel() {
        OrderItemListFragment fragment = new OrderItemListFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(OrderViewModel.class);
    }

    private static OrderState state(OrderViewModel viewModel) {
        Resource<OrderState> value = viewModel.getOrderItemLiveData().getValue();
        return value == null ? null : value.getData();
    }

    @Test
    public void orderIsStoredAndReadBack() throws Exception {
        Cliente cliente = client("C1");
        article("A1", "", "");
        PedidoController orders = MyApp.getInstance().stockRepository;
        Pedido pedido = orders.loadOrCreatePedido(-1, 1, cliente, 1);
        assertTrue(add(pedido, cliente, "A1", "3").success);
        orders.savePedido(pedido);

        MyApp.getInstance().prefsRepository.setClienteActual(cliente);
        OrderViewModel viewModel = viewModel();
        viewModel.setLastOrderId(pedido.getId());
        viewModel.loadOrderTotals();
        for (int i = 0; i < 200 && state(viewModel) != OrderState.SaveOrder.INSTANCE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(OrderState.SaveOrder.INSTANCE, state(viewModel));

        List<Pedido> stored = MyApp.getInstance().orderRepository.getClientDrafts("C1");
        assertEquals(1, stored.size());
        assertEquals(ConditionOrder.SAVED.getId(), stored.get(0).condition);
        List<PedidoItem> items = MyApp.getInstance().orderRepository.getOrderItems(stored.get(0));
        assertEquals(1, items.size());
        assertEquals("A1", items.get(0).codProducto);
        assertEquals("3", items.get(0).cant);
    }

    @Test
    public void articleOnlyForOtherRamosAndClientsIsRefused() throws Exception {
        Cliente cliente = client("C1");
        article("A2", "KIOSCO", "C9");
        Pedido pedido = MyApp.getInstance().stockRepository.loadOrCreatePedido(-1, 1, cliente, 1);

        PedidoCRUDResult result = add(pedido, cliente, "A2", "1");

        assertFalse(result.success);
        assertEquals(PedidoCRUDResult.PedidoCRUDError.ARTICLE_BLOCKED, result.error);
        assertTrue(pedido.items.isEmpty());
    }
}
