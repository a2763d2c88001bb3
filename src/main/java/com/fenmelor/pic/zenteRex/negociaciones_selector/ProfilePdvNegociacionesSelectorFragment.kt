/*
 * Shows the current client's name and offers three buttons, each opening a different alert-list
 * activity for that client. The client comes from a ZenteRexViewModel shared with the host
 * activity. The view model is obtained in onCreateView, so viewModelFactory must already be
 * injected when onCreateView runs, and onViewCreated relies on both viewModel and binding being
 * set by then. All three handlers build the same intent extras and differ only in the target
 * activity.
 */
package com.fenmelor.pic.zenteRex.negociaciones_selector

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.PdvNegotiationSelectorFragmentBinding
import app.zenterex.ZenteRexViewModel
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.views.ListaAlertasAcciones
import com.fenmelor.pic.views.ListaAlertasInversiones
import com.fenmelor.pic.views.ListaAlertasNegociaciones
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class ProfilePdvNegociacionesSelectorFragment : BaseFragment() {

    @Inject()
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ZenteRexViewModel

    lateinit var binding: PdvNegotiationSelectorFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = requireActivity()
        // Scoped to the activity, so this fragment shares the view model instance, and its current
        // client, with other fragments of the same activity.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(ZenteRexViewModel::class.java)
        binding = PdvNegotiationSelectorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created. The click handlers use this snapshot, even if the
        // view model's current client changes later.
        val cliente = viewModel.getCurrentClient()
        binding.textView.setText(cliente.nombre)

        // The buttons map as follows: button2 opens investments, button3 opens negotiations and
        // button1 opens actions.
        binding.button2.setOnClickListener {
            onAlertasInversionesClick(this, cliente, it)
        }

        binding.button3.setOnClickListener {
            onAlertasNegociacionesClick(this, cliente, it)
        }

        binding.button1.setOnClickListener {
            onAlertasAccionesClick(this, cliente, it)
        }
    }

    companion object {

        @JvmStatic
        fun onAlertasInversionesClick(fragment: ProfilePdvNegociacionesSelectorFragment, cliente: Cliente, view: View) {
            val intent = Intent(fragment.requireContext(), ListaAlertasInversiones::class.java)
            // A null field is sent as an empty string, so the opened activity always finds String
            // values under nombreCliente, direCliente and codigoCliente.
            intent.putExtra("nombreCliente", cliente.nombre ?: "")
            intent.putExtra("direCliente", cliente.direccion ?: "")
            intent.putExtra("codigoCliente", cliente.codigo ?: "")
            // Started from the fragment, which requires it to be attached at click time.
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onAlertasNegociacionesClick(fragment: ProfilePdvNegociacionesSelectorFragment, cliente: Cliente, view: View) {
            val intent = Intent(fragment.requireContext(), ListaAlertasNegociaciones::class.java)
            intent.putExtra("nombreCliente", cliente.nombre ?: "")
            intent.putExtra("direCliente", cliente.direccion ?: "")
            intent.putExtra("codigoCliente", cliente.codigo ?: "")
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onAlertasAccionesClick(fragment: ProfilePdvNegociacionesSelectorFragment, cliente: Cliente, view: View) {
            val intent = Intent(fragment.requireContext(), ListaAlertasAcciones::class.java)
            intent.putExtra("nombreCliente", cliente.nombre ?: "")
            intent.putExtra("direCliente", cliente.direccion ?: "")
            intent.putExtra("codigoCliente", cliente.codigo ?: "")
            fragment.startActivity(intent)
        }
    }
}
