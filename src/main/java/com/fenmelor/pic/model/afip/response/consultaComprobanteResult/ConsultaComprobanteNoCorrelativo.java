/*
 * Root object of a query reply: Gson reads the FECompConsultarResult key into a nested result
 * whose ResultGet holds the data. A missing key leaves that level null, so callers check each
 * step.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultaComprobanteNoCorrelativo {
    @SerializedName("FECompConsultarResult")
    @Expose
    private FECompConsultarResult fECompConsultarResult;

    public FECompConsultarResult getFECompConsultarResult() {
        return fECompConsultarResult;
    }

    public void setFECompConsultarResult(FECompConsultarResult fECompConsultarResult) {
        this.fECompConsultarResult = fECompConsultarResult;
    }
}
