/*
 * Stores Objetivo rows and replaces the whole table on each update. Gson fills incoming objects
 * through short keys such as "obj", "avan", "ten" and "cod". updateDb then copies their fields
 * into fresh instances, stamps the current time on each, and saves them through guardar inside one
 * transaction, after deleteDb has emptied the table and reset its id sequence.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.ObjetivoQueries;
import com.fenmelor.pic.util.ApiException;
import com.fenmelor.pic.util.EntityBase;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
@Table(name = "Objetivo")
public class Objetivo extends EntityBase<Objetivo> {
    @Column
    @SerializedName("codOld")
    public int objetivoId;
    @Column
    @SerializedName("nom")
    @Expose
    public String nombre;
    @Column
    @SerializedName("obj")
    @Expose
    public double totalObjetivo;
    @Column
    @SerializedName("avan")
    @Expose
    public double totalAvance;
    @Column
    @SerializedName("ten")
    @Expose
    public double tendencia;
    @Column
    @SerializedName("media")
    @Expose
    public double mediaNecesaria;
    @Column
    @SerializedName("prom")
    @Expose
    public double promedioVenta;
    @Column
    @SerializedName("cod")
    @Expose
    public String objetivoIdAlfaNum;


    /**
     * Carries no JSON mapping; updateDb sets it from the system clock as each row is copied.
     */
    @Column
    public Date fechaUltmaSincro;

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(Objetivo.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Objetivo'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static ObjetivoQueries getAll() {
        return new ObjetivoQueries();
    }

    public static void updateDb(final List<Objetivo> list, String vendedor) throws IOException, ApiException {
        // Clearing runs in its own transaction before the insert loop. A null list or a failure
        // inside the loop therefore leaves the table empty, with no old rows restored.
        deleteDb();
        if (list != null) {
            ActiveAndroid.beginTransaction();
            try {
                for (Objetivo entidad : list) {
                    // Each element is copied into a new Objetivo rather than saved directly. Only
                    // the fields assigned below carry over, and any other column keeps its Java
                    // default.
                    Objetivo obj = new Objetivo();
                    obj.codigo = entidad.codigo;
                    obj.objetivoIdAlfaNum = entidad.objetivoIdAlfaNum;
                    obj.nombre = entidad.nombre;
                    obj.totalObjetivo = entidad.totalObjetivo;
                    obj.totalAvance = entidad.totalAvance;
                    obj.tendencia = entidad.tendencia;
                    obj.mediaNecesaria = entidad.mediaNecesaria;
                    obj.promedioVenta = entidad.promedioVenta;
                    // Each row reads the clock separately, so rows from one call can differ by a
                    // few milliseconds.
                    obj.fechaUltmaSincro = new Date(System.currentTimeMillis());
                    obj.guardar();
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }

        }
    }
}
