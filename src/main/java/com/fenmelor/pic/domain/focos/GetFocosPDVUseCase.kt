/*
 * Declares an abstract use case that takes GetFocosPDVParameters and publishes
 * Resource<FocosPDVState>, plus companion extension helpers on it for fetching a Foco's PDV items
 * and state and for getting the result LiveData.
 */
package com.fenmelor.pic.domain.focos

import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.focos.Foco
import id.Resource

abstract class GetFocosPDVUseCase : UseCase<GetFocosPDVParameters, Resource<FocosPDVState>>() {
    companion object {
        @JvmStatic
        suspend fun GetFocosPDVUseCase.fetchFocoPdvItems(foco: Foco): Any? {
            throw NullPointerException()
        }

        @JvmStatic
        suspend fun GetFocosPDVUseCase.fetchFocoPdvState(foco: Foco): Any? {
            throw NullPointerException()
        }

        @JvmStatic
        fun GetFocosPDVUseCase.getFocoPdvLiveData(): MutableLiveData<Resource<FocosPDVState>> {
            throw NullPointerException()
        }
    }
}
