/*
 * Middle layer between ConsultaComprobanteNoCorrelativo and ResultGet. It holds only the ResultGet
 * object, which stays null when that key is absent.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FECompConsultarResult {

    @SerializedName("ResultGet")
    @Expose
    private ResultGet resultGet;

    public ResultGet getResultGet() {
        return resultGet;
    }

    public void setResultGet(ResultGet resultGet) {
        this.resultGet = resultGet;
    }

}
