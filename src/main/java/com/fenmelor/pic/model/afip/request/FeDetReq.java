/*
 * Wraps exactly one FECAEDetRequest under the key FECAEDetRequest, so the JSON detail is a single
 * object, not an array of records.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeDetReq {

    @SerializedName("FECAEDetRequest")
    @Expose
    private FECAEDetRequest feCAEDetRequest;

    public FECAEDetRequest getFeCAEDetRequest ()
    {
        return feCAEDetRequest;
    }

    public void setFeCAEDetRequest (FECAEDetRequest feCAEDetRequest)
    {
        this.feCAEDetRequest = feCAEDetRequest;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [feCAEDetRequest = "+feCAEDetRequest+"]";
    }
}
