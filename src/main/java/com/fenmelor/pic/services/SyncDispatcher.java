/*
 * Static entry points that send each kind of pending data through the session's service objects,
 * each under its own lock from prefsRepository. Every method holds that lock from reading local
 * data or the stored user until the service call returns. A second send of the same kind therefore
 * waits for the first, provided both receive the same lock object. sendDiasVisita also converts
 * visit rows into the JSON shape ClientesService expects. Results and exceptions from the services
 * reach the caller unchanged.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount;
import com.fenmelor.pic.model.orders.ralraVik.RalraVik;
import com.fenmelor.pic.model.warehouse.WarehouseClient;
import com.fenmelor.pic.util.ApiException;

import app.repository.ClientRepository;
import app.repository.VisitRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SyncDispatcher {

    public static SendResponse sendCallLog(String vendedor, boolean updateSession, List<ContactoLlamada> llamadas)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getLlamadasLock()) {
            String keyFecha = MyApp.getInstance().prefsRepository.getUsuario();
            // The stored user name is passed as sendLlamadas' first argument and this method's
            // vendedor as its second.
            return MyApp.getInstance().session.getLlamadasService().sendLlamadas(keyFecha, vendedor, updateSession, llamadas);
        }
    }

    public static SendResponse sendCheckins(boolean updateSession, List<CheckinEntity> checkins)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getCheckinLock()) {
            String keyFecha = MyApp.getInstance().prefsRepository.getUsuario();
            // Passes the stored user, the caller's flag and the list to the check-in service.
            return MyApp.getInstance().session.getCheckinService().sendCheckins(keyFecha, updateSession, checkins);
        }
    }


    public static SendResponse sendClientes(ClientRepository clienteRepositorio) throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getClientesLock()) {
            // The pending list is read under the lock; an empty list goes through to
            // uploadClientes, which then reports success without sending.
            List<Cliente> clientes = clienteRepositorio.getPendingClients();
            return MyApp.getInstance().session.getClientesService().uploadClientes(clientes);
        }
    }

    public static SendResponse sendDiasVisita(VisitRepository diaVisitaRepository) throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getDiasVisitaLock()) {
            List<ClienteDiaVisita> diasVisita = diaVisitaRepository.getVisits();
            ClientesService.DiasVisitaData diasVisitaData = new ClientesService.DiasVisitaData();

            List<ClientesService.DiaVisitaItem> diasDataList = new ArrayList<>();
            // Null or empty visit data skips the upload and, after the lock is released, returns
            // success with an empty message.
            if (diasVisita != null && diasVisita.size() > 0) {
                for (int i = 0; i < diasVisita.size(); i++) {
                    ClientesService.DiaVisitaItem diaData = new ClientesService.DiaVisitaItem();
                    // Each row is copied field by field into the upload shape: the client code,
                    // the day and the order.
                    diaData.clientCode = diasVisita.get(i).clienteCodigo;
                    diaData.dia = diasVisita.get(i).dia;
                    diaData.orden = diasVisita.get(i).orden;
                    diasDataList.add(diaData);
                }
                // The stored user becomes the subject code of the whole batch.
                diasVisitaData.subjectCode = MyApp.getInstance().prefsRepository.getUsuario();
                diasVisitaData.diasVisita = diasDataList;
                return MyApp.getInstance().session.getClientesService().uploadDiasVisita(diasVisitaData);
            }
        }
        return new SendResponse(true, "");
    }

    public static SendResponse sendOrderDetails(boolean updateSession, List<OrderItemDiscount> orderItemDiscounts,
                                                List<RalraVik> orderItemTaxes, List<WarehouseClient> warehouseClients,
                                                String codigoCliente, boolean enviarPedidosInsertados, boolean todosLosClientes, boolean enviarPresales)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getPedidosLock()) {
            // The stored user becomes the seller id, and the three trailing flags map by position
            // to uploadPedidos' lastAsync, isFirstSync and enviarGuardados.
            return MyApp.getInstance().session.getPedidosService().uploadPedidos(
                    MyApp.getInstance().prefsRepository.getUsuario(), updateSession, orderItemDiscounts, orderItemTaxes, warehouseClients,
                    codigoCliente, enviarPedidosInsertados, todosLosClientes, enviarPresales);
        }
    }

    public static SendResponse sendAnswers(String vendedor, boolean updateSession, List<Answer> answers)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        synchronized (MyApp.getInstance().prefsRepository.getAnswersLock()) {
            // Passes the stored user first and the caller's vendedor second to the answers
            // service.
            return MyApp.getInstance().session.getAnswersService().sendAnswers(MyApp.getInstance().prefsRepository.getUsuario(), vendedor, updateSession, answers);
        }
    }
}
