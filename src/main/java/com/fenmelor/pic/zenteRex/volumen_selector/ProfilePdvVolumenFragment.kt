/*
 * Serves as the entry screen for a client's volume views. It reads the current client from the
 * activity-scoped ZenteRexViewModel and shows the client's name. The right button navigates to the
 * general volume screen and passes that client along. The left button opens the beer-business mix
 * screen with no arguments.
 */
package com.fenmelor.pic.zenteRex.volumen_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import app.databinding.FragmentProfilePdvVolumenBinding
import app.zenterex.ZenteRexViewModel

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate

import javax.inject.Inject

import pedidos.viewmodel.BaseFragment

class ProfilePdvVolumenFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ZenteRexViewModel
    lateinit var  binding: FragmentProfilePdvVolumenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ZenteRexViewModel::class.java]
        binding =
            FragmentProfilePdvVolumenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        // This runs on every resume, so returning from either destination logs another view of
        // this screen.
        AnalyticsLogger.logScreenView(requireContext(), "Volumen_Selector")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is read once here, so the right button keeps passing this instance even if
        // the view model's current client changes later.
        val client = viewModel.getCurrentClient()
        binding.labelText.text = client.nombre
        binding.buttonRight.setOnClickListener { goToVolumenGeneral(client, it) }
        binding.buttonLeft.setOnClickListener { goToNegocioCerveza(it)}
    }

    companion object {
        /**
         * The client becomes a navigation argument of the generated action, so the destination can
         * read it back from its arguments.
         */
        private fun ProfilePdvVolumenFragment.goToVolumenGeneral(client: Cliente, v: View) {
            val action = ProfilePdvVolumenFragmentDirections.actionToProfilePdvVolumenGeneralFragment(client)
            navigate(action)
        }
        private fun ProfilePdvVolumenFragment.goToNegocioCerveza(v: View) {
            val action = ProfilePdvVolumenFragmentDirections.actionToMixGeneralNegocioCervezaFragment()
            navigate(action)
        }
    }
}
