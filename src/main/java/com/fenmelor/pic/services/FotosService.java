/*
 * Uploads local photo files as one multipart POST to fotowebservice.ashx, and builds the GET for a
 * single product image. Both use the base URL chosen in the constructor. Every query starts with
 * the company and the stored user. uploadFotos deletes the local files once the server's reply
 * confirms the full count.
 */
package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FotosService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    public FotosService() {
        // Replaces the default company-based base URL with the value from ServerSettings.url for
        // every call on this instance.
        super(ServerSettings.url("https://files.example/"));
    }

    public FotosService setRequestConfig(HttpRequest.UploadProgress httpRequestConfig) {
        this.requestConfig = httpRequestConfig;
        return this;
    }

    /**
     * extra is appended as is, so it must begin with "&".
     */
    private static String buildCompanyQuery(String extra) {
        return "Empresa=" + MyApp.getInstance().prefsRepository.getEmpresa() + "&Vend=" + MyApp.getInstance().prefsRepository.getUsuario() + extra;
    }

    public SendResponse uploadFotos(List<String> fotos) throws IOException, ApiException {
        HttpRequest request = postChecked("fotowebservice.ashx", buildCompanyQuery(""), requestConfig);

        int index = 0;
        for (String fotoPath : fotos) {
            File archivo = new File(fotoPath);
            String nombreArchivo = archivo.getName();
            // Parts are named image0, image1 and so on in list order, and each carries its file's
            // own name.
            request.part("image" + index, nombreArchivo, archivo);
            index++;
        }

        String message = request.body();

        // Success means the body starts with the count that was sent; for example, 3 files need "3
        // fotos cargadas exitosamente". No status check is made, so an error page simply counts as
        // failure.
        Boolean ok = message.startsWith(fotos.size() + " fotos cargadas exitosamente");

        if (ok) {
            MyApp.deletePhotos(fotos);
        }
        AnalyticsLogger.INSTANCE.logVerbose("AXPEDIDOS", "Envio - Fotos: " + message);
        return new SendResponse(ok, message, fotos.size());
    }

    public HttpRequest getFotoRequest(String codigoFoto, String barCode) throws IOException, ApiException {
        return getChecked("fotowebservice.ashx",
                buildCompanyQuery("&resource=true&fotoArticulo=true&codigoFoto=" + codigoFoto + "&codigoDeBarra=" + barCode),
                requestConfig);
    }

}
