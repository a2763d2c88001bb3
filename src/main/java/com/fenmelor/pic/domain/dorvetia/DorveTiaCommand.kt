/*
 * Sealed set of request commands, each carrying the coroutine scope and dispatcher to run on plus
 * its own payload: a client code, a survey code, a new entry with coordinates, or an edit.
 */
package com.fenmelor.pic.domain.dorvetia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DorveTiaCommand {

    class ClientDetailRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String
    ) : DorveTiaCommand()

    class SurveyRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val surveyCode: String
    ): DorveTiaCommand()

    /**
     * Only the add request carries latitude and longitude besides the entry fields.
     */
    class AddDorveTiaRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
        val name: String,
        val address: String,
        val cuit: String,
        val latitude: Double,
        val longitude: Double
    ) : DorveTiaCommand()

    /**
     * New values are required while old values are nullable, so an edit can be sent without prior
     * name, address or cuit.
     */
    class EditDorveTiaRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,

        val newName: String,
        val newAddress: String,
        val newCuit: String,

        val oldName: String?,
        val oldAddress: String?,
        val oldCuit: String?,
    ) : DorveTiaCommand()

}
