/*
 * Holds a tenant string and its list of pdvs strings, which Gson maps to and from the JSON keys
 * "tenant" and "pdvs".
 */
package com.fenmelor.pic.model.afip.firebase;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenant {

    @SerializedName("pdvs")
    @Expose
    private List<String> pdvs = null;
    @SerializedName("tenant")
    @Expose
    private String tenant;

    public List<String> getPdvs() {
        return pdvs;
    }

    public String getTenant() {
        return tenant;
    }

    public void setPdvs(List<String> pdvs) {
        this.pdvs = pdvs;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

}
