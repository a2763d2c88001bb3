/*
 * Reads per-article sold volume for clients from VolumeSoldForArticleAndClient. find and
 * getByClient use the ModelQuery where pair, and getByClientAndGroupProduct runs a raw join and
 * returns a Cursor the caller must close.
 */
package com.fenmelor.pic.data.cmqaxum2

import android.database.Cursor
import com.activeandroid.Cache
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient
import com.fenmelor.pic.util.ModelQuery

class VolumeSoldForArticleAndClientQueries : ModelQuery<VolumeSoldForArticleAndClient>() {

    fun find(articleId: Long): VolumeSoldForArticleAndClient? {
        where("idArticulo = ?", articleId)
        return executeSingle<VolumeSoldForArticleAndClient>()
    }

    fun getByClient(idClient: String): List<VolumeSoldForArticleAndClient> {
        where("idCliente = ?", idClient)
        return execute<VolumeSoldForArticleAndClient>()
    }

    /**
     * Columns come back as idArticulo, descripcion and real, highest real first. v.idArticulo must
     * match both GroupProductArticulo.idGroupProductArticulo and Articulo.codigo, so articles
     * missing from either table are dropped. groupProductId is written into the SQL, and idClient
     * is bound.
     */
    fun getByClientAndGroupProduct(idClient: String, groupProductId: Long): Cursor {
        val query = "SELECT v.idArticulo, " +
                "a.descripcion, " +
                "v.real " +
                "FROM VolumeSoldForArticleAndClient v " +
                "INNER JOIN GroupProductArticulo g " +
                "ON v.idArticulo = g.idGroupProductArticulo " +
                "INNER JOIN Articulo a " +
                "ON v.idArticulo = a.codigo " +
                "WHERE g.idGroupProduct = $groupProductId " +
                "AND v.idCliente = ?" +
                " ORDER BY v.real DESC"
        return Cache.openDatabase().rawQuery(query, arrayOf(idClient))
    }

}
