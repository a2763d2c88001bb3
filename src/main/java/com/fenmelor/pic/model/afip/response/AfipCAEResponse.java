/*
 * Gson-mapped top-level reply holding a string under ComprobantePDF, a version string, and nested
 * header (FeCabResp) and detail (FeDetResp) objects. It has getters only, so its fields are filled
 * by Gson reflection rather than by callers.
 */
package com.fenmelor.pic.model.afip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AfipCAEResponse {
    @SerializedName("ComprobantePDF")
    @Expose
    private String comprobantePDF;

    @SerializedName("WsVersion")
    @Expose
    private String wsVersion;

    @SerializedName("FeDetResp")
    @Expose
    private FeDetResp feDetResp;

    @SerializedName("FeCabResp")
    @Expose
    private FeCabResp feCabResp;

    public String getComprobantePDF() {
        return comprobantePDF;
    }

    public FeCabResp getFeCabResp() {
        return feCabResp;
    }

    public FeDetResp getFeDetResp() {
        return feDetResp;
    }

    public String getWsVersion() {
        return wsVersion;
    }
}
