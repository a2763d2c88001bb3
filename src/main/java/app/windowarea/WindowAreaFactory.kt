/*
 * Chooses a mapper for an e_2.b_2 result by the year level, which defaults to
 * ApiLevelProvider.level(); invoiceFlag reaches only the legacy mapper.
 */
package app.windowarea

import androidx.window.area.e_2

import app.windowcore.ApiLevelProvider

object WindowAreaFactory {
    fun select(number: Int, invoiceFlag: Boolean = false, year: Int = ApiLevelProvider.level()): e_2.b_2 {
        // Levels up to 3 go through the legacy mapping.
        return if (year <= 3) {
            LegacyAreaStatusMapper.map(number, invoiceFlag)
        } else {
            AreaStatusMapper.map(number)
        }
    }
}
