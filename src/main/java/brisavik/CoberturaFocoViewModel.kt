/*
 * Starts two remote loads through use cases and holds per-key UI data that the screen stores here
 * and reads back. cargarAvance and cargarResumen only start the work in the inherited scope on
 * Dispatchers.IO; results reach observers through the LiveData that each use case returns from
 * getObservableResult, not as return values. The five maps and selectedFoco are plain fields with
 * no synchronization. Setters replace the whole map reference rather than merging, and getters
 * hand out that same reference, so a caller's edits to a returned map are seen here.
 */
package brisavik

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.domain.focos.FocoLoadState
import com.fenmelor.pic.domain.focos.FocoState
import com.fenmelor.pic.domain.focos.FocosLoadState
import com.fenmelor.pic.domain.focos.FocosScopeState
import com.fenmelor.pic.domain.focos.GetBrisaVikUseCase
import com.fenmelor.pic.domain.focos.GetResumenFocosUseCase
import com.fenmelor.pic.model.focos.Foco
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class CoberturaFocoViewModel @Inject constructor(
    private val brisaVikUseCase: GetBrisaVikUseCase,
    private val resumenFocosUseCase: GetResumenFocosUseCase,
)  : BaseCoroutineViewModel() {


    /**
     * Shared with the use case, so every execute call on brisaVikUseCase posts its result here.
     */
    private val avanceState: MutableLiveData<FocosLoadState> = brisaVikUseCase.getObservableResult()
    /**
     * The cast throws ClassCastException at construction if the use case returns a LiveData that
     * is not a MutableLiveData.
     */
    private val resumenEvent: MutableLiveData<Resource<FocoLoadState>> =
        resumenFocosUseCase.getObservableResult() as MutableLiveData<Resource<FocoLoadState>>

    /**
     * Keyed by Long; each value is a list of rows, and each row is a list of strings.
     */
    private var detallesPorFoco = hashMapOf<Long, List<List<String>>>()
    private var itemsAvance = hashMapOf<Long, List<DraroTiaItemAdapter>>()
    private var itemsResumen = hashMapOf<Long, List<DraroTiaItemAdapter>>()
    private var itemsAvanceSecundarios = hashMapOf<Long, List<DraroTiaItemAdapter>>()
    private var itemsResumenSecundarios = hashMapOf<Long, List<DraroTiaItemAdapter>>()


    /**
     * Starts false and nothing in this class changes it; getLoading returns the field itself, so
     * callers set it through that reference.
     */
    private val loading = ObservableField(false)
    private var selectedFoco: Foco? = null


    //region States
    fun getResumenEvent(): LiveData<Resource<FocoLoadState>> {
        return resumenEvent
    }

    fun getItemsAvance(): HashMap<Long, List<DraroTiaItemAdapter>> {
        return itemsAvance
    }

    fun getItemsResumen(): HashMap<Long, List<DraroTiaItemAdapter>> {
        return itemsResumen
    }

    fun getSelectedFoco(): Foco? {
        return selectedFoco
    }

    fun getLoading() = loading


    fun getAvanceState(): LiveData<FocosLoadState> {
        return avanceState
    }


    fun getItemsAvanceSecundarios(): HashMap<Long, List<DraroTiaItemAdapter>> {
        return itemsAvanceSecundarios
    }

    fun getItemsResumenSecundarios(): HashMap<Long, List<DraroTiaItemAdapter>> {
        return itemsResumenSecundarios
    }

    fun setDetallesPorFoco(detalles: HashMap<Long, List<List<String>>>) {
        detallesPorFoco = detalles
    }
    fun getDetallesPorFoco(): HashMap<Long, List<List<String>>> {
        return detallesPorFoco
    }
    fun setItemsAvance(items: HashMap<Long, List<DraroTiaItemAdapter>>) {
        itemsAvance = items
    }

    fun setItemsResumen(items: HashMap<Long, List<DraroTiaItemAdapter>>) {
        itemsResumen = items
    }

    fun setSelectedFoco(foco: Foco?) {
        selectedFoco = foco
    }
    fun setItemsAvanceSecundarios(items: HashMap<Long, List<DraroTiaItemAdapter>>) {
        itemsAvanceSecundarios = items
    }

    fun setItemsResumenSecundarios(items: HashMap<Long, List<DraroTiaItemAdapter>>) {
        itemsResumenSecundarios = items
    }

    //endregion

    fun cargarAvance() {
        // Runs in the view model scope on the dispatcher from Dispatchers.IO; the outcome arrives
        // through avanceState, not as a return value.
        brisaVikUseCase.execute(
            FocosScopeState.Scoped(scope, Dispatchers.IO)
        )
    }


    /**
     * The outcome is posted to resumenEvent, which getResumenEvent exposes read-only.
     */
    fun cargarResumen(foco: Foco) {
        resumenFocosUseCase.execute(
            FocoState.Selected(scope, Dispatchers.IO, foco)
        )
    }

}
