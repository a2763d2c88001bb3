/*
 * Sealed set of argument holders for the cobertura products use case; each subclass is taken by
 * one run extension, which switches to its dispatcher.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ProductsUseCaseParameters {
    // Holds no values; every accessor throws.
    class VolumenParameters: ProductsUseCaseParameters(){
        val coroutineScope : CoroutineScope get() = throw  NullPointerException()
        val dispatcher : CoroutineDispatcher get() = throw NullPointerException()
        val groupProductVolumen : GroupProductVolumen get() = throw NullPointerException()
        val period : Long get() = throw NullPointerException()
        val businessUnit : String get() = throw  NullPointerException()
    }
    /**
     * Taken by runFocosData, which reads only dispatcher and idClient.
     */
    class FocosParameters(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient : String,
    ): ProductsUseCaseParameters()
    /**
     * Same fields as FocosParameters; taken by runIpsData, which passes idClient to loadIpsData.
     */
    class IpsParameters(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient : String,
    ): ProductsUseCaseParameters()
}
