/*
 * Persists one phone call to a client contact as an ActiveAndroid row with short Gson keys,
 * recording its start and end times, number, contact type and codigoVendedor. Contacto can hold a
 * reference to one of these as its last call record. deleteDb empties the table, while getAll and
 * hayLlamadasSinEnviar pass reads to ContactoLlamadaQueries.
 */
package com.fenmelor.pic.model.contactos;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.contactos.ContactoLlamadaQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Table(name = "ContactoLlamada")
public class ContactoLlamada extends EntityBase<ContactoLlamada> {

    @Column
    @Expose
    @SerializedName("codcliente")
    public String codigoCliente;

    /**
     * Holds a TipoContacto code from Contacto, stored as a plain int.
     */
    @Column
    @Expose
    @SerializedName("tipo")
    public int tipoContacto;

    @Column
    @Expose
    @SerializedName("telefono")
    public String telefono;

    @Column
    @Expose
    @SerializedName("vend")
    public String codigoVendedor;

    @Column
    @Expose
    @SerializedName("callstart")
    public Date fechaLlamadaStart;

    @Column
    @Expose
    @SerializedName("callend")
    public Date fechaLlamadaEnd;

    @Column
    public int flagEnvio;

    @Column
    public String tenant = "";

    public ContactoLlamada() {
        super();
    }

    public static void deleteDb() {
        // The delete and the autoincrement reset share one transaction; on an exception only a
        // debug line is logged and endTransaction rolls both back.
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(ContactoLlamada.class)
                    .execute();

            // Unlike Contacto.deleteDb, no rows are kept.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ContactoLlamada'");
            ActiveAndroid.setTransactionSuccessful();
        }catch (Exception e){
            AnalyticsLogger.INSTANCE.logDebug("AXPEDIDOS", "Error al borrar ContactoLlamada: \n" + e.getMessage());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static ContactoLlamadaQueries getAll(){
        return new ContactoLlamadaQueries();
    }

    public static boolean hayLlamadasSinEnviar(){
        return ContactoLlamada.getAll().hayLlamadasSinEnviar() ? true : false;
    }
}
