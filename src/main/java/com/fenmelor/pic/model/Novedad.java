/*
 * Keeps a list of codes in the Novedad table, rebuilt wholesale on each update. updateDb clears
 * every row and resets the id sequence. generaTabla then splits the incoming text on spaces and
 * saves one row per non-empty piece. Only codigo is filled here, so codVendedor and fecha keep
 * their int default of 0.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.NovedadQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.NumberUtils;

@SuppressWarnings("serial")
@Table(name = "Novedad")
public class Novedad extends EntityBase<Novedad> {
    @Column
    public int codVendedor;
    @Column
    public int fecha;

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(Novedad.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Novedad'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    private static void generaTabla(final String jsonCadenas) {
        // The split runs before the transaction opens. Each non-empty piece becomes one row, so
        // pieces "A12" and "B7" give two rows with codigo "A12" and "B7". All inserts commit
        // together or not at all.
        final String[] cadenas = NumberUtils.splitByChar(jsonCadenas, ' ');
        ActiveAndroid.beginTransaction();
        try {
            for (String jsonCadena : cadenas) {
                if (!jsonCadena.equals("")) {
                    Novedad entidad = new Novedad();
                    entidad.codigo = jsonCadena;
                    entidad.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static NovedadQueries getAll() {
        return new NovedadQueries();
    }

    public static void updateDb(final String jsonCadena) throws Exception {
        deleteDb();
        generaTabla(jsonCadena);
    }
}
