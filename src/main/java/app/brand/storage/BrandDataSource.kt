/*
 * Manages the Brand table through ActiveAndroid. clearAll deletes every Brand row and resets its
 * autoincrement counter in one transaction. getBrandsByBusinessUnit delegates to a new
 * BrandQueries on each call, and save stores a single Brand.
 */
package app.brand.storage

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.brand.BrandQueries
import com.fenmelor.pic.model.brand.Brand

class BrandDataSource {

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Brand::class.java).execute()
            // Resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Brand'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // This runs even when a delete throws, and without the earlier
            // setTransactionSuccessful the deletes are rolled back.
            ActiveAndroid.endTransaction()
        }
    }

    fun getQueries() = BrandQueries()

    fun getBrandsByBusinessUnit(codeBusinessUnit: String) =
        getQueries().getBrandsByBU(codeBusinessUnit)

    fun save(brand: Brand) {
        brand.save()
    }
}
