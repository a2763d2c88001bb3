/*
 * Starts productivity loads through two injected use cases and exposes their observable results,
 * plus a client filter it computes itself. The daily use case serves both daily and weekly
 * requests and backs dailyResult and sellerDailyResult. The monthly use case backs monthlyResult.
 * Screens call a request method and then observe the matching LiveData, since results arrive there
 * and not in this class. The public mutable fields are shared state that fragments read and
 * replace directly. filter only works after allClients has been filled.
 */
package com.fenmelor.masuno.productivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.masuno.domain.productivity.LoadProductivityResult
import com.fenmelor.masuno.domain.productivity.ProductivityTask
import com.fenmelor.masuno.domain.productivity.ProductivityUserUseCase
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily
import com.fenmelor.masuno.model.productivity.ProductivityDailyInfo
import com.fenmelor.masuno.model.productivity.ProductivityMonthlyInfo
import com.fenmelor.masuno.util.enums.ProductivitySectionType
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import productivity.detail.di.Seller
import pedidos.viewmodel.BaseCoroutineViewModel

class ProductivityViewModel @Inject constructor(
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val productivitySellerDailyUseCase: ProductivityUserUseCase,
    private val productivitySellerMonthlyUseCase: ProductivityUserUseCase
) : BaseCoroutineViewModel() {

    /**
     * Both this and the next field come from the same daily use case's getObservableResult, so
     * both report loads started by requestDaily and requestWeekly.
     */
    private val _dailyResult = productivitySellerDailyUseCase.getObservableResult()
    private val _sellerDailyResult = productivitySellerDailyUseCase.getObservableResult()
    /**
     * This is the only result this class writes itself, and it is set only by filter.
     */
    private val _filteredResult = MutableLiveData<Resource<MutableList<ProductivityClientDaily>>>()
    private val _monthlyResult = productivitySellerMonthlyUseCase.getObservableResult()

    val dailyResult: LiveData<LoadProductivityResult>
        get() = _dailyResult
    val sellerDailyResult: LiveData<LoadProductivityResult>
        get() = _sellerDailyResult
    val filteredResult: LiveData<Resource<MutableList<ProductivityClientDaily>>>
        get() = _filteredResult
    val monthlyResult: LiveData<LoadProductivityResult>
        get() = _monthlyResult

    /**
     * Returns the login repository's getAppVersion value; the detail screen compares it with a
     * role string to pick its label.
     */
    val userToken: String
        get() =  credencialesRepository.getAppVersion()

    val userName: String
        get() =  credencialesRepository.getPinValue()


    var dailyInfo: ProductivityDailyInfo? = null

    var monthlyInfo: ProductivityMonthlyInfo? = null

    /**
     * Source list for filter, which reads it but never changes it.
     */
    var allClients = mutableListOf<ProductivityClientDaily>()

    var sellers = mutableListOf<Seller>()

    var filteredClients = mutableListOf<ProductivityClientDaily>()

    /**
     * Matches clients whose name or code contains text, ignoring case, and only for DAILY; other
     * sections leave filteredClients and filteredResult untouched. text must be non-null whenever
     * allClients has entries, or the !! throws. An empty text matches every client. Example: "ab"
     * matches a client named "Tabla", because "tabla" contains "ab".
     */
    fun filter(productivitySectionType: ProductivitySectionType, text: String?) {

        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch {
            withContext(Dispatchers.Main) {
                when (productivitySectionType) {
                    ProductivitySectionType.DAILY -> {
                        val filteredList = mutableListOf<ProductivityClientDaily>()
                        for (client in allClients) {
                            if (client.nameClient.lowercase()
                                    .contains(text!!.lowercase()) || client.codeClient.lowercase().contains(text.lowercase())
                            ) {
                                filteredList.add(client)
                            }
                        }
                        // Assigns a new list rather than clearing the old one, so a list already
                        // published through filteredResult keeps its contents.
                        filteredClients = filteredList
                        _filteredResult.value = Resource(filteredClients)
                    }
                    else -> {
                        //dentro de Monthly y Weekly ya no necesitan de un Filter
                    }
                }

            }
        }
    }

    /**
     * Sends Started with the inherited scope and the Main dispatcher to the daily use case.
     */
    fun requestDaily() {
        productivitySellerDailyUseCase.execute(
            ProductivityTask.Started(
                scope,
                Dispatchers.Main
            )
        )
    }

    /**
     * Weekly also goes through the daily use case, but as Running, so its result reaches the same
     * observables as requestDaily.
     */
    fun requestWeekly() {
        productivitySellerDailyUseCase.execute(
            ProductivityTask.Running(
                scope,
                Dispatchers.Main
            )
        )
    }

    /**
     * Only the monthly use case gets Finished, so only monthlyResult reflects this request.
     */
    fun requestMonthly() {
        productivitySellerMonthlyUseCase.execute(
            ProductivityTask.Finished(
                scope,
                Dispatchers.Main
            )
        )
    }

    /**
     * Returns the session's camera-readiness flag; the detail screen uses it to choose its label
     * and passes it to the adapter.
     */
    fun hasOtherData(): Boolean {
        return otherDataRepository.isCameraReady()
    }
}
