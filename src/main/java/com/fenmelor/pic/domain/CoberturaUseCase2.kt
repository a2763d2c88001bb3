/*
 * Checks a GroupProductCobertura and updates it only when the check reports Cobertura.Default,
 * returning that outcome to the caller as the result.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura

class CoberturaUseCase2:ResultLiveDataUseCase<Cobertura,Any>(){

    /**
     * The success handler yields true only for Cobertura.Default; when ocurr returns null the call
     * yields false.
     */
    suspend operator fun invoke(cobertura: GroupProductCobertura):Any = checkCobertura(cobertura).ocurr{
        success = { state ->
            (state is Cobertura.Default).also {
                // The value of updateCobertura is discarded, because also returns the boolean it
                // received.
                if(it){
                    updateCobertura(cobertura)
                }
            }
        }
    }?:false

    private suspend fun checkCobertura(cobertura: GroupProductCobertura):Any {
        throw NullPointerException()
    }

    private suspend fun updateCobertura(cobertura: GroupProductCobertura):Any {
        throw NullPointerException()
    }

}
