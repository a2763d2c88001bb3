/*
 * Stores seller rows in the Vendedor table. updateDb replaces the whole table with a single row.
 * deleteDb first removes every row and resets the table's autoincrement counter inside one
 * transaction, then a new Vendedor holding only codigo and empresas is saved.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.VendedorQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "Vendedor")
public class Vendedor extends EntityBase<Vendedor> {
    @Column
    public String telefono;
    @Column
    public String nombre;
    @Column
    public String empresas;
    @Column
    public String ultimaPosicion;

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(Vendedor.class).execute();
            // Clearing the sequence entry makes the ids of newly saved rows start over.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Vendedor'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, and without setTransactionSuccessful the work is
            // rolled back.
            ActiveAndroid.endTransaction();
        }
    }

    public static VendedorQueries getAll() {
        VendedorQueries queries = new VendedorQueries();
        return queries;
    }

    public static void updateDb(String codigo, String empresas) throws Exception {
        Vendedor.deleteDb();
        Vendedor vendedor = new Vendedor();
        vendedor.codigo = codigo;
        // telefono, nombre and ultimaPosicion stay null on the saved row.
        vendedor.empresas = empresas;
        vendedor.save();
    }

}
