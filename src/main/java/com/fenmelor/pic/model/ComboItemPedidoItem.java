/*
 * Records one article of a combo inside an order item, under both a table column and the JSON key
 * used for sending. The prices are private, so code reaches them only through the getters and
 * setters, while Gson still reads the fields directly.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.ComboItemPedidoItemQueries;
import com.fenmelor.pic.util.EntityBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Table(name = "ComboItemPedidoItem")
public class ComboItemPedidoItem extends EntityBase<ComboItemPedidoItem> {
    @Expose
    @SerializedName("codCombo")
    @Column  public String comboCodigo;

    @Expose
    @SerializedName("codComponente")
    @Column  public String componenteCodigo;

    @Expose
    @SerializedName("codart")
    @Column  public String codigoArticulo;

    @Expose
    @SerializedName("cant")
    @Column  public int cantidad;

    @Expose
    @SerializedName("desc")
    @Column  public String descuento;

    @Expose
    @SerializedName("precioUnit")
    @Column private double precioUnitario;
    @Expose
    @SerializedName("precio")
    @Column private double precio;
    @Expose
    @SerializedName("costoUnit")
    @Column private Double costoUnitario;
    /**
     * Because of the CASCADE rule, the database deletes these rows when their PedidoItem row is
     * deleted.
     */
    @Column(onDelete = Column.ForeignKeyAction.CASCADE) public PedidoItem pedidoItem;

    /**
     * No-argument constructor for building instances when rows are loaded or JSON is read, where
     * fields are filled in afterwards.
     */
    public ComboItemPedidoItem(){}

    /**
     * Keeps only the article's codigo, so articulo must not be null. The prices are not set here
     * and stay at 0 or null until the setters are called.
     */
    public ComboItemPedidoItem (PedidoItem pedidoItem, String comboCodigo, String componenteCodigo, Articulo articulo, int cantidad, String descuento)
    {
        this.pedidoItem = pedidoItem;
        this.comboCodigo = comboCodigo;
        this.componenteCodigo = componenteCodigo;
        this.codigoArticulo = articulo.codigo;
        this.cantidad = cantidad;
        this.descuento = descuento;
    }
    public static ComboItemPedidoItemQueries getAll()
    {
        return new ComboItemPedidoItemQueries();
    }

    public Double getCostoUnitario() {
        return costoUnitario;
    }

    public double getPrecio() {
        return precio;
    }

    public double getPrecioUnitario() {
        return precioUnitario;
    }

    public void setCostoUnitario(Double costoUnitario) {
        this.costoUnitario = costoUnitario;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public void setPrecioUnitario(double precioUnitario) {
        this.precioUnitario = precioUnitario;
    }
}
