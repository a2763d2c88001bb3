/*
 * Stores and clears VolumeSoldForArticleAndClient rows, and turns the cursor returned by the
 * client and group product query into a list of VolumeByArticle. Saving delegates to the record
 * itself. deleteAll empties the table and resets its id sequence in one transaction.
 */
package app.garnetor.data

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.VolumeSoldForArticleAndClientQueries
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient

class VolumeSoldForArticleAndClientRepository {

    fun getQueries() = VolumeSoldForArticleAndClientQueries()

    fun save(item: VolumeSoldForArticleAndClient) {
        item.save()
    }

    /**
     * Borra todos los registros
     */
    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(VolumeSoldForArticleAndClient::class.java).execute<VolumeSoldForArticleAndClient>()
            // The sequence name comes from the class's simple name, so it follows the class name.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${VolumeSoldForArticleAndClient::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    // Como devuelves Cursor, mapea a un modelo ligero
    fun getVolumesByClientAndGroupProduct(
        idClient: String,
        groupProductIdQuery: Long
    ): List<VolumeByArticle> {
        // The query's columns are read by position: 0 is the id, 1 the description, 2 the volume.
        val cursor: Cursor = getQueries().getByClientAndGroupProduct(idClient, groupProductIdQuery)
        val out = mutableListOf<VolumeByArticle>()
        // The cursor starts before the first row, so an empty result leaves the list empty.
        while (cursor.moveToNext()) {
            out += VolumeByArticle(
                id = cursor.getLong(0),
                description = cursor.getString(1),
                volume = cursor.getDouble(2)
            )
        }
        // Closed only after every row is copied, so the returned list no longer depends on the
        // cursor.
        cursor.close()
        return out
    }


}
