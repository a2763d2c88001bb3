package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.domain.ResultLiveDataUseCase

open class ShippingDataUseCase :
    ResultLiveDataUseCase<ShippingTimeRequest, id.Resource<ShippingData>>() {

    companion object {
        const val DEFAULT_LIMIT = 8
    }

    /**
     * date is a Long here, unlike the String date in ShippingRangeRequest.
     */
    suspend fun loadShippingData(startTime: Long, endTime: Long, date: Long) {
        throw NullPointerException()
    }

}
