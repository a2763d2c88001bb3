package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import id.Resource

/**
 * Emits results wrapped in Resource and takes a ClientShippingRequest as its request type.
 */
open class HistoricalShippingDateUseCase :
    ResultLiveDataUseCase<ClientShippingRequest, Resource<HistoricalShippingDateResult>>() {

    suspend fun loadShippingDates(client: Cliente) {
        throw NullPointerException()
    }

}
