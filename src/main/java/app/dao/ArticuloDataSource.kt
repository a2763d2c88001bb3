/*
 * Manages the Articulo catalog. Reads go through a fresh ArticuloQueries on each call.
 * deleteCatalog wipes the article table and seven related lookup tables in one transaction, and
 * the remaining methods write search data or insert articles built from ArticleResponse entries.
 */
package app.dao

import app.sales.ArticleResponse
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.ArticuloQueries
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.ArticuloSugerido
import com.fenmelor.pic.model.FormaDePago
import com.fenmelor.pic.model.Iva
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MotivoDeCambio
import com.fenmelor.pic.model.MotivoDeNoCompra
import com.fenmelor.pic.model.Rubro
import com.fenmelor.pic.util.AnalyticsLogger

class ArticuloDataSource {

    private fun getArticuloQueries(): ArticuloQueries = ArticuloQueries()

    fun resetPositions2() {
        getArticuloQueries().resetPositions()
    }

    fun findArticle(codProducto: String): Articulo? {
        return getArticuloQueries().findByCodigo(codProducto)
    }

    fun getArticulosByLinea(linea: Linea, orderBy: String): List<Articulo> {
        // Filters the view list by line and sorts it by the orderBy expression passed in.
        return getArticuloQueries().getViewList().findByLinea(linea).orderBy(orderBy).execute()
    }

    fun getAllArticles(): List<Articulo> {
        return getArticuloQueries().execute()
    }

    fun deleteCatalog() {
        ActiveAndroid.beginTransaction()
        try {
            // Rows are deleted from every table first, and then every table's sequence counter is
            // reset. After a successful run, ids in all eight tables start fresh.
            Delete().from(Articulo::class.java).execute()
            Delete().from(Linea::class.java).execute()
            Delete().from(Rubro::class.java).execute()
            Delete().from(MotivoDeCambio::class.java).execute()
            Delete().from(Iva::class.java).execute()
            Delete().from(MotivoDeNoCompra::class.java).execute()
            Delete().from(FormaDePago::class.java).execute()
            Delete().from(ArticuloSugerido::class.java).execute()


            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Articulo'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Linea'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Rubro'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'MotivoDeCambio'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Iva'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'MotivoDeNoCompra'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'FormaDePago'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ArticuloSugerido'")


            ActiveAndroid.setTransactionSuccessful();
        } catch (e: Exception) {
            AnalyticsLogger.logDebug("AXPEDIDOS", ("Error al borrar Articulos:" + e.message).trimIndent())
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    fun clearArticleSearchData() {
        // Runs outside any transaction and affects every row of Articulo.
        SQLiteUtils.execSql("UPDATE Articulo SET extraDataArticlesSearch = NULL");
    }

    fun updateArticleSearchData(articleCode: String, data:String?) {
        // Values are bound as parameters rather than written into the SQL text. A null data stores
        // NULL, and an unknown code updates no row.
        SQLiteUtils.execSql(
            "UPDATE Articulo SET extraDataArticlesSearch = ? WHERE codigo = ?",
            arrayOf(data, articleCode)
        );
    }

    fun saveArticles(articles: List<ArticleResponse>) {
        for (article in articles) {
            // Each response becomes a new Articulo with its code converted to a string and an
            // empty pack. No existing row is looked up first, and each save runs on its own
            // without a surrounding transaction.
            val newArticle = Articulo().apply {
                codigo = article.articleCode.toString()
                descripcion = article.description
                pack = ""
            }
            newArticle.save();
        }
    }

}
