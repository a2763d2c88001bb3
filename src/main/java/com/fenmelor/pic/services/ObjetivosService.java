/*
 * Fetches a seller's objectives from the command endpoint, using cmd=B_ObjetivosPIC and vend with
 * no clave parameter, and decodes the reply into the caller's type through getObject.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * ObjetivosService: Helper for Objetivos.
 */
public class ObjetivosService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    public ObjetivosService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    public <T> T fetchObjetivos(String vendedor, Type type) throws IOException, ApiException {
        String query = "cmd=B_ObjetivosPIC&vend=" + vendedor;
        return getObject(controllerPath, query, type, requestConfig);
    }

}
