package com.fenmelor.pic.zenteRex.cobertura.tabun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.zenteRex.cobertura.BusinessUnitBrandsAdapter
import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca
import id.Resource
import pedidos.viewmodel.BaseViewModel

/**
 * One business unit's tab of the client's brand coverage: its brand list, in star order or
 * reversed, and the brands whose name holds the searched text.
 */
class PDVCoberturaBUViewModel : BaseViewModel() {

    private lateinit var businessUnit: BusinessUnitBrandsAdapter
    private val brandList = mutableListOf<PDVInfoCoberturaMarca>()
    private var filteredBrandList: List<PDVInfoCoberturaMarca> = emptyList()
    private val searchResults = MutableLiveData<Resource<List<PDVInfoCoberturaMarca>>>()

    fun setBusinessUnit(item: BusinessUnitBrandsAdapter) {
        businessUnit = item
    }

    fun getSearchResults(): LiveData<Resource<List<PDVInfoCoberturaMarca>>> = searchResults

    /**
     * This returns the backing list itself, so changes made by the caller change the brand list.
     */
    fun getBrandList(): MutableList<PDVInfoCoberturaMarca> = brandList

    fun setBrandList(list: List<PDVInfoCoberturaMarca>) {
        // The given list is copied in; later changes to it are not seen.
        brandList.clear()
        brandList.addAll(list)
    }

    fun getFilteredBrandList(): List<PDVInfoCoberturaMarca> = filteredBrandList

    fun setFilteredBrandList(list: List<PDVInfoCoberturaMarca>) {
        filteredBrandList = list
    }

    /** Star brands first by their star order; the others keep the order they came in. */
    fun sortBrands(list: List<PDVInfoCoberturaMarca>): List<PDVInfoCoberturaMarca> =
        list.sortedWith(compareBy({ !it.star }, { if (it.star) it.starOrder else 0 }))

    /**
     * Non-star brands come first in reverse input order, then stars from the highest star order
     * down. E.g. stars 1, 2 and others A, B give B, A, 2, 1.
     */
    fun sortBrandsReversed(list: List<PDVInfoCoberturaMarca>): List<PDVInfoCoberturaMarca> =
        sortBrands(list).reversed()

    /** Brands whose name contains the text, ignoring case; an empty text gives every brand. */
    fun search(text: String) {
        // The text is trimmed, so "  abc " finds the same brands as "abc". A blank text gives the
        // full list.
        filteredBrandList = brandList.filter { it.name.contains(text.trim(), ignoreCase = true) }
        // LiveData.value may only be set on the main thread, so search must be called there.
        searchResults.value = Resource(filteredBrandList)
    }
}
