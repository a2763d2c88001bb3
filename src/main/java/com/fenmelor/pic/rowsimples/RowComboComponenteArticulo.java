/*
 * Pairs one article with the quantity a user has selected of it and a blocked flag, forming one
 * choosable option inside a combo component. RowComboComponente adds up quantitySelected across
 * its options and treats an option as selected when this value is above zero. All fields are
 * mutable and mapped to JSON by Gson.
 */
package com.fenmelor.pic.rowsimples;

import com.fenmelor.pic.model.Articulo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RowComboComponenteArticulo  implements Serializable {
    private static final long serialVersionUID = 46779725376768221L;
    @SerializedName("art")
    private Articulo articulo;

    @SerializedName("quantitySelected")
    private int quantitySelected;

    @SerializedName("isBlockedArticle")
    private boolean isBlockedArticle;

    public RowComboComponenteArticulo(Articulo articulo, int quantitySelected, boolean isBlockedArticle) {
        this.articulo = articulo;
        this.quantitySelected = quantitySelected;
        this.isBlockedArticle = isBlockedArticle;
    }

    public Articulo getArticulo() {
        return this.articulo;
    }

    public int getQuantitySelected() {
        return this.quantitySelected;
    }

    public boolean isBlockedArticle() {
        return this.isBlockedArticle;
    }

    public void setArticulo(Articulo articulo) {
        this.articulo = articulo;
    }

    public void setBlockedArticle(boolean blockedArticle) {
        this.isBlockedArticle = blockedArticle;
    }

    /**
     * No range check is made, so a negative value is stored as given and lowers the component's
     * summed quantity.
     */
    public void setQuantitySelected(int quantitySelected) {
        this.quantitySelected = quantitySelected;
    }
}
