package app.cobertura

import androidx.lifecycle.LiveData
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.domain.AvanceCoberturasDailyState
import com.fenmelor.pic.domain.AvanceCoberturasDailyUseCase
import com.fenmelor.pic.domain.AvanceCoberturasMonthlyState
import com.fenmelor.pic.domain.AvanceCoberturasMonthlyUseCase
import com.fenmelor.pic.domain.CoberturaQuantityState
import com.fenmelor.pic.domain.ScopedDispatcherBaseState
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel
import javax.inject.Inject

/** Coverage progress: the daily coverages (with the planned and general quantities) and the monthly ones. */
class AvanceCoberturaViewModel @Inject constructor(
    private val dailyUseCase: AvanceCoberturasDailyUseCase,
    private val monthlyUseCase: AvanceCoberturasMonthlyUseCase
) : BaseCoroutineViewModel() {

    /**
     * Starts false, so the monthly tab stays enabled until setOldData(true) is called.
     */
    private var oldData: Boolean = false
    private val daily: MutableList<GroupProductCoberturaAdapter> = mutableListOf()
    private val monthly: MutableList<GroupProductCoberturaAdapter> = mutableListOf()

    fun dailyCoberturaState(): LiveData<AvanceCoberturasDailyState> = dailyUseCase.resultLiveData
    fun monthlyCoberturaState(): LiveData<AvanceCoberturasMonthlyState> = monthlyUseCase.liveData()

    /** Loads the daily coverages with the quantities by coverage id; then the monthly ones. */
    fun loadQuantities(planificado: HashMap<Long, Int>, general: HashMap<Long, Int>) {
        // Both maps are keyed by coverage id. Both use cases get the same scope and the IO
        // dispatcher, and the daily request is started first.
        dailyUseCase.execute(CoberturaQuantityState.CoberturaQuantityRequest(scope, Dispatchers.IO, planificado, general))
        monthlyUseCase.execute(ScopedDispatcherBaseState.Scoped(scope, Dispatchers.IO))
    }

    fun saveDailyCoberturas(items: List<GroupProductCoberturaAdapter>) {
        // Replaces the contents instead of appending, so saving the same groups twice does not
        // duplicate them.
        daily.clear()
        daily.addAll(items)
    }

    fun saveMonthlyCoberturas(items: List<GroupProductCoberturaAdapter>) {
        monthly.clear()
        monthly.addAll(items)
    }

    /**
     * Returns the backing list itself, not a copy. Changes made through it are seen here and are
     * wiped by the next save.
     */
    fun dailyGroups(): MutableList<GroupProductCoberturaAdapter> = daily
    fun monthlyGroups(): MutableList<GroupProductCoberturaAdapter> = monthly

    /** The monthly tab has nothing to show while the data is old. */
    fun isMonthlyTabDisabled(): Boolean = oldData

    fun setOldData(old: Boolean) {
        oldData = old
    }
}
