/*
 * Holds the billing screens' shared state and runs their three use cases off the main thread.
 * Fragments write identifiers and dates into the public fields, call a request method, and observe
 * the matching LiveData: list results go to itemsLiveData, detail results to documentLiveData, and
 * client-wide results to documentsLiveData. Each request launches a coroutine in viewModelScope on
 * Dispatchers.IO, so pending work is cancelled when the view model is cleared.
 */
package com.fenmelor.pic.billingdocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pedidos.viewmodel.BaseCoroutineViewModel
import com.fenmelor.pic.billingdocument.adapter.historicalbillingdetail.BillingDetailItem
import app.cache.SesionCache
import com.fenmelor.pic.domain.billingdocument.BillingDetailUseCase
import com.fenmelor.pic.domain.billingdocument.BillingDocumentDateUseCase
import com.fenmelor.pic.domain.billingdocument.BillingDocumentRequest
import com.fenmelor.pic.domain.billingdocument.BillingDocumentUseCase
import com.fenmelor.pic.domain.billingdocument.BillingRequest
import com.fenmelor.pic.domain.billingdocument.ObleRiaDateResult
import com.fenmelor.pic.domain.billingdocument.ObleRiaDetailResult
import com.fenmelor.pic.domain.billingdocument.ObleRiaResult
import com.fenmelor.pic.domain.billingdocument.PeriodRequest
import com.fenmelor.pic.model.Cliente
import id.Resource
import obleria.ObleRiaItemModel
import app.billing.historicaldate.ObleRiaDateItemModel as ObleRiaDateItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObleRiaDocumentViewModel : BaseCoroutineViewModel() {

    /**
     * Must be assigned before any request that calls getCurrentClient; otherwise the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var clienteSession: SesionCache
    lateinit var subTitle: String
    lateinit var dateSelected: String
    /**
     * These start at zero until a fragment writes them; each request sends whatever values they
     * hold at call time.
     */
    var documentId: Long = 0
    var startDate: Long = 0
    var endDate: Long = 0

    lateinit var obleRiaDateItemModelList: MutableList<ObleRiaDateItem>
    lateinit var obleRiaItemModelList: MutableList<ObleRiaItemModel>
    lateinit var obleRiaDetailItemModelList: MutableList<BillingDetailItem>
    /**
     * Each read-only LiveData exposes a private mutable backing field, so only this class posts
     * values.
     */
    val documentsLiveData: LiveData<Resource<ObleRiaDateResult>> get() = _documentsLiveData
    private val _documentsLiveData = MutableLiveData<Resource<ObleRiaDateResult>>()
    val itemsLiveData: LiveData<Resource<ObleRiaResult>> get() = _itemsLiveData
    private val _itemsLiveData = MutableLiveData<Resource<ObleRiaResult>>()
    val documentLiveData: LiveData<Resource<ObleRiaDetailResult>> get() = _documentLiveData
    private val _documentLiveData = MutableLiveData<Resource<ObleRiaDetailResult>>()

    /**
     * One instance of each use case per view model, reused by every request.
     */
    private val documentsUseCase = BillingDocumentUseCase()
    private val documentsByDateUseCase = BillingDocumentDateUseCase()
    private val detailUseCase = BillingDetailUseCase()

    fun getCurrentClient(): Cliente {
        return clienteSession.clienteActual
    }

    // Every request method builds its request and runs it on the request's scope and dispatcher;
    // the result is posted to the screen's LiveData.
    private fun requestByIdentifier(identifier: String) {
        val request = BillingRequest.ByDateRequest(
            viewModelScope,
            Dispatchers.IO,
            identifier,
            getCurrentClient()
        )
        // postValue is used because this block runs on an IO thread, where LiveData.setValue is
        // not allowed.
        request.coroutineScope.launch(request.dispatcher) { _itemsLiveData.postValue(documentsByDateUseCase.execute(request)) }
    }

    fun requestDocumentDetail() {
        // documentId, startDate and endDate are read at call time, so a fragment must set them
        // before calling this.
        val request = PeriodRequest.Params(
            viewModelScope,
            Dispatchers.IO,
            documentId,
            startDate,
            endDate
        )
        request.coroutineScope.launch(request.dispatcher) { _documentLiveData.postValue(detailUseCase.execute(request)) }
    }

    fun requestClientDocuments() {
        val request = BillingDocumentRequest.ClientRequest(viewModelScope,
            Dispatchers.IO, getCurrentClient()
        )
        // Sends only the current client and no dates.
        request.coroutineScope.launch(request.dispatcher) { _documentsLiveData.postValue(documentsUseCase.execute(request)) }
    }

    fun requestDocumentsByRange(fromDateMs: Long, toDateMs: Long) {
        val request = BillingRequest.ByPeriodRequest(
            viewModelScope, Dispatchers.IO,
            fromDateMs, toDateMs
        )
        // Shares itemsLiveData with requestByIdentifier, so observers receive either result the
        // same way.
        request.coroutineScope.launch(request.dispatcher) { _itemsLiveData.postValue(documentsByDateUseCase.execute(request)) }
    }

    fun loadDocuments() {
        // A non-empty dateSelected takes priority; for example, "" with startDate 100 and endDate
        // 200 requests the range from 100 to 200. Reading dateSelected before it is assigned
        // throws.
        if (dateSelected.isNotEmpty()) requestByIdentifier(dateSelected)
        else requestDocumentsByRange(startDate, endDate)
    }

    companion object
}
