/*
 * Wraps a Tributo array under the key Tributo. FECAEDetRequest holds this under Tributos, so the
 * JSON runs Tributos, then Tributo, then the array.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tributos {

    @SerializedName("Tributo")
    @Expose
    private Tributo[] tributo;

    public Tributo[] getTributo ()
    {
        return tributo;
    }

    public void setTributo (Tributo[] tributo)
    {
        this.tributo = tributo;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [tributo = "+tributo+"]";
    }
}
