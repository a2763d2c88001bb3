/*
 * Wraps an AlicIva array under the key AlicIva. FECAEDetRequest stores this under Iva, so the JSON
 * runs Iva, then AlicIva, then the array.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iva {
    @SerializedName("AlicIva")
    @Expose
    private AlicIva[] alicIva;

    public AlicIva[] getAlicIva ()
    {
        return alicIva;
    }

    public void setAlicIva (AlicIva[] alicIva)
    {
        this.alicIva = alicIva;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [alicIva = "+alicIva+"]";
    }
}
