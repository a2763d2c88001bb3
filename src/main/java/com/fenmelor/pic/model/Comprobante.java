/*
 * Persists an invoice-like record as an ActiveAndroid row. Gson fills the annotated fields from
 * JSON keys such as "cae", "caeNumComp" and "caePtoVenta", while the other columns are set only
 * through the public fields or setters. The accessors read and write those same public fields.
 * getComprobanteFormat combines four of them through Utils, and poseeCAE checks one. The static
 * getAll and deleteDb work on the whole table rather than on one instance.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.ComprobanteQueries;
import com.fenmelor.pic.model.afip.Utils;
import com.fenmelor.pic.util.EntityBase;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comprobante extends EntityBase<Comprobante> {
    /**
     * Flag values 1 and 0 for the isComprobanteCorrelativo column. The setter stores whatever int
     * it is given, so these are the values callers are expected to pass.
     */
    public static final int COMPROBANTE_CORRELATIVO = 1;
    public static final int COMPROBANTE_NO_CORRELATIVO = 0;

    @SerializedName("cae")
    @Expose
    @Column
    public String cae;
    @SerializedName("caeFechaVto")
    @Expose
    @Column
    public String caeFechaVto;

    public String getCaeFechaVto() {
        return caeFechaVto;
    }

    @Column
    public String comprobantePdfLink;
    @Column
    public String dataAfipToString;
    @Column
    public long numeroComprobanteNoCorrelativo;
    @Column
    public int isComprobanteCorrelativo;


    @SerializedName("caeCompFch")
    @Expose
    @Column
    public Date comprobanteFecha;

    public Date getComprobanteFecha() {
        return comprobanteFecha;
    }

    public String getComprobanteFormat() {
        // Passes point of sale, number, type and letter to Utils in that order, so changing any of
        // those four fields changes the formatted result.
        return Utils.formatearNumeroComprobanteFull(puntoDeVenta, numeroComprobante, tipoComprobante, letra);
    }

    @SerializedName("cuit")
    @Expose
    @Column
    public String cuit;


    public String getCae() {
        return cae;
    }

    public String getComprobantePdfLink() {
        return comprobantePdfLink;
    }

    public String getCuit() {
        return cuit;
    }

    public String getDataAfipToString() {
        return dataAfipToString;
    }

    public int getIsComprobanteCorrelativo() {
        return isComprobanteCorrelativo;
    }

    public String getLetra() {
        return letra;
    }

    public long getNumeroComprobante() {
        return numeroComprobante;
    }

    public long getNumeroComprobanteNoCorrelativo() {
        return numeroComprobanteNoCorrelativo;
    }

    public String getProductosFacturados() {
        return productosFacturados;
    }

    public int getPuntoDeVenta() {
        return puntoDeVenta;
    }

    public void setCae(String cae) {
        this.cae = cae;
    }

    public void setCaeFechaVto(String caeFechaVto) {
        this.caeFechaVto = caeFechaVto;
    }

    public void setComprobanteFecha(Date comprobanteFecha) {
        this.comprobanteFecha = comprobanteFecha;
    }

    public void setComprobantePdfLink(String comprobantePdfLink) {
        this.comprobantePdfLink = comprobantePdfLink;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public void setDataAfipToString(String dataAfipToString) {
        this.dataAfipToString = dataAfipToString;
    }

    public void setIsComprobanteCorrelativo(int isComprobanteCorrelativo) {
        this.isComprobanteCorrelativo = isComprobanteCorrelativo;
    }

    public void setLetra(String letra) {
        this.letra = letra;
    }

    public void setNumeroComprobante(long numeroComprobante) {
        this.numeroComprobante = numeroComprobante;
    }

    public void setNumeroComprobanteNoCorrelativo(long numeroComprobanteNoCorrelativo) {
        this.numeroComprobanteNoCorrelativo = numeroComprobanteNoCorrelativo;
    }

    public void setProductosFacturados(String productosFacturados) {
        this.productosFacturados = productosFacturados;
    }

    public void setPuntoDeVenta(int puntoDeVenta) {
        this.puntoDeVenta = puntoDeVenta;
    }

    public void setTipoComprobante(int tipoComprobante) {
        this.tipoComprobante = tipoComprobante;
    }

    @SerializedName("letra")
    @Expose
    @Column
    public String letra;
    @SerializedName("caeNumComp")
    @Expose
    @Column
    public long numeroComprobante;
    @Column
    public String productosFacturados;
    @SerializedName("caePtoVenta")
    @Expose
    @Column
    public int puntoDeVenta;
    @SerializedName("caeTipoComp")
    @Expose
    @Column
    public int tipoComprobante;

    public int getTipoComprobante() {
        return tipoComprobante;
    }

    /**
     * Returns a new ComprobanteQueries on every call; no instance is cached here.
     */
    public static ComprobanteQueries getAll() {
        return new ComprobanteQueries();
    }


    public static void deleteDb() {
        // Deleting the rows and resetting the SQLITE_SEQUENCE entry run in one transaction, so
        // both happen or neither does. Clearing the sequence makes SQLite AUTOINCREMENT ids start
        // again from 1 after the wipe. The transaction is marked successful only if both
        // statements finish, and endTransaction in finally rolls it back otherwise.
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(Comprobante.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Comprobante'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * True for any non-null cae, even an empty string. A new instance whose cae was never set
     * returns false.
     */
    public boolean poseeCAE() {
        return this.cae != null;
    }
}
