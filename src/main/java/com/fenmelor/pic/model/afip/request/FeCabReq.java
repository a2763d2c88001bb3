/*
 * Header of a request, holding PtoVta, CantReg and CbteTipo as strings. Gson writes them under
 * those keys, next to FeDetReq inside FeCAEReq.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeCabReq {

    @SerializedName("PtoVta")
    @Expose
    private String ptoVta;
    /**
     * CantReg is free text and is not tied to anything. FeDetReq holds a single FECAEDetRequest,
     * and the count is not derived from it here, so the caller must keep the two consistent.
     */
    @SerializedName("CantReg")
    @Expose
    private String cantReg;
    @SerializedName("CbteTipo")
    @Expose
    private String cbteTipo;

    public String getPtoVta ()
    {
        return ptoVta;
    }

    public void setPtoVta (String ptoVta)
    {
        this.ptoVta = ptoVta;
    }

    public String getCantReg ()
    {
        return cantReg;
    }

    public void setCantReg (String cantReg)
    {
        this.cantReg = cantReg;
    }

    public String getCbteTipo ()
    {
        return cbteTipo;
    }

    public void setCbteTipo (String cbteTipo)
    {
        this.cbteTipo = cbteTipo;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ptoVta = "+ptoVta+", cantReg = "+cantReg+", cbteTipo = "+cbteTipo+"]";
    }
}
