/*
 * Fragment showing a client's orders for one date. The client id and date come from the fragment
 * arguments. onCreateView builds a Compose view that sets the toolbar title and subtitle and shows
 * the orders screen. onViewCreated starts loading the orders and then observes the view model's
 * state, mapping it to a loading indicator, hiding that indicator, or an error dialog.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.gestionventas.listapedidos.DetallePedidosState
import com.fenmelor.pic.gestionventas.listapedidos.ui.screens.DetallePedidosScreen
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.DialogUtils.showErrorDialog
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import pedidos.listagv.DetallePedidosViewModel
import pedidos.viewmodel.BaseFragment

class DetalleListaPedidosGVFragment : BaseFragment() {

    /**
     * Must be injected before the view model is first read, because the delegate below builds the
     * view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: DetallePedidosViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed and not kept until the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val clienteId = arguments?.getString("clienteId")
                if (clienteId != null) {
                    // If the view model has no name for this id, the subtitle shows the generic
                    // unknown-client text instead.
                    val nombreCliente = viewModel.getNombreCliente(clienteId)
                        ?: stringResource(R.string.cliente_desconocido)
                    showTitleAndMessage(
                        title = stringResource(R.string.detalle_de_pedidos),
                        message = stringResource(R.string.subtitle_detalle_lista_pedido_screen, nombreCliente)
                    )
                }
                val fecha = arguments?.getString("fecha")
                // The screen is drawn only when both arguments exist; otherwise the content stays
                // empty.
                if (clienteId != null && fecha != null) {
                    DetallePedidosScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments are passed as empty strings, so loading starts even when onCreateView
        // rendered nothing.
        val clienteId = arguments?.getString("clienteId") ?: ""
        val fecha     = arguments?.getString("fecha") ?: ""
        viewModel.cargarPedidos(clienteId, fecha)
        observeViewModel()
    }

    /**
     * Assumes the host activity is a MainActivity that also implements OnMainActivityView; any
     * other host throws ClassCastException here.
     */
    private fun showTitleAndMessage(title: String, message: String){
        (activity as MainActivity).setToolbarTitle(title)
        (activity as OnMainActivityView).setSubtitle(message)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getPedidoState().observe(viewLifecycleOwner, EventObserver { state ->
                    when (state) {
                        is DetallePedidosState.Idle    -> showLoading(getString(R.string.loading))
                        is DetallePedidosState.Success -> hideLoading()
                        is DetallePedidosState.Failed  -> {
                            hideLoading()
                            // The title is the general error text and the body is the failed
                            // state's own description.
                            showErrorDialog(this@DetalleListaPedidosGVFragment,
                                resources.getString(R.string.general_error),
                                state.errorDescription,
                                resources.getString(R.string.accept),
                                R.color.error_color,
                                R.drawable.ic_dialog_error
                            )
                        }
                    }
                })
            }
        }
    }
}
