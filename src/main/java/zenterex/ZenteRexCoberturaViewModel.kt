/*
 * Holds the state of a client's cobertura screen and starts three background loads: brands, IP
 * products and foco products. Each load is handed to a use case along with the view model's scope
 * and Dispatchers.IO. Results come through a MutableLiveData taken from that same use case, which
 * the view model keeps private and exposes read-only for observers. client must be assigned before
 * loadBrands, while the two product loads take the client code as an argument. businessUnitBrands
 * maps entries, in insertion order, to the positions read by the two lookup methods.
 */
package zenterex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pedidos.viewmodel.BaseCoroutineViewModel
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaRequest
import com.fenmelor.pic.domain.zenterex.cobertura.CoberturaResult
import com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaBrandsUseCase
import com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaMarcasUiState
import com.fenmelor.pic.domain.zenterex.cobertura.ZenteRexCoberturaProductsUseCase
import com.fenmelor.pic.domain.zenterex.cobertura.ProductsUseCaseParameters
import com.fenmelor.pic.zenteRex.cobertura.BusinessUnitBrandsAdapter
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The IP and foco use cases share one type and differ here only in the parameter class each is
 * given in execute.
 */
class ZenteRexCoberturaViewModel @Inject constructor(
    private val zenteRexCoberturaProductsIPUseCase: ZenteRexCoberturaProductsUseCase,
    private val zenteRexCoberturaProductsFocoUseCase: ZenteRexCoberturaProductsUseCase,
    private val zenteRexCoberturaBrandsUseCase: ZenteRexCoberturaBrandsUseCase
) : BaseCoroutineViewModel() {

    /**
     * Because it is lateinit, reading it in loadBrands before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: Cliente
    var products: MutableList<CoberturaResult.FocosDataDto> = ArrayList()
    var brands: MutableList<CoberturaResult.CoberturasDataDto> = ArrayList()
    var businessUnitBrands = LinkedHashMap<String, BusinessUnitBrandsAdapter>()

    /**
     * These are taken from the use cases at construction, so whatever a use case posts reaches
     * observers of the matching public property.
     */
    private var brandsResult: MutableLiveData<Resource<ZenteRexCoberturaMarcasUiState>> =
        zenteRexCoberturaBrandsUseCase.getObservableResult()
    private var productsIPResult: MutableLiveData<Resource<CoberturaResult>> =
        zenteRexCoberturaProductsIPUseCase.getObservableResult()
    private var productsFocoResult: MutableLiveData<Resource<CoberturaResult>> =
        zenteRexCoberturaProductsFocoUseCase.getObservableResult()

    val brandsLiveData: LiveData<Resource<ZenteRexCoberturaMarcasUiState>> get() = brandsResult
    val productsIPLiveData: LiveData<Resource<CoberturaResult>> get() = productsIPResult
    val productsFocoLiveData: LiveData<Resource<CoberturaResult>> get() = productsFocoResult

    /**
     * LinkedHashMap keeps insertion order, so position counts entries in the order they were put,
     * and elementAt walks the entries on each call. Positions past the end return an empty
     * BusinessUnit, but a negative position passes the check and makes elementAt throw.
     */
    fun getBusinessUnit2(position: Int): BusinessUnit {
        if (businessUnitBrands.size > position) {
            return businessUnitBrands.entries.elementAt(position).value.businessUnit
        }
        return BusinessUnit()
    }

    fun loadBrands() {
        // Replacing the map with an empty one makes both position lookups return their fallbacks
        // until entries are put in again.
        businessUnitBrands = LinkedHashMap()
        zenteRexCoberturaBrandsUseCase.execute(
            CoberturaRequest.CoberturaRequestData(
                scope,
                Dispatchers.IO,
                client.codigo
            )
        )

    }

    fun getBusinessUnitName(position: Int): String {
        // Positions past the end, or any position while the map is empty, return the literal "NO
        // NAME".
        if (position < businessUnitBrands.size) {
            return businessUnitBrands.entries.elementAt(position).value.businessUnit.description
        }

        return "NO NAME"
    }

    /**
     * This takes the client code directly, so client does not need to be set first.
     */
    fun loadProductsFoco(clientCod: String) {
        zenteRexCoberturaProductsFocoUseCase.execute(
            ProductsUseCaseParameters.FocosParameters(
                scope,
                Dispatchers.IO,
                clientCod
            )
        )
    }

    fun loadProductsIP(clientCod: String) {
        zenteRexCoberturaProductsIPUseCase.execute(
            ProductsUseCaseParameters.IpsParameters(
                scope,
                Dispatchers.IO,
                clientCod
            )
        )
    }
}
