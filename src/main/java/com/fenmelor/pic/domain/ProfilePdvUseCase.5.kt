package com.fenmelor.pic.domain

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import app.cache.ApiClient
import app.cache.PedidoController
import app.cache.SesionCache
import app.checkin.CheckinController
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.EntityBase
import com.fenmelor.pic.util.LocationUtils
import app.data.dao.ReciboDao
import app.focos.repository.GroupProductIPClientFocoRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import java.io.IOException
import java.util.Locale

class ProfilePdvUseCase(
    private val clientRepository: ClientRepository,
    private val clienteRepository: SesionCache,
    private val context: Context,
    private val appPreferences: CheckinController,
    private val answerRepository: PedidoController,
    private val cobranzaRepository: ApiClient,
    private val checkinRepository: SessionState,
    private val cobranzaRepository2: ReciboDao,
    private val pedidoRepository: OrderRepository,
    private val billingDocumentRepository: BillingDocumentSource,
    private val billingDocumentDao: ShippingSource,
    private val focoRepository: GroupProductIPClientFocoRepository,
    private val settingRepository: SettingRepository
) : ResultLiveDataUseCase<ClientRequestState, CheckResult>() {
    fun loadClient(request: ClientRequestState.ClientCodeRequest) {
        // The work runs on the request's dispatcher, and postValue hands the result to the
        // LiveData from any thread.
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    loadClientWork(
                        request
                    )
                }
            )
        }
    }

    private fun findCheckin(cliente: Cliente): CheckinEntity? {
        return clienteRepository.findCheckinByCliente(cliente.codigo)
    }

    private suspend fun isCheckoutPending(cliente: Cliente): Boolean {
        val checkout = clienteRepository.findOpenCheckin(cliente.codigo)
        val closedCheckin = clienteRepository.findClosedCheckin(cliente.codigo)
        // A checkout is pending when the client has a closed checkin but no open one.
        return checkout == null && closedCheckin != null
    }

    private fun isCheckinOpen(cliente: Cliente): Boolean {
        val mCheckin = clienteRepository.findOpenCheckin(cliente.codigo)
        // An open checkin counts only while its checkout time is still null.
        return mCheckin != null && mCheckin.fechaHoraCheckout == null
    }

    private suspend fun buildCicoResult(
        cliente: Cliente,
        location: Location?,
        locationError: LocationUtils.LocationError?,
        locationAccuracyRequest: LocationUtils.LocationAccuracy?
    ): CheckResult {
        AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. lastChechinSinCO ")
        val lastChechinSinCO: EntityBase? = checkinRepository.findCheckinById(cliente.codigo)
        val result: CheckResult
        AnalyticsLogger.logError(
            "ProfilePdvUseCase",
            "requestCICO. lastChechinSinCO client: " + cliente.codigo + ". LastCheckinSinCO: " + lastChechinSinCO?.codigo
        )
        if (location != null) {
            var error: LocationUtils.LocationError? = locationError
            // check mock location
            if (LocationUtils.isMockLocation(context, location)) error =
                LocationUtils.LocationError.MOCK_LOCATION
            // check if user is in PDV zone
            val checkInPdvError: LocationUtils.LocationError? =
                LocationUtils.checkPdvZone(cliente, location, checkinRepository.retryCount)
            // A zone failure only fills the error when no earlier error is set, so a mock-location
            // flag or the caller's error takes priority over OUT_OF_PDV_ZONE.
            if (checkInPdvError != null && error == null) error = checkInPdvError
            val distance: Int = LocationUtils.calculateDistanceToPdv(cliente, location, checkinRepository.retryCount)

            //Extra check for location accuracy
            if (error == LocationUtils.LocationError.OUT_OF_PDV_ZONE && distance > 0 && locationAccuracyRequest == LocationUtils.LocationAccuracy.LOW) error =
                LocationUtils.LocationError.LOW_ACCURACY
            // An existing checkin without checkout makes this a checkout (DoneResult); with none
            // it is a checkin (IdleResult). The branch without a location applies the same rule.
            val checkDoneOrIdle: ActionResult =
                if (lastChechinSinCO != null) ActionResult.DoneResult
                else ActionResult.IdleResult
            //Add checkin/checkout hit event
            when (checkDoneOrIdle) {
                ActionResult.IdleResult -> {
                    AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. checkType: CheckIn")
                    AnalyticsLogger.logHitEvent(context, "CheckIn")
                }
                ActionResult.DoneResult -> {
                    AnalyticsLogger.logError("ProfilePdvUseCase", "requestCICO. checkType: CheckOut")
                    AnalyticsLogger.logHitEvent(context, "CheckOut")
                }
            }
            // Reverse geocoding may fail on IOException; the failure is only printed and the
            // result is still built with a null address.
            val geocoder = Geocoder(context, Locale.getDefault())
            var xdir: String? = null
            try {
                val addresses: List<Address>? =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses != null && !addresses.isEmpty()) {
                    // With a street, the address is the street followed by the feature name;
                    // without one it is the feature name alone, which may itself be null.
                    xdir = if (addresses[0].thoroughfare != null)
                        addresses[0].thoroughfare + " " + addresses[0].featureName
                    else addresses[0].featureName
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            result = CheckResult.LocationRequestedResponse(
                address = xdir,
                client = cliente,
                locationError = error,
                checkType = checkDoneOrIdle,
                distancePdv = distance
            )
        } else {
            var mLocationError: LocationUtils.LocationError? = locationError
            // NO_HIGH_GPS_ACTIVATE replaces the caller's error only when location services are off
            // and the error is not already GPS_NOT_AVAILABLE, so that more specific cause is kept.
            if (mLocationError != LocationUtils.LocationError.GPS_NOT_AVAILABLE && !LocationUtils.isLocationEnabled(
                    context
                )
            ) mLocationError = LocationUtils.LocationError.NO_HIGH_GPS_ACTIVATE
            // Without a location no distance can be measured, so -1 marks the distance as unknown
            // and the address stays unset.
            result = CheckResult.LocationRequestedResponse(
                client = cliente,
                locationError = mLocationError,
                checkType = if (lastChechinSinCO != null) ActionResult.DoneResult else ActionResult.IdleResult,
                distancePdv = -1
            )
        }
        return result
    }

    fun requestCICO(request: ClientRequestState.ClientLocationAccuracyRequest) {

        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    requestCicoWork(
                        request
                    )
                }
            )
        }
    }

    private suspend fun resolveCensos(cliente: Cliente): CheckResult {
        // With checkin disabled, censos are always allowed and no other state is checked.
        if (!clienteRepository.isCheckinHabilitado()) {
            return CheckResult.CensosResponse(true, null)
        }

        // A checkin held by another client blocks censos. The `!!` requires that client to exist
        // in the cache, or this throws.
        val otherCheckin = findCheckin(cliente)
        if (otherCheckin != null) {
            return CheckResult.CensosResponse(
                false, CheckOutState.PendingOtherPdvCheckOut(
                    clienteRepository.findClienteByCodigo(otherCheckin.codigoCliente)!!
                )
            )
        }

        // The checks run in order: checkin enabled, other client's checkin, then pending checkout;
        // the first match decides the result.
        return if (isCheckoutPending(cliente)) {
            CheckResult.CensosResponse(false, CheckOutState.CheckingOut)
        } else {
            CheckResult.CensosResponse(true, null)
        }
    }

    fun requestCensos(request: ClientRequestState.ClientFetchRequest) {
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    requestCensosWork(
                        request
                    )
                }
            )
        }
    }

    private suspend fun resolveCobranzas(cliente: Cliente): CheckResult {
        // Cobranzas are allowed without checks when checkin is disabled or access is not granted.
        if (!clienteRepository.isCheckinHabilitado() || !checkinRepository.isAccessGranted) {
            return CheckResult.CobranzaRequestedResponse(true, null)
        }

        val otherCheckin = findCheckin(cliente)
        if (otherCheckin != null) {
            return CheckResult.CobranzaRequestedResponse(
                false, CheckOutState.PendingOtherPdvCheckOut(
                    clienteRepository.findClienteByCodigo(otherCheckin.codigoCliente)!!
                )
            )
        }

        if (isCheckoutPending(cliente)) {
            return CheckResult.CobranzaRequestedResponse(false, CheckOutState.CheckingOut)
        }

        // Unlike censos, cobranzas also need an open checkin for this client; without one the
        // result is Idle and the action is refused.
        return if (isCheckinOpen(cliente)) {
            CheckResult.CobranzaRequestedResponse(
                true, null
            )
        } else {
            CheckResult.CobranzaRequestedResponse(
                false, CheckOutState.Idle
            )
        }
    }

    fun requestCobranzas(request: ClientRequestState.ClientSaveRequest) {
        request.coroutineScope.launch {
            resultLiveData.postValue(
                withContext(request.dispatcher) {
                    requestCobranzasWork(
                        request
                    )
                }
            )
        }
    }

    companion object
}
