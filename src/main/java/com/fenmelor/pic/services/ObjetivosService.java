package com.fenmelor.pic.services;

import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * ObjetivosService: Helper for Objetivos.
 */
public class ObjetivosService extends BaseApiService {

    public HttpRequest.h_2 requestConfig;

    public ObjetivosService setRequestConfig(HttpRequest.h_2 httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    /**
     * Unlike the combos and perfect-store queries, this query sends no "clave" parameter.
     */
    public <T> T fetchObjetivos(String vendedor, Type type) throws IOException, ApiException {
        String query = "cmd=B_ObjetivosPIC&vend=" + vendedor;
        return getObject(controllerPath, query, type, requestConfig);
    }

}
