/*
 * Holds a client, a company name and a seller name for Gson, which reads and writes them under the
 * JSON keys "cliente", "empresa" and "vendedor". @Expose keeps these fields when Gson is built to
 * skip unannotated fields.
 */
package com.fenmelor.pic.util;

import com.fenmelor.pic.model.Cliente;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

    @SerializedName("cliente")
    @Expose
    public Cliente client;

    @SerializedName("empresa")
    @Expose
    public String company;

    @SerializedName("vendedor")
    @Expose
    public String seller;

    public void setClient(Cliente client) {
        this.client = client;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }
}
