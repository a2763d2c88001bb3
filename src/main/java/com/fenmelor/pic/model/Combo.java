/*
 * Rebuilds the combo tables from ComboDef definitions. Each Combo row owns ComboAlcance rows,
 * built from its alcances, and ComboComponente rows, built from its componentes. updateDb runs
 * deleteDb and then generaTabla, each in its own transaction, so a failure while generating leaves
 * the tables empty.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.ComboQueries;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.EntityBase;

import java.util.List;

@Table(name = "Combo")
public class Combo extends EntityBase<Combo>
{
    @Column public String nombre;

    public static void deleteDb()
    {
        // Children are deleted before Combo because their rows point to it. An exception is only
        // logged, and since setTransactionSuccessful is then skipped, endTransaction rolls the
        // whole delete back.
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(ComboComponente.class).execute();
            new Delete().from(ComboAlcance.class).execute();
            new Delete().from(Combo.class).execute();

            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ComboComponente'");
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ComboAlcance'");
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Combo'");

            ActiveAndroid.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            AnalyticsLogger.instance.logDebug("AXPEDIDOS", "Error al borrar Combos: \n" + e.getMessage());
        }
        finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns "OK", or "Error: ..." with the message of the first failure. Any exception rolls
     * back every combo in the batch, because all inserts share one transaction.
     */
    public static String generaTabla(final List<ComboDef> combos)
    {
        ActiveAndroid.beginTransaction();
        try
        {
            for (ComboDef comboDef : combos)
            {
                Combo combo = new Combo();
                combo.codigo = comboDef.codigo;

                // The combo is saved first so it has an id before its alcance and componente rows
                // reference it.
                combo.save();

                for (ComboAlcanceDef alcanceDef : comboDef.alcances){
                    ComboAlcance alcance = new ComboAlcance();

                    alcance.combo = combo;
                    alcance.ramo = alcanceDef.ramo;
                    alcance.segmento = alcanceDef.segmento;
                    alcance.save();
                }

                for (ComboComponenteDef compDef : comboDef.componentes)
                {
                    ComboComponente componente = new ComboComponente();
                    componente.combo = combo;
                    componente.codigo = compDef.codigo;
                    componente.nombre = compDef.nombre;
                    componente.articulos = compDef.articulos;
                    componente.cantidad = compDef.cantidad;
                    componente.descuento = compDef.descuento;
                    componente.precio = compDef.precio;
                    componente.save();
                }
            }

            ActiveAndroid.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "Error: Creando combos " + e.getMessage();
        }
        finally
        {
            ActiveAndroid.endTransaction();
        }

        return "OK";
    }

    public static ComboQueries getAll()
    {
        return new ComboQueries();
    }

    public static String updateDb(final List<ComboDef> combos) throws Exception
    {
        deleteDb();
        return generaTabla(combos);
    }
}
