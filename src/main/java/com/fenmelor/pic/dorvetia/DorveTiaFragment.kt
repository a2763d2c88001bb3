/*
 * Hosts a two-tab pager of DorveTiaPageFragment pages and turns their client selections into
 * navigation to the profile screen. It uses an activity-scoped DorveTiaViewModel that is created
 * in onCreateView. onViewCreated, the menu handler and the dialog handler all use it, so they must
 * run after the view exists. The delete-all menu item opens a confirmation dialog tagged
 * "ELIMINAR_TODO", and the confirmed tag comes back through onCustomDialogConfirm. Observers are
 * removed from the view model when the view is destroyed.
 */
package com.fenmelor.pic.dorvetia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentDorveTiaBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.DorveTiaEnum
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils
import com.google.android.material.tabs.TabLayoutMediator
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class DorveTiaFragment : BaseFragment(), DorveTiaPageFragment.DorveTiaPageListener {
    
    private val logTag = "DorveTiaFragment"
    /**
     * Written by the page-change callback each time the pager settles on a page.
     */
    private var currentTabPosition = 0
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DorveTiaViewModel

    override fun onClientSelected(cliente: Cliente) {
        // A null Observaciones is passed on as an empty string.
        navigate(DorveTiaFragmentDirections.actionDorveTiaFragmentToProfilePdvFragment(cliente.Observaciones?:"", cliente.codigo))
    }

    lateinit var binding: FragmentDorveTiaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object across configuration changes.
        // setHasOptionsMenu(true) is what makes onCreateOptionsMenu and onOptionsItemSelected get
        // called for this fragment.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items already added by the host or by other fragments, so only this
        // menu is shown.
        menu.clear()
        inflater.inflate(R.menu.m_clients_scouting, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model is scoped to the activity, so it outlives this fragment's view and is the
        // same instance other code in the activity gets with this factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DorveTiaViewModel::class.java)
        binding = FragmentDorveTiaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCustomDialogConfirm(type: String?) {
        super.onCustomDialogConfirm(type)
        // Tags not listed here get only the base class handling.
        when (type) {
            "PERMISSION_CAMERA_REQUIRED" -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds a "package" URI for this app so the settings screen opens on its details
                // page, where the camera permission can be granted. Nothing starts if the fragment
                // has no context.
                val uri: Uri = Uri.fromParts("package", context?.packageName, null)
                intent.data =uri
                context?.startActivity(intent)
            }
            "ELIMINAR_CLIENTE" -> {
                viewModel.deleteClient(viewModel.searchQuery)
            }
            "ELIMINAR_TODO" -> {
                // The survey code depends on the mode, and a null survey becomes an empty code.
                viewModel.deleteSurvey(
                    if (viewModel.isVarietiesMode) {
                        viewModel.buildSurveyData(null, SpecificSurveyEnum.QUAVOLIN_VARIEDADES)?.codigo ?: ""
                    } else {
                        viewModel.buildSurveyData(null, SpecificSurveyEnum.QUAVOLIN)?.codigo ?: ""
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super, while viewLifecycleOwner is still available.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_client_scouting_delete_all -> {
                // An empty list shows a toast instead of the dialog. Either way the item is
                // consumed by returning true.
                if (!viewModel.scoutingAdapters.isEmpty()) {
                    DialogUtils.showCustomDialog(
                        fragment = this,
                        title = resources.getString(R.string.atencion),
                        message = getString(R.string.menu_client_scouting_delete_all_msg_dialog),
                        ok = resources.getString(R.string.eliminar_todo),
                        cancel = resources.getString(R.string.cancelar),
                        icon = R.drawable.ic_dialog_warning,
                        cancelable = true,
                        tag = "ELIMINAR_TODO"
                    )
                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.empty_client_scouting_msg_delete_all), Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.instance.logScreenView(requireContext(), "Clients_Scouting")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dialog results are observed only when viewModelDialog is non-null. They are tied to the
        // view lifecycle, so they stop with the view.
        viewModelDialog?.let { it.observe(viewLifecycleOwner, it.events, dialogResultObserver) }
        viewModel.startScouting()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTabPosition = position
            }
        })
        val adapter = DorveTiaPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // With two pages, a limit of 1 keeps the other page created while one is shown.
        binding.pager.setOffscreenPageLimit(1)
        binding.pager.setAdapter(adapter)
        val mediator =
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.setCustomView(android.view.LayoutInflater.from(context)
                            .inflate(R.layout.avance_custom_tab, binding.tabLayout, false))
                        tab.setText(resources.getString(R.string.alta_clientes))
                    }
                    1 -> {
                        tab.setCustomView(android.view.LayoutInflater.from(context)
                            .inflate(R.layout.avance_custom_tab, binding.tabLayout, false))
                        tab.setText(resources.getString(R.string.avance_title))
                    }
                }
            }
        mediator.attach()
        
        // Handler() uses the current thread's looper, here the main one, so the block runs there
        // 100 ms later and runOnUiThread runs it directly. It is skipped if the activity is gone
        // by then.
        Handler().postDelayed({
            activity?.runOnUiThread {
                binding.pager.setCurrentItem(0, true)
                
                // Asks the pager to rebind the second page after the first one has been selected.
                binding.pager.adapter?.notifyItemChanged(1)
            }
        }, 100)
    }

    /**
     * Always two pages; position i gets DorveTiaEnum.values()[i], so the enum needs at least
     * two entries in page order.
     */
    class DorveTiaPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            val dorveTiaPageFragment = DorveTiaPageFragment()
            val arguments = Bundle()
            arguments.putSerializable("type", DorveTiaEnum.values()[position])
            dorveTiaPageFragment.arguments = arguments
            return dorveTiaPageFragment
        }
    }

    companion object
}
