/*
 * Holds one detail entry of a Gson-decoded reply, reached through FeDetResp. Each field is bound
 * to a capitalized JSON key by @SerializedName. @Expose keeps the field in use when the Gson
 * instance only handles exposed fields. Getters and setters pass values through unchanged, so the
 * setters let code build or alter an entry by hand.
 */
package com.fenmelor.pic.model.afip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FECAEDetResponse {
    @SerializedName("CAE")
    @Expose
    private String cae;

    @SerializedName("CAEFchVto")
    @Expose
    private String caeFechaVto;

    /**
     * CbteDesde and CbteHasta are strings exactly as read, so comparing them orders as text ("9"
     * sorts after "10"); any numeric range check must parse them first.
     */
    @SerializedName("CbteDesde")
    @Expose
    private String cbteDesde;

    @SerializedName("CbteFch")
    @Expose
    private String cbteFch;

    @SerializedName("CbteHasta")
    @Expose
    private String cbteHasta;

    /**
     * Integer rather than int, so a missing Concepto or DocTipo key stays null instead of becoming
     * zero; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("Concepto")
    @Expose
    private Integer concepto;

    @SerializedName("DocNro")
    @Expose
    private String docNro;

    @SerializedName("DocTipo")
    @Expose
    private Integer docTipo;

    /**
     * Nested Observaciones object, left null when the key is absent from the JSON.
     */
    @SerializedName("Observaciones")
    @Expose
    private Observaciones observaciones;

    @SerializedName("Resultado")
    @Expose
    private String resultado;

    /**
     * Accessor names spell CAE in capitals while the field is cae; Gson binds through the field
     * and its annotation, not through these method names.
     */
    public String getCAE() {
        return cae;
    }

    public String getCAEFechaVto() {
        return caeFechaVto;
    }

    public String getCbteDesde() {
        return cbteDesde;
    }

    public String getCbteFch() {
        return cbteFch;
    }

    public String getCbteHasta() {
        return cbteHasta;
    }

    public Integer getConcepto() {
        return concepto;
    }

    public String getDocNro() {
        return docNro;
    }

    public Integer getDocTipo() {
        return docTipo;
    }

    public Observaciones getObservaciones() {
        return observaciones;
    }

    public String getResultado() {
        return resultado;
    }

    public void setCAE(String cae) {
        this.cae = cae;
    }

    public void setCAEFechaVto(String caeFechaVto) {
        this.caeFechaVto = caeFechaVto;
    }

    public void setCbteDesde(String cbteDesde) {
        this.cbteDesde = cbteDesde;
    }

    public void setCbteFch(String cbteFch) {
        this.cbteFch = cbteFch;
    }

    public void setCbteHasta(String cbteHasta) {
        this.cbteHasta = cbteHasta;
    }

    public void setConcepto(Integer concepto) {
        this.concepto = concepto;
    }

    public void setDocNro(String docNro) {
        this.docNro = docNro;
    }

    public void setDocTipo(Integer docTipo) {
        this.docTipo = docTipo;
    }

    public void setObservaciones(Observaciones observaciones) {
        this.observaciones = observaciones;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }
}
