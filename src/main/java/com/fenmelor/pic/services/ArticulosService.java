package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Article downloads: the article text (rubros, lines, articles and their lookup tables) and the
 * stock of the given branches.
 */
public class ArticulosService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    /**
     * Returns this so the config can be set in the same expression as the call.
     */
    public ArticulosService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    /**
     * The caller reads the body and the "Resultado" header itself.
     */
    public HttpRequest getArticulosRequest(String fecha) throws IOException, ApiException {
        return getChecked(controllerPath, "cmd=B_ArticulosPIC&fecha=" + fecha, requestConfig);
    }

    /**
     * type tells getObject what to parse the body into. T is whatever the caller expects of that
     * type, and nothing checks the two agree.
     */
    public <T> T fetchStock(String sucursales, Type type) throws IOException, ApiException {
        return getObject(controllerPath, "cmd=B_StockPIC&sucursales=" + sucursales, type, requestConfig);
    }
}
