/*
 * Sealed set of fiscal-data states: idle, loaded with name, address, cuit and an edit flag, or
 * failed with a message.
 */
package com.fenmelor.pic.domain.dorvetia

sealed class DataFiscalState {

    object DataFiscalIdle : DataFiscalState()

    data class DataFiscalSuccess(
        val name: String,
        val address: String,
        val cuit: String,
        val edit: Boolean
    ) : DataFiscalState()

    data class DataFiscalFailed(
        val error: String
    ): DataFiscalState()
}
