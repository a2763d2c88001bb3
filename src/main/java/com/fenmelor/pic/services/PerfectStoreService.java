/*
 * Fetches perfect-store data for a seller from the command endpoint, using cmd=B_PerfectStore,
 * vend and an empty clave. The reply is decoded into the caller's type through getObject, and a
 * status other than 200 raises IOException.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * PerfectStoreService: Helper for Perfect Store.
 */
public class PerfectStoreService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    public PerfectStoreService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    public <T> T fetchPerfectStore(String vendedor,  Type type) throws IOException, ApiException {
        String query = "cmd=B_PerfectStore&vend=" + vendedor + "&clave=";
        return getObject(controllerPath, query, type, requestConfig);
    }

}
