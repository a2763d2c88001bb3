/*
 * Defines a closed set of request types for client operations, and every variant carries a
 * CoroutineScope and a CoroutineDispatcher. Most variants also carry a Cliente, a String
 * identifier or location data. None of them has logic: each is a plain holder of constructor
 * values, and all fields are read-only. Because the class is sealed, an exhaustive when over it
 * must handle each subclass. Variants with identical fields are told apart only by their type.
 */
package com.fenmelor.pic.domain

import android.location.Location
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.util.LocationUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// ===== CLIENT REQUEST STATES =====

sealed class ClientRequestState {

    /**
     * Solicitud básica que solo requiere setup de coroutines
     */
    class CoroutineRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ClientRequestState()

    /**
     * Solicitud que requiere solo coroutines sin parameters adicionales
     */
    class CoroutineOnlyRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ClientRequestState()

    /**
     * Solicitud que requiere un cliente y coroutines
     */
    class ClientBaseRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    /**
     * Identifies the client by a String id instead of a full Cliente object, and nothing here
     * checks the format of the id.
     */
    class ClientIdRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String
    ) : ClientRequestState()

    /**
     * Has the same shape as ClientIdRequest, but the String is named clientCode, so a handler can
     * tell the two apart only by their class.
     */
    class ClientCodeRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String
    ) : ClientRequestState()

    /**
     * Pairs a Cliente with a Boolean named enabled, and both values are fixed at construction.
     */
    class ClientEnabledRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente,
        val enabled: Boolean
    ) : ClientRequestState()

    /**
     * Cliente con información de ubicación y error
     */
    class ClientLocationRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente,
        val location: Location?,
        val locationError: LocationUtils.LocationError?
    ) : ClientRequestState()

    /**
     * Cliente con información de ubicación, error y precisión
     */
    class ClientLocationAccuracyRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente,
        val location: Location?,
        val locationError: LocationUtils.LocationError?,
        val accuracy: LocationUtils.LocationAccuracy
    ) : ClientRequestState()

    /**
     * This class and the eight after it carry the same three fields, so only the subclass name
     * tells a handler which operation is being asked for.
     */
    class ClientFetchRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientCloseRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientSaveRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientUpdateRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientDeleteRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientSyncRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientValidateRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    class ClientCheckRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()

    /**
     * Adding another subclass after this one makes every exhaustive when over ClientRequestState
     * fail to compile until the new case is handled.
     */
    class ClientPrintRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : ClientRequestState()
}
