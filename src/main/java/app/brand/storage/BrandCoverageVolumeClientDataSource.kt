/*
 * Manages the BrandsCoverageVolumeClient table through ActiveAndroid. clearAll empties the table
 * and resets its autoincrement counter in one transaction. Lookups by brand id and client go
 * through a new BrandCoverageVolumeClientQueries on each call, and save stores one row through the
 * model's own save.
 */
package app.brand.storage

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.brand.BrandCoverageVolumeClientQueries
import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient

class BrandCoverageVolumeClientDataSource {

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(BrandsCoverageVolumeClient::class.java).execute()
            // Resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'BrandsCoverageVolumeClient'")
            // This is reached only if both deletes succeed. If either throws, endTransaction rolls
            // them back.
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun getQueries() = BrandCoverageVolumeClientQueries()

    fun findByBrandAndClient(brandId: Long, client: String) =
        getQueries().getByBrandAndClient(brandId, client)

    fun save(brandsCoverageVolumeClient: BrandsCoverageVolumeClient) {
        brandsCoverageVolumeClient.save()
    }
}
