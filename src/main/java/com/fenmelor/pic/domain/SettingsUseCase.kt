/*
 * Fetches all settings from the remote service and stores them in the setting repository, posting
 * the result to resultLiveData as a BooleanPairActive of the caller's flag and a success boolean.
 * execute first sets an empty state, then launches the fetch on the scope and dispatcher carried
 * by the CoverageFlagActive parameter. On a successful response the repository's sync is called,
 * each setting is saved, and the novelties-update and auto-send schedules are started before true
 * is posted; an IOException from the call, an error status or a storage error posts false.
 */
package com.fenmelor.pic.domain

import app.repository.SettingRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.services.AxPicService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SettingsUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
    private val axPicService: AxPicService
)  : ResultLiveDataUseCase<CoverageFlagState, Resource<BooleanPairState>>() {

    fun execute(parameters: CoverageFlagState) {
        resultLiveData.value = Resource(BooleanPairState.BooleanPairEmpty)
        when(parameters){
            is CoverageFlagState.CoverageFlagActive ->{
                launchGetAllSettings(parameters)
            }
        }
    }

    private suspend fun getAllSettings(flag: Boolean)  {
        val response = try {
            axPicService.getAllSettings()
        } catch (e: IOException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            resultLiveData.postValue(Resource(BooleanPairState.BooleanPairActive(flag,false)))
            return
        }

        if (response.isSuccessful) {
            try {
                // With a null body nothing is saved, yet the schedules still start and true is
                // posted.
                if (response.body() != null) {
                    settingRepository.sync()
                    for (setting in response.body()!!) {
                        settingRepository.saveSetting(setting)
                    }
                }
                MyApp.getInstance().scheduleNoveltiesUpdate()
                MyApp.getInstance().scheduleAutoSend()
                resultLiveData.postValue(Resource(BooleanPairState.BooleanPairActive(flag,true)))
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                resultLiveData.postValue(Resource(BooleanPairState.BooleanPairActive(flag,false)))
            }
        } else{
            resultLiveData.postValue(Resource(BooleanPairState.BooleanPairActive(flag,false)))
        }
    }

    private fun launchGetAllSettings(params: CoverageFlagState.CoverageFlagActive){
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                getAllSettings(params.flag)
            }
        }
    }


    companion object {
        private val TAG = SettingsUseCase::class.java.simpleName
        val MAX_SIZE = 8
    }
}
