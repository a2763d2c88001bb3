/*
 * Wrapper that Gson fills from the FeDetResp key. It holds a single FECAEDetResponse object rather
 * than an array, so Gson expects a JSON object under that key.
 */
package com.fenmelor.pic.model.afip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeDetResp {

    @SerializedName("FECAEDetResponse")
    @Expose
    private FECAEDetResponse fECAEDetResponse;

    public FECAEDetResponse getFECAEDetResponse() {
        return fECAEDetResponse;
    }

    public void setFECAEDetResponse(FECAEDetResponse fECAEDetResponse) {
        this.fECAEDetResponse = fECAEDetResponse;
    }
}
