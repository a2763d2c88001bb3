/*
 * Shows a point-of-sale coverage screen with two result lists and a row of business-unit tabs, all
 * driven by a view model shared with the activity. onCreateView binds that view model and stores
 * the client from the arguments. It then registers three observers, starts two loads by client
 * code plus the brand load, and builds both list adapters with empty lists. Each result arrives
 * through an observer, and the UI work is posted 100 ms later onto the main thread. The nested
 * pager adapter creates one tab page per business unit held in the view model.
 */
package com.fenmelor.pic.zenteRex.cobertura

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ProfilePdvCoberturaBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult
import com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaMarcasUiState
import com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaBUFragment
import com.fenmelor.pic.zenteRex.cobertura.tabun.FocosAdapter
import com.fenmelor.pic.zenteRex.cobertura.tabun.PDVCoberturaGroupAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.showCustomDialog
import com.google.android.material.tabs.TabLayoutMediator
import event.EventObserver
import zenterex.ZenteRexCoberturaFragmentArgs
import zenterex.ZenteRexCoberturaViewModel
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

open class PDVCoberturaFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ProfilePdvCoberturaBinding
    lateinit var viewModel: ZenteRexCoberturaViewModel

    private lateinit var uiAdapterFocos: FocosAdapter
    private lateinit var uiAdapterIPs: PDVCoberturaGroupAdapter

    /**
     * Loading shows the indicator. Success stores the business units in the view model before
     * calling setupTabs, because the tab adapter reads its page count from
     * viewModel.businessUnitBrands. Any other state does nothing here.
     */
    private val stateObserver =  EventObserver<ZenteRexCoberturaMarcasUiState> { state ->
        when (state) {
            is ZenteRexCoberturaMarcasUiState.Loading -> showLoading(getString(R.string.loading))
            is ZenteRexCoberturaMarcasUiState.Success -> {
                viewModel.businessUnitBrands = state.info
                setupTabs(state.info.size)
                // Hides the indicator 100 ms after the tabs are built. activity?. skips this if
                // the fragment is no longer attached.
                Handler().postDelayed({
                    activity?.runOnUiThread { hideLoading() }
                }, 100)
            }
        }
    }

    /**
     * Builds a new pager adapter and mediator on each Success, so a repeated result replaces the
     * existing tabs.
     */
    fun setupTabs(count: Int) {
        val pagerAdapter = BusinessUnitTabsAdapter(viewModel, childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val cell = LayoutInflater.from(context).inflate(R.layout.info_pdv_cobertura_bu_custom_tab, binding.tabLayout, false)
            tab.customView = cell
            val businessUnit = viewModel.getBusinessUnitName(position)
            tab.text = businessUnit
        }.attach()

        // Keeps every page alive off screen. For example, 3 business units give a limit of 4,
        // which is more than the pages that exist, so no tab fragment is dropped while swiping.
        binding.viewPager.setOffscreenPageLimit(count + 1)
        binding.tabLayout.setHorizontalScrollBarEnabled(true)
    }

    /**
     * Only FocosData is acted on; any other CoberturaResult delivered here is ignored.
     */
    private val focosObserver = EventObserver<CoberturaResult> { event ->
        when(event){
            is CoberturaResult.FocosData -> onFocosResult(event)
            else -> {
            }
        }
    }

    /**
     * Only CoberturasData is acted on; any other CoberturaResult is ignored.
     */
    private val ipsObserver = EventObserver<CoberturaResult> { event ->
        when(event){
            is CoberturaResult.CoberturasData -> onIpsResult(event)
            else -> {
            }
        }
    }

    /**
     * Open so a subclass can change how results are applied. The delayed post runs updateFocos on
     * the main thread, and updateFocos needs uiAdapterFocos, which setupFocosList assigns at the
     * end of onCreateView.
     */
    open fun onFocosResult(focos: CoberturaResult.FocosData) {
        Handler().postDelayed({
            activity?.runOnUiThread { updateFocos(focos) }
        }, 100)
    }

    private fun updateFocos(focos: CoberturaResult.FocosData) {
        // Assigns a new copy to viewModel.products, so the list the adapter was built with is not
        // the one replaced. The new items reach the adapter through update instead.
        viewModel.products = focos.items.toMutableList()
        // The out-of-route card is only shown here and in updateIps. Nothing in this class hides
        // it again after onCreateView.
        if (focos.outOfRoute) binding.cardView4.visibility = View.VISIBLE
        uiAdapterFocos.update(focos.items, focos.outOfRoute)

        //Muestra cardview
        if (!viewModel.products.isNullOrEmpty() ) {
            binding.cardView1.visibility = View.GONE
            binding.recyclerView1.visibility = View.VISIBLE
        } else {
            binding.cardView1.visibility = View.VISIBLE
            binding.recyclerView1.visibility = View.GONE
        }
    }

    open fun onIpsResult(ips: CoberturaResult.CoberturasData) {
        Handler().postDelayed({
            activity?.runOnUiThread { updateIps(ips) }
        }, 100)
    }

    private fun updateIps(ips: CoberturaResult.CoberturasData) {
        // Works the same way as updateFocos, but for brands, uiAdapterIPs, cardView2 and
        // recyclerView2.
        viewModel.brands = ips.items.toMutableList()
        if (ips.outOfRoute) binding.cardView4.visibility = View.VISIBLE
        uiAdapterIPs.updateItems(ips.items, ips.outOfRoute)

        //Muestra cardview
        if (!viewModel.brands.isNullOrEmpty() ) {
            binding.cardView2.visibility = View.GONE
            binding.recyclerView2.visibility = View.VISIBLE
        } else {
            binding.cardView2.visibility = View.VISIBLE
            binding.recyclerView2.visibility = View.GONE
        }
    }

    /**
     * onCreateView calls this with an empty list to create the adapter before any delayed update
     * can use it.
     */
    fun setupFocosList(focosList: List<CoberturaResult.FocosDataDto>) {
        viewModel.products = focosList.toMutableList()
        uiAdapterFocos = FocosAdapter(viewModel.products)
        binding.recyclerView1.also {
            // Fixed size tells the RecyclerView that item changes do not change its own
            // dimensions.
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = uiAdapterFocos
            it.adapter?.notifyDataSetChanged()
            it.scheduleLayoutAnimation()
        }
    }

    fun setupIpsList(ipsList: List<CoberturaResult.CoberturasDataDto>) {
        viewModel.brands = ipsList.toMutableList()
        uiAdapterIPs = PDVCoberturaGroupAdapter(viewModel.brands)
        binding.recyclerView2.also {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = uiAdapterIPs
            it.adapter?.notifyDataSetChanged()
            it.scheduleLayoutAnimation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the activity, so any fragment of the same activity that asks
        // for it through this factory gets this same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ZenteRexCoberturaViewModel::class.java)
        binding = ProfilePdvCoberturaBinding.inflate(inflater, container, false).apply {
            viewModel = this@PDVCoberturaFragment.viewModel
        }

        // Without arguments, viewModel.client is not set here, yet the loads below read
        // viewModel.client.codigo.
        arguments?.let {
            val args = ZenteRexCoberturaFragmentArgs.fromBundle(it)
            viewModel.client = args.client
        }

        binding.cardView4.visibility = View.GONE  //Fuera de ruta

        viewModel.run {
            // Each observer is tied to the view lifecycle, and onDestroyView removes all of them.
            observe(viewLifecycleOwner, productsIPLiveData, ipsObserver)
            observe(viewLifecycleOwner, productsFocoLiveData, focosObserver)
            observe(viewLifecycleOwner, brandsLiveData, stateObserver)

            loadProductsIP(viewModel.client.codigo)
            loadProductsFoco(viewModel.client.codigo)
            loadBrands()
        }

        binding.imageView2.setOnClickListener {
            showCustomDialog(
                    getString(R.string.info_focos_title),
                    Gravity.CENTER,
                    getString(R.string.info_focos_message),
                    "",
                    R.drawable.ic_dialog_information
            )
        }

        binding.imageView3.setOnClickListener {
            showCustomDialog(
                    getString(R.string.info_ips_title),
                    Gravity.CENTER,
                    getString(R.string.info_ips_message),
                    "",
                    R.drawable.ic_dialog_information
            )
        }

        // Creates both adapters with empty lists. They must exist before the delayed updateFocos
        // and updateIps calls run.
        setupFocosList(mutableListOf())
        setupIpsList(mutableListOf())

        return binding.root
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid, before super tears down
        // the view.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        // Logs a screen view on every resume, not only the first.
        AnalyticsLogger.logScreenView(requireContext(), "Info_PDV_Cobertura")
        super.onResume()
    }

    /**
     * The page count comes from viewModel.businessUnitBrands, so that value must be set before
     * this adapter is attached, as stateObserver does.
     */
    class BusinessUnitTabsAdapter(val viewModel: ZenteRexCoberturaViewModel, fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = viewModel.businessUnitBrands.size

        override fun createFragment(position: Int): Fragment {
            val businessUnitTabFragment = PDVCoberturaBUFragment()
            // Only the page index is passed to the page, under the key "position".
            businessUnitTabFragment.arguments = bundleOf("position" to position)
            return businessUnitTabFragment
        }
    }
}
