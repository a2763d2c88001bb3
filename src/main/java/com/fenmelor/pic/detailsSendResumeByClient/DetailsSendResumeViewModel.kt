/*
 * Hands the view the order results of DetailsOrdersByClientUseCase through LiveData, and starts
 * that use case for two actions: deleting the orders of a client that no longer exists, and
 * sending a client's orders. Both requests carry the inherited scope and the IO dispatcher.
 */
package com.fenmelor.pic.detailsSendResumeByClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import com.fenmelor.pic.domain.DetailsOrdersByClientUseCase
import com.fenmelor.pic.domain.OrdersUseCaseResult
import com.fenmelor.pic.domain.ScopedKeyedRequest.ScopedKeyedFlagRequest
import com.fenmelor.pic.domain.ScopedKeyedRequest.ScopedKeyedRequestWithoutFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import id.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pedidos.viewmodel.BaseCoroutineViewModel
import javax.inject.Inject

@HiltViewModel
class DetailsSendResumeViewModel @Inject constructor(
    private val detailsOrdersByClientUseCase: DetailsOrdersByClientUseCase,
    private val settingRepository: SettingRepository,
    private val credencialesRepository: LoginRepository,
    private val otherDataRepository: SessionState,
) : BaseCoroutineViewModel() {

    /**
     * Taken once from the use case when the ViewModel is built. The execute calls below ignore
     * their return values, so outcomes are read here.
     */
    val orders: MutableLiveData<Resource<OrdersUseCaseResult>> =
        detailsOrdersByClientUseCase.getObservableResult()

    fun deleteOrdersForMissingClient(clienteCodigo: String) {

        // The flag is the session's read-only state, read at the moment the request is built.
        viewModelScope.launch {
            detailsOrdersByClientUseCase.execute(
                ScopedKeyedFlagRequest(
                    scope,
                    Dispatchers.IO,
                    clienteCodigo,
                    isOtherDataEnabled()
                )
            )
        }

    }

    fun sendClientOrders(clienteCodigo: String?) {
        // Called directly, without a viewModelScope launch, and the client code may be null.
        detailsOrdersByClientUseCase.execute(
            ScopedKeyedRequestWithoutFlag(
                scope,
                Dispatchers.IO,
                clienteCodigo)
        )
    }

    fun isOtherDataEnabled(): Boolean {
        return otherDataRepository.isReadOnly()
    }
}
