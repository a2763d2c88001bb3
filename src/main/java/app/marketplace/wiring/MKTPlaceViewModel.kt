package app.marketplace.wiring

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fenmelor.masuno.domain.mktplace.FacturacionState
import com.fenmelor.masuno.domain.mktplace.MKTPlaceCCCState
import com.fenmelor.masuno.domain.mktplace.MKTPlaceCCCUseCase
import com.fenmelor.masuno.domain.mktplace.MKTPlaceFacturacionUseCase
import com.fenmelor.masuno.domain.mktplace.ScopedCommand
import com.fenmelor.masuno.domain.mktplace.ScopedRequest
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

/**
 * The marketplace screen's charts. Each use case instance backs one chart: the day's route, the
 * day's total and the month's total (client coverage), the day's and the month's invoicing.
 */
class MKTPlaceViewModel(
    private val cccUseCase: MKTPlaceCCCUseCase,
    private val cccOtherUseCase: MKTPlaceCCCUseCase,
    private val facturacionUseCase: MKTPlaceFacturacionUseCase,
    private val cccThirdUseCase: MKTPlaceCCCUseCase,
    private val facturacionSecondUseCase: MKTPlaceFacturacionUseCase
) : BaseCoroutineViewModel() {

    /**
     * The three coverage getters share one use case type. Which chart each one feeds is fixed only
     * by the request subtype each instance receives in the loads below, so reordering the
     * constructor arguments swaps the charts.
     */
    fun getDailyCccLiveData(): LiveData<MKTPlaceCCCState> = cccUseCase.getObservableResult()

    fun getCccLiveData(): LiveData<MKTPlaceCCCState> = cccOtherUseCase.getObservableResult()

    fun getMonthlyCccLiveData(): LiveData<MKTPlaceCCCState> = cccThirdUseCase.getObservableResult()

    fun getDailyFacturacionLiveData(): LiveData<FacturacionState> = facturacionUseCase.getLiveData()

    fun getMonthlyFacturacionLiveData(): LiveData<FacturacionState> = facturacionSecondUseCase.getLiveData()

    // The coverage use case posts its results (IO is fine); the invoicing one sets them, so it
    // stays on the main thread.
    fun loadDailyData() {
        cccUseCase.dispatch(ScopedRequest.ScopedRequestPrimary(scope, Dispatchers.IO))
        cccOtherUseCase.dispatch(ScopedRequest.ScopedRequestSecondary(scope, Dispatchers.IO))
        facturacionUseCase.execute(ScopedCommand.ScopedCommandPrimary(scope, Dispatchers.Main))
    }

    /**
     * Loads only the monthly pair and leaves the daily charts' data as it was.
     */
    fun loadMonthlyData() {
        cccThirdUseCase.dispatch(ScopedRequest.ScopedRequestTertiary(scope, Dispatchers.IO))
        facturacionSecondUseCase.execute(ScopedCommand.ScopedCommandSecondary(scope, Dispatchers.Main))
    }

    fun detach(owner: LifecycleOwner) = removeObservers(owner)
}
