package app.lorrebex.di

import androidx.lifecycle.LiveData
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.domain.CoroutineHolder
import com.fenmelor.pic.domain.CoroutineSetup
import com.fenmelor.pic.domain.GetLorreBexDailyUseCase
import com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase
import com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase
import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase
import com.fenmelor.pic.domain.LorreBexMoneyState
import com.fenmelor.pic.domain.LorreBexResult
import com.fenmelor.pic.domain.LorreBexState
import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyState
import com.fenmelor.pic.domain.ScopedDispatcherState
import com.fenmelor.pic.domain.ScopedRequest
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel
import javax.inject.Inject

/** Volume progress (LorreBex): the daily volume, the monthly volume and money lists and the monthly detail. */
class LorreBexViewModel @Inject constructor(
    private val generalDetailMonthlyUseCase: LorreBexGeneralDetailMonthlyUseCase,
    private val monthlyUseCase: GetLorreBexMonthlyUseCase,
    private val dailyUseCase: GetLorreBexDailyUseCase,
    private val monthlyMoneyUseCase: GetLorreBexMonthlyMoneyUseCase
) : BaseCoroutineViewModel() {

    var isLoading: Boolean = false
    private var oldData: Boolean = false
    private var lorreBex: LorreBexAdapter? = null
    private val volumens: MutableList<LorreBexAdapter?> = mutableListOf()
    private val moneys: MutableList<LorreBexAdapter?> = mutableListOf()

    /**
     * A getter, not a stored value, so every read goes back to the use case.
     */
    val volumenData: LiveData<LorreBexGeneralDetailMonthlyState> get() = generalDetailMonthlyUseCase.liveData()

    fun dailyResult(): LiveData<LorreBexResult> = dailyUseCase.resultLiveData
    fun monthlyVolumen(): LiveData<LorreBexState> = monthlyUseCase.resultLiveData
    fun monthlyMoney(): LiveData<LorreBexMoneyState> = monthlyMoneyUseCase.resultLiveData

    /**
     * The four loads run in the view model's scope on IO. Each one reports only through its own
     * LiveData above, not through a return value.
     */
    fun loadDailyVolumen() = dailyUseCase.execute(CoroutineHolder.ScopedParams(scope, Dispatchers.IO))
    fun loadData() = generalDetailMonthlyUseCase.execute(ScopedRequest.ScopedRequestLoad(scope, Dispatchers.IO))
    fun loadStatus() = monthlyUseCase.execute(ScopedDispatcherState.Scoped(scope, Dispatchers.IO))
    fun loadSummary() = monthlyMoneyUseCase.handleParameters(CoroutineSetup.CoroutineSetupData(scope, Dispatchers.IO))

    /**
     * Returns the backing list itself, not a copy. Changes made through it alter this view model's
     * state, and nulls can be added even though the update methods add none.
     */
    fun volumenList(): MutableList<LorreBexAdapter?> = volumens
    fun moneyList(): MutableList<LorreBexAdapter?> = moneys

    /**
     * Cleared and refilled in place, so references already taken from volumenList see the new
     * items.
     */
    fun updateVolumenList(items: List<LorreBexAdapter>) {
        volumens.clear()
        volumens.addAll(items)
    }

    fun updateMoneyList(items: List<LorreBexAdapter>) {
        moneys.clear()
        moneys.addAll(items)
    }

    fun setLorreBex(adapter: LorreBexAdapter) {
        lorreBex = adapter
    }

    fun getAdapter(): LorreBexAdapter? = lorreBex

    fun setOldData(old: Boolean) {
        oldData = old
    }
}
