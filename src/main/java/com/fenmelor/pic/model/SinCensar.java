/*
 * Stores bare codes, one row per code, read from a space-separated text. updateDb either clears
 * the table and its SQLITE_SEQUENCE entry before loading, or, with update true, adds only codes
 * not yet stored.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.SinCensarQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.NumberUtils;

@Table(name = "SinCensar")
public class SinCensar extends EntityBase<SinCensar> {

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(SinCensar.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'SinCensar'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    private static void generaTabla(String s, Boolean recargar) {
        // Splitting on single spaces yields empty tokens wherever spaces repeat, and these are
        // skipped. When reloading, a code is saved only when getByCodigo finds no row for it.
        String[] s2 = NumberUtils.splitByChar(s, ' ');

        // All inserts share one transaction, so an exception leaves none of them stored.
        ActiveAndroid.beginTransaction();

        try {
            for (String s3 : s2) {
                if (!s3.equals("") && (!recargar || getAll().getByCodigo(s3) == null)) {
                    SinCensar item = new SinCensar();
                    item.codigo = s3;
                    item.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    public static SinCensarQueries getAll(){
        return new SinCensarQueries();
    }

    public static void updateDb(String s, Boolean update) throws Exception{
        if(!update)
            deleteDb();
        generaTabla(s, update);
    }

}
