/*
 * Collects the orders to send, filters them by session mode and feature flags, posts them as JSON
 * to the command endpoint and records the outcome. uploadPedidos first takes a base list from the
 * order repository and narrows it with OrderUtils. It may stop early on a client-limit error. It
 * then loads items, attaches discounts and taxes, and may rewrite client codes through
 * fixECommerceCodes before serializing. After the post, it compares the database version header
 * with the stored one, passes the request to the repository and marks the sent ids locally.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount;
import com.fenmelor.pic.model.orders.ralraVik.RalraVik;
import com.fenmelor.pic.model.warehouse.WarehouseClient;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.OrderUtils;
import com.google.gson.Gson;

import config.FeatureFlags;
import app.messages.PreferencesHelper;
import app.repository.ClientRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PedidosService: Orders sending.
 */
public class PedidosService extends BaseApiService {

    /**
     * Progress callback passed to postWithBody; callers assign it directly.
     */
    public HttpRequest.UploadProgress requestConfig;

    public SendResponse uploadPedidos(String vendedor, boolean updateSession, List<OrderItemDiscount> orderItemDiscounts,
                                      List<RalraVik> orderItemTaxes, List<WarehouseClient> warehouseClients,
                                      String codigoCliente, boolean lastAsync, boolean isFirstSync, boolean enviarGuardados)
            throws HttpRequest.HttpRequestException, IOException, ApiException {

        MyApp app = MyApp.getInstance();

        List<Long> itemIds = new ArrayList<>();
        long currentMillis = System.currentTimeMillis();
        String pet = String.valueOf(currentMillis);
        List<Pedido> orderList;

        boolean confirmarAntesDeEnviar = MyApp.getInstance().prefsRepository.isConfirmarAntesDeEnviar();
        boolean sendByClient = MyApp.getInstance().prefsRepository.isSendByClient();
        // The first matching case sets the base list. It is drafts for the current client when
        // sending by client outside a session update, and completed orders when confirmation is
        // required and full sync is off. Otherwise it is the orders for sync when no client code
        // is given, or else the drafts for codigoCliente.
        if (!updateSession && sendByClient) {
            Cliente actual = app.prefsRepository.getClienteActual();
            // With no current client, drafts are requested for the empty code "".
            orderList = app.orderRepository.getClientDrafts(actual == null ? "" : actual.codigo);
            if (confirmarAntesDeEnviar && !FeatureFlags.INSTANCE.isFullSyncEnabled()) {
                orderList = confirmed(orderList);
            }
        } else if (confirmarAntesDeEnviar && !FeatureFlags.INSTANCE.isFullSyncEnabled()) {
            orderList = app.orderRepository.getCompletedOrders();
        } else if (codigoCliente == null) {
            orderList = app.orderRepository.getOrdersForSync();
        } else {
            orderList = app.orderRepository.getClientDrafts(codigoCliente);
        }

        // This filter always runs under full sync. Otherwise it runs only when saved orders are
        // included and this is either a first sync or the list has previous order ids.
        if (FeatureFlags.INSTANCE.isFullSyncEnabled() || (enviarGuardados && (isFirstSync
                || OrderUtils.INSTANCE.hasPreviousOrderIds(orderList)))) {
            orderList = OrderUtils.INSTANCE.filterOrdersForSync(orderList, isFirstSync);
        }

        // Saved orders are removed only when the caller excludes them.
        if (!enviarGuardados) {
            orderList = OrderUtils.INSTANCE.filterSavedOrders(orderList);
        }

        // warehouseClients must be non-null; an empty list skips the exclusion.
        if (!warehouseClients.isEmpty()) {
            orderList = OrderUtils.INSTANCE.excludeWarehouseOrders(orderList, warehouseClients);
        }


        String errorListClientLimit = "";
        // With the flag off, the error text stays empty. With it on, a non-empty result from
        // serializeOrders stops the send below and becomes the failure message.
        if (FeatureFlags.INSTANCE.isClientLimitEnabled()) {
            errorListClientLimit = app.orderRepository.serializeOrders(orderList);
        }

        if (errorListClientLimit.isEmpty()) {
            // When no orders remain, the method returns success with an empty message.
            if (orderList.size() > 0) {
                Gson gson = MyApp.createGson();
                for (Pedido pedido : orderList) {
                    // Items are loaded into each order before serialization, and ids are collected
                    // in list order for the local mark below.
                    app.orderRepository.getOrderItems(pedido);
                    itemIds.add(pedido.getId());
                    OrderUtils.INSTANCE.assignItemDiscountsAndTaxes(pedido, orderItemDiscounts, orderItemTaxes);
                }
                // Client codes are rewritten to e-commerce codes before serialization, so the post
                // carries them.
                if (MyApp.getInstance().stockSettings.isWifiConnected()) {
                    fixECommerceCodes(orderList);
                }
                String pedidosJson = gson.toJson(orderList);
                String query = "cmd=S_PedidosPIC&VendedorId=" + vendedor + "&pet=" + pet;
                HttpRequest request = postWithBody(controllerPath, query, pedidosJson, requestConfig);
                String resultado = request.body();
                String version_informacion_bd = request.header("version-informacion-bd");
                String ultimaVersion = PreferencesHelper.getVersionInformacionBd(app);
                // If no version is stored, the header value is saved. If it differs, for example
                // stored "12" and header "13", the update notice is set and "13" is stored. If the
                // two are equal, the notice is cleared.
                if (ultimaVersion.length() > 0) {
                    if (!ultimaVersion.equals(version_informacion_bd)) {
                        PreferencesHelper.saveUpdateNotification(app, true);
                        PreferencesHelper.saveVersionInformacionBd(app, version_informacion_bd);
                    } else {
                        PreferencesHelper.saveUpdateNotification(app, false);
                    }
                } else {
                    PreferencesHelper.saveVersionInformacionBd(app, version_informacion_bd);
                }
                // Runs whatever the outcome, before success is judged from the body.
                app.orderRepository.sendOrders(request, orderList);
                // Matched case-insensitively and with its leading space, so a body like "5 Item
                // enviados con exito" counts as success.
                Boolean ok = resultado.toLowerCase().contains(" item enviados con exito");
                if (ok) {
                    // State 3 is used when lastAsync is set and the server sent at least one
                    // Pedidos-Insertado-Async header; otherwise state 1.
                    if (lastAsync && request.headers("Pedidos-Insertado-Async").length > 0) {
                        MyApp.getInstance().stockRepository.markPedidosSent(3, itemIds);
                    } else {
                        MyApp.getInstance().stockRepository.markPedidosSent(1, itemIds);
                    }
                    AnalyticsLogger.INSTANCE.logError("AXPEDIDOS",
                            "Pedidos enviados con exito - (size: " + orderList.size() + ")");
                } else {
                    AnalyticsLogger.INSTANCE.logError("AXPEDIDOS",
                            "Pedidos NO enviados - (size: " + orderList.size() + ") - body: " + resultado);
                }

                return new SendResponse(ok, resultado);
            } else {
                return new SendResponse(true, "");
            }
        } else {
            return new SendResponse(false, errorListClientLimit);
        }
    }

    /**
     * Rewrites clienteCodigo in place when the matching client has a non-empty e-commerce code;
     * orders whose client isn't found keep their code.
     */
    public final void fixECommerceCodes(List<Pedido> orderList) {
        for (Pedido pedido : orderList) {
            Cliente cliente = MyApp.getInstance().prefsRepository.findCliente(pedido.clienteCodigo);
            if (cliente != null && cliente.eCommerceCode != null && !cliente.eCommerceCode.isEmpty()) {
                pedido.clienteCodigo = cliente.eCommerceCode;
            }
        }
    }

    /** The orders confirmed for sending (ready to send). */
    private static List<Pedido> confirmed(List<Pedido> orders) {
        // Orders whose isReadyToSend is null or false are left out, and the input list is not
        // changed.
        List<Pedido> result = new ArrayList<>();
        for (Pedido pedido : orders) {
            if (Boolean.TRUE.equals(pedido.isReadyToSend)) result.add(pedido);
        }
        return result;
    }
}
