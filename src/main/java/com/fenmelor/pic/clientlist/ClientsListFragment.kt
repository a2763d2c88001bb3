package com.fenmelor.pic.clientlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapter.ClientListAdapter
import app.callback.ResultListener
import app.databinding.FragmentClientListBinding
import app.model.Order
import app.reports.AppPreferences
import app.repository.SessionState
import com.fenmelor.masuno.R
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl
import com.fenmelor.pic.data.repositories.ClienteVisitaRepositoryImpl
import com.fenmelor.pic.domain.OrdersCheckState
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.navigate
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * The client list (the route of the day): the clients of the current zone (all zones when none is
 * selected) visited on the selected day (today when no day was selected), narrowed by the
 * supervisor's vendor filter; a client opens its profile (PDV). Written from its arguments,
 * directions, members injector, binding and view model, which the first commit holds.
 */
class ClientsListFragment : BaseFragment() {

    @Inject
    lateinit var clientRepository: ClienteRepositoryImpl

    @Inject
    lateinit var clienteDiaVisitaRepository: ClienteVisitaRepositoryImpl

    @Inject
    lateinit var otherDataSource: SessionState

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ClientsListViewModel
    lateinit var binding: FragmentClientListBinding

    /** The client with an open check-in that the update dialog offers to check out. */
    var mPendingClientToCheckOut: Cliente? = null
    /**
     * onCustomDialogConfirm goes to the update screen only for a dialog shown with this tag.
     */
    val dialogUnpdateTag = "UPDATE_FROM_CLIENTLIST"

    /**
     * Same order as the adapter rows, so a tapped position picks the matching client.
     */
    private var clientes: List<Cliente> = emptyList()

    private val clientsObserver = EventObserver<OrdersCheckState> { state ->
        if (state is OrdersCheckState.OnClientsListResult) showClients(state.clientList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Shared with ClientsMapFragment, which takes the same activity-scoped view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ClientsListViewModel::class.java]
        binding = FragmentClientListBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.clientListView.setOnItemClickListener { _, _, position, _ -> openProfile(clientes[position]) }
        binding.zallaNia.setupSelectedVendorInterface(object : ResultListener {
            override fun onSuccess() = loadClients(null)
            override fun onFailure(message: String) = loadClients(message)
        })
        viewModel.vendorsListLiveData.observe(viewLifecycleOwner) { binding.zallaNia.setupSpinner(it) }
        viewModel.observe(viewLifecycleOwner, viewModel.getMapLiveData(), clientsObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads run before the first client load, which reads the zone selection.
        viewModel.loadDefaultZona()
        viewModel.loadVendorsList()
        loadClients(binding.zallaNia.selectedVendor)
        val args = ClientsListFragmentArgs.fromBundle(arguments ?: Bundle())
        // Opened from the check-in notification: straight to the client with the open check-in.
        if (args.checkinNotificationId == 1000 && args.clienteCheckinActual.isNotBlank()) {
            navigate(ClientListFragmentDirections.actionClientListFragmentToProfilePdvFragment("", args.clienteCheckinActual).setFromClient(true))
        }
    }

    private fun loadClients(vendorCode: String?) {
        // A null zona asks for the clients of every zone.
        val zona = if (viewModel.areAllZonesSelected()) null else MyApp.getInstance().prefsRepository.getZonaActual()
        // A selected day of 0 means none was chosen, so the current day of the week is used.
        val dia = MyApp.getInstance().prefsRepository.getSelectedDay().takeIf { it != 0 } ?: DateUtil.getDayOfWeek()
        viewModel.loadClientesFromZona(zona, dia, viewModel.getSearchText(), viewModel.getStatusClientesHoy(), vendorCode)
    }

    private fun showClients(list: List<Cliente>) {
        clientes = list
        val rows = ArrayList(list.mapIndexed { i, c ->
            // The row flags the adapter draws as the warning icons, from the states the use case set.
            Order(c.codigo, c.nombre, c.direccion, c.localidad, c.codigo, c.fantasia, 0L, i, false, -1).apply {
                // Each flag is nullable; null counts as false, so a client with an unknown state
                // shows no icon.
                delivered = c.withUnconfirmedOrders == true
                cancelled = c.withUnsavedOrders == true
                taxable = c.withRejectedWarehouses == true
                billable = c.withOrdersToReview == true
                miNegocioOrders = c.withMiNegocioOrders == true
            }
        })
        // A new adapter per result; isModuloCobranzasNuevo is read again on each refresh.
        binding.clientListView.adapter = ClientListAdapter(requireActivity(), R.layout.row_cliente, false, rows, viewModel.isModuloCobranzasNuevo())
        // The empty view shows only when the list from the use case is empty.
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openProfile(cliente: Cliente) {
        // A null Observaciones is passed as an empty string.
        navigate(ClientListFragmentDirections.actionClientListFragmentToProfilePdvFragment(cliente.Observaciones ?: "", cliente.codigo).setFromClient(true))
    }

    fun showMessage(message: String) {
        // runOnUiThread lets this be called from any thread; with no activity attached nothing
        // shows.
        activity?.runOnUiThread { com.fenmelor.pic.util.DialogUtils.showMessageDialog(this, getString(R.string.app_name), message, getString(android.R.string.ok), R.drawable.ic_sinc_warning) }
    }

    override fun onCustomDialogConfirm(tag: String?) {
        // TAG is the simple class name, so renaming the class changes the value the update screen
        // receives.
        if (tag == dialogUnpdateTag) navigate(ClientListFragmentDirections.actionClientListFragmentToUpdateFragment(TAG))
    }

    companion object {
        val TAG: String = ClientsListFragment::class.java.simpleName
    }
}
