/*
 * Shows a dialog that lists nearby points of sale and lets the user open a client's profile or
 * register a new client at the given coordinates. onCreateView takes the view model from the
 * activity scope, reads latitude and longitude from the navigation arguments and copies
 * repositoryCode into lastClientCode. onStart then sizes the window and locks the activity to
 * portrait, and onDestroyView releases that lock. onViewCreated fills the list from
 * viewModel.nearbyGpsResponses and wires the buttons. The QR path runs through a camera permission
 * check and a scanner launch, then hands the scanned text to the view model and closes this
 * dialog.
 */
package com.fenmelor.pic.dorvetia

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.databinding.DialogFragmentNearbyClientsBinding
import app.messages.AppConstants
import adapters.PdvClickListener
import adapters.PdvListAdapter
import pedidos.viewmodel.BaseBindingDialogFragment
import javax.inject.Inject

class NearbyClientsDialogFragment : BaseBindingDialogFragment<DialogFragmentNearbyClientsBinding>() {
    /**
     * The flag lives in the companion object, so it is shared by every instance, and onStart reads
     * it each time the dialog becomes visible.
     */
    companion object {
        var useFullHeight: Boolean = true
    }
    /**
     * This must be injected before onCreateView runs, because a lateinit read before assignment
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the activity scope in onCreateView, so other screens of the same activity see the
     * same state.
     */
    lateinit var viewModel: DorveTiaViewModel
    /**
     * Assigned in onCreateView, so setupList and onViewCreated can use it only after that call.
     */
    lateinit var nearbyClientBinding: DialogFragmentNearbyClientsBinding
    /**
     * Stays 0.0 when there is no arguments bundle, and that value is then passed to createClient.
     */
    private var latitude:Double = 0.0
    private var longitude:Double = 0.0
    private var adapter: PdvListAdapter? = null
    /**
     * The Activity Result API requires launchers to be registered before the fragment starts,
     * which is why this is a field initializer.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchQrScanner() // El usuario concedió el permiso
        } else {
            Toast.makeText(
                context,
                getString(R.string.necesitamos_el_permiso_para_acceder_a_la_camara),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * ZXing leaves contents null when the user cancels the scan. The dialog is dismissed either
     * way, whether or not a code was read.
     */
    private val qrScanLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        if (result.contents != null) {
            viewModel.loadAfipDataFromQr(result.contents, false)
        }
        dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_fragment_nearby_clients
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the fields and launchers
        // survive a rotation.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val parentViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DorveTiaViewModel::class.java)
        viewModel = parentViewModel

        nearbyClientBinding = DialogFragmentNearbyClientsBinding.inflateWithDefaults(inflater, container, false)

        isCancelable = true
        // requestFeature has to run before the window content is set, which is why it happens here
        // in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        arguments?.let { bundle ->
            latitude = NearbyClientsDialogFragmentArgs.fromBundle(bundle).latitud.toDouble()
            longitude = NearbyClientsDialogFragmentArgs.fromBundle(bundle).longitud.toDouble()
        }
        // Takes a snapshot of the code when the dialog opens. The new-client title shows it and
        // createClient receives it.
        viewModel.lastClientCode = viewModel.repositoryCode

        return nearbyClientBinding.root
    }

    override fun onDestroyView() {
        // Observers bound to this view's lifecycle are dropped and the portrait lock from onStart
        // is released before the view is torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        requireActivity().requestedOrientation =ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the size and orientation are reapplied after the dialog
        // returns from the background. Outside touches do not dismiss it, but back is still
        // handled.
        applyDialogSize(useFullHeight)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The width is 95% of the usable screen width; the height is 70% of the usable height, or wrap
     * content when isFullScreen is false. For example, on a 1080×2400 screen with insets left 0,
     * right 0, top 100 and bottom 60, the result is 1026 × (2240 × 0.7) = 1568 px. On API 35 and
     * later, system bar and cutout insets are subtracted first; earlier versions use the raw
     * metrics.
     */
    private fun applyDialogSize(isFullScreen: Boolean) {
        // If there is no dialog window, the method returns before setting size or gravity.
        val window = dialog?.window ?: return
        val context = requireContext()
        val displayMetrics = getDisplayMetrics(context)

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // API 35+: Usar WindowInsets directamente
            val rootView = requireActivity().window.decorView
            // rootWindowInsets is only available once the decor view is attached. Otherwise sizing
            // waits for the attach callback. If the insets are null, setLayout is skipped and the
            // window keeps its previous size.
            if (rootView.isAttachedToWindow) {
                 //Si ya está disponible, usarlo directamente
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                insets?.let {
                    if (isFullScreen)
                        window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), ((screenHeight - it.top - it.bottom) * 0.7).toInt())
                    else
                        window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            } else {
                rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first so that sizing runs only once, even if
                        // the view is attached again later.
                        rootView.removeOnAttachStateChangeListener(this)
                        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                        insets?.let {
                            if (isFullScreen)
                                window.setLayout(
                                    ((screenWidth - it.left - it.right) * 0.95).toInt(),
                                    ((screenHeight - it.top - it.bottom) * 0.7).toInt()
                                )
                            else
                                window.setLayout(
                                    ((screenWidth - it.left - it.right) * 0.95).toInt(),
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        } else {
            if (isFullScreen)
                window.setLayout((screenWidth * 0.95).toInt(), (screenHeight * 0.7).toInt()) // Fallback para versiones anteriores
            else
                window.setLayout((screenWidth * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT) // Fallback para versiones anteriores
        }
        // Gravity is applied right away, even when the size is still waiting for the attach
        // callback.
        window.setGravity(Gravity.CENTER)
    }
    /**
     * Reads the metrics through a context bound to the default display rather than through the
     * fragment's own window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY) // Obtiene la pantalla principal
        val contextWithDisplay = context.createDisplayContext(display)
        return contextWithDisplay.resources.displayMetrics
    }

    /**
     * This is called from onViewCreated. The adapter is rebuilt from the given list each time.
     */
    private fun setupList(list: List<PDVsCercanosGPSResponse>) {
        val mainRecyclerView = nearbyClientBinding.recyclerView
        mainRecyclerView.setHasFixedSize(true)
        mainRecyclerView.layoutManager = LinearLayoutManager(context)
        mainRecyclerView.addItemDecoration(BottomSpacingDecoration(bottomSpacing = 1))
        adapter = PdvListAdapter(list, object : PdvClickListener {
            override fun onPdvClick(pdvsCercanosGPSResponse: PDVsCercanosGPSResponse) {
                // Clicks do nothing unless isPedidosMode is true. When findClient returns null for
                // clienteId, nothing is saved and no navigation happens.
                if (viewModel.isPedidosMode){
                    val client: Cliente? = viewModel.findClient(pdvsCercanosGPSResponse.clienteId)
                    client?.let {
                        viewModel.saveClient(client)
                        // The profile screen receives the client's Observaciones, or an empty
                        // string if it is null, along with its codigo.
                        val action = NearbyClientsDialogFragmentDirections.actionNearbyClientsDialogFragmentToProfilePdvFragment(client.Observaciones.orEmpty(), client.codigo)
                        DialogUtils.navigate(this@NearbyClientsDialogFragment, action)
                    }
                }
            }
        })
        mainRecyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * The optional arguments prefill the form. The AlertDialog is not cancelable, so only its
     * buttons or the QR icon close it.
     */
    fun showNewClientDialog(name: String? = null, address: String? = null, cuit: String? = null) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.client_scouting_custom_dialog, null)
        val etNombre = dialogView.findViewById<EditText>(R.id.etNombreNewCliente)
        val etDireccion = dialogView.findViewById<EditText>(R.id.etDireccionNewCliente)
        val etCuit = dialogView.findViewById<EditText>(R.id.etCuitNewCliente)
        val viewQRCode = dialogView.findViewById<ImageView>(R.id.imageViewQRcode)

        etNombre.hint = getString(R.string.client_scouting_text_nombre_hint)
        name?.let { etNombre.setText(it) }
        address?.let { etDireccion.setText(it) }
        cuit?.let { etCuit.setText(it) }
        etNombre.requestFocus()

        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // The title shows the hash constant followed by the client code captured in onCreateView.
        dialogView.findViewById<TextView>(R.id.textViewClientCodeTitle).text = "${AppConstants.HASH_SYMBOL}${viewModel.lastClientCode}"
        // The form closes while the permission request or scanner opens. The scan result then goes
        // to loadAfipDataFromQr, and this fragment dismisses itself without reopening the form.
        viewQRCode.setOnClickListener{
            val context = requireContext()
            requestCameraPermission(context)
            alertDialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.buttonAccept).setOnClickListener {
            val nombre = etNombre.text.toString()
            val direccion = etDireccion.text.toString()
            val cuitNumber = etCuit.text.toString()

            // Name and address must not be blank, but cuit may be empty. On success both the form
            // and this dialog are dismissed; on failure a toast is shown and the form stays open.
            if (nombre.isNotBlank() && direccion.isNotBlank()) {
                viewModel.createClient(viewModel.lastClientCode, nombre, direccion, cuitNumber, latitude, longitude)
                alertDialog.dismiss()
                dismiss()
            } else {
                Toast.makeText(context, getString(R.string.por_favor_ingrese_datos_necesarios_msg), Toast.LENGTH_SHORT).show()
            }
        }

        dialogView.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Already granted means the scanner starts at once. When a rationale is due, an explanatory
     * dialog is shown instead of the system prompt. In every other case the system prompt is
     * shown, and cameraPermissionLauncher handles its answer.
     */
    fun requestCameraPermission(context: Context) {
        when {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                launchQrScanner() // Permiso ya concedido, abrir cámara
            }
            shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) -> {
                DialogUtils.showCustomDialog(
                    this,
                    title = resources.getString(R.string.atencion),
                    message = getString(R.string.necesitamos_el_permiso_para_acceder_a_la_camara),
                    neutralOption = resources.getString(R.string.configuracion),
                    positiveOption = resources.getString(R.string.cancelar),
                    iconId = R.drawable.ic_dialog_warning,
                    dialogId = "PERMISSION_CAMERA_REQUIRED"
                )
            }
            else -> {
                // Solicita el permiso usando el nuevo launcher moderno
                cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * The scanner is restricted to QR codes on camera id 0, with no beep, the barcode image saved
     * and the orientation unlocked. Its result arrives in qrScanLauncher.
     */
    fun launchQrScanner() {
        val options = ScanOptions().apply {
            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            setPrompt("Scan QR Code")
            setCameraId(0)
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
            setOrientationLocked(false)
        }
        qrScanLauncher.launch(options)
    }

    /**
     * Always returns true. The close button, the image button and the back callback all route
     * through here.
     */
    fun onSupportNavigateUp(): Boolean {
        DialogUtils.navigateUp(this@NearbyClientsDialogFragment)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if nearbyGpsResponses is null, so the view model must hold the responses
        // before this dialog is shown.
        setupList(viewModel.nearbyGpsResponses!!)

        nearbyClientBinding.secondButton.setOnClickListener {
            // A new client can only be created when a QUAVOLIN survey is available; otherwise a
            // warning explains that it is missing.
            if(viewModel.buildSurveyData(specificSurvey = SpecificSurveyEnum.QUAVOLIN) != null) {
                showNewClientDialog()
            } else {
                DialogUtils.showCustomDialog(
                    this, title = resources.getString(R.string.atencion),
                    message = getString(R.string.el_censo_quavolin_no_existe_msg_dialog, SpecificSurveyEnum.QUAVOLIN.text.uppercase()),
                    positiveOption = resources.getString(R.string.accept),
                    iconId = R.drawable.ic_dialog_warning, singleOption = true)
            }
        }

        // Both this button and the image button below simply navigate up without creating
        // anything.
        nearbyClientBinding.firstButton.setOnClickListener {
            onSupportNavigateUp()
        }

        nearbyClientBinding.imageButton.setOnClickListener {
            onSupportNavigateUp()
        }

        // Handle the back button event
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is registered against viewLifecycleOwner, so it is removed with the
            // view. While it is active, back always goes through navigateUp instead of the default
            // handling.
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })
    }

}
