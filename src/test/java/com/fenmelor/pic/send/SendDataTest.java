package com.fenmelor.pic.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.activeandroid.query.Select;
import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.domain.ProgressEvent;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.update.UpdateFragment;
import com.fenmelor.pic.util.enums.UpdateGroupsEnum;
import com.fenmelor.pic.util.enums.UpdateStatusEnum;

import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import listitems.SendStatusItem;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Send data: with the server out of reach, SendViewModel (from the app's view-model factory) reports failure and the order stays unsent. */
@RunWith(RobolectricTestRunner.class)
public class SendDataTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app's network calls read their base URL from this property. Set before any test runs
        // so every request reaches the local server; cleared after the class so no later class
        // points at a stopped server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    @Test
    public void orderStaysUnsentWhenTheServerCannotBeReached() throws Exception {
        Pedido order = unsentOrder("10003");
        SendViewModel model = signedIn();
        // The port is kept so the server can reopen at the same address: the system property still
        // names it.
        int port = server.port();
        // With the server stopped, every request of the send fails to connect.
        server.stop();
        try {
            assertFalse(send(model));
        } finally {
            // Restarted in finally so that stopServer and any later test still find a live server,
            // even when the assertion throws.
            server = LocalServer.start(port);
        }
        // Read after the failed run: 0 means the order was never marked sent.
        assertEquals(0, reload(order).flagEnviado);
    }

    private static Pedido unsentOrder(String client) {
        Cliente cliente = new Cliente();
        cliente.codigo = client;
        cliente.save();
        Pedido order = new Pedido();
        order.clienteCodigo = client;
        order.userId = "V01";
        order.tipoOperacion = Pedido.TIPO_OPERACION_VENTA;
        order.fechaPedido = new Date();
        // The same three flags the other send tests set on an order they expect to go out.
        order.visibility = order.sendable = order.isReadyToSend = true;
        order.save();
        return order;
    }

    private static Pedido reload(Pedido order) {
        return new Select().from(Pedido.class).where("id = ?", order.getId()).executeSingle();
    }

    /** SendViewModel from the app's view-model factory, after seller V01 of NORTE signed in. */
    private static SendViewModel signedIn() throws InterruptedException {
        UpdateFragment fragment = new UpdateFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        ViewModelProvider models = new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory);
        // Seller V01 of NORTE signs in as the login screen's user step does.
        LoginViewModel login = models.get(LoginViewModel.class);
        login.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), false, false);
        // Waits for the token result itself; earlier states of the login are passed over.
        await(() -> login.getUserLoginState().getValue() != null && login.getUserLoginState().getValue().getData() instanceof AuthUseCaseResult.TokenUseCaseResult);

        // The company part of the licence code names the server path; the licence is never granted
        // here, so the test sets the state behind the check itself.
        MyApp.getInstance().prefsRepository.setClaveBusqueda("norte");
        return models.get(SendViewModel.class);
    }

    /** Sends the order group as the send screen does; true when the run reports success. */
    private static boolean send(SendViewModel model) throws InterruptedException {
        // One group only, the orders, so this run sends nothing but the order saved above.
        model.setItems(Collections.singletonList(new SendStatusItem(UpdateGroupsEnum.PEDIDOS.getGroupName(), UpdateStatusEnum.INCOMPLETE, 1)));
        model.sendData(null);
        // Progress events come before the finish event; only the finish event carries the run's
        // success.
        await(() -> model.getResults().getValue() != null && model.getResults().getValue().getData() instanceof ProgressEvent.FinishDataEvent);
        return ((ProgressEvent.FinishDataEvent) model.getResults().getValue().getData()).getSuccess();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper so posted LiveData values arrive, then sleeps 50 ms.
        // 1200 rounds is about a minute of waiting before "timed out".
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1200);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
