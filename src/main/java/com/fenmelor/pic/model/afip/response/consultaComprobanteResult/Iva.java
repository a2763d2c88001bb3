/*
 * Wraps the AlicIva array of a ResultGet. The array is null when the key is absent, so callers
 * check it before iterating.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iva {
    @SerializedName("AlicIva")
    @Expose
    private AlicIva[] alicIva = null;

    public AlicIva[] getAlicIva() {
        return alicIva;
    }

    public void setAlicIva(AlicIva[] alicIva) {
        this.alicIva = alicIva;
    }

}
