/*
 * Queries CalreTix article rows: all of them, one by article code, those not sellable, and those
 * blocked for some clients.
 */
package com.fenmelor.pic.data.calretix

import com.activeandroid.query.Select
import com.fenmelor.pic.model.calretix.CalreTix
import com.fenmelor.pic.util.ModelQuery

class CalreTixQueries: ModelQuery<CalreTix>() {
    fun getAllArticlesBlocked(): List<CalreTix> {
        return execute()
    }

    fun getCalreTix(idArticle: String): CalreTix? {
        // Builds a fresh ActiveAndroid Select and returns null when no articleCode matches.
        return Select()
            .from(CalreTix::class.java)
            .where("articleCode = ?", idArticle)
            .executeSingle()
    }

    fun getAllArticlesNoSell(): List<CalreTix> {
        return Select()
            .from(CalreTix::class.java)
            .where("allowsSold = ?", false)
            .execute()
    }

    fun getAllArticlesNoSellByPDV(): List<CalreTix> {
        // Any non-empty blockedClients value counts, and NULL columns are left out because NULL !=
        // '' is never true in SQL.
        return Select()
            .from(CalreTix::class.java)
            .where("blockedClients != ''")
            .execute()
    }
}
