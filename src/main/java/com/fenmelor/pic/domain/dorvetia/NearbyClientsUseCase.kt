/*
 * On a GPS request, posts a loading state, then launches on the request's coroutine scope,
 * switches to its dispatcher, looks up nearby points for the given latitude and longitude, and
 * posts them wrapped in Resource as the result.
 */
package com.fenmelor.pic.domain.dorvetia

import app.scouting.NearbyPdvGpsSource
import com.fenmelor.pic.domain.UseCase
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyClientsUseCase @Inject constructor(private val pdvsCercanosGPSRepository: NearbyPdvGpsSource)
    : UseCase<DorveTiaGpsCommand, Resource<DorveTiaNearbyState>>(){
    override fun execute(parameters: DorveTiaGpsCommand) {
        when(parameters){
            is DorveTiaGpsCommand.GpsLocationRequest -> { pdvsCercanosGPS(parameters) }
        }
    }

    private suspend fun getPDVsCercanosGPS(request: DorveTiaGpsCommand.GpsLocationRequest){
        val nearbyClients = pdvsCercanosGPSRepository.getNearbyPdvs(request.latitude, request.longitude)
        // postValue is used because this runs inside the request's dispatcher, which may be off
        // the main thread.
        resultLiveData.postValue(Resource(DorveTiaNearbyState.PdvsCercanosGpsResult(nearbyClients)))
    }

    private fun pdvsCercanosGPS(request: DorveTiaGpsCommand.GpsLocationRequest){
        resultLiveData.postValue(Resource(DorveTiaNearbyState.NearbyPdvsLoading))
        request.coroutineScope.launch {
            withContext(request.dispatcher) { getPDVsCercanosGPS(request) }
        }
    }

}
