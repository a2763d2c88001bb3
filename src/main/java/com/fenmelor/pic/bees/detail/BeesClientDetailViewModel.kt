/*
 * Holds per-tab client lists for the bees detail screen and filters them by a text query. It also
 * exposes the LiveData results of a daily and a monthly use case. The public list fields are
 * filled from outside. applyFilter picks one list from the selected button id, filters it in a
 * background coroutine and posts the matches to LiveData. The load and refresh methods just
 * forward a ScopedWorkState, bound to viewModelScope and the IO dispatcher, to the matching use
 * case.
 */
package com.fenmelor.pic.bees.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentBeesDetailBinding
import com.fenmelor.pic.domain.bees.BeesClientsDigitalizationUseCase
import com.fenmelor.pic.domain.bees.BeesPdvState
import com.fenmelor.pic.domain.bees.ScopedWorkState
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientDaily
import com.fenmelor.pic.util.enums.BeesSectionType
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel

/**
 * Both parameters have the same type, so only the injection setup decides which instance serves as
 * daily and which as monthly.
 */
class BeesClientDetailViewModel @Inject constructor(
    beesClientsDigitalizationDailyUseCase: BeesClientsDigitalizationUseCase,
    beesClientsDigitalizationMonthlyUseCase: BeesClientsDigitalizationUseCase,
) : BaseCoroutineViewModel() {

    private val dailyUseCase = beesClientsDigitalizationDailyUseCase
    private val monthlyUseCase = beesClientsDigitalizationMonthlyUseCase

    var dailyFirst: List<BeesClientDaily> = mutableListOf()
    var dailySecond: List<BeesClientDaily> = mutableListOf()
    var dailyThird: List<BeesClientDaily> = mutableListOf()

    var clientsFirst: List<BeesClient> = mutableListOf()
    var clientsSecond: List<BeesClient> = mutableListOf()
    var clientsThird: List<BeesClient> = mutableListOf()
    var clientsFourth: List<BeesClient> = mutableListOf()
    var clientsFifth: List<BeesClient> = mutableListOf()
    var clientsSixth: List<BeesClient> = mutableListOf()

    private var filteredDaily: List<BeesClientDaily> = mutableListOf()
    private var filteredClients: List<BeesClient> = mutableListOf()

    /**
     * This LiveData comes straight from the use case, so results of the execute calls below show
     * up here.
     */
    private val _dailyResult = dailyUseCase.getObservableResult()
    val dailyResult: LiveData<BeesPdvState> get() = _dailyResult

    private val _monthlyResult = monthlyUseCase.getObservableResult()
    val monthlyResult: LiveData<BeesPdvState> get() = _monthlyResult

    private val _telmeRoResult = MutableLiveData<Resource<List<BeesClientDaily>>>()
    val telmeRoResult: LiveData<Resource<List<BeesClientDaily>>> get() = _telmeRoResult

    private val _monthlyFilterResult = MutableLiveData<Resource<List<BeesClient>>>()
    val monthlyFilterResult: LiveData<Resource<List<BeesClient>>> get() = _monthlyFilterResult

    private val _monthlyFilterResultAlt = MutableLiveData<Resource<List<BeesClient>>>()
    val monthlyFilterResultAlt: LiveData<Resource<List<BeesClient>>> get() = _monthlyFilterResultAlt

    /**
     * Two pairs of buttons share lists: buttonSecondary and buttonNinth both give dailySecond,
     * while buttonFifth and buttonSixth both give dailyThird. A null or unknown id gives an empty
     * list, so the filter then posts an empty result.
     */
    private fun dailyListForTab(binding: FragmentBeesDetailBinding, selectedButtonId: Int?): List<BeesClientDaily> {
        return when (selectedButtonId) {
            binding.buttonPrimary.id -> dailyFirst
            binding.buttonSecondary.id -> dailySecond
            binding.buttonFifth.id -> dailyThird
            binding.buttonNinth.id -> dailySecond
            binding.buttonSixth.id -> dailyThird
            else -> listOf()
        }
    }

    /**
     * Each of the six buttons maps to its own list, and a null or unmatched id falls back to an
     * empty list.
     */
    private fun clientListForTab(binding: FragmentBeesDetailBinding, selectedButtonId: Int?): List<BeesClient> {
        return when (selectedButtonId) {
            binding.buttonTertiary.id -> clientsFirst
            binding.buttonFourth.id -> clientsSecond
            binding.buttonSeventh.id -> clientsThird
            binding.buttonEighth.id -> clientsFourth
            binding.buttonTenth.id -> clientsFifth
            binding.buttonEleventh.id -> clientsSixth
            else -> listOf()
        }
    }

    fun applyFilter(
        filterType: BeesSectionType,
        query: String?,
        binding: FragmentBeesDetailBinding,
        selectedButtonId: Int?,
    ) {
        // A fresh scope is made on each call, separate from viewModelScope, and results are sent
        // with postValue because the work runs off the main thread.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        scope.launch {
            withContext(Dispatchers.IO) {
                if (filterType == BeesSectionType.DAILY) {
                    // The match is a case-insensitive substring test on any of four fields; for
                    // example, "ab" matches a nameClient of "TABLA". An empty query matches every
                    // client, and a null query throws at the !! call.
                    filteredDaily = dailyListForTab(binding, selectedButtonId).filter { client ->
                        client.nameClient.lowercase().contains(query!!.lowercase()) ||
                                client.fantasyName.lowercase().contains(query.lowercase()) ||
                                client.addressClient.lowercase().contains(query.lowercase()) ||
                                client.codeClient.lowercase().contains(query.lowercase())
                    }

                    // The filtered list is kept in filteredDaily as well as being posted.
                    _telmeRoResult.postValue(Resource(filteredDaily))
                } else {
                    // The monthly match checks three fields and leaves out fantasyName.
                    filteredClients = clientListForTab(binding, selectedButtonId).filter { client ->
                        client.nameClient.lowercase().contains(query!!.lowercase()) ||
                                client.addressClient.lowercase().contains(query.lowercase()) ||
                                client.codeClient.lowercase().contains(query.lowercase())
                    }

                    // The same filtered list goes to two LiveData, so observers of either one
                    // receive it.
                    _monthlyFilterResult.postValue(Resource(filteredClients))
                    _monthlyFilterResultAlt.postValue(Resource(filteredClients))
                }
            }
        }
    }

    /**
     * Each of the four methods below passes a different ScopedWorkState variant built on
     * viewModelScope and Dispatchers.IO, and how each variant is handled is decided inside the use
     * case.
     */
    fun loadDailyDigitalization() {
        dailyUseCase.execute(ScopedWorkState.Idle(viewModelScope, Dispatchers.IO))
    }

    fun refreshDailyClients() {
        dailyUseCase.execute(ScopedWorkState.Running(viewModelScope, Dispatchers.IO))
    }

    fun loadMonthlyClients() {
        monthlyUseCase.execute(ScopedWorkState.Stopped(viewModelScope, Dispatchers.IO))
    }

    fun refreshMonthlyDigitalization() {
        monthlyUseCase.execute(ScopedWorkState.Completed(viewModelScope, Dispatchers.IO))
    }

}
