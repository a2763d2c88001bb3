/*
 * Wraps ActiveAndroid persistence for Banco rows. It saves single rows, runs lookups through a
 * fresh BancoQueries on each call, and wipes the table together with its autoincrement counter
 * inside one transaction.
 */
package app.cobranzas

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cobranzas.BancoQueries
import com.fenmelor.pic.model.cobranzas.Banco

class BancoRepository {

    fun bancoQueries(): BancoQueries {
        return BancoQueries()
    }

    fun save(item: Banco): Long {
        return item.save();
    }

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Banco::class.java).execute<Model>()
            // Also resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${Banco::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun findByEntidad(entidad: Int): Banco {
        // When no Banco matches entidad, the !! throws NullPointerException; findByNombre returns
        // null instead.
        return bancoQueries().findByEntidad(entidad)!!
    }

    fun findByNombre(nombre: String): Banco? {
        return bancoQueries().findByNombre(nombre)
    }
}
