/*
 * Posts the seller's call records as JSON to the command endpoint and reports whether the server
 * accepted them, optionally setting a send flag for the session.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.util.List;

/**
 * Servicio encargado de enviar las llamadas realizadas por el vendedor.
 */
public class LlamadasService extends BaseApiService {

    /**
     * This class has no setter for it, so callers assign it directly; a null value means no
     * progress reporting.
     */
    public HttpRequest.UploadProgress requestConfig;

    public SendResponse sendLlamadas(String vendedor, String fechaCodigoUnico, boolean updateSession, List<ContactoLlamada> llamadas)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        // An empty list sends nothing and returns the no-argument response.
        if (llamadas.size() > 0) {
            long currentMillis = System.currentTimeMillis();
            String pet = String.valueOf(currentMillis);
            String llamadasJson = MyApp.createGson().toJson(llamadas);
            String query = "cmd=S_LlamadasPIC&VendedorId=" + vendedor + "&pet=" + pet;
            HttpRequest request = postWithBody(controllerPath, query, llamadasJson, requestConfig);
            String message = request.body();
            String resultado = request.header("resultado");
            // Acceptance comes from the resultado header equalling ok in any case, not from the
            // body.
            boolean ok = resultado != null && resultado.equalsIgnoreCase("ok");

            if (ok) {
                if (updateSession) {
                    // The send flag is set to 1 for fechaCodigoUnico only when updateSession is
                    // true.
                    MyApp.getInstance().preferencesStore.updateFlagEnvio(1, fechaCodigoUnico);
                }
            } else if (message.length() == 0) {
                // On failure with an empty body, a generic error text is used so the caller always
                // gets a message.
                message = "Error de envío";
            }

            return new SendResponse(ok, message);

        } else {
            return new SendResponse();
        }
    }
}
