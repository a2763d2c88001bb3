package bees

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fenmelor.pic.data.repositories.OtherDataRepository
import com.fenmelor.pic.domain.bees.BeesCCCBEESUseCase
import com.fenmelor.pic.domain.bees.BeesCccMonthState
import com.fenmelor.pic.domain.bees.BeesDigitalizationState
import com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase
import com.fenmelor.pic.domain.bees.BeesFacturacionUseCase
import com.fenmelor.pic.domain.bees.CoroutineHolder
import com.fenmelor.pic.domain.bees.PairedScopeState
import com.fenmelor.pic.domain.bees.ScopedDispatchState
import com.fenmelor.pic.domain.bees.BeesFacturacionState
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseViewModel

/** The BEES screen (month and day tabs); each use case pair: the first serves the month, the second the day. */
class BeesViewModel(
    private val digitalizationUseCase: BeesDigitalizationUseCase,
    private val digitalizationUseCaseSecond: BeesDigitalizationUseCase,
    private val facturacionUseCase: BeesFacturacionUseCase,
    private val facturacionUseCaseSecond: BeesFacturacionUseCase,
    private val cccBeesUseCase: BeesCCCBEESUseCase,
    private val otherDataRepository: OtherDataRepository,
) : BaseViewModel() {

    /**
     * Each getter returns one use case's LiveData. The month tab reads the first of each pair and
     * the day tab the second.
     */
    fun monthlyDigitalizationState(): LiveData<BeesDigitalizationState> = digitalizationUseCase.liveData()
    fun dailyDigitalizationState(): LiveData<BeesDigitalizationState> = digitalizationUseCaseSecond.liveData()
    fun monthlyFacturacionState(): LiveData<BeesFacturacionState> = facturacionUseCase.liveData()
    fun dailyFacturacionState(): LiveData<BeesFacturacionState> = facturacionUseCaseSecond.liveData()
    /**
     * There is a single CCC use case. Only loadMonthly starts it, and loadDaily leaves its state
     * as it is.
     */
    fun cccState(): LiveData<BeesCccMonthState> = cccBeesUseCase.getObservableResult()

    fun loadMonthly() {
        // Each use case takes its own state type. First and Active start the month loads; Second
        // and Unavailable start the day loads.
        digitalizationUseCase.execute(PairedScopeState.First(viewModelScope, Dispatchers.IO))
        facturacionUseCase.execute(ScopedDispatchState.Active(viewModelScope, Dispatchers.IO))
        // All loads get viewModelScope and Dispatchers.IO, so their work is tied to this view
        // model's lifetime.
        cccBeesUseCase.execute(CoroutineHolder.ScopeDispatcher(viewModelScope, Dispatchers.IO))
    }

    fun loadDaily() {
        digitalizationUseCaseSecond.execute(PairedScopeState.Second(viewModelScope, Dispatchers.IO))
        facturacionUseCaseSecond.execute(ScopedDispatchState.Unavailable(viewModelScope, Dispatchers.IO))
    }

    // GUESS: no setting names the BEES points-of-sale lists; this reads the nearest PDV flag there is.
    fun isPdvsEnabled(): Boolean = otherDataRepository.isCheckinTimeInPdvEnabled()

    fun clearObservers(owner: LifecycleOwner) = removeObservers(owner)
}
