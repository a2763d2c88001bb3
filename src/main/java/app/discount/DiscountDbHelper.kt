/*
 * Stores Discount rows through ActiveAndroid: it saves one row, clears the table inside a
 * transaction, and finds the cap percent for an article and point of sale using DiscountQueries.
 */
package app.discount

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.discount.DiscountQueries
import com.fenmelor.pic.model.Discount

class DiscountDbHelper {
    fun saveDiscount(discount: Discount) {
        discount.save()
    }

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Discount::class.java).execute()
            // Also resets SQLite's AUTOINCREMENT counter for the table, so later rows get ids from
            // the start again; if either statement throws, the transaction is never marked
            // successful and is rolled back.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Discount'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun getDiscountQueries(): DiscountQueries {
        return DiscountQueries()
    }

    fun getMaxDiscountPercent(pdv: String, articleCode: String): Double {
        val discounts = getDiscountQueries().discountByArt(articleCode)
        for (discount in discounts) {
            // The first discount in query order whose client list is empty or contains this pdv
            // wins; with no match, or no discounts at all, the result is 0.0.
            if (discount.clientes.isEmpty() || discount.clientes.contains(pdv)) {
                return discount.porcTopeMinDescuento.toDouble()
            }
        }
        return 0.0
    }
}
