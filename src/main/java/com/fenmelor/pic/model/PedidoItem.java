package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument;
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery;
import com.fenmelor.pic.model.billingdeliverydocument.Shipping;
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount;
import com.fenmelor.pic.model.orders.ralraVik.RalraVik;
import com.fenmelor.pic.util.EntityBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import config.FeatureFlags;

/**
 * Linea (item) de un Pedido. Las cantidades son texto "bultos.unidades" ("3.4" = 3 bultos y 4 unidades);
 * borrar el Pedido borra sus items.
 */
@Table(name = "PedidoItem")
public class PedidoItem extends EntityBase<PedidoItem> {

    @Column(onDelete = Column.ForeignKeyAction.CASCADE)
    public Pedido pedido;

    @Expose @SerializedName("codProducto")
    @Column
    public String codProducto;

    /** Cantidad "bultos.unidades"; con "-" es una devolucion. */
    @Expose @SerializedName("cant")
    @Column
    public String cant;

    @Expose @SerializedName("cantBultos")
    @Column
    public int cantBultos;

    @Expose @SerializedName("cantUnidades")
    @Column
    public int cantUnidades;

    /** Porcentaje de descuento. */
    @Expose @SerializedName("desc")
    @Column
    public String desc;

    /** Porcentaje de bonificacion. */
    @Expose @SerializedName("bonificacion")
    @Column
    public String bonificacion;

    @Expose @SerializedName("peso")
    @Column
    public String peso;

    @Expose @SerializedName("listaprecio")
    @Column
    public String listaprecio;

    /** Cantidad sin cargo, en el mismo formato que cant. */
    @Expose @SerializedName("sincargo")
    @Column
    public String sincargo;

    /** Codigo del motivo de cambio. */
    @Expose @SerializedName("motCambio")
    @Column
    public String motCambio;

    @Expose @SerializedName("changeReasonDescription")
    @Column
    public String changeReasonDescription;

    @Expose @SerializedName("remito")
    @Column
    public String remito;

    @Expose @SerializedName("observaciones")
    @Column
    public String observaciones;

    @Expose @SerializedName("fechaEntrega")
    @Column
    public Date fechaEntrega;

    @Expose @SerializedName("fechaPedido")
    @Column
    public Date fechaPedido;

    /** Precio de la linea. */
    @Expose @SerializedName("precio")
    @Column
    public double precio;

    /** Precio de un bulto. */
    @Expose @SerializedName("precioUnitario")
    @Column
    public double precioUnitario;

    @Expose @SerializedName("costoUnitario")
    @Column
    public double costoUnitario;

    @Expose @SerializedName("descuentosCombinados")
    @Column
    public String descuentosCombinados;

    /** Volumen (hl) de la cantidad de la linea; lo calcula calcularVolumenBruto al crear o cambiar la linea. */
    @Column
    public double volumenBruto;

    /** 0 pendiente de envio, 1 enviado. */
    @Column
    public int flagEnviado;

    /** 1 si el servidor lo rechazo por falta de stock o bloqueo. */
    @Column
    public int rechazadoPorFaltaStockOBloqueo;

    /** true si desc es el descuento de una canasta. */
    @Column
    public boolean tieneDescuentoxCanasta;

    /** Componentes de combo (tabla ComboItemPedidoItem); null hasta que se cargan. */
    @Expose @SerializedName("comboItems")
    public List<ComboItemPedidoItem> comboItems;

    @Expose @SerializedName("discounts")
    public List<OrderItemDiscount> discounts;

    @Expose @SerializedName("taxes")
    public List<RalraVik> taxes;

    public List<OrderItemDelivery> deliveries;

    public List<Shipping> shippingList;

    public List<BillingDocument> billingDocumentList;

    public PedidoItem() {
    }

    public PedidoItem(Pedido pedido, String codProducto, String cant, String desc, String bonificacion, String peso,
                      String listaprecio, String sincargo, String motCambio, String remito, String observaciones,
                      Date fechaEntrega, double precio, double precioUnitario, String descuentosCombinados,
                      Date fechaSubida) {
        this.pedido = pedido;
        this.codProducto = codProducto;
        this.cant = cant;
        this.desc = desc;
        this.bonificacion = bonificacion;
        this.peso = peso;
        this.listaprecio = listaprecio;
        this.sincargo = sincargo;
        this.motCambio = motCambio;
        this.remito = remito;
        this.observaciones = observaciones;
        this.fechaEntrega = fechaEntrega;
        this.precio = precio;
        this.precioUnitario = precioUnitario;
        this.descuentosCombinados = descuentosCombinados;
        // An item that comes with its date keeps it; a new one is dated now.
        this.fechaPedido = fechaSubida != null ? fechaSubida : new Date();
        // Every new line starts pending and not rejected.
        this.flagEnviado = 0;
        this.rechazadoPorFaltaStockOBloqueo = 0;
        try {
            // "-3.4" yields -3 and -4, so a return line has negative counts.
            double[] bu = bultosUnidades(cant);
            this.cantBultos = (int) bu[0];
            this.cantUnidades = (int) bu[1];
        } catch (NumberFormatException e) {
            // A quantity that is not "bultos.unidades" leaves both counts at 0.
        }
        // This must run after sincargo is assigned, because it may clear it.
        checkSinCargoMASUNO();
    }

    /**
     * Volumen de la cantidad con la capacidad (hl por bulto) del articulo, como el informe de ventas: bultos * capacidad
     * + unidades * capacidad / pack; con pack 0 o 1 cuentan solo los bultos. Sin articulo o sin capacidad es 0.
     */
    public void calcularVolumenBruto(Articulo articulo) {
        double capacidad = 0;
        try {
            // A comma is accepted as the decimal mark ("0,5" -> 0.5). A null articulo or capacidad
            // throws NullPointerException here and leaves 0.
            capacidad = Double.parseDouble(articulo.capacidad.trim().replace(',', '.'));
        } catch (NullPointerException | NumberFormatException e) {
            // Sin articulo o sin capacidad la linea no suma volumen.
        }
        // A pack of 1 (no articulo, or a missing or unparseable pack) makes the units count for
        // nothing.
        int pack = articulo == null ? 1 : packSize(articulo.pack);
        // With capacidad 0.5, cant "3.6" and pack 12: 0.5 * 3 + 0.5 * 6 / 12 = 1.75.
        volumenBruto = capacidad * cantBultos + (pack > 1 ? capacidad * cantUnidades / pack : 0);
    }

    /** @return true si el item esta pendiente de envio. */
    public boolean isPedidoSinEnviar() {
        return flagEnviado == 0;
    }

    public void clearComboItems() {
        if (comboItems != null) {
            comboItems.clear();
        }
        // Nulling marks the components as not loaded. The clear also empties the list for any
        // other holder of it.
        comboItems = null;
    }

    /**
     * A free-of-charge quantity of zero ("0", "0.0", ".") is no free-of-charge quantity: it is cleared, so
     * that callers that test sincargo for text (no internal taxes on free lines) don't take the line as free.
     */
    public void checkSinCargoMASUNO() {
        // Only under the Masuno flag. A null sincargo is left null.
        if (!FeatureFlags.INSTANCE.isMasuno() || sincargo == null) return;
        try {
            double[] bu = bultosUnidades(sincargo);
            // "-0" parses to -0.0, which equals 0 and is cleared too.
            if (bu[0] == 0 && bu[1] == 0) {
                sincargo = "";
            }
        } catch (NumberFormatException e) {
            // Text that is not a quantity is left as it is.
        }
    }

    /**
     * Precio de una cantidad: (cant - sincargo) a precio por bulto, menos el porcentaje de descuento.
     * Con pack mayor que 1 las cantidades son "bultos.unidades" y una unidad vale precio / pack
     * (cant "3.4", pack 12, precio 120: 3 * 120 + 4 * 10 = 400); si no, la cantidad es un numero.
     *
     * @param cant      cantidad ("-" delante para devoluciones).
     * @param descuento porcentaje de descuento (10 = 10 %).
     * @param sincargo  cantidad sin cargo, en el mismo formato; vacia si no hay.
     * @param precio    precio de un bulto.
     * @param pack      unidades por bulto.
     */
    public static double calculaPrecio(String cant, double descuento, String sincargo, double precio, String pack) {
        int unidadesPorBulto = packSize(pack);
        // Free goods are taken off before pricing. With cant "3.4", sincargo "0.4" and pack 12
        // that is 3.333 - 0.333 = 3 bultos.
        double cantidad = cantidadEnBultos(cant, unidadesPorBulto) - cantidadEnBultos(sincargo, unidadesPorBulto);
        // With 400 and descuento 10 this gives 400 * 90 / 100 = 360.
        return cantidad * precio * (100 - descuento) / 100;
    }

    private static double cantidadEnBultos(String cantidad, int unidadesPorBulto) {
        if (cantidad == null) return 0;
        String texto = cantidad.trim().replace(',', '.');
        if (texto.isEmpty() || texto.equals(".") || texto.equals("-")) return 0;
        // Without a pack, "3.4" is 3.4 bultos. Text that is not a number throws
        // NumberFormatException to the caller of calculaPrecio.
        if (unidadesPorBulto <= 1) return Double.parseDouble(texto);
        double[] bu = bultosUnidades(texto);
        // The digits after the point are a unit count, so "3.40" is 40 units, not 4. Units beyond
        // the pack are not carried into bultos.
        return bu[0] + bu[1] / unidadesPorBulto;
    }

    /** "3.4" -> {3, 4}; "-3.4" -> {-3, -4}; "3" -> {3, 0}; ".5" -> {0, 5}. */
    private static double[] bultosUnidades(String cantidad) {
        String texto = cantidad == null ? "" : cantidad.trim().replace(',', '.');
        boolean negativo = texto.startsWith("-");
        // Only a leading minus is a sign. "-" alone gives {-0, -0}.
        if (negativo) texto = texto.substring(1);
        int punto = texto.indexOf('.');
        String bultos = punto < 0 ? texto : texto.substring(0, punto);
        String unidades = punto < 0 ? "" : texto.substring(punto + 1);
        // Non-digit text or a second point ("3.4.5") makes parseInt throw NumberFormatException.
        // The constructor and checkSinCargoMASUNO catch it, but cantidadEnBultos does not.
        double b = bultos.isEmpty() ? 0 : Integer.parseInt(bultos);
        double u = unidades.isEmpty() ? 0 : Integer.parseInt(unidades);
        return negativo ? new double[]{-b, -u} : new double[]{b, u};
    }

    private static int packSize(String pack) {
        try {
            // The pack is parsed as a double and truncated ("12.0" -> 12). Blank, null or
            // unparseable text gives 1.
            return pack == null || pack.trim().isEmpty() ? 1 : (int) Double.parseDouble(pack.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
