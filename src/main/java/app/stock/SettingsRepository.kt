/*
 * Keeps stock levels in an in-memory map keyed by string, and lastUpdated records the time of the
 * latest write.
 */
package app.stock

import com.fenmelor.pic.util.enums.StockLevel
import javax.inject.Inject

class SettingsRepository @Inject constructor() {

    private val stockLevels = HashMap<String, StockLevel>()

    suspend fun getStockLevel(key: String): StockLevel {
        // Unknown keys read as AVAILABLE.
        return if (stockLevels.containsKey(key)) stockLevels[key]!! else StockLevel.AVAILABLE
    }

    suspend fun setStockLevel(key: String, stockLevel: StockLevel) {
        lastUpdated = System.currentTimeMillis()
        stockLevels[key] = stockLevel
    }

    /**
     * Stays null until setStockLevel is first called.
     */
    var lastUpdated : Long? = null

    companion object {
        private const val MAX_SIZE: Int = 8
        private var limit = 5
    }

}
