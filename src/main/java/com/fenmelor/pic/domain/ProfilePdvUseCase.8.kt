package com.fenmelor.pic.domain

import android.content.Context
import android.location.Location
import app.cache.ApiClient
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.checkin.CheckinController
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository2
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.util.QuestionRules
import com.fenmelor.pic.util.enums.ConditionOrder
import dagger.hilt.android.qualifiers.ApplicationContext
import config.FeatureFlags
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AnswerRepository2
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SettingRepository
import app.warehouse.service.WarehouseClientRepository

class ProfilePdvUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val clienteRepository: SesionCache,
    @ApplicationContext private val context: Context,
    private val appPreferences: CheckinController,
    private val answerRepository: PedidoController,
    private val cobranzaRepository: ApiClient,
    private val pedidoRepository: OrderRepository,
    private val billingDocumentRepository: BillingDocumentSource,
    private val billingDocumentDao: ShippingSource,
    private val focoRepository: GroupProductIPClientFocoRepository,
    private val coberturaRepository: GroupProductIPClienteRepository2,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val focoRepository2: FocoSyncRepository,
    private val locationRepository: WarehouseClientRepository,
    private val settingRepository: SettingRepository,
    private val credencialesRepository: LoginRepository,
    private val answerRepository2: AnswerRepository2,
    private val actualizacionDatosController: SyncManager

    ) : ResultLiveDataUseCase<ClientRequestState,CheckResult>() {



    private lateinit var pedidos: List<Pedido>

    fun insertCheckIn(selectedClient: Cliente,mLocation: Location?,locationError:LocationUtils.LocationError?): CheckResult {

        AnalyticsLogger.logError(TAG, "Insert CheckIn");
        val checkIn = CheckinEntity()
        checkIn.codigoCliente = selectedClient.codigo
        checkIn.codigoEmpleado = clienteRepository.getCodigoEmpleado()
        checkIn.fechaHoraCheckin = Calendar.getInstance().time
        // An empty reason means a valid check-in; the invalid-check-in event below depends on this
        // being non-empty.
        checkIn.motivoInvalidezCheckin = locationError?.name ?:""
        // Stored as "latitude;longitude", e.g. "-34.6;-58.4"; empty when there is no location.
        checkIn.coordenadasCheckin = if (mLocation != null) (mLocation.latitude.toString() + ";" + mLocation.longitude) else ""
        checkIn.tenant = selectedClient.tenant
        val result = appPreferences.insertCheckin(checkIn)
        AnalyticsLogger.logError(TAG, "Insert CheckIn. Result: $result");

        if(!checkIn.motivoInvalidezCheckin.isNullOrEmpty()){
            AnalyticsLogger.logError(TAG, "checkIn.  CheckIn_invalido");
            AnalyticsLogger.logHitEvent(context, "CheckIn_invalido")

        }
        // Success only when the controller returns exactly "ok".
        return CheckResult.CheckInOrOut(ActionResult.IdleResult,result =="ok" )
    }
    suspend fun evaluatePedidoStates(
        client: Cliente,
        isPreventa:Boolean
    ): CheckResult {
        val flagF4 = readFlagF4()
        val pedidos = pedidoRepository.getClientDrafts(client)
        // In Kotlin, `pedidos == null || pedidos.isNotEmpty()` is true for any non-empty list, so
        // each branch reduces to the `any` check; an empty list makes every flag false.
        val withUnconfirmedOrders = (FeatureFlags.isEnvioPedidos360Enabled() &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    // Orders with tipoOperacion 3 are never counted as unconfirmed in any branch.
                    it.tipoOperacion != 3 &&
                            it.condition != ConditionOrder.CONFIRMED.id &&
                            it.isReadyToSend
                }) ||
                (flagF4 && isPreventa &&
                        (pedidos == null || pedidos.isNotEmpty()) &&
                        pedidos.any {
                            (it.previous360OrderId.isNullOrEmpty()) &&
                            (it.tipoOperacion != 4) &&
                            (it.tipoOperacion != 3) &&
                            it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend
                        } ) || (flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    (it.previous360OrderId.isNullOrEmpty().not()) &&
                    (it.tipoOperacion != 3) &&
                            it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend
                })

        // Mutually exclusive with the flagF4 branches: unsaved orders are only reported when
        // flagF4 is off, so the two modes never both flag the same draft.
        val withUnsavedOrders = !flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    it.tipoOperacion != 3 &&
                            it.condition != ConditionOrder.SAVED.id &&
                            it.isReadyToSend
                }
        // Any draft in TO_REVIEW counts here, whatever its tipoOperacion or isReadyToSend value.
        val withOrdersToReview = (flagF4 &&
                (pedidos == null || pedidos.isNotEmpty()) &&
                pedidos.any {
                    it.condition == ConditionOrder.TO_REVIEW.id
                })

        return CheckResult.CheckOrdersToReviewResult(
            withUnconfirmedOrders = withUnconfirmedOrders,
            withUnsavedOrders = withUnsavedOrders,
            withOrdersToReview = withOrdersToReview
        )
    }

    companion object{
        private const val TAG = "ProfilePdvUseCase"
    }

    fun verificationRequestCICO(clientCloseRequest: ClientRequestState.ClientCloseRequest) {
        clientCloseRequest.coroutineScope.launch {
            val resultCico = withContext(clientCloseRequest.dispatcher) {
                runVerificationRequest(clientCloseRequest)
            }

            // Assigning `value` requires the main thread, so this runs after withContext returns
            // to the launching scope's dispatcher.
            resultLiveData.value = resultCico
        }

    }

    fun createAutomaticAnswers(selectedClient: Cliente) {

        val censos = Survey.GetCollectionCensosId(selectedClient)
        val answersForClient = clienteRepository.getAnswersForClient(selectedClient)
        val allSurveys = clienteRepository.getSurveys()
        val surveysForClient: MutableList<Survey> = mutableListOf()
        allSurveys.forEach {
            if(censos.contains(it.codigo)) {
                surveysForClient.add(it)
            }
        }
        val codigoEmpleadoComplete = clienteRepository.getCodigoEmpleado()
        // Keeps only the part before the first dot, e.g. "123.4" becomes "123"; a code without a
        // dot is used as is.
        val codigoEmpleado = if (codigoEmpleadoComplete.contains('.')) codigoEmpleadoComplete.split('.').first() else codigoEmpleadoComplete

        surveysForClient.forEach { survey ->
            survey.sections.forEach {
                val blockedQuestions = it.questions.filter { it.type == Question.QuestionType.BLOQUEADA }
                // Only current blocked questions that match both the blank and the auto rule get
                // an automatic "NO" answer.
                blockedQuestions.filter { QuestionRules.isBlankRule(it) && QuestionRules.isAutoRule(it) && it.esVigente() }.forEach { it ->
                    var answer = answersForClient[it.questionId]
                    // `isAutomatic!!` throws if an existing answer has a null flag.
                    if (answer != null && answer.isAutomatic!!) {
                        // An existing automatic answer is kept, so repeated calls do not create
                        // duplicates.
                        return@forEach // answer is already automatic, continue...
                    } else if (answer != null && !answer.isAutomatic!!) {
                        // A manual answer is replaced by the automatic one, so the user's value is
                        // lost for these questions.
                        answer.delete()
                    }
                    answer = Answer(
                        codigoEmpleado,
                        selectedClient.codigo,
                        selectedClient.tipoCodigo,
                        survey.codigo,
                        it.codigo,
                        "NO",
                        ""
                    )
                    answer.poseeCiCo = clienteRepository.isNewSettingModuloCheckin()
                    // Automatic answers are stored as not ready to send.
                    answer.isReadyToSend=false
                    answer.isAutomatic=true
                    answer.save()
                    // Notifies once per saved answer, not once per call.
                    actualizacionDatosController.notifyDataChanged()
                }
            }
        }
    }

    suspend fun checkCoberturas(clientId: String) {
        var hasAllIp=true
        var hasAllFoco=true
        val ips = groupProductCoberturaRepository.getGroupProductCoberturas()
        ips.forEach {
            // `!!` throws if any coverage group or its idIP is null.
            val idip = it?.idIP!!
            // `toLong()` throws NumberFormatException when clientId is not numeric.
            val coberturas = coberturaRepository.getByClienteAndIp(clientId.toLong(), idip)
            // Short-circuits: once one IP is uncovered, allCubiertoMes is not called for the rest,
            // but the repository lookups still run.
            hasAllIp = hasAllIp && allCubiertoMes(coberturas.toMutableList())
        }
        val focos = focoRepository2.getFocos()
        focos.forEach {
            val focoscl = focoRepository.getByClienteAndFoco(clientId.toLong(),it.idFoco)
            hasAllFoco = hasAllFoco && allFocoCubierto(focoscl.toMutableList())
        }
        // With no IP groups and no focos both flags stay true, so the result reports full
        // coverage.
        resultLiveData.value = CheckResult.CheckCoberturas(hasAllIp && hasAllFoco)
    }

    fun checkCoberturas(clientRequest: ClientRequestState.ClientIdRequest) {
        clientRequest.coroutineScope.launch{
            runCheckCoberturas(clientRequest,this@ProfilePdvUseCase)
        }

    }
}
