/*
 * Posts, as a BossEvent, the name of the supervisor listed over the user's code. execute launches
 * getBoss in the supplied scope on the supplied dispatcher; getBoss fetches distributors, scans
 * their supervisors and sellers, and posts a single result unless cancelled, empty when the call
 * fails or nothing matches.
 */
package com.fenmelor.pic.domain.dailyresumetarget

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.services.AxPicServiceGarneTorTarget
import id.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.LoginRepository

class GarneTorTargetInfoUseCase @Inject constructor(private val garneTorTargetApiService: AxPicServiceGarneTorTarget,
                                                       private val credencialesSource: LoginRepository):
    UseCase<GarneTorTargetInfoParameters, Resource<GarneTorEvent>>() {

    override fun execute(parameters: GarneTorTargetInfoParameters) {
        when (parameters) {
            is GarneTorTargetInfoParameters.ScopedParameters -> launchGetBoss(parameters)
        }
    }

    // Posts the name of the supervisor whose sellers include the current user's code, or "" if none matches.
    private suspend fun getBoss() {
        val user = credencialesSource.getPinValue().uppercase(Locale.getDefault())
        val response = try {
            garneTorTargetApiService.getDistributors()
        } catch (e: Exception) {
            // Cancellation is rethrown so the job still stops with its scope; any other failure
            // posts an empty name.
            if (e is kotlinx.coroutines.CancellationException) throw e
            resultLiveData.postValue(Resource(GarneTorEvent.BossEvent("")))
            return
        }
        var name=""
        if(response.isSuccessful){
            response.body()?.distributors?.forEach { d ->
                d.supervisors.forEach {
                    it.sellers.forEach { u ->
                        try {
                            // Codes compare as numbers, so "0042" matches "42"; an unparsable
                            // seller code skips that seller, and a non-numeric user code skips
                            // them all.
                            if (u.code.toLong() == user.toLong()) {
                                resultLiveData.postValue(Resource(GarneTorEvent.BossEvent(it.name)))
                                // Stops at the first match, so later sellers are not checked and
                                // only one name is posted.
                                return
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            // Reached on a null body or when no seller matches; name is still empty.
            resultLiveData.postValue(Resource(GarneTorEvent.BossEvent(name)))
        } else{
            resultLiveData.postValue(Resource(GarneTorEvent.BossEvent(name)))
        }
    }
    private fun launchGetBoss(scopedParameters: GarneTorTargetInfoParameters.ScopedParameters) {
        scopedParameters.coroutineScope.launch {
            withContext(scopedParameters.dispatcher) { getBoss() }
        }
    }
}
