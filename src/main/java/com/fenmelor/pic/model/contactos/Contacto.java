/*
 * Stores a client's contact entries, typed by TipoContacto and tagged with a TipoFuente source, as
 * ActiveAndroid rows with Gson keys. Two extra fields without @Column carry call-log data for each
 * contact in memory only, and CallCountComparator uses one of them to order lists. deleteDb wipes
 * the table but keeps rows whose source is PROPIO, while getAll and hayContactosSinEnviar pass
 * reads to ContactoQueries.
 */
package com.fenmelor.pic.model.contactos;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.contactos.ContactoQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.util.Comparator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Table(name = "Contacto")
public class Contacto extends EntityBase<Contacto> implements Comparable {
    /**
     * Marks the absence of a contact type; -1 lies outside the 1 to 7 range used by TipoContacto.
     */
    public static final int TIPO_CONTACTO_VACIO = -1;
    public static final String TELEFONO_VACIO = "";
    public static final String NOMBRE_CONTACTO_VACIO = "";

    /**
     * These plain ints repeat the TipoContacto codes, so either form can be compared against the
     * stored tipoContacto column.
     */
    public static final int MOVIL_VALUE = 1;
    public static final int CASA_VALUE = 2;
    public static final int TRABAJO_VALUE = 3;
    public static final int WHATSAPP_VALUE = 4;
    public static final int GMAIL_VALUE = 5;
    public static final int LINKEDIN_VALUE = 6;
    public static final int INSTAGRAM_VALUE = 7;

    public enum TipoContacto {
        MOVIL(1),
        CASA(2),
        TRABAJO(3),
        WHATSAPP(4),
        GMAIL(5),
        LINKEDIN(6),
        INSTAGRAM(7),
        ;

        private int val;

        TipoContacto(int val) {
            this.val = val;
        }

        public int getValue() {
            return this.val;
        }
    }

    public enum TipoFuente {
        SISTEMA(1),
        PROPIO(2),
        ;

        private int val;

        TipoFuente(int val) {
            this.val = val;
        }

        public int getValue() {
            return this.val;
        }
    }

    @Column
    @Expose
    @SerializedName("codcliente")
    public String codigoCliente;

    @Column
    @Expose
    @SerializedName("contacto")
    public String contacto;

    /**
     * Stores the numeric TipoContacto code, not the enum itself.
     */
    @Column
    @Expose
    @SerializedName("tipo")
    public int tipoContacto;

    @Column
    @Expose
    @SerializedName("nombre")
    public String nombreContacto;

    /**
     * Stores the TipoFuente code; deleteDb keeps only the rows that hold PROPIO's value 2.
     */
    @Column
    @Expose
    @SerializedName("fuente")
    public int tipoFuente;

    @Column
    public int flagEnvio;

    @Column
    public String tenant = "";

    private int cantidadRegistroDeLlamadas;

    private ContactoLlamada ultimoRegistroLlamada;

    public int getCantidadRegistroDeLlamadas() {
        return cantidadRegistroDeLlamadas;
    }

    public ContactoLlamada getUltimoRegistroLlamada() {
        return ultimoRegistroLlamada;
    }

    public void setCantidadRegistroDeLlamadas(int cantidadRegistroDeLlamadas) {
        this.cantidadRegistroDeLlamadas = cantidadRegistroDeLlamadas;
    }

    public void setUltimoRegistroLlamada(ContactoLlamada ultimoRegistroLlamada) {
        this.ultimoRegistroLlamada = ultimoRegistroLlamada;
    }

    public Contacto() {
        super();
    }

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            // Own contacts (PROPIO) are backed up and restored after the table is cleared
            SQLiteUtils.execSql("CREATE TEMPORARY TABLE t1_backup(" +
                    "codigoCliente TEXT, contacto TEXT, tipoContacto INTEGER, nombreContacto TEXT, tipoFuente INTEGER, flagEnvio INTEGER, tenant TEXT" +
                    ")");
            // Copies only rows whose tipoFuente equals 2 (PROPIO); rows with the SISTEMA source
            // are gone for good after the delete.
            SQLiteUtils.execSql("INSERT INTO t1_backup SELECT codigoCliente, contacto, tipoContacto, nombreContacto, tipoFuente, flagEnvio, tenant " +
                                        "FROM Contacto WHERE tipoFuente = " + Contacto.TipoFuente.PROPIO.getValue());

            new Delete().from(Contacto.class).execute();

            // After the counter reset, restored rows get fresh ids starting from the first,
            // because the backup table holds no id column.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Contacto'");
            SQLiteUtils.execSql("INSERT INTO Contacto(codigoCliente, contacto, tipoContacto, nombreContacto, tipoFuente, flagEnvio, tenant) " +
                                        "SELECT codigoCliente, contacto, tipoContacto, nombreContacto, tipoFuente, flagEnvio, tenant " +
                                        "FROM t1_backup");
            // The temporary table is dropped inside the transaction; if any step throws,
            // endTransaction rolls back without success and Contacto is left as it was.
            SQLiteUtils.execSql("DROP TABLE t1_backup");
            ActiveAndroid.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
            AnalyticsLogger.INSTANCE.logDebug("AXPEDIDOS", "Error al borrar Contacto: \n" + e.getMessage());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static ContactoQueries getAll(){
        return new ContactoQueries();
    }

    /**
     * Delegates to ContactoQueries; the ternary returns the same boolean it receives.
     */
    public static boolean hayContactosSinEnviar(){
        return Contacto.getAll().hayContactosSinEnviar() ? true : false;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    // Orders contacts by call record count, highest first
    public static class CallCountComparator implements Comparator<Contacto> {
        @Override
        public int compare(Contacto item, Contacto anotherItem) {
            // The arguments are swapped to sort in descending order: with counts 5 and 2,
            // compare(five, two) returns Double.compare(2, 5) = -1, so the contact with 5 comes
            // first.
            return Double.compare(callRecordCount(anotherItem), callRecordCount(item));
        }
    }

    public static int callRecordCount(Contacto contacto) {
        return contacto.cantidadRegistroDeLlamadas;
    }

}
