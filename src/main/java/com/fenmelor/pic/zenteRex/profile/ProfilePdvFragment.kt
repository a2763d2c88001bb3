/*
 * Shows one point-of-sale client's profile screen and drives the actions started from it: check-in
 * and check-out, order-type operations, surveys, collections, calls and an external display-rack
 * app. onViewCreated gets the activity-scoped ZenteRexViewModel, subscribes profilePDVObserver to
 * pdvState and calls loadClient with the code from the arguments. From then on the observer routes
 * each ProfileResponse to one handler: loadData, a manage* method, a dialog or a navigation.
 * Check-in and check-out start in requestCheckInOrOut, return through getForceLocation into the
 * view model, and end in showCheckInConfirmDialog and checkInOrOutCompleted. A call-state receiver
 * is registered while the fragment is attached to an activity. Child dialogs are looked up again
 * by their tags.
 */
package com.fenmelor.pic.zenteRex.profile

import androidx.core.content.ContextCompat
import app.checkin.dialog.CheckinConfirmDialog
import app.checkin.dialog.CheckinMessageDialog
import app.checkin.dialog.CheckinOtroPdvDialog
import app.checkin.dialog.CheckoutDialog
import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import config.FeatureFlags
import com.fenmelor.encuestas.SurveyForm
import com.fenmelor.encuestas.SurveyList
import com.fenmelor.masuno.R
import com.fenmelor.pic.broadcast.CheckinNotificationBroadcastReceiver
import com.fenmelor.pic.checkin.ICheckCallback
import com.fenmelor.pic.data.repositories.OtherDataRepository
import com.fenmelor.pic.data.repositories.PedidosRepository
import com.fenmelor.pic.domain.ActionResult
import com.fenmelor.pic.domain.CheckOutState
import com.fenmelor.pic.domain.PdvCheckOutState
import com.fenmelor.pic.domain.CheckResult as ProfileResponse
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.MainViewModel
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.contactos.Contacto
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.CustomerInfo
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.NumberUtils.buildAccountHtml
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.EstadoClienteEnum
import com.fenmelor.pic.util.enums.SurveyDataEnumResult
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.popBackStackTo
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showSimpleDialog
import com.fenmelor.pic.util.NumberUtils.toHtmlText
import com.fenmelor.pic.views.ListaAlertasCobertura
import com.fenmelor.pic.views.contactos.AddEditContactoLlamadaDialogFragment
import com.fenmelor.pic.views.contactos.ContactoLlamadaDialogFragment
import app.messages.CheckinMessages
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import helpers.UiHelper
import app.zenterex.ZenteRexViewModel
import pedidos.viewmodel.BaseFragment
import androidx.core.app.NotificationManagerCompat

/**
 * Every clickable view shares the single onClick dispatcher, which matches on view id. The many
 * open handlers let a subclass change how a given response is shown without copying the dispatch
 * in profilePDVObserver.
 */
open class ProfilePdvFragment : BaseFragment(), View.OnClickListener, LocationUtils.LocationCallback, ICheckCallback,
    ContactoLlamadaDialogFragment.IClienteContactosLlamadasCallback {

    /**
     * Root view inflated in onCreateView. initUI reads every widget from it, so it must be
     * assigned before initUI runs.
     */
    private lateinit var view: View
    /**
     * Assigned only inside the arguments block of onViewCreated. The fragment must therefore be
     * opened with navigation arguments, or the back handler and every observer callback would
     * touch an uninitialized lateinit.
     */
    lateinit var viewModel: ZenteRexViewModel
    lateinit var mainViewModel: MainViewModel

    /**
     * Matched in onRequestPermissionsResult to tell the location request apart from the
     * call-permission request.
     */
    val PERMISSIONS_FINE_LOCATION_REQUEST_CODE = 10

    /**
     * The tags are used both when showing the contact dialogs and when finding them again in
     * childFragmentManager, so each pair must stay identical.
     */
    val CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG = "ClienteContactoLlamadaDialogFragment"
    val ADD_NEW_CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG = "AddNewClienteContactoLlamadaDialogFragment"
    /**
     * Request codes compared in onActivityResult. PERMISSION_CALL_REQUEST also has the value 1,
     * but it only reaches onRequestPermissionsResult, so the two do not collide.
     */
    val PRINCIPALES_OPERACIONES_PERFECT_STORE_REQUEST_CODE = 1
    val PRINCIPALES_OPERACIONES_REQUEST_CODE = 2
    val SHOW_RELEVAMIENTOS_REQUEST_CODE = 3

    /**
     * Debounce state for requestCheckInOrOut, measured with SystemClock.elapsedRealtime, so
     * changes to the wall clock don't affect it. With defaultInterval 2000, a tap at 10,000 ms
     * followed by one at 11,500 ms is dropped (1,500 < 2,000). A tap at 12,100 ms goes through.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 2000

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var pedidosRepository: PedidosRepository
    @Inject lateinit var otherDataRepository: OtherDataRepository

    //Views
    private var textViewPDV: TextView? = null
    private var buttonCheckIn: Button? = null
    private var imageButtonCall: ImageButton? = null

    private var buttonCheckOut: Button? = null
    private var buttonSendInfo: Button? = null
    private var buttonSendInfoDisable: Button? = null

    private var textViewSubtitle: TextView? = null
    private var textViewAddress: TextView? = null
    private var textViewExtraInfo: TextView? = null

    private var imageButtonNuevoPedido: ImageButton? = null
    private var textViewNuevoPedido: TextView? = null

    private var imageButtonPresupuesto: ImageButton? = null
    private var textViewPresupuesto: TextView? = null

    private var imageButtonDevolucion: ImageButton? = null
    private var textViewDevolucion: TextView? = null

    private var imageButtonNoCompra: ImageButton? = null
    private var textViewNoCompra: TextView? = null

    private var cardViewPedidos: CardView? = null
    private var cardViewCensos: CardView? = null
    private var cardViewFacturas: CardView? = null
    private var cardViewCobros: CardView? = null
    private var cardViewNegociaciones: CardView? = null
    private var cardViewVolumen: CardView? = null
    private var cardViewObs: CardView? = null
    private var cardViewExhibidores: CardView? = null
    private var cardViewBillingDocuments: CardView? = null
    private var cardViewDeliveries: CardView? = null

    private var imgPedidosProfilePDV: ImageView? = null
    private var imgCensosProfilePDV: ImageView? = null
    private var imgFacturasProfilePDV: ImageView? = null
    private var imgNegociacionesProfilePDV: ImageView? = null
    private var imgBillingDocuments: ImageView? = null
    private var imgDeliveries: ImageView? = null
    private var imgCobrosProfilePDV: ImageView? = null
    private var imgExhibidoresProfilePDV: ImageView? = null

    private var titleExhibidoresProfilePDV: TextView? = null
    private var txtTitleBillingDocuments: TextView? = null
    private var txtTitleDeliveries: TextView? = null
    private var titleFacturasProfilePDV: TextView? = null
    private var titleCobrosProfilePDV: TextView? = null
    private var titleNegociacionesProfilePDV: TextView? = null
    private var titleCensosProfilePDV: TextView? = null
    private var titlePedidosProfilePDV: TextView? = null

    private var cardViewCobertura: CardView? = null
    private var ivIconPendingToReview: ImageView? = null
    private var textViewObservacionesMessage: TextView? = null
    private var textViewCtaCteMessage: TextView? = null

    private var FrameLayoutMisionesNotification: FrameLayout? = null
    private var TextViewMisionesNotification: TextView? = null

    private var tvCantidadNuevosPedidos: TextView? = null
    private var tvCantidadNuevosPresupuestos: TextView? = null
    private var tvCantidadNuevosDevoluciones: TextView? = null
    private var tvCantidadMotivoNoCompra: TextView? = null
    private var tvCantidadHistoricos: TextView? = null
    private var tvCantidadRelevamientos: TextView? = null
    private var tvCantidadNegociaciones: TextView? = null
    private var tvCantidadPagos: TextView? = null
    private var tvCantidadCobertura: TextView? = null
    private var tvQuantityBillingDocuments: TextView? = null
    private var tvQuantityDeliveries: TextView? = null

    private var layout_actions: ConstraintLayout? = null
    private var layoutCardOrdersIcons: ConstraintLayout? = null
    private var warningWarehousesRejected: ImageView? = null
    private var imgWarning: ImageView? = null

    /**
     * Null means no receiver is registered. registerCallReceiver only registers when it is null,
     * and unregisterCallReceiver sets it back to null.
     */
    private var callReceiver: ContactoLlamadaDialogFragment.CallStateListener? = null

    /**
     * Reacts only to true from mainViewModel.navigationInProgress by asking for a client refresh.
     * False values are ignored.
     */
    private val onTryToNavigateObserver = Observer<Boolean> {
        if (it) {
            viewModel.requestClientRefresh()
        }
    }

    /**
     * Central dispatcher for pdvState. Each ProfileResponse subtype goes to exactly one branch,
     * tested in order. LocationRequestedResponse is handled only when its client code equals the
     * current client's, so a location answer that arrives for a different client is dropped.
     * Dismissed hides the loader and restarts the check-in request on the UI thread. Subtypes not
     * listed here are ignored.
     */
    val profilePDVObserver = Observer<ProfileResponse> {
        if (it is ProfileResponse.Idle) {
            showLoading(getString(R.string.loading), false)
        } else if (it is ProfileResponse.ClientData) {
            loadData(it)
        } else if (it is ProfileResponse.LocationRequestedResponse && it.client.codigo == viewModel.getCurrentClient().codigo) {
            showCheckInConfirmDialog(it)
        } else if (it is ProfileResponse.CheckInOrOutError) {
            manageError(it)
        } else if (it is ProfileResponse.CheckInOrOut) {
            checkInOrOutCompleted(it)
        } else if (it is ProfileResponse.PedidoRequestedResponse) {
            managePedidoRequested(it)
        } else if (it is ProfileResponse.CobranzaRequestedResponse) {
            manageCobranzasRequested(it)
        } else if (it is ProfileResponse.PresupuestoRequestedResponse) {
            manageNuevoPresupuestoRequested(it)
        } else if (it is ProfileResponse.DevolucionRequestedResponse) {
            manageDevolucionRequested(it)
        } else if (it is ProfileResponse.NoCompraRequestedResponse) {
            manageNoCompraRequested(it)
        } else if (it is ProfileResponse.HistorialPedidosResponse) {
            manageHistorialPedidosRequested(it)
        } else if (it is ProfileResponse.CensosResponse) {
            manageCensosRequested(it)
        } else if (it is ProfileResponse.PopBackRequestedResponse) {
            manageBackPressedResponse(it)
        } else if (it is ProfileResponse.Loading) {
            loadData(null)
        } else if (it is ProfileResponse.CheckCoberturas) {
            loadNotificationCobertura(it)
        } else if (it is ProfileResponse.CheckOrdersToReviewResult) {
            checkAndShowIconsOnCardOrders(it)
        } else if (it is ProfileResponse.Undefined) {
            showLoading(getString(R.string.verification_request_CICO), false)
        } else if (it is ProfileResponse.Dismissed){
            activity?.runOnUiThread {
                hideLoading()
                requestCheckInOrOut()
            }
        } else if (it is ProfileResponse.CoordinateSurveyDeviation){
            goToCensoDeCoordenadas(it.relevamientoData)
        }
    }

    /**
     * Location callback. The location, its error and its accuracy are stored on the view model
     * before submitLocation runs, so the view model reads this attempt's values. runOnUiThread
     * moves the loader and the submit onto the main thread whatever thread LocationUtils calls
     * back on. If the activity is already gone, the values are still stored but nothing is
     * submitted.
     */
    override fun getForceLocation(
        location: Location?,
        e: LocationUtils.LocationError?,
        accuracy: LocationUtils.LocationAccuracy,
    ) {
        viewModel.location = location
        viewModel.locationError = e
        viewModel.locationAccuracy = accuracy
        activity?.runOnUiThread {
            hideLoading()
            viewModel.submitLocation()
        }
    }

    /**
     * Opens the system details page for this app, built from a "package:" URI with the current
     * package name, so the user can grant location permission by hand.
     */
    override fun goToAppSettingsScreen() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", context?.packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Opens the coordinates survey in SurveyForm with the matched survey's code, name, point count
     * and id, plus whether automatic answers apply. The result returns to onActivityResult under
     * SHOW_RELEVAMIENTOS_REQUEST_CODE, which reloads the client. With no match, a warning is shown
     * with an empty tag, so neither dialog callback acts on it.
     */
    override fun goToCensoDeCoordenadas(relevamientoData: RelevamientoDataUtils.SurveyMatch?) {
        if(relevamientoData!=null){
            val bundle = Bundle()
            bundle.putBoolean("isCoordinatesSurvey", true)
            bundle.putString("relevId", relevamientoData.codigo)
            bundle.putString("itemTitle", relevamientoData.nombre)
            bundle.putInt("countPtas", relevamientoData.total)
            bundle.putString("tag", relevamientoData.id)
            bundle.putBoolean("useAutomaticAnswers", viewModel.isSignatureSaved())
            val intent = Intent(requireContext(), SurveyForm::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, SHOW_RELEVAMIENTOS_REQUEST_CODE)
        } else {
            showCustomDialog(
                getString(R.string.dialog_advertencia_title),
                getString(R.string.msg_warning_coordinates_suvey_not_found),
                getString(R.string.accept),
                R.drawable.ic_dialog_warning,
                "",
                true
            )
        }

    }

    /**
     * Opens the system location-source settings so the user can turn the GPS on.
     */
    override fun goToGpsConfiguration() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Renders a loaded client, or reports a missing one when result or its clientData is null. It
     * fills the header, the check-in/out and send buttons, the badge counts, and the card and
     * action enablement. It may also show one blocking dialog for suspended clients or unpaid
     * invoices. Finally it attaches listeners only to the parts left enabled. hideLoading runs at
     * the end on both paths.
     */
    open fun loadData(result: ProfileResponse.ClientData?) {
        // Kept even when null. onClick and onCheckoutOk pass this stored value to
        // RelevamientoDataUtils.evaluateSurveyData at checkout time.
        this.result = result
        if (result?.clientData != null) {
            // The three flags are read once here and reused further down: for the billing and
            // delivery cards, for requestVisitStatus and for disableViews.
            val hasQ4Flag = viewModel.isCameraReady()
            val hasS2Flag = viewModel.isSettingLoaded()
            val isFlagSet = viewModel.isDataSourceFlagSet()
            AnalyticsLogger.instance.logError(
                "ProfilePdvFragment", "start loadData: " + result.clientData.codigo
            )
            // Both fields are set before the getCurrentClient calls below. lastClient being
            // non-null is the precondition onClick and the warehouses dialog check before opening
            // the detail screen.
            viewModel.client = result.clientData
            viewModel.lastClient = result.clientData
            // A null or empty name is shown as "Sin nombre". The name is then wrapped in <u> so
            // Html.fromHtml renders it underlined.
            var nombre = viewModel.getCurrentClient().nombre
            if (nombre.isNullOrEmpty()) {
                nombre = "Sin nombre"
            } else {
                nombre = viewModel.getCurrentClient().nombre
            }

            textViewPDV?.text =
                Html.fromHtml("<u>$nombre</u>", Html.FROM_HTML_MODE_COMPACT)
            // Builds the subtitle from the tax condition's long description and the price list.
            // For example, code 123, description "X" and lista 3 give "#123 - X L3". An unknown
            // condition id gives an empty description, which leaves "#123 -  L3".
            var condicionIVA = viewModel.getCurrentClient().condicionIVA
            val condIva = CondIvaEnum.fromId(condicionIVA)
            var condIvaStr = condIva?.largeDescription ?: ""

            val lista = viewModel.getCurrentClient().lista
            val subtitulo = "$condIvaStr L$lista"
            textViewSubtitle?.text = "#" + viewModel.getCurrentClient().codigo + " - " + subtitulo
            textViewAddress?.text = viewModel.getCurrentClient().direccion

            // The extra-info line is changed only when an eCommerceCode or ERP ids exist.
            // Otherwise its visibility stays as the layout or an earlier load left it.
            val eCommerceCode = viewModel.getCurrentClient().eCommerceCode
            if (!eCommerceCode.isNullOrEmpty() || !viewModel.getCurrentClient().clientErpIds.isNullOrEmpty()) {
                textViewExtraInfo?.let { textView ->
                    textView.visibility = View.VISIBLE

                    val clientErpIds = viewModel.getCurrentClient().clientErpIds
                    val message = if (!clientErpIds.isNullOrEmpty()) {
                        // The ERP ids are a comma-separated list. The first entry whose trimmed
                        // text starts with ECOMMERCE_CODE_PREFIX wins, and its value is the text
                        // after the first colon, trimmed. For example, "erp:55, ecommerceCode:
                        // AB12" yields "AB12".
                        val parsedErpIds = clientErpIds.split(',')
                        val ecommerceCode = parsedErpIds.firstOrNull { item ->
                            item.trim().startsWith(ECOMMERCE_CODE_PREFIX)
                        }

                        when {
                            ecommerceCode != null -> {
                                val eCode = ecommerceCode.substringAfter(':').trim()
                                getString(R.string.client_ecommerce_code, eCode)
                            }
                            //Fall back to the eCommerceCode field when the ERP ids carry no code.
                            !eCommerceCode.isNullOrEmpty() -> {
                                getString(R.string.client_ecommerce_code, viewModel.getCurrentClient().eCommerceCode)
                            }
                            else -> {
                                //Hide textView
                                textView.visibility = View.GONE
                                // Reached when neither the ERP ids nor the field supply a code.
                                // The view is hidden and its text is cleared.
                                EMPTY_STRING
                            }
                        }
                    } else {
                        //Without ERP ids, use the eCommerceCode field
                        getString(R.string.client_ecommerce_code, viewModel.getCurrentClient().eCommerceCode)
                    }

                    textView.text = message
                }
            }

            // Shows the mission count badge when it is positive. At zero it is made INVISIBLE, not
            // GONE, so the badge keeps its space in the layout.
            if (result.misiones > 0) {
                TextViewMisionesNotification?.text = result.misiones.toString()
                FrameLayoutMisionesNotification?.visibility = View.VISIBLE
            } else {
                FrameLayoutMisionesNotification?.visibility = View.INVISIBLE
            }

            //Seteo visibilidad de botón checkout
            AnalyticsLogger.instance.logError("ProfilePdvFragment",
                "LoadClient. Posee CI: " + result.poseeCheckIn)
            // With showCICOButton, exactly one of check-in and check-out is visible, depending on
            // poseeCheckIn. Without it, check-in is hidden, check-out is left as it was, and
            // either the active send button or its disabled twin is shown. The disabled twin gets
            // the automatic-send label when the cache flag is set.
            if (result.showCICOButton) {
                buttonCheckOut?.visibility =
                    if (result.poseeCheckIn) View.VISIBLE else View.GONE
                buttonCheckIn?.visibility = if (result.poseeCheckIn) View.GONE else View.VISIBLE
            } else {
                buttonCheckIn?.visibility = View.GONE
                if (result.showSendInfo) {
                    buttonSendInfoDisable?.visibility = View.GONE
                    buttonSendInfo?.visibility = View.VISIBLE
                } else {
                    if (viewModel.getCacheFlag()) {
                        buttonSendInfoDisable?.text = getString(R.string.envio_auto)
                    }
                    buttonSendInfoDisable?.visibility = View.VISIBLE
                    buttonSendInfo?.visibility = View.GONE
                }
            }

            // The flags are tested in this order and only the first true one takes effect.
            if (result.disabledPresupuestosButton) {
                disableAction(imageButtonPresupuesto!!, textViewPresupuesto!!)
            } else if (result.disabledDevolucionesButton) {
                disableAction(imageButtonDevolucion!!, textViewDevolucion!!)
            } else if (result.disabledBothButtons) {
                disableAction(imageButtonPresupuesto!!, textViewPresupuesto!!)
                disableAction(imageButtonDevolucion!!, textViewDevolucion!!)
            }

            // The observations and account popup appears once per visit. locationReady is set to
            // true here as the shown marker, and the back handler and the checkout completion set
            // it back to false. The popup is skipped when both texts are empty.
            if (viewModel.isObservacionPrimerPlano() && !viewModel.locationReady && (result.observacion.isNotEmpty() || result.cuentaCorriente.isNotEmpty())) {
                viewModel.locationReady = true
                val observacionesMessage = buildAccountHtml(
                    toHtmlText(result.observacion, true),
                    toHtmlText(result.cuentaCorriente, true)
                )
                showCustomDialog(
                    getString(R.string.informacion),
                    Gravity.START, observacionesMessage, "",
                    R.drawable.ic_dialog_information
                )
            }

            // Only the cobranzas setting decides whether the invoices and payments cards are made
            // visible or greyed out.
            if (viewModel.isNewSettingCobranzasEnabled()) showCobranzasButtons() else hideCobranzaButtons()

            if (result.withWarehousesRejected) {
                warningWarehousesRejected?.visibility = View.VISIBLE
            } else {
                warningWarehousesRejected?.visibility = View.GONE
            }

            // Everything below, up to requestVisitStatus, runs only while FeatureFlags is enabled.
            if (FeatureFlags.isEnabled()) {
                val hasObservaciones =
                    (result.observacion.isNotEmpty() || result.cuentaCorriente.isNotEmpty())
                if (hasObservaciones) {
                    textViewObservacionesMessage?.text =
                        toHtmlText(result.observacion, false)
                    textViewCtaCteMessage?.text =
                        toHtmlText(result.cuentaCorriente, false)
                    cardViewObs?.visibility = View.VISIBLE
                } else {
                    cardViewObs?.visibility = View.GONE
                }
                if (viewModel.isPerfectStoreCensoSetup()) {
                    cardViewExhibidores?.visibility = View.VISIBLE
                } else {
                    hideExhibidoresButtons()
                }

                // With the cache available, the action row and all the cards listed are hidden
                // outright. Otherwise the billing and delivery cards are shown only when both the
                // camera and settings flags are set.
                if (viewModel.isCacheAvailable()) {
                    layout_actions?.visibility = View.GONE
                    cardViewPedidos?.visibility = View.GONE
                    cardViewCobertura?.visibility = View.GONE
                    cardViewNegociaciones?.visibility = View.GONE
                    cardViewFacturas?.visibility = View.GONE
                    cardViewCobros?.visibility = View.GONE
                    cardViewExhibidores?.visibility = View.GONE
                    cardViewBillingDocuments?.visibility = View.GONE
                    cardViewDeliveries?.visibility = View.GONE
                } else {
                    if (hasQ4Flag && hasS2Flag) {
                        showDeliveriesAndBillingsDocsButtons()
                    } else {
                        hideDeliveriesAndBillingsDocsButtons()
                    }
                }
                // Counts come from pedidosQuantities under keys 1, 2, 4 and 3, with 0 for a
                // missing key. Keys 1, 2 and 4 are the same tipoPedidoId values the manage*
                // methods pass for pedidos, presupuestos and devoluciones. Drafts are counted from
                // the repository. The survey count is a string under key 6, or "" when the key is
                // absent.
                val hashMapPedidos: HashMap<Int, Int> = result.pedidosQuantities
                val hashMapRelev: HashMap<Int, String> = result.relevQuantities
                val cantidad_pedidos = hashMapPedidos[1] ?: 0
                val cantidad_presupuesto = hashMapPedidos[2] ?: 0
                val cantidad_devoluciones = hashMapPedidos[4] ?: 0
                val cantidad_nocompra = hashMapPedidos[3] ?: 0
                val cantidad_historica = pedidosRepository.getClientDrafts(viewModel.getCurrentClient().codigo).size
                val cantidad_relevamiento =
                    if (hashMapRelev.containsKey(6)) hashMapRelev[6] ?: "" else ""

                // Each badge is only ever made visible here. A zero count clears its text but
                // leaves its visibility as it was, so hiding is left to hideTextQuantities.
                if (cantidad_pedidos > 0) {
                    tvCantidadNuevosPedidos?.visibility = View.VISIBLE
                }
                tvCantidadNuevosPedidos?.text =
                    if (cantidad_pedidos != 0) cantidad_pedidos.toString() else ""

                if (cantidad_presupuesto > 0) {
                    tvCantidadNuevosPresupuestos?.visibility = View.VISIBLE
                }
                tvCantidadNuevosPresupuestos?.text =
                    if (cantidad_presupuesto != 0) cantidad_presupuesto.toString() else ""

                if (cantidad_devoluciones > 0) {
                    tvCantidadNuevosDevoluciones?.visibility = View.VISIBLE
                }
                tvCantidadNuevosDevoluciones?.text =
                    if (cantidad_devoluciones != 0) cantidad_devoluciones.toString() else ""

                if (cantidad_nocompra > 0) {
                    tvCantidadMotivoNoCompra?.visibility = View.VISIBLE
                }
                tvCantidadMotivoNoCompra?.text =
                    if (cantidad_nocompra != 0) cantidad_nocompra.toString() else ""

                if(cantidad_historica > 0){
                    tvCantidadHistoricos?.visibility = View.VISIBLE
                }
                tvCantidadHistoricos?.text =
                    if (cantidad_historica != 0) cantidad_historica.toString() else ""

                // Both "" and "0" count as no surveys, but the text is assigned either way.
                if (cantidad_relevamiento.isNotEmpty() && cantidad_relevamiento != "0") {
                    tvCantidadRelevamientos?.visibility = View.VISIBLE
                }
                tvCantidadRelevamientos?.text = cantidad_relevamiento

                if (result.cantBonif.isNotEmpty()) {
                    tvCantidadNegociaciones?.visibility = View.VISIBLE
                }
                tvCantidadNegociaciones?.text = result.cantBonif

                if (result.cantCobertura.isNotEmpty()) {
                    tvCantidadCobertura?.visibility = View.VISIBLE
                }
                tvCantidadCobertura?.text = result.cantCobertura

                if (result.cantPagos.isNotEmpty()) {
                    tvCantidadPagos?.visibility = View.VISIBLE
                }
                tvCantidadPagos?.text = result.cantPagos

                // An empty quantity greys out and disables the card instead of hiding it. The null
                // check guards the !! on the card, but its title and image must also exist.
                if (result.quantityBillingDocuments.isNotEmpty()) {
                    tvQuantityBillingDocuments?.text = result.quantityBillingDocuments
                    tvQuantityBillingDocuments?.visibility = View.VISIBLE
                } else {
                    if (cardViewBillingDocuments != null) {
                        cardViewBillingDocuments!!.isEnabled = false
                        disableCard(cardViewBillingDocuments!!, txtTitleBillingDocuments!!, imgBillingDocuments!!)
                    }
                }

                if (result.quantityDeliveries.isNotEmpty()) {
                    tvQuantityDeliveries?.text = result.quantityDeliveries
                    tvQuantityDeliveries?.visibility = View.VISIBLE
                } else {
                    if (cardViewDeliveries != null) {
                        cardViewDeliveries!!.isEnabled = false
                        disableCard(cardViewDeliveries!!, txtTitleDeliveries!!, imgDeliveries!!)
                    }
                }

                // The three blocking conditions are exclusive and tested in this priority order.
                // Each one disables new orders and budgets, and returns unless the repository
                // allows them. "No purchase" is not disabled because disableActions gets false.
                // The suspended warning is shown once per visit, guarded by isNewVisit, which the
                // back handler resets.
                if (viewModel.getCurrentClient().estado == EstadoClienteEnum.SUSPENDIDO.value) {
                    disableActions(false)
                    if (!viewModel.isNewVisit) {
                        viewModel.isNewVisit = true
                        val title = resources.getString(R.string.dialog_advertencia_title)
                        val message = getString(R.string.cliente_suspendido)
                        val textButton = resources.getString(R.string.accept)
                        showCustomDialog(
                            title,
                            message, textButton, R.color.error_color,
                            R.drawable.ic_dialog_error, "", true
                        )
                    }
                } else if (result.disableOrdersIfUnpaidInvoices) {
                    disableActions(false)
                    val messageUnpaidInvoices: String
                    // An empty list of overdue invoices with sent debt picks the "payments being
                    // processed" text. Otherwise it asks the user to pay the invoices.
                    if (result.facturaVencidaConDeudaEnviadaList.isEmpty()) {
                        messageUnpaidInvoices = resources.getString(R.string.dialog_procesando_cobros_msg)
                    } else {
                        messageUnpaidInvoices = resources.getString(R.string.dialog_debe_pagar_facturas_msg)
                    }
                    val title = resources.getString(R.string.atencion)
                    val textButton = resources.getString(R.string.accept)
                    showCustomDialog(
                        title, messageUnpaidInvoices, textButton,
                        R.drawable.ic_dialog_warning, "", true
                    )
                } else if (result.facturaVencidaPermitidaNoSaldadaList.isNotEmpty()) {
                    disableActions(false)
                    // Each invoice becomes its code and number, followed by its due date unless
                    // this is the first sync. joinToString separates items with ", ", and replace
                    // then removes every comma. The separators become plain spaces, and commas
                    // inside the codes are also lost.
                    var messageFactIncl = result.facturaVencidaPermitidaNoSaldadaList.map {
                        "${it.comprobanteCodigo} ${it.comprobanteNumero}${if(otherDataRepository.isFirstSync())"\n " else "\nF.Venc: ${DateUtil.formatDateSlashes(it.fechaComprobanteHasta)}\n\n" }"
                    }.joinToString().replace(",", "")
                    val title = resources.getString(R.string.dialog_facturas_vencidas_title)
                    val textButton = resources.getString(R.string.accept)
                    showCustomDialog(
                        title, messageFactIncl, textButton,
                        R.drawable.ic_dialog_warning, "", true
                    )
                }
                // The visit status is requested only with the camera flag together with either the
                // settings flag or the data-source flag, and the data-source flag is passed along.
                if (hasQ4Flag && (hasS2Flag || isFlagSet)) {
                    viewModel.requestVisitStatus(isFlagSet)
                }
            }

            // disableViews runs when any of the three conditions fails. setListeners runs either
            // way and skips the parts that are disabled.
            if (!hasQ4Flag || !result.isSurveyEnabled || !result.isOrderEnabled) {
                disableViews(!hasQ4Flag, !result.isSurveyEnabled, !result.isOrderEnabled)
            }
            setListeners(result.isSurveyEnabled, result.isOrderEnabled)
        } else {
            // The tag makes onCustomDialogConfirm pop the back stack, so confirming leaves the
            // screen.
            showCustomDialog(
                getString(R.string.there_was_a_problem),
                getString(R.string.client_not_found_navigate_up_message),
                getString(R.string.accept),
                R.drawable.ic_dialog_warning,
                TAG_CLIENT_NOT_FOUND,
                false
            )
        }
        hideLoading()
    }

    /**
     * Order or camera problems also disable "no purchase", because disableActions gets true here,
     * unlike the invoice cases in loadData.
     */
    private fun disableViews(disableAll: Boolean, disableSurvey: Boolean, disableOrder: Boolean) {
        if (disableAll || disableOrder) disableActions(true)
        disableCards(disableAll, disableSurvey, disableOrder)
        hideTextQuantities(disableAll, disableSurvey, disableOrder)
    }

    /**
     * Hides the badges that belong to disabled parts, but only while FeatureFlags is enabled. The
     * drafts badge hides only for disableOrder, not for disableAll alone. The coverage, billing
     * and delivery badges are left alone.
     */
    private fun hideTextQuantities(
        disableAll: Boolean, disableSurvey: Boolean, disableOrder: Boolean,
    ) {
        if (disableAll) {
            FrameLayoutMisionesNotification?.visibility = View.GONE
        }

        if (FeatureFlags.isEnabled()) {
            if (disableAll || disableOrder) {
                tvCantidadNuevosPedidos?.visibility = View.GONE
                tvCantidadNuevosPresupuestos?.visibility = View.GONE
                tvCantidadNuevosDevoluciones?.visibility = View.GONE
                tvCantidadMotivoNoCompra?.visibility = View.GONE
                if (disableOrder) tvCantidadHistoricos?.visibility = View.GONE
            }
            if (disableAll) {
                tvCantidadNegociaciones?.visibility = View.GONE
                tvCantidadPagos?.visibility = View.GONE
            }
            if (disableSurvey) {
                tvCantidadRelevamientos?.visibility = View.GONE
            }
        }
    }

    /**
     * disableAll greys out negotiations, invoices, payments and racks, but not surveys or orders,
     * which are handled only in the else branch. Every view referenced with !! must exist in the
     * layout.
     */
    private fun disableCards(
        disableAll: Boolean, disableSurvey: Boolean, disableOrder: Boolean,
    ) {
        if (disableAll) {
            disableCard(
                cardViewNegociaciones!!,
                titleNegociacionesProfilePDV!!,
                imgNegociacionesProfilePDV!!
            )
            disableCard(
                cardViewFacturas!!,
                titleFacturasProfilePDV!!,
                imgFacturasProfilePDV!!
            )
            disableCard(
                cardViewCobros!!,
                titleCobrosProfilePDV!!,
                imgCobrosProfilePDV!!
            )
            disableCard(
                cardViewExhibidores!!,
                titleExhibidoresProfilePDV!!,
                imgExhibidoresProfilePDV!!
            )
        } else {
            if (disableSurvey) {
                disableCard(
                    cardViewCensos!!,
                    titleCensosProfilePDV!!,
                    imgCensosProfilePDV!!
                )
            }
            if (disableOrder) {
                disableCard(
                    cardViewPedidos!!,
                    titlePedidosProfilePDV!!,
                    imgPedidosProfilePDV!!
                )
            }
        }
    }

    /**
     * New order and budget are always disabled. Returns stay enabled when the repository allows
     * them with unpaid invoices, and "no purchase" is disabled only for disableAll.
     */
    private fun disableActions(disableAll: Boolean) {
        disableAction(imageButtonNuevoPedido!!, textViewNuevoPedido!!)
        disableAction(imageButtonPresupuesto!!, textViewPresupuesto!!)
        if(!otherDataRepository.isReturnsWithUnpaidInvoicesEnabled()){
            disableAction(imageButtonDevolucion!!, textViewDevolucion!!)
        }
        if (disableAll) disableAction(imageButtonNoCompra!!, textViewNoCompra!!)
    }

    /**
     * Disabled views do not deliver clicks, so listeners attached later stay inert. The disabled
     * icon is chosen by matching the button's id against the four known buttons. Any other button
     * keeps its icon.
     */
    private fun disableAction(button: ImageButton, view: TextView) {
        button.isEnabled = false
        view.isEnabled = false
        view.setTextColor(cardBackgroundDisable)
        val id = button.id
        if (id == imageButtonNuevoPedido?.id) button.setImageResource(R.drawable.ic_icon_nuevo_pedido_disabled)
        else if (id == imageButtonPresupuesto?.id) button.setImageResource(R.drawable.ic_icon_presupuesto_disabled)
        else if (id == imageButtonDevolucion?.id) button.setImageResource(R.drawable.ic_icon_devolucion_disabled)
        else if (id == imageButtonNoCompra?.id) button.setImageResource(R.drawable.ic_icon_no_compra_disabled)
    }

    /**
     * Resolved from resources at the end of onViewCreated. Until then both are 0, a fully
     * transparent color.
     */
    private var cardBackgroundDisable = 0
    private var textColorDisable = 0

    /**
     * Greys out and disables the racks card. Its visibility is not changed.
     */
    private fun hideExhibidoresButtons() {
        disableCard(cardViewExhibidores!!, titleExhibidoresProfilePDV!!, imgExhibidoresProfilePDV!!)
        cardViewExhibidores?.isEnabled = false
    }

    /**
     * Greys out and disables the invoices and payments cards. They stay visible, so the user sees
     * them as unavailable.
     */
    private fun hideCobranzaButtons() {
        disableCard(cardViewFacturas!!, titleFacturasProfilePDV!!, imgFacturasProfilePDV!!)
        disableCard(cardViewCobros!!, titleCobrosProfilePDV!!, imgCobrosProfilePDV!!)

        cardViewFacturas?.isEnabled = false
        cardViewCobros?.isEnabled = false
    }

    /**
     * Greys out and disables the billing-document and delivery cards without hiding them.
     */
    private fun hideDeliveriesAndBillingsDocsButtons() {
        disableCard(cardViewBillingDocuments!!, txtTitleBillingDocuments!!, imgBillingDocuments!!)
        disableCard(cardViewDeliveries!!, txtTitleDeliveries!!, imgDeliveries!!)
        cardViewBillingDocuments?.isEnabled = false
        cardViewDeliveries?.isEnabled = false
    }

    /**
     * Applies the shared disabled look: background, icon tint and title color. isEnabled is set to
     * false so the card ignores clicks.
     */
    fun disableCard(cardView: CardView, textView: TextView, imageView: ImageView) {
        cardView.setBackgroundColor(cardBackgroundDisable)
        imageView.setColorFilter(textColorDisable)
        textView.setTextColor(textColorDisable)
        cardView.isEnabled = false
    }

    /**
     * Changes visibility only. A card greyed out by an earlier load keeps its disabled look and
     * state.
     */
    private fun showCobranzasButtons() {
        cardViewFacturas?.visibility = View.VISIBLE
        cardViewCobros?.visibility = View.VISIBLE
    }

    private fun showDeliveriesAndBillingsDocsButtons() {
        cardViewBillingDocuments?.visibility = View.VISIBLE
        cardViewDeliveries?.visibility = View.VISIBLE
    }

    /**
     * Runs on every loadData. setOnClickListener replaces any earlier listener, so repeated loads
     * do not stack them. Orders, surveys and the operation buttons are wired only when enabled.
     * All cards except coverage, orders and surveys need the camera flag, and the warehouses
     * warning also needs Wi-Fi.
     */
    private fun setListeners(surveyEnabled: Boolean, orderEnabled: Boolean) {
        buttonCheckIn?.setOnClickListener(this)
        buttonCheckOut?.setOnClickListener(this)
        buttonSendInfo?.setOnClickListener(this)
        imageButtonCall?.setOnClickListener(this)
        textViewPDV?.setOnClickListener(this)
        if (orderEnabled){
            cardViewPedidos?.setOnClickListener(this)
        }
        cardViewCobertura?.setOnClickListener(this)
        if (surveyEnabled) {
            cardViewCensos?.setOnClickListener(this)
        }
        if (viewModel.isCameraReady()) {
            if (orderEnabled) {
                imageButtonNuevoPedido?.setOnClickListener(this)
                textViewNuevoPedido?.setOnClickListener(this)

                imageButtonPresupuesto?.setOnClickListener(this)
                textViewPresupuesto?.setOnClickListener(this)
                imageButtonDevolucion?.setOnClickListener(this)
                textViewDevolucion?.setOnClickListener(this)
                imageButtonNoCompra?.setOnClickListener(this)
                textViewNoCompra?.setOnClickListener(this)
            }
            if (viewModel.isWifiConnected()) {
                warningWarehousesRejected?.setOnClickListener(this)
            }
            cardViewVolumen?.setOnClickListener(this)
            cardViewNegociaciones?.setOnClickListener(this)
            cardViewFacturas?.setOnClickListener(this)
            cardViewCobros?.setOnClickListener(this)
            cardViewExhibidores?.setOnClickListener(this)
            cardViewBillingDocuments?.setOnClickListener(this)
            cardViewDeliveries?.setOnClickListener(this)
        }
    }

    /**
     * On success, opens the operations flow with tipoPedidoId 1. On failure, the CheckOutState
     * picks the dialog: another point of sale pending checkout, a check-in prompt, a
     * pending-checkout warning tagged TAG_PENDING_CHECKOUT (whose confirm submits the location
     * audit), or a missing-warehouse message. Any other state shows nothing.
     */
    open fun managePedidoRequested(result: ProfileResponse.PedidoRequestedResponse) {
        hideLoading()
        if (result.success) {
            goToPrincipalesOperacionesActivity(
                result.cantidadPedidos,
                1,
                "Cargar_Pedidos",
                "Cargar Pedidos",
                result.poseeCensoPerfectStore
            )
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            } else if (result.error is CheckOutState.Finished) {
                showSimpleDialog(
                    getString(R.string.dialog_advertencia_title),
                    getWarehousesWithoutAssignMessage(),
                    getString(R.string.accept),
                    R.drawable.ic_dialog_warning
                )
            }
        }
    }

    /**
     * Same failure handling as orders, without the warehouse case. Success goes straight to the
     * debt list in FACTURAS mode.
     */
    private fun manageCobranzasRequested(result: ProfileResponse.CobranzaRequestedResponse) {
        hideLoading()
        if (result.success) {
            val action =
                ProfilePdvFragmentDirections.actionToCobranzasDeudaPorEmpresa(CobranzasEmpresaListEnum.FACTURAS)
            navigate(action)
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog.newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            }
        }
    }

    /**
     * Same flow as managePedidoRequested, but opens the operations screen with tipoPedidoId 2.
     */
    open fun manageNuevoPresupuestoRequested(result: ProfileResponse.PresupuestoRequestedResponse) {
        hideLoading()
        if (result.success) {
            goToPrincipalesOperacionesActivity(
                result.cantidadPresup,
                2,
                "Cargar_Presupuesto",
                "Cargar Presupuesto",
                result.poseeCensoPerfectStore
            )
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            } else if (result.error is CheckOutState.Finished) {
                showSimpleDialog(
                    getString(R.string.dialog_advertencia_title),
                    getWarehousesWithoutAssignMessage(),
                    getString(R.string.accept),
                    R.drawable.ic_dialog_warning
                )
            }
        }
    }

    /**
     * Same flow as managePedidoRequested, but opens the operations screen with tipoPedidoId 4.
     */
    open fun manageDevolucionRequested(result: ProfileResponse.DevolucionRequestedResponse) {
        hideLoading()
        if (result.success) {
            goToPrincipalesOperacionesActivity(
                result.cantidadDevolucion,
                4,
                "Cargar_Devoluciones",
                "Cargar Devoluciones",
                result.poseeCensoPerfectStore
            )
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            } else if (result.error is CheckOutState.Finished) {
                showSimpleDialog(
                    getString(R.string.dialog_advertencia_title),
                    getWarehousesWithoutAssignMessage(),
                    getString(R.string.accept),
                    R.drawable.ic_dialog_warning
                )
            }
        }
    }

    /**
     * With no earlier "no purchase" entries (count 0), opens the reason list for a new entry, with
     * -1L as its id. Otherwise it opens the historical date list. The analytics event is logged in
     * both cases.
     */
    open fun manageNoCompraRequested(result: ProfileResponse.NoCompraRequestedResponse) {
        hideLoading()
        if (result.success) {
            if (result.cantidadNoCompra == 0) {
                val action =
                    ProfilePdvFragmentDirections.actionToReasonNotBuyingList(
                        -1L, viewModel.buildPdvTitle(),
                    )
                navigate(action)
            } else {
                val action =
                    ProfilePdvFragmentDirections.actionToHistoricalOperationDateList(
                        viewModel.buildPdvTitle()
                    )
                navigate(action)
            }
            FirebaseSync.logAnalyticsEvent(
                requireContext(), "OPERACIONES_PEDIDO",
                "Cargar_NoCompra", "Cargar NoCompra"
            )
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            }
        }
    }

    /**
     * Success opens the historical operations date list. Failures use the same dialogs as the
     * other manage* methods, minus the warehouse case.
     */
    open fun manageHistorialPedidosRequested(result: ProfileResponse.HistorialPedidosResponse) {
        hideLoading()
        if (result.success) {
            val action =
                ProfilePdvFragmentDirections.actionToHistoricalOperationDateList(viewModel.buildPdvTitle())
            navigate(action)
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            }
        }
    }

    /**
     * Opens SurveyList for a result under PRINCIPALES_OPERACIONES_REQUEST_CODE, so the client is
     * reloaded when it returns and FeatureFlags is enabled.
     */
    open fun manageCensosRequested(result: ProfileResponse.CensosResponse) {
        hideLoading()
        if (result.success) {
            val intent = Intent(requireContext(), SurveyList::class.java)
            val bundle = Bundle()
            bundle.putString("role", viewModel.getRoleLabel())
            bundle.putBoolean("useAutomaticAnswers", viewModel.isSignatureSaved())
            intent.putExtras(bundle)
            FirebaseSync.logAnalyticsEvent(
                requireContext(), "OPERACIONES_PEDIDO",
                "Cargar_Relevamientos", "Cargar Relevamientos"
            )
            startActivityForResult(intent, PRINCIPALES_OPERACIONES_REQUEST_CODE)
        } else {
            if (result.error is CheckOutState.PendingOtherPDVCheckOut) {
                showOtherPDVPendingCheckOutDialog(result.error.client)
            } else if (result.error == CheckOutState.Idle) {
                CheckinMessageDialog
                    .newInstance("")
                    .show(childFragmentManager, "checkindialog")
            } else if (result.error == CheckOutState.CheckingOut) {
                showCustomDialog(
                    getString(R.string.menu_operacion_pending_checkout_title),
                    getString(R.string.menu_operacion_pending_checkout_message),
                    getString(R.string.checkout_text),
                    getString(R.string.cancel),
                    R.drawable.ic_dialog_warning,
                    false,
                    TAG_PENDING_CHECKOUT
                )
            }
        }
    }

    /**
     * A pending checkout asks the user through CheckoutDialog. Without one, it leaves at once
     * through onCheckoutSalir.
     */
    open fun manageBackPressedResponse(result: ProfileResponse.PopBackRequestedResponse) {
        hideLoading()
        if (result.pendingCheckout) {
            CheckoutDialog.newInstance("")
                .show(childFragmentManager, "checkoutdialog")
        } else {
            onCheckoutSalir()
        }
    }

    /**
     * Shows the out-of-stock dialog with TAG_FALTA_STOCK. Its cancel button, labelled as
     * generating the checkout, reaches onCustomDialogCancel and restarts requestCheckInOrOut.
     * Other error states only hide the loader.
     */
    open fun manageError(result: ProfileResponse.CheckInOrOutError) {
        val cicoErrors = result.cicoErrors
         if (cicoErrors is PdvCheckOutState.PendingOtherPDVCheckOut) {
            showOtherPDVPendingCheckOutDialog(cicoErrors.client)
         } else if (cicoErrors is PdvCheckOutState.IdlePdvCheckOutState) {
             showCustomDialog(
                 getString(R.string.menu_operacion_pending_checkout_falta_stock),
                 getString(R.string.menu_operacion_pending_checkout_falta_stock_message),
                 getString(R.string.menu_operacion_pending_checkout_falta_stock_modificar),
                 getString(R.string.generar_checkout_dialog_text_button),
                 R.drawable.ic_dialog_warning,
                 false,
                 TAG_FALTA_STOCK
             )
        }
        hideLoading()
    }

    /**
     * The location fields are cleared and accuracy is reset to HIGH first, so the next attempt
     * does not reuse this fix. Only a successful result acts. A failed one just hides the loader.
     */
    open fun checkInOrOutCompleted(result: ProfileResponse.CheckInOrOut) {
        viewModel.locationError = null
        viewModel.location = null
        viewModel.locationAccuracy = LocationUtils.LocationAccuracy.HIGH

        if (result.success) {
            when (result.checkType) {
                ActionResult.IdleResult -> { //CheckIn
                    AnalyticsLogger.instance.logError("ProfilePdvFragment", "checkInOrOutCompleted. Checkin")
                    mostrarNotificacionCheckinActivo()
                    toggleCheckInAndOutButtons()
                    if (FeatureFlags.isEnabled()) {
                        if (viewModel.isCameraReady() && !viewModel.isPrintEnabled()) viewModel.requestCloseVisit()
                        // The check-in time is stored on the app singleton, so it outlives this
                        // fragment and can be read at checkout.
                        if (otherDataRepository.isCheckinTimeInPdvEnabled())
                            MyApp.getInstance().startTimeOfDelayInPDV = System.currentTimeMillis()
                    }
                }
                ActionResult.DoneResult -> { //CheckOut
                    AnalyticsLogger.instance.logError("ProfilePdvFragment", "checkInOrOutCompleted. Checkout")
                    borrarNotificacionCheckinActivo()
                    // The marker is set on the current back stack entry before navigating up, and
                    // viewModel.requestRefreshAll runs before leaving.
                    val navController = findNavController()
                    if (navController != null) {
                        val navBackStackEntry = navController.currentBackStackEntry
                        if (navBackStackEntry != null) {
                            val savedStateHandle = navBackStackEntry.savedStateHandle
                            savedStateHandle["PREVIOUS_SCREEN"] = "PREVIOUS_SCREEN_INFO_PDV"
                        }
                     }
                    viewModel.requestRefreshAll()
                    activity?.runOnUiThread {
                        NavHostFragment.findNavController(this).navigateUp()
                        viewModel.locationReady = false
                    }
                    if (otherDataRepository.isCheckinTimeInPdvEnabled() && MyApp.getInstance().startTimeOfDelayInPDV > 0L) {
                        val diffTime = System.currentTimeMillis() - MyApp.getInstance().startTimeOfDelayInPDV
                        // Formats the time spent at the point of sale. Above 60,000 ms it shows
                        // minutes and the remaining seconds: 125,000 ms becomes "2 min. y 5 seg.".
                        // Up to 60,000 ms it shows seconds only: 45,000 ms becomes "45 seg." and
                        // exactly 60,000 ms becomes "60 seg.".
                        val diffMessageTime = if (diffTime > 60000) TimeUnit.MILLISECONDS.toMinutes(diffTime).toString() + " min. y " + diffTime / 1000 % 60 + " seg." else TimeUnit.MILLISECONDS.toSeconds(diffTime).toString() + " seg."
                        showSimpleDialog(
                            getString(R.string.time_delay_in_pdv_popup_title),
                            getString(R.string.time_delay_in_pdv_popup_msg, viewModel.getCurrentClient().nombre, diffMessageTime),
                            getString(R.string.accept),
                            R.drawable.ic_dialog_exclamation)
                    }
                }
            }
        }

        activity?.runOnUiThread { hideLoading() }
    }

    /**
     * Entry point for check-in and check-out, also used by the retry, dismiss, out-of-stock and
     * permission paths. It is debounced by defaultInterval. With fine location granted, it asks
     * LocationUtils for the last location with this fragment as callback. Otherwise it requests
     * the permission and continues in onRequestPermissionsResult.
     */
    open fun requestCheckInOrOut() {
        // Ignore repeated requests within defaultInterval milliseconds
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            showLoading(resources.getString(R.string.buscando_senial_gps), false)
            AnalyticsLogger.instance.logError("ProfilePdvFragment","requestCheckInOrOut")
            LocationUtils.requestLastLocation(requireContext(), this)
        }
        else requestPermissions(
            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
            PERMISSIONS_FINE_LOCATION_REQUEST_CODE
        )
    }

    /**
     * Retry simply reruns the whole request, debounce included.
     */
    override fun retryCICORequest() = requestCheckInOrOut()

    /**
     * With a perfect-store setup, opens that screen and logs no analytics. Otherwise it opens the
     * order item list with -1L and false, then logs the operation type and label.
     */
    open fun goToPrincipalesOperacionesActivity(
        cant_operaciones: Int,
        tipoPedidoId: Int,
        type: String,
        label: String,
        hasPSSetup: Boolean,
    ) {
        if (hasPSSetup) {
            val action = ProfilePdvFragmentDirections.actionToPerfectStore(
                tipoPedidoId, viewModel.buildPdvTitle()
            )
            navigate(action)
        } else {
            val action = ProfilePdvFragmentDirections.actionToOrderItemList(
                tipoPedidoId,
                viewModel.buildPdvTitle(),
                -1L,
                false
            )
            navigate(action)
            FirebaseSync.logAnalyticsEvent(
                requireContext(),
                "OPERACIONES_PEDIDO",
                type,
                label
            )
        }
    }

    /**
     * Empty here, so CheckCoberturas responses have no effect unless a subclass overrides this.
     */
    open fun loadNotificationCobertura(result: ProfileResponse.CheckCoberturas) {
    }

    /**
     * The icon row on the orders card is hidden only when all three flags are false. When it
     * shows, the warning icon stands for unconfirmed or unsaved orders and the review icon for
     * orders to review. Each one is set independently.
     */
    private fun checkAndShowIconsOnCardOrders(result: ProfileResponse.CheckOrdersToReviewResult) {
        if (!result.withUnconfirmedOrders && !result.withUnsavedOrders && !result.withOrdersToReview) {
            layoutCardOrdersIcons?.visibility = View.GONE
        } else {
            layoutCardOrdersIcons?.visibility = View.VISIBLE
            if (!result.withUnconfirmedOrders && !result.withUnsavedOrders)
                imgWarning?.visibility = View.GONE
            else
                imgWarning?.visibility = View.VISIBLE
            if (result.withOrdersToReview)
                ivIconPendingToReview?.visibility = View.VISIBLE
            else ivIconPendingToReview?.visibility = View.GONE
        }
        hideLoading()
    }

    /**
     * Dispatches on the clicked view's id, compared in the order below. The operation and
     * documents buttons only call view-model requests. Any screen change for them happens later in
     * the handlers that profilePDVObserver routes to.
     */
    override fun onClick(view: View?) {
        val actionId = view?.id
        if (actionId == buttonCheckOut?.id) {
            // With FeatureFlags enabled, checkout is refused until some order exists since the
            // check-in. With a perfect-store setup and orders other than returns, an incomplete
            // survey opens the survey instead of syncing. A complete or missing survey syncs
            // directly.
            if (FeatureFlags.isEnabled() && !viewModel.hasNewOrdersSinceCheckin()) {
                val title = getString(R.string.atencion)
                val message = getString(R.string.debe_cargar_algun_pedido_para_checkout)
                val textButton = getString(R.string.accept)
                showSimpleDialog(
                    title, message, textButton,
                    R.drawable.ic_dialog_warning, ""
                )
            } else {
                if (FeatureFlags.isEnabled() && viewModel.isPerfectStoreCensoSetup() && !viewModel.hasOnlyReturnOrders()) {
                    val dataMatched = RelevamientoDataUtils.evaluateSurveyData(result, viewModel.getCurrentClient())
                    when (dataMatched) {
                        is SurveyDataEnumResult.SurveyIncompleteResult -> {
                            val relevamientoData = dataMatched.relevamientoData
                            if (relevamientoData != null) {
                                irACensoPerfectStore(relevamientoData, requireContext())
                            }
                        }
                        is SurveyDataEnumResult.SurveyCompleteResult -> {
                            viewModel.requestSync()
                        }
                        is SurveyDataEnumResult.SurveyNotFoundResult -> {
                            viewModel.requestSync()
                        }
                    }
                } else {
                    viewModel.requestSync()
                }
            }
        } else if (actionId == buttonCheckIn?.id) {
            viewModel.requestSync()
        } else if (actionId == buttonSendInfo?.id) {
            val navController = findNavController()
            if (navController != null) {
                // Opens the send summary for this client's code, marked as coming from the client.
                val action = ProfilePdvFragmentDirections.actionToSendResume(viewModel.getCurrentClient().codigo).setFromClient(true)
                navController.navigate(action)
            }
        } else if (actionId == imageButtonCall?.id) {
            solicitarPermisosDeLlamadaYContactos()
        } else if (actionId == textViewPDV?.id) {
            // Opens the detail screen only when a client has been loaded. If the current
            // destination is not this profile, the stack is popped back to it first, so the detail
            // action is valid from there.
            if (viewModel.lastClient != null) {
                val navController = findNavController()
                val currentDestination = navController?.currentDestination

                if (navController == null || currentDestination == null || currentDestination.id != R.id.profilePdvFragment) {
                    popBackStackTo(R.id.profilePdvFragment)
                }
                val navController2 = findNavController()
                if (navController2 != null) {
                    val action = ProfilePdvFragmentDirections.actionToProfilePdvDetail()
                    navController2.navigate(action)
                }
            }
        } else if (actionId == warningWarehousesRejected?.id) {
            showCustomDialog(
                getString(R.string.dialog_advertencia_title),
                getString(R.string.dialog_warehouses_rejected),
                getString(R.string.review),
                getString(R.string.cancel),
                R.drawable.ic_warning_amber,
                true,
                TAG_WAREHOUSES_REJECTED)
        } else if (actionId == imageButtonNuevoPedido?.id || actionId == textViewNuevoPedido?.id) {
            viewModel.requestPricesLoad()
        } else if (actionId == imageButtonPresupuesto?.id || actionId == textViewPresupuesto?.id) {
            viewModel.requestBalanceLoad()
        } else if (actionId == imageButtonDevolucion?.id || actionId == textViewDevolucion?.id) {
            viewModel.requestStockLoad()
        } else if (actionId == imageButtonNoCompra?.id || actionId == textViewNoCompra?.id) {
            viewModel.requestPromotionsLoad()
        } else if (actionId == cardViewPedidos?.id) {
            viewModel.requestCreditLoad()
        } else if (actionId == cardViewCensos?.id) {
            viewModel.requestPdvHistory()
        } else if (actionId == cardViewBillingDocuments?.id) {
            val destination = ProfilePdvFragmentDirections.actionToObleRiaDocumentDateList(viewModel.buildPdvTitle())
            navigate(destination)
        } else if (actionId == cardViewDeliveries?.id) {
            val destination = ProfilePdvFragmentDirections.actionToHistoricalShippingDateList(viewModel.buildPdvTitle())
            navigate(destination)
        } else if (actionId == cardViewVolumen?.id) {
            navigate(ProfilePdvFragmentDirections.actionToProfilePdvVolumen())
        } else if (actionId == cardViewNegociaciones?.id) {
            navigate(ProfilePdvFragmentDirections.actionToProfilePdvNegociacionesSelector())
        } else if (actionId == cardViewCobertura?.id) {
            // With FeatureFlags enabled, opens the coverage alerts activity with name, address and
            // code, using "" for null values. Otherwise it navigates to the coverage screen with
            // the client and logs a hit.
            if(FeatureFlags.isEnabled()){
                val intent = Intent(context, ListaAlertasCobertura::class.java)
                intent.putExtra("nombreCliente", viewModel.getCurrentClient().nombre ?: "")
                intent.putExtra("direCliente", viewModel.getCurrentClient().direccion ?: "")
                intent.putExtra("codigoCliente", viewModel.getCurrentClient().codigo ?: "")
                startActivity(intent)
            } else{
                val directions = ProfilePdvFragmentDirections.actionToProfilePdvCobertura(viewModel.getCurrentClient())
                navigate(directions)
                AnalyticsLogger.instance.logHitEvent(
                    requireContext(),
                    "PDV_Cobertura"
                )
            }
        } else if (actionId == cardViewFacturas?.id) {
            viewModel.requestDocumentsLoad()
        } else if (actionId == cardViewCobros?.id) {
            // Payments navigate straight to the debt list in COBROS mode. Invoices instead go
            // through requestDocumentsLoad.
            val direccion = ProfilePdvFragmentDirections.actionToCobranzasDeudaPorEmpresa(CobranzasEmpresaListEnum.COBROS)
            navigate(direccion)
        }else if (actionId == cardViewExhibidores?.id) {
            openPepsicoExhibodoresApp()
        }
    }

    /**
     * Sends the current client, company and seller as JSON to the external rack app.
     * getLaunchIntentForPackage returns null when that package has no launchable activity visible
     * to this app, and then the store page opens instead. Any exception from building or starting
     * either intent becomes a toast and a logged exception.
     */
    private fun openPepsicoExhibodoresApp() {
        val customerInfo = CustomerInfo().run {
            setClient(MyApp.getInstance().prefsRepository.currentClient())
            setCompany(MyApp.getInstance().prefsRepository.companyName())
            setSeller(MyApp.getInstance().prefsRepository.sellerName())
            this
        }

        try {
            val customerInfoJson = MyApp.createGson().toJson(customerInfo)
            val intentExhibidores = requireContext().packageManager
                .getLaunchIntentForPackage(EXHIBIDORES_PACKAGE_NAME)?.apply {
                    type = MIME_TYPE_TEXT_PLAIN
                    putExtra(INTENT_EXTRA_CLIENT_DATA, customerInfoJson)
                }

            if (intentExhibidores != null) {
                AnalyticsLogger.instance.logVerbose(
                    LOG_TAG_EXHIBIDORES,
                    LOG_MESSAGE_AXUM_EXHIBIDORES_INSTALLED
                )
                intentExhibidores.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(intentExhibidores)
            } else {
                AnalyticsLogger.instance.logVerbose(
                    LOG_TAG_EXHIBIDORES,
                    LOG_MESSAGE_AXUM_EXHIBIDORES_NOT_INSTALLED
                )
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(PLAY_STORE_URI_EXHIBIDORES)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                requireActivity().startActivity(playStoreIntent)
            }
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                ERROR_OPEN_APP_MESSAGE + e.localizedMessage,
                Toast.LENGTH_LONG
            ).show()
            AnalyticsLogger.instance.logDebugException(
                LOG_TAG_EXHIBIDORES,
                LOG_MESSAGE_ERROR_OPEN_EXHIBIDORES + ERROR_OPEN_APP_MESSAGE + e.localizedMessage,
                e
            )
            e.printStackTrace()
        }
    }

    /**
     * Opens SurveyForm on the perfect-store survey under SHOW_RELEVAMIENTOS_REQUEST_CODE, so
     * onActivityResult hides the loader and reloads the client when it returns and FeatureFlags is
     * enabled.
     */
    private fun irACensoPerfectStore(
        surveyData: RelevamientoDataUtils.SurveyMatch,
        context: Context,
    ) {
        val bundle = Bundle()
        bundle.putInt("pantalla", 7)
        bundle.putString("relevId", surveyData.codigo)
        bundle.putString("itemTitle", surveyData.nombre)
        bundle.putInt("countPtas", surveyData.total)
        bundle.putString("tag", surveyData.id)
        bundle.putBoolean("isPerfectStoreSurvey", true)
        bundle.putBoolean("useAutomaticAnswers", viewModel.isSignatureSaved())
        val intent = Intent(context, SurveyForm::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, SHOW_RELEVAMIENTOS_REQUEST_CODE)
    }

    /**
     * retainInstance keeps this object across configuration changes. Fields such as result,
     * callReceiver and lastTimeClicked survive while the views are recreated. This is why the
     * receiver is released in onDetach and re-registered only when null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first so items from other destinations don't remain. The send-orders
        // item is then inflated but hidden.
        menu.clear()
        inflater.inflate(R.menu.m_info_pdv, menu)
        var menuItem = menu.findItem(R.id.menu_enviar_pedidos)
        menuItem.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_enviar_pedidos) {
            val action = ProfilePdvFragmentDirections.actionToSendResume(null).setFromProfilePdv(true)
            navigate(action)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Last ClientData given to loadData. It is used for survey evaluation when checking out.
     */
    var result: ProfileResponse.ClientData? = null
    /**
     * Inflates the layout and binds the widgets before onViewCreated wires the view models, so the
     * observers find the views ready. The dialog-result observer is tied to the view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        view = inflater.inflate(R.layout.fragment_profile_pdv, container, false)

        initUI()

        viewModelDialog?.let {
            it.observe(viewLifecycleOwner, it.events, dialogResultObserver)
        }
        arguments?.let {
            val args = ProfilePdvFragmentArgs.fromBundle(it)
            fromClient = args.isFromClient
        }
        return view
    }

    private var fromClient: Boolean = false

    /**
     * Order matters. mainViewModel and the receiver come first. viewModel is created and observed
     * before loadClient, so no state from that load is missed. Both view models are
     * activity-scoped and shared with other fragments of the activity. The disabled colors are
     * resolved last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        mainViewModel.observe(viewLifecycleOwner, mainViewModel.navigationInProgress, onTryToNavigateObserver)
        registerCallReceiver()

        arguments?.let {
            val args = ProfilePdvFragmentArgs.fromBundle(it)
            val codigoCliente = args.codCliente

            AnalyticsLogger.instance.logError("ProfilePdvFragment", "Arguments. CodClient: $codigoCliente")
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ZenteRexViewModel::class.java]
            viewModel.observe(viewLifecycleOwner, viewModel.pdvState, profilePDVObserver)
            viewModel.loadClient(codigoCliente)
        }

        // The back callback lives as long as the view. With FeatureFlags enabled and no new
        // orders, it warns, and the dialog's "Salir" button leaves through onCheckoutSalir. When
        // opened from a dialog, it goes to the send summary. Otherwise it marks the previous
        // screen, refreshes, and resets locationReady and isNewVisit for the next visit, without
        // navigating itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(FeatureFlags.isEnabled() && !viewModel.hasNewOrdersSinceCheckin()) {
                    this@ProfilePdvFragment.showCustomDialog(
                        getString(R.string.atencion),
                        getString(R.string.debe_cargar_algun_pedido_para_checkout),
                        getString(R.string.accept),
                        getString(R.string.salir),
                        R.drawable.ic_dialog_warning,
                        false,
                        TAG_CHECKOUT_SALIR_PEDIDO_OBL_DIALOG
                    )
                } else {
                    if(arguments?.getBoolean(TAG_FROM_DIALOG) == true) {
                        val action = ProfilePdvFragmentDirections.actionToSendResume(null).setFromProfilePdv(true)
                        this@ProfilePdvFragment.navigate(action)
                    } else {
                        this@ProfilePdvFragment.findNavController()?.run {
                            currentBackStackEntry?.savedStateHandle?.set(
                                "PREVIOUS_SCREEN",
                                "PREVIOUS_SCREEN_INFO_PDV"
                            )

                        }
                        viewModel.requestClientRefresh()
                        viewModel.locationReady = false
                        viewModel.isNewVisit = false
                    }
                }
            }
        })

        cardBackgroundDisable = ContextCompat.getColor(requireContext(), R.color.home_card_background_disable)
        textColorDisable = ContextCompat.getColor(requireContext(), R.color.home_card_title_textcolor_disable)
    }

    /**
     * Looks up every widget by id. A missing id leaves its field null, which the ?. calls tolerate
     * but the !! calls in the disable helpers do not.
     */
    private fun initUI() {
        imgWarning = view.findViewById(R.id.imgWarning)
        ivIconPendingToReview = view.findViewById(R.id.ivIconPendingToReview)
        warningWarehousesRejected = view.findViewById(R.id.warningWarehousesRejected)

        layoutCardOrdersIcons = view.findViewById(R.id.layoutCardOrdersIcons)

        buttonCheckIn = view.findViewById(R.id.buttonCheckIn)
        buttonCheckOut = view.findViewById(R.id.buttonCheckOut)
        buttonSendInfo = view.findViewById(R.id.buttonSendInfo)
        imageButtonCall = view.findViewById(R.id.imageButtonCall)

        textViewPDV = view.findViewById(R.id.textViewPDV)

        imageButtonNuevoPedido = view.findViewById(R.id.imageButtonNuevoPedido)
        textViewNuevoPedido = view.findViewById(R.id.textViewNuevoPedido)

        imageButtonPresupuesto = view.findViewById(R.id.imageButtonPresupuesto)
        textViewPresupuesto = view.findViewById(R.id.textViewPresupuesto)

        imageButtonDevolucion = view.findViewById(R.id.imageButtonDevolucion)
        textViewDevolucion = view.findViewById(R.id.textViewDevolucion)

        imageButtonNoCompra = view.findViewById(R.id.imageButtonNoCompra)
        textViewNoCompra = view.findViewById(R.id.textViewNoCompra)

        cardViewVolumen = view.findViewById(R.id.cardViewVolumen)
        cardViewNegociaciones = view.findViewById(R.id.cardViewNegociaciones)
        cardViewFacturas = view.findViewById(R.id.cardViewFacturas)
        cardViewCobros = view.findViewById(R.id.cardViewCobros)

        cardViewExhibidores = view.findViewById(R.id.cardViewExhibidores)
        cardViewPedidos = view.findViewById(R.id.cardViewPedidos)
        cardViewCobertura = view.findViewById(R.id.cardViewCobertura)
        cardViewCensos = view.findViewById(R.id.cardViewCensos)
        cardViewBillingDocuments = view.findViewById(R.id.cardViewBillingDocuments)
        cardViewDeliveries = view.findViewById(R.id.cardViewDeliveries)

        textViewSubtitle = view.findViewById(R.id.textViewSubtitle)
        textViewExtraInfo = view.findViewById(R.id.textViewExtraInfo)
        textViewAddress = view.findViewById(R.id.textViewAddress)
        TextViewMisionesNotification = view.findViewById(R.id.TextViewMisionesNotification)
        FrameLayoutMisionesNotification = view.findViewById(R.id.FrameLayoutMisionesNotification)
        buttonSendInfoDisable = view.findViewById(R.id.buttonSendInfoDisable)
        textViewObservacionesMessage = view.findViewById(R.id.textViewObservacionesMessage)
        textViewCtaCteMessage = view.findViewById(R.id.textViewCtaCteMessage)
        cardViewObs = view.findViewById(R.id.cardViewObs)
        layout_actions = view.findViewById(R.id.layout_actions)

        titleNegociacionesProfilePDV = view.findViewById(R.id.titleNegociacionesProfilePDV)
        imgNegociacionesProfilePDV = view.findViewById(R.id.imgNegociacionesProfilePDV)
        titleFacturasProfilePDV = view.findViewById(R.id.titleFacturasProfilePDV)
        imgFacturasProfilePDV = view.findViewById(R.id.imgFacturasProfilePDV)
        titleExhibidoresProfilePDV = view.findViewById(R.id.titleExhibidoresProfilePDV)
        imgExhibidoresProfilePDV = view.findViewById(R.id.imgExhibidoresProfilePDV)
        titleCensosProfilePDV = view.findViewById(R.id.titleCensosProfilePDV)
        imgCensosProfilePDV = view.findViewById(R.id.imgCensosProfilePDV)
        titlePedidosProfilePDV = view.findViewById(R.id.titlePedidosProfilePDV)
        imgPedidosProfilePDV = view.findViewById(R.id.imgPedidosProfilePDV)

        tvCantidadNuevosPedidos = view.findViewById(R.id.tvCantidadNuevosPedidos)
        tvCantidadNuevosPresupuestos = view.findViewById(R.id.tvCantidadNuevosPresupuestos)
        tvCantidadNuevosDevoluciones = view.findViewById(R.id.tvCantidadNuevosDevoluciones)
        tvCantidadMotivoNoCompra = view.findViewById(R.id.tvCantidadMotivoNoCompra)

        tvCantidadHistoricos = view.findViewById(R.id.tvCantidadHistoricos)
        tvCantidadNegociaciones = view.findViewById(R.id.tvCantidadNegociaciones)
        tvCantidadPagos = view.findViewById(R.id.tvCantidadPagos)
        tvCantidadRelevamientos = view.findViewById(R.id.tvCantidadRelevamientos)
        tvCantidadCobertura = view.findViewById(R.id.tvCantidadCobertura)

        txtTitleBillingDocuments = view.findViewById(R.id.titleBillingDocumentsProfilePDV)
        tvQuantityBillingDocuments = view.findViewById(R.id.tvQuantityBillingDocuments)
        imgBillingDocuments = view.findViewById(R.id.imgBillingDocumentsProfilePDV)

        txtTitleDeliveries = view.findViewById(R.id.titleDeliveriesProfilePDV)
        tvQuantityDeliveries = view.findViewById(R.id.tvQuantityDeliveries)
        imgDeliveries = view.findViewById(R.id.imgDeliveriesProfilePDV)

        titleCobrosProfilePDV = view.findViewById(R.id.titleCobrosProfilePDV)
        imgCobrosProfilePDV = view.findViewById(R.id.imgCobrosProfilePDV)
    }

    /**
     * The call feature needs all three permissions. The request code shares the value 1 with an
     * activity-result code, but the two travel through different callbacks.
     */
    var PERMISSION_CALL_REQUEST = 1
    var PERMISSIONS_CALL = arrayOf<String>(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_PHONE_STATE)

    /**
     * True only when every given permission is granted, and also true for an empty list.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * A null or empty number is ignored, so no call intent is attempted.
     */
    override fun onCallClick(nombreContacto: String, tipo: Int, telefono: String?) {
        if (telefono != null && telefono.isNotEmpty()) {
            this.llamarAlCliente(nombreContacto, tipo, telefono)
        }
    }
    /**
     * Only grantResults[0] is checked. For the call request that is CALL_PHONE, the first entry of
     * PERMISSIONS_CALL. A denied location permission still shows the loader and asks LocationUtils
     * for the last location. A granted one reruns requestCheckInOrOut.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_FINE_LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) requestCheckInOrOut()
            else {
                showLoading(resources.getString(R.string.buscando_senial_gps))
                LocationUtils.requestLastLocation(requireContext(), this)
            }
        } else if (requestCode == PERMISSION_CALL_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mostrarClienteContactosLlamadasPopup()
            } else {
                showSimpleDialog(
                    getString(R.string.request_permission_title),
                    getString(R.string.call_permission_required_text),
                    getString(R.string.accept),
                    R.drawable.ic_dialog_warning)
            }
        }
    }

    /**
     * Confirming submits the location audit. Cancelling clears the location and restores HIGH
     * accuracy, but leaves locationError as showCheckInConfirmDialog set it.
     */
    override fun onCheckConfirmOK() = viewModel.submitLocationAudit()
    override fun onCheckConfirmCancel() {
        viewModel.location = null
        viewModel.locationAccuracy = LocationUtils.LocationAccuracy.HIGH
    }
    override fun onCheckinOk() = requestCheckInOrOut()
    override fun onCheckinCancel() { }
    /**
     * A tab stored in mainViewModel.pendingTab takes priority. It is opened and cleared, so it is
     * used only once. The host must be MainActivity for the cast. Otherwise this fragment
     * navigates up.
     */
    override fun onCheckoutSalir() {
        if (mainViewModel.pendingTab != null) {
            (activity as MainActivity).navigateToTab(mainViewModel.pendingTab!!)
            mainViewModel.pendingTab = null
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * Same survey gate as the checkout button, without the "no new orders" check.
     */
    override fun onCheckoutOk() {
        if (FeatureFlags.isEnabled() && viewModel.isPerfectStoreCensoSetup() && !viewModel.hasOnlyReturnOrders()) {
            val dataMatched = RelevamientoDataUtils.evaluateSurveyData(result, viewModel.getCurrentClient())
            when (dataMatched) {
                is SurveyDataEnumResult.SurveyIncompleteResult -> {
                    val relevamientoData = dataMatched.relevamientoData
                    if (relevamientoData != null) {
                        irACensoPerfectStore(relevamientoData, requireContext())
                    }
                }
                is SurveyDataEnumResult.SurveyCompleteResult -> {
                    viewModel.requestSync()
                }
                is SurveyDataEnumResult.SurveyNotFoundResult -> {
                    viewModel.requestSync()
                }
            }
        } else {
            viewModel.requestSync()
        }
    }

    override fun onCoordinateSurveyDeviation() {
        viewModel.requestClientBase()
    }

    /**
     * Registered once per attached activity; onDetach releases it and clears callReceiver. From API
     * 31 the receiver is registered as not exported, so only this app's own broadcasts, such as
     * ACTION_PASS_CONTACTO, reach it.
     */
    private fun registerCallReceiver() {
        // The null check keeps a retained instance from registering a second receiver when its
        // view is recreated.
        if (callReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.PHONE_STATE")
            intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL")
            intentFilter.addAction(ACTION_PASS_CONTACTO)
            callReceiver = ContactoLlamadaDialogFragment.CallStateListener()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requireActivity().registerReceiver(callReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(callReceiver, intentFilter)
            }
        }
    }

    /**
     * The contacts popup opens only if all three call permissions are already granted. Otherwise
     * the request continues in onRequestPermissionsResult under PERMISSION_CALL_REQUEST.
     */
    private fun solicitarPermisosDeLlamadaYContactos() {
        if (hasPermissions(*PERMISSIONS_CALL))
            mostrarClienteContactosLlamadasPopup()
        else
            requestPermissions(PERMISSIONS_CALL, PERMISSION_CALL_REQUEST)
    }

    private fun mostrarClienteContactosLlamadasPopup() {
        ContactoLlamadaDialogFragment.newInstance().show(childFragmentManager, CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG)
    }

    /**
     * When the intent starts, phone-type contacts are announced through an ACTION_PASS_CONTACTO
     * broadcast limited by setPackage to this app. That lets the not-exported receiver get it. The
     * WHATSAPP type is logged directly with the same timestamp as start and end. When the intent
     * fails, the contacts popup reopens.
     */
    private fun llamarAlCliente(nombre: String, tipo: Int, phone: String) {
        val res = this.openCallIntent(tipo, phone)
        if (res) {
            if ((tipo == Contacto.TipoContacto.MOVIL.value || tipo == Contacto.TipoContacto.CASA.value || tipo == Contacto.TipoContacto.TRABAJO.value)) {
                val intent = Intent(ACTION_PASS_CONTACTO)
                intent.setPackage(requireContext().packageName)
                intent.putExtra("nombre", nombre)
                intent.putExtra("telefono", phone)
                intent.putExtra("tipo", tipo)
                requireActivity().sendBroadcast(intent)
            } else if (tipo == Contacto.TipoContacto.WHATSAPP.value) {
                val cliente = viewModel.getCurrentClient()
                val callResult = MyApp.getInstance().preferencesStore.addLlamada(
                    cliente.codigo,
                    phone,
                    tipo,
                    Date(System.currentTimeMillis()),
                    Date(System.currentTimeMillis()),
                    cliente.tenant
                )
                if (callResult.success) {
                    MyApp.getInstance().configStore.onLlamadasChanged()
                }
            }
        } else {
            mostrarClienteContactosLlamadasPopup()
        }
    }

    /**
     * Returns whether an intent was started. ACTION_CALL relies on CALL_PHONE, which
     * solicitarPermisosDeLlamadaYContactos requires before this path. For WHATSAPP, an
     * ACTION_SENDTO "smsto:" intent bound to that package is tried first. Any exception falls back
     * to a web link. An unknown type shows "Contacto no encontrado" and returns false.
     */
    @SuppressLint("MissingPermission")
    private fun openCallIntent(tipo: Int, telefono: String): Boolean {
        if (tipo == Contacto.TipoContacto.MOVIL.value || tipo == Contacto.TipoContacto.CASA.value || tipo == Contacto.TipoContacto.TRABAJO.value) {
            try {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$telefono")
                FirebaseSync.logAnalyticsEvent(
                    requireContext(), "OPERACIONES_PEDIDO",
                    "LLAMADA_TELEFONICA", "Llamar telefono desde MenuOP"
                )
                requireActivity().startActivity(intent)
                return true
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "No es posible abrir el TelÃ©fono",
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
                return false
            }
        } else if (tipo == Contacto.TipoContacto.WHATSAPP.value) {
            return try {
                val uri =
                    Uri.parse("smsto:$telefono")
                val i = Intent(Intent.ACTION_SENDTO, uri)
                i.setPackage("com.whatsapp")
                FirebaseSync.logAnalyticsEvent(
                    requireContext(), "OPERACIONES_PEDIDO",
                    "LLAMADA_WHATSAPP", "Llamar WhatsApp desde MenuOP"
                )
                startActivity(i)
                true
            } catch (e: Exception) {
                try {
                    val url = "https://api.whatsapp.com/send?phone=$telefono"
                    val i = Intent()
                    i.action = Intent.ACTION_VIEW
                    i.data = Uri.parse(url)
                    FirebaseSync.logAnalyticsEvent(
                        requireContext(), "OPERACIONES_PEDIDO",
                        "LLAMADA_WHATSAPP", "Llamar WhatsApp desde MenuOP"
                    )
                    startActivity(i)
                } catch (e2: Exception) {
                    Toast.makeText(requireContext(), e2.message, Toast.LENGTH_SHORT).show()
                    e2.printStackTrace()
                    return false
                }
                return true
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Contacto no encontrado",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }
    /**
     * Finds the add/edit dialog by tag and passes the values to updateContact. onFoundContact
     * supplies the name and phone as the id and tipo arguments. A fragment under that tag must be
     * an AddEditContactoLlamadaDialogFragment, or the cast throws.
     */
    private fun findAddNewClienteContactoLlamadaFragment(id: String, tipo: String) {
        val fragmentCliente = childFragmentManager.findFragmentByTag(ADD_NEW_CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG)
        if (fragmentCliente != null) {
            (fragmentCliente as AddEditContactoLlamadaDialogFragment).updateContact(id, tipo)
        }
    }

    /**
     * After a contact is saved or deleted, refreshes the open contacts list, if it is showing.
     */
    private fun findClienteContactoLlamadaFragment() {
        val fragmentCliente = childFragmentManager.findFragmentByTag(CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG)
        if (fragmentCliente != null) {
            (fragmentCliente as ContactoLlamadaDialogFragment).refresh()
        }
    }

    /**
     * Uses ADD_NEW_CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG so
     * findAddNewClienteContactoLlamadaFragment can find this dialog later.
     */
    private fun showAddNewClienteContactosLlamadasFragment(nombre: String, phone: String, tipoContacto: Int, isEdit: Boolean) {
        AddEditContactoLlamadaDialogFragment.newInstance(nombre, phone, tipoContacto, isEdit).show(childFragmentManager, ADD_NEW_CLIENTE_CONTACTO_LLAMADAS_FRAGMENT_TAG)
    }

    /**
     * Dispatches the confirm button by tag. Dialogs shown with an empty or unknown tag fall
     * through and do nothing. The warehouses case repeats the pop-to-profile step before opening
     * the detail screen with the rejected-warehouses view.
     */
    override fun onCustomDialogConfirm(tag: String?) {
        when (tag) {
            TAG_CLIENT_NOT_FOUND -> findNavController()?.popBackStack()
            TAG_PENDING_CHECKOUT -> viewModel.submitLocationAudit()
            TAG_WAREHOUSES_REJECTED -> {
                if (viewModel.lastClient != null) {
                    val navController = findNavController()
                    val currentDestination = navController?.currentDestination

                    if (navController == null || currentDestination == null || currentDestination.id != R.id.profilePdvFragment) {
                        popBackStackTo(R.id.profilePdvFragment)
                    }
                    val navController2 = findNavController()
                    if (navController2 != null) {
                        val action = ProfilePdvFragmentDirections.actionToProfilePdvDetail().setSeeWarehousesRejected(true)
                        navController2.navigate(action)
                    }
                }
            }
        }
    }


    /**
     * Cancel buttons matter for two tags only: out of stock retries check-in, and the
     * mandatory-order warning leaves the screen.
     */
    override fun onCustomDialogCancel(tag: String?) {
        when (tag) {
            TAG_FALTA_STOCK -> requestCheckInOrOut()
            TAG_CHECKOUT_SALIR_PEDIDO_OBL_DIALOG -> onCheckoutSalir()
        }
    }

    /**
     * Both callers must pass non-null name and phone, because !! throws on null.
     */
    override fun onAddContact(nombre: String?, phone: String?, tipoContacto: Int) {
        showAddNewClienteContactosLlamadasFragment(nombre!!, phone!!, tipoContacto, false)
    }

    override fun onEditContact(nombre: String?, phone: String?, tipoContacto: Int) {
        showAddNewClienteContactosLlamadasFragment(nombre!!, phone!!, tipoContacto, true)
    }

    override fun onSaveContactClick() {
        findClienteContactoLlamadaFragment()
    }

    override fun onDeleteContactClick() {
        findClienteContactoLlamadaFragment()
    }

    override fun onFoundContact(nombre: String, phone: String) {
        findAddNewClienteContactoLlamadaFragment(nombre, phone)
    }

    /**
     * Opens a new instance of this profile for the given client code, with an empty first
     * argument.
     */
    override fun onGoToOpenPDV(codClient: String) {
        val navController = NavHostFragment.findNavController(this)
        val action = ProfilePdvFragmentDirections.actionSelf("", codClient)
        navController.navigate(action)
    }

    /**
     * The message depends only on whether Wi-Fi is connected.
     */
    private fun getWarehousesWithoutAssignMessage(): String {
        return if(viewModel.isWifiConnected()) getString(R.string.msg_client_without_assigned_warehouses) else getString(R.string.msg_client_without_warehouses)
    }

    private fun showOtherPDVPendingCheckOutDialog(client: Cliente) {
        CheckinOtroPdvDialog.newInstance(client.nombre, client.codigo).show(childFragmentManager, "checkinconfirmdialog")
    }

    /**
     * A location error asks the user to confirm. The dialog gets whether this is a check-in
     * (IdleResult), the distance and the address. With no error, the audit is submitted directly.
     */
    open fun showCheckInConfirmDialog(responseLocation: ProfileResponse.LocationRequestedResponse) {
        viewModel.locationError = responseLocation.locationError
        hideLoading()
        if (responseLocation.locationError != null)
            CheckinConfirmDialog.newInstance(responseLocation.checkType is ActionResult.IdleResult,
                responseLocation.locationError,
                responseLocation.distance, responseLocation.address).show(childFragmentManager, "checkinconfirmdialog")
        else viewModel.submitLocationAudit()
    }

    /**
     * The screen view is logged before super.onResume.
     */
    override fun onResume() {
        AnalyticsLogger.instance.logScreenView(requireContext(), "Perfil_PDV")
        super.onResume()
    }

    private fun toggleCheckInAndOutButtons() {
        buttonCheckIn?.visibility = View.GONE
        buttonCheckOut?.visibility = View.VISIBLE
    }

    /**
     * Notification id 1000 must match the id cancelled in borrarNotificacionCheckinActivo.
     * PendingIntent identity ignores extras, so with request code 0 an existing one for this
     * receiver is reused. Whether its extras are replaced depends on the flags from JobUtils.
     */
    open fun mostrarNotificacionCheckinActivo(){
        val intent = Intent(requireContext(), CheckinNotificationBroadcastReceiver::class.java)
        intent.putExtra("checkinnotificationid", 1000)
        intent.putExtra("clientecheckinactual", viewModel.getCurrentClient().codigo)
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, JobUtils.getPendingIntentFlags(true))
        val builder = UiHelper.createBuilder(requireContext(), true)
        val contentTitle = if(viewModel.getCurrentClient() != null) "${CheckinMessages.CHECKIN_ACTIVE_TITLE}${viewModel.getCurrentClient().codigo} ${viewModel.getCurrentClient().nombre}" else ""
        builder
            .setContentTitle(contentTitle)
            .setContentText(getString(R.string.mensaje_notificacion_checkin_activo))
            .setContentIntent(pendingIntent)
            .setOngoing(false)
        val notificationManager = NotificationManagerCompat.from(requireContext())
        notificationManager.notify(1000, builder.build())

    }

    private fun borrarNotificacionCheckinActivo() {
        val notificationManager = NotificationManagerCompat.from(
            requireContext()
        )
        notificationManager.cancel(1000)
    }

    /**
     * The else belongs to the inner if, so nothing reloads unless FeatureFlags is enabled.
     * resultCode is not checked, so a cancelled activity also reloads the client.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FeatureFlags.isEnabled()) if (requestCode == PRINCIPALES_OPERACIONES_PERFECT_STORE_REQUEST_CODE || requestCode == PRINCIPALES_OPERACIONES_REQUEST_CODE) reloadClient()
        else if (requestCode == SHOW_RELEVAMIENTOS_REQUEST_CODE) {
            hideLoading()
            reloadClient()
        }
    }

    /**
     * Re-subscribes the observer, then reloads by the current client's code, so the refreshed
     * state goes back through loadData.
     */
    private fun reloadClient() {
        val currentClient = viewModel.getCurrentClient()
        viewModel.observe(viewLifecycleOwner, viewModel.pdvState, profilePDVObserver)
        AnalyticsLogger.instance.logError(
            "ProfilePdvFragment",
            "LoadClient: " + currentClient.codigo
        )
        viewModel.loadClient(currentClient.codigo)
    }

    /**
     * Both hooks release the receiver. With a retained instance, onDestroy is skipped on
     * configuration changes but onDetach still runs. Whichever runs second finds callReceiver
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterCallReceiver()
    }

    override fun onDetach() {
        unregisterCallReceiver()
        super.onDetach()
    }
    /**
     * The exception is swallowed because the receiver may already be unregistered; onDetach
     * releases it before a retained instance moves to a new activity.
     */
    private fun unregisterCallReceiver() {
        try {
            if (callReceiver != null) {
                requireActivity().unregisterReceiver(callReceiver)
            }
        } catch (ignored: Exception) {
        }
        // Cleared even when unregistering threw, including the IllegalStateException from
        // requireActivity when detached, so registerCallReceiver can register again later.
        callReceiver = null
    }

    fun getCardViewVolumen(): CardView? {
        return cardViewVolumen
    }

    fun getCallReceiver(): ContactoLlamadaDialogFragment.CallStateListener? {
        return callReceiver
    }

    /**
     * Only replaces the reference. It neither registers the new receiver nor unregisters the old
     * one.
     */
    fun setCallReceiver(callReceiver: ContactoLlamadaDialogFragment.CallStateListener?) {
        this.callReceiver = callReceiver
    }

    fun setCardViewVolumen(cardViewVolumen: CardView?) {
        this.cardViewVolumen = cardViewVolumen
    }

    /**
     * The dialog tags must match the strings compared in onCustomDialogConfirm and
     * onCustomDialogCancel. TAG_FROM_DIALOG is the argument key read by the back handler.
     * ACTION_PASS_CONTACTO is both registered in the receiver filter and sent in llamarAlCliente.
     */
    companion object {
        const val ACTION_PASS_CONTACTO = "action.tipocontacto"

        const val TAG = "ProfilePdvFragment"
        const val TAG_CLIENT_NOT_FOUND = "CLIENT_NOT_FOUND"
        const val TAG_PENDING_CHECKOUT = "PENDING_CHECKOOUT"
        const val TAG_FALTA_STOCK = "FALTA_STOCK"
        const val TAG_WAREHOUSES_REJECTED = "TAG_WAREHOUSES_REJECTED"
        const val TAG_FROM_DIALOG = "fromDialog"
        const val TAG_CHECKOUT_SALIR_PEDIDO_OBL_DIALOG = "TAG_CO_PEDIDO_OBL_DIALOG"
        const val TAG_OBS_CTACTE = "OBS_CTACTE"

        private const val ECOMMERCE_CODE_PREFIX = "ecommerceCode:"
        private const val EMPTY_STRING = ""

        private const val LOG_TAG_EXHIBIDORES = "ProfilePDVFragment"
        private const val LOG_MESSAGE_ERROR_OPEN_EXHIBIDORES = "Error en openAcmeExhibodoresApp: "
        private const val ERROR_OPEN_APP_MESSAGE = "Error al abrir la aplicación: "
        private const val LOG_MESSAGE_AXUM_EXHIBIDORES_INSTALLED = "Ax-Exhibidores instalada, intentando abrir"
        private const val LOG_MESSAGE_AXUM_EXHIBIDORES_NOT_INSTALLED = "Ax-Exhibidores no instalada, abriendo Play Store"
        private const val EXHIBIDORES_PACKAGE_NAME = "com.fenmelor.racks"
        private const val MIME_TYPE_TEXT_PLAIN = "text/plain"
        private const val INTENT_EXTRA_CLIENT_DATA = "clienteDataFromPIC"
        private const val PLAY_STORE_URI_EXHIBIDORES = "market://details?id=com.fenmelor.racks"
    }
}
