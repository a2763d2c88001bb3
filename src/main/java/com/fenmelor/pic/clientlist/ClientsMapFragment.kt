/*
 * Shows the current zone and day's clients as markers on a Google map, colours each marker by that
 * client's visit and order status, and can overlay zone polygons loaded through the
 * activity-scoped ClientsListViewModel. onViewCreated builds per-client status flags and the
 * next-visit code before asking for the map. onMapReady then reads those flags to choose icons and
 * snippets, and to decide where the camera goes first. Selection, next-visit and camera state live
 * in the companion object, so they outlive each fragment instance and can be reached from the
 * nested location listener. That listener recenters on the device when the initial camera step is
 * skipped or no client has coordinates. The two icon buttons open the selected client's profile
 * and toggle the zone overlay.
 */
package com.fenmelor.pic.clientlist

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.ClientsMapFragmentBinding
import app.messages.AppConstants
import app.messages.SyncState
import app.repository.ClientRepository
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.ZonasMapState
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.zonasmap.GaltaRen
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.GoogleMap.OnPolygonClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Implements OnMapReadyCallback so that getMapAsync in onViewCreated calls back onMapReady, and
 * OnPolygonClickListener so that zone polygons report taps here.
 */
class ClientsMapFragment : BaseFragment(), OnMapReadyCallback, OnPolygonClickListener {

    /**
     * Companion members act as static state: they persist across fragment instances and are the
     * members the nested LocationChangeListener can reach without a fragment reference, which is
     * why googleMap and the camera flags live here.
     */
    companion object{
        private const val zoneLimit = 8
        var firstClientCode: String?=null
        var firstClientName: String=""
        var firstClientDireccion: String=""
        var selectedCodigo: String?=null
        var selectedNombre: String =""
        var selectedDireccion: String=""
        var nextVisitCodigo: String?=null
        var nextVisitNombre: String=""
        var nextVisitDireccion: String=""
        private const val gapLength = 20
        private const val dashLength = 20
        var hasClientsWithCoords = true
        var locationCentered = false
        private var defaultZoom = 15F
        /**
         * onMarkerClick compares marker names against this label to set selectedIsSelf, which
         * blocks opening a profile.
         */
        private var selfLabel = "Yo"
        private val dotPattern: PatternItem = Dot()
        private val gapPattern: PatternItem = Gap(gapLength.toFloat())
        private val stylePattern = listOf(gapPattern, dotPattern)
        private val dashPattern = Dash(dashLength.toFloat())
        private const val strokeColor: Int = Color.BLACK

        /**
         * When true, onMapReady skips its own camera placement and the location listener may
         * center on the device instead; it is set from the view model in onViewCreated.
         */
        var initialCameraDone = false

        var prevLatitude: Double = 0.0
        var prevLongitude: Double = 0.0

        /**
         * Set in onMapReady; moveCamera and centerCamera dereference it with !!, so they must not
         * run before the map is ready.
         */
        var googleMap: GoogleMap? = null
        /**
         * Code of the last tapped marker with a known client; reset on every marker tap and
         * checked first by onProfileButtonClick.
         */
        private var clickedCodigo: String? = null

        private var selectedIsSelf:Boolean = false

        var clientLatitude: Double = 0.00
        var clientLongitude: Double = 0.00

        var nextVisitLatitude: Double = 0.00
        var nextVisitLongitude: Double = 0.00
        /**
         * Set only when onMapReady confirms a next-visit client that has coordinates; it decides
         * whether the first camera move targets that client.
         */
        var nextVisitSet=false
        var firstClientLatitude: Double = 0.00
        var firstClientLongitude: Double = 0.00
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var clientRepository: ClientRepository

    lateinit var viewModel: ClientsListViewModel
    lateinit var binding: ClientsMapFragmentBinding

    private var locationManager: LocationManager?=null
    lateinit var locationListener: LocationListener
    private var criteria: Criteria?=null

    private var mapFragment: SupportMapFragment?=null

    /**
     * For each client code, status lists keyed 1 for visits and 2 for orders, as read by
     * loadClientStatus.
     */
    private var clientStatusMap: HashMap<String, HashMap<Int, List<SyncState>>> = HashMap()
    /**
     * Built by loadClientStatus; onMapReady places markers only for codes present here.
     */
    private var clientStatusFlags: HashMap<String?, ClientStatus> = HashMap()

    private var mapReady = false
    private var zonesVisible = false
    /**
     * Polygons currently on the map, kept so that clearZonePolygons can remove them.
     */
    private val zonePolygons = mutableListOf<Polygon>()

    /**
     * Clients from clientRepository for the current zone and day; used for the next-visit lookup
     * and for the observation text passed to the profile.
     */
    var clientes : List<Cliente> = ArrayList()

    private val pageSize = 48

    private val viewStateObserver = EventObserver<ZonasMapState> { result ->
        onViewState(result)
    }

    /**
     * Links each placed marker to its client so that onMarkerClick can fill the info panel.
     */
    private val markerInfoMap: MutableMap<Marker, MarkerInfo> = mutableMapOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so instance fields such as
        // criteria and clientes survive while the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The ViewModel is scoped to the activity, so galtaRenList stays alive beyond this view.
        // onDestroyView clears it for that reason.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ClientsListViewModel::class.java]
        binding = ClientsMapFragmentBinding.inflate(inflater, container, false)
        viewModelDialog?.let { dialog ->
            dialog.observe(
                viewLifecycleOwner,
                dialog.events,
                dialogResultObserver
            )
        }
        // Zone map state changes are routed to onViewState for as long as this view lives.
        viewModel.observe(viewLifecycleOwner, viewModel.getMapStateLiveData(), viewStateObserver)
        return binding.root
    }

    /**
     * A loaded list relies on drawZones to hide the loader. An error hides it here, turns the zone
     * button back off and shows the message.
     */
    private fun onViewState(result: ZonasMapState) {
        when (result) {
            is ZonasMapState.Idle -> {
                showLoading(getString(R.string.loading_zonas_map_in_progress))
            }
            is ZonasMapState.ZonaMapsLoaded -> {
                drawZones(result.galtaRenList)
            }
            is ZonasMapState.ZonaMapsError -> {
                hideLoading()
                updateZoneButton(false, R.mipmap.ic_area_map)
                Toast.makeText(requireContext(), result.error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Removes each drawn polygon from the map and then empties the list, so a later draw starts
     * from an empty overlay.
     */
    private fun clearZonePolygons() {
        zonePolygons.forEach { it.remove() }
        zonePolygons.clear()
    }

    /**
     * Stores the list in the view model so that a later toggle can redraw without reloading. It
     * then builds one clickable polygon per distinct zona value, tagged with that zona for
     * onPolygonClick.
     */
    private fun drawZones(list: List<GaltaRen>) {
        hideLoading()
        val map = googleMap
        if (map == null) {
            Toast.makeText(requireContext(), "Map is null", Toast.LENGTH_LONG).show()
            return
        }

        viewModel.setGaltaRenList(list)
        // Overwritten with each group's first sorted point, so the camera ends on the last group's
        // first point. If that entry is null, the camera uses an earlier group's point. Example:
        // groups Z1 then Z2 leave firstPoint at Z2's lowest-orden point.
        var firstPoint: LatLng? = null

        viewModel.getGaltaRenList()
            .groupBy { it?.zona }
            .forEach { (zona, pointsWithOrder) ->
                val polygonOptions = PolygonOptions().clickable(true)

                // Null points and null orden values compare lowest and sort to the front. A null
                // entry is skipped, and if it sits at index 0, firstPoint is not updated for that
                // group.
                pointsWithOrder
                    .sortedWith(ZonaOrderComparator())
                    .forEachIndexed { index, point ->
                        if (point != null) {
                            val latLng = LatLng(point.latitud, point.longitud)
                            polygonOptions.add(latLng)

                            if (index == 0) {
                                firstPoint = latLng
                            }
                        }
                    }

                val polygon = map.addPolygon(polygonOptions)
                polygon.fillColor = viewModel.getRandomColor()
                polygon.strokeColor = strokeColor
                polygon.strokeWidth = 4f
                polygon.tag = zona

                zonePolygons.add(polygon)
            }

        // Zoom 14 is one step wider than the default of 15; nothing happens if no point was found.
        moveCamera(firstPoint, 14F)
    }


    /**
     * Returning false lets the map run its default marker behaviour, showing the info window and
     * moving to the marker. clickedCodigo is cleared first so that a marker without an entry in
     * markerInfoMap leaves no tapped code behind.
     */
    fun onMarkerClick(marker: Marker): Boolean {
        clickedCodigo = null
        markerInfoMap[marker]?.let {
            clickedCodigo = it.codigo
            selectedCodigo = clickedCodigo
            selectedNombre = it.nombre
            selectedDireccion = it.direccion

            binding.textTwo.text = "${AppConstants.HASH_SYMBOL}$selectedCodigo $selectedNombre"
            binding.textOne.text = selectedDireccion

            selectedIsSelf = false
            if(selectedNombre.equals(selfLabel)){
                selectedIsSelf = true
            }

        }

        return false
    }

    /**
     * Shows the zona tag and highlights the border in yellow, then restores the black stroke after
     * 1500 ms on the main thread.
     */
    override fun onPolygonClick(polygon: Polygon) {
        Toast.makeText(requireContext(), "Zona: ${polygon.tag}", Toast.LENGTH_SHORT).show()
        polygon.strokeColor = Color.YELLOW
        Handler(Looper.getMainLooper()).postDelayed({
            resetStrokeColor(polygon)
        }, 1500)
    }

    private fun resetStrokeColor(polygon: Polygon) {
        polygon.strokeColor = strokeColor  // Restore stroke color
    }

    /**
     * Opens the profile of the chosen client, passing its Observaciones text, or an empty string
     * when the code is not in clientes. Example: with no tapped marker, nextVisitCodigo "B" with
     * nextVisitLatitude 0.0 and firstClientCode "A", the profile of "A" opens.
     */
    fun onProfileButtonClick(view:View){

        binding.textTwo.text.toString()
        // Marker tapped first, then the next visit (only if it has coordinates), then the first client
        val codigo = clickedCodigo ?: nextVisitCodigo?.takeIf { nextVisitLatitude != 0.0 } ?: firstClientCode
        if(!selectedIsSelf && codigo!=null) { //VALIDAMOS UN NOMBRE ... PARA NO ABRIR EL FICHA SI SON DATOS DEL VENDEDOR

            if(viewModel.getGaltaRenList().isNotEmpty()) {
                clearZonePolygons()
                updateZoneButton(false, R.mipmap.ic_area_map)
            }

            val cliente = clientes.firstOrNull { it.codigo == codigo }
            val clienteObservation = cliente?.Observaciones ?: ""
            val action = ClientsMapFragmentDirections.actionClientsMapFragmentToProfilePdvFragment(clienteObservation, codigo)
            navigate(action)
        }
    }

    /**
     * Ignored until onMapReady finishes, since polygons need the map. Every press first clears the
     * overlay. Turning zones on draws the cached zones, or, when none are cached, asks the view
     * model to load them and waits for ZonaMapsLoaded in onViewState.
     */
    fun onZonesToggleClick(view: View) {
        if (!mapReady) {
            Toast.makeText(
                requireContext(),
                getString(R.string.msg_map_aguarde_hasta_que_el_mapa_se_cargue),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        clearZonePolygons()

        if (!zonesVisible) {
            updateZoneButton(true, R.drawable.ic_areas_map_activated)

            if (viewModel.getGaltaRenList().isEmpty()) {
                viewModel.loadZonasMapa()
            } else {
                drawZones(viewModel.getGaltaRenList())
            }
        } else {
            updateZoneButton(false, R.mipmap.ic_area_map)
        }
    }

    /**
     * The only place that assigns zonesVisible, which keeps the flag and the icon in step.
     */
    private fun updateZoneButton(visible: Boolean, iconRes: Int) {
        zonesVisible = visible
        binding.imageIconOne.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), iconRes)
        )
    }

    /**
     * Animates to the given point and ignores a null one. googleMap must already be set by
     * onMapReady, or the !! throws.
     */
    fun moveCamera(positionLatLng: LatLng?, zoom: Float = 15F){
        if(positionLatLng!=null){
            val cameraPosition = CameraPosition.Builder().target(positionLatLng).zoom(zoom).build()
            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Nested rather than inner, so it reads and writes the companion fields directly. It centers
     * the map on the device once, only when the map exists and either onMapReady skipped its own
     * camera step or no client had coordinates.
     */
    class LocationChangeListener : LocationListener {
        override fun onLocationChanged(location: Location) {

            // Only fixes that report an accuracy are used.
            if(location.hasAccuracy()){
                // prevLongitude receives the latitude and prevLatitude the longitude, so
                // LatLng(prevLongitude, prevLatitude) below is in latitude, longitude order.
                prevLongitude = location.latitude
                prevLatitude = location.longitude

                if (!locationCentered && googleMap != null && (initialCameraDone || !hasClientsWithCoords)) {
                    centerCamera(LatLng(prevLongitude, prevLatitude))
                    locationCentered = true
                }
            }
        }

        fun centerCamera(lng: LatLng?) {
            if (lng != null) {
                val cameraPosition = CameraPosition.Builder()
                    .target(lng)
                    .zoom(15F)
                    .build()
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Asks for a fine-accuracy, high-power provider that reports speed. onViewCreated passes these
     * criteria to getBestProvider with only enabled providers allowed.
     */
    fun createCriteria():Criteria{
        val criteria1 = Criteria()
        criteria1.accuracy = Criteria.ACCURACY_FINE
        criteria1.isAltitudeRequired = false
        criteria1.isBearingRequired = false
        criteria1.isSpeedRequired = true
        criteria1.isCostAllowed = true
        criteria1.powerRequirement = Criteria.POWER_HIGH
        return criteria1
    }

    /**
     * Rebuilds clientStatusFlags from scratch for the current zone and day. For each client, the
     * list under key 1 sets the visit flags and the list under key 2 sets the order flags; several
     * flags can be true at once.
     */
    fun loadClientStatus(){

        clientStatusFlags = HashMap()
        clientStatusMap = MyApp.getInstance().prefsRepository.getStatusClientesHoyMap()
        clientes = clientRepository.getClientsByZone(
            MyApp.getInstance().prefsRepository.getZonaActual(),
            MyApp.getInstance().prefsRepository.getSelectedDay()
        ).toList()

        for (i in 0 until clientes.size) {
            val codigo = clientes[i].codigo
            val visitasCliente = clientStatusMap[codigo]
            val listaVisitas = visitasCliente?.get(1)
            val listaPedidos = visitasCliente?.get(2)

            // True when the client has no list under key 1, including when its code is absent from
            // clientStatusMap.
            var noVisitas = listaVisitas == null
            var visitasPendientes = false
            var visitasEnviadas = false
            var pedidosCreados = false
            var pedidosEnviados = false
            var datosGuardados = false
            listaVisitas?.let {
                for (status in it) {
                    // Counts 0, 2, 4 and 6 set pending; 1, 3, 5 and 7 set sent; 8 to 11 set saved;
                    // any other count sets nothing. Example: counts [2, 9] give visitasPendientes
                    // and datosGuardados.
                    if (status.count == 0 || status.count == 2 || status.count == 4 || status.count == 6) {
                        visitasPendientes = true
                    }

                    if (status.count == 1 || status.count == 3 || status.count == 5 || status.count == 7) {
                        visitasEnviadas = true
                    }

                    if (status.count == 8 || status.count == 9 || status.count == 10 || status.count == 11) {
                        datosGuardados = true
                    }
                }
            }

            listaPedidos?.let {
                for (status in listaPedidos) {
                    // For orders, only counts 0 and 1 set a flag.
                    if (status.count == 0) {
                        pedidosCreados = true
                    }

                    if (status.count == 1) {
                        pedidosEnviados = true
                    }
                }
            }

            // Arguments are positional: the visit and order flags map to pendingVisit, sentVisit,
            // orderCreated and orderSent in that order, and datosGuardados becomes hasAlert.
            val status = ClientStatus(
                codigo,
                noVisitas,
                visitasPendientes,
                visitasEnviadas,
                pedidosCreados,
                pedidosEnviados,
                datosGuardados
            )
            clientStatusFlags[codigo] = status
        }
    }

    /**
     * Sets nextVisitCodigo to the code that follows the currently selected client in clientes.
     * Example: clientes A, B, C with B selected gives C. When the selected client is last, the
     * out-of-range index is swallowed and nextVisitCodigo keeps its previous value; it is also
     * unchanged when no client matches.
     */
    fun findNextVisitCodigo(){
        val currentClientCode = MyApp.getInstance().clientRepository.getSelectedCodigo()
        if (currentClientCode!=null){
            for (i in 0 until clientes.size) {
                if (currentClientCode == clientes[i].codigo) {
                    try {
                        nextVisitCodigo = clientes[i + 1].codigo
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any gps string is longer than five characters. Example: "1;2"
     * (length 3) does not count, while "-34.6;-58.4" does.
     */
    fun hasClientWithGps(list:List<Cliente>):Boolean{
        for (i in 0 until list.size) {
            val hasGps = list[i].gps
            if(hasGps.length>5){
                return true
            }
        }
        return false
    }

    /**
     * MissingPermission is suppressed because onViewCreated requests the map only after
     * ACCESS_FINE_LOCATION has been granted.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(_googleMap: GoogleMap) {
        try {
            googleMap = _googleMap
            _googleMap.isMyLocationEnabled = true
            _googleMap.uiSettings.isZoomControlsEnabled = true

            _googleMap.setOnMarkerClickListener(OnMarkerClickListener { marker -> onMarkerClick(marker) })

            // One descriptor variable is reused across loop iterations. It is reset to the normal
            // icon for each client before the branches below choose one.
            var bitmapInitialPosition: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_normal)
            val bitmapPersonalPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_posicion)

            // Markers come from this list, while the status flags were built from
            // clientRepository's clients, so a client here gets a marker only if its code is also
            // a key of clientStatusFlags.
            val list: List<Cliente> = MyApp.getInstance().licenseManager.getClientsByZone(
                MyApp.getInstance().prefsRepository.getZonaActual(),
                MyApp.getInstance().prefsRepository.getSelectedDay()
            ).toList()

            // An empty list returns before mapReady is set, so the zone toggle keeps showing its
            // wait message.
            if (list.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.msg_map_no_hay_datos_para_mostrar), Toast.LENGTH_SHORT).show()
                return
            }

            // Becomes true at the first client with a non-zero parsed latitude; that client is the
            // fallback camera target and profile.
            var hasFirstClient = false
            // The loop writes the companion selection fields for every client, so afterwards they
            // hold the last client in the list.
            if(hasClientWithGps(list)){
                // Carries the next-visit choice forward when the intended client has no
                // coordinates, so the next no-visit client that has coordinates takes its place.
                var atLeastOne = false
                for (i in 0 until  list.size ) {
                    val clientModel = list[i]
                    bitmapInitialPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_normal)
                    selectedCodigo = clientModel.codigo

                    // parseGps can throw on malformed text; the outer catch then reports the error
                    // and no further markers are placed.
                    clientLatitude = parseGps(clientModel.gps, 0)
                    clientLongitude = parseGps(clientModel.gps, 1)

                    selectedNombre = clientModel.nombre
                    selectedDireccion = clientModel.direccion
                    if (clientLatitude != 0.0 && !hasFirstClient) {
                        firstClientLatitude = clientLatitude
                        firstClientLongitude = clientLongitude
                        firstClientCode = selectedCodigo
                        firstClientName = selectedNombre
                        firstClientDireccion = selectedDireccion
                        hasFirstClient = true
                    }

                    if (clientStatusFlags.containsKey(selectedCodigo)) {
                        val clientStatus = clientStatusFlags[selectedCodigo]!!
                        clientStatus.let {
                            // Example: nextVisitCodigo is B, and the no-visit clients are A, B
                            // (latitude 0.0) and C, in that order. A keeps the normal icon. B sets
                            // atLeastOne and gets no marker. C becomes the next visit, with the
                            // next-visit icon and nextVisitSet true.
                            if (it.noVisits) {
                                if ((selectedCodigo == nextVisitCodigo) || atLeastOne) {
                                    if(clientLatitude == 0.0){
                                        atLeastOne = true
                                        nextVisitLatitude = 0.0
                                        nextVisitLongitude = 0.0
                                    }else{
                                        nextVisitSet = true
                                        nextVisitCodigo = selectedCodigo
                                        nextVisitNombre = selectedNombre
                                        nextVisitDireccion = selectedDireccion
                                        nextVisitLatitude = clientLatitude
                                        nextVisitLongitude = clientLongitude
                                        bitmapInitialPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_prox_visita)
                                        atLeastOne = false
                                    }
                                } else {
                                    // With no next-visit code known, the first no-visit client
                                    // becomes the next visit. nextVisitSet is not set here, so the
                                    // camera step below can still fall back to the first client.
                                    bitmapInitialPosition = if (nextVisitCodigo != null) {
                                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_normal)
                                    } else {
                                        nextVisitCodigo = selectedCodigo
                                        nextVisitNombre = selectedNombre
                                        nextVisitDireccion = selectedDireccion
                                        nextVisitLatitude = clientLatitude
                                        nextVisitLongitude = clientLongitude
                                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_prox_visita)
                                    }

                                }
                            }
                            // Later checks override earlier icons, so saved (hasAlert) beats sent,
                            // which beats pending or created, which beats the no-visit choice.
                            // Example: sentVisit and hasAlert both true give ic_marker_guardados.
                            if (it.pendingVisit || it.orderCreated) {
                                bitmapInitialPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_pedidos)
                            }

                            if (it.sentVisit || it.orderSent) {
                                bitmapInitialPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_enviados)
                            }

                            if (it.hasAlert) {
                                bitmapInitialPosition = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_guardados)
                            }

                            // Clients whose parsed latitude is 0.0 get no marker, though they
                            // still take part in the next-visit choice above.
                            if (clientLatitude != 0.0) {
                                val snippet: String

                                val title = "${AppConstants.HASH_SYMBOL}${selectedCodigo}"

                                if (it.noVisits && !it.orderCreated) {
                                    // By this point a chosen next-visit client has its code in
                                    // nextVisitCodigo, so it gets the next-visit text and other
                                    // no-visit clients get the no-data text.
                                    snippet = if ((selectedCodigo != nextVisitCodigo) && !atLeastOne) {
                                        getString(R.string.msg_map_sin_datos)
                                    } else {
                                        getString(R.string.msg_map_proximo_a_visitar)
                                    }
                                } else {
                                    snippet = if (it.pendingVisit || it.orderCreated) {
                                        getString(R.string.msg_map_con_datos)
                                    } else if ((it.sentVisit && !it.hasAlert) || it.orderSent) {
                                        getString(R.string.msg_map_con_datos_enviados)
                                    } else if (it.sentVisit && it.hasAlert) {
                                        getString(R.string.msg_map_con_datos_enviados_y_guardados)
                                    } else if (it.hasAlert && !it.sentVisit) {
                                        getString(R.string.msg_map_con_datos_guardados)
                                    } else {
                                        ""
                                    }
                                }

                                val markerLocation = LatLng(clientLatitude, clientLongitude)
                                var marcador:Marker?
                                marcador = _googleMap.addMarker(
                                    MarkerOptions()
                                        .position(markerLocation)
                                        .title(title)
                                        .snippet(snippet)
                                        .icon(bitmapInitialPosition)
                                )
                                // This entry lets onMarkerClick restore the client's code, name
                                // and address.
                                markerInfoMap[marcador!!] = MarkerInfo(selectedCodigo,selectedNombre,selectedDireccion)
                            }
                        }
                    }
                }
            }

            // The first camera move prefers the next visit with coordinates, then the first client
            // with coordinates, then clientLatitude, which still holds the last client from the
            // loop. When initialCameraDone is true, this whole step is skipped and the location
            // listener does the centering.
            if(!initialCameraDone && list.isNotEmpty()){
                if (hasFirstClient) {
                    if (nextVisitSet) {
                        if (nextVisitLatitude != 0.0) {
                            // Centrar el mapa en la ubicación de la proxima visita
                            moveCamera(LatLng(nextVisitLatitude, nextVisitLongitude))
                            binding.textTwo.text = getString(R.string.msg_map_proxima_visita)
                            binding.textOne.text = "${AppConstants.HASH_SYMBOL}$nextVisitCodigo $nextVisitNombre"
                        } else if (firstClientLatitude != 0.0) {
                            // Centrar el mapa en la ubicación del primer cliente de la ruta
                            moveCamera(LatLng(firstClientLatitude, firstClientLongitude))
                            binding.textTwo.text = "${AppConstants.HASH_SYMBOL}$firstClientCode $firstClientName"
                            binding.textOne.text = firstClientDireccion
                        } else if (clientLatitude != 0.0) {
                            // Centrar el mapa en la ubicación del cliente seleccionado
                            moveCamera(LatLng(clientLatitude, clientLongitude))
                            binding.textTwo.text = "${AppConstants.HASH_SYMBOL}$selectedCodigo $selectedNombre"
                            binding.textOne.text = selectedDireccion
                        }
                    } else if (firstClientCode != null) {
                        // Centrar el mapa en la ubicación del primer cliente de la ruta
                        moveCamera(LatLng(firstClientLatitude, firstClientLongitude))
                        binding.textTwo.text = "${AppConstants.HASH_SYMBOL}$firstClientCode $firstClientName"
                        binding.textOne.text = firstClientDireccion
                    } else if (selectedCodigo != null) {
                        // Centrar el mapa en la ubicación del cliente seleccionado
                        moveCamera(LatLng(clientLatitude, clientLongitude))
                        binding.textTwo.text = "${AppConstants.HASH_SYMBOL}$selectedCodigo $selectedNombre"
                        binding.textOne.text = selectedDireccion
                    }
                } else {
                    //alerta para el usuario ... no hay ningún cliente con coordenadas ;(
                    hasClientsWithCoords=false
                    // With hasClientsWithCoords now false, the location listener may center on the
                    // device's position.
                    Toast.makeText(requireContext(), getString(R.string.msg_map_no_hay_clientes_con_coordenadas), Toast.LENGTH_SHORT).show()
                }
            }

            // Polygon taps and mapReady are enabled only after the markers and camera are done, so
            // the zone toggle cannot draw before the map is set up.
            googleMap!!.setOnPolygonClickListener(this)
            mapReady = true
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error ${e.message}", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.instance.logScreenView(
            requireContext(),
            "Mapa_Zonal"
        )
    }

    /**
     * Location updates are removed only if the listener was created, since onViewCreated may have
     * returned earlier; observers are removed because they belong to the view that is being
     * destroyed.
     */
    override fun onDestroyView() {
        if (::locationListener.isInitialized) {
            locationManager?.removeUpdates(locationListener)
        }
        viewModel.removeObservers(viewLifecycleOwner)
        viewModel.setGaltaRenList(mutableListOf())
        super.onDestroyView()
    }

    /**
     * Order matters: loadClientStatus must fill clientes and clientStatusFlags before
     * findNextVisitCodigo reads clientes and before onMapReady reads the flags, and
     * initialCameraDone must be set before the map arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialCameraDone = viewModel.isCentrarVendedorEnMapa()
        loadClientStatus()
        findNextVisitCodigo()

        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // criteria lives on the retained instance, so it is built once.
        if (criteria == null) {
            criteria = createCriteria()
        }

        locationListener = LocationChangeListener()

        // Without fine location permission the method returns here, so neither the map nor the
        // button listeners are set up.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        if ((locationManager != null) && (criteria != null)) {
            val provider = locationManager!!.getBestProvider(criteria!!, true)
            // Updates are requested every 1 ms and every 1 m. Nothing is requested if no enabled
            // provider matches the criteria.
            if (provider != null) {
                locationManager!!.requestLocationUpdates(provider, 1, 1.0f, locationListener)
            }
        }

        // getMapAsync calls onMapReady once the map is available; if no SupportMapFragment is
        // found under this id, no map is requested.
        mapFragment = childFragmentManager.findFragmentById(R.id.clientsMap) as? SupportMapFragment
        mapFragment?.getMapAsync(this@ClientsMapFragment)

        binding.imageIconTwo.setOnClickListener{onProfileButtonClick(it)}
        binding.imageIconOne.setOnClickListener { onZonesToggleClick(it) }
    }

    private fun parseGps(gps: String?, index: Int):Double{
        var latitude=0.0
        if(gps!=null && gps!=""){
            val _lastGps = gps
            val pos = _lastGps.indexOf(";")
            if (pos > 0) {
                val latLng: List<String> = _lastGps.split(";")
                return if(index==0) latLng[0].toDouble() else latLng[1].toDouble()
            }
        }
        return latitude
    }

    /**
     * Client code, name and address stored per marker for onMarkerClick.
     */
    class MarkerInfo(val codigo:String?, val nombre:String, val direccion:String) {

    }

    /**
     * Per-client flags computed by loadClientStatus; onMapReady uses them to pick each marker's
     * icon and snippet.
     */
    class ClientStatus(
        var codigo: String?,
        var noVisits: Boolean,
        var pendingVisit: Boolean,
        var sentVisit: Boolean,
        var orderCreated: Boolean,
        var orderSent: Boolean,
        var hasAlert: Boolean
    ) {

    }
}
