/*
 * Persists a check-in and check-out record, with its times, coordinates and invalidity reasons, as
 * an ActiveAndroid table row, and maps the same fields to short JSON keys through Gson. Static
 * helpers either clear the whole table or return a query object for reading it.
 */
package com.fenmelor.pic.model.checkin;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.checkin.CheckinQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Table(name = "CheckinEntity")
public class CheckinEntity extends EntityBase<CheckinEntity> implements Serializable {

    @Column
    @Expose
    @SerializedName(value = "codemp")
    public String codigoEmpleado;

    @Column
    @Expose
    @SerializedName(value = "fechain")
    public Date fechaHoraCheckin;

    @Column
    @Expose
    @SerializedName(value = "fechaout")
    public Date fechaHoraCheckout;

    @Column
    @Expose
    @SerializedName(value = "codcli")
    public String codigoCliente;

    @Column
    @Expose
    @SerializedName(value = "motinvin")
    public String motivoInvalidezCheckin;

    @Column
    @Expose
    @SerializedName(value = "motinvout")
    public String motivoInvalidezCheckout;

    /**
     * Coordinates start as empty strings rather than null, so a new record has a value before any
     * location is set.
     */
    @Column
    @Expose
    @SerializedName(value = "coordin")
    public String coordenadasCheckin = "";

    @Column
    @Expose
    @SerializedName(value = "coordout")
    public String coordenadasCheckout = "";

    @Column
    public int flagEnvio;

    @Column
    public String tenant = "";

    public CheckinEntity() {
        super();
    }

    public static void deleteDb() {
        // Runs inside one transaction: if the delete or the sequence reset throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls both back and only a debug
        // message is logged.
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(CheckinEntity.class)
                    .execute();

            // Clearing the SQLite autoincrement counter makes new rows start again from the first
            // id.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'CheckinEntity'");
            ActiveAndroid.setTransactionSuccessful();
        }catch (Exception e){
            AnalyticsLogger.INSTANCE.logDebug("AXPEDIDOS", "Error al borrar Checkin: \n" + e.getMessage());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static CheckinQueries getAll(){
        return new CheckinQueries();
    }
}
