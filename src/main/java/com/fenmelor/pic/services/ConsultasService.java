package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;

/**
 * Survey downloads: the questions text and the clients not yet surveyed.
 */
public class ConsultasService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    /**
     * Returns this so the config can be set in the same expression as the call.
     */
    public ConsultasService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    public HttpRequest getPreguntasRequest(String fecha) throws IOException, ApiException {
        return getChecked(controllerPath, "cmd=B_PreguntasPIC&fecha=" + fecha, requestConfig);
    }

    /**
     * sc names the survey; the body is "ok|" followed by the client codes.
     */
    public HttpRequest getSinCensarRequest(String sc) throws IOException, ApiException {
        // The whole body is returned unread. The caller splits off the leading "ok|".
        return getChecked(controllerPath, "cmd=B_SinCensarPIC&sc=" + sc, requestConfig);
    }
}
