/*
 * Holds the body of a query reply, reached as ConsultaComprobanteNoCorrelativo, then
 * FECompConsultarResult, then ResultGet. Gson fills its 26 fields from capitalized JSON keys.
 * Scalar values are strings, boxed Integers or boxed Doubles. Two nested wrappers, Iva and
 * Tributos, each hold an array of line entries. Every accessor passes its field through unchanged,
 * with no checks, parsing or derived values, so any validation or totaling is left to callers.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultGet {

    /**
     * CbteDesde and CbteHasta are strings, so comparing them orders as text: "9" comes after "10".
     * A range check must parse them first.
     */
    @SerializedName("CbteDesde")
    @Expose
    private String cbteDesde;
    /**
     * CbteFch and the Fch* fields below are kept as raw text; nothing here parses them as dates or
     * checks their format.
     */
    @SerializedName("CbteFch")
    @Expose
    private String cbteFch;
    @SerializedName("CbteHasta")
    @Expose
    private String cbteHasta;
    @SerializedName("CbteTipo")
    @Expose
    private Integer cbteTipo;
    /**
     * CodAutorizacion is a String, so it is stored exactly as the text Gson reads, with no length
     * or format check.
     */
    @SerializedName("CodAutorizacion")
    @Expose
    private String codAutorizacion;
    @SerializedName("Concepto")
    @Expose
    private Integer concepto;
    @SerializedName("DocNro")
    @Expose
    private String docNro;
    @SerializedName("DocTipo")
    @Expose
    private Integer docTipo;
    @SerializedName("EmisionTipo")
    @Expose
    private String emisionTipo;
    @SerializedName("FchProceso")
    @Expose
    private String fchProceso;
    @SerializedName("FchServDesde")
    @Expose
    private String fchServDesde;
    @SerializedName("FchServHasta")
    @Expose
    private String fchServHasta;
    @SerializedName("FchVto")
    @Expose
    private String fchVto;
    @SerializedName("FchVtoPago")
    @Expose
    private String fchVtoPago;
    /**
     * Amount fields are Double, not BigDecimal, so they cannot hold every decimal exactly: 0.1 +
     * 0.2 gives 0.30000000000000004. Comparing a sum of parts to ImpTotal with == can therefore
     * fail by rounding. A missing key leaves the field null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("ImpIVA")
    @Expose
    private Double impIVA;
    @SerializedName("ImpNeto")
    @Expose
    private Double impNeto;
    @SerializedName("ImpOpEx")
    @Expose
    private Double impOpEx;
    @SerializedName("ImpTotConc")
    @Expose
    private Double impTotConc;
    @SerializedName("ImpTotal")
    @Expose
    private Double impTotal;
    @SerializedName("ImpTrib")
    @Expose
    private Double impTrib;
    /**
     * Iva wraps the AlicIva array. Both the wrapper and its array may be null, so
     * getIva().getAlicIva() needs two null checks before iterating.
     */
    @SerializedName("Iva")
    @Expose
    private Iva iva;
    /**
     * MonCotiz and MonId are plain fields; nothing here applies MonCotiz to the amounts, which
     * stay as received.
     */
    @SerializedName("MonCotiz")
    @Expose
    private Double monCotiz;
    @SerializedName("MonId")
    @Expose
    private String monId;
    @SerializedName("PtoVta")
    @Expose
    private Integer ptoVta;
    @SerializedName("Resultado")
    @Expose
    private String resultado;
    /**
     * Tributos wraps the Tributo array and follows the same two-level null rules as Iva.
     */
    @SerializedName("Tributos")
    @Expose
    private Tributos tributos;

    /**
     * Accessors return the stored references directly, so changes made through a returned Iva or
     * Tributos object also show up in this ResultGet.
     */
    public String getCbteDesde() {
        return cbteDesde;
    }

    public String getCbteFch() {
        return cbteFch;
    }

    public String getCbteHasta() {
        return cbteHasta;
    }

    public Integer getCbteTipo() {
        return cbteTipo;
    }

    public String getCodAutorizacion() {
        return codAutorizacion;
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

    public String getEmisionTipo() {
        return emisionTipo;
    }

    public String getFchProceso() {
        return fchProceso;
    }

    public String getFchServDesde() {
        return fchServDesde;
    }

    public String getFchServHasta() {
        return fchServHasta;
    }

    public String getFchVto() {
        return fchVto;
    }

    public String getFchVtoPago() {
        return fchVtoPago;
    }

    public Double getImpIVA() {
        return impIVA;
    }

    public Double getImpNeto() {
        return impNeto;
    }

    public Double getImpOpEx() {
        return impOpEx;
    }

    public Double getImpTotConc() {
        return impTotConc;
    }

    public Double getImpTotal() {
        return impTotal;
    }

    public Double getImpTrib() {
        return impTrib;
    }

    public Iva getIva() {
        return iva;
    }

    public Double getMonCotiz() {
        return monCotiz;
    }

    public String getMonId() {
        return monId;
    }

    public Integer getPtoVta() {
        return ptoVta;
    }

    public String getResultado() {
        return resultado;
    }

    public Tributos getTributos() {
        return tributos;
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

    public void setCbteTipo(Integer cbteTipo) {
        this.cbteTipo = cbteTipo;
    }

    public void setCodAutorizacion(String codAutorizacion) {
        this.codAutorizacion = codAutorizacion;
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

    public void setEmisionTipo(String emisionTipo) {
        this.emisionTipo = emisionTipo;
    }

    public void setFchProceso(String fchProceso) {
        this.fchProceso = fchProceso;
    }

    public void setFchServDesde(String fchServDesde) {
        this.fchServDesde = fchServDesde;
    }

    public void setFchServHasta(String fchServHasta) {
        this.fchServHasta = fchServHasta;
    }

    public void setFchVto(String fchVto) {
        this.fchVto = fchVto;
    }

    public void setFchVtoPago(String fchVtoPago) {
        this.fchVtoPago = fchVtoPago;
    }

    public void setImpIVA(Double impIVA) {
        this.impIVA = impIVA;
    }

    public void setImpNeto(Double impNeto) {
        this.impNeto = impNeto;
    }

    public void setImpOpEx(Double impOpEx) {
        this.impOpEx = impOpEx;
    }

    public void setImpTotConc(Double impTotConc) {
        this.impTotConc = impTotConc;
    }

    public void setImpTotal(Double impTotal) {
        this.impTotal = impTotal;
    }

    public void setImpTrib(Double impTrib) {
        this.impTrib = impTrib;
    }

    public void setIva(Iva iva) {
        this.iva = iva;
    }

    public void setMonCotiz(Double monCotiz) {
        this.monCotiz = monCotiz;
    }

    public void setMonId(String monId) {
        this.monId = monId;
    }

    public void setPtoVta(Integer ptoVta) {
        this.ptoVta = ptoVta;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    public void setTributos(Tributos tributos) {
        this.tributos = tributos;
    }

}
