/*
 * Turns an order's items into invoice lines that can be printed and serialized to JSON, and finds
 * other items with the same product. getProductosImpresion fetches the order's items and looks
 * each product up in the article repository, skipping items with no article. It computes the
 * subtotal before VAT through PedidoItem.calculaPrecio, then the subtotal with VAT and the
 * internal tax, and stores every amount as a string. getProductosEnPantalla lists the other items
 * sharing the current item's product code, each with its parsed quantity. The nested Short classes
 * carry only the code and total quantity, under short JSON keys.
 */
package com.fenmelor.pic.model.afip.extras;

import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Iva;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductoFacturado implements Comparable<ProductoFacturado> {

    @Expose
    @SerializedName("Cantidad")
    private String cantidad;
    @Expose
    @SerializedName("CodigoProducto")
    private String codigoProducto;
    @Expose
    @SerializedName("DescripcionProducto")
    private String descripcionProducto;
    @Expose
    @SerializedName("ImpInt")
    private String impuestoInterno;
    @Expose
    @SerializedName("PorcentajeDescuento")
    private String porcentajeDescuento;
    /**
     * Holds the article's VAT rate as a fraction, because the code below uses it as 1 + valor. For
     * example, 0.21 is stored as "0.21".
     */
    @Expose
    @SerializedName("tasaIVA")
    private String porcentajeTasaIVA;
    @Expose
    @SerializedName("PrecioVentaSinIVA")
    private String precioVentaSinIVA;
    @Expose
    @SerializedName("SubTotal")
    private String subTotal;
    @Expose
    @SerializedName("SubTotalSinIVA")
    private String subTotalSinIVA;


    /*
        << Descripción >>
        Identificamos los otros items presentes en pantalla que corresponden al mismo
        producto que el item actual.
     */
    public static List<ProductoRepetido> getProductosEnPantalla(final List<PedidoItem> pedidoItemList, PedidoItem itemActual) {

        List<ProductoRepetido> productoRepetidos = new ArrayList<>();

        // Identificamos el producto actual.
        String codigoBase = itemActual.codProducto;
        for (PedidoItem elemento : pedidoItemList) {
            // This compares references, so only the exact item instance passed in is skipped.
            // Another item with the same code is still counted.
            if (itemActual != elemento) {
                // Item distinto.
                String codigoElemento = elemento.codProducto;
                // Every item in the list needs a non-null codProducto, because equals is called on
                // it.
                if (codigoElemento.equals(codigoBase)) {
                    Articulo articulo = MyApp.getInstance().articleRepository.getArticle(codigoElemento);
                    // Items whose code has no article in the repository are left out of the
                    // result.
                    if (articulo != null) {
                        ProductoRepetido item = new ProductoRepetido();

                        item.setCodigoProducto(articulo.codigo);
                        // A null or empty quantity counts as 0. Any other text must parse as a
                        // double, or a NumberFormatException is thrown.
                        double cantidadDouble = elemento.cant != null && !elemento.cant.isEmpty() ? Double.parseDouble(elemento.cant) : 0;

                        item.setCantidad(cantidadDouble);
                        productoRepetidos.add(item);
                    }
                }
            }
        }
        return productoRepetidos;
    }

    /*
        << Descripción >>
        Construye la lista de objetos ProductoFacturado a imprimir a partir de los items
        del pedido.
     */
    public static List<ProductoFacturado> getProductosImpresion(Pedido id) {

        // Utilizamos como evidencia Fisica la pantalla donde se muestra
        // la información del Cliente en Impresión.
        MyApp.getInstance().prefsRepository.getClienteActual();

        List<ProductoFacturado> productoFacturadoList = new ArrayList<>();
        List<PedidoItem> pedidoItemList = MyApp.getInstance().orderRepository.getOrderItems(id);// Los Productos que estan en pantalla de Pedidos.

        // Recorremos los PedidoItem(Sirven para tomar la cantidad del producto y el codigoProducto)
        for (PedidoItem pedidoItem : pedidoItemList) {

            // Obtenemos el Articulo desde el Logout.
            Articulo articulo = MyApp.getInstance().articleRepository.getArticle(pedidoItem.codProducto);

            // Items with no matching article are dropped, so the result can be shorter than the
            // order's item list.
            if (articulo != null) {

                ProductoFacturado productoFacturado = new ProductoFacturado();

                String codigoProducto = articulo.codigo;
                String descripcionProducto = articulo.descripcion;

                Iva iva = articulo.iva;
                // Requires the article to have an Iva, since valor is read here and again below.
                String porcentajeTasaIVA = String.valueOf(iva.valor);

                double precio = pedidoItem.precioUnitario;
                double cantidad = 0;

                String pack = articulo.pack;
                String cant = pedidoItem.cant;

                // The parsed quantity defaults to 0 and is used only for the internal tax.
                if (cant != null && !cant.isEmpty()) {
                    cantidad = Double.parseDouble(pedidoItem.cant);
                }

                double descuentos = 0;

                // desc and bonificacion must not be null, because length is read directly. An
                // empty value counts as zero.
                if (pedidoItem.desc.length() > 0) {
                    descuentos = Double.parseDouble(pedidoItem.desc);
                }

                double bonificacion = 0;

                if (pedidoItem.bonificacion.length() > 0) {
                    bonificacion = Double.parseDouble(pedidoItem.bonificacion);
                }

                // Discount and bonus are added and passed to calculaPrecio as one combined
                // reduction, along with the raw cant string rather than the parsed quantity. The
                // result is rounded to 2 decimals.
                double subtotal = NumberUtils.roundTo(PedidoItem.calculaPrecio(pedidoItem.cant, descuentos + bonificacion, pedidoItem.sincargo,
                        precio, pack), 2);

                // Si tiene IVA "0" posiblemente es por "Exento".
                double subtotalConIVA = iva.valor != 0 ? (1 + iva.valor) * subtotal : subtotal;
                // The unit price is formatted to two decimals, and any comma produced by the
                // default locale becomes a dot, so 12.5 becomes "12.50".
                String precioVentaSinIVA = String.format("%.2f", precio).replace(",", ".");
                // The internal tax scales with the parsed quantity: 3 units of an article whose
                // getImpuestoInt() is 1.5 give 4.5, stored without formatting.
                double impuestoInternoTotal = articulo.getImpuestoInt() * cantidad;

                // Alimentamos el objeto de dominio "ProductoFacturado"
                productoFacturado.setCodigoProducto(codigoProducto);
                productoFacturado.setDescripcionProducto(descripcionProducto);

                // The raw cant string is copied, so a null or empty value stays that way here,
                // even though the tax above used 0.
                productoFacturado.setCantidad(pedidoItem.cant);
                productoFacturado.setImpuestoInterno(String.valueOf(impuestoInternoTotal));

                productoFacturado.setPrecioVentaSinIVA(precioVentaSinIVA);
                productoFacturado.setPorcentajeTasaIVA(porcentajeTasaIVA);
                // Only desc is reported as the discount. bonificacion affects the subtotal but is
                // not shown on its own.
                productoFacturado.setPorcentajeDescuento(pedidoItem.desc);
                // No rounding is applied after the VAT factor. A subtotal of 100.0 with valor 0.21
                // gives about 121, written in full double form.
                productoFacturado.setSubTotal(String.valueOf(subtotalConIVA));

                productoFacturado.setSubTotalSinIVA(String.valueOf(subtotal));

                productoFacturadoList.add(productoFacturado);
            }
        }
        return productoFacturadoList;
    }

    public String getCantidad() {
        return cantidad;
    }

    public String getCodigoProducto() {
        return codigoProducto;
    }

    public String getDescripcionProducto() {
        return descripcionProducto;
    }

    public String getImpuestoInterno() {
        return impuestoInterno;
    }

    public String getPorcentajeDescuento() {
        return porcentajeDescuento;
    }

    public String getPorcentajeTasaIVA() {
        return porcentajeTasaIVA;
    }

    public String getPrecioVentaSinIVA() {
        return precioVentaSinIVA;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSubTotalSinIVA() {
        return subTotalSinIVA;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public void setCodigoProducto(String codigoProducto) {
        this.codigoProducto = codigoProducto;
    }

    public void setDescripcionProducto(String descripcionProducto) {
        this.descripcionProducto = descripcionProducto;
    }

    public void setImpuestoInterno(String impuestoInterno) {
        this.impuestoInterno = impuestoInterno;
    }

    public void setPorcentajeDescuento(String porcentajeDescuento) {
        this.porcentajeDescuento = porcentajeDescuento;
    }

    public void setPorcentajeTasaIVA(String porcentajeTasaIVA) {
        this.porcentajeTasaIVA = porcentajeTasaIVA;
    }

    public void setPrecioVentaSinIVA(String precioVentaSinIVA) {
        this.precioVentaSinIVA = precioVentaSinIVA;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalSinIVA(String subTotalSinIVA) {
        this.subTotalSinIVA = subTotalSinIVA;
    }

    // Método destinado a la clasificación.
    @Override
    public int compareTo(ProductoFacturado another) {
        // Orders by the product code as a string, so "10" sorts before "9". When either code is
        // null, the two compare as equal.
        return getCodigoProducto() != null && another.getCodigoProducto() != null ? getCodigoProducto().compareTo(another.getCodigoProducto()) : 0;
    }

    /**
     * Holds the code and parsed quantity of one other order item with the same product, filled by
     * getProductosEnPantalla.
     */
    public static class ProductoRepetido {
        double cantidad;
        String codigoProducto;

        public double getCantidad() {
            return cantidad;
        }

        public String getCodigoProducto() {
            return codigoProducto;
        }

        public void setCantidad(double cantidad) {
            this.cantidad = cantidad;
        }

        public void setCodigoProducto(String codigoProducto) {
            this.codigoProducto = codigoProducto;
        }
    }

    /**
     * Holds the total billed quantity for one product, serialized under the keys cod and cant.
     */
    public static class ProductoFacturadoShort {
        @Expose
        @SerializedName("cod")
        private String codigoProducto ;

        @Expose
        @SerializedName("cant")
        private double cantidadTotalFacturado;

        public ProductoFacturadoShort(String codigoProducto, double cantidadTotalFacturado) {
            this.codigoProducto=codigoProducto;
            this.cantidadTotalFacturado = cantidadTotalFacturado;
        }

        public double getCantidadTotalFacturado() {
            return cantidadTotalFacturado;
        }

        public String getCodigoProducto() {
            return codigoProducto;
        }

    }

    /**
     * Wraps a list of compact product totals under JSON key p. The list stays null until the
     * setter is called.
     */
    public static class ProductoFacturadoShortCab {

        @Expose
        @SerializedName("p")
        private List<ProductoFacturadoShort> productoComprobanteShortList = null;

        public List<ProductoFacturadoShort> getProductoComprobanteShortList() {
            return productoComprobanteShortList;
        }

        public void setProductoComprobanteShortList(List<ProductoFacturadoShort> productoComprobanteShortList) {
            this.productoComprobanteShortList = productoComprobanteShortList;
        }

    }
}
