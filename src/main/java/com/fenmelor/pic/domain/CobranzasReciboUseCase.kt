/*
 * Looks up one recibo by id and reports it through resultLiveData. execute posts an Empty state at
 * once, then runs the lookup on the caller's coroutine scope and dispatcher. The lookup posts
 * either the recibo with the caller's tag or a Failed state with a localized message.
 */
package com.fenmelor.pic.domain

import android.content.Context
import com.fenmelor.masuno.R
import app.data.dao.ReciboDao
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CobranzasReciboUseCase @Inject constructor(private val reciboRepository: ReciboDao) :
    UseCase<ScopedTagContextState, Resource<CobranzasReciboState>>() {

    override fun execute(parameters: ScopedTagContextState) {
        // Only the Scoped case is handled; any other ScopedTagContextState posts nothing.
        when (parameters) {
            is ScopedTagContextState.Scoped -> {
                getReciboDataById(parameters)
            }
        }
    }

    private suspend fun getReciboById(idRecibo: Long, tag: String, context: Context) {
        val recibo = reciboRepository.getReciboById(idRecibo)
        if (recibo != null) {
            resultLiveData.postValue(Resource(CobranzasReciboState.ReciboData(recibo, tag)))
        } else {
            resultLiveData.postValue(Resource(CobranzasReciboState.Failed(context.resources.getString(R.string.recibo_inexistente))))
        }
    }

    private fun getReciboDataById(parameters: ScopedTagContextState.Scoped) {
        // Empty is posted before the coroutine starts, so observers see it ahead of ReciboData or
        // Failed.
        resultLiveData.postValue(Resource(CobranzasReciboState.Empty))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getReciboById(parameters.timeMillis, parameters.tag, parameters.context)
            }
        }
    }
}
