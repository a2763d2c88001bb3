/*
 * Uploads new or changed clients and visit-day routes as JSON to the server's Api/Clientes
 * endpoints, and builds the GET for the client list. Each upload uses the query from
 * buildAuthQuery, posts through postJson and reads the ok field of OkResponse. On success it
 * updates the state in the matching local repository. The nested classes are the JSON shapes, and
 * each field carries @Expose because the base Gson skips fields without it. The optional progress
 * callback is set beforehand through the fluent setter.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.io.IOException;
import java.util.List;

public class ClientesService extends BaseApiService {

    /**
     * Progress callback passed to every request; it stays null unless setRequestConfig is called.
     */
    public HttpRequest.UploadProgress requestConfig;

    public ClientesService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    /**
     * Always begins with tenant, user and pass and ends with "&" plus extra, so an empty extra
     * leaves a trailing "&".
     */
    public static String buildAuthQuery(String extra) {
        return "tenant=" + MyApp.getInstance().prefsRepository.getEmpresa()
                + "&user=" + "xx" + "ws" + MyApp.getInstance().prefsRepository.getEmpresa()
                + "&pass=" + "PASSWORD_PLACEHOLDER" + "&" + extra;
    }

    /**
     * An empty list sends nothing and reports success with an empty message; otherwise the result
     * carries the item count.
     */
    public SendResponse uploadClientes(List<Cliente> clientes) throws IOException, ApiException {
        Boolean ok = true;
        int qty = clientes.size();
        if (qty > 0) {
            ClientesRequest request = new ClientesRequest();
            request.clientes = clientes;

            ok = this.<OkResponse>postJson("Api/Clientes/SubirClientes", buildAuthQuery(""), request, new com.google.gson.reflect.TypeToken<OkResponse>() {
            }.getType(), requestConfig).ok;
            if (ok) {
                // Local clients are set to state 1 only after the server confirms ok; the log line
                // below runs whatever the outcome.
                MyApp.getInstance().clientRepository.updateEstado(1);
            }
            AnalyticsLogger.INSTANCE.logError("AXPEDIDOS", "Envio - Clientes ABM: " + qty + " items enviados");
            return new SendResponse(ok, qty + " items enviados", qty);
        } else {
            return new SendResponse(ok, "");
        }
    }

    public SendResponse uploadDiasVisita(DiasVisitaData dias) throws IOException, ApiException {
        Boolean ok = false;
        // ok starts false here, so null or empty input reports failure, unlike uploadClientes,
        // which reports success for an empty list.
        if (dias != null && dias.diasVisita.size() > 0) {
            DiasVisitaRequest request = new DiasVisitaRequest();
            request.data = dias;

            ok = this.<OkResponse>postJson("Api/Clientes/SubirDiasVisita", buildAuthQuery(""), request, new com.google.gson.reflect.TypeToken<OkResponse>() {
            }.getType(), requestConfig).ok;
            if (ok) {
                // Route rows are set back to state 0 only after a confirmed upload.
                MyApp.getInstance().routeRepository.updateEstado(0);
            }
            int qty = dias.diasVisita.size();
            AnalyticsLogger.INSTANCE.logError("AXPEDIDOS", "Envio - Clientes ReOrdenados: " + qty + " items enviados");
            return new SendResponse(ok, qty + " items enviados", qty);
        } else {
            return new SendResponse(ok, "");
        }
    }

    public HttpRequest getClientesRequest(String vendedor, String keyFecha) throws IOException, ApiException {
        // keyFecha is sent as the clave parameter; the returned request has passed the status
        // check, and its body is left for the caller.
        return getChecked(controllerPath, "cmd=B_ClientesPIC&vend=" + vendedor + "&clave=" + keyFecha, requestConfig);
    }

    public class ClientesRequest {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("clientes")
        public List<Cliente> clientes;
    }

    public static class DiaVisitaItem {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("codigoCliente")
        public String clientCode;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("dia")
        public int dia;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("orden")
        public int orden;
    }

    public static class DiasVisitaData {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("codigoSujeto")
        public String subjectCode;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("diasVisita")
        public List<DiaVisitaItem> diasVisita;
    }

    public class DiasVisitaRequest {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("data")
        public DiasVisitaData data;
    }

    public class OkResponse {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("ok")
        public Boolean ok;
    }
}
