/*
 * Holds the query parameters and cached lists for the shipping screens and starts their loads on
 * Dispatchers.IO within viewModelScope. Screens set subTitle, shippingCode, startDate, endDate and
 * pageIndex, then call one of three fetch methods. Each method builds a request object from those
 * fields and the session client and passes it to its own use case, whose LiveData carries the
 * result back. The fields are plain vars read when a fetch runs, so they must be set before the
 * fetch they feed.
 */
package com.fenmelor.pic.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.shipping.ClientShippingRequest
import com.fenmelor.pic.domain.shipping.HistoricalShippingDateUseCase
import com.fenmelor.pic.domain.shipping.HistoricalShippingDateResult
import com.fenmelor.pic.domain.shipping.HistoricalShippingResult
import com.fenmelor.pic.domain.shipping.HistoricalShippingUseCase
import com.fenmelor.pic.domain.shipping.ShippingData
import com.fenmelor.pic.domain.shipping.ShippingDataUseCase
import com.fenmelor.pic.domain.shipping.ShippingRangeRequest
import com.fenmelor.pic.domain.shipping.ShippingTimeRequest
import com.fenmelor.pic.model.Cliente
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem
import shipping.history.HistoricalShippingDateItemModel
import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem
import pedidos.viewmodel.BaseCoroutineViewModel
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache

class ShippingViewModel @Inject constructor(
    private var session: SesionCache
) : BaseCoroutineViewModel() {

    /**
     * Read from the session on every access, so a fetch always uses the client that is current at
     * call time.
     */
    val currentCliente: Cliente
        get() = session.clienteActual


    /**
     * The defaults of an empty string and zero stay in place until a screen assigns these fields.
     */
    var subTitle: String = ""
    var shippingCode: String = ""
    var startDate: Long = 0
    var endDate: Long = 0
    var pageIndex: Long = 0

    /**
     * Reading one of these lists before it is assigned throws
     * UninitializedPropertyAccessException; shippingItemModelList is assigned when the item-list
     * fragment binds a result.
     */
    lateinit var historicalShippingDateItemModelList: List<HistoricalShippingDateItemModel>
    lateinit var historicalShippingItemModelList: List<HistoricalShippingItem>
    lateinit var shippingItemModelList: List<ShippingItem>

    /**
     * Each view model builds its own use cases, so two ShippingViewModel instances never share
     * results.
     */
    private val datesUseCase = HistoricalShippingDateUseCase()
    private val shippingsUseCase = HistoricalShippingUseCase()
    private val itemsUseCase = ShippingDataUseCase()

    // Each screen's state is its use case's own LiveData, so what a load posts reaches the screen.
    private var shippingDatesMutableState: MutableLiveData<Resource<HistoricalShippingDateResult>> = datesUseCase.getObservableResult()
    /**
     * Exposed as read-only LiveData so observers cannot post into the use case's state.
     */
    val shippingDatesState: LiveData<Resource<HistoricalShippingDateResult>>
        get() = shippingDatesMutableState

    private var itemsMutableState: MutableLiveData<Resource<HistoricalShippingResult>> = shippingsUseCase.getObservableResult()
    val itemsState: LiveData<Resource<HistoricalShippingResult>>
        get() = itemsMutableState

    private var shippingResultMutableState: MutableLiveData<Resource<ShippingData>> = itemsUseCase.getObservableResult()
    val shippingResultState: LiveData<Resource<ShippingData>>
        get() = shippingResultMutableState

    /**
     * The shippings of the day in shippingCode (with endDate and pageIndex) for the session client.
     */
    fun fetchShippingItems() {
        // The request captures shippingCode, endDate and pageIndex at call time; changing them
        // later does not affect a load already started.
        val request = ShippingRangeRequest.ShippingRangeRequestData(
            viewModelScope,
            Dispatchers.IO,
            shippingCode,
            endDate,
            pageIndex,
            currentCliente
        )
        viewModelScope.launch(request.dispatcher) {
            // The !! throws a NullPointerException inside the coroutine if the request carries no
            // client.
            shippingsUseCase.loadShippingItems(request.date, request.startTime, request.endTime, request.client!!)
        }
    }

    /**
     * The days the session client had shippings on.
     */
    fun fetchShippingDetail() {
        val request = ClientShippingRequest.ClientShippingRequestData(
            viewModelScope,
            Dispatchers.IO,
            currentCliente
        )
        // Only the session client feeds this request; the date and page fields are not read.
        viewModelScope.launch(request.dispatcher) { datesUseCase.loadShippingDates(request.client!!) }
    }

    /**
     * The lines of the shipping in startDate; called on view creation and on each successful
     * operation event.
     */
    fun fetchHistoricalShipping() {
        val request = ShippingTimeRequest.ShippingTimeRequestData(viewModelScope, Dispatchers.IO, startDate, endDate, pageIndex)
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(request.dispatcher) { itemsUseCase.loadShippingData(request.startTime, request.endTime, request.date) }
    }

    companion object
}
