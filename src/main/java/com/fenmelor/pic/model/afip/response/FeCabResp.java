/*
 * Header part of the top-level reply, reached through AfipCAEResponse.getFeCabResp(). Gson fills
 * the seven fields from their capitalized JSON keys, and the getters and setters only read and
 * write them without checks.
 */
package com.fenmelor.pic.model.afip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeCabResp {
    /**
     * Cuit is a String, not a number type, so it is kept as the text Gson reads and no arithmetic
     * or range check happens here.
     */
    @SerializedName("Cuit")
    @Expose
    private String cuit;

    /**
     * Boxed Integer fields stay null when their key is missing; unboxing PtoVta, CbteTipo or
     * CantReg to int without a check throws NullPointerException.
     */
    @SerializedName("PtoVta")
    @Expose
    private Integer ptoVta;

    @SerializedName("CbteTipo")
    @Expose
    private Integer cbteTipo;

    @SerializedName("CantReg")
    @Expose
    private Integer cantReg;

    @SerializedName("Resultado")
    @Expose
    private String resultado;

    @SerializedName("Reproceso")
    @Expose
    private String reproceso;

    /**
     * FchProceso is stored as raw text; this class never parses it as a date or checks its format.
     */
    @SerializedName("FchProceso")
    @Expose
    private String fchProceso;

    public Integer getCantReg() {
        return cantReg;
    }

    public Integer getCbteTipo() {
        return cbteTipo;
    }

    public String getCuit() {
        return cuit;
    }

    public String getFchProceso() {
        return fchProceso;
    }

    public Integer getPtoVta() {
        return ptoVta;
    }

    public String getReproceso() {
        return reproceso;
    }

    public String getResultado() {
        return resultado;
    }

    public void setCantReg(Integer cantReg) {
        this.cantReg = cantReg;
    }

    public void setCbteTipo(Integer cbteTipo) {
        this.cbteTipo = cbteTipo;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public void setFchProceso(String fchProceso) {
        this.fchProceso = fchProceso;
    }

    public void setPtoVta(Integer ptoVta) {
        this.ptoVta = ptoVta;
    }

    public void setReproceso(String reproceso) {
        this.reproceso = reproceso;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }
}
