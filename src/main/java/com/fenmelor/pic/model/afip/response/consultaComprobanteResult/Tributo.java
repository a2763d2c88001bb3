/*
 * One element of the Tributo array held by Tributos, bound by Gson to the keys Alic, BaseImp,
 * Desc, Id and Importe.
 */
package com.fenmelor.pic.model.afip.response.consultaComprobanteResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tributo {

    /**
     * The class computes nothing from Alic and BaseImp. Importe is whatever value the JSON carried
     * and is not checked against the other two. Any of these Doubles is null when its key is
     * absent.
     */
    @SerializedName("Alic")
    @Expose
    private Double alic;

    @SerializedName("BaseImp")
    @Expose
    private Double baseImp;

    /**
     * Desc is free text stored as received.
     */
    @SerializedName("Desc")
    @Expose
    private String desc;

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Importe")
    @Expose
    private Double importe;

    public Double getAlic() {
        return alic;
    }

    public Double getBaseImp() {
        return baseImp;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public Double getImporte() {
        return importe;
    }

    public void setAlic(Double alic) {
        this.alic = alic;
    }

    public void setBaseImp(Double baseImp) {
        this.baseImp = baseImp;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }
}
