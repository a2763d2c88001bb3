/*
 * Root of the request tree: a single FeCAEReq under the key FeCAEReq, from which the header and
 * detail objects hang. Serializing this object with Gson yields the whole nested JSON.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WSRequest {

    @SerializedName("FeCAEReq")
    @Expose
    private FeCAEReq feCAEReq;

    public FeCAEReq getFeCAEReq ()
    {
        return feCAEReq;
    }

    public void setFeCAEReq (FeCAEReq feCAEReq)
    {
        this.feCAEReq = feCAEReq;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [feCAEReq = "+feCAEReq+"]";
    }
}
