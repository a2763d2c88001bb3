package com.fenmelor.pic.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.results.PedidoCRUDResult;
import com.fenmelor.pic.network.ServerSettings;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.PedidoController;
import localserver.LocalServer;

/** Taking an order: the order controller MyApp gets from the graph adds a client's article and saves the order. */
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

    private static Articulo article(String code, String onlyForRamo, String onlyForClient) {
        Articulo articulo = new Articulo();
        articulo.codigo = code;
        articulo.pack = "1";
        articulo.filtroRamos = onlyForRamo;
        articulo.filtroCodCliente = onlyForClient;
        articulo.save();
        return articulo;
    }

    private static PedidoCRUDResult add(Pedido pedido, Cliente cliente, String code, String quantity) throws Exception {
        return MyApp.getInstance().stockRepository.addPedidoItem(pedido, MyApp.getInstance(), code, quantity, "", "",
                "", "", "", "", "", "", null, "", null, cliente, 0, null);
    }

    @Test
    public void orderIsStoredAndReadBack() throws Exception {
        Cliente cliente = client("C1");
        article("A1", "", "");
        PedidoController orders = MyApp.getInstance().stockRepository;
        Pedido pedido = orders.loadOrCreatePedido(-1, 1, cliente, 1);

        assertTrue(add(pedido, cliente, "A1", "3").success);
        orders.savePedido(pedido);

        List<Pedido> stored = MyApp.getInstance().orderRepository.getClientDrafts("C1");
        assertEquals(1, stored.size());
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
