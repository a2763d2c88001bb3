/*
 * Keeps the filter and selection state of a collections report screen and sends four kinds of
 * request, each to its own use case: report load, receipt preview image, receipt preview and
 * annulment. Every request method wraps its arguments, viewModelScope and Dispatchers.IO in a
 * request object and returns at once. Results arrive later on the use cases' LiveData, which the
 * getters expose read-only.
 */
package app.collections

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pedidos.viewmodel.BaseCoroutineViewModel
import app.cache.SesionCache
import app.repository.SessionState
import com.fenmelor.pic.domain.AnularCobranzasResult
import com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase
import com.fenmelor.pic.domain.CobranzasReciboState
import com.fenmelor.pic.domain.CobranzasReciboUseCase
import com.fenmelor.pic.domain.CobranzasReciboPreviewState
import com.fenmelor.pic.domain.CobranzasReportState
import com.fenmelor.pic.domain.CobranzasReportesReciboPreviewUseCase
import com.fenmelor.pic.domain.CobranzasReportesUseCase
import com.fenmelor.pic.domain.DateRangeRequest
import com.fenmelor.pic.domain.RequestState
import com.fenmelor.pic.domain.ScopedTagContextState
import com.fenmelor.pic.domain.TimedContextRequest
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteRecibosAdapter
import com.fenmelor.pic.model.cobranzas.Recibo
import id.Resource
import kotlinx.coroutines.Dispatchers
import java.util.Date
import javax.inject.Inject

class CollectionsReportViewModel @Inject constructor(private val cobranzasReportesUseCase: CobranzasReportesUseCase,
                                                     private val cobranzasReportesReciboPreviewUseCase: CobranzasReportesReciboPreviewUseCase,
                                                     private val cobranzasAnularCobranzasPDVUseCase: CobranzasAnularCobranzasPDVUseCase,
                                                     private val cobranzasReciboUseCase: CobranzasReciboUseCase,
                                                     private val cacheCtrl: SesionCache,
                                                     private val otherDataRepository: SessionState) : BaseCoroutineViewModel() {

    /**
     * loadReports reads clientFilter and documentFilter on every call, and clearFilters leaves
     * both as they are.
     */
    var documentFilter: String? = null
    var clientFilter: String? = null
    var fromDate: Date? = null
    var toDate: Date? = null
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fechaMinima: Date
    var receipts: MutableList<CobranzasReporteRecibosAdapter> = mutableListOf()
    var selectedRecibo: Recibo? = null
    private var reportesResult = cobranzasReportesUseCase.resultLiveData
    /**
     * The cast needs the use case's LiveData to be a MutableLiveData at runtime, or construction
     * throws ClassCastException; the generic argument is not checked because of erasure.
     */
    private var cobranzasReciboPreviewResult = cobranzasReportesReciboPreviewUseCase.resultLiveData as MutableLiveData<Resource<CobranzasReciboPreviewState>>
    private var anularCobranzasResult = cobranzasAnularCobranzasPDVUseCase.resultLiveData as MutableLiveData<Resource<AnularCobranzasResult>>
    private var cobranzaPreviewResult = cobranzasReciboUseCase.resultLiveData as MutableLiveData<Resource<CobranzasReciboState>>
    var searchText: String = ""

    /**
     * Resets the dates, the selected receipt and the search text; receipts and fechaMinima keep
     * their values.
     */
    fun clearFilters() {
        fromDate = null
        toDate = null
        selectedRecibo = null
        searchText = ""
    }

    fun getAnularResultLiveData(): LiveData<Resource<AnularCobranzasResult>> = anularCobranzasResult
    fun getUserCode(): String = cacheCtrl.currentUserCode
    fun getPreviewResultLiveData(): LiveData<Resource<CobranzasReciboState>> = cobranzaPreviewResult
    fun getCobranzasReciboPreviewLiveData(): LiveData<Resource<CobranzasReciboPreviewState>> = cobranzasReciboPreviewResult
    fun getReportesResultLiveData(): LiveData<CobranzasReportState> = reportesResult
    fun canUseOfflineData(): Boolean = otherDataRepository.isOnline()
    /**
     * The fromDate and toDate parameters shadow the fields of the same name, so the request
     * carries the arguments, not the stored dates; the user code is read from the session cache at
     * call time.
     */
    fun loadReports(fromDate: Date?, toDate: Date?, includeInactive: Boolean) {
        val requestState = DateRangeRequest.DateRangeLoad(viewModelScope, Dispatchers.IO, clientFilter, getUserCode(), documentFilter, fromDate, toDate, includeInactive)
        cobranzasReportesUseCase.execute(requestState)
    }

    fun getPreviewImage(nroCajaCobranza: Long, context: Context) {
        val requestState = TimedContextRequest.TimedContextLoad(viewModelScope, Dispatchers.IO, nroCajaCobranza, context)
        cobranzasReportesReciboPreviewUseCase.execute(requestState)
    }

    fun getPreview(nrocajacobranza: Long, tag: String, context: Context) {
        val requestState = ScopedTagContextState.Scoped(viewModelScope, Dispatchers.IO, nrocajacobranza, tag, context)
        cobranzasReciboUseCase.execute(requestState)
    }

    /**
     * Unlike the other request methods, this one calls dispatch rather than execute; its outcome
     * is observed through getAnularResultLiveData.
     */
    fun anularCobranza(nrocajacobranza: Long) {
        val requestState = RequestState.Delayed(viewModelScope, Dispatchers.IO, nrocajacobranza)
        cobranzasAnularCobranzasPDVUseCase.dispatch(requestState)
    }

}
