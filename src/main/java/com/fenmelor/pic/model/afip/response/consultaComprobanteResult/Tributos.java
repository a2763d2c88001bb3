/*
 * Wraps the Tributo array of a ResultGet. A missing key leaves the array null, while an empty JSON
 * array gives length zero.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
