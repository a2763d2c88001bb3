package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import json.Expose;
import json.SerializedName;

/**
 * Tax lines; the array stays null rather than empty when the Tributo key is missing.
 */
public class Tributos {
    @SerializedName("Tributo")
    @Expose
    private Tributo[] tributo = null;

    public Tributo[] getTributo() {
        return tributo;
    }

    public void setTributo(Tributo[] tributo) {
        this.tributo = tributo;
    }
}
