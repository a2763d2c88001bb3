package com.fenmelor.pic.services;

import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * PerfectStoreService: Helper for Perfect Store.
 */
public class PerfectStoreService extends BaseApiService {

    public HttpRequest.h_2 requestConfig;

    public PerfectStoreService setRequestConfig(HttpRequest.h_2 httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    /**
     * The "clave" parameter is sent with an empty value.
     */
    public <T> T fetchPerfectStore(String vendedor,  Type type) throws IOException, ApiException {
        String query = "cmd=B_PerfectStore&vend=" + vendedor + "&clave=";
        return getObject(controllerPath, query, type, requestConfig);
    }

}
