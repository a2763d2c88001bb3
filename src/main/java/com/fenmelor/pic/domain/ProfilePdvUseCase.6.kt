package com.fenmelor.pic.domain

import android.content.Context
import app.cache.ApiClient
import app.checkin.CheckinController
import app.cache.PedidoController
import app.cache.SesionCache
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Cliente
import app.data.dao.FacturaDao
import config.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.warehouse.service.WarehouseClientRepository

class ProfilePdvUseCase @Inject constructor(
    val clientRepository: ClientRepository,
    val clienteRepository: SesionCache,
    val context: Context,
    val settingRepository: SettingRepository,
    val answerRepository: PedidoController,
    val appPreferences: CheckinController,
    val checkinRepository: SessionState,
    val cobranzaRepository: ApiClient,
    val billingDocumentRepository: BillingDocumentSource,
    val billingDocumentDao: ShippingSource,
    val billingDocumentCache: OrderItemDeliverySource,
    val facturaRepository: FacturaDao,
    val locationRepository: WarehouseClientRepository,
    val focoRepository: GroupProductIPClientFocoRepository
): UseCase<ProfileRequest, ProfileResponse>() {

    companion object

    /**
     * Each request type goes to its own launcher. Every launcher publishes its response through
     * resultLiveData.
     */
    override fun onExecute(parameters: ProfileRequest) {
        when (parameters) {
            is ProfileRequest.DevolucionRequest -> launchRequestDevolucion(parameters)
            is ProfileRequest.NuevoPedidoRequest -> launchRequestNuevoPedido(parameters)
            is ProfileRequest.HistorialRequest -> launchRequestHistorialPedidos(parameters)
            is ProfileRequest.NoCompraRequest -> launchRequestNoCompra(parameters)
            is ProfileRequest.DesactivatePedirHoyRequest -> launchDesactivatePedirHoy(parameters)
            is ProfileRequest.ActivatePedirHoyRequest -> launchActivatePedirHoy(parameters)
        }
    }

    fun launchRequestDevolucion(parameters: ProfileRequest.DevolucionRequest) {
        parameters.coroutineScope.launch {
            // The request runs on the caller's dispatcher. The LiveData value is set after
            // withContext returns, back on the launching scope's context.
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestDevolucion(parameters.cliente)
            }
        }
    }

    suspend fun requestDevolucion(cliente: Cliente): ProfileResponse.DevolucionResponse {
        // This check runs before the direct-access flag. With printing enabled and no warehouse
        // rows for the client code, a return is refused as Finished, even when direct access would
        // otherwise let it through.
        if (checkinRepository.isPrintEnabled() && locationRepository.findByWarehouse(cliente.codigo).isEmpty()) {
            return ProfileResponse.DevolucionResponse(false, CheckOutState.Finished)
        }
        if(FeatureFlags.isDirectAccessEnabled()){
            return getFlowStateFour(cliente)
        }

        if (!clienteRepository.isCheckinHabilitado()) {
            return getFlowStateFour(cliente)
        }

        // A checkin found here is reported as pending on another PDV, using that checkin's client
        // code. That client must exist in the session cache, or the !! throws. This check comes
        // before isCheckoutPending, so an open checkin elsewhere is reported first.
        val checkinEnCurso=findCheckin(cliente)

        if(checkinEnCurso!=null){
            return ProfileResponse.DevolucionResponse(false, CheckOutState.PendingOtherPdvCheckOut(clienteRepository.getClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return ProfileResponse.DevolucionResponse(false, CheckOutState.CheckingOut)
        }

        // Reaching this point means no other checkin and no pending checkout. Only an open checkin
        // for this client allows the return; anything else ends as Idle.
        if (isCheckinOpen(cliente)) {
            return getFlowStateFour(cliente)
        }
        return ProfileResponse.DevolucionResponse(false, CheckOutState.Idle)
    }

    fun launchRequestHistorialPedidos(parameters: ProfileRequest.HistorialRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestHistorialPedidos(parameters.cliente)
            }
        }
    }

    /**
     * History is blocked only while a checkout is pending. With checkin disabled, or in every
     * other case, it is allowed.
     */
    suspend fun requestHistorialPedidos(cliente: Cliente): ProfileResponse.HistorialResponse {
        if (!clienteRepository.isCheckinHabilitado()) {
            return ProfileResponse.HistorialResponse(true, null)
        }
        if (isCheckoutPending(cliente)) {
            return ProfileResponse.HistorialResponse(false, CheckOutState.CheckingOut)
        }
        return ProfileResponse.HistorialResponse(true, null)
    }

    fun launchRequestNoCompra(parameters: ProfileRequest.NoCompraRequest){
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestNoCompra(parameters.cliente)
            }
        }
    }

    suspend fun requestNoCompra(cliente: Cliente): ProfileResponse.NoCompraResponse {
        // With checkin disabled, "no purchase" is always allowed with no checkout state. The L0b
        // flag and key-3 value are still sent back.
        if (!clienteRepository.isCheckinHabilitado()) {
            val isL0B = clienteRepository.getFlagL0b()
            val parametros = clienteRepository.getValoresPorCliente(cliente)
            // Key 3 of the per-client values gives isRedMultiplePadre, which defaults to 0 when
            // the key is absent. getFlagL0b must not return null, because the !! below would
            // throw.
            val isRedMuliplePadre = if(parametros.containsKey(3))  parametros[3]!! else 0;
            return ProfileResponse.NoCompraResponse(isAllowed = true, state = null, isL0b =  isL0B!!, isRedMultiplePadre = isRedMuliplePadre)
        }

        val checkinEnCurso = findCheckin(cliente)

        if (checkinEnCurso != null) {
            return ProfileResponse.NoCompraResponse(isAllowed = false, state = CheckOutState.PendingOtherPdvCheckOut(clienteRepository.getClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return ProfileResponse.NoCompraResponse(isAllowed = false, state = CheckOutState.CheckingOut)
        }

        // Repeats the allowed branch above, but only after the other-PDV and pending-checkout
        // checks have passed.
        if (isCheckinOpen(cliente)) {
            val isL0B = clienteRepository.getFlagL0b()
            val parametros = clienteRepository.getValoresPorCliente(cliente)
            val isRedMuliplePadre = if(parametros.containsKey(3))  parametros[3]!! else 0;
            return ProfileResponse.NoCompraResponse(isAllowed = true, state = null, isL0b =  isL0B!!, isRedMultiplePadre = isRedMuliplePadre)
        }
        return ProfileResponse.NoCompraResponse(isAllowed = false, state = CheckOutState.Idle)
    }

    fun launchRequestNuevoPedido(parameters: ProfileRequest.NuevoPedidoRequest) {
        parameters.coroutineScope.launch {
            resultLiveData.value = withContext(parameters.dispatcher) {
                requestNuevoPedido(parameters.cliente)
            }
        }
    }

    suspend fun requestNuevoPedido(cliente: Cliente): ProfileResponse.NuevoPedidoResponse {
        // Uses the same order of checks as requestDevolucion. The printing and warehouse check
        // always comes first, then the direct-access flag, then whether checkin is enabled.
        if (checkinRepository.isPrintEnabled() && locationRepository.findByWarehouse(cliente.codigo).isEmpty()) {
            return ProfileResponse.NuevoPedidoResponse(false, CheckOutState.Finished)
        }
        if(FeatureFlags.isDirectAccessEnabled()){
            return getFlowStateOne(cliente)
        }

        if (!clienteRepository.isCheckinHabilitado()) {
            return getFlowStateOne(cliente)
        }

        val checkinEnCurso = findCheckin(cliente)

        if (checkinEnCurso != null) {
            return ProfileResponse.NuevoPedidoResponse(false, CheckOutState.PendingOtherPdvCheckOut(clienteRepository.getClienteByCodigo(checkinEnCurso.codigoCliente)!!))
        }

        if (isCheckoutPending(cliente)) {
            return ProfileResponse.NuevoPedidoResponse(false, CheckOutState.CheckingOut)
        }

        // A new order is allowed here only when this client's checkin is open. Otherwise the
        // result is Idle with isAllowed false.
        if (isCheckinOpen(cliente)) {
            return getFlowStateOne(cliente)
        }

        return ProfileResponse.NuevoPedidoResponse(false, CheckOutState.Idle)
    }

    // --- Métodos Auxiliares ---
    fun getFlowStateOne(cliente: Cliente): ProfileResponse.NuevoPedidoResponse {
        // Flag order matters. When isFlagEnable11 is on, the document is looked up by the client
        // code, and the sucursal flag is never consulted.
        val documento = when {
            FeatureFlags.isFlagEnable11() -> appPreferences.getCurrentFlowStateOne(cliente.codigo)
            FeatureFlags.isCodigoClienteIsSucursalEnabled() -> appPreferences.getCurrentFlowStateOneNew(cliente.getRutCodigoPDV())
            else -> {
                // This branch requires findCheckin to return a checkin for this client; otherwise
                // the !! throws a NullPointerException. The same holds in getFlowStateFour.
                val checkin = findCheckin(cliente)!!
                appPreferences.getCurrentFlowStateOneNew(checkin.getRutCodigoPDV())
            }
        }
        return ProfileResponse.NuevoPedidoResponse(true,CheckOutState.InCheckout, documento)
    }
    fun getFlowStateFour(cliente: Cliente): ProfileResponse.DevolucionResponse {
        // Uses the same flag precedence as getFlowStateOne, but reads the flow-four document
        // instead.
        val documento = when {
            FeatureFlags.isFlagEnable11() -> appPreferences.getCurrentFlowStateFour(cliente.codigo)
            FeatureFlags.isCodigoClienteIsSucursalEnabled() -> appPreferences.getCurrentFlowStateFourNew(cliente.getRutCodigoPDV())
            else -> {
                val checkin = findCheckin(cliente)!!
                appPreferences.getCurrentFlowStateFourNew(checkin.getRutCodigoPDV())
            }
        }
        return ProfileResponse.DevolucionResponse(true, CheckOutState.InCheckout, documento)
    }

}
