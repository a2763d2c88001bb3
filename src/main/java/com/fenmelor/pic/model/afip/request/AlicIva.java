/*
 * Carries one AlicIva entry of a request as three strings, which Gson writes under the keys
 * Importe, Id and BaseImp. The values are kept as text, so they are serialized exactly as set,
 * with no numeric formatting or parsing.
 */
package com.fenmelor.pic.model.afip.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlicIva {
    @SerializedName("Importe")
    @Expose
    private String importe;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BaseImp")
    @Expose
    private String baseImp;

    public String getImporte ()
    {
        return importe;
    }

    public void setImporte (String importe)
    {
        this.importe = importe;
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

    @Override
    public String toString()
    {
        // Reports the raw field values and shows null for any field never set; the labels use the
        // JSON keys.
        return "ClassPojo [Importe = "+importe+", Id = "+id+", BaseImp = "+baseImp+"]";
    }
}
