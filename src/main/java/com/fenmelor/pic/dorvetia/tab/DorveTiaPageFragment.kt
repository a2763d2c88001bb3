/*
 * Shows the user's scouted clients either as a searchable list or as a bar chart, depending on the
 * "type" argument, and drives the create, edit, delete and survey flows for them. Each state is
 * observed from the activity-scoped view model, and each flow follows the same path: the view
 * model publishes a state, an observer turns it into a loading message or a result, and result
 * handling is delayed 100 ms and posted to the UI thread. Location permission and GPS checks come
 * before any coordinate is used. QR scans feed the fiscal lookup, which reopens the client
 * dialogs. Returning from SurveyForm clears the search and reloads the list.
 */
package com.fenmelor.pic.dorvetia.tab

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.encuestas.SurveyForm
import com.fenmelor.masuno.R
import com.fenmelor.pic.dorvetia.DorveTiaFragmentDirections
import com.fenmelor.pic.dorvetia.DorveTiaViewModel
import com.fenmelor.pic.dorvetia.adapter.IDorveTiaCallback
import com.fenmelor.pic.domain.dorvetia.DorveTiaDataState
import com.fenmelor.pic.domain.dorvetia.DorveTiaNearbyState
import com.fenmelor.pic.domain.dorvetia.DorveTiaResult
import com.fenmelor.pic.domain.dorvetia.DataFiscalState
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.util.enums.DorveTiaEnum
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import adapters.ClientScoutingAdapter
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import pedidos.viewmodel.BaseFragment
import app.messages.AppConstants
import app.databinding.DorveTiaPageBinding
import event.EventObserver
import app.gps.LocationTracker
import app.permissions.PermissionDialogs
import app.permissions.PermissionRequester
import app.permissions.PermissionResultListener
import app.permissions.RationaleListener
import app.cache.SyncManager
import java.util.Locale
import javax.inject.Inject

/**
 * Needs a parent fragment that implements DorveTiaPageListener, because onAttach throws otherwise.
 * It also needs a serializable DorveTiaEnum under "type" in its arguments, because onCreateView
 * unwraps it with !!. onCreateView must run before onViewCreated, since it sets viewModel, binding
 * and dorveTiaType, which every later step reads.
 */
class DorveTiaPageFragment : BaseFragment() {

    companion object {
        /**
         * Request code for the SurveyForm launch in saveClientAnswersAndOpenSurvey.
         * onActivityResult compares against it to clear the search and reload the client list.
         */
        const val REQUEST_SURVEY_FORM = 1
    }

    /**
     * Callback to the parent fragment. onActionOrderClick calls it only after the chosen client
     * has been saved through the view model.
     */
    interface DorveTiaPageListener {
        fun onClientSelected(client: Cliente)
    }

    /**
     * Log tag passed to AnalyticsLogger calls in this fragment.
     */
    private val TAG = "DorveTiaPageFragment"

    /**
     * Assigned in onCreateView. Any method that touches the view, such as resetSearch or
     * drawChart, must run between onCreateView and onDestroyView.
     */
    lateinit var binding: DorveTiaPageBinding

    @Inject
    lateinit var actualizacionDatosController: SyncManager

    /**
     * Set just before the camera is opened, to false from the new-client dialog and to true from
     * the edit dialog. qrScanLauncher passes it unchanged as the second argument of
     * loadAfipDataFromQr.
     */
    private var scanForNewClient = false

    /**
     * Copy of the search field text, refreshed after every edit by the TextWatcher in
     * onCreateView.
     */
    private var searchText: String = ""


    /**
     * Obtained with the host activity as owner, so the same instance and its cached lists, such as
     * scoutingAdapters and nearbyGpsResponses, outlive this fragment's view.
     */
    lateinit var viewModel: DorveTiaViewModel

    /**
     * Stays null until the first list result arrives in LIST mode. Until then setClientList does
     * nothing. handleClientsLoaded builds a fresh adapter on every list result.
     */
    private var adapter: ClientScoutingAdapter? = null

    /**
     * Passed to PermissionRequester.start by both location permission requests.
     */
    private val permissionRequestCode = 100
    /**
     * Passed to the settings dialog on permission denial and to the location-settings activity
     * launched when GPS is off.
     */
    private val gpsRequestCode = 4

    /**
     * Bundle last passed to onViewCreated. When it is non-null, handleClientsLoaded prefers the
     * view model's cached list over the incoming result.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Holds the most recent location permission request. Each call to
     * requestLocationWithPermission or checkLocationAndGps replaces it.
     */
    private var permissionRequest: PermissionRequester.PermissionRequest? = null

    /**
     * Set in onViewCreated. checkLocationAndGps dereferences it with !!, so that method only works
     * after the view has been created.
     */
    private var locationManager: LocationManager? = null

    /**
     * Created once, on the first GPS fetch in checkLocationAndGps. Afterwards only its null check
     * is read, and it decides nothing beyond that first creation.
     */
    private var locationHelper: LocationTracker? = null

    /**
     * Both are cleared by requestLocationWithPermission and filled by the location callback in
     * fetchLocation, so they describe only the latest attempt.
     */
    private var lastLocation: Location? = null
    private var locationError: LocationUtils.LocationError? = null

    /**
     * Both start at 0.0, and fetchLocation treats a 0.0 in either one as "no location". Values
     * from an earlier fetch stay here, and they are what onAcceptNewClient stores and what the
     * nearby-clients navigation passes on.
     */
    var latitude = 0.0
    var longitude = 0.0


    /**
     * Decides both the layout chosen in onViewCreated and what handleClientsLoaded renders, a list
     * adapter or the daily chart.
     */
    lateinit var dorveTiaType: DorveTiaEnum

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach and cleared in onDetach, so onActionOrderClick can only notify the parent
     * while the fragment is attached.
     */
    private var listener: DorveTiaPageListener? = null

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. It is launched only from the last branch of
     * checkCameraPermission.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // El permiso fue concedido, inicia el escáner de código QR
            startQrScan()
        } else {
            // El permiso fue denegado, muestra un mensaje al usuario
            Toast.makeText(
                    context,
                    getString(R.string.necesitamos_el_permiso_para_acceder_a_la_camara),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Receives the scanner result. When contents is null, nothing is forwarded and no dialog
     * reopens, because the dialog that started the scan has already been dismissed.
     */
    private val qrScanLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        // Manejar el resultado del escaneo
        if (result.contents != null) {
            // The lookup answers through afipState, which fiscalObserver routes to
            // onFiscalDataChanged.
            viewModel.loadAfipDataFromQr(result.contents, scanForNewClient)
        }
    }

    /**
     * Wraps onFiscalDataChanged in an EventObserver. onViewCreated registers it on
     * viewModel.afipState.
     */
    private val fiscalObserver = EventObserver { result: DataFiscalState -> onFiscalDataChanged(result) }

    /**
     * Handles three fiscal states. Idle shows the loading message. Success is handed on after 100
     * ms. Failure hides loading and shows the error text in a cancelable warning dialog.
     */
    private fun onFiscalDataChanged(result: DataFiscalState) {
        when (result) {
            is DataFiscalState.DataFiscalIdle -> {
                val msg = getString(R.string.loading_data_fiscal)
                showLoading(msg)
            }
            is DataFiscalState.DataFiscalSuccess -> {
                // The result is handled 100 ms later and then posted to the UI thread. The nearby,
                // client-list and delete results use the same delay-then-post path.
                Handler().postDelayed({
                    dispatchFiscalResult(result)
                }, 100)
            }
            is DataFiscalState.DataFiscalFailed -> {
                hideLoading()
                val title = resources.getString(R.string.general_error)
                val msg = result.error
                val btn = resources.getString(R.string.accept)
                DialogUtils.showCustomDialog(
                        this,
                        title,
                        msg,
                        btn,
                        R.drawable.ic_dialog_warning,
                        "", cancelable = true
                )
            }
        }
    }

    private fun dispatchFiscalResult(result: DataFiscalState) {
        // If the fragment has lost its activity by the time the delay ends, activity is null and
        // the result is dropped without a dialog.
        activity?.runOnUiThread {
            handleFiscalResultOnUi(result)
        }
    }

    private fun handleFiscalResultOnUi(result: DataFiscalState) {
        hideLoading()

        // The cast holds because only the DataFiscalSuccess branch of onFiscalDataChanged reaches
        // this method.
        val success = result as DataFiscalState.DataFiscalSuccess
        // The edit flag picks the dialog to reopen. A new-client dialog gets the scanned name,
        // address and cuit. The edit dialog reuses viewModel.lastClientCode as the client code, so
        // that value has to be set to the client being edited.
        if (!success.edit) {
            showNewClientDialog(success.name, success.address, success.cuit)
        } else {
            showEditClientDialog(viewModel.lastClientCode, success.name, success.address, success.cuit)
        }
    }


    /**
     * Registered on viewModel.filteredState, which receives the lists produced by filterClients as
     * the user types.
     */
    private val clientsObserver = EventObserver { result: List<ClientScoutingItem> -> onClientListChanged(result) }

    private fun onClientListChanged(result: List<ClientScoutingItem>) {
        // Posted to the UI thread, and dropped if there is no activity.
        activity?.runOnUiThread {
            updateClientList(result)
        }
    }

    private fun updateClientList(result: List<ClientScoutingItem>) {
        setClientList(result)
    }

    private fun setClientList(list: List<ClientScoutingItem>) {
        // Hands the adapter a mutable copy of the list. If no adapter exists yet, the filtered
        // list is ignored.
        adapter?.updateItems(list.toMutableList())
    }

    /**
     * Registered on viewModel.nearbyClientsState, which searchNearbyClients feeds after a location
     * fix.
     */
    private val nearbyPdvsObserver = EventObserver { result: DorveTiaNearbyState -> onNearbyPdvsChanged(result) }

    /**
     * While loading, the GPS search message is shown. The result waits 100 ms before
     * handleNearbyPdvs runs on the UI thread.
     */
    private fun onNearbyPdvsChanged(result: DorveTiaNearbyState) {
        when (result) {
            is DorveTiaNearbyState.NearbyPdvsLoading -> {
                val message = getString(R.string.gps_searching_pdvs_cercanos)
                showLoading(message)
            }
            is DorveTiaNearbyState.PdvsCercanosGpsResult -> {
                Handler().postDelayed({
                    dispatchNearbyResult(result)
                }, 100)
            }
        }
    }

    private fun dispatchNearbyResult(result: DorveTiaNearbyState) {
        activity?.runOnUiThread {
            // Only the PdvsCercanosGpsResult branch schedules this call, so the cast matches what
            // the caller passed.
            handleNearbyResult(result as DorveTiaNearbyState.PdvsCercanosGpsResult)
        }
    }

    private fun handleNearbyResult(result: DorveTiaNearbyState.PdvsCercanosGpsResult) {
        handleNearbyPdvs(result)
    }

    /**
     * A plain Observer, not an EventObserver like the other four, registered on
     * viewModel.scoutingState.
     */
    private val clientListObserver = Observer { result: DorveTiaDataState ->
        onClientsStateChanged(result)
    }

    /**
     * Empty means the list is still being built, so a generic loading message is shown. A result
     * waits 100 ms and then reaches handleClientsLoaded on the UI thread.
     */
    private fun onClientsStateChanged(result: DorveTiaDataState) {
        when (result) {
            is DorveTiaDataState.DorveTiaDataEmpty -> {
                val message = getString(R.string.loading)
                showLoading(message)
            }

            is DorveTiaDataState.DorveTiaDataResult -> {
                Handler().postDelayed({
                    dispatchClientsResult(result)
                }, 100)
            }
        }
    }

    private fun dispatchClientsResult(result: DorveTiaDataState) {
        activity?.runOnUiThread {
            // Only the DorveTiaDataResult branch dispatches here, so the cast matches the caller.
            handleClientsResultOnUi(result as DorveTiaDataState.DorveTiaDataResult)
        }
    }

    private fun handleClientsResultOnUi(result: DorveTiaDataState.DorveTiaDataResult) {
        handleClientsLoaded(result)
    }

    /**
     * Registered on viewModel.crudState, which carries the add, edit and delete outcomes.
     */
    private val clientActionObserver = EventObserver { result: DorveTiaResult -> onClientActionChanged(result) }

    /**
     * Empty and Loading both show the deleting message. Delete results clear the searchQuery that
     * onDeleteDorveTiaClick set, whatever the outcome, and then reload or warn. Add and edit
     * successes restart scouting with the affected item. Failures show the error in a warning
     * dialog.
     */
    private fun onClientActionChanged(result: DorveTiaResult) {
        when (result) {
            is DorveTiaResult.DorveTiaIdle -> {
                // Estado inicial, no requiere acción
            }
            is DorveTiaResult.DorveTiaEmpty -> {
                val msg = getString(R.string.deleting)
                showLoading(msg)
            }
            is DorveTiaResult.DorveTiaLoading -> {
                val msg = getString(R.string.deleting)
                showLoading(msg)
            }
            is DorveTiaResult.DeleteDorveTiaResult -> {
                hideLoading()
                // searchQuery held the code of the client picked for deletion. It is cleared
                // before the outcome is checked, so a failed delete does not leave it set.
                viewModel.searchQuery = ""
                if (result.success) {
                    Handler().postDelayed({
                        dispatchClientAction(result)
                    }, 100)
                } else {
                    val title = resources.getString(R.string.atencion)
                    val msg = result.errorMsg.toString()
                    val btn = resources.getString(R.string.accept)
                    DialogUtils.showCustomDialog(
                        this,
                        title,
                        msg,
                        btn,
                        R.drawable.ic_dialog_warning,
                        "", cancelable = true
                    )
                }
            }
            is DorveTiaResult.DeleteAllResult -> {
                // A successful delete-all reloads after the usual 100 ms delay. A failure shows
                // errorMsg in a warning dialog.
                hideLoading()
                if (result.success) {
                    Handler().postDelayed({
                        dispatchAllClientsDeleted()
                    }, 100)
                } else {
                    val title = resources.getString(R.string.atencion)
                    val msg = result.errorMsg.toString()
                    val btn = resources.getString(R.string.accept)
                    DialogUtils.showCustomDialog(
                        this,
                        title,
                        msg,
                        btn,
                        R.drawable.ic_dialog_warning,
                        "", cancelable = true
                    )
                }
            }
            is DorveTiaResult.AddDorveTiaSuccess -> {
                // Reloads with the new item attached. The resulting DorveTiaDataResult can carry
                // that item back to handleClientsLoaded, which opens its survey when
                // goTorastrillajeSurvey is set.
                viewModel.startScouting(isNewClient = true, clientToUpdate = result.dorveTiaAdapterAdded)
            }
            is DorveTiaResult.AddDorveTiaFailed -> {
                val title = resources.getString(R.string.general_error)
                val msg = result.error
                val btn = resources.getString(R.string.accept)
                DialogUtils.showCustomDialog(
                    this,
                    title,
                    msg,
                    btn,
                    R.drawable.ic_dialog_warning,
                    "", cancelable = true
                )
            }
            is DorveTiaResult.EditDorveTiaSuccess -> {
                // Same reload as after an add, but with isNewClient false and the edited item.
                viewModel.startScouting(isNewClient = false, clientToUpdate = result.dorveTiaAdapterEdited)
            }
            is DorveTiaResult.EditDorveTiaFailed -> {
                val title = resources.getString(R.string.general_error)
                val msg = result.error
                val btn = resources.getString(R.string.accept)
                DialogUtils.showCustomDialog(
                    this,
                    title,
                    msg,
                    btn,
                    R.drawable.ic_dialog_warning,
                    "", cancelable = true
                )
            }
        }
    }

    private fun dispatchClientAction(result: DorveTiaResult) {
        activity?.runOnUiThread {
            handleClientAction(result)
        }
    }

    private fun handleClientAction(result: DorveTiaResult) {
        // Only the successful delete branch dispatches here, so the cast matches. The deleted name
        // is logged when present, and the list is reloaded.
        val deleteResult = result as DorveTiaResult.DeleteDorveTiaResult
        deleteResult.clientNameDeleted?.let { clientName ->
            AnalyticsLogger.logWarning(TAG, "Cliente $clientName eliminado por el usuario")
        }
        viewModel.startScouting()
    }

    private fun dispatchAllClientsDeleted() {
        activity?.runOnUiThread {
            handleAllClientsDeleted()
        }
    }

    private fun handleAllClientsDeleted() {
        // Logs the bulk delete and reloads the list with default arguments.
        AnalyticsLogger.logWarning(TAG, "Todos los clientes han sido eliminados por el usuario")
        viewModel.startScouting()
    }

    /**
     * Runs the permission-gated location request. It stores the fix, or records why there is none.
     * Its finally block then always picks the next step: a warning when either coordinate is 0.0,
     * the survey check in varieties mode, or a nearby-client search otherwise.
     */
    private fun fetchLocation() {
        requestLocationWithPermission(object : LocationUtils.LocationCallback {
            override fun getForceLocation(location: Location?, error: LocationUtils.LocationError?, locationAccuracy: LocationUtils.LocationAccuracy) {
                try {
                    // Nothing is stored when the host activity is finishing, yet the finally block
                    // still runs with the earlier coordinates. A null context fails this cast, and
                    // the catch below handles it.
                    if (!(this@DorveTiaPageFragment.context as AppCompatActivity).isFinishing) {
                        lastLocation = location
                        locationError = error
                        if (location != null) {
                            // A mock fix turns into an error here, so the check that follows
                            // decides whether its coordinates are kept.
                            if (LocationUtils.isMockLocation(this@DorveTiaPageFragment.context, location)) {
                                locationError = LocationUtils.LocationError.MOCK_LOCATION
                            }
                            hideLoading()
                            AnalyticsLogger.logVerbose(TAG, "location error: $locationError")
                            // When an error is present, coordinates are copied only if the error's
                            // name is empty. In every other error case latitude and longitude keep
                            // their earlier values, and the finally block checks those.
                            if (locationError != null) {
                                if (locationError!!.name.isEmpty()) {
                                    latitude = location.latitude
                                    longitude = location.longitude
                                }
                            } else {
                                latitude = location.latitude
                                longitude = location.longitude
                            }
                        } else {
                            // There is no fix. If location services are off, the error records
                            // that a high-accuracy GPS setting is needed. Either way the
                            // coordinates are left unchanged.
                            if (!LocationUtils.isLocationEnabled(this@DorveTiaPageFragment.context)) {
                                locationError = LocationUtils.LocationError.NO_HIGH_GPS_ACTIVATE
                            }
                            hideLoading()
                            AnalyticsLogger.logVerbose(TAG,"location error: $locationError")
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception in the callback is logged and shown in a toast with its
                    // message, and loading is hidden. The finally block below still runs.
                    val exceptionMsg = ex.message
                    AnalyticsLogger.logDebug(TAG, exceptionMsg!!)
                    Toast.makeText(this@DorveTiaPageFragment.context, "Error: ${ex.message}", Toast.LENGTH_SHORT).show()
                    hideLoading()
                } finally {
                    // A 0.0 in either coordinate counts as having no location. For example
                    // latitude -34.6 with longitude 0.0 shows the warning, and so does a first
                    // fetch that never stored a fix.
                    if (latitude == 0.0 || longitude == 0.0) {
                        val title = resources.getString(R.string.atencion)
                        val msg = resources
                                .getString(R.string.warning_msg_client_scouting_no_location)
                        val btn = resources.getString(R.string.accept)
                        DialogUtils.showCustomDialog(
                                this@DorveTiaPageFragment,
                                title,
                                msg,
                                btn,
                                R.drawable.ic_dialog_warning,
                                "", cancelable = true
                        )
                    } else {
                        // Varieties mode goes straight to the survey check. Otherwise the nearby
                        // search runs, and its result returns through nearbyPdvsObserver.
                        if (viewModel.isVarietiesMode) {
                            checkQuavolinSurvey()
                        } else {
                            viewModel.searchNearbyClients(latitude, longitude)
                        }
                    }
                }
            }
        })
    }

    /**
     * Prepares a new-client entry. It sets lastClientCode to the repository code and asks the view
     * model for the survey of the current mode without a client. When that survey exists, the
     * empty new-client dialog opens. Otherwise a warning names the survey in upper case.
     */
    fun checkQuavolinSurvey() {
        val isVariedades = viewModel.isVarietiesMode
        // Varieties mode uses QUAVOLIN_VARIEDADES, every other mode QUAVOLIN. The same choice is
        // made in saveClientAnswersAndOpenSurvey.
        val specificEnum = if (isVariedades) SpecificSurveyEnum.QUAVOLIN_VARIEDADES
        else
            SpecificSurveyEnum.QUAVOLIN
        viewModel.lastClientCode = viewModel.repositoryCode
        val surveyData = viewModel.buildSurveyData(null, specificEnum)
        if (surveyData != null) showNewClientDialog() else {
            val quavolinMsg = specificEnum.text.uppercase(Locale.ROOT)
            val title = resources.getString(R.string.atencion)
            val msg = getString(R.string.el_censo_quavolin_no_existe_msg_dialog,quavolinMsg)
            val btn = resources.getString(R.string.accept)
            DialogUtils.showCustomDialog(
                this,
                title,
                msg,
                btn,
                R.drawable.ic_dialog_warning,
                "", cancelable = true
            )
        }
    }

    /**
     * Turns a list item into a saved Cliente and builds the mode's survey. It checks that the
     * survey has the questions the mode needs, and for an existing client it saves the prefilled
     * answers. Then it opens SurveyForm. The list tap and the action dialog pass isNewClient true.
     * The survey opened after an add or edit passes false.
     */
    private fun saveClientAnswersAndOpenSurvey(item: ClientScoutingItem, isNewClient: Boolean) {
        val isVariedades = viewModel.isVarietiesMode
        val specificEnum = if (isVariedades) SpecificSurveyEnum.QUAVOLIN_VARIEDADES
        else
            SpecificSurveyEnum.QUAVOLIN
        val cliente = Cliente()
        cliente.codigo = item.code
        // Coordinates are joined with a semicolon, for example 10.5 and -20.25 become
        // "10.5;-20.25". This string becomes the Coordenada answer.
        cliente.gps = "${item.latitude};${item.longitude}"
        cliente.nombre = item.name
        // Address and cuit are copied only outside varieties mode, because only that mode has
        // questions for them.
        if (!isVariedades) {
            cliente.direccion = item.address
            cliente.cuit = item.cuit
        }
        // The client is saved before the survey is looked up, so it stays saved even when the
        // checks below stop the flow.
        viewModel.saveClient(cliente)
        val surveyData = viewModel.buildSurveyData(cliente, specificEnum)

        if (surveyData != null) {
            // Questions are looked up by their exact display text, and each lookup may return
            // null. Which ones must exist depends on the mode checked below.
            val questionCodigo = viewModel.getQuestion("Código")
            val questionClientCode = viewModel.getQuestion("Código Cliente")
            val questionCoordenada = viewModel.getQuestion("Coordenada")
            val questionDescription = viewModel.getQuestion("Descripción")
            val questionRazonSocial = viewModel.getQuestion("Razón Social")
            val questionDireccion = viewModel.getQuestion("Dirección")
            val questionCUIT = viewModel.getQuestion("Cuit")

            when (viewModel.isVarietiesMode) {
                false -> {
                    // Outside varieties mode, client code, coordinate, business name, address and
                    // cuit must all exist. Only the first absent one, in that order, is reported.
                    // For example, with both Coordenada and Cuit absent, only the coordinate
                    // dialog appears and the method returns without opening the survey.
                    if (questionClientCode == null || questionCoordenada == null || questionRazonSocial == null
                            || questionDireccion == null || questionCUIT == null
                    ) {
                        if (questionClientCode == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_codigo_cliente_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else if (questionCoordenada == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_coordenada_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else if (questionRazonSocial == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_razon_social_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else if (questionDireccion == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_direccion_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_cuit_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        }
                    }
                    // The null checks above let the compiler treat the questions as non-null here.
                    // Every answer gets the same user code, client code, the literal "codigo" and
                    // the survey code, and differs only in question and value.
                    val answerClientCode = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionClientCode.codigo, cliente.codigo, ""
                    ) //CODIGO CLIENTE - USADO PARA EL FILTER PARA CADA ITEM DEL CENSO
                    val answerCoordenada = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionCoordenada.codigo, cliente.gps, ""
                    )
                    val answerRazonSocial = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionRazonSocial.codigo, cliente.nombre, ""
                    )
                    val answerDireccion = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionDireccion.codigo, cliente.direccion, ""
                    )
                    val answerCuit = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionCUIT.codigo, cliente.cuit, ""
                    )
                    // Only an existing client's answers are marked ready to send and saved,
                    // followed by a last-visit reload. For a new client the answers are built but
                    // not saved.
                    if (!isNewClient) {
                        answerClientCode.isReadyToSend = true
                        answerCoordenada.isReadyToSend = true
                        answerRazonSocial.isReadyToSend = true
                        answerDireccion.isReadyToSend = true
                        answerCuit.isReadyToSend = true
                        answerClientCode.save()
                        answerCoordenada.save()
                        answerRazonSocial.save()
                        answerDireccion.save()
                        answerCuit.save()
                        actualizacionDatosController.loadUltimaVisita()
                    }
                }
                true -> {
                    // Varieties mode needs only Código, Coordenada and Descripción, again
                    // reporting just the first absent one in that order before returning.
                    if (questionCodigo == null || questionCoordenada == null || questionDescription == null
                    ) {

                        if (questionCodigo == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_codigo_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else if (questionCoordenada == null) {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_coordenada_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        } else {
                            val title = resources.getString(R.string.atencion)
                            val msg = getString(R.string.el_censo_quavolin_no_existe_pregunta_descripcion_msg_dialog)
                            val btn = resources.getString(R.string.accept)
                            DialogUtils.showCustomDialog(
                                    this,
                                    title,
                                    msg,
                                    btn,
                                    R.drawable.ic_dialog_warning,
                                    "", cancelable = true
                            )
                            return
                        }
                    }

                    val answerCodigo = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionCodigo.codigo, cliente.codigo, ""
                    ) //CODIGO CLIENTE - USADO PARA EL FILTER PARA CADA ITEM DEL CENSO
                    val answerCoordenada = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionCoordenada.codigo, cliente.gps, ""
                    )
                    // In varieties mode the client's name is stored as the Descripción answer.
                    val answerDescription = Answer(
                            viewModel.currentUserCode2,
                            cliente.codigo, "codigo", surveyData.codigo,
                            questionDescription.codigo, cliente.nombre, ""
                    )
                    // As in the other mode, only an existing client's answers are saved and
                    // followed by the last-visit reload.
                    if (!isNewClient) {
                        answerCodigo.isReadyToSend = true
                        answerCoordenada.isReadyToSend = true
                        answerDescription.isReadyToSend = true
                        answerCodigo.save()
                        answerCoordenada.save()
                        answerDescription.save()
                        //actualizo datos
                        actualizacionDatosController.loadUltimaVisita()
                    }
                }
            }

                // Extras that SurveyForm reads: the survey code, name, total and id, with
                // automatic answers off and the Quavolin flag on. It is launched for a result so
                // that onActivityResult resets the page when the form closes.
                val bundle = Bundle()
                bundle.putInt("pantalla", 7)
                bundle.putString("relevId", surveyData.codigo)
                bundle.putString("itemTitle", surveyData.nombre)
                bundle.putInt("countPtas", surveyData.total)
                bundle.putString("tag", surveyData.id)
                bundle.putBoolean("useAutomaticAnswers", false)
                bundle.putBoolean("isQuavolinSurvey", true)
                val intent = Intent(requireContext(), SurveyForm::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, REQUEST_SURVEY_FORM)

        } else {
            // With no survey for the mode, the same warning as in checkQuavolinSurvey is shown,
            // after the client has already been saved.
            val quavolinMsg = specificEnum.text.uppercase(Locale.ROOT)
            val title = resources.getString(R.string.atencion)
            val msg = getString(R.string.el_censo_quavolin_no_existe_msg_dialog,
                quavolinMsg)
            val btn = resources.getString(R.string.accept)
            DialogUtils.showCustomDialog(
                this,
                title,
                msg,
                btn,
                R.drawable.ic_dialog_warning,
                "", cancelable = true
            )
        }
    }

    /**
     * Chooses the data to show. After a restore, indicated by a non-null savedInstanceState, a
     * non-empty cached list in the view model wins and the fresh result is ignored. Otherwise the
     * result replaces the cache. Then it renders a new adapter or the daily chart and hides
     * loading in both cases.
     */
    fun handleClientsLoaded(result: DorveTiaDataState.DorveTiaDataResult) {
        val clientList: List<ClientScoutingItem> = if (savedInstanceState != null
                && viewModel.scoutingAdapters.isNotEmpty()
        ) {
            viewModel.scoutingAdapters
        } else {
            viewModel.scoutingAdapters = result.dorveTiaAdapter.toMutableList()
            result.dorveTiaAdapter
        }

        when (dorveTiaType) {
            DorveTiaEnum.LIST -> {
                // Item taps open the order-or-survey choice in pedidos mode, and open the survey
                // directly otherwise.
                adapter = ClientScoutingAdapter(clientList, object : IDorveTiaCallback {
                    override fun onDorveTiaClick(dorveTiaAdapter: ClientScoutingItem, i: Int) {
                        if(viewModel.isPedidosMode){
                            showClientActionDialog(dorveTiaAdapter)
                            return
                        }
                        saveClientAnswersAndOpenSurvey(dorveTiaAdapter, true)
                    }

                    override fun onDeleteDorveTiaClick(dorveTiaAdapter: ClientScoutingItem, i: Int) {
                        // The client code is held in searchQuery while the confirmation dialog,
                        // tagged "ELIMINAR_CLIENTE", waits for an answer. The delete result
                        // handler clears it again.
                        viewModel.searchQuery = dorveTiaAdapter.code
                        val title = resources.getString(R.string.atencion)
                        val msg = getString(R.string.desea_eliminar_el_cliente_msg_dialog,dorveTiaAdapter.name)
                        val btnYES = resources.getString(R.string.eliminar)
                        val btnNO = resources.getString(R.string.cancelar)
                        DialogUtils.showCustomDialog(
                            this@DorveTiaPageFragment,
                            title,
                            msg,
                            btnYES,
                            btnNO,
                            R.drawable.ic_dialog_warning,
                            cancelable = true,
                            tag = "ELIMINAR_CLIENTE"
                        )

                    }

                    // Opens the edit dialog with the item's current values. Saving goes through
                    // onAcceptEditedClient.
                    override fun onEditDorveTiaClick(dorveTiaAdapter: ClientScoutingItem, i: Int) {
                        showEditClientDialog(
                                dorveTiaAdapter.code,
                                dorveTiaAdapter.name,
                                dorveTiaAdapter.address,
                                dorveTiaAdapter.cuit
                        )
                    }
                }, false, viewModel.isVarietiesMode)
                binding.itemList.adapter = adapter
                adapter?.notifyDataSetChanged()
                // Shows the adapter's item count in parentheses, for example "(12)" for twelve
                // clients.
                binding.subtitleText.text = "(${adapter?.itemCount})"

                // After an add or edit reload, the returned item's survey opens with isNewClient
                // false, so its prefilled answers are saved first.
                val goToSurvey = result.goTorastrillajeSurvey
                if (goToSurvey) result.dorveTiaAdapterAdded?.let { saveClientAnswersAndOpenSurvey(it, false) }
            }
            DorveTiaEnum.GRAPHIC -> {
                // The chart always starts with the daily filter. The filter buttons redraw it
                // later.
                showGraphic(TypeGraphicFilter.DAY)
            }
        }

        hideLoading()
    }

    /**
     * Reads the view model's cached list, not the last result, so it depends on
     * handleClientsLoaded having refreshed scoutingAdapters first.
     */
    fun showGraphic(filterType: TypeGraphicFilter){
        drawChart(buildChartData(viewModel.scoutingAdapters, filterType), filterType)
    }

    /**
     * Asks the view model for the index-to-label map and bar entries of the chosen period. Any
     * other filter value gets an empty pair, which drawChart shows as the no-data message.
     */
    fun buildChartData(list: List<ClientScoutingItem>, filterType: TypeGraphicFilter): Pair<Map<Int, String>, List<BarEntry>> {
        val pair: Pair<Map<Int, String>, List<BarEntry>> = when (filterType) {
            TypeGraphicFilter.DAY -> viewModel.buildDailyChartData(list)
            TypeGraphicFilter.WEEK -> viewModel.buildWeeklyChartData(list)
            TypeGraphicFilter.MONTH -> viewModel.buildMonthlyChartData(list)
            else -> Pair(emptyMap(), emptyList())
        }
        return pair
    }

    /**
     * Sets the flag to false before the permission check can start a scan, then closes the dialog.
     * A successful scan reopens a dialog through the fiscal state.
     */
    private fun onNewClientCameraClick(fragment: DorveTiaPageFragment, dialog: AlertDialog, view: View) {
        fragment.scanForNewClient = false
        fragment.checkCameraPermission(fragment.requireContext())
        dialog.dismiss()
    }

    /**
     * Same as the new-client camera button, but sets the flag to true before scanning.
     */
    private fun onEditCameraClick(fragment: DorveTiaPageFragment, dialog: AlertDialog, view: View) {
        fragment.scanForNewClient = true
        fragment.checkCameraPermission(fragment.requireContext())
        dialog.dismiss()
    }

    private fun dismissActionDialog(dialog: AlertDialog, view: View) { dialog.dismiss() }

    /**
     * Searches by GPS, fetching a location, where the bottom first button opens the map instead.
     */
    private fun onSearchNearbyClick(fragment: DorveTiaPageFragment, view: View) { fragment.checkLocationAndGps(true) }

    private fun onClearSearchClick(fragment: DorveTiaPageFragment, view: View) { fragment.resetSearch() }

    /**
     * Outside varieties mode, name and address must be non-blank, and cuit may be blank. In
     * varieties mode only the name is needed, and address and cuit are sent as empty strings. On
     * failure a toast appears and the dialog stays open. For example, a blank address outside
     * varieties mode only shows the toast.
     */
    private fun onAcceptNewClient(etNombre: EditText, etDireccion: EditText, etCuit: EditText, fragment: DorveTiaPageFragment, dialog: AlertDialog, view: View) {
        val nombre = etNombre.text.toString()
        val direccion = etDireccion.text.toString()
        val cuit = etCuit.text.toString()
        if (!fragment.viewModel.isVarietiesMode && !nombre.isBlank() && !direccion.isBlank()) {
            // Creates the client under the repository code with the last stored coordinates. The
            // outcome comes back through crudState as an add success or failure.
            fragment.viewModel.createClient(
                fragment.viewModel.repositoryCode,
                nombre, direccion, cuit, fragment.latitude, fragment.longitude
            )
            dialog.dismiss()
            return
        }
        if (fragment.viewModel.isVarietiesMode && !nombre.isBlank()) {
            fragment.viewModel.createClient(
                fragment.viewModel.repositoryCode,
                nombre, "", "", fragment.latitude, fragment.longitude
            )
            dialog.dismiss()
            return
        }
        Toast.makeText(
                fragment.context,
                fragment.getString(R.string.por_favor_ingrese_datos_necesarios_msg),
                Toast.LENGTH_SHORT
        ).show()
    }

    private fun onSearchAllClick(fragment: DorveTiaPageFragment, view: View) { fragment.checkLocationAndGps(false) }

    private fun onDayFilterClick(fragment: DorveTiaPageFragment, view: View) { fragment.showGraphic(TypeGraphicFilter.DAY) }

    private fun onWeekFilterClick(fragment: DorveTiaPageFragment, view: View) { fragment.showGraphic(TypeGraphicFilter.WEEK) }

    private fun onMonthFilterClick(fragment: DorveTiaPageFragment, view: View) { fragment.showGraphic(TypeGraphicFilter.MONTH) }

    /**
     * Applies the same validation as onAcceptNewClient. On success it hides the keyboard, updates
     * the client together with the ids of the questions matching the edited fields, clears the
     * filterText set when the dialog opened and closes the dialog.
     */
    private fun onAcceptEditedClient(etNombre: EditText, etDireccion: EditText, etCuit: EditText, fragment: DorveTiaPageFragment, clientCode: String, btn: Button, dialog: AlertDialog, view: View) {
        val nombre = etNombre.text.toString()
        val direccion = etDireccion.text.toString()
        val cuit = etCuit.text.toString()
        val isVariedades = fragment.viewModel.isVarietiesMode
        if (!isVariedades && !nombre.isBlank() && !direccion.isBlank()) {
            fragment.hideKeyboard(fragment.requireContext(), btn)
            val questionRazonSocial = fragment.viewModel.getQuestion("Razón Social")
            val questionDireccion = fragment.viewModel.getQuestion("Dirección")
            val questionCUIT = fragment.viewModel.getQuestion("Cuit")
            // Question ids are passed as nullable, so an absent question sends null for its field
            // instead of stopping the update.
            fragment.viewModel.updateClient(
                    clientCode,
                    nombre,
                    direccion,
                    cuit,
                    questionRazonSocial?.questionId,
                    questionDireccion?.questionId,
                    questionCUIT?.questionId
            )
            fragment.viewModel.filterText = ""
            dialog.dismiss()
            return
        }
        if (fragment.viewModel.isVarietiesMode && !nombre.isBlank()) {
            fragment.hideKeyboard(fragment.requireContext(), btn)
            val questionDescription = fragment.viewModel.getQuestion("Descripción")
            // In varieties mode the Descripción question id takes the first question slot, and the
            // other two slots get empty strings.
            fragment.viewModel.updateClient(
                    clientCode,
                    nombre,
                    "",
                    "",
                    questionDescription?.questionId,
                    "",
                    ""
            )
            fragment.viewModel.filterText = ""
            dialog.dismiss()
            return
        }
        Toast.makeText(
                fragment.context,
                fragment.getString(R.string.por_favor_ingrese_datos_necesarios_msg),
                Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Builds the create dialog and fills in any values a QR lookup supplied. Varieties mode hides
     * address, cuit and the QR icon and turns the name field into a description. The dialog cannot
     * be cancelled, so only Accept, Cancel and the QR icon close it.
     */
    fun showNewClientDialog(name: String? = null, address: String? = null, cuit: String? = null) {
        val dialogView = LayoutInflater.from(context).inflate(
                R.layout.client_scouting_custom_dialog,
                null
        )

        val tilDireccion = dialogView.findViewById<TextInputLayout>(R.id.tilDireccionNewCliente)
        val tilCUIT = dialogView.findViewById<TextInputLayout>(R.id.tilCuitNewCliente)
        val textNombre = dialogView.findViewById<EditText>(R.id.etNombreNewCliente)
        val textDireccion = dialogView.findViewById<EditText>(
                R.id.etDireccionNewCliente
        )
        val textCuit = dialogView.findViewById<EditText>(R.id.etCuitNewCliente)
        val icQR = dialogView.findViewById<ImageView>(R.id.imageViewQRcode)
        if (viewModel.isVarietiesMode) {
            textNombre.hint = getString(R.string.description_text_hint)
            tilDireccion.visibility = View.GONE
            tilCUIT.visibility = View.GONE
            icQR.visibility = View.GONE

        } else {
            textNombre.hint = getString(R.string.client_scouting_text_nombre_hint)
        }
        if (name != null) {
            textNombre.setText(name)
        }
        if (address != null) {
            textDireccion.setText(address)
        }
        if (cuit != null) {
            textCuit.setText(cuit)
        }
        textNombre.requestFocus()

        val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)
                .create()

        //QR CODE SCAN
        val title = dialogView.findViewById<TextView>(R.id.textViewClientCodeTitle)
        // The header shows the repository code, the same code createClient receives.
        title.text = "${AppConstants.HASH_SYMBOL}${viewModel.repositoryCode}"
        icQR.setOnClickListener {
            onNewClientCameraClick(
                this,
                dialog, it
            )
        }
        // Set up custom accept button
        val btnAccept = dialogView.findViewById<Button>(R.id.buttonAccept)

        btnAccept.setOnClickListener {
            onAcceptNewClient(
                textNombre, textDireccion, textCuit, this, dialog, it
            )
        }

        // Set up custom cancel button
        val btnCancel = dialogView.findViewById<Button>(R.id.buttonCancel)
        btnCancel.setOnClickListener {
            onCancelNewClient(
                    dialog, it
            )
        }
        dialog.show()
    }

    private fun onCancelNewClient(dialog: AlertDialog, view: View) { dialog.dismiss() }

    /**
     * Shows a loading message and clears the last location result before asking for fine location.
     * Permission granted leads to the last-location request, whose callback must hide loading.
     * Denial and rationale hide loading here and show their dialogs.
     */
    private fun requestLocationWithPermission(callback: LocationUtils.LocationCallback) {
        val progressMessage = getString(R.string.getting_current_location)
        showLoading(progressMessage)
        lastLocation = null
        locationError = null

        permissionRequest = PermissionRequester.withActivity(context as AppCompatActivity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .setGrantedListener(object : PermissionResultListener() {
                    override fun onFinished() {
                        // The callback passed in, the one built in fetchLocation, receives the
                        // location or the error.
                        LocationUtils.requestLastLocation(context!!, callback)
                    }
                })
                .setDeniedListener(object : PermissionResultListener() {
                    override fun onFinished() {
                        hideLoading()
                        PermissionDialogs.showSettingsDialog(
                            context as AppCompatActivity,
                            gpsRequestCode
                        )
                    }
                })
                .setRationaleListener(object : RationaleListener() {
                    override fun onRationaleNeeded(message: String) {
                        hideLoading()
                        PermissionDialogs.showMessageDialog(
                                context,
                                context?.getString(R.string.msgExplicativoPermisoAUbicacion)
                        )
                    }
                })
                .start(permissionRequestCode)
    }

    private fun onCancelEditClient(dialog: AlertDialog, view: View) { dialog.dismiss() }

    /**
     * Checks the permission first, then the GPS provider. With GPS off, a dialog offers the
     * location settings. With GPS on, fetchGPS true fetches a location and false navigates to the
     * clients map dialog.
     */
    fun checkLocationAndGps(fetchGPS : Boolean) {
        permissionRequest = PermissionRequester.withActivity(context as AppCompatActivity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .setGrantedListener(object : PermissionResultListener() {
                override fun onFinished() {
                    // Verificar si el GPS está habilitado
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS no está habilitado, mostrar un diálogo para que el usuario lo habilite
            val builder = AlertDialog.Builder(requireContext(), R.style.QuestionAlertDialogTheme)
            builder.setTitle(context?.getString(R.string.gps_no_esta_habilitado))
                .setMessage(context?.getString(R.string.gps_no_esta_habilitado_msg))
                .setCancelable(true)
                .setPositiveButton(
                    requireContext().getString(R.string.si)
                ) { dialog, which ->
                    val activity = context as AppCompatActivity
                    // Started from the activity, so this request code reaches the activity's
                    // result handling and not this fragment's onActivityResult.
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        gpsRequestCode
                    )
                }
                .setNegativeButton(
                    context?.getString(R.string.no)
                ) { dialog, which -> dialog.cancel() }
            val alert: Dialog = builder.create()
            alert.show()
        } else {//GPS HABILITADO
            // The null check only decides whether the tracker is created first. Both branches
            // otherwise call fetchLocation or navigate to the map in the same way.
            if(locationHelper == null){
                if(fetchGPS) {
                    locationHelper = LocationTracker(locationManager, null, "SurveyForm")
                    fetchLocation()
                }
                else{
                    val action = DorveTiaFragmentDirections.actionMapClientsScoutingDialogFragment()
                    DialogUtils.navigate(this@DorveTiaPageFragment, action)
                }
            }else{
                if(fetchGPS) fetchLocation()
                else{
                    val action = DorveTiaFragmentDirections.actionMapClientsScoutingDialogFragment()
                    DialogUtils.navigate(this@DorveTiaPageFragment, action)
                }
            }
        }
                }
            })
            .setDeniedListener(object : PermissionResultListener() {
                override fun onFinished() {
                    // Denial opens the settings dialog. Unlike requestLocationWithPermission, no
                    // loading indicator needs hiding here.
                    PermissionDialogs.showSettingsDialog(
                        context as AppCompatActivity,
                        gpsRequestCode
                    )
                }
            })
            .setRationaleListener(object : RationaleListener() {
                override fun onRationaleNeeded(message: String) {
                    PermissionDialogs.showMessageDialog(
                        context as AppCompatActivity,
                        requireContext().getString(R.string.msgExplicativoPermisoAUbicacion)
                    )
                }
            })
            .start(permissionRequestCode)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val targetFragment = parentFragment
        // Attaching under a parent that does not implement the listener throws a
        // ClassCastException.
        listener = if (targetFragment is DorveTiaPageListener) {
            targetFragment
        } else {
            throw ClassCastException("El fragmento padre debe implementar DorveTiaPageListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance survives configuration changes, so fields such as latitude,
        // longitude and scanForNewClient keep their values.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model must exist before any listener below can call it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DorveTiaViewModel::class.java)
        binding = DorveTiaPageBinding.inflateDefault(inflater, container, false)
        // Throws if the "type" argument is absent or null.
        dorveTiaType = (arguments?.getSerializable("type") as DorveTiaEnum?)!!
        // The filter buttons are not in visual order. The second button shows the day chart, the
        // fourth the week chart, and the third the month chart.
        binding.secondButton.setOnClickListener { onDayFilterClick(this, it) }
        binding.fourthButton.setOnClickListener { onWeekFilterClick(this, it) }
        binding.thirdButton.setOnClickListener { onMonthFilterClick(this, it) }

        // TOCAR LA PANTALLA PARA SACAR FOCUS AL BUSCADOR
        binding.searchField.setOnTouchListener { v, event ->
            val outsideBounds = if (binding.searchField.isFocused) {
                val outRect = Rect()
                binding.searchField.getGlobalVisibleRect(outRect)
                !outRect.contains(event.rawX.toInt(), event.rawY.toInt())
            } else false

            if (outsideBounds) {
                binding.searchField.clearFocus()
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }

        // With focus, the search icon and hint are removed. Without focus, they come back and the
        // keyboard is hidden.
        binding.searchField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.searchField.hint = ""
            } else {
                binding.searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_solid, 0, 0, 0)
                binding.searchField.hint = getString(R.string.search_bar_clients_scouting)
                hideKeyboard(requireContext(), v)
            }
        }

        val searchWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit refilters through the view model, whose list arrives through
            // filteredState. The clear icon shows only while there is text.
            override fun afterTextChanged(s: Editable) {
                searchText = binding.searchField.text.toString()

                viewModel.filterClients(binding.searchField.text.toString())

                // Muestra la cruz para limpiar solo cuando hay texto
                if (binding.searchField.text.toString().length > 0) {
                    binding.headerImage.visibility = View.VISIBLE
                } else {
                    binding.headerImage.visibility = View.GONE
                }
            }
        }
        binding.headerImage.setOnClickListener { onClearSearchClick(this, it) }

        binding.searchField.addTextChangedListener(searchWatcher)

        return binding.root
    }

    override fun onDestroyView() {
        // The view model drops the observers of this view here, before the view
        // is destroyed.
        viewModel.removeObservers(viewLifecycleOwner)
        // Undoes the portrait lock that onStart applies.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Locks the activity to portrait while this page is started. onDestroyView releases the
        // lock.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Navigates up and reports the event as handled. The back callback in onViewCreated calls it
     * too.
     */
    fun onSupportNavigateUp(): Boolean {
        DialogUtils.navigateUp(this)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null value here marks a restore, and handleClientsLoaded then keeps the cached
        // list.
        this.savedInstanceState = savedInstanceState
        locationManager = (context as AppCompatActivity).getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The five streams are observed with the view's lifecycle, each mapped to its handler:
        // scouting state to the list loader, nearby state to the nearby handler, crud state to the
        // action handler, filtered state to the adapter update, and the afip state to the fiscal
        // handler.
        viewModel.observe(
                viewLifecycleOwner,
                viewModel.scoutingState,
                clientListObserver
        )
        viewModel.observe(
                viewLifecycleOwner,
                viewModel.nearbyClientsState,
                nearbyPdvsObserver
        )
        viewModel.observe(
                viewLifecycleOwner,
                viewModel.crudState,
                clientActionObserver
        )
        viewModel.observe(
            viewLifecycleOwner,
            viewModel.filteredState,
            clientsObserver
        )
        viewModel.observe(
                viewLifecycleOwner,
                viewModel.afipState,
                fiscalObserver
        )

        // LIST shows the filter bar, bottom card and list. GRAPHIC shows only the main chart
        // layout.
        when (dorveTiaType) {
            DorveTiaEnum.LIST -> {

                binding.filterLayout.visibility = View.VISIBLE
                binding.mainLayout.visibility = View.GONE
                binding.bottomCard.visibility = View.VISIBLE
                // Varieties mode changes the list title.
                if(viewModel.isVarietiesMode){
                    binding.titleText.text = getString(R.string.nuevos)
                }

                binding.itemList.setHasFixedSize(false)
                val layoutManager = LinearLayoutManager(context)
                binding.itemList.setLayoutManager(layoutManager)
                val bottomSpacingItemDecoration = BottomSpacingDecoration(2)
                binding.itemList.addItemDecoration(bottomSpacingItemDecoration)
            }
            DorveTiaEnum.GRAPHIC ->{
                binding.filterLayout.visibility = View.GONE
                binding.mainLayout.visibility = View.VISIBLE
                binding.bottomCard.visibility = View.GONE
            }
        }

        // The action button searches by GPS, the first bottom button opens the map. Both go
        // through the permission and GPS checks.
        binding.actionButton.setOnClickListener { onSearchNearbyClick(this, it) }
        binding.firstButton.setOnClickListener { onSearchAllClick(this, it) }


        // Tied to the view's lifecycle, so the callback goes away with the view. Back presses are
        // sent to onSupportNavigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })
    }

    fun resetSearch() {
        // Replacing the text fires the TextWatcher, which refilters with an empty query and hides
        // the clear icon.
        binding.searchField.text = Editable.Factory.getInstance().newEditable("")
        binding.searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_solid, 0, 0, 0)
        binding.searchField.hint = getString(R.string.search_bar_clients_scouting)
        hideKeyboard(requireContext(), binding.headerImage)
    }

    /**
     * Builds the edit dialog filled with the client's values and selects the whole name so typing
     * replaces it. The client code goes into viewModel.filterText while the dialog is open. Accept
     * clears it again, but Cancel leaves it set.
     */
    fun showEditClientDialog(code: String, name: String, address: String, cuit: String) {
        val dialogView = LayoutInflater.from(context).inflate(
                R.layout.client_scouting_edit_custom_dialog,
                null
        )
        val tilDireccion = dialogView.findViewById<TextInputLayout>(R.id.tilDireccionNewCliente)
        val tilCUIT = dialogView.findViewById<TextInputLayout>(R.id.tilCuitNewCliente)
        val textNombre = dialogView.findViewById<EditText>(R.id.etNombreNewCliente)
        val textDireccion = dialogView.findViewById<EditText>(
                R.id.etDireccionNewCliente
        )
        val textCuit = dialogView.findViewById<EditText>(R.id.etCuitNewCliente)
        val icQR = dialogView.findViewById<ImageView>(R.id.imageViewQRcode)
        val btn = dialogView.findViewById<Button>(R.id.buttonEdit)
        textNombre.setText(name)
        textDireccion.setText(address)
        textCuit.setText(cuit)
        if (viewModel.isVarietiesMode) {
            textNombre.hint = getString(R.string.description_text_hint)
            tilDireccion.visibility = View.GONE
            tilCUIT.visibility = View.GONE
            icQR.visibility = View.GONE
        } else {
            textNombre.hint = getString(R.string.client_scouting_text_nombre_hint)
        }
        textNombre.requestFocus()

        // An empty name is not selected, because the selection would be empty.
        if (name.isNotEmpty()) {
            textNombre.setSelection(0, name.length)
        }

        val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)
                .create()

        //QR CODE SCAN
        viewModel.filterText = code
        dialogView.findViewById<TextView>(R.id.textViewClientCodeTitle).text =
                "${AppConstants.HASH_SYMBOL}${code}"
        icQR.setOnClickListener {
            onEditCameraClick(
                this,
                dialog, it
            )
        }

        btn.setOnClickListener {
            onAcceptEditedClient(
                textNombre, textDireccion, textCuit, this, code, btn, dialog, it
            )
        }

        val btnCancel = dialogView.findViewById<Button>(R.id.buttonCancel)
        btnCancel.setOnClickListener {
            onCancelEditClient(
                    dialog, it
            )
        }
        dialog.show()
    }


    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With camera permission granted, the scan starts at once. When Android advises a rationale, a
     * dialog tagged "PERMISSION_CAMERA_REQUIRED" is shown. Otherwise the system permission prompt
     * opens, and its answer goes to cameraPermissionLauncher.
     */
    private fun checkCameraPermission(context: Context) {
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED -> {
                startQrScan()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                val title = resources.getString(R.string.atencion)
                val msg = getString(R.string.necesitamos_el_permiso_para_acceder_a_la_camara)
                val btnYES = resources.getString(R.string.configuracion)
                val btnNO = resources.getString(R.string.cancelar)
                DialogUtils.showCustomDialog(
                        this,
                        title,
                        msg,
                        btnYES,
                        btnNO,
                        R.drawable.ic_dialog_warning,
                        cancelable = true,
                        tag = "PERMISSION_CAMERA_REQUIRED"
                )

            }
            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Reads QR codes only, with a fixed camera id and no beep. The barcode image is enabled and
     * orientation is not locked. The result goes to qrScanLauncher.
     */
    private fun startQrScan() {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats("QR_CODE")
        options.setPrompt("Scan QR Code")
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(true)
        options.setOrientationLocked(false)
        qrScanLauncher.launch(options)
    }

    /**
     * Any return from SurveyForm, whatever its result code, clears the search, its focus and
     * lastClientCode, then reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SURVEY_FORM) {
            resetSearch()
            binding.searchField.clearFocus()
            viewModel.lastClientCode = ""
            viewModel.startScouting()
        }
    }

    /**
     * Offered only in pedidos mode, so the user can choose between a survey and an order for the
     * tapped client. Unlike the client dialogs, it can be cancelled. The window background is made
     * transparent so the layout's own background shows.
     */
    private fun showClientActionDialog(item: ClientScoutingItem) {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_client_scouting_action_selection, null)

        val btnRelevamiento = dialogView.findViewById<Button>(R.id.btRelevamiento)
        val btnPedido = dialogView.findViewById<Button>(R.id.btPedido)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(true)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        btnCancel.setOnClickListener { dismissActionDialog(dialog, it) }

        btnRelevamiento.setOnClickListener {
            onActionSurveyClick(item, dialog, it)
        }

        btnPedido.setOnClickListener {
            onActionOrderClick(item, dialog, it)
        }

        dialog.show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActionSurveyClick(item: ClientScoutingItem, dialog: AlertDialog, view: View) {
        saveClientAnswersAndOpenSurvey(item, true)
        dialog.dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActionOrderClick(item: ClientScoutingItem, dialog: AlertDialog, view: View) {
        val cliente = viewModel.findClient(item.code) ?: viewModel.mapToCliente(item)

        if (cliente != null) {
            viewModel.saveClient(cliente)
            listener?.onClientSelected(cliente)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_pudimos_encontrar_al_cliente),
                Toast.LENGTH_SHORT
            ).show()
        }

        dialog.dismiss()
    }

    /**
     * Draws the chart. Empty data clears it and shows the no-data text. Otherwise only the most
     * recent period is kept: 15 days, 8 weeks or 12 months. Only map keys at or above the trimmed
     * offset stay, so the labels follow the kept bars.
     */
    private fun drawChart(pair: Pair<Map<Int, String>, List<BarEntry>>, filterType: TypeGraphicFilter) {
        var (allDateMap, entries) = pair

        if (entries.isEmpty() || allDateMap.isEmpty()) {
            binding.barChart.data = null
            binding.barChart.clear()
            binding.barChart.setNoDataText(getString(R.string.no_hay_datos_graphic_msg))
            binding.barChart.invalidate()
            return
        }

        binding.barChart.clear()
        binding.barChart.resetViewPortOffsets()

        val itemsAux: List<BarEntry> = when (filterType){
            TypeGraphicFilter.DAY ->{
                // For example, 20 daily entries give offset 5. The last 15 bars stay, along with
                // map keys 5 and up. With 9 entries the offset is clamped to 0 and everything
                // stays.
                val itemList = entries.takeLast(15)
                val offset = (entries.size - 15).coerceAtLeast(0)
                allDateMap = allDateMap.filterKeys { it >= offset }
                itemList
            }
            TypeGraphicFilter.WEEK ->{
                val itemList = entries.takeLast(8)
                val offset = (entries.size - 8).coerceAtLeast(0)
                allDateMap = allDateMap.filterKeys { it >= offset }
                itemList
            }
            TypeGraphicFilter.MONTH ->{
                val itemList = entries.takeLast(12)
                val offset = (entries.size - 12).coerceAtLeast(0)
                allDateMap = allDateMap.filterKeys { it >= offset }
                itemList
            }
            else -> entries
        }

        // The dataset label is never shown, because the legend is disabled below.
        val dataSet = BarDataSet(itemsAux, "Altas").apply {
            color = Color.parseColor("#316F90")
            valueTextColor = Color.BLACK
            valueTextSize = 14f
            valueFormatter = IntegerValueFormatter()
        }

        binding.barChart.data = BarData(dataSet)

        val xAxis = binding.barChart.xAxis
        xAxis.valueFormatter = DateIndexFormatter(allDateMap)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawLabels(true)

        // Labels are tilted for weekly charts, or when the untrimmed entry list has more than 10
        // entries. A 12-day history is tilted even though it draws all 12 bars.
        if (filterType == TypeGraphicFilter.WEEK || entries.size > 10) {
            xAxis.labelRotationAngle = -45f
        } else {
            xAxis.labelRotationAngle = 0f
        }

        // Only horizontal zoom is allowed. The y-axis labels and double-tap zoom are turned off,
        // and the bars grow in over 600 ms.
        binding.barChart.isScaleYEnabled = false
        binding.barChart.isScaleXEnabled = true

        binding.barChart.setExtraOffsets(0f, 0f, 0f, 10f)
        binding.barChart.legend.isEnabled = false
        binding.barChart.description.isEnabled = false
        binding.barChart.axisLeft.setDrawLabels(false)
        binding.barChart.axisRight.setDrawLabels(false)
        binding.barChart.isDoubleTapToZoomEnabled = false
        binding.barChart.animateY(600)
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
    }


    /**
     * Replaces the view model's shared nearby list with the non-null entries of the result. For
     * example [a, null, b] stores two entries. A non-empty list opens the nearby dialog with the
     * coordinates as strings. An empty or null list falls back to the new-client survey check.
     */
    private fun handleNearbyPdvs(result: DorveTiaNearbyState.PdvsCercanosGpsResult) {
        hideLoading()
        viewModel.nearbyGpsResponses.clear()
        val pdvs: List<PDVsCercanosGPSResponse?>? = result.pdvsCercanosGPSResponse
        pdvs?.let { viewModel.nearbyGpsResponses.addAll(it.filterNotNull()) }
        if (viewModel.nearbyGpsResponses.isNotEmpty() == true) {
            val action = DorveTiaFragmentDirections.actionNearbyClientsDialogFragment(
                latitude.toString(), longitude.toString()
            )
            DialogUtils.navigate(this, action)
        } else {
            checkQuavolinSurvey()
        }
    }

}
