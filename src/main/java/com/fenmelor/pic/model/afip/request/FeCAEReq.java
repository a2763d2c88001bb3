/*
 * Joins the header FeCabReq and the detail FeDetReq under the keys FeCabReq and FeDetReq.
 * WSRequest holds this object under FeCAEReq, so the JSON nests as FeCAEReq and then these two
 * keys.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeCAEReq {

    @SerializedName("FeCabReq")
    @Expose
    private FeCabReq feCabReq;
    @SerializedName("FeDetReq")
    @Expose
    private FeDetReq feDetReq;

    public FeCabReq getFeCabReq ()
    {
        return feCabReq;
    }

    public void setFeCabReq (FeCabReq feCabReq)
    {
        this.feCabReq = feCabReq;
    }

    public FeDetReq getFeDetReq ()
    {
        return feDetReq;
    }

    public void setFeDetReq (FeDetReq feDetReq)
    {
        this.feDetReq = feDetReq;
    }

    @Override
    public String toString()
    {
        // Delegates to the toString of each part and prints null for any part not yet set.
        return "ClassPojo [feCabReq = "+feCabReq+", feDetReq = "+feDetReq+"]";
    }
}
