/*
 * Renders a client's detail screen from a ZenteRexViewModel that is shared at activity scope.
 * onViewCreated asks that view model to load info for the current client, and the
 * WarehouseOperationResult events that come back pass through resultObserver into handleResult.
 * showClientData fills the views from both the ClientInfo event and viewModel.getCurrentClient().
 * It also stores clientName, warehouseName, addressName and cityName on the view model, and
 * onClick later reads them for the email subject and the info dialogs. Deleting a warehouse takes
 * two steps: a CheckOrders result records pendingDeleteCode and shows a tagged confirm dialog, and
 * onCustomDialogConfirm then acts on that code.
 */
package com.fenmelor.pic.zenteRex.detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.views.FormEditaCliente
import com.fenmelor.pic.domain.WarehouseOperationResult
import com.fenmelor.pic.zenteRex.detail.warehouse.adapter.WarehouseItemListUIAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.EmailSender
import com.fenmelor.pic.util.enums.ConditionWarehouse
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils.showConfirmDialog
import com.fenmelor.pic.util.DialogUtils.showCustomDialog
import com.fenmelor.pic.util.showInfoDialog
import config.FeatureFlags
import app.messages.AppConstants
import app.databinding.FragmentProfilePdvDetailBinding
import event.EventObserver
import app.zenterex.ZenteRexViewModel
import javax.inject.Inject
import app.base.FocosHost

/**
 * Handles every registered click itself as the View.OnClickListener, so each clickable view must
 * be listed in onClick's when.
 */
class ProfilePdvDetailFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreateView with requireActivity() as the owner, so other fragments of the same
     * activity see the same instance and its fields.
     */
    lateinit var viewModel: ZenteRexViewModel
    /**
     * The cast throws ClassCastException if the activity is not null and does not implement
     * FocosHost.
     */
    private var host: FocosHost? = null

    private lateinit var binding: FragmentProfilePdvDetailBinding
    /**
     * Set in handleResult just before the delete confirmation is shown and never reset afterwards;
     * an empty value stops onCustomDialogConfirm from calling the view model.
     */
    private var pendingDeleteCode: String = ""
    /**
     * Comes from the navigation arguments and stays false when the fragment has no arguments
     * bundle.
     */
    private var scrollToWarehouses: Boolean = false

    private val resultObserver = EventObserver<WarehouseOperationResult> { handleResult(it) }

    /**
     * Matches the clicked view by identity against the binding's views; a view that is not listed
     * in the when is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.textViewEmailValue -> {
                // The text is trimmed first, so an address made only of spaces sends nothing.
                val email = binding.textViewEmailValue.text.toString().trim()
                if (email.isNotEmpty()) {
                    // The subject uses clientName and warehouseName, which showClientData set;
                    // before the first ClientInfo result arrives they hold whatever the shared
                    // view model already had.
                    EmailSender.sendEmail(
                        context,
                        email,
                        "${viewModel.clientName} - vend.${viewModel.warehouseName}",
                        "Hola ${viewModel.getCurrentClient().nombre}...",
                    )
                }
            }

            binding.textViewEditarLink -> startActivity(
                Intent(requireContext(), FormEditaCliente::class.java).putExtra("codigo", viewModel.getCurrentClient().codigo)
            )

            binding.textViewVerMasLinkObs -> {
                val observaciones = resources.getString(R.string.observaciones)
                // addressName holds the observation text that showClientData copied from
                // ClientInfo; a null value shows an empty body.
                val observacionesDesc = viewModel.addressName ?: ""
                showInfoDialog(
                    observaciones,
                    observacionesDesc,
                    resources.getString(R.string.entendido),
                    R.drawable.ic_dialog_information,
                )
            }

            binding.textViewVerMasLinkCtaCte -> {
                val cc = resources.getString(R.string.cuenta_corriente)
                // cityName holds the current-account text that showClientData copied from
                // ClientInfo.
                val ccDesc = viewModel.cityName
                showInfoDialog(
                    cc,
                    ccDesc,
                    resources.getString(R.string.entendido),
                    R.drawable.ic_dialog_information,
                )
            }

            binding.textViewCoordenadasValue -> {
                // gps is expected as "lat;lon", for example "-34.6;-58.4", which splits into -34.6
                // and -58.4. A missing second part, a non-numeric value or a failed map launch in
                // openMaps lands in the catch.
                try {
                    openMaps(
                        viewModel.getCurrentClient().gps.split(";")[0].toDouble(),
                        viewModel.getCurrentClient().gps.split(";")[1].toDouble(),
                        viewModel.getCurrentClient().nombre,
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model is shared at activity scope, and it must be assigned before
        // binding.viewModel and every later handler read it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ZenteRexViewModel::class.java)
        host = activity as FocosHost?
        binding = FragmentProfilePdvDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Reads seeWarehousesRejected, which showClientData later uses to decide whether to
        // auto-scroll.
        arguments?.let { bundle ->
            scrollToWarehouses = ProfilePdvDetailFragmentArgs
                .fromBundle(bundle)
                .seeWarehousesRejected
        }
        // When BaseFragment supplies a dialog view model, its events are observed for the lifetime
        // of this view.
        viewModelDialog?.let { viewModelDialog ->
            viewModelDialog.observe(viewLifecycleOwner, viewModelDialog.events, dialogResultObserver)
        }
        return binding.root
    }

    override fun onCustomDialogConfirm(dialogTag: String?) {
        super.onCustomDialogConfirm(dialogTag)
        // Only the delete-warehouse dialog with a recorded code triggers changeWarehouseOrder;
        // confirmations from other tagged dialogs are left to the base class.
        if (dialogTag == "TAG_POPUP_DELETE_WAREHOUSE" && pendingDeleteCode.isNotEmpty()) {
            viewModel.changeWarehouseOrder(pendingDeleteCode)
        }
    }

    override fun onResume() {
        // Logs the analytics screen view on every resume, not only on first display.
        AnalyticsLogger.logScreenView(requireContext(), "Info_PDV")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before loadInfoData so the Loading and ClientInfo results of
        // that load reach handleResult.
        viewModel.observe(viewLifecycleOwner, viewModel.detailState, resultObserver)
        viewModel.loadInfoData(viewModel.getCurrentClient().codigo)

        // The "see more" links are underlined only in the extended view; their click listeners
        // below are attached either way.
        if (FeatureFlags.isExtendedView) {
            val textShowMore64 = SpannableString(getString(R.string.ver_mas))
            textShowMore64.setSpan(UnderlineSpan(), 0, textShowMore64.length, 0)
            binding.textViewVerMasLinkObs.text = textShowMore64
            binding.textViewVerMasLinkObs.setLinkTextColor(Color.BLUE)

            val textShowMore63 = SpannableString(getString(R.string.ver_mas))
            textShowMore63.setSpan(UnderlineSpan(), 0, textShowMore63.length, 0)
            binding.textViewVerMasLinkCtaCte.text = textShowMore63
            binding.textViewVerMasLinkCtaCte.setLinkTextColor(Color.BLUE)
        }

        val textShowMore = SpannableString(getString(R.string.editar))
        textShowMore.setSpan(UnderlineSpan(), 0, textShowMore.length, 0)
        binding.textViewEditarLink.text = textShowMore
        binding.textViewEditarLink.setLinkTextColor(Color.BLUE)

        // The coordinates view is not registered here; showClientData registers it only when the
        // client has usable GPS text.
        binding.textViewVerMasLinkObs.setOnClickListener(this)
        binding.textViewVerMasLinkCtaCte.setOnClickListener(this)
        binding.textViewEditarLink.setOnClickListener(this)
        binding.textViewEmailValue.setOnClickListener(this)
    }

    /**
     * Dispatches each view-model result: it shows a spinner, renders data, runs the pre-delete
     * check, or confirms a deletion.
     */
    private fun handleResult(result: WarehouseOperationResult) {
        when (result) {
            is WarehouseOperationResult.Loading -> showLoading(getString(R.string.loading))
            is WarehouseOperationResult.ClientInfo -> showClientData(result)
            is WarehouseOperationResult.CheckOrders -> {
                // If unsent orders use the warehouse, only a warning is shown and
                // pendingDeleteCode is left unchanged, so no deletion can be confirmed from this
                // result.
                if (result.isWithOrdersAssociatedWithoutSend) {
                    showCustomDialog(
                        this,
                        getString(R.string.dialog_advertencia_title),
                        getString(R.string.dialog_warehouse_orders_pending_to_send),
                        getString(R.string.accept),
                        R.drawable.ic_dialog_warning,
                    )
                } else {
                    // The code is stored before the dialog opens so that onCustomDialogConfirm can
                    // read it once the user accepts.
                    pendingDeleteCode = result.warehouseCode
                    showConfirmDialog(
                        this,
                        getString(R.string.dialog_advertencia_title),
                        getString(R.string.msg_dialog_delete_warehouse_question),
                        getString(R.string.si),
                        getString(R.string.no),
                        R.drawable.ic_dialog_warning,
                        true,
                        "TAG_POPUP_DELETE_WAREHOUSE",
                    )
                }
            }

            is WarehouseOperationResult.DeleteWarehouse -> {
                Toast.makeText(requireContext(), getString(R.string.warehouse_deleted), Toast.LENGTH_SHORT).show()
                // Reloads the client info, so a fresh ClientInfo result runs showClientData again
                // and redraws the warehouse list.
                viewModel.loadInfoData(viewModel.getCurrentClient().codigo)
            }
        }
    }

    private fun showClientData(clientInfo: WarehouseOperationResult.ClientInfo) {
        val currentClient = viewModel.getCurrentClient()
        // These four view-model fields are what onClick later reads for the email subject and the
        // two info dialogs.
        viewModel.clientName = clientInfo.empresa ?: ""
        viewModel.warehouseName = clientInfo.codigoVendedor

        val observaciones = clientInfo.observacion
        val cuentaCorriente = clientInfo.cuentaCorriente
        viewModel.addressName = observaciones
        viewModel.cityName = cuentaCorriente

        // In compact layout the whole observations/current-account panel is hidden and the
        // per-field rules below are skipped.
        if (FeatureFlags.isCompactLayout) {
            binding.llObservacionCtaCtePanel.visibility = View.GONE
        } else {
            // Each message gets two lines when only one of them is present, and one line each when
            // both are present.
            binding.textViewObservacionesMessage.maxLines = 2
            binding.textViewCtaCteMessage.maxLines = 2

            if (observaciones.isNotEmpty() && cuentaCorriente.isNotEmpty()) {
                binding.textViewObservacionesMessage.maxLines = 1
                binding.textViewCtaCteMessage.maxLines = 1
            }

            // With both texts empty the whole panel is hidden; the two checks below also hide each
            // empty row and its divider.
            if (observaciones.isEmpty() && cuentaCorriente.isEmpty()) {
                binding.llObservacionCtaCtePanel.visibility = View.GONE
            }

            if (observaciones.isEmpty()) {
                hidePrimaryName()
            }

            if (cuentaCorriente.isEmpty()) {
                hideDescription()
            }
        }

        // Survey-module clients have the sales, sales divider and frequency rows hidden.
        if (clientInfo.isModuloEncuesta) {
            binding.llVentas.visibility = View.GONE
            binding.dividerVentas.visibility = View.GONE
            binding.llFrecuencia.visibility = View.GONE
        }

        val lista = currentClient.lista
        val listasASeleccionar = currentClient.listasASeleccionar ?: ""
        // True when there are no lists to choose from, and then the price-list text shows only
        // lista.
        val listaSeleccionados = listasASeleccionar.isEmpty()
        val cobraIb = currentClient.cobraIb ?: false
        val alicuota = "${clientInfo.alicuota}%"
        val percepcionVto = clientInfo.percepcionVto
        // When a perception due date exists, the color follows tieneVencidoPercepcion(); when
        // there is no date, it falls back to cobraIb.
        val percepcionVencida = percepcionVto?.let { currentClient.tieneVencidoPercepcion() } ?: cobraIb

        binding.textViewObservacionesMessage.text = observaciones
        binding.textViewCtaCteMessage.text = cuentaCorriente
        binding.textViewRazonSocialValue.text = currentClient.nombre ?: "--"
        binding.textViewNombreFantasiaValue.text = currentClient.fantasia ?: "--"
        // Prefixes the code with AppConstants.HASH_SYMBOL.
        binding.textViewCodigoClienteValue.text = "${AppConstants.HASH_SYMBOL}${currentClient.codigo}"

        // Distributor code and user rows are filled only in the extended view and hidden
        // otherwise.
        if (FeatureFlags.isExtendedView) {
            binding.textViewCodigoDistribuidorValue.text = clientInfo.codigoDistribuidor
            binding.textViewUsuarioBeesValue.text = clientInfo.usuarioBees
        } else {
            binding.llCodigoDistribuidor.visibility = View.GONE
            binding.llUsuarioBees.visibility = View.GONE
        }

        binding.textViewTelefonoValue.text = currentClient.telefono ?: "--"
        binding.textViewDireccionValue.text = currentClient.direccion ?: "--"
        binding.textViewLocalidadValue.text = currentClient.localidad ?: "--"
        binding.textViewProvinciaValue.text = currentClient.provincia ?: "--"
        binding.textViewFrecuenciaValue.text = clientInfo.frecuenciaVisita
        binding.textViewHorarioValue.text = "no disp."
        binding.textViewZonaValue.text = currentClient.getZona()?.name ?: "--"

        // indexOf returns -1 when there is no ';' and 0 when the text starts with it, so "5;7" is
        // accepted while ";7" or "57" show the no-GPS text and get no click listener.
        if (currentClient.gps.isNullOrEmpty() || currentClient.gps.indexOf(";") <= 0) {
            binding.textViewCoordenadasValue.text = getString(R.string.info_pdv_no_gps)
        } else {
            val strUnd = SpannableString(getString(R.string.info_pdv_gps))
            strUnd.setSpan(UnderlineSpan(), 0, strUnd.length, 0)
            binding.textViewCoordenadasValue.text = strUnd
            binding.textViewCoordenadasValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue))
            binding.textViewCoordenadasValue.setLinkTextColor(Color.BLUE)
            binding.textViewCoordenadasValue.setOnClickListener(this)
        }

        val emailText = currentClient.email
        val underlinedText = SpannableString(emailText ?: "")
        // With a null email the text is empty and the span covers length 0.
        underlinedText.setSpan(UnderlineSpan(), 0, emailText?.length ?: 0, 0)
        binding.textViewEmailValue.text = underlinedText

        binding.textViewSubcanalValue.text = currentClient.categoria ?: "--"
        binding.textViewCondicionFiscalValue.text = currentClient.condIva ?: "--"
        binding.textViewMetodoPagoValue.text = currentClient.condicionVenta ?: "--"
        // For example, lista "L1" with listasASeleccionar "A,B" gives "L1 a Seleccionar: A,B",
        // with an empty selection list it gives "L1", and a null lista gives "--".
        binding.textViewListaPrecioValue.text = lista?.let { "$it${if (!listaSeleccionados) " a Seleccionar: $listasASeleccionar" else ""}" } ?: "--"
        binding.textViewCobraPercepcionValue.text = if (cobraIb) "Si" else "No"
        binding.textViewPercepcionVtoValue.text = percepcionVto?.let { DateUtil.formatDate(it.time, false) } ?: "--/--/----"

        // The due date turns dark red when percepcionVencida is true and uses the primary color
        // otherwise.
        if (percepcionVencida) {
            binding.textViewPercepcionVtoValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.DarkRed))
        } else {
            binding.textViewPercepcionVtoValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        }

        // The rate shows only when cobraIb is exactly true, for example an alicuota of 3.5 shows
        // "3.5%"; otherwise the field is blank.
        binding.textViewAlicuotaValue.text = if (currentClient.cobraIb == true) alicuota else ""
        binding.textViewCUITValue.text = currentClient.cuit ?: "--"
        binding.textViewTopeMaxVentaValue.text = currentClient.topeVenta ?: "--"
        binding.textViewTopeMinVentaValue.text = currentClient.minVenta ?: "--"
        binding.textViewEsIvaTasaCeroValue.text = if (currentClient.isIvaTasaCero) "Si" else "No"

        // The profit-margin row is shown only for the profitability module and its layout
        // visibility is not changed otherwise.
        if (clientInfo.isModuloRentabilidad) {
            binding.llMargenGanancia.visibility = View.VISIBLE
            binding.textViewMargenGananciaValue.text = currentClient.margenGanancia ?: "--"
        }

        binding.textViewVentaAlcoholValue.text = if (currentClient.licenciaAlcohol == true) "SI" else "No"

        // The warehouse section needs all three view-model flags plus a non-empty eCommerceCode;
        // if any is missing, layoutWarehouses keeps its layout visibility.
        if (viewModel.isWarehouseModuleEnabled && viewModel.isECommerceEnabled && viewModel.canUseOtherData()) {
            if (currentClient.eCommerceCode.isNotEmpty()) {
                binding.layoutWarehouses.visibility = View.VISIBLE

                binding.addWarehouseButton.setOnClickListener {
                    navigate(
                        ProfilePdvDetailFragmentDirections
                            .actionToNewEditWarehouseFragment(),
                    )
                }

                // A delete tap hands the code to changeWarehouse, and the confirmation dialog
                // appears only when a CheckOrders result comes back through handleResult.
                if (clientInfo.warehouses.isNotEmpty()) {
                    binding.rvWarehouses.apply {
                        setHasFixedSize(false)
                        addItemDecoration(BottomSpacingDecoration(2))
                        layoutManager = LinearLayoutManager(context)
                        WarehouseItemListUIAdapter(object : WarehouseItemListUIAdapter.IWarehouseListAdapterCallback {
                            override fun onWarehouseListUIAdapterDeleteClick(warehouseCode: String) {
                                viewModel.changeWarehouse(warehouseCode)
                            }

                            override fun onWarehouseListUIAdapterEditClick(warehouseCode: String, warehouseName: String) {
                                // The edit screen receives the selection as "code - name", for
                                // example "12 - Norte".
                                val warehouseSelected = "$warehouseCode - $warehouseName"
                                navigate(
                                    ProfilePdvDetailFragmentDirections
                                        .actionToNewEditWarehouseFragment()
                                        .setWarehouseSelected(warehouseSelected),
                                )
                            }
                        }).also { adapter ->
                            adapter.setItems(clientInfo.warehouses)
                            this.adapter = adapter
                            // Jump to the warehouse section when a rejected warehouse exists and it was requested
                            if (clientInfo.warehouses.any { it.condition == ConditionWarehouse.REJECTED.id } && scrollToWarehouses) {
                                // The scroll is posted so it runs after layout, when
                                // layoutWarehouses.top holds its measured position.
                                binding.nestedScrollView.post { scrollToWarehouseTop() }
                            }
                        }
                    }
                } else {
                    binding.rvWarehouses.visibility = View.GONE
                    binding.headerWarehousesList.visibility = View.GONE
                }
            }
        }
        // Runs after the view model's Loading result showed the spinner, and also when the
        // warehouse section is skipped.
        hideLoading()
    }

    private fun scrollToWarehouseTop() {
        // Scrolls the nested scroll view so the warehouse section's top edge reaches the top of
        // the viewport.
        binding.nestedScrollView.smoothScrollTo(
            binding.layoutWarehouses.top,
            binding.layoutWarehouses.top,
        )
    }

    /**
     * Hides the current-account row, its divider and its message together, so no empty divider is
     * left behind.
     */
    private fun hideDescription() {
        binding.llCuentaCorriente.visibility = View.GONE
        binding.dividerCtaCte.visibility = View.GONE
        binding.textViewCtaCteMessage.visibility = View.GONE
    }

    /**
     * Hides the observations row, its divider and its message together.
     */
    private fun hidePrimaryName() {
        binding.llObservaciones.visibility = View.GONE
        binding.dividerObservaciones.visibility = View.GONE
        binding.textViewObservacionesMessage.visibility = View.GONE
    }

    private fun openMaps(latitude: Double, longitude: Double, infoExtra: String) {
        val latLng = "$latitude,$longitude"
        // The query puts the coordinates and then the client name in parentheses as a label, for
        // example loc:-34.6,-58.4 (Kiosco).
        val format = "http://maps.google.com/maps?q=loc:$latLng ($infoExtra)"
        val gmmIntentUri: Uri = Uri.parse(format)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The explicit class name targets the Google Maps activity only; if that app is missing,
        // startActivity throws, and the catch in onClick absorbs it.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        startActivity(mapIntent)
    }

    companion object
}
