/*
 * One element of the AlicIva array inside Iva, decoded by Gson from the keys BaseImp, Id and
 * Importe.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlicIva {

    /**
     * Amounts are Double, so they carry binary rounding and stay null when absent; adding 0.1 and
     * 0.2 gives 0.30000000000000004, not an exact decimal.
     */
    @SerializedName("BaseImp")
    @Expose
    private Double baseImp;

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Importe")
    @Expose
    private Double importe;

    public Double getBaseImp() {
        return baseImp;
    }

    public Integer getId() {
        return id;
    }

    public Double getImporte() {
        return importe;
    }

    public void setBaseImp(Double baseImp) {
        this.baseImp = baseImp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }
}
