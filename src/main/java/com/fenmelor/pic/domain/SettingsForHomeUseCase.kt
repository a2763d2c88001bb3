/*
 * Fetches all settings from the remote service, stores them in the setting repository and reports
 * the outcome through resultLiveData. execute sets an empty state at once, then runs the fetch in
 * a coroutine on the caller's scope and dispatcher. Each finished attempt posts a BooleanFlagPair
 * holding the caller's flag and a success boolean; a failed call, error status or storage error
 * gives false.
 */
package com.fenmelor.pic.domain

import app.repository.SettingRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.services.AxPicService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsForHomeUseCase @Inject constructor(val settingRepository: SettingRepository, val axPicService: AxPicService) :
    ResultLiveDataUseCase<FlaggedLaunchState, Resource<BooleanFlagState>>() {

    fun execute(parameters: FlaggedLaunchState) {
        // Set synchronously so observers see the empty state before any background result replaces
        // it.
        resultLiveData.value = Resource(BooleanFlagState.BooleanFlagEmpty)
        when(parameters){
            is FlaggedLaunchState.FlaggedLaunch ->{
                launchGetAllSettings(parameters)
            }
        }
    }

    private suspend fun getAllSettings(flag: Boolean)  {
        val response = try {
            axPicService.getAllSettings()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failed fetch.
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.printStackTrace()
            resultLiveData.postValue(Resource(BooleanFlagState.BooleanFlagPair(flag,false)))
            return
        }

        if (response.isSuccessful) {
            try {
                // A null body still counts as success: nothing is stored, but the schedules run
                // and true is posted.
                if (response.body() != null) {
                    settingRepository.sync()
                    for (setting in response.body()!!) {
                        settingRepository.saveSetting(setting)
                    }
                }
                MyApp.getInstance().scheduleNoveltiesUpdate()
                MyApp.getInstance().scheduleAutoSend()
                resultLiveData.postValue(Resource(BooleanFlagState.BooleanFlagPair(flag,true)))
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                resultLiveData.postValue(Resource(BooleanFlagState.BooleanFlagPair(flag,false)))
            }
        } else{
            resultLiveData.postValue(Resource(BooleanFlagState.BooleanFlagPair(flag,false)))
        }
    }

    private fun launchGetAllSettings(params: FlaggedLaunchState.FlaggedLaunch){
        params.coroutineScope.launch {
            // Results are posted with postValue because this block runs on the caller's
            // dispatcher, which may not be the main thread.
            withContext(params.dispatcher) {
                getAllSettings(params.enabled)
            }
        }
    }

}
