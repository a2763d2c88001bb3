package com.fenmelor.pic.services;

import com.github.kevinsawicki.http.HttpRequest;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.util.ApiException;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Sends the survey answers.
 */
public class AnswersService extends BaseApiService {

    public HttpRequest.UploadProgress requestConfig;

    /**
     * An empty list makes no request. The answers carry no Expose marks, so they are written
     * with every field. With updateSession the sent answers are marked sent here; otherwise the
     * caller marks them.
     */
    public SendResponse sendAnswers(String usuario, String vendedor, boolean updateSession, List<Answer> answers)
            throws HttpRequest.HttpRequestException, IOException, ApiException {
        if (answers.isEmpty()) {
            return new SendResponse();
        }
        // Dates go as year-month-day, a "T", then hours, minutes and seconds, with no zone.
        String body = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(answers);
        // pet is the current time in milliseconds, so no two requests share a query. A null
        // vendedor is sent as an empty Vend.
        String query = "cmd=S_RespuestasPIC&VendedorId=" + usuario + "&Vend=" + (vendedor == null ? "" : vendedor)
                + "&pet=" + System.currentTimeMillis();
        HttpRequest request = postWithBody(controllerPath, query, body, requestConfig);
        SendResponse response = parseResponse(request, SendResponse.class);
        // An unreadable response counts as a failed send, and no answer is marked.
        if (response == null) {
            return new SendResponse(false, "Error de envío");
        }
        // Answers are marked only when the server reports success, so a failed send leaves them to
        // be sent again.
        if (response.success && updateSession) {
            for (Answer answer : answers) {
                answer.setAsSent(MyApp.getInstance());
                answer.save();
            }
        }
        return response;
    }
}
