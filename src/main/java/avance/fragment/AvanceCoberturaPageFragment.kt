/*
 * Shows coverage progress for one period, daily or monthly, chosen by the integer "type" argument,
 * where 2 means monthly and any other value means daily. onCreateView fixes the period, gets both
 * view models scoped to the activity, and subscribes the matching general and coverage observers.
 * onViewCreated then sets the period labels and builds the list from groups already stored on the
 * coverage view model. Each result observer saves its data on a view model at once, then 100 ms
 * later pushes it into the list or the summary header and hides the loading indicator.
 * onDestroyView removes the observers bound to the view lifecycle.
 */
package avance.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cobertura.AvanceCoberturaFragmentDirections
import app.cobertura.AvanceCoberturaViewModel
import app.databinding.FragmentAvanceCoberturaPageBinding
import avance.di.AvanceGeneralViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.domain.AvanceCoberturasDailyState
import com.fenmelor.pic.domain.AvanceCoberturasMonthlyState
import com.fenmelor.pic.domain.AvanceState
import com.fenmelor.pic.domain.GetAvanceGeneralState
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.fenmelor.pic.util.navigate
import javax.inject.Inject
import ui.garnetor.AvanceCoberturaAdapter
import ui.garnetor.OnCoberturaClickListener
import pedidos.viewmodel.BaseFragment

class AvanceCoberturaPageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AvanceGeneralViewModel
    lateinit var viewModelCobertura: AvanceCoberturaViewModel
    private var adapter: AvanceCoberturaAdapter? = null
    /**
     * These quantity maps are read from the general view model only in daily mode and passed on to
     * the coverage view model's loadQuantities; in monthly mode they are not assigned.
     */
    lateinit var quantityByIPCoberturaMap_Planificado: HashMap<Long, Int>
    lateinit var quantityByIPCoberturaMap_General: HashMap<Long, Int>
    lateinit var binding: FragmentAvanceCoberturaPageBinding
    /**
     * Raw "type" argument: 1 by default, and 2 switches timeType to MONTHLY. bindCoberturaSummary
     * also hides the trend icons and status title when it is 1.
     */
    private var type: Int = 1
    private var timeType = TimeTypeEnum.DAILY

    private val generalMonthlyObserver =
        Observer<GetAvanceGeneralState> { onGeneralMonthlyResult(it) }

    private val generalDailyObserver =
        Observer<AvanceState> { onGeneralDailyResult(it) }

    private val coberturaDailyObserver =
        Observer<AvanceCoberturasDailyState> { onCoberturaDailyResult(it) }
    private val coberturaMonthlyObserver =
        Observer<AvanceCoberturasMonthlyState> { onCoberturaMonthlyResult(it) }

    /**
     * A Loading state shows the spinner. A result is saved on the coverage view model before the
     * delayed UI update, so the stored groups already hold it when the adapter refreshes. Other
     * states are ignored here.
     */
    private fun onCoberturaDailyResult(avanceCoberturaDaily: AvanceCoberturasDailyState) {
        if (avanceCoberturaDaily is AvanceCoberturasDailyState.Loading) showLoading(getString(R.string.loading))

        avanceCoberturaDaily.let {
            if (it is AvanceCoberturasDailyState.AvanceCoberturasDailyResult) {
                // Guardamos inmediatamente los datos
                viewModelCobertura.saveDailyCoberturas(it.coberturas)

                // Programar la actualización de UI con un leve retraso
                val handler = Handler()
                // The delayed block updates only if the fragment is still attached to an activity.
                // It also needs an adapter, which stays null until setupRecyclerView runs in
                // onViewCreated; the safe calls skip the update otherwise.
                handler.postDelayed({
                    activity?.runOnUiThread {
                        adapter?.updateCoberturas(it.coberturas)
                        hideLoading()
                    }
                }, 100) // Pequeño retraso de 100ms
            }
        }
    }


    /**
     * Monthly twin of onCoberturaDailyResult, saving through saveMonthlyCoberturas instead.
     */
    private fun onCoberturaMonthlyResult(avanceCoberturaMonthly: AvanceCoberturasMonthlyState) {
        if (avanceCoberturaMonthly is AvanceCoberturasMonthlyState.Loading) showLoading(getString(R.string.loading))

        avanceCoberturaMonthly.let {
            if (it is AvanceCoberturasMonthlyState.AvanceCoberturasMonthlyResult) {
                // Guardamos inmediatamente los datos
                viewModelCobertura.saveMonthlyCoberturas(it.coberturas)

                // Programar la actualización de UI con un leve retraso
                val handler = Handler()
                handler.postDelayed({
                    activity?.runOnUiThread {
                        adapter?.updateCoberturas(it.coberturas)
                        hideLoading()
                    }
                }, 100) // Pequeño retraso de 100ms
            }
        }
    }

    /**
     * Daily general progress: a result is stored on the general view model's adapter property,
     * then bound into the summary header after the same 100 ms delay.
     */
    private fun onGeneralDailyResult(getAvanceGeneralUseCaseResult: AvanceState) {
        if (getAvanceGeneralUseCaseResult is AvanceState.Loading) showLoading(getString(R.string.loading))
        getAvanceGeneralUseCaseResult.let {
            if (it is AvanceState.GetAvanceGeneralResult) {
                // Guardar los datos inmediatamente
                viewModel.adapter = it.avance

                // Programar la actualización de UI con un leve retraso
                val handler = Handler()
                handler.postDelayed({
                    activity?.runOnUiThread {
                        bindCoberturaSummary(it.avance)
                        hideLoading()
                    }
                }, 100) // Pequeño retraso de 100ms
            }
        }
    }

    /**
     * Monthly counterpart of onGeneralDailyResult, fed by the monthlyData stream.
     */
    private fun onGeneralMonthlyResult(getAvanceGeneralUseCaseResult: GetAvanceGeneralState) {
        if (getAvanceGeneralUseCaseResult is GetAvanceGeneralState.Loading) showLoading(
            getString(R.string.loading)
        )
        getAvanceGeneralUseCaseResult.let {
            if (it is GetAvanceGeneralState.GetAvanceGeneralResult) {
                // Guardar los datos inmediatamente
                viewModel.adapter = it.avance

                // Programar la actualización de UI con un leve retraso
                val handler = Handler()
                handler.postDelayed({
                    activity?.runOnUiThread {
                        bindCoberturaSummary(it.avance)
                        hideLoading()
                    }
                }, 100) // Pequeño retraso de 100ms
            }
        }
    }

    /**
     * Fills the header with the current and target coverage counts. Each count is followed by the
     * singular title only when it is exactly 1, so 0 and 2 both take the plural.
     */
    private fun bindCoberturaSummary(avanceGeneralAdapter: AvanceGeneralAdapter) {
        binding.tvDevices.text =
            "${avanceGeneralAdapter.coberturaCurrent} ${if (avanceGeneralAdapter.coberturaCurrent != 1) getString(R.string.avance_cobertura_plural_title) else getString(
                R.string.avance_cobertura_title
            )}"
        binding.tvEndDateTitle.text =
            "${avanceGeneralAdapter.coberturaTotal} ${if (avanceGeneralAdapter.coberturaTotal != 1) getString(R.string.avance_cobertura_plural_title) else getString(
                R.string.avance_cobertura_title
            )}"
        // Integer percentage, truncated, with a zero total giving 0 instead of a division by zero.
        // Example: 7 of 12 gives 700 / 12 = 58, which is above 50, so the header shows green up
        // arrows and the on-way status. 6 of 12 gives exactly 50 and falls to red down arrows and
        // the alert status.
        val porcentaje = if (avanceGeneralAdapter.coberturaTotal > 0)
            (avanceGeneralAdapter.coberturaCurrent * 100) / avanceGeneralAdapter.coberturaTotal
            else 0
        if (porcentaje > 50) {
            binding.headerIconStart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_up_green
                )
            )
            binding.headerIconEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_up_green
                )
            )
            binding.tvDevicesTitle.text = getString(R.string.avance_status_onway)
        } else {
            binding.headerIconStart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_down_red
                )
            )
            binding.headerIconEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_down_red
                )
            )
            binding.tvDevicesTitle.text = getString(R.string.avance_status_alert)
        }
        // For type 1 the icons and status title are hidden after being set; type 2 keeps them
        // visible.
        if (type == 1) {
            binding.headerIconEnd.visibility = View.GONE
            binding.headerIconStart.visibility = View.INVISIBLE
            binding.tvDevicesTitle.visibility = View.GONE
        }
    }

    /**
     * Builds the list from the groups held by the coverage view model for the current timeType;
     * later results replace them through updateCoberturas.
     */
    private fun setupRecyclerView() {
        binding.rvDeviceProgressAndCoverage.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.rvDeviceProgressAndCoverage.layoutManager = layoutManager

        // Add decoration for proper spacing
        binding.rvDeviceProgressAndCoverage.addItemDecoration(BottomSpacingDecoration(10))
        val productGroups = if (timeType == TimeTypeEnum.DAILY) viewModelCobertura.dailyGroups() else viewModelCobertura.monthlyGroups()
        adapter = AvanceCoberturaAdapter(productGroups, object : OnCoberturaClickListener {

            override fun onCoberturaClick(cobertura: GroupProductCoberturaAdapter, position: Int) {
                // Passes the tapped group and the current timeType to the detail screen through
                // the generated navigation directions.
                val direction = AvanceCoberturaFragmentDirections.actionAvanceCoberturaFragmentToAvanceDraroTiaFragment(cobertura).setTimeType(timeType)
                this@AvanceCoberturaPageFragment.navigate(direction)
            }

        }, timeType)

        binding.rvDeviceProgressAndCoverage.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * timeType must be fixed from the argument before any view model call, because it selects
     * which data streams and observers are used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvanceCoberturaPageBinding.inflate(inflater, container, false)
        // If the argument is missing, it falls back to 1, which means daily.
        type = arguments?.getInt("type", 1)!!
        if (type == 2) timeType = TimeTypeEnum.MONTHLY

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceGeneralViewModel::class.java)
        viewModelCobertura = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceCoberturaViewModel::class.java)

        // Daily mode reads both the daily and monthly quantity maps. The next block hands them to
        // the coverage view model before observing its daily state.
        if (timeType ==  TimeTypeEnum.DAILY){
            quantityByIPCoberturaMap_Planificado = viewModel.getDailyQuantities()
            quantityByIPCoberturaMap_General = viewModel.getMonthlyQuantities()
            viewModel.observe(viewLifecycleOwner, viewModel.dailyData, generalDailyObserver)
        }else {
            viewModel.observe(viewLifecycleOwner, viewModel.monthlyData, generalMonthlyObserver)
        }

        if (timeType ==  TimeTypeEnum.DAILY){
            viewModelCobertura.loadQuantities(quantityByIPCoberturaMap_Planificado, quantityByIPCoberturaMap_General)
            viewModelCobertura.observe(viewLifecycleOwner, viewModelCobertura.dailyCoberturaState(), coberturaDailyObserver)
        }else {
            viewModelCobertura.observe(viewLifecycleOwner, viewModelCobertura.monthlyCoberturaState(), coberturaMonthlyObserver)
        }
        return binding.root
    }

    /**
     * Detaches the observers bound to the view lifecycle before the view is torn down. The super
     * call comes last, so viewLifecycleOwner is still available here.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        viewModelCobertura.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels for the current and objective columns follow the period picked in
        // onCreateView. The list is built afterwards, so it reads groups for that same period.
        if (timeType ==  TimeTypeEnum.DAILY){
            binding.tvWorkedDays.text = getString(R.string.avance_cobertura_daily_current_sell)
            binding.tvStartDate.text = getString(R.string.avance_cobertura_daily_objetive)
        }else {
            binding.tvWorkedDays.text = getString(R.string.avance_cobertura_monthly_current_sell)
            binding.tvStartDate.text = getString(R.string.avance_cobertura_monthly_objetive)
        }
        setupRecyclerView()
    }
}
