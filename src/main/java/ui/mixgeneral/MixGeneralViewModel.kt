/*
 * Connects the mix-general screen to three use cases. Each load method hands its use case this
 * model's scope plus Dispatchers.IO, and results come back on the use case's own LiveData, which
 * this model exposes read-only. clienteId must be set before any client-based load runs, because
 * it is lateinit and reading it first throws. The three group-product loads call the same use case
 * and differ only in the ClientScopeState variant they send.
 */
package ui.mixgeneral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import pedidos.viewmodel.BaseCoroutineViewModel
import app.cache.SesionCache
import id.Resource
import com.fenmelor.pic.domain.ClientScopeState
import com.fenmelor.pic.domain.GroupProductCervezaState
import com.fenmelor.pic.domain.GroupProductState
import com.fenmelor.pic.domain.HistoricalMonthNamesState
import com.fenmelor.pic.domain.LabelListState
import com.fenmelor.pic.domain.MixGeneralDetailArticlesUseCase
import com.fenmelor.pic.domain.MixGeneralGroupProductsCervezaUseCase
import com.fenmelor.pic.domain.MixGeneralHistoricalMonthsUseCase
import com.fenmelor.pic.domain.ScopeDispatchState
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MixGeneralViewModel @Inject constructor(
    private val mixGeneralHistoricalMonthsUseCase: MixGeneralHistoricalMonthsUseCase,
    private val mixGeneralGroupProductsCervezaUseCase: MixGeneralGroupProductsCervezaUseCase,
    private val mixGeneralDetailArticlesUseCase: MixGeneralDetailArticlesUseCase,
    private val cacheCtrl: SesionCache,
) : BaseCoroutineViewModel() {

    /**
     * Read by every load method except loadHistoricalMonths.
     */
    lateinit var clienteId: String

    val articlesTrigger: MutableLiveData<GroupProductCervezaState> = MutableLiveData()

    /**
     * The use case's LiveData is cast to MediatorLiveData, so construction throws if it is another
     * LiveData type.
     */
    private var _articleDetailLiveData: MediatorLiveData<Resource<LabelListState>> =
        mixGeneralDetailArticlesUseCase.articleDetailLiveData as MediatorLiveData<Resource<LabelListState>>

    val articleDetailLiveData: LiveData<Resource<LabelListState>>
        get() = _articleDetailLiveData

    var productsTrigger = MutableLiveData<GroupProductCervezaState>()
        private set

    var historyTrigger = MutableLiveData<GroupProductCervezaState>()
        private set

    /**
     * This is the same LiveData instance the use case updates, so observers see its results
     * without any copying.
     */
    private var _historyLiveData: MediatorLiveData<HistoricalMonthNamesState> =
        mixGeneralHistoricalMonthsUseCase.monthNamesLiveData

    val historyLiveData: LiveData<HistoricalMonthNamesState>
        get() = _historyLiveData

    fun loadHistoricalMonths() {
        mixGeneralHistoricalMonthsUseCase.execute(ScopeDispatchState.ScopeDispatchActive(scope, Dispatchers.IO))
    }

    private var _groupProductsLiveData: MediatorLiveData<GroupProductCervezaState> =
        mixGeneralGroupProductsCervezaUseCase.groupProductsLiveData

    val groupProductsLiveData: LiveData<GroupProductCervezaState>
        get() = _groupProductsLiveData

    /**
     * Read from the session cache on every access rather than stored.
     */
    val clientCode: String
        get() = cacheCtrl.clienteActual.codigo

    /**
     * Must be set before loadDetailArticles is called, which otherwise does nothing.
     */
    var selectedGroupProduct: GroupProduct? = null

    /**
     * Sends the Idle variant. loadCoverageProducts sends Pending and loadGroupProducts sends
     * Active, all with the same scope, dispatcher and client.
     */
    fun loadBeerGroupProducts() {
        mixGeneralGroupProductsCervezaUseCase.execute(
            ClientScopeState.ClientScopeIdle(
                scope,
                Dispatchers.IO,
                clienteId
            )
        )
    }

    fun loadCoverageProducts() {
        mixGeneralGroupProductsCervezaUseCase.execute(
            ClientScopeState.ClientScopePending(
                scope,
                Dispatchers.IO,
                clienteId
            )
        )
    }

    fun loadGroupProducts(){
        mixGeneralGroupProductsCervezaUseCase.execute(
            ClientScopeState.ClientScopeActive(
                scope,
                Dispatchers.IO,
                clienteId
            )
        )
    }

    /**
     * The null check skips the call when nothing is selected, while the safe call below still
     * passes a nullable id.
     */
    fun loadDetailArticles() {
        if (selectedGroupProduct != null) {
            mixGeneralDetailArticlesUseCase.execute(
                GroupProductState.Get(
                    coroutineScope = scope,
                    Dispatchers.IO,
                    idGroupProduct = selectedGroupProduct?.idGroupProduct,
                    idClient = clienteId
                )
            )
        }
    }

}
