package com.fenmelor.pic.model;

import android.content.Context;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.services.SendModel;
import com.fenmelor.pic.util.enums.ConditionOrder;
import com.fenmelor.pic.util.DateUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import config.FeatureFlags;

/**
 * Modelo de negocio para Pedido.
 */
@Table(name = "Pedido")
public final class Pedido extends SendModel<Pedido> {

    /** Tipo de operacion de Venta */
    public static final int TIPO_OPERACION_VENTA = 1;
    /** Tipo de operacion de Presupuesto */
    public static final int TIPO_OPERACION_PRESUPUESTO = 2;
    /** Tipo de operacion No compra */
    public static final int TIPO_OPERACION_NOCOMPRA = 3;
    public static final int TIPO_OPERACION_DEVOLUCION = 4;

    @Column
    @Expose @SerializedName("empresa")
    public String empresa;

    @Column
    public Date fechaDuplicado;

    @Column
    @Expose @SerializedName("nfact")
    public String nroFactura;

    @Column
    @Expose @SerializedName("desc")
    public double descuentoGlobal = 0;

    @Column
    @Expose @SerializedName("stat")
    public int status;

    /** Estado de la orden. */
    @Column
    public int condition;

    /** Usuario vendedor. */
    @Column
    @Expose @SerializedName("vend")
    public String userId;

    /**
     * Cliente para el que se aplica el pedido.
     */
    @Expose @SerializedName("cli")
    @Column
    public String clienteCodigo;

    /**
     * Tipo de operacion.
     */
    @Expose @SerializedName("oper")
    @Column
    public int tipoOperacion;

    /**
     * Fecha en la que se realiza el pedido.
     */
    @Expose @SerializedName("fechaP")
    @Column
    public Date fechaPedido;

    /**
     * Fecha de expiracion del pedido.
     */
    @Expose @SerializedName("fechaX")
    @Column
    public Date fechaExpiracion;

    /**
     * Fecha de entrega del pedido.
     */
    @Expose @SerializedName("fechaE")
    @Column
    public Date fechaEntregaP;

    /** Observaciones adicionales al pedido. */
    @Expose @SerializedName("obs")
    @Column
    public String observaciones;

    /**
    * Codigo de la forma de pago seleccionada.
    */
    @Expose @SerializedName("fpago")
    @Column
    public String formaDePago;

    /**
     * Tipo de no compra seleccionado.
     */
    @Expose @SerializedName("motnc")
    @Column
    public String motivoNoCompra;

    /** Total Neto del pedido. */
    @Expose @SerializedName("totalN")
    @Column
    public double totalNeto;

    /**
     * Total de descuentos del pedido.
     */
    @Expose @SerializedName("totalD")
    @Column
    public double totalDesc;

    /** Monto de percepciones. */
    @Expose @SerializedName("totalPer")
    @Column
    public double totalPercep;

    /** Monto de percepciones para iva. */
    @Expose @SerializedName("totalPerDelIva")
    @Column
    public double totalPercepIva;

    /** Montos de Impuestos internos */
    @Expose @SerializedName("totalInt")
    @Column
    public double totalImpInt;

    /** Total por IVA. */
    @Expose @SerializedName("totalIva")
    @Column
    public double totalIVA;

    /** Total del pedido. */
    @Expose @SerializedName("total")
    @Column
    public double total;

    /**
     * Total de costo.
     */
    @Expose @SerializedName("totalCosto")
    @Column
    public double totalCosto;

    /**
     * Temporal de costo (utilizado para restablecer total costo).
     */
    private double totalCosto_ant;

    /**
     * Temporal de utilidad (para restablecer total de utilidad).
     */
    private double totalUtilidad_ant;

    /**
     * Total utilidad del pedido.
     */
    @Expose @SerializedName("totalUtilidad")
    @Column
    public double totalUtilidad;

    /**
     * Indica si el pedido fue enviado al servidor.
     */
    @Expose @SerializedName("flag")
    @Column
    public int flagEnviado;

    /**
     * Flag de actualizacion del pedido.
     */
    @Expose @SerializedName("flaga")
    @Column
    public int flagActualizar;

    /** Tipo de codigo del cliente. */
    @Expose @SerializedName("tipoCodCli")
    @Column
    public String tipoCodigo;

    /** true si el pedido esta listo para enviar al servidor. */
    @Column
    public Boolean isReadyToSend;

    @Expose @SerializedName("corteDeBoleta")
    @Column
    public int corteDeBoleta;

    /** ID asociado al Comprobante (Factura). */
    @Column
    public long comprobanteFAC_ID;

    /** ID asociado al Comprobante (Nota de credito). */
    @Column
    public long comprobanteNDC_ID;

    /** ID del Pedido asociado. */
    @Column
    public long pedidoAsociado_ID;

    /** Indica si posee Checkin-Checkout. */
    @Expose @SerializedName("poseeCiCo")
    @Column
    public boolean poseeCiCo;

    /** Fecha/Hora del Checkin-Checkout. */
    @Expose @SerializedName("fechaHoraCheckout")
    @Column
    public Date fechaHoraCheckout;

    /**
     * Cupones.
     */
    @Column
    public String coupons;

    /**
     * Fecha de subida.
     */
    @Column
    public Date fechaSubida;

    /**
     * Indica si se agregaron cambios al pedido.
     */
    @Expose @SerializedName("edited")
    @Column
    public Boolean edited;

    /**
     * Flag que indica si el pedido es editable.
     */
    @Column
    public boolean editable;

    /** Lista de productos del pedido. */
    @Expose @SerializedName("items")
    public List<PedidoItem> items;

    @Column
    public String erpState;

    /** Datos adicionales del pedido. */
    @Column
    public String extraData;

    @Column
    public Boolean sendable;

    @Column
    @Expose @SerializedName("byPed360WS")
    public Boolean byPed360WS;

    /**
     * Nro de recepcion del pedido de parte del erp.
     */
    @Column
    public String erpOrderId;

    /**
     * Nro de pedido de Axum asociado a la orden en cuestión.
     */
    @Column
    public String axumOrderId;

    @Column
    public Boolean visibility;

    /**
     * Si el pedido aparece en reportes.
     */
    @Column
    public Boolean seeInReports;

    @Column
    @Expose @SerializedName("totalPerception5329")
    public double totalPerception5329;

    /**
     * Ultima fecha modificada del pedido en el erp.
     */
    @Column
    public String originErpModifiedDate;

    @Column
    public Date erpLastModifiedDate;

    @Expose @SerializedName("epmd")
    @Column
    public String erpPaymentMethodDescription;

    /** Estado inicial del pedido en el erp. */
    private final String ORIGIN_ERP_STATE = "Nuevo";

    @Column
    public String originalOrder = "";

    @Column
    public String warehouseCode = "";

    public String source = "";

    /**
     * ID del pedido en 360.
     */
    @Expose @SerializedName("previous360OrderId")
    @Column
    public String previous360OrderId;

    @Column
    @Expose @SerializedName("activo")
    public Boolean activo;

    @Column
    public Boolean fromFocusedUser;

    /**
     * Constructor por defecto.
     */
    public Pedido() {
        // The no-argument constructor sets only these fields, so isReadyToSend stays null and
        // readyToSend() would throw on unboxing until it is assigned.
        condition = ConditionOrder.IN_PROGRESS.getId();
        originalOrder = "";
        warehouseCode = "";
        source = "";
        items = null;
        comprobantes = null;
        activo = true;
        previous360OrderId = null;
        coupons = null;
    }

    /**
     * Constructor nuevo pedido.
     *
     * @param userId Nombre de usuario.
     * @param cliente Cliente objetivo.
     * @param tipoOperacion Tipo de operacion del pedido.
     */
    public Pedido(String userId, Cliente cliente, int tipoOperacion, int originSystemCode){
        // Constructor for a new order created on the device: blank totals, pending to send
        // (flagEnviado 0), editable and sendable, and erpState starting at "Nuevo".
        this.userId = userId;
        this.clienteCodigo = cliente.codigo;
        // The code is the current timestamp joined to a random UUID with "#", so two orders
        // created in the same instant still get different codes.
        this.codigo = DateUtil.currentTimestampSeparated() + "#" + UUID.randomUUID().toString();
        this.tipoOperacion = tipoOperacion;
        this.condition = ConditionOrder.IN_PROGRESS.getId();
        this.fechaPedido = new Date(System.currentTimeMillis());
        this.fechaExpiracion = null;
        this.fechaEntregaP = null;
        this.observaciones = "";
        this.formaDePago = "";
        this.motivoNoCompra = "";
        this.descuentoGlobal = 0;
        this.totalNeto = 0;
        this.totalDesc = 0;
        this.totalPercep = 0;
        this.totalPercepIva = 0;
        this.totalIVA = 0;
        this.total = 0;
        this.totalCosto = 0;
        this.totalUtilidad = 0;
        this.flagEnviado = 0; // Pendiente de envio
        this.flagActualizar = 0;
        this.tipoCodigo = cliente.tipoCodigo;
        this.isReadyToSend = false;
        this.corteDeBoleta = 0;
        this.comprobanteFAC_ID = 0;
        this.comprobanteNDC_ID = 0;
        this.pedidoAsociado_ID = 0;
        this.poseeCiCo = false;
        this.fechaHoraCheckout = null;
        this.fechaSubida = null;
        this.edited = false;
        this.editable = true;
        this.erpState = this.ORIGIN_ERP_STATE;
        this.extraData = "";
        this.originSystemCode = originSystemCode;
        this.sendable = true;
        this.byPed360WS = false;
        this.erpOrderId = "";
        this.visibility = true;
        this.seeInReports = true;
        this.axumOrderId = "";
        this.activo = true;
        this.previous360OrderId = null;
        this.fromFocusedUser = false;
        this.totalPerception5329 = 0;

    }

    /**
     * Constructor de pedido a partir de datos existentes.
     * Queda confirmado si se indica o si la configuracion lo exige.
     */
    public Pedido(String codigo,
                  String erpOrderId,
                  String axumOrderId,
                  String clienteCodigo,
                  String userId,
                  boolean editable,
                  Date fechaPedido,
                  Date fechaEntregaP,
                  String formaDePago,
                  int tipoOperacion,
                  boolean poseeCiCo,
                  Date fechaHoraCheckout,
                  Date erpLastModifiededDate,
                  List<PedidoItem> items,
                  String source,
                  Double totalValor ,
                  Double totalIvaValor ,
                  Double totalNetoValor,
                  Double totalDescValor,
                  String originErpModifiedDate,
                  String erpState,
                  String erpPaymentMethodDescription,
                  String observacionInicial,
                  String extraData,
                  Boolean activo,
                  String previous360OrderId,
                  boolean confirmado,
                  boolean focusedUser) {

        // Rebuilds an order that already exists elsewhere. It differs from a new order in being
        // not sendable, marked byPed360WS and having originSystemCode 0. The four Double totals
        // are unboxed, so a null one throws NullPointerException.
        this.userId = userId;
        this.clienteCodigo = clienteCodigo;
        this.codigo = codigo;
        this.tipoOperacion = tipoOperacion;
        this.condition = ConditionOrder.IN_PROGRESS.getId();
        this.fechaPedido = fechaPedido;
        this.fechaExpiracion = null;
        this.fechaEntregaP = fechaEntregaP;
        this.formaDePago = formaDePago;
        this.motivoNoCompra = "";
        this.descuentoGlobal = 0;
        this.totalNeto = totalNetoValor;
        this.totalPercep = 0;
        this.totalPercepIva = 0;
        this.totalIVA = totalIvaValor;
        this.totalDesc = totalDescValor;
        this.total = totalValor;
        this.totalCosto = 0;
        this.totalUtilidad = 0;
        this.flagEnviado = 0; // Pendiente de envio
        this.flagActualizar = 0;
        this.isReadyToSend = false;
        this.corteDeBoleta = 0;
        this.comprobanteFAC_ID = 0;
        this.comprobanteNDC_ID = 0;
        this.pedidoAsociado_ID = 0;
        this.poseeCiCo = poseeCiCo;
        this.fechaHoraCheckout = fechaHoraCheckout;
        this.fechaSubida = null;
        this.edited = false;
        this.items = items;
        this.erpLastModifiedDate = erpLastModifiededDate;
        this.editable = editable;
        this.sendable = false;
        this.byPed360WS = true;
        this.originSystemCode = 0;

        this.source = source;
        this.erpOrderId = erpOrderId;
        this.axumOrderId = axumOrderId;

        this.originErpModifiedDate = originErpModifiedDate;
        this.erpState = erpState;
        this.erpPaymentMethodDescription = erpPaymentMethodDescription;
        // A null initial observation is stored as "", the same value the other constructors use.
        this.observaciones = observacionInicial != null ? observacionInicial : "";
        this.extraData = extraData;
        this.activo = activo;
        this.previous360OrderId = previous360OrderId;
        this.fromFocusedUser = focusedUser;

        // The order starts IN_PROGRESS and is switched to CONFIRMED when either the auto-confirm
        // flag is on or the caller passes confirmado. The flag alone is enough even when
        // confirmado is false.
        if(FeatureFlags.INSTANCE.isAutoConfirmEnabled() || confirmado){
            this.condition = ConditionOrder.CONFIRMED.getId();
        }
        this.totalPerception5329 = 0;
    }

    public Pedido(String userId, Cliente cliente, int tipoOperacion, String pedidoCode, int originSystemCode, final boolean focusedUser) {
        // Like the new-order constructor, but the caller supplies the code and the focused-user
        // flag, and the order starts neither editable nor sendable.
        this.userId = userId;
        this.clienteCodigo = cliente.codigo;
        this.codigo = pedidoCode;
        this.tipoOperacion = tipoOperacion;
        this.condition = ConditionOrder.IN_PROGRESS.getId();
        this.fechaPedido = new Date(System.currentTimeMillis());
        this.fechaExpiracion = null;
        this.fechaEntregaP = null;
        this.observaciones = "";
        this.formaDePago = "";
        this.motivoNoCompra = "";
        this.descuentoGlobal = 0;
        this.totalNeto = 0;
        this.totalDesc = 0;
        this.totalPercep = 0;
        this.totalPercepIva = 0;
        this.totalIVA = 0;
        this.total = 0;
        this.totalCosto = 0;
        this.totalUtilidad = 0;
        this.flagEnviado = 0; // Pendiente de envio
        this.flagActualizar = 0;
        this.tipoCodigo = cliente.tipoCodigo;
        this.isReadyToSend = false;
        this.corteDeBoleta = 0;
        this.comprobanteFAC_ID = 0;
        this.comprobanteNDC_ID = 0;
        this.pedidoAsociado_ID = 0;
        this.poseeCiCo = false;
        this.fechaHoraCheckout = null;
        this.fechaSubida = null;
        this.edited = false;
        this.editable = false;
        this.erpState = this.ORIGIN_ERP_STATE;
        this.extraData = "";
        this.originSystemCode = originSystemCode;
        this.sendable = false;
        this.byPed360WS = false;
        this.erpOrderId = "";
        this.visibility = true;
        this.seeInReports = true;
        this.axumOrderId = "";
        this.activo = true;
        this.previous360OrderId = null;
        this.fromFocusedUser = focusedUser;
        this.totalPerception5329 = 0;
    }

    /**
     * @return fecha formateada.
     */
    public String getFecha() {
        return DateUtil.formatDateSlashes(fechaPedido);
    }

    /**
     * @return la fecha de entrega formateada, o cadena vacia si no hay una fecha de entrega definida.
     */
    public String getFechaEntrega() {
        String fechaEntrega = "";

        if (fechaEntregaP != null) {
            fechaEntrega = DateUtil.formatDateSlashes(fechaEntregaP);
        }
        return fechaEntrega;
    }

    /**
     * @return total del pedido.
     */
    public double getSubTotal() {
        return total;
    }

    /**
     * Suma al costo el valor de flete.
     * @return suma del costo con el flete.
     */
    public double getSumaCosto(double flete) {
        return totalCosto + flete;
    }

    /**
     * Suma las utilidades declaradas al neto y luego le suma el flete.
     * @param flete Valor por flete para este pedido.
     * @return El total del monto neto.
     */
    public double getSumaNetoSinBonif(double flete) {
        // Adds flete to utilidad plus costo. Example: utilidad 30, costo 70, flete 10 gives 110.
        return totalUtilidad + totalCosto + flete;
    }

    /**
     * Obtengo el tipo de operacion del Pedido.
     * @return String (dependiendo del tipoOperacion).
     */
    public String getTipoOperacion() {
        // Any type outside 1 to 4 and 99 yields an empty string, not an error.
        String tipoOperacionStr = "";
        if (tipoOperacion == TIPO_OPERACION_VENTA) {
            tipoOperacionStr = "Pedido";
        } else if (tipoOperacion == TIPO_OPERACION_PRESUPUESTO) {
            tipoOperacionStr = "Presupuesto";
        } else if (tipoOperacion == TIPO_OPERACION_NOCOMPRA) {
            tipoOperacionStr = "No Compra";
        } else if (tipoOperacion == TIPO_OPERACION_DEVOLUCION) {
            tipoOperacionStr = "Devolución";
        } else if (tipoOperacion == 99) {
            tipoOperacionStr = "Otro";
        }

        return tipoOperacionStr;
    }

    public double getTotalNeto() {
        return totalNeto;
    }

    /**
     * @return total de utilidad.
     */
    public double getTotalUtilidad() {
        return totalUtilidad;
    }

    /**
     * @return true si el pedido está pendiente de envío.
     */
    public boolean isPedidoSinEnviar() {
        // flagEnviado holds three states: 0 pending, 1 sent (setAsSent), 2 saved to SD
        // (setAsSavedToSD).
        return flagEnviado == 0;
    }

    @Override
    public boolean isSavedToSD() {
        return (flagEnviado == 2);
    }

    @Override
    public boolean isSent() {
        return (flagEnviado == 1);
    }

    /**
     * Verifica si hay un comprobante asociado. Si es una devolución, buscará la nota de crédito, sino la factura.
     * @param isDevolution es Devolución o no.
     * @return true si tiene comprobante asociado.
     */
    public boolean poseeComprobante(final boolean isDevolution) {
        // An order without a receipt keeps ID 0, and that value is passed to the lookup like any
        // other ID. A return picks the credit-note ID, any other order the invoice ID.
        final Long idComprobante = isDevolution ? comprobanteNDC_ID : comprobanteFAC_ID;
        final Comprobante comprobante = MyApp.getInstance().prefsRepository.getComprobanteById(idComprobante);
        return comprobante != null;
    }

    @Override
    public boolean readyToSend() {
        // Unboxes the Boolean, so it throws if isReadyToSend was never set.
        return isReadyToSend;
    }

    public String getNroFactura() {
        return nroFactura;
    }

    public void setNroFactura(final String nroFactura) {
        this.nroFactura = nroFactura;
    }


    /**
     * Siempre que se realice algún cálculo para totales del pedido se debe llamar primero a salvarTotales(); y
     * siempre se debe llamar a este método para restablecer los valores (si el usuario decide no aceptarlos).
     */
    public void restablecerTotales() {
        // Restores only the six totals copied by salvarTotales. The perception totals, total and
        // totalPerception5329 keep their current values. Called before any salvarTotales, every
        // restored total becomes 0.
        totalNeto = totalNeto_ant;
        totalImpInt = totalImpInt_ant;
        totalDesc = totalDesc_ant;
        totalCosto = totalCosto_ant;
        totalUtilidad = totalUtilidad_ant;
        totalIVA = totalIVA_ant;
    }

    private double totalNeto_ant;
    private double totalImpInt_ant;
    private double totalDesc_ant;
    private double totalIVA_ant;

    /**
     * Es necesario llamar a este método para salvar los totales en variables temporales.
     */
    public void salvarTotales() {
        // Must run before recalculating totals, because restablecerTotales copies these values
        // back.
        totalNeto_ant = totalNeto;
        totalImpInt_ant = totalImpInt;
        totalDesc_ant = totalDesc;
        totalCosto_ant = totalCosto;
        totalUtilidad_ant = totalUtilidad;
        totalIVA_ant = totalIVA;
    }

    @Override
    public void setAsSavedToSD(Context context) {
        flagEnviado = 2;
    }

    @Override
    public void setAsSent(Context context) {
        flagEnviado = 1;
    }

    public void setComprobanteFAC_ID(long comprobanteFAC_ID) {
        this.comprobanteFAC_ID = comprobanteFAC_ID;
    }

    public void setComprobanteNDC_ID(long comprobanteNDC_ID) {
        this.comprobanteNDC_ID = comprobanteNDC_ID;
    }

    public void setCorteDeBoleta(int corteDeBoleta) {
        this.corteDeBoleta = corteDeBoleta;
    }

    public void setFlagActualizar(int flagActualizar) {
        this.flagActualizar = flagActualizar;
    }

    public void setItems (List<PedidoItem> items){
        this.items = items;
    }

    @Expose @SerializedName("comprobantes")
    private List<Comprobante> comprobantes = null;

    public void setPedidoAsociado_ID(long pedidoAsociado_ID) {
        this.pedidoAsociado_ID = pedidoAsociado_ID;
    }

    /** Codigo del sistema de origen. */
    @Column
    public int originSystemCode;

    /**
     * Inner classes (not static), so they can only be instantiated through a Pedido instance. In
     * JSON they use the short keys "C" and "A".
     */
    public class ItemAltReference {
        @Expose @SerializedName("C")
        public String code;

        @Expose @SerializedName("A")
        public String name;
    }

    public class ItemReference {
        @Expose @SerializedName("C")
        public String code;

        @Expose @SerializedName("A")
        public String name;
    }
}
