/*
 * Serves the monthly productivity detail screen: it starts the clients use case, whose outcome
 * arrives through result, and filters one of three client lists for display. The back, previous
 * and next lists are assigned from outside; filter picks one by the pressed button's id, matches
 * and sorts it off the main thread, and posts it to filteredResult. A generation counter lets only
 * the latest filter call publish. buildTitle assembles the screen heading from login and session
 * data.
 */
package com.fenmelor.masuno.productivity.detailmonthly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.masuno.domain.productivity.GetProductivityClientsMonthlyResult
import com.fenmelor.masuno.domain.productivity.ProductivityClientsMonthlyUseCase
import com.fenmelor.masuno.domain.productivity.ProductivityLaunch
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import com.fenmelor.pic.util.NumberUtils
import app.databinding.ProductivityDetailMonthlyBinding
import id.Resource
import app.repository.LoginRepository
import app.repository.SessionState
import pedidos.viewmodel.BaseCoroutineViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class ProductivityDetailMonthlyViewModel @Inject constructor(
    private val credencialesRepository: LoginRepository,
    private val otherDataRepository: SessionState,
    private val productivityClientsMonthly: ProductivityClientsMonthlyUseCase,
) : BaseCoroutineViewModel() {

    var backClients: List<ProductivityMonthlyClient> = ArrayList()
    var previousClients: List<ProductivityMonthlyClient> = ArrayList()
    var nextClients: List<ProductivityMonthlyClient> = ArrayList()
    var filteredClients: List<ProductivityMonthlyClient> = ArrayList()
    /**
     * Each filter call takes the next number from this counter, and only a call whose number is
     * still the latest may publish.
     */
    private val filterGeneration = AtomicInteger()

    /**
     * This is the use case's own LiveData, so whatever loadClients produces shows up here.
     */
    private var _result: MutableLiveData<GetProductivityClientsMonthlyResult> =
        productivityClientsMonthly.getObservableResult()
    val result: LiveData<GetProductivityClientsMonthlyResult>
        get() = _result
    private var _filteredResult = MutableLiveData<Resource<List<ProductivityMonthlyClient>>>()
    val filteredResult: LiveData<Resource<List<ProductivityMonthlyClient>>>
        get() = _filteredResult

    fun filter(searchQuery: String?, binding: ProductivityDetailMonthlyBinding, buttonId: Int?, reverseOrder: Boolean) {
        // The number is taken before launching, so calls are ordered by when filter was invoked
        // rather than by when their background work ends.
        val generation = filterGeneration.incrementAndGet()
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                // Keeps clients whose name or code contains the query, ignoring case; for example,
                // query "ab" matches name "Cabo" or code "AB12". searchQuery must not be null.
                val matched = clientsForFilter(binding, buttonId).filter { client ->
                    (client.clientName.lowercase().contains(searchQuery!!.lowercase())
                            || client.clientCode.lowercase().contains(searchQuery.lowercase()))
                }
                // The two modes sort on different keys: name descending when reversed, code
                // ascending otherwise.
                val sorted = if(reverseOrder) {
                    matched.sortedByDescending { it.clientName }
                } else {
                    matched.sortedBy { it.clientCode }
                }
                // Check and write happen under one lock. If calls get numbers 1 and 2 and call 1
                // finishes last, it reads 2 and drops its list.
                synchronized(filterGeneration) {
                    if (generation == filterGeneration.get()) {
                        filteredClients = sorted
                        _filteredResult.postValue(Resource(sorted))
                    }
                }
            }
        }
    }

    // Picks the client list that belongs to the selected button.
    fun clientsForFilter(
        binding: ProductivityDetailMonthlyBinding,
        buttonId: Int?,
    ): List<ProductivityMonthlyClient> = when (buttonId) {
        // The ids of the bound views decide the list. A null or unknown id gives an empty list, so
        // filter then posts no clients.
        binding.backButton.id -> backClients
        binding.previousButton.id -> previousClients
        binding.nextButton.id -> nextClients
        else -> emptyList()
    }

    fun loadClients() {
        // Runs the use case on the inherited scope with the IO dispatcher; nothing is returned
        // here.
        productivityClientsMonthly.execute(ProductivityLaunch.Params(scope, Dispatchers.IO))
    }

    fun buildTitle(): String {
        val seller = credencialesRepository.getPinValue()
        // When the printer is ready, the title is an organization line followed by shortNameLines
        // of version, seller and token. Otherwise it is buildSellerTitle of the server URL and
        // seller, asserted non-null.
        if (otherDataRepository.isPrinterReady()) {
            val appVersion = credencialesRepository.getAppVersion()
            val token = credencialesRepository.getRefreshToken()
            val organization = credencialesRepository.getOrganizationName().let {
                // An empty organization name falls back to the server URL.
                if (it.isEmpty()) credencialesRepository.getServerUrl() else it
            }
            return organization + '\n' + NumberUtils.shortNameLines(
                appVersion,
                seller,
                token,
            )
        }
        return NumberUtils.buildSellerTitle(credencialesRepository.getServerUrl(), seller)!!
    }

    companion object {
        val TAG = ProductivityDetailMonthlyViewModel::class.java.simpleName
    }
}
