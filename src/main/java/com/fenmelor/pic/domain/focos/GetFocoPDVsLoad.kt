package com.fenmelor.pic.domain.focos

import event.Event
import kotlinx.coroutines.CoroutineScope

// Loads the PDV coverage with and without sold items and publishes both lists together.
internal suspend fun CoroutineScope.getFocoPDVsLoad(
    parameters: GetFocosPDVParameters.Request2,
    useCase: FocoPDVGarneTorUseCase
) {
    // The two loads run one after the other; an exception in either skips the post.
    val sellItems = useCase.getCoberturaPDVsSellItems(parameters)
    val withoutSellItems = useCase.getCoberturaPDVsWithoutSellItems(parameters)
    // Posted only after both loads finish, so observers always receive the sold and unsold lists
    // together in one Event.
    useCase.focoPDVGarneTorLiveData.postValue(
        Event(FocoPDVGarneTorResult.Success(sellItems, withoutSellItems))
    )
}
