/*
 * Models the detail record that FeDetReq nests under FECAEDetRequest, the deepest level below
 * WSRequest. Its scalar fields are strings, so amounts, dates and codes are serialized verbatim,
 * with no arithmetic and no consistency check between them. Three fields are nested wrappers,
 * Tributos, Iva and CbtesAsoc, and each holds an array of entries. By default Gson leaves a null
 * wrapper out of its output. The setters store references, so changes made to a wrapper after it
 * is set show up in later serialization.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FECAEDetRequest {

    @SerializedName("DocTipo")
    @Expose
    private String docTipo;
    @SerializedName("DocNro")
    @Expose
    private String docNro;
    /**
     * ImpNeto, ImpIVA, ImpTotal, ImpOpEx, ImpTrib and ImpTotConc are separate strings. Nothing
     * here derives ImpTotal from the others, so the caller must set each one.
     */
    @SerializedName("ImpNeto")
    @Expose
    private String impNeto;
    @SerializedName("MonCotiz")
    @Expose
    private String monCotiz;
    /**
     * This wrapper's Tributo array lists the individual Tributo records.
     */
    @SerializedName("Tributos")
    @Expose
    private Tributos tributos;
    @SerializedName("ImpIVA")
    @Expose
    private String impIVA;
    /**
     * CbteDesde and CbteHasta are independent strings; no check here keeps the first from
     * exceeding the second.
     */
    @SerializedName("CbteDesde")
    @Expose
    private String cbteDesde;
    @SerializedName("CbteFch")
    @Expose
    private String cbteFch;
    @SerializedName("CbtesAsoc")
    @Expose
    private CbtesAsoc cbtesAsoc;
    /**
     * This wrapper's AlicIva array holds the entries, each with Importe, Id and BaseImp.
     */
    @SerializedName("Iva")
    @Expose
    private Iva iva;
    @SerializedName("MonId")
    @Expose
    private String monId;
    @SerializedName("ImpTotal")
    @Expose
    private String impTotal;
    @SerializedName("ImpOpEx")
    @Expose
    private String impOpEx;
    @SerializedName("ImpTrib")
    @Expose
    private String impTrib;
    @SerializedName("CbteHasta")
    @Expose
    private String cbteHasta;
    @SerializedName("Concepto")
    @Expose
    private String concepto;
    @SerializedName("ImpTotConc")
    @Expose
    private String impTotConc;

    public String getDocTipo ()
    {
        return docTipo;
    }

    public void setDocTipo (String docTipo)
    {
        this.docTipo = docTipo;
    }

    public String getDocNro ()
    {
        return docNro;
    }

    public void setDocNro (String docNro)
    {
        this.docNro = docNro;
    }

    public String getImpNeto ()
    {
        return impNeto;
    }

    public void setImpNeto (String impNeto)
    {
        this.impNeto = impNeto;
    }

    public String getMonCotiz ()
    {
        return monCotiz;
    }

    public void setMonCotiz (String monCotiz)
    {
        this.monCotiz = monCotiz;
    }

    public Tributos getTributos ()
    {
        return tributos;
    }

    public void setTributos (Tributos tributos)
    {
        this.tributos = tributos;
    }

    public String getImpIVA ()
    {
        return impIVA;
    }

    public void setImpIVA (String impIVA)
    {
        this.impIVA = impIVA;
    }

    public String getCbteDesde ()
    {
        return cbteDesde;
    }

    public void setCbteDesde (String cbteDesde)
    {
        this.cbteDesde = cbteDesde;
    }

    public String getCbteFch ()
    {
        return cbteFch;
    }

    public void setCbteFch (String cbteFch)
    {
        this.cbteFch = cbteFch;
    }

    public CbtesAsoc getCbtesAsoc ()
    {
        return cbtesAsoc;
    }

    public void setCbtesAsoc (CbtesAsoc cbtesAsoc)
    {
        this.cbtesAsoc = cbtesAsoc;
    }

    public Iva getIva ()
    {
        return iva;
    }

    public void setIva (Iva iva)
    {
        this.iva = iva;
    }

    public String getMonId ()
    {
        return monId;
    }

    public void setMonId (String monId)
    {
        this.monId = monId;
    }

    public String getImpTotal ()
    {
        return impTotal;
    }

    public void setImpTotal (String impTotal)
    {
        this.impTotal = impTotal;
    }

    public String getImpOpEx ()
    {
        return impOpEx;
    }

    public void setImpOpEx (String impOpEx)
    {
        this.impOpEx = impOpEx;
    }

    public String getImpTrib ()
    {
        return impTrib;
    }

    public void setImpTrib (String impTrib)
    {
        this.impTrib = impTrib;
    }

    public String getCbteHasta ()
    {
        return cbteHasta;
    }

    public void setCbteHasta (String cbteHasta)
    {
        this.cbteHasta = cbteHasta;
    }

    public String getConcepto ()
    {
        return concepto;
    }

    public void setConcepto (String concepto)
    {
        this.concepto = concepto;
    }

    public String getImpTotConc ()
    {
        return impTotConc;
    }

    public void setImpTotConc (String impTotConc)
    {
        this.impTotConc = impTotConc;
    }

    @Override
    public String toString()
    {
        // Nested objects print through their own toString. For Tributos, Iva and CbtesAsoc, that
        // shows the array reference rather than its entries.
        return "ClassPojo [docTipo = "+docTipo+", docNro = "+docNro+", impNeto = "+impNeto+", monCotiz = "+monCotiz+", tributos = "+tributos+", impIVA = "+impIVA+", cbteDesde = "+cbteDesde+", cbteFch = "+cbteFch+", cbtesAsoc = "+cbtesAsoc+", iva = "+iva+", monId = "+monId+", impTotal = "+impTotal+", impOpEx = "+impOpEx+", impTrib = "+impTrib+", cbteHasta = "+cbteHasta+", concepto = "+concepto+", impTotConc = "+impTotConc+"]";
    }
}
