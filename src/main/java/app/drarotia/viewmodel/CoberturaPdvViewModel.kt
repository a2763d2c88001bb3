/*
 * Connects the screen to two use cases. requestDailyDetail and requestMonthlyDetail wrap their
 * arguments in a state object that carries the view model's scope and Dispatchers.IO, then pass it
 * to execute. Results are read through the LiveData each use case supplied when the view model was
 * built. getDailyState and getMonthlyState hand out those same objects typed as read-only
 * LiveData. A separate oldData flag is false until setOldData is called, and isMonthlyTabDisabled
 * reports it to decide whether the monthly tab is off.
 */
package app.drarotia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pedidos.viewmodel.BaseCoroutineViewModel

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.domain.DraroTiaState
import com.fenmelor.pic.domain.CoberturaDetailsState
import com.fenmelor.pic.domain.CoberturaListState
import com.fenmelor.pic.domain.CoberturasPDVAvanceDailyUseCase
import com.fenmelor.pic.domain.CoberturasPDVAvanceMonthlyUseCase
import com.fenmelor.pic.domain.CoberturaProductState
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CoberturaPdvViewModel @Inject constructor(
    private val monthlyUseCase: CoberturasPDVAvanceMonthlyUseCase,
    private val dailyUseCase: CoberturasPDVAvanceDailyUseCase
) : BaseCoroutineViewModel() {

    var loading: Boolean = false
    var pendingClients: List<DraroTiaItemAdapter> = mutableListOf()
    var coveredClients: List<DraroTiaItemAdapter> = mutableListOf()
    private var oldData: Boolean = false
    /**
     * Taken once from the use case when the view model is built and never reassigned here, so the
     * getter always returns this same instance.
     */
    private var monthlyState: MutableLiveData<CoberturaListState> = monthlyUseCase.liveData()
    private var dailyState: MutableLiveData<CoberturaDetailsState> = dailyUseCase.getObservableResult()

    /**
     * The coveredClients parameter shadows the property of the same name; only the argument goes
     * into the load state, and the property is left untouched.
     */
    fun requestDailyDetail(groupProductCobertura: GroupProductCobertura, coveredClients: List<DraroTiaItemAdapter>) {
        dailyUseCase.execute(
            DraroTiaState.LoadDraroTia(
                scope,
                Dispatchers.IO,
                groupProductCobertura,
                coveredClients
            )
        )
    }

    fun requestMonthlyDetail(groupProductCobertura: GroupProductCobertura) {
        monthlyUseCase.execute(
            CoberturaProductState.CoberturaProductActive(
                scope,
                Dispatchers.IO,
                groupProductCobertura
            )
        )
    }

    fun getDailyState(): LiveData<CoberturaDetailsState> {
        return dailyState
    }

    fun getMonthlyState(): LiveData<CoberturaListState> {
        return monthlyState
    }

    /** The monthly tab has nothing to show while the data is old. */
    fun isMonthlyTabDisabled(): Boolean = oldData

    /**
     * The only writer of oldData; whatever is set here is what isMonthlyTabDisabled reports.
     */
    fun setOldData(old: Boolean) {
        oldData = old
    }
}
