/*
 * Shows the coverage detail list for the foco selected in an activity-scoped
 * CoberturaFocoViewModel, reading per-foco maps that the list screen stored there. The view is
 * inflated in onCreateView. The loading flag is reset and watched in onViewCreated, and every
 * change of that flag rebuilds the list through refreshUi. The "type" argument picks daily or
 * monthly mode, which decides which pair of per-foco maps feeds the adapter. onDestroyView removes
 * the callback and observers so a destroyed view is not refreshed.
 */
package app.ui.focos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.coverage.detail2.CoverageDetailAdapter
import app.databinding.FragmentBrisaVikDetailPageBinding
import brisavik.CoberturaFocoViewModel
import com.fenmelor.pic.util.enums.TimeTypeEnum
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

/**
 * Pantalla que muestra la cobertura de un foco
 */
class DraroTiaFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CoberturaFocoViewModel
    private lateinit var uiAdapter: CoverageDetailAdapter
    private lateinit var binding: FragmentBrisaVikDetailPageBinding
    /**
     * Defaults to DAILY; only a type argument of 2 switches it to MONTHLY.
     */
    private var timeType: TimeTypeEnum = TimeTypeEnum.DAILY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping to the activity shares one view model instance with FocosFragment, which fills
        // the maps read in refreshUi.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CoberturaFocoViewModel::class.java)
        // getInt returns 0 when the key is absent, so any value other than 2 keeps DAILY.
        arguments?.getInt("type")?.let {
            when (it) {
                2 -> {
                    timeType = TimeTypeEnum.MONTHLY
                }
            }
        }

        binding = FragmentBrisaVikDetailPageBinding.inflateWithDefaults(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        // The callback is added again on every onViewCreated, so removing it here keeps callbacks
        // from accumulating across view recreations.
        viewModel.getLoading().removeOnPropertyChangedCallback(propertyCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Setting false before the callback is registered means this set does not trigger
            // refreshUi; the explicit call below builds the first list instead.
            getLoading().set(false)
            getLoading().addOnPropertyChangedCallback(propertyCallback)
        }

        refreshUi()
    }

    /**
     * Any property change on the loading observable, whatever its new value, rebuilds the whole
     * adapter.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            refreshUi()
        }
    }

    /**
     * Recreates the layout manager and adapter from current view model state on each call, and
     * binds nothing unless a foco is selected and its typeOfFoco is 1.
     */
    private fun refreshUi() {
        val foco = viewModel.getSelectedFoco()
        binding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager

            if (foco != null && foco.typeOfFoco == 1) {
                // With details for this foco, DAILY takes the avance/resumen maps and MONTHLY the
                // secundarios maps. The !! requires the chosen maps to also contain the foco's id,
                // otherwise a NullPointerException is thrown.
                uiAdapter = if (viewModel.getDetallesPorFoco().containsKey(foco.idFoco)) {
                    if (timeType == TimeTypeEnum.DAILY) {
                        CoverageDetailAdapter(
                            foco,
                            viewModel.getDetallesPorFoco()[foco.idFoco],
                            timeType,
                            viewModel.getItemsAvance()[foco.idFoco]!!,
                            viewModel.getItemsResumen()[foco.idFoco]!!
                        )
                    } else {
                        CoverageDetailAdapter(
                            foco,
                            viewModel.getDetallesPorFoco()[foco.idFoco],
                            timeType,
                            viewModel.getItemsAvanceSecundarios()[foco.idFoco]!!,
                            viewModel.getItemsResumenSecundarios()[foco.idFoco]!!
                        )
                    }
                } else {
                    // Without details for the foco, both time types build an adapter from empty
                    // lists.
                    if (timeType == TimeTypeEnum.DAILY) {
                        CoverageDetailAdapter(
                            foco,
                            listOf(),
                            timeType,
                            listOf(),
                            listOf()
                        )
                    } else {
                        CoverageDetailAdapter(
                            foco,
                            listOf(),
                            timeType,
                            listOf(),
                            listOf()
                        )
                    }
                }

                recyclerView.adapter = uiAdapter
                uiAdapter.notifyDataSetChanged()
            }
        }
    }
}
