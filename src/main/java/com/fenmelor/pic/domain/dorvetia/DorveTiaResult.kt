/*
 * Sealed outcomes of add, delete, delete-all and edit operations, plus loading, idle and empty
 * objects; add and edit successes carry the affected item, and add and edit failures carry an
 * error string.
 */
package com.fenmelor.pic.domain.dorvetia

import com.fenmelor.pic.dorvetia.adapter.DorveTiaItem

sealed class DorveTiaResult {


    data class AddDorveTiaSuccess(
        val success: Boolean,
        val dorveTiaAdapterAdded: DorveTiaItem
    ) : DorveTiaResult()

    data class AddDorveTiaFailed(
        val error: String
    ) : DorveTiaResult()



    /**
     * The message and deleted name default to null, so a result can be built from the success flag
     * alone.
     */
    data class DeleteDorveTiaResult(
        val success: Boolean,
        val errorMsg: String? = null,
        val clientNameDeleted: String? = null
    ) : DorveTiaResult()

    data class DeleteAllResult(
        val success: Boolean,
        val errorMsg: String? = null
    ) : DorveTiaResult()



    data class EditDorveTiaSuccess(
        val success: Boolean,
        val dorveTiaAdapterEdited: DorveTiaItem
    ) : DorveTiaResult()

    data class EditDorveTiaFailed(
        val error: String
    ): DorveTiaResult()

    object DorveTiaLoading : DorveTiaResult()
    object DorveTiaIdle : DorveTiaResult()
    object DorveTiaEmpty : DorveTiaResult()

}
