/*
 * Lists focos with their coverage progress, driven by the load state observed from an
 * activity-scoped CoberturaFocoViewModel. A Loading state shows a loading message. A Loaded state
 * copies its per-foco maps into the view model and rebuilds the list. Tapping a foco stores it as
 * selected and, for typeOfFoco 1, navigates to the detail screen, which reads those same maps from
 * the shared view model. The "type" argument chooses daily or monthly wording and is passed to the
 * adapter and the navigation.
 */
package app.ui.focos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.coverage.detail2.FocoClickListener
import app.coverage.detail2.FocoProgressAdapter
import app.databinding.BrisaVikPageBinding
import brisavik.BrisaVikFragmentDirections
import brisavik.CoberturaFocoViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.focos.FocosLoadState
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.fenmelor.pic.util.DialogUtils.navigate
import java.util.Calendar
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * Pantalla que muestra el listado de focos
 */
class FocosFragment : BaseFragment(), FocoClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CoberturaFocoViewModel
    private lateinit var uiAdapter: FocoProgressAdapter
    private lateinit var binding: BrisaVikPageBinding
    private var timeType: TimeTypeEnum = TimeTypeEnum.DAILY

    /**
     * Holding one Observer instance means each onViewCreated registers the same object rather than
     * a new lambda.
     */
    private val resultObserver = Observer(::onResult)

    /**
     * On Loaded the list is filled before the loading indicator is hidden.
     */
    private fun onResult(result: FocosLoadState) {
        when (result) {
            is FocosLoadState.Loading -> {
                val message = getString(R.string.loading)
                showLoading(message)
            }
            is FocosLoadState.Loaded -> {
                showFocos(result)
                hideLoading()
            }
        }
    }

    /**
     * The selection is stored before the checks below, so it changes even when no navigation
     * follows.
     */
    override fun onFocoClick(foco: Foco, position: Int) {
        viewModel.setSelectedFoco(foco)
        if (foco.typeOfFoco == 1) {
            // Navigation requires both daily maps to be non-null; the monthly maps used by the
            // detail screen in MONTHLY mode are not checked.
            if (viewModel.getItemsResumen() != null && viewModel.getItemsAvance() != null) {
                // The current time type is passed to the detail screen as a navigation argument.
                BrisaVikFragmentDirections.toBrisaVikDetail(null).setTimeType(timeType).also {
                    navigate(this@FocosFragment, it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CoberturaFocoViewModel::class.java)
        // getInt returns 0 when the key is absent, so any value other than 2 keeps DAILY.
        arguments?.getInt("type")?.let {
            when (it) {
                2 -> {
                    timeType = TimeTypeEnum.MONTHLY
                }
            }
        }

        binding = BrisaVikPageBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers resultObserver on the avance state for the view's lifecycle owner, so results
        // are handled only while this view exists.
        viewModel.observe(viewLifecycleOwner, viewModel.getAvanceState(), resultObserver)
    }

    private fun showFocos(state: FocosLoadState.Loaded) {
        viewModel.apply {
            // These maps must be set before a foco can be opened, because the detail screen builds
            // its adapter from them by foco id.
            setDetallesPorFoco(state.groupProductsByFocoIdMap)
            // Avance maps hold uncovered clients and resumen maps hold covered ones; the daily
            // pair serves DAILY, and the accumulated pair goes to the secundarios setters used for
            // MONTHLY.
            setItemsAvance(state.focoCoverageAdapter.dailyUncoveredClientsByFocoIdMap)
            setItemsResumen(state.focoCoverageAdapter.dailyCoveredClientsByFocoIdMap)
            setItemsAvanceSecundarios(state.focoCoverageAdapter.accummulatedUncoveredClientsByFocoIdMap)
            setItemsResumenSecundarios(state.focoCoverageAdapter.accummulatedCoveredClientsByFocoIdMap)
        }

        Calendar.getInstance().also { calendar ->
            val focosList = state.focos

            binding.apply {
                emptyText.text = getString(
                    if (timeType == TimeTypeEnum.DAILY) R.string.focos_description_daily else R.string.focos_description_monthly
                )
                recyclerView.setHasFixedSize(false)
                val layoutManager = LinearLayoutManager(context)
                recyclerView.layoutManager = layoutManager
                recyclerView.addItemDecoration(BottomSpacingDecoration(10))
                // A new adapter is created for every Loaded state, with this fragment as the click
                // listener.
                uiAdapter = FocoProgressAdapter(focosList, timeType, this@FocosFragment)
                recyclerView.adapter = uiAdapter
                uiAdapter.notifyDataSetChanged()
            }
        }
    }
}
