package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.util.ApiException;

import java.io.IOException;
import java.util.List;

/**
 * Sends the check-ins and check-outs of the seller.
 */
public class CheckinService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    /**
     * An empty list makes no request. With updateSession the sent check-ins are marked sent here;
     * otherwise the caller marks them.
     */
    public SendResponse sendCheckins(String vendedor, boolean updateSession, List<CheckinEntity> checkins)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        if (checkins.isEmpty()) {
            return new SendResponse();
        }
        // pet is the current time in milliseconds, so no two requests share a query.
        String query = "cmd=S_CheckinPIC&VendedorId=" + vendedor + "&pet=" + System.currentTimeMillis();
        HttpRequest request = postWithBody(controllerPath, query, gson.toJson(checkins), requestConfig);
        SendResponse response = parseResponse(request, SendResponse.class);
        // An unreadable response counts as a failed send, and no check-in is marked.
        if (response == null) {
            return new SendResponse(false, "Error de envío");
        }
        if (response.success && updateSession) {
            for (CheckinEntity checkin : checkins) {
                // flagEnvio 1 marks the check-in as sent. It is set only on success with
                // updateSession.
                checkin.flagEnvio = 1;
                checkin.save();
            }
        }
        return response;
    }
}
