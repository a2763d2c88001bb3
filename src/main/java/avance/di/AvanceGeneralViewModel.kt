/*
 * Holds the state for a general-progress screen with a daily and a monthly view, each filled by
 * its own use case. The public daily and monthly LiveData are the use cases' own result holders,
 * so calling a request method is enough for observers to see the outcome. Requests run on the view
 * model's scope with Dispatchers.IO. Refresh, export, navigate-up and reset-tabs signals are
 * posted as Resource(true), and the view model also keeps which tab is selected and whether each
 * old-data notice is showing.
 */
package avance.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.domain.AvanceState
import com.fenmelor.pic.domain.GeneralParams
import com.fenmelor.pic.domain.GetAvanceGeneralDailyUseCase
import com.fenmelor.pic.domain.GetAvanceGeneralMonthlyUseCase
import com.fenmelor.pic.domain.GetAvanceGeneralState
import com.fenmelor.pic.domain.ScopeDispatchParams
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class AvanceGeneralViewModel @Inject constructor(
    private val getAvanceGeneralMonthlyUseCase: GetAvanceGeneralMonthlyUseCase,
    private val getAvanceGeneralDailyUseCase: GetAvanceGeneralDailyUseCase
) : BaseCoroutineViewModel() {

    /**
     * This is the use case's own holder, read once at construction, so values posted by execute
     * reach monthlyData observers with no copying here.
     */
    private val _monthlyData: MutableLiveData<GetAvanceGeneralState> = getAvanceGeneralMonthlyUseCase.resultLiveData
    val monthlyData: LiveData<GetAvanceGeneralState> get() = _monthlyData
    private val _dailyData: MutableLiveData<AvanceState> = getAvanceGeneralDailyUseCase.resultLiveData
    val dailyData: LiveData<AvanceState> get() = _dailyData
    private val _refreshState = MutableLiveData<Resource<Boolean>>()
    val refreshState: LiveData<Resource<Boolean>> get() = _refreshState
    private val _exportState = MutableLiveData<Resource<Boolean>>()
    val exportState: LiveData<Resource<Boolean>> get() = _exportState

    var adapter: AvanceGeneralAdapter? = null
    var selectedPosition: Int = 0

    var dailyLoaded: Boolean = false
    var monthlyLoaded: Boolean = false

    /** The host leaves the progress screen / goes back to the day tab (the monthly old-data notice's two answers). */
    private val _navigateUpEvent = MutableLiveData<Resource<Boolean>>()
    val navigateUpEvent: LiveData<Resource<Boolean>> get() = _navigateUpEvent
    private val _resetTabsEvent = MutableLiveData<Resource<Boolean>>()
    val resetTabsEvent: LiveData<Resource<Boolean>> get() = _resetTabsEvent

    /**
     * The notice flags live in the view model, which outlives a recreated view, so the host can
     * ask whether a notice was showing and show it again.
     */
    private var dailyOldDataDialogVisible = false
    private var monthlyOldDataDialogVisible = false

    fun isDailyOldDataDialogVisible() = dailyOldDataDialogVisible
    fun setDailyOldDataDialogVisible(visible: Boolean) { dailyOldDataDialogVisible = visible }
    fun isMonthlyOldDataDialogVisible() = monthlyOldDataDialogVisible
    fun setMonthlyOldDataDialogVisible(visible: Boolean) { monthlyOldDataDialogVisible = visible }

    /** The tab on screen (0 day, 1 month): only its page shows the old-data notice. */
    fun getOldDataStatus(): Int = selectedPosition

    /**
     * postValue makes these callable from any thread, and each call posts a new Resource(true)
     * even if an earlier one is still held.
     */
    fun cancelMonthlyOldData() = _navigateUpEvent.postValue(Resource(true))

    fun confirmMonthlyOldData() = _resetTabsEvent.postValue(Resource(true))

    /**
     * The outcome is not returned; it arrives later through dailyData.
     */
    fun requestDailyData() {
        getAvanceGeneralDailyUseCase.execute(GeneralParams.Scoped(scope, Dispatchers.IO))
    }

    /**
     * The monthly use case takes a different params type from the daily one, but it gets the same
     * scope and dispatcher.
     */
    fun requestMonthlyData() {
        getAvanceGeneralMonthlyUseCase.execute(
            ScopeDispatchParams.ScopeDispatchPair(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO
            )
        )
    }

    /**
     * Only true is posted here; nothing in this class posts false to end the refresh or export
     * state.
     */
    fun showRefreshing() {
        _refreshState.postValue(Resource(true))
    }

    fun showExporting() {
        _exportState.postValue(Resource(true))
    }

    /**
     * A refresh just repeats the request; the new result replaces the old one in the same
     * LiveData.
     */
    fun refreshMonthly(){
        requestMonthlyData()
    }

    fun refreshDaily() {
        requestDailyData()
    }


    /**
     * Answered by the daily use case for the given client id, with nothing held in this view
     * model.
     */
    fun getCoberturaDetails(clientId: Long): List<DraroTiaItemAdapter> {
        return getAvanceGeneralDailyUseCase.getCoberturaDetailsByClient(clientId)
    }

    /**
     * A map from Long keys to Int counts, returned as the use case gives it.
     */
    fun getDailyQuantities(): HashMap<Long, Int> {
        return getAvanceGeneralDailyUseCase.getFullCoverageCounts()
    }

    fun getMonthlyQuantities(): HashMap<Long, Int> {
        return getAvanceGeneralDailyUseCase.getFullCoverageCounts()
    }
}
