/*
 * Filters client lists for the marketplace detail screen and reloads monthly clients. Callers fill
 * the three public lists first. Then filter picks one list by the checked button's id, matches it
 * against the search text, and posts the result to clientsResult. reloadClients runs the use case,
 * and its result arrives on stateLiveData, which is the use case's own LiveData.
 */
package com.fenmelor.masuno.marketplace.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenmelor.masuno.domain.mktplace.ClientsMonthlyState
import com.fenmelor.masuno.domain.mktplace.ClientsParameters
import com.fenmelor.masuno.domain.mktplace.MKTPlaceClientsUseCase
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType
import com.fenmelor.pic.model.Cliente
import app.databinding.MarketPlaceDetailFragmentBinding
import id.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel

class MarketplaceClientDetailViewModel @Inject constructor(private val clientsMonthlyUseCase: MKTPlaceClientsUseCase) :
    BaseCoroutineViewModel() {

    /**
     * Filled by callers before filter runs; selectClients returns one of these three lists by the
     * checked button id.
     */
    var firstClients: List<Cliente> = ArrayList()
    var secondClients: List<Cliente> = ArrayList()
    var thirdClients: List<Cliente> = ArrayList()

    private var filteredClients: List<Cliente> = ArrayList()

    /**
     * Taken from the use case itself, so results of reloadClients reach stateLiveData without this
     * class posting them.
     */
    private val stateMutableLiveData: MutableLiveData<ClientsMonthlyState> =
        clientsMonthlyUseCase.getObservableResult()
    val stateLiveData: LiveData<ClientsMonthlyState>
        get() = stateMutableLiveData

    private val clientsResultLiveData = MutableLiveData<Resource<List<Cliente>>>()
    val clientsResult: LiveData<Resource<List<Cliente>>>
        get() = clientsResultLiveData

    /**
     * For sections other than DAILY, text must be non-null because the filter dereferences it with
     * !!.
     */
    fun filter(
        marketPlaceSectionType: MKTPlaceSectionType,
        text: String?,
        binding: MarketPlaceDetailFragmentBinding,
        filterId: Int?,
    ) {
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            withContext(Dispatchers.Default) {
                // For DAILY nothing is filtered or posted, so clientsResult keeps its previous
                // value.
                if (marketPlaceSectionType != MKTPlaceSectionType.DAILY) {
                    filteredClients =
                        selectClients(binding, filterId).filter {
                            // Case-insensitive substring match on name, address or code,
                            // lowercased with Locale.ROOT so device language does not change the
                            // outcome; e.g. text "Ab" matches codigo "xab1", and an empty text
                            // matches every client.
                            it.nombre.lowercase(Locale.ROOT)
                                .contains(text!!.lowercase(Locale.ROOT)) ||
                                it.direccion.lowercase(Locale.ROOT)
                                    .contains(text.lowercase(Locale.ROOT)) ||
                                it.codigo.lowercase(Locale.ROOT)
                                    .contains(text.lowercase(Locale.ROOT))
                        }
                    // postValue is used because this runs on a background dispatcher; observers
                    // receive the list on the main thread.
                    clientsResultLiveData.postValue(Resource(filteredClients))
                }
            }
        }
    }

    /**
     * Maps the checked button's view id to its list; null or any other id gives an empty list, so
     * filter then posts an empty result.
     */
    fun selectClients(binding: MarketPlaceDetailFragmentBinding, checkedId: Int?): List<Cliente> {
        return when (checkedId) {
            binding.buttonFirst.id -> {
                firstClients
            }
            binding.buttonSecond.id -> {
                secondClients
            }
            binding.buttonThird.id -> {
                thirdClients
            }
            else -> {
                emptyList()
            }
        }
    }

    /**
     * Runs the use case in viewModelScope on Dispatchers.Default, so the work is cancelled with
     * the ViewModel; the outcome is delivered through stateLiveData.
     */
    fun reloadClients() {
        clientsMonthlyUseCase.execute(
            ClientsParameters.ClientsMonthlyParameters(
                viewModelScope,
                Dispatchers.Default
            )
        )
    }
}
