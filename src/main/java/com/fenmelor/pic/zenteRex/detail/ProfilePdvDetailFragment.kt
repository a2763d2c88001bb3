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
import com.fenmelor.pic.domain.WarehouseOperationResult
import com.fenmelor.pic.zenteRex.detail.warehouse.adapter.WarehouseItemListUIAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.EmailSender
import com.fenmelor.pic.util.enums.ConditionWarehouse
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showConfirmDialog
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showInfoDialog
import config.FeatureFlags
import app.messages.AppConstants
import app.databinding.FragmentProfilePdvDetailBinding
import event.EventObserver
import app.zenterex.ZenteRexViewModel
import javax.inject.Inject
import app.base.FocosHost

class ProfilePdvDetailFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ZenteRexViewModel
    private var host: FocosHost? = null

    private lateinit var binding: FragmentProfilePdvDetailBinding
    private var pendingDeleteCode: String = ""
    private var scrollToWarehouses: Boolean = false

    private val resultObserver = EventObserver<WarehouseOperationResult> { handleResult(it) }

    override fun onClick(v: View?) {
        when (v) {
            binding.textView27 -> {
                val email = binding.textView27.text.toString().trim()
                if (email.isNotEmpty()) {
                    EmailSender.sendEmail(
                        context,
                        email,
                        "${viewModel.getClientName()} - vend.${viewModel.getWarehouseName()}",
                        "Hola ${viewModel.getCurrentClient().nombre}...",
                    )
                }
            }

            binding.textView64 -> {
                val observaciones = resources.getString(R.string.observaciones)
                val observacionesDesc = viewModel.getAddressName()
                showInfoDialog(
                    this,
                    observaciones,
                    observacionesDesc,
                    resources.getString(R.string.entendido),
                    0,
                    R.drawable.ic_dialog_information,
                )
            }

            binding.textView63 -> {
                val cc = resources.getString(R.string.cuenta_corriente)
                val ccDesc = viewModel.getCityName()
                showInfoDialog(
                    this,
                    cc,
                    ccDesc,
                    resources.getString(R.string.entendido),
                    0,
                    R.drawable.ic_dialog_information,
                )
            }

            binding.textView18 -> {
                // The gps field is expected as "lat;lon"; a missing separator, a non-numeric part
                // or a null value throws, and the exception is caught so a bad coordinate only
                // leaves the tap without effect.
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
        // Scoped to the activity so the client state set in showClientData is shared with the
        // other screens that use the same view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ZenteRexViewModel::class.java)
        // A null activity or one that is not a FocosHost would throw here, since the cast allows
        // null but not another type.
        host = activity as FocosHost?
        binding = FragmentProfilePdvDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Arguments are optional; without them the screen never auto-scrolls to warehouses.
        arguments?.let { bundle ->
            scrollToWarehouses = ProfilePdvDetailFragmentArgs
                .fromBundle(bundle)
                .seeWarehousesRejected
        }
        // The observer is tied to the view lifecycle so it is dropped when the view is destroyed
        // and added again on recreation.
        getViewModelDialog()?.let { viewModelDialog ->
            viewModelDialog.observe(viewLifecycleOwner, viewModelDialog.dialogResult, getDialogResultObserver())
        }
        return binding.root
    }

    override fun onCustomDialogConfirm(dialogTag: String?) {
        super.onCustomDialogConfirm(dialogTag)
        // The tag and the stored code together make sure only the delete confirmation acts here;
        // other dialogs routed through the base class fall through, and an empty code means no
        // warehouse was picked.
        if (dialogTag == "TAG_POPUP_DELETE_WAREHOUSE" && pendingDeleteCode.isNotEmpty()) {
            viewModel.changeWarehouseOrder(pendingDeleteCode)
        }
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Info_PDV")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before loadInfoData so the Loading and ClientInfo results of that call are
        // received.
        viewModel.observe(viewLifecycleOwner, viewModel.detailState, resultObserver)
        viewModel.loadInfoData(viewModel.getCurrentClient().codigo)

        if (FeatureFlags.isExtendedView) {
            val textShowMore64 = SpannableString(getString(R.string.ver_mas))
            textShowMore64.setSpan(UnderlineSpan(), 0, textShowMore64.length, 0)
            binding.textView64.text = textShowMore64
            binding.textView64.setLinkTextColor(Color.BLUE)

            val textShowMore63 = SpannableString(getString(R.string.ver_mas))
            textShowMore63.setSpan(UnderlineSpan(), 0, textShowMore63.length, 0)
            binding.textView63.text = textShowMore63
            binding.textView63.setLinkTextColor(Color.BLUE)
        }

        val textShowMore = SpannableString(getString(R.string.editar))
        textShowMore.setSpan(UnderlineSpan(), 0, textShowMore.length, 0)
        binding.textView25.text = textShowMore
        binding.textView25.setLinkTextColor(Color.BLUE)

        binding.textView64.setOnClickListener(this)
        binding.textView63.setOnClickListener(this)
        binding.textView25.setOnClickListener(this)
        binding.textView27.setOnClickListener(this)
    }

    private fun handleResult(result: WarehouseOperationResult) {
        when (result) {
            is WarehouseOperationResult.Loading -> showLoading(getString(R.string.loading))
            is WarehouseOperationResult.ClientInfo -> showClientData(result)
            is WarehouseOperationResult.CheckOrders -> {
                if (result.isWithOrdersAssociatedWithoutSend) {
                    showCustomDialog(
                        this,
                        getString(R.string.dialog_advertencia_title),
                        getString(R.string.dialog_warehouse_orders_pending_to_send),
                        getString(R.string.accept),
                        R.drawable.ic_dialog_warning,
                    )
                } else {
                    // The code is kept until the user answers, because the confirm callback
                    // receives only the dialog tag and not the warehouse.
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
                // Reloads the data after a deletion so the warehouse list reflects the change;
                // this also runs showClientData again and adds another item decoration to the
                // list.
                viewModel.loadInfoData(viewModel.getCurrentClient().codigo)
            }
        }
    }

    private fun showClientData(clientInfo: WarehouseOperationResult.ClientInfo) {
        val currentClient = viewModel.getCurrentClient()
        viewModel.setClientName(clientInfo.empresa)
        viewModel.setWarehouseName(clientInfo.codigoVendedor)

        val observaciones = clientInfo.observacion
        val cuentaCorriente = clientInfo.cuentaCorriente
        viewModel.setAddressName(observaciones)
        viewModel.setCityName(cuentaCorriente)

        if (FeatureFlags.isCompactLayout) {
            binding.linearLayout27.visibility = View.GONE
        } else {
            binding.textView45.maxLines = 2
            binding.textView19.maxLines = 2

            // Each text gets two lines when shown alone and one line each when both are present;
            // the reset to two above matters because the binding may be reused between loads.
            if (observaciones.isNotEmpty() && cuentaCorriente.isNotEmpty()) {
                binding.textView45.maxLines = 1
                binding.textView19.maxLines = 1
            }

            // The whole block goes away when both are empty; otherwise only the empty row is
            // hidden below.
            if (observaciones.isEmpty() && cuentaCorriente.isEmpty()) {
                binding.linearLayout27.visibility = View.GONE
            }

            if (observaciones.isEmpty()) {
                hidePrimaryName()
            }

            if (cuentaCorriente.isEmpty()) {
                hideDescription()
            }
        }

        if (clientInfo.isModuloEncuesta) {
            binding.linearLayout12.visibility = View.GONE
            binding.view3.visibility = View.GONE
            binding.linearLayout13.visibility = View.GONE
        }

        val lista = currentClient.lista
        val listasASeleccionar = currentClient.listasASeleccionar ?: ""
        // True when there is nothing left to choose, so the label adds the "a Seleccionar" suffix
        // only when the string is non-empty; for example lista "3" with "5,7" shows "3 a
        // Seleccionar: 5,7".
        val listaSeleccionados = listasASeleccionar.isEmpty()
        val cobraIb = currentClient.cobraIb ?: false
        val alicuota = "${clientInfo.alicuota}%"
        val percepcionVto = clientInfo.percepcionVto
        // With no expiry date the row is flagged only when the client collects IB; with a date,
        // the client's own expiry check decides and cobraIb is ignored.
        val percepcionVencida = percepcionVto?.let { currentClient.tieneVencidoPercepcion() } ?: cobraIb

        binding.textView45.text = observaciones
        binding.textView19.text = cuentaCorriente
        binding.textView51.text = currentClient.nombre ?: "--"
        binding.textView44.text = currentClient.fantasia ?: "--"
        binding.textView12.text = "${AppConstants.CLIENT_CODE_PREFIX}${currentClient.codigo}"

        if (FeatureFlags.isExtendedView) {
            binding.textView14.text = clientInfo.codigoDistribuidor
            binding.appCompatTextView2.text = clientInfo.usuarioBees
        } else {
            binding.linearLayout8.visibility = View.GONE
            binding.linearLayout35.visibility = View.GONE
        }

        binding.textView55.text = currentClient.telefono ?: "--"
        binding.textView24.text = currentClient.direccion ?: "--"
        binding.textView37.text = currentClient.localidad ?: "--"
        binding.textView49.text = currentClient.provincia ?: "--"
        binding.textView32.text = clientInfo.frecuenciaVisita
        binding.textView34.text = "no disp."
        binding.textView67.text = currentClient.getZona().name ?: "--"

        // The link is offered only when ";" appears after at least one character, so an empty
        // value or one starting with the separator shows the no-GPS text and never gets the click
        // listener.
        if (currentClient.gps.isNullOrEmpty() || currentClient.gps.indexOf(";") <= 0) {
            binding.textView18.text = getString(R.string.info_pdv_no_gps)
        } else {
            val strUnd = SpannableString(getString(R.string.info_pdv_gps))
            strUnd.setSpan(UnderlineSpan(), 0, strUnd.length, 0)
            binding.textView18.text = strUnd
            binding.textView18.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue))
            binding.textView18.setLinkTextColor(Color.BLUE)
            binding.textView18.setOnClickListener(this)
        }

        val emailText = currentClient.email
        val underlinedText = SpannableString(emailText ?: "")
        // The span length follows the email, falling back to zero so a null email yields an empty,
        // unspanned text instead of an out-of-range span.
        underlinedText.setSpan(UnderlineSpan(), 0, emailText?.length ?: 0, 0)
        binding.textView27.text = underlinedText

        binding.textView53.text = currentClient.categoria ?: "--"
        binding.textView16.text = currentClient.condIva ?: "--"
        binding.textView42.text = currentClient.condicionVenta ?: "--"
        binding.textView35.text = lista?.let { "$it${if (!listaSeleccionados) " a Seleccionar: $listasASeleccionar" else ""}" } ?: "--"
        binding.textView10.text = if (cobraIb) "Si" else "No"
        binding.textView47.text = percepcionVto?.let { DateUtil.formatDate(it.time, false) } ?: "--/--/----"

        if (percepcionVencida) {
            binding.textView47.setTextColor(ContextCompat.getColor(requireContext(), R.color.DarkRed))
        } else {
            binding.textView47.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        }

        binding.textView8.text = if (currentClient.cobraIb == true) alicuota else ""
        binding.appCompatTextView1.text = currentClient.cuit ?: "--"
        binding.textView57.text = currentClient.topeVenta ?: "--"
        binding.textView58.text = currentClient.minVenta ?: "--"
        binding.textView29.text = if (currentClient.isIvaTasaCero) "Si" else "No"

        if (clientInfo.isModuloRentabilidad) {
            binding.linearLayout24.visibility = View.VISIBLE
            binding.textView40.text = currentClient.margenGanancia ?: "--"
        }

        binding.textView61.text = if (currentClient.licenciaAlcohol == true) "SI" else "No"

        // The warehouse section appears only when all three flags allow it and the client has an
        // e-commerce code; otherwise it keeps its layout default.
        if (viewModel.isWarehouseModuleEnabled && viewModel.isECommerceEnabled && viewModel.canUseOtherData) {
            if (currentClient.eCommerceCode.isNotEmpty()) {
                binding.constraintLayout3.visibility = View.VISIBLE

                binding.button.setOnClickListener {
                    navigate(
                        ProfilePdvDetailFragmentDirections
                            .actionToNewEditWarehouseFragment(),
                    )
                }

                if (clientInfo.warehouses.isNotEmpty()) {
                    binding.recyclerView.apply {
                        setHasFixedSize(false)
                        addItemDecoration(BottomSpacingDecoration(2))
                        layoutManager = LinearLayoutManager(context)
                        WarehouseItemListUIAdapter(object : WarehouseItemListUIAdapter.IWarehouseListAdapterCallback {
                            // Deletion starts with a pending-orders check; the actual removal
                            // happens only after the CheckOrders result and the user's
                            // confirmation.
                            override fun onWarehouseListUIAdapterDeleteClick(warehouseCode: String) {
                                viewModel.changeWarehouse(warehouseCode)
                            }

                            override fun onWarehouseListUIAdapterEditClick(warehouseCode: String, warehouseName: String) {
                                // Passed as "code - name", for example "12 - Central", for the
                                // edit screen to preselect.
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
                                // Posted so the scroll runs after layout, when the section's top
                                // position is known.
                                binding.nestedScrollView.post { scrollToWarehouseTop() }
                            }
                        }
                    }
                } else {
                    // With no warehouses the list and its container are hidden while the add
                    // button stays usable.
                    binding.recyclerView.visibility = View.GONE
                    binding.constraintLayout1.visibility = View.GONE
                }
            }
        }
        // Runs on every path, so the loader started by the Loading result is always dismissed once
        // data is shown.
        hideLoading()
    }

    private fun scrollToWarehouseTop() {
        // Both coordinates use the section's top, so the horizontal offset equals the vertical
        // one; in a vertical scroll view only the second applies.
        binding.nestedScrollView.smoothScrollTo(
            binding.constraintLayout3.top,
            binding.constraintLayout3.top,
        )
    }

    private fun hideDescription() {
        binding.linearLayout11.visibility = View.GONE
        binding.view1.visibility = View.GONE
        binding.textView19.visibility = View.GONE
    }

    private fun hidePrimaryName() {
        binding.linearLayout28.visibility = View.GONE
        binding.view6.visibility = View.GONE
        binding.textView45.visibility = View.GONE
    }

    private fun openMaps(latitude: Double, longitude: Double, infoExtra: String) {
        val latLng = "$latitude,$longitude"
        // The name is appended in parentheses as the label for the point, for example
        // "loc:-34.6,-58.4 (Shop)".
        val format = "http://maps.google.com/maps?q=loc:$latLng ($infoExtra)"
        val gmmIntentUri: Uri = Uri.parse(format)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Targets the Google Maps activity directly, so startActivity fails if that app is not
        // installed.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        startActivity(mapIntent)
    }

    companion object
}
