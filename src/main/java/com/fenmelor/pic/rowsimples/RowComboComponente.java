/*
 * Holds one component of a combo: its codes, the quantity needed, an optional fixed price and
 * discount percentage, and the article options a user picks from, each carrying its own selected
 * quantity. The constructor keeps the options list and reorders it by stock. Selection totals and
 * the discount amount are computed on demand by walking that list and reading each option's
 * quantity. Nothing is cached, so changing an option's quantity shows up on the next call. Gson
 * maps each field to the JSON key in its annotation.
 */
package com.fenmelor.pic.rowsimples;

import com.fenmelor.pic.model.MyApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RowComboComponente  implements Serializable {

    private static final long serialVersionUID = -1411372805065578415L;
    @SerializedName("combocomponentecode")
    private String comboComponenteCodigo;

    @SerializedName("combocode")
    private String comboCodigo;

    @SerializedName("quantity")
    private int cantidadNecesaria;

    @SerializedName("discount")
    private Double descuento;

    @SerializedName("price")
    private Double precio;

    @SerializedName("name")
    private String name;

    @SerializedName("detail")
    private String detalle;

    @SerializedName("options")
    private List<RowComboComponenteArticulo> optionList;

    /**
     * The JSON key is spelled as it stands; changing it changes the key read from and written to
     * JSON.
     */
    @SerializedName("lisaPrecio")
    private String listaPrecio;

    @SerializedName("isComplete")
    private boolean isComplete;

    public RowComboComponente(String comboCodigo, String comboComponenteCodigo, int cantidadNecesaria, Double descuento, Double precio, String name, String detalle, String listaPrecio, List<RowComboComponenteArticulo> optionList) {
        this.name = name;
        this.detalle = detalle;
        this.cantidadNecesaria = cantidadNecesaria;
        this.setDescuento(descuento);
        this.setPrecio(precio);
        this.setComboCodigo(comboCodigo);
        this.setComboComponenteCodigo(comboComponenteCodigo);
        // The list is kept by reference and sorted in place below, so the caller's own list is
        // reordered as well; a null list fails inside Collections.sort.
        this.optionList = optionList;
        // Highest stock first; options without stock information go last.
        Collections.sort(optionList, new Comparator<RowComboComponenteArticulo>() {
            @Override
            public int compare(RowComboComponenteArticulo articulo, RowComboComponenteArticulo otroArticulo) {
                // When both stocks are null the result is 0, and because Collections.sort is
                // stable, such options keep their original relative order.
                if (otroArticulo.getArticulo().bultosEnStock == null) {
                    return articulo.getArticulo().bultosEnStock != null ? -1 : 0;
                }
                if (articulo.getArticulo().bultosEnStock == null) {
                    return 1;
                }
                // The operands are swapped so that larger stock sorts first; for example, stocks
                // 3, null, 7 end up as 7, 3, null.
                return Integer.valueOf(otroArticulo.getArticulo().bultosEnStock.intValue()).compareTo(Integer.valueOf(articulo.getArticulo().bultosEnStock.intValue()));
            }
        });
        this.setListaPrecio(listaPrecio);
        // A new component always starts incomplete; only setComplete changes the flag.
        this.isComplete=false;
    }

    public int getCantidadNecesaria() {
        return this.cantidadNecesaria;
    }

    public String getComboCodigo() {
        return this.comboCodigo;
    }

    public String getComboComponenteCodigo() {
        return this.comboComponenteCodigo;
    }

    public Double getDescuento() {
        return this.descuento;
    }

    /**
     * Sums a discount amount over the options that have a selected quantity above zero. Each one
     * adds price × selected quantity × multiplier × descuento / 100. The price is this component's
     * precio when it is set, otherwise the article's price looked up in the app repository for
     * price list clienteprecio. The result is 0 when clienteprecio or descuento is null. Example:
     * precio 50, descuento 10, one option with 2 selected and cantidadMultiplicar "3" gives 50 × 2
     * × 3 × 10 / 100 = 30.
     */
    public double getDescuentoCargado(String clienteprecio, String cantidadMultiplicar) {
        // The multiplier stays 1 for a null or empty string; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        double cantidad = 1d;
        if(cantidadMultiplicar!=null && !cantidadMultiplicar.isEmpty()) {
            cantidad = Double.parseDouble(cantidadMultiplicar);
        }

        double totalDescuento = 0L;
        for (RowComboComponenteArticulo articulo : this.optionList) {
            if (clienteprecio != null && articulo.getQuantitySelected() > 0 && descuento != null) {
                // The repository lookup runs only for selected options, and only when no fixed
                // precio is set.
                double precio = this.precio != null ?this.precio : MyApp.getInstance().articleRepository.getArticlePrice(articulo.getArticulo(), clienteprecio);
                totalDescuento += (precio * (double)articulo.getQuantitySelected() * cantidad * this.descuento) / 100;
            }
        }
        return totalDescuento;
    }

    public String getDetalle() {
        return this.detalle;
    }

    public String getListaPrecio() {
        return this.listaPrecio;
    }

    public String getName() {
        return this.name;
    }

    public List<RowComboComponenteArticulo> getOptionList() {
        return this.optionList;
    }

    public Double getPrecio() {
        return this.precio;
    }

    /**
     * Adds up the quantities of every option, including those at zero; for example, options at 2,
     * 0 and 1 give 3.
     */
    public int getQuentitySelected() {
        int cantidadSeleccionada = 0;
        for (RowComboComponenteArticulo articulo : this.optionList) {
            cantidadSeleccionada += articulo.getQuantitySelected();
        }
        return cantidadSeleccionada;
    }

    /**
     * Returns a new list on each call, in the stock-sorted order of optionList, holding only
     * options whose quantity is above zero.
     */
    public ArrayList<RowComboComponenteArticulo> getSelectedOptionList() {
        ArrayList<RowComboComponenteArticulo> listaSeleccionada = new ArrayList<>();
        for (RowComboComponenteArticulo articulo : this.optionList) {
            if (articulo.getQuantitySelected() > 0) {
                listaSeleccionada.add(articulo);
            }
        }
        return listaSeleccionada;
    }

    public boolean isComplete() {
        return this.isComplete;
    }

    public void setCantidadNecesaria(int cantidadNecesaria) {
        this.cantidadNecesaria = cantidadNecesaria;
    }

    public void setComboCodigo(String comboCodigo) {
        this.comboCodigo = comboCodigo;
    }

    public void setComboComponenteCodigo(String comboComponenteCodigo) {
        this.comboComponenteCodigo = comboComponenteCodigo;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setDescuento(Double descuento) {
        this.descuento = descuento;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public void setListaPrecio(String listaPrecio) {
        this.listaPrecio = listaPrecio;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the constructor, this setter does not sort the new list.
     */
    public void setOptionList(List<RowComboComponenteArticulo> optionList) {
        this.optionList = optionList;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

}
