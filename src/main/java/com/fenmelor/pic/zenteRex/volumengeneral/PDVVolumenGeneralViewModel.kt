/*
 * Starts loads of sales-volume data for one client and exposes the results as LiveData: an overall
 * total, totals per business unit, and totals per business unit and group product, each with
 * per-month and per-source variants. Each load method builds a request from the inherited
 * coroutine scope, the IO dispatcher and the client's codigo, then hands it to its own use case.
 * Nothing is returned from these methods, so a screen observes the matching state field to get
 * data. The businessUnits list backs position lookups, and loadBusinessUnits resets it to empty
 * before asking for fresh units.
 */
package com.fenmelor.pic.zenteRex.volumengeneral

import androidx.lifecycle.LiveData
import com.fenmelor.pic.domain.zenterex.volumengeneral.BusinessUnitsState
import com.fenmelor.pic.domain.zenterex.volumengeneral.BusinessUnitsUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductMonthUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductSourcesUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNMonthUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNSourcesUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalMonthUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalSourcesUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalUseCase
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenByUnResult
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralDetail
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralGroupProductState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralLoad
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonth
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonthByUNState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonthRefresh
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonthState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralPoll
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralRefresh
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalSourcesParameters
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralSourcesByUNState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralSourcesState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralStart
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenSourcesParameters
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalMonthResult
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalParameters
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalSourcesResult
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalState
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.cmqaxum2.adapter.BusinessUnitAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

/**
 * All eleven collaborators arrive through the injected constructor, and the scope passed in every
 * request comes from BaseCoroutineViewModel, so loads are tied to this view model's lifetime.
 */
class PDVVolumenGeneralViewModel @Inject constructor(
    private val businessUnitsUseCase: BusinessUnitsUseCase,
    private val zenteRexVolumenByUNAndGroupProductUseCase: ZenteRexVolumenByUNAndGroupProductUseCase,
    private val zenteRexVolumenByUNAndGroupProductMonthUseCase: ZenteRexVolumenByUNAndGroupProductMonthUseCase,
    private val zenteRexVolumenByUNAndGroupProductSourcesUseCase: ZenteRexVolumenByUNAndGroupProductSourcesUseCase,
    private val zenteRexVolumenTotalUseCase: ZenteRexVolumenTotalUseCase,
    private val zenteRexVolumenTotalMonthUseCase: ZenteRexVolumenTotalMonthUseCase,
    private val zenteRexVolumenTotalSourcesUseCase: ZenteRexVolumenTotalSourcesUseCase,
    private val zenteRexVolumenByUNUseCase: ZenteRexVolumenByUNUseCase,
    private val zenteRexVolumenByUNMonthUseCase: ZenteRexVolumenByUNMonthUseCase,
    private val zenteRexVolumenByUNSourcesUseCase: ZenteRexVolumenByUNSourcesUseCase,
    private val groupProductRepository: GroupProductRepository
): BaseCoroutineViewModel() {

    /**
     * Indexed by position in the two lookups below; it starts empty and is emptied again by
     * loadBusinessUnits, so lookups return the fallbacks until the list is assigned.
     */
    var businessUnits: List<BusinessUnitAdapter> = arrayListOf()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the load
     * methods take their client as a parameter instead of reading this field.
     */
    lateinit var client: Cliente
    /**
     * Each state field is taken once from its use case at construction, so observers should
     * subscribe to these fields rather than asking the use cases again.
     */
    val businessUnitsState: LiveData<BusinessUnitsState> = businessUnitsUseCase.getObservableResult()
    val volumenByUnAndGroupProductState: LiveData<VolumenGeneralGroupProductState> = zenteRexVolumenByUNAndGroupProductUseCase.getObservableResult()
    val volumenByUnAndGroupProductMonthState: LiveData<VolumenGeneralMonthState> = zenteRexVolumenByUNAndGroupProductMonthUseCase.getObservableResult()
    val volumenByUnAndGroupProductSourcesState: LiveData<VolumenGeneralSourcesState> = zenteRexVolumenByUNAndGroupProductSourcesUseCase.getObservableResult()
    val volumenByUnState: LiveData<VolumenByUnResult> = zenteRexVolumenByUNUseCase.getObservableResult()
    val volumenTotalState: LiveData<VolumenTotalState> = zenteRexVolumenTotalUseCase.getObservableResult()
    val volumenTotalMonthState: LiveData<VolumenTotalMonthResult> = zenteRexVolumenTotalMonthUseCase.getObservableResult()
    val volumenByUnMonthState: LiveData<VolumenGeneralMonthByUNState> = zenteRexVolumenByUNMonthUseCase.getObservableResult()
    val volumenTotalSourcesState: LiveData<VolumenTotalSourcesResult> = zenteRexVolumenTotalSourcesUseCase.getObservableResult()
    val volumenByUnSourcesState: LiveData<VolumenGeneralSourcesByUNState> = zenteRexVolumenByUNSourcesUseCase.getObservableResult()

    /**
     * Only the upper bound is checked: with three units, pos 3 gives "NO NAME", while a negative
     * pos reaches the list index and throws IndexOutOfBoundsException.
     */
    fun getBusinessUnitName2(pos: Int): String {
        return if (pos < businessUnits.size) businessUnits[pos].businessUnitName else "NO NAME"
    }
    // Out-of-range positions get an empty placeholder unit
    fun getBusinessUnit(pos: Int): BusinessUnitAdapter {
        // The placeholder has id -1, an empty name and no entries; as above, a negative pos is not
        // caught and throws.
        return if (businessUnits.size > pos) businessUnits[pos] else BusinessUnitAdapter(-1, "", listOf())
    }
    /**
     * The list is cleared first so that lookups made while the request runs fall back instead of
     * showing stale units; this request carries only scope and dispatcher, with no client.
     */
    fun loadBusinessUnits() {
        businessUnits = arrayListOf()
        businessUnitsUseCase.execute(
            VolumenSourcesParameters.SourcesScopedParameters(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
            )
        )
    }

    /**
     * Suspends on the repository lookup, so it must be called from a coroutine; a missing group
     * product or a null name both yield an empty string.
     */
    suspend fun getGroupProductName(groupProductVolumen: GroupProductVolumen): String {
        return groupProductRepository.findById(groupProductVolumen.idGroupProduct)?.name ?: ""
    }
    /**
     * The narrowest total view: the client, one business unit and one group product all go into a
     * DetailRequest.
     */
    fun loadVolumenByUnAndGroupProduct(client: Cliente, groupProductVolumen: GroupProductVolumen, idBusinessUnit: Long) {
        zenteRexVolumenByUNAndGroupProductUseCase.execute(
            VolumenGeneralDetail.DetailRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                groupProductVolumen = groupProductVolumen,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Same business-unit filter without a group product, sent as a PollRequest.
     */
    fun loadVolumenByUn(client: Cliente, idBusinessUnit: Long) {
        zenteRexVolumenByUNUseCase.execute(
            VolumenGeneralPoll.PollRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Per-month counterpart of loadVolumenByUnAndGroupProduct, with the same three inputs wrapped
     * in a LoadRequest.
     */
    fun loadVolumenByUnAndGroupProductMonth(client: Cliente, groupProductVolumen: GroupProductVolumen, idBusinessUnit: Long) {
        zenteRexVolumenByUNAndGroupProductMonthUseCase.execute(
            VolumenGeneralLoad.LoadRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                groupProductVolumen = groupProductVolumen,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Per-month view for one business unit across all group products, wrapped in a MonthRequest.
     */
    fun loadVolumenByUnMonth(client: Cliente, idBusinessUnit: Long) {
        zenteRexVolumenByUNMonthUseCase.execute(
            VolumenGeneralMonth.MonthRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Per-source view for one business unit and group product; despite its name, the
     * RefreshRequest carries the same fields as the detail and month requests.
     */
    fun loadVolumenByUnAndGroupProductSources(client: Cliente, groupProductVolumen: GroupProductVolumen, idBusinessUnit: Long) {
        zenteRexVolumenByUNAndGroupProductSourcesUseCase.execute(
            VolumenGeneralRefresh.RefreshRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                groupProductVolumen = groupProductVolumen,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Per-source view for one business unit, sent as a MonthRefreshRequest with the same client
     * and unit fields as the month request.
     */
    fun loadVolumenByUnSources(client: Cliente, idBusinessUnit: Long) {
        zenteRexVolumenByUNSourcesUseCase.execute(
            VolumenGeneralMonthRefresh.MonthRefreshRequest(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo,
                idBusinessUnit = idBusinessUnit
            )
        )
    }
    /**
     * Client-wide total with no business-unit or group-product filter; this use case and the
     * total-sources one are called through dispatch instead of execute.
     */
    fun loadVolumenTotal(client: Cliente) {
        zenteRexVolumenTotalUseCase.dispatch(
            VolumenTotalParameters.ClientScopedParameters(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo
            )
        )
    }
    /**
     * Client-wide per-month totals, started with a Start request that carries only scope,
     * dispatcher and client id.
     */
    fun loadVolumenTotalMonth(client: Cliente) {
        zenteRexVolumenTotalMonthUseCase.execute(
            VolumenGeneralStart.Start(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo
            )
        )
    }
    /**
     * Client-wide per-source totals, again through dispatch, with a Start request built from
     * VolumenTotalSourcesParameters.
     */
    fun loadVolumenTotalSources(client: Cliente) {
        zenteRexVolumenTotalSourcesUseCase.dispatch(
            VolumenTotalSourcesParameters.Start(
                coroutineScope = scope,
                dispatcher = Dispatchers.IO,
                idClient = client.codigo
            )
        )
    }

}
