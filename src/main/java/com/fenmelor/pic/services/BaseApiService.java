/*
 * Builds, sends and decodes the HTTP calls shared by every service subclass, using the
 * kevinsawicki HttpRequest wrapper and a Gson instance. Each request factory routes through
 * applyDefaults. That method adds the session headers, an optional bearer token, two-minute
 * timeouts and gzip handling to every request. The get and post helpers join baseUrl, a path and
 * an optional query. getObject and postJson then pass the response to parseResponse, which turns
 * the server's error markers into ApiException and otherwise deserializes the body. Subclasses
 * keep their own progress callback and pass it into these helpers.
 */
package com.fenmelor.pic.services;

import android.os.Build;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import config.FeatureFlags;
import app.reports.AppPreferences;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Base service with shared HTTP utilities.
 */
public class BaseApiService {

    /**
     * Evaluated once per instance at construction from the current server URL and company, so
     * later changes to either are not seen here. Example: server "S/" and company "E1" give
     * "S/E1/".
     */
    public String baseUrl = MyApp.getServerUrl() + MyApp.getInstance().prefsRepository.getEmpresa() + "/";

    /**
     * Path of the command endpoint; the operation is chosen by a cmd= query parameter.
     */
    public final String controllerPath = "controllerjme.aspx";

    public final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    public BaseApiService() {
    }

    public BaseApiService(String baseUrlBase) {
        this.baseUrl = baseUrlBase;
    }

    /**
     * Checks, in order, for a body starting with an {"error":" JSON object, then for a "Resultado"
     * header equal to error in any case, and otherwise deserializes into type. The first two cases
     * always end in ApiException, so a value is returned only when neither marker is present.
     */
    public <V> V parseResponse(HttpRequest request, Type type) throws IOException, ApiException {
        String resultBody = request.body();
        String resultado = request.header("Resultado");

        if (resultBody != null && resultBody.startsWith("{\"error\":\"")) {
            try {
                // The error body is decoded only to copy its message into the thrown exception; a
                // malformed error body goes to the catch below, which uses Gson's own message
                // instead.
                ApiException apiException = gson.fromJson(resultBody, ApiException.class);
                AnalyticsLogger.INSTANCE.logDebug("AxPedidos", "Error al parsear respuesta del servidor de tipo ApiException");
                throw new ApiException("Error al parsear respuesta del servidor de tipo ApiException\n" + (apiException.message != null ? apiException.message : ""));
            } catch (JsonParseException e3) {
                AnalyticsLogger.INSTANCE.logDebug("AxPedidos", "Error al parsear respuesta del servidor de tipo ApiException");
                throw new ApiException("Error al parsear respuesta del servidor de tipo ApiException\n" + (e3.getMessage() != null ? e3.getMessage() : ""));
            }
        } else if (resultado != null && resultado.equalsIgnoreCase("error")) {
            String requestUrl = request.url().toString();
            String metodo = "";
            if (requestUrl.contains("cmd=")) {
                // The method name is taken from "cmd=" up to the next '&' or the end of the URL.
                int inicio = requestUrl.indexOf("cmd=");
                int fin = requestUrl.indexOf("&", inicio);
                metodo = requestUrl.substring(inicio, fin == -1 ? requestUrl.length() : fin);
                metodo = metodo.replace("cmd=", "");
            }
            // Example: a URL ending in "?cmd=B_ClientesPIC&vend=7" gives "B_ClientesPIC", so the
            // message is "[Error] B_ClientesPIC: " followed by the body.
            throw new ApiException("[Error] " + metodo + ": " + resultBody);
        } else {
            try {
                // Gson returns null for a null or empty body, so callers can get null here without
                // an exception.
                V response = gson.fromJson(resultBody, type);
                AnalyticsLogger.INSTANCE.logVerbose("AxPedidos", "objeto respuesta " + (response == null ? "es null" : "no es null"));
                return response;
            } catch (JsonParseException e2) {
                throw new ApiException("Error al parsear respuesta del servidor de tipo ApiException\n" + (e2.getMessage() != null ? e2.getMessage() : ""));
            }
        }
    }

    /**
     * Only the POST factories URL-encode; this GET URL is used as given, so query values must
     * already be valid in a URL.
     */
    public HttpRequest newGetRequest(String absoluteUrl) {
        return applyDefaults(HttpRequest.get(absoluteUrl)).userAgent("AxPIC");
    }

    /**
     * query must be non-null, and an empty query adds no "?". Example: path "p" with query "a=1"
     * gives baseUrl + "p?a=1". The request is returned after the status check, with its body left
     * for the caller to read.
     */
    public HttpRequest getChecked(String path, String query, HttpRequest.UploadProgress requestConfig) throws IOException,
            ApiException {
        String url = baseUrl + path + (query.equals("") ? "" : "?" + query);
        return ensureOk(newGetRequest(url)).progress(requestConfig);
    }

    /**
     * Uses the same URL rule as getChecked. A bad status raises IOException in ensureOk before
     * parseResponse looks for error markers.
     */
    public <T> T getObject(String path, String query, Type type, HttpRequest.UploadProgress requestConfig) throws IOException,
            ApiException {
        String url = baseUrl + path + (query.equals("") ? "" : "?" + query);
        HttpRequest request = ensureOk(newGetRequest(url)).progress(requestConfig);
        return parseResponse(request, type);
    }

    /**
     * HttpRequest.ok() holds only for status 200, so any other code, including other 2xx codes,
     * raises IOException.
     */
    public HttpRequest ensureOk(HttpRequest request) throws IOException {
        if (!request.ok()) {
            throw new IOException("Unexpected response code of " + request.code());
        }
        return request;
    }

    /**
     * Encodes the absolute URL before opening the POST and attaches no body, so callers add a
     * payload or parts afterwards.
     */
    public HttpRequest newPostRequest(String absoluteUrl) {
        HttpRequest requestBuilder = applyDefaults(HttpRequest.post(HttpRequest.encode(absoluteUrl)));
        requestBuilder.userAgent("AxPIC");
        return requestBuilder;
    }

    /**
     * Writes body as the payload straight away and returns the request with the response still
     * unread.
     */
    public HttpRequest newBodyRequest(String absoluteUrl, String body) {
        HttpRequest requestBuilder = applyDefaults(HttpRequest.post(HttpRequest.encode(absoluteUrl)));
        requestBuilder.userAgent("AxPIC");
        requestBuilder.send(body);
        return requestBuilder;
    }

    /**
     * Unlike getChecked, this makes no status check and leaves the request unsent, so callers such
     * as the photo upload can attach multipart parts before reading the body.
     */
    public HttpRequest postChecked(String path, String query, HttpRequest.UploadProgress requestConfig) throws IOException,
            ApiException {
        String url = baseUrl + path + (query.equals("") ? "" : "?" + query);
        return newPostRequest(url).progress(requestConfig);
    }

    public HttpRequest postWithBody(String path, String query, String body, HttpRequest.UploadProgress requestConfig) throws IOException,
            ApiException {
        String url;
        // With full sync on, the URL is rebuilt at call time from the current server URL and
        // company. This ignores the instance's baseUrl, including one set through the one-argument
        // constructor.
        if (FeatureFlags.INSTANCE.isFullSyncEnabled()) {
            String base = MyApp.getServerUrl() + MyApp.getInstance().prefsRepository.getEmpresa() + "/";
            url = base + path + (query.equals("") ? "" : "?" + query);
        } else {
            url = baseUrl + path + (query.equals("") ? "" : "?" + query);
        }
        return newBodyRequest(url, body).progress(requestConfig);
    }

    public <T> T postJson(String path, String query, Object body, Type type, HttpRequest.UploadProgress requestConfig) throws IOException,
            ApiException {
        String url = baseUrl + path + (query.equals("") ? "" : "?" + query);
        String jsonBody = gson.toJson(body);
        HttpRequest request = newPostRequest(url).contentType("application/json").send(jsonBody).progress(requestConfig);
        return parseResponse(request, type);
    }

    /**
     * Reads preferences and package info on every call, so the header values reflect the state at
     * the moment the request is created.
     */
    public HttpRequest applyDefaults(HttpRequest request) {
        String fechaFormateada = MyApp.getCurrentDateTime();
        String platform = MyApp.getDeviceDescription();

        String appVersionName = "";
        int appVersionCode = 0;
        // If package info can't be read, the version headers fall back to "" and 0 instead of
        // failing the request.
        try {
            android.content.pm.PackageInfo packageInfo = MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(), 0);
            appVersionName = packageInfo.versionName;
            // API 28 and later expose a long version code, which is cast to int here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                appVersionCode = (int) packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            // ignore
        }

        // A new repository is built for each request, and its user name serves as the bearer
        // token.
        CredencialesRepository credenciales = new CredencialesRepository(MyApp.getInstance().prefsRepository, new AppPreferences(MyApp.getInstance()));
        String authToken = credenciales.getUserName();
        String keyFechaVendedor = MyApp.getInstance().prefsRepository.getUsuario();
        String claveUsuario = MyApp.getInstance().prefsRepository.getClaveUsuario();

        request.header("Fecha", fechaFormateada)
                .header("Empresa", MyApp.getInstance().prefsRepository.getEmpresa())
                .header("PIN", MyApp.getInstance().prefsRepository.getPin())
                .header("Vence", MyApp.getInstance().prefsRepository.getVence())
                .header("platform", platform != null ? platform : "ND")
                .header("Usuario", keyFechaVendedor)
                .header("claveUsuario", claveUsuario)
                .header("Version-App", appVersionName != null ? appVersionName : "ND")
                .header("VersionCode", appVersionCode);

        // The Authorization header is left out when that value is empty.
        if (!authToken.isEmpty()) {
            request.header("Authorization", "Bearer " + authToken);
        }

        request.userAgent("AxPIC");
        // 120000 ms is two minutes; the timeouts are set on both the wrapper and the underlying
        // connection.
        request.connectTimeout(120000);
        request.readTimeout(120000);
        request.getConnection().setConnectTimeout(120000);
        request.getConnection().setReadTimeout(120000);
        // Advertises gzip and has the wrapper inflate it, so body() returns plain text.
        request.acceptGzipEncoding();
        request.uncompress(true);
        request.useCaches(false);
        request.accept("text/html,application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
        return request;
    }

    static {
        // Runs once when the class loads and turns keep-alive off only on platform versions below
        // 9.
        if (Integer.parseInt(Build.VERSION.SDK) < 9) {
            HttpRequest.keepAlive(false);
        }
    }
}
