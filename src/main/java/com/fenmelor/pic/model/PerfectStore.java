/*
 * Keeps a local table of Perfect Store results per client, which is replaced as a whole from a
 * list of StoreRow objects. updateDb first empties the table and resets its SQLite autoincrement
 * counter through deleteDb, then generaTabla inserts one row per StoreRow inside a single
 * transaction. Results come back as a status string rather than as thrown errors, and getAll hands
 * back a query helper for reading.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.PerfectStoreQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Modelo de negocio para almacenar la info de Perfect Store.
 */
@Table(name = "PerfectStore")
public class PerfectStore extends EntityBase<Survey> {

    public static final int TIENDA_NO_EVALUADA = 0;
    public static final String DESC_TIENDA_NO_EVALUADA = "(Tienda no evaluada)";

    public static final int TIENDA_NORMAL = 1;
    public static final String DESC_TIENDA_NORMAL = "(Tienda normal)";

    public static final int TIENDA_PERFECTA_A_CONFIRMAR = 2;
    public static final String DESC_TIENDA_PERFECTA_A_CONFIRMAR = "(Tienda perfecta a confirmar)";

    public static final int TIENDA_PERFECTA = 3;
    public static final String DESC_TIENDA_PERFECTA = "(Tienda perfecta)";

    /**
     * The delete and the sequence reset run in one transaction; any exception is only logged, so
     * callers never learn that a delete failed.
     */
    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(PerfectStore.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'PerfectStore'");
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            AnalyticsLogger.INSTANCE.logDebug("AXPEDIDOS", "Error al borrar PerfectStore: \n" + e.getMessage());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns "OK" when every row is saved; on any failure it returns "Error: ..." with the
     * exception message, and since the transaction was never marked successful, endTransaction in
     * finally discards the rows saved so far.
     */
    public static String generaTabla(List<StoreRow> rowsList) throws Exception {

        String result;
        try {
            ActiveAndroid.beginTransaction();

            for (StoreRow row : rowsList) {
                PerfectStore perfectStore = new PerfectStore();
                perfectStore.codigoCliente = row.clientCode;
                perfectStore.tipoTiendaPerfecta = row.perfectStoreType;
                perfectStore.observacion = row.observation;
                // Every row of one load is stamped with the moment it was saved, as a string, not
                // with a date taken from the row.
                perfectStore.fechaUltActualizacion = DateUtil.currentDateTimeString();
                perfectStore.save();
            }

            ActiveAndroid.setTransactionSuccessful();
            result = "OK";
        } catch (Exception e) {
            return "Error: Guardando datos PerfectStore. " + e.getMessage();
        } finally {
            ActiveAndroid.endTransaction();
        }

        return result;
    }

    public static PerfectStoreQueries getAll() {
        return new PerfectStoreQueries();
    }

    public static String updateDb(List<StoreRow> rowsList) throws Exception {

        // deleteDb commits on its own, so if generaTabla then fails the table is left empty.
        deleteDb();
        return generaTabla(rowsList);
    }

    @Column
    public String codigoCliente;

    @Column
    public String fechaUltActualizacion;

    @Column
    public String observacion;

    /**
     * Holds one of the TIENDA_ codes above, copied from StoreRow.perfectStoreType.
     */
    @Column
    public int tipoTiendaPerfecta;

    /** Fila de Perfect Store de un cliente */
    public class StoreRow {
        /** Codigo de cliente */
        @Expose @SerializedName("cpdv")
        public String clientCode;

        /** Tipo de tienda perfecta */
        @Expose @SerializedName("ttp")
        public int  perfectStoreType;

        /** Observacion asociada a la tienda */
        @Expose @SerializedName("o")
        public String observation;
    }
}
