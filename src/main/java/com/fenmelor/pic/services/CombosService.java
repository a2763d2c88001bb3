/*
 * Fetches combo data for a seller from the command endpoint and decodes it into the caller's type
 * through getObject.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Helper for Combos.
 */
public class CombosService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    public CombosService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    public <T> T fetchCombos(String vendedor, Type type) throws IOException, ApiException {
        // The clave parameter is sent empty; a status other than 200 raises IOException before
        // parsing.
        String query = "cmd=B_CombosPIC&vend=" + vendedor + "&clave=";
        return getObject(controllerPath, query, type, requestConfig);
    }

}
