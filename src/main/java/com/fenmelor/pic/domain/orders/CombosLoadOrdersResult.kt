/*
 * Sealed result of loading combos: idle, or a data value wrapping the combo list.
 */
package com.fenmelor.pic.domain.orders

import app.combo.model.ComboItemModel

sealed class CombosLoadOrdersResult {

    /**
     * Singleton state with no data.
     */
    object CombosLoadIdle: CombosLoadOrdersResult()

    /**
     * Datos de los combos cargados.
     */
    data class CombosLoadOrdersDataResult(
        val comboList: List<ComboItemModel>,
    ) : CombosLoadOrdersResult()
}
