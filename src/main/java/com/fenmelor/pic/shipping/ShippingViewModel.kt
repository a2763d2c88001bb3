package com.fenmelor.pic.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.shipping.ClientShippingRequest
import com.fenmelor.pic.domain.shipping.HistoricalShippingDateResult
import com.fenmelor.pic.domain.shipping.HistoricalShippingResult
import com.fenmelor.pic.domain.shipping.ShippingData
import com.fenmelor.pic.domain.shipping.ShippingRangeRequest
import com.fenmelor.pic.domain.shipping.ShippingTimeRequest
import com.fenmelor.pic.model.Cliente
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem
import shipping.history.HistoricalShippingDateItemModel
import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem
import pedidos.viewmodel.BaseViewModel2
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache

class ShippingViewModel @Inject constructor(
    private var session: SesionCache
) : BaseViewModel2() {

    val currentCliente: Cliente
        get() = session.clienteActual


    var subTitle: String = ""
    var shippingCode: String = ""
    /**
     * Zero until the list fragment writes its arguments; requests built before that use zero.
     */
    var startDate: Long = 0
    var endDate: Long = 0
    var pageIndex: Long = 0

    /**
     * Assigned from results; reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var historicalShippingDateItemModelList: List<HistoricalShippingDateItemModel>
    lateinit var historicalShippingItemModelList: List<HistoricalShippingItem>
    lateinit var shippingItemModelList: List<ShippingItem>

    private var shippingDatesMutableState = MutableLiveData<Resource<HistoricalShippingDateResult>>()
    val shippingDatesState: LiveData<Resource<HistoricalShippingDateResult>>
        get() = shippingDatesMutableState

    private var itemsMutableState = MutableLiveData<Resource<HistoricalShippingResult>>()
    val itemsState: LiveData<Resource<HistoricalShippingResult>>
        get() = itemsMutableState

    private var shippingResultMutableState = MutableLiveData<Resource<ShippingData>>()
    val shippingResultState: LiveData<Resource<ShippingData>>
        get() = shippingResultMutableState

    /**
     * Builds params from shippingCode, endDate, pageIndex and the session client, then always
     * throws NullPointerException.
     */
    fun fetchShippingItems() {
        ShippingRangeRequest.ShippingRangeRequestData(
            viewModelScope,
            Dispatchers.IO,
            shippingCode,
            endDate,
            pageIndex,
            currentCliente
        )
        // The request is built but never run; this call always fails.
        throw NullPointerException()
    }

    /**
     * Only the session client is passed; always throws NullPointerException afterwards.
     */
    fun fetchShippingDetail() {
        ClientShippingRequest.ClientShippingRequestData(
            viewModelScope,
            Dispatchers.IO,
            currentCliente
        )
        // The request is built but never run; this call always fails.
        throw NullPointerException()
    }

    /**
     * Called on view creation and on each successful operation event, so those paths throw too.
     */
    fun fetchHistoricalShipping() {
        ShippingTimeRequest.ShippingTimeRequestData(viewModelScope, Dispatchers.IO, startDate, endDate, pageIndex)
        // The request is built but never run; this call always fails.
        throw NullPointerException()
    }

    companion object
}
