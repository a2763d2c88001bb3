/*
 * Shows a two-page collections report (receipts and summary) for the client and branch passed in
 * the arguments. onCreateView gets the activity-scoped report view model and reads the arguments,
 * and onViewCreated then copies them into the view model's filters, loads reports for the stored
 * range and sets up the tabbed ViewPager2. The date menu item opens a range dialog seeded with the
 * current range or defaults. Confirmed dates come back as events through the nav-graph shared view
 * model; the handler stores the range, moves the end date one day forward and reloads.
 */
package com.fenmelor.pic.gestionventas.cobranzas

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.collections.CobranzasReportesArgs
import app.collections.CollectionsReportViewModel
import app.databinding.CollectionsReportsBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.enums.CobranzasReporteEnum
import com.fenmelor.pic.util.showReportDateRangeDialog
import com.google.android.material.tabs.TabLayoutMediator
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import java.util.Calendar
import javax.inject.Inject

class CobranzasReportesFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so it must not be touched before that runs.
     */
    lateinit var binding: CollectionsReportsBinding
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and keeps
     * its filters and dates across recreation.
     */
    lateinit var viewModel: CollectionsReportViewModel

    /**
     * Scoped to the nav_graph back stack entry and shared with that graph's destinations; its
     * reportesFechas events drive date reloads.
     */
    private val sharedViewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Updated only by the page-change callback registered in onViewCreated.
     */
    private var currentPage = 0

    private var clienteId: String? = null
    private var sucursalId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the items from m_cobranzas_reportes, whatever earlier menus
        // added.
        menu.clear()
        inflater.inflate(R.menu.m_cobranzas_reportes, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val activity = requireActivity()
        viewModel =
            ViewModelProvider(
                activity,
                viewModelFactory
            ).get(CollectionsReportViewModel::class.java)

        // container!! throws if the fragment is added without a parent view group.
        binding = CollectionsReportsBinding.inflateLayout(inflater, container!!, false)
        arguments?.let {
            clienteId = CobranzasReportesArgs.fromBundle(it).codigoCliente
            sucursalId = CobranzasReportesArgs.fromBundle(it).empresa
        }

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        sharedViewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filtro_fechas) {
            // Falls back to the view model's fechaMinima when no start date has been chosen yet,
            // and below to a DateUtil start-of-day value when there is no end date.
            val minDate : Long = viewModel.fromDate?.time ?: viewModel.fechaMinima.time
            val maxDate : Long = viewModel.toDate?.time ?: DateUtil.startOfDay(1).timeInMillis
            showReportDateRangeDialog(minDate, maxDate)
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.documentFilter = clienteId
        viewModel.clientFilter = sucursalId
        // The first load uses whatever range the view model already holds, null included, with the
        // flag false; confirmed dates reload with true.
        viewModel.loadReports(viewModel.fromDate, viewModel.toDate, false)
        sharedViewModel.observe(viewLifecycleOwner, sharedViewModel.reportesFechas, fechasEvents)

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                }
            })

        //adapter
        val adapter = ReportesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // With only two pages, a limit of 1 keeps the off-screen page alive while the other is
        // shown.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.adapter = adapter
        // Only positions 0 and 1 occur because the adapter reports two items; both tabs use the
        // same custom layout and differ only in title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = LayoutInflater.from(context)
                        .inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                    tab.text = resources.getString(R.string.recibos)
                }

                1 -> {
                    tab.customView = LayoutInflater.from(context)
                        .inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                    tab.text = resources.getString(R.string.resumen)
                }
            }
        }.attach()

        resetPager()

    }

    // Selects the first tab and refreshes the second page after a short delay
    fun resetPager() {
        // Handler() posts to the calling thread's looper; after 100 ms it returns to page 0 and
        // rebinds page 1. If the fragment has been detached, activity is null and nothing runs.
        Handler().postDelayed({
            activity?.runOnUiThread {
                binding.viewPager.setCurrentItem(0,true)
                binding.viewPager.adapter?.notifyItemChanged(1)
            }
        }, 100)
    }

    /**
     * Only OnConfirmDates is handled; any other dialog event is ignored. The end date gets one day
     * added, so an end of 10 March becomes 11 March at the same time of day before loadReports
     * runs.
     */
    private val fechasEvents = EventObserver<CobranzasReportesFechasDialogFragment.DialogEvent> { event ->
        when(event) {
            is CobranzasReportesFechasDialogFragment.DialogEvent.OnConfirmDates -> {
                viewModel.fromDate = event.fechaDesde
                viewModel.toDate = event.fechaHasta
                val c: Calendar = Calendar.getInstance()
                c.setTime(event.fechaHasta)
                c.add(Calendar.DATE, 1)  // number of days to add
                viewModel.toDate = c.time
                viewModel.loadReports(viewModel.fromDate, viewModel.toDate, true)
            }
            else -> {
            }
        }
    }

    /**
     * Each page is a new CobranzasReportesPageFragment given the enum value at its index under the
     * "type" key, so CobranzasReporteEnum needs at least two values or createFragment throws.
     */
    class ReportesPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = CobranzasReportesPageFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", CobranzasReporteEnum.values()[position])
            fragment.arguments = bundle
            return fragment
        }
    }
}
