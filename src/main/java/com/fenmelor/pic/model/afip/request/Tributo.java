/*
 * One Tributo entry with five string fields that Gson maps to Importe, Alic, Id, BaseImp and Desc;
 * Tributos holds these entries in an array.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tributo {

    @SerializedName("Importe")
    @Expose
    private String importe;
    @SerializedName("Alic")
    @Expose
    private String alic;
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * BaseImp, Alic and Importe are stored separately. Nothing here computes Importe from the base
     * and Alic, so the caller must set each value, and they go out exactly as given.
     */
    @SerializedName("BaseImp")
    @Expose
    private String baseImp;
    @SerializedName("Desc")
    @Expose
    private String desc;

    public String getImporte ()
    {
        return importe;
    }

    public void setImporte (String importe)
    {
        this.importe = importe;
    }

    public String getAlic ()
    {
        return alic;
    }

    public void setAlic (String alic)
    {
        this.alic = alic;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getBaseImp ()
    {
        return baseImp;
    }

    public void setBaseImp (String baseImp)
    {
        this.baseImp = baseImp;
    }

    public String getDesc ()
    {
        return desc;
    }

    public void setDesc (String desc)
    {
        this.desc = desc;
    }

    @Override
    public String toString()
    {
        // Lists desc first, unlike the field order, and labels the values with field names rather
        // than JSON keys.
        return "ClassPojo [desc = "+desc+", importe = "+importe+", alic = "+alic+", id = "+id+", baseImp = "+baseImp+"]";
    }
}
