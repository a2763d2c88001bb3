package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.util.RelevamientoDataUtils

/**
 * Representa los diferentes resultados posibles de una acción.
 */
sealed class CheckResult {

    /**
     * CheckCoberturas holds only the cubierto flag. Being a data class, two instances with the
     * same flag are equal, so code that emits only when the value changes will treat repeated
     * results with the same flag as a single result.
     */
    data class CheckCoberturas(
        val cubierto: Boolean,
    ) : CheckResult()

    /**
     * @property success Indica si el envío fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class CensosResponse(val success: Boolean, val error: CheckOutState?) : CheckResult()

    /**
     * @property checkType Indica si el envío fue para hacer un checkin o un checkout.
     * @property success Indica si el envío fue exitoso o no.
     */
    data class CheckInOrOut(val checkType: ActionResult, val success: Boolean) : CheckResult()

    /**
     * @property cicoErrors Si hay un error, esto permitirá saber el estado de los errores y poder notificar correctamente al usuario de los errores.
     * @property checkType Permite determinar sobre si el error es sobre un checkin o checkout
     */
    data class CheckInOrOutError(val cicoErrors: PdvCheckOutState, val checkType: ActionResult?) :
        CheckResult()

    /**
     * Dismissed, Loading and Idle are objects, not data classes, because they carry no fields.
     * Each one has exactly one instance, so checking for it by equality or by `is` gives the same
     * result. Adding a property to any of them means turning it into a class, and every place that
     * refers to it by its bare name would then have to construct it instead.
     */
    object Dismissed : CheckResult()
    /**
     * Loading holds no progress or payload, so it cannot tell which action is in progress. Any
     * detail about that has to come from the result that replaces it.
     */
    object Loading : CheckResult()
    /**
     * Idle is a separate case from Undefined and Dismissed. Because CheckResult is sealed, merging
     * these states, or adding a new one, changes which `when` branches the compiler requires.
     */
    object Idle : CheckResult()

    /**
     * @property relevamientoData Desviación en la coordenada detectada al envíar un censo.
     */
    data class CoordinateSurveyDeviation(
        val relevamientoData: RelevamientoDataUtils.SurveyMatch?
    ) : CheckResult()

    /**
     * @property withOrdersToReview Indica si hay pedidos para revisar.
     * @property withUnconfirmedOrders Indica si hay pedidos sin confirmar.
     * @property withUnsavedOrders Indica si hay pedidos no guardados.
     */
    data class CheckOrdersToReviewResult(
        val withUnconfirmedOrders: Boolean,
        val withUnsavedOrders: Boolean,
        val withOrdersToReview: Boolean
    ) : CheckResult()

    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class NoCompraRequestedResponse(
        val success: Boolean,
        val error: CheckOutState?,
        val poseeCensoPerfectStore: Boolean = false,
        val cantidadNoCompra: Int = 0
    ) : CheckResult()

    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class DevolucionRequestedResponse(
        val success: Boolean,
        val error: CheckOutState?,
        val poseeCensoPerfectStore: Boolean = false,
        val cantidadDevolucion: Int = 0
    ) : CheckResult()


    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class PresupuestoRequestedResponse(
        val success: Boolean,
        val error: CheckOutState?,
        val poseeCensoPerfectStore: Boolean = false,
        val cantidadPresup: Int = 0
    ) : CheckResult()


    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class CobranzaRequestedResponse(val success: Boolean, val error: CheckOutState?) :
        CheckResult()


    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class PedidoRequestedResponse(
        val success: Boolean,
        val error: CheckOutState?,
        val poseeCensoPerfectStore: Boolean = false,
        val cantidadPedidos: Int = 0
    ) : CheckResult()


    /**
     * @property success Indica si la acción fue exitoso o no.
     * @property error Si hay un error, esto permitirá ver qué valor tomó el error.
     */
    data class HistorialPedidosResponse(val success: Boolean, val error: CheckOutState?) :
        CheckResult()

    /**
     * Undefined carries no data and is a single shared instance, so every reference to it is the
     * same object and a `when` can match it with `is` or by equality. Unlike Idle, it is a
     * separate case, so an exhaustive `when` over CheckResult must handle it on its own branch.
     */
    object Undefined : CheckResult()

    /**
     * @property pendingCheckout Si hay un checkout pendiente, que no se haya enviado
     */
    data class PopBackRequestedResponse(val pendingCheckout: Boolean) : CheckResult()

    /**
     * @property checkType El tipo de checkType (checkin o checkout)
     * @property client Cliente seleccionado en la lista.
     * @property locationError Error en caso de que no se haya obtenido la ubicación actual o se determine si la ubicación actual es mayor a la máxima permitida.
     * @property distance Distancia entre la ubicación actual y la ubicación del cliente.
     */
    data class LocationRequestedResponse(
        val client: Cliente,
        val locationError: LocationUtils.LocationError?,
        val checkType: ActionResult?,
        val distance: Int,
        val address: String? = null
    ) : CheckResult()

    /**
     * @property poseeCheckIn Estado del checkIn
     * @property poseeChekInAbiertoNoActual Posee checkIn abierto, pero no de la fecha actual
     * @property showCICOButton Muestra el botón para realizar un checkin o checkout
     * @property disabledPresupuestosButton Deshabilita el botón de presupuesto
     * @property disabledDevolucionesButton Deshabilita el botón de Devolución
     * @property observacion Se puede indicar un comentario con información relevante de la sucursal.
     * @property misiones Cantidad de misiones del cliente.
     * @property cantBonif Cantidad de Bonificaciones
     * @property cantAcciones Cantidad de acciones
     * @property cantPagos Cantidad de pagos.
     * @property cantCobertura Cantidad de emisiones de cobertura.
     * @property quantityBillingDocuments Cantidad de emisiones de documentos.
     * @property quantityDeliveries Cantidad de emisiones de entregas.
     * @property adhesionAlgoritmo Porcentaje de adhesión del algoritmo para un cliente especificado.
     * @property pedidosQuantities Cantidad de elementos en el historico de pedidos.
     * @property relevamientoDataObligatoryQuestionTrue Censo de entrada (puede ser verdadero o falso) presenta una o más preguntas obligatorias.
     * @property relevamientoDataObligatoryQuestionFalse Censo de salida (puede ser verdadero o falso) presenta una o más preguntas obligatorias.
     * @property disabledBothButtons Botón de pedido deshabilitado.
     * @property beesClient Si no es nulo, pertenece a un programa BEES.
     * @property relevQuantities Cantidad de elementos en el historico de relevamientos.
     * @property hmSurveyNonVisibleObligatoryQuestionCount Preguntas obligatorias no presentadas en el censo, agrupado por cada categoría.
     * @property hmSurveyNonVisibleObligatoryAnswerCount Respuestas nulas o blancas en el censo, agrupado por cada categoría.
     * @property showSendInfo Mostrar información relacionada a si es que existen censos faltantes para enviar.
     * @property cuentaCorriente Cuenta corriente.
     * @property isSurveyEnabled Saber si los censos están habilitados.
     * @property isOrderEnabled Si se debe habilitar el botón de pedidos.
     * @property disableOrdersIfUnpaidInvoices Si el botón para crear pedidos se habilita según facturas vencidas
     */
    data class ClientData(
        val clientData: Cliente,
        val beesClient: BeesClient?,
        val adhesionAlgoritmo: Double,
        val misiones: Int,
        val showCICOButton: Boolean,
        val poseeCheckIn: Boolean,
        val disabledPresupuestosButton: Boolean,
        val disabledDevolucionesButton: Boolean,
        val disabledBothButtons: Boolean,
        val observacion: String,
        val cuentaCorriente: String,
        val pedidosQuantities: HashMap<Int, Int>,
        val relevQuantities: HashMap<Int, String>,
        val cantBonif: String,
        val cantAcciones: String,
        val cantCobertura: String,
        val cantPagos: String,
        val quantityBillingDocuments: String,
        val quantityDeliveries: String,
        val poseeChekInAbiertoNoActual: Boolean,
        val showSendInfo: Boolean,
        val relevamientoDataObligatoryQuestionTrue: RelevamientoDataUtils.SurveyMatch?,
        val relevamientoDataObligatoryQuestionFalse: RelevamientoDataUtils.SurveyMatch?,
        val hmSurveyNonVisibleObligatoryQuestionCount: HashMap<String, Int>,
        val hmSurveyNonVisibleObligatoryAnswerCount: HashMap<String, Int>,
        val facturaVencidaPermitidaNoSaldadaList: List<Factura>,
        val isSurveyEnabled: Boolean,
        val isOrderEnabled: Boolean,
        val withWarehousesRejected: Boolean,
        val disableOrdersIfUnpaidInvoices: Boolean,
        val facturaVencidaConDeudaEnviadaList: List<Factura>
    ) : CheckResult()
}
