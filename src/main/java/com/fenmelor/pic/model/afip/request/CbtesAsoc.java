/*
 * Wraps an array of CbteAsoc, so the JSON gets a CbtesAsoc object whose single CbteAsoc key holds
 * that array.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CbtesAsoc {

    @SerializedName("CbteAsoc")
    @Expose
    private CbteAsoc[] cbteAsoc;

    public CbteAsoc[] getCbteAsoc ()
    {
        return cbteAsoc;
    }

    public void setCbteAsoc (CbteAsoc[] cbteAsoc)
    {
        this.cbteAsoc = cbteAsoc;
    }

    @Override
    public String toString()
    {
        // Concatenating an array renders its type and identity hash, so the entries themselves do
        // not appear in this text.
        return "ClassPojo [cbteAsoc = "+cbteAsoc+"]";
    }
}
