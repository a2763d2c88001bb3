/*
 * Shows a dialog with a list of scouted clients beside a Google map that has one marker per
 * client, and can overlay zone polygons loaded through an activity-scoped DorveTiaViewModel.
 * onViewCreated builds the list and requests the map asynchronously, and onMapReady places the
 * markers and sets mapLoaded, which gates the area toggle button. Zone data reaches the fragment
 * through the clientsMapState observer and handleResult, and drawZones also caches it in the view
 * model so later toggles can redraw without reloading. Taps on list rows, markers and polygons
 * move the camera or show feedback, and the marker-to-location map is shared by marker placement
 * and lookup. The dialog locks the activity to portrait while it is started and releases the lock
 * when its view is destroyed.
 */
package com.fenmelor.pic.dorvetia

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmelor.masuno.R
import com.fenmelor.pic.dorvetia.adapter.IDorveTiaCallback
import com.fenmelor.pic.domain.ZonasMapState
import com.fenmelor.pic.model.zonasmap.GaltaRen
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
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

import app.databinding.ScoutingMapDialogBinding
import adapters.ClientScoutingAdapter
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import event.EventObserver
import pedidos.viewmodel.BaseBindingDialogFragment

import javax.inject.Inject

class MapClientsScoutingDialogFragment : BaseBindingDialogFragment<ScoutingMapDialogBinding>(),
    OnMapReadyCallback, GoogleMap.OnPolygonClickListener {

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Length in pixels of the gaps and dashes in the polygon stroke patterns below.
     */
    private val patternSpacing = 20

    private val dotPattern: PatternItem = Dot()
    private val gapPattern: PatternItem = Gap(patternSpacing.toFloat())
    private val dashPattern: PatternItem = Dash(patternSpacing.toFloat())
    private val strokePattern = listOf(gapPattern, dotPattern)

    /**
     * Default polygon outline colour; restoreStrokeColor returns clicked polygons to it after
     * their highlight.
     */
    private val strokeColor = Color.BLACK
    private val defaultZoom = 20

    /**
     * Set in onCreateView, so every view access below assumes onCreateView has already run.
     */
    private lateinit var mapClientsScoutingBinding: ScoutingMapDialogBinding

    private var dorveTiaAdapter: ClientScoutingAdapter? = null
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private lateinit var viewModel: DorveTiaViewModel

    private var mapLoaded = false
    private var expanded = false
    /**
     * Links each placed marker to the location built for its client; onMapReady fills it and
     * findMarkerByClientId searches it.
     */
    private val markerClients = mutableMapOf<Marker, ClientLocation>()
    /**
     * Holds every polygon currently drawn so clearPolygons can remove them all before a redraw or
     * a collapse.
     */
    private val zonePolygons = mutableListOf<Polygon>()

    /**
     * Receives clientsMapState changes while the view lifecycle is active and passes each state to
     * handleResult.
     */
    private val resultObserver =
        EventObserver<ZonasMapState> { result: ZonasMapState ->
            handleResult(result)
        }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dialog_client_scouting_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Si cambia el config de pantalla no se destruye el fragment
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so zone data cached in zonaMaps persists for as long as the
        // activity and is shared with anything else using that scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DorveTiaViewModel::class.java)
        mapClientsScoutingBinding = ScoutingMapDialogBinding.inflate(inflater,container,false)

        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Bound to viewLifecycleOwner so observation ends with the view; onDestroyView also
        // removes the observers explicitly.
        viewModel.observe(viewLifecycleOwner, viewModel.clientsMapState, resultObserver)

        return mapClientsScoutingBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Reads the companion flag on each start, so changing it affects the next time the dialog
        // starts, not the current layout.
        resizeDialog(fullScreenEnabled)
        dialog?.setCanceledOnTouchOutside(false)
        // Bloquea orientación en PORTRAIT cuando el dialog está visible
        requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Sizes the window to 95% of the usable width, and to 85% of the usable height in full-screen
     * mode or its content height otherwise. On API 35 and above it first subtracts system bar and
     * cutout insets. For example, on a 1080x2400 screen with 100 px top and 50 px bottom insets,
     * the usable area is 1080x2250, so the full-screen dialog is 1026x1912.
     */
    private fun resizeDialog(fullScreen: Boolean) {
        val window = dialog?.window ?: return
        val context = requireContext()

        val displayMetrics = getDisplayMetrics(context)
        val screenWidth: Int = displayMetrics.widthPixels
        val screenHeight: Int = displayMetrics.heightPixels
        var actualScreenWidth: Int
        var actualScreenHeight: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            // Root insets are only readable once the decor view is attached, so an unattached view
            // defers the same calculation to an attach listener.
            if (requireActivity().window.decorView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                // With null insets the window keeps its current size and only the centre gravity
                // below is applied.
                insets?.let {
                    actualScreenWidth = screenWidth - it.left - it.right
                    actualScreenHeight = screenHeight - it.top - it.bottom

                    if (fullScreen) {
                        val dialogWidth: Int = (actualScreenWidth * 0.95).toInt()
                        val dialogHeight: Int = (actualScreenHeight * 0.85).toInt()
                        window.setLayout(dialogWidth, dialogHeight)
                    } else {
                        val dialogWidth: Int = (actualScreenWidth * 0.95).toInt()
                        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            } else {
                val decorView = requireActivity().window.decorView
                decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removes itself first so the resize runs only once, on the first attach.
                        decorView.removeOnAttachStateChangeListener(this)

                        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())

                        insets?.let {
                            actualScreenWidth = screenWidth - it.left - it.right
                            actualScreenHeight = screenHeight - it.top - it.bottom

                            if (fullScreen) {
                                val dialogWidth: Int = (actualScreenWidth * 0.95).toInt()
                                val dialogHeight: Int = (actualScreenHeight * 0.85).toInt()
                                window.setLayout(dialogWidth, dialogHeight)
                            } else {
                                val dialogWidth: Int = (actualScreenWidth * 0.95).toInt()
                                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }

                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        } else {
            // Below API 35 the raw display size is used with no inset subtraction, so the dialog
            // can extend under the system bars.
            if (fullScreen) {
                val dialogWidth = (screenWidth * 0.95).toInt()
                val dialogHeight = (screenHeight * 0.85).toInt()
                window.setLayout(dialogWidth, dialogHeight)
            } else {
                val dialogWidth = (screenWidth * 0.95).toInt()
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }


        // Applied at once in every branch, even when the size is set later by the attach listener.
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Idle changes nothing and Loaded draws the zones. Error resets the area toggle to collapsed
     * and shows the error text, because the toggle was switched on before loading started.
     */
    private fun handleResult(result: ZonasMapState) {
        when (result) {
            is ZonasMapState.Idle -> {}
            is ZonasMapState.ZonaMapsLoaded -> drawZones(result.galtaRenList)
            is ZonasMapState.ZonaMapsError -> {
                setExpandedState(false, R.mipmap.ic_area_map)
                Toast.makeText(requireContext(), result.error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Gets the metrics of the default display through a display-specific context, not through the
     * fragment context's own resources.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val defaultDisplay = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(defaultDisplay)
        return displayContext.resources.displayMetrics
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is built from the view model's client items before the map exists, so it
        // appears even if the map never loads.
        setupClientList(viewModel.scoutingAdapters)

        mapClientsScoutingBinding.button.setOnClickListener { onNavigateUpClick(it) }

        // The map is a child fragment from the inflated layout; if that id is not a
        // SupportMapFragment, the cast yields null, no map is requested and mapLoaded stays false.
        mapFragment = childFragmentManager.findFragmentById(R.id.dorveTiaMap) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        mapClientsScoutingBinding.imageView.setOnClickListener { onAreaButtonClick(it) }

        // Tied to the view lifecycle so the callback is dropped with the view; Back then takes the
        // same navigate-up path as the button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })

    }

    private fun onNavigateUpClick(view: View) {
        onSupportNavigateUp()
    }

    /**
     * Toggles the zone overlay, and works only after onMapReady has finished placing markers.
     * Existing polygons are cleared in both directions. Expanding redraws from zonaMaps when it is
     * already filled, otherwise it asks the view model to load, and the result comes back through
     * resultObserver and handleResult.
     */
    private fun onAreaButtonClick(view: View) {
        if (mapLoaded) {
            clearPolygons()

            if (!expanded) {
                setExpandedState(true, R.drawable.ic_areas_map_activated)
                if (viewModel.zonaMaps.isEmpty()) {
                    viewModel.loadClientsMap()
                } else {
                    drawZones(viewModel.zonaMaps)
                }

            } else {
                setExpandedState(false, R.mipmap.ic_area_map)
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.msg_map_aguarde_hasta_que_el_mapa_se_cargue),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun clearPolygons() {
        for (polygon in zonePolygons) {
            polygon.remove()
        }

        zonePolygons.clear()
    }

    /**
     * Linear scan of markerClients comparing each stored location's name with the given id; it
     * returns the first match, or null when none match or no markers exist.
     */
    private fun findMarkerByClientId(clientId: String): Marker? {
        for ((marker, label) in markerClients) {
            if (label.name == clientId) {
                return marker
            }
        }
        return null
    }

    /**
     * Runs once the map is ready. It places one marker per client item, with icon and snippet
     * chosen by isSent, and centres at zoom 12 on the first client. With an empty list,
     * firstPosition stays null and the camera is not moved.
     */
    override fun onMapReady(map: GoogleMap) {
        try {
            // TODO: Pedir permisos en caso de que no estén aceptados
            val locationGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            // Any exception is caught below and shown as a toast; mapLoaded is set only as the
            // last step, so after a failure the area button keeps reporting that the map is still
            // loading.
            googleMap = map

            googleMap?.let {
                // Either fine or coarse location permission is enough to enable the my-location
                // layer; without both, that layer stays off.
                if (locationGranted) {
                    it.isMyLocationEnabled = true
                }
                googleMap?.uiSettings?.isZoomControlsEnabled = true
                googleMap?.setOnMarkerClickListener { it ->
                    onMarkerClick(it)
                }

                var firstPosition: LatLng? = null
                viewModel.scoutingAdapters.forEach { client ->
                    val position = LatLng(client.latitude, client.longitude)
                    if (firstPosition == null){
                        firstPosition = position
                    }

                    val markerIcon = if (client.isSent) {
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_enviados)
                    } else {
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_guardados)
                    }

                    val marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(position)
                            .title(client.name)
                            .snippet(if (client.isSent) getString(R.string.censado) else getString(R.string.sin_respuestas))
                            .icon(markerIcon)
                    )
                    val clientLocation = ClientLocation(client.code, client.address)
                    markerClients[marker!!] = clientLocation
                }

                showClientOnMap(firstPosition, 12F)

                googleMap!!.setOnPolygonClickListener(this)

                // Set last so the area toggle cannot draw zones before the markers and the polygon
                // click listener are in place.
                mapLoaded = true
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error ${e.message}", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Keeps the expanded flag and the toggle icon in step; every change of toggle state goes
     * through here.
     */
    private fun setExpandedState(isExpanded: Boolean, iconRes: Int) {
        expanded = isExpanded
        mapClientsScoutingBinding.imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), iconRes))
    }

    /**
     * Builds the client list; a row tap centres the map on that client at zoom 20 and opens its
     * marker's info window through showClientOnMap.
     */
    private fun setupClientList(
        scoutingAdapter: List<ClientScoutingItem>
    ) {

        val recyclerView = mapClientsScoutingBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(BottomSpacingDecoration(1))

        dorveTiaAdapter = ClientScoutingAdapter(
            scoutingAdapter,
            object : IDorveTiaCallback {
                override fun onDorveTiaClick(
                    dorveTiaAdapter: ClientScoutingItem,
                    position: Int
                ) {
                    val position = LatLng(dorveTiaAdapter.latitude, dorveTiaAdapter.longitude)
                    showClientOnMap(position, 20F, dorveTiaAdapter.code)
                }

                override fun onDeleteDorveTiaClick(
                    dorveTiaAdapter: ClientScoutingItem,
                    position: Int
                ) {
                }

                override fun onEditDorveTiaClick(
                    dorveTiaAdapter: ClientScoutingItem,
                    position: Int
                ) {
                }
            },true, viewModel.isPedidosMode
        )
        recyclerView.adapter = dorveTiaAdapter

        dorveTiaAdapter?.notifyDataSetChanged()

        // An empty list hides the RecyclerView and shows titleView in its place.
        if (dorveTiaAdapter != null && dorveTiaAdapter!!.itemCount == 0) {
            mapClientsScoutingBinding.titleView.visibility = View.VISIBLE
            mapClientsScoutingBinding.recyclerView.visibility = View.GONE
        } else {
            mapClientsScoutingBinding.titleView.visibility = View.GONE
            mapClientsScoutingBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the zone name stored in the polygon's tag and outlines the polygon in yellow for 1500
     * ms, then restores the default stroke on the main thread.
     */
    override fun onPolygonClick(polygon: Polygon) {
        Toast.makeText(requireContext(), "Zona: ${polygon.tag}", Toast.LENGTH_SHORT).show()

        polygon.strokeColor = Color.YELLOW

        Handler(Looper.getMainLooper()).postDelayed({
            restoreStrokeColor(polygon)
        }, 1500)
    }

    private fun restoreStrokeColor(polygon: Polygon) {
        polygon.strokeColor = strokeColor
    }

    /**
     * Returning false leaves the Maps default marker-click behaviour in place, which centres the
     * camera on the marker and opens its info window.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val marker = markerClients[marker]
        return false
    }

    /**
     * Caches the list in zonaMaps, then draws one clickable polygon per zona value. Each polygon's
     * points are taken in orden order, and null entries are skipped. firstPolygonCenter is
     * overwritten by each group whose first sorted entry is non-null, so with groups A then B the
     * camera ends on B's first point at zoom 14.
     */
    private fun drawZones(zoneList: List<GaltaRen>) {
        if (googleMap != null) {
            viewModel.zonaMaps = zoneList

            val groupedZones = viewModel.zonaMaps.groupBy { it?.zona }

            var firstPolygonCenter: LatLng? = null

            for ((zonaName, zonas) in groupedZones) {
                val options = PolygonOptions()
                    .clickable(true)

                // compareValues places null orden values before all others, so entries without an
                // order come first in the outline.
                val sortedZonas = zonas.sortedWith { a, b -> compareValues(a?.orden, b?.orden) }

                sortedZonas.forEachIndexed { index, zona ->
                    if (zona != null) {
                        val point = LatLng(zona.latitud, zona.longitud)
                        options.add(point)

                        if (index == 0) {
                            firstPolygonCenter =  point
                        }
                    }
                }

                val polygon = googleMap!!.addPolygon(options)
                // Each polygon gets its fill colour from the view model, so colours can differ
                // between redraws of the same zones.
                polygon.fillColor = viewModel.getRandomColor()
                polygon.strokeColor = strokeColor
                polygon.strokeWidth = 4.0F
                // The tag carries the group key, which onPolygonClick reads back for its toast.
                polygon.tag = zonaName

                zonePolygons.add(polygon)
            }


            showClientOnMap(firstPolygonCenter, 14F)
        } else {
            Toast.makeText(requireContext(), "Map is null", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Animates to the position only when it is non-null. Separately, when clientId is given, it
     * opens the info window of the matching marker, so a null position with an id still opens the
     * window without moving the camera.
     */
    private fun showClientOnMap(
        npLatLng: LatLng?,
        zoom: Float = 15f,
        clientId: String? = null
    ) {

        if (npLatLng != null) {
            val cameraPosition = CameraPosition.Builder()
                .target(npLatLng)
                .zoom(zoom.toFloat())
                .build()

            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }

        if (clientId != null) {
            val marker = findMarkerByClientId(clientId)
            marker?.let {
                val label = markerClients[it]
                if (label != null) {
                    it.showInfoWindow()
                }
            }
        }
    }

    /**
     * Releases the portrait lock set in onStart before the base class tears down the view.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroyView()
    }

    /**
     * Always returns true, which reports the navigation as handled no matter what
     * DialogUtils.navigateUp does.
     */
    fun onSupportNavigateUp(): Boolean {
        DialogUtils.navigateUp(this@MapClientsScoutingDialogFragment);
        return true
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this dialog in the
         * process; resizeDialog reads it in onStart.
         */
        var fullScreenEnabled = true
    }


}
