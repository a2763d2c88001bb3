package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import id.Resource

open class HistoricalShippingUseCase :
    ResultLiveDataUseCase<ShippingRangeRequest, Resource<HistoricalShippingResult>>() {

    companion object {
        /**
         * ShippingDataUseCase declares its own constant of the same value. The two are
         * independent, so changing one leaves the other at 8.
         */
        const val DEFAULT_LIMIT = 8
    }

    suspend fun loadShippingItems(
        date: String,
        startTime: Long,
        endTime: Long,
        client: Cliente
    ) {
        throw NullPointerException()
    }

}
