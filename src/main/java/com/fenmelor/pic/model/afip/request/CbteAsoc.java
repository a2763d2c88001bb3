/*
 * Describes one CbteAsoc entry with five string fields that Gson maps to the keys PtoVta, Tipo,
 * CbteFch, Nro and Cuit. Instances sit in the array held by CbtesAsoc, which FECAEDetRequest nests
 * under its CbtesAsoc key.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CbteAsoc {
    @SerializedName("PtoVta")
    @Expose
    private String ptoVta;
    @SerializedName("Tipo")
    @Expose
    private String tipo;
    /**
     * Kept as a plain string with no date parsing or format check, so whatever text the caller
     * sets is what gets serialized.
     */
    @SerializedName("CbteFch")
    @Expose
    private String cbteFch;
    @SerializedName("Nro")
    @Expose
    private String nro;
    @SerializedName("Cuit")
    @Expose
    private String cuit;

    public String getPtoVta ()
    {
        return ptoVta;
    }

    public void setPtoVta (String ptoVta)
    {
        this.ptoVta = ptoVta;
    }

    public String getTipo ()
    {
        return tipo;
    }

    public void setTipo (String tipo)
    {
        this.tipo = tipo;
    }

    public String getCbteFch ()
    {
        return cbteFch;
    }

    public void setCbteFch (String cbteFch)
    {
        this.cbteFch = cbteFch;
    }

    public String getNro ()
    {
        return nro;
    }

    public void setNro (String nro)
    {
        this.nro = nro;
    }

    public String getCuit ()
    {
        return cuit;
    }

    public void setCuit (String cuit)
    {
        this.cuit = cuit;
    }

    @Override
    public String toString()
    {
        // The labels use the Java field names, while the JSON keys written by Gson are
        // capitalized.
        return "ClassPojo [ptoVta = "+ptoVta+", tipo = "+tipo+", cbteFch = "+cbteFch+", nro = "+nro+", cuit = "+cuit+"]";
    }
}
