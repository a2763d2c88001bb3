package com.fenmelor.pic.domain

import com.fenmelor.pic.domain.ProfilePdvRequest.ClientBaseRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientCodeRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientEnabledRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientFetchRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientIdRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientLocationAccuracyRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientLocationRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientSaveRequest
import com.fenmelor.pic.domain.ProfilePdvRequest.ClientUpdateRequest
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import model.ProfileItem

/**
 * Use case for the point-of-sale profile screen; each public method unpacks one ProfilePdvRequest
 * subtype and forwards its fields to a single check, returning a CheckResult.
 */
class ProfilePdvUseCase {

    class ItemListToken : com.google.gson.reflect.TypeToken<java.util.ArrayList<ProfileItem?>?>()

    /**
     * A null from resolveByCode is reported as CheckResult.Loading, so callers never receive null
     * for an unresolved code.
     */
    suspend fun loadClient(parameters: ClientCodeRequest): CheckResult =
        resolveByCode(parameters.clientCode) ?: CheckResult.Loading


    suspend fun checkCoberturas(parameters: ClientIdRequest) {
        // coroutineScope makes this call wait for the coverage check and rethrow its failure to
        // the caller.
        coroutineScope {
            // The check runs on the dispatcher carried by the request, not the caller's
            // dispatcher.
            withContext(parameters.dispatcher) {
                checkClientCoberturas(parameters.idClient)
            }
        }
    }

    /**
     * Not suspending; it always builds the match for the COORDINATES survey with the flag fixed to
     * false.
     */
    fun coordinateSurveyDeviation(parameters: ClientBaseRequest): CheckResult.CoordinateSurveyDeviation {
        return CheckResult.CoordinateSurveyDeviation(
            RelevamientoDataUtils.buildSurveyMatch(
                parameters.client,
                SpecificSurveyEnum.COORDINATES,
                false
            )
        )
    }

    /**
     * Location, its error and its accuracy are passed through unchanged and in this order.
     */
    suspend fun requestCICO(parameters: ClientLocationAccuracyRequest): CheckResult =
        checkLocation(
            parameters.client,
            parameters.location,
            parameters.locationError,
            parameters.locationAccuracy
        )

    suspend fun requestCensos(parameters: ClientFetchRequest): CheckResult =
        validateClient(parameters.client)

    suspend fun requestCobranzas(parameters: ClientSaveRequest): CheckResult =
        loadCobranzas(parameters.client)

    suspend fun checkOrdersToReview(parameters: ClientEnabledRequest): CheckResult =
        updateClientStatus(parameters.client, parameters.enabled)

    suspend fun confirmCheck(parameters: ClientLocationRequest): CheckResult =
        performConfirmCheck(parameters.client, parameters.location, parameters.locationError)


    suspend fun requestDevolucion(parameters: ClientUpdateRequest): CheckResult =
        loadDevolucion(parameters.client)
}
