/*
 * Keeps three lists of target-editing adapters (volumen, cobertura, focos), each paired with an
 * "original" list of the same index order. The update methods parse user text into the original
 * lists, and the has*Changes methods compare the working lists against the originals index by
 * index. saveVolumenCoberturaFoco sends the originals plus those three flags to the save use case.
 * Loading is delegated to use cases whose result LiveData are re-exposed read-only,
 * getVariableSalary sums variable pay into observable text fields, and the remaining methods
 * record access time and decide edit and schedule availability.
 */
package com.fenmelor.pic.cmqaxum2.garnetor

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.domain.CoberturasState
import com.fenmelor.pic.domain.ScopedDispatcherExtraState
import com.fenmelor.pic.domain.GetCoberturasNoManualUseCase
import com.fenmelor.pic.domain.ClientRequestState
import com.fenmelor.pic.domain.ProfilePdvUseCase
import com.fenmelor.pic.domain.ProductGroupsState
import com.fenmelor.pic.domain.SaveVolumenCoberturaFocoState
import com.fenmelor.pic.domain.SaveVolumenCoberturaFocoUseCase
import com.fenmelor.pic.domain.DispatchedRequest
import com.fenmelor.pic.domain.VolumenState
import com.fenmelor.pic.domain.VolumenUseCase
import com.fenmelor.pic.domain.focos.FocosParameters
import com.fenmelor.pic.domain.focos.FocosState
import com.fenmelor.pic.domain.focos.FocosUseCase
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils

import app.repository.SessionState

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductVolumenDao

import id.Resource

import pedidos.viewmodel.BaseCoroutineViewModel

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The DAO and cobertura repository feed the salary totals, the session state supplies timestamps,
 * and each use case owns the LiveData this class re-exposes.
 */
class GarneTorViewModel @Inject constructor(private val groupProductVolumenRepository: GroupProductVolumenDao,
                                               private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
                                               private val otherDataRepository: SessionState,
                                               private val volumenUseCase: VolumenUseCase,
                                               private val saveVolumenCoberturaFocoUseCase: SaveVolumenCoberturaFocoUseCase,
                                               private val getCoberturasNoManualUseCase: GetCoberturasNoManualUseCase,
                                               private val focosUseCase: FocosUseCase,
                                               private val profilePdvUseCase: ProfilePdvUseCase): BaseCoroutineViewModel(){

    /**
     * Propiedades del ViewModel
     * **/
    var selectedIndex = -1;
    /**
     * Written by checkScheduleEnable on an IO thread, then posted through scheduleResult.
     */
    var scheduleEnabled = false
    var canSave = false
    var editEnabled = false
    /**
     * These six fields start as "0" and are replaced by getVariableSalary with formatted whole
     * numbers.
     */
    var salaryTendencia = ObservableField("0")
    var salaryTarget = ObservableField("0")
    var coberturaTendencia = ObservableField("0")
    var coberturaTarget = ObservableField("0")
    var totalTendencia = ObservableField("0")
    var totalTarget = ObservableField("0")
    /*
    * Adapters
    * */
    var volumenAdapters: List<GroupProductVolumenAdapter> = ArrayList()
    /**
     * The original lists receive the edited targets and are what gets saved; each must be at least
     * as long as its working list, since the change checks index into it.
     */
    var originalVolumenAdapters: List<GroupProductVolumenAdapter> = ArrayList()
    var coberturaAdapters: List<GroupProductCoberturaAdapter> = ArrayList()
    var originalCoberturaAdapters: List<GroupProductCoberturaAdapter> = ArrayList()
    var focosAdapters : List<FocosGroupAdapter> = ArrayList()
    var originalFocosAdapters : List<FocosGroupAdapter> = ArrayList()
    var focosBackupAdapters : List<FocosGroupAdapter> = ArrayList();

    /**
     * Set by checkForEditButtonVisibility; true means no sync has happened since the start of the
     * current day.
     */
    private val editButtonHidden = ObservableBoolean()

    /**
     * Live Datas
     * **/

    private var _coberturasNoManualLiveData = getCoberturasNoManualUseCase.getObservableResult() as MutableLiveData<Resource<CoberturasState>>
    val coberturasNoManualLiveData: LiveData<Resource<CoberturasState>>
        get() = _coberturasNoManualLiveData
    /**
     * Each use case's result is cast to MutableLiveData when the view model is built, so a use
     * case returning another LiveData type throws here; the public getters expose it read-only.
     */
    private var _volumenLiveData = volumenUseCase.getObservableResult() as MutableLiveData<Resource<VolumenState>>
    val volumenLiveData: LiveData<Resource<VolumenState>>
        get() = _volumenLiveData
    private var _saveVolumenLiveData = saveVolumenCoberturaFocoUseCase.getObservableResult() as MutableLiveData<Resource<SaveVolumenCoberturaFocoState>>
    val saveVolumenLiveData: LiveData<Resource<SaveVolumenCoberturaFocoState>>
        get() = _saveVolumenLiveData
    private var _focosLiveData = focosUseCase.getObservableResult() as MutableLiveData<Resource<FocosState>>
    val focosLiveData: LiveData<Resource<FocosState>>
        get() = _focosLiveData

    val scheduleEnabledEvent = MutableLiveData<Boolean>()
    val scheduleResult = MutableLiveData<Resource<Boolean>>()


    companion object{
        // Log tag used when volume target parsing fails.
        val TAG = GarneTorViewModel::class.java.simpleName
    }

    /**
     * Métodos del ViewModel
     * **/
     fun loadVolumen() {
        // Runs on the base class scope with the IO dispatcher; the outcome arrives through
        // volumenLiveData.
        volumenUseCase.execute(DispatchedRequest.DispatchedRequestLoad(scope, Dispatchers.IO))
    }
    fun loadProfilePdv(){
        // Uses viewModelScope, unlike the other loaders, and keeps no result LiveData here.
        profilePdvUseCase.handleSecondaryEvent(ClientRequestState.CoroutineOnlyRequest(viewModelScope, Dispatchers.IO))
    }

    fun refreshLastAccessGarneTor(){
        // A separate scope, not viewModelScope, so the checkin write is not cancelled when the
        // view model is cleared.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        scope.launch {
            withContext(Dispatchers.IO) {
                // guardamos la fecha y hora actual como último acceso
                val actual = Calendar.getInstance()
                otherDataRepository.setCheckinDate(actual);
            }
        }
    }

    fun saveVolumenCoberturaFoco() {
        // The three change flags are computed at call time, so the edits must already be applied
        // to the original lists.
        saveVolumenCoberturaFocoUseCase.execute(ProductGroupsState.ProductGroupsSnapshot(
            scope,
            Dispatchers.IO,
            originalVolumenAdapters,
            originalCoberturaAdapters,
            originalFocosAdapters,
            hasVolumenChanges(),
            hasCoberturaChanges(),
            hasFocosChanges()
        ))
    }

    /**
     * Returns true at the first index whose working target differs from the original; working
     * [5.0, 3.0] against originals [5.0, 4.0] gives true at index 1, and an empty working list
     * gives false.
     */
    fun hasVolumenChanges(): Boolean {
        var changes = false
        for ((index, adapter) in volumenAdapters.withIndex()) {
            //Validacion sobre los productos al cambiar el target de volumen
            if(adapter.groupProductVolumen.targetDaily != originalVolumenAdapters[index].groupProductVolumen.targetDaily) {
                changes = true;
                break;
            }
        }
        return changes
    }

    /**
     * Same index-by-index comparison as hasVolumenChanges, over the cobertura lists.
     */
    fun hasCoberturaChanges(): Boolean {
        var changes = false
        for ((index, adapter) in coberturaAdapters.withIndex()) {
            //Validacion sobre los productos al cambiar el target de cobertura
            if(adapter.groupProductCobertura.targetDaily != originalCoberturaAdapters[index].groupProductCobertura.targetDaily) {
                changes = true;
                break;
            }
        }
        return changes
    }

    /**
     * Same comparison over the focos lists.
     */
    fun hasFocosChanges(): Boolean {
        var changes = false
        for ((index, adapter) in focosAdapters.withIndex()) {
            //Validacion sobre los productos al cambiar el target del foco
            if(adapter.foco.targetDaily != originalFocosAdapters[index].foco.targetDaily) {
                changes = true;
                break;
            }
        }
        return changes
    }

    /**
     * Suspends and calls the repositories directly, so callers must run it in a coroutine; null
     * rows and null pay fields are skipped rather than failing.
     */
    suspend fun getVariableSalary() {
        val volumenSync =  groupProductVolumenRepository.getAll()
        var variableSalaryTendencia = 0.0
        var variableSalaryTarget = 0.0
        for (volumen in volumenSync) {
            if (volumen?.remuneracionVariableTendencia != null) {
                variableSalaryTendencia += volumen.remuneracionVariableTendencia
            }
            if (volumen?.remuneracionVariableTarget != null) {
                variableSalaryTarget += volumen.remuneracionVariableTarget
            }
        }
        // toInt truncates, so a sum of 1234.9 is shown as 1234 before NumberUtils formats it.
        salaryTendencia.set(NumberUtils.formatInteger(variableSalaryTendencia.toInt()))
        salaryTarget.set(NumberUtils.formatInteger(variableSalaryTarget.toInt()))

        val coberturaSync =  groupProductCoberturaRepository.getAllCoberturas()
        var variableSalaryCoberturaTendencia = 0.0
        var variableSalaryCoberturaTarget = 0.0
        // A null cobertura list leaves both cobertura sums at zero.
        if(coberturaSync != null) {
            for (cobertura in coberturaSync) {
                if (cobertura?.remuneracionVariableTendencia != null) {
                    variableSalaryCoberturaTendencia += cobertura.remuneracionVariableTendencia!!
                }
                if (cobertura?.remuneracionVariableTarget != null) {
                    variableSalaryCoberturaTarget += cobertura.remuneracionVariableTarget!!
                }
            }
        }
        coberturaTendencia.set(NumberUtils.formatInteger(variableSalaryCoberturaTendencia.toInt()))
        coberturaTarget.set(NumberUtils.formatInteger(variableSalaryCoberturaTarget.toInt()))

        // Totals add the doubles before truncating, so 0.6 and 0.6 give 1, where truncating each
        // part first would give 0.
        totalTendencia.set(NumberUtils.formatInteger((variableSalaryTendencia + variableSalaryCoberturaTendencia).toInt()))
        totalTarget.set(NumberUtils.formatInteger((variableSalaryTarget + variableSalaryCoberturaTarget).toInt()))
    }

    /**
     * A negative index is ignored, and null or empty text sets the target to 0.0.
     */
    fun updateVolumenTarget(index: Int, targetDaily: String?){
        if (index >= 0){
            if(!targetDaily.isNullOrEmpty()) {
                // A leading separator gets a zero prefix, so ",5" becomes "0,5" and parses to 0.5.
                val reemplazarPunto = targetDaily
                    .let {
                        if (it.contains(".") || it.contains(",")) "0$it" else it
                    }
                try {
                    // Dots are dropped as thousands separators and the comma becomes the decimal
                    // point: "1.234,5" becomes "01234.5", which is 1234.5; text that still fails
                    // to parse sets 1.0.
                    originalVolumenAdapters[index].groupProductVolumen.targetDaily = reemplazarPunto.replace(".", "").replace(",",".").toDouble()
                } catch(ex: Exception){
                    AnalyticsLogger.logDebugException(TAG, "Error toDouble en targetDaily", ex)
                    originalVolumenAdapters[index].groupProductVolumen.targetDaily = 1.0;
                }
            }
            else{
                originalVolumenAdapters[index].groupProductVolumen.targetDaily = 0.0;
            }
        }
    }

    fun updateCoberturaTarget(index: Int, targetDaily: String?){

        if (index >= 0){
            if(!targetDaily.isNullOrEmpty()){
                originalCoberturaAdapters[index].groupProductCobertura.targetDaily = targetDaily.toDouble();
            }
            else{
                originalCoberturaAdapters[index].groupProductCobertura.targetDaily = 0.0;
            }
        }
    }

    fun updateFocoTarget(index: Int, targetDaily: String?){
        if (index >= 0){
            if(!targetDaily.isNullOrEmpty()){
                // Parsed the same way as the cobertura target, with no separator handling or
                // exception catch.
                originalFocosAdapters[index].foco.targetDaily = targetDaily!!.toDouble();
            }
            else{
                originalFocosAdapters[index].foco.targetDaily = 0.0;
            }
        }
    }

    fun checkForEditButtonVisibility() {
        scope.launch {
            withContext(Dispatchers.IO) {

                val lastSync = otherDataRepository.getLastSyncTime()
                val currentDateBegin = DateUtil.startOfDay(0)

                // Hidden when lastSync is 0 or earlier than the value from DateUtil.startOfDay(0);
                // visible only after a sync at or after that moment.
                editButtonHidden.set(!(lastSync != 0L && lastSync >= currentDateBegin.timeInMillis))

            }
        }
    }

    fun checkScheduleEnable() {
        scope.launch {

            withContext(Dispatchers.IO) {
                val actual = Calendar.getInstance()
                val hour = actual.get(Calendar.HOUR_OF_DAY)
                // Scheduling is allowed while the current hour is below
                // OrderUtils.getTimezoneOffsetHours(); if that returned 10, hour 9 would give true
                // and hour 10 false.
                scheduleEnabled = hour < OrderUtils.getTimezoneOffsetHours()
                // postValue is used because this runs on an IO thread.
                scheduleResult.postValue(Resource<Boolean>(scheduleEnabled))
            }
        }
    }

    /**
     * Utility
     * **/

    fun loadCoberturasNoManual(){
        // Results arrive through coberturasNoManualLiveData.
        getCoberturasNoManualUseCase.handleParameters(ScopedDispatcherExtraState.Scoped(scope, Dispatchers.IO))
    }

    fun loadFocos(){
        // Results arrive through focosLiveData.
        focosUseCase.execute(FocosParameters.Launch(scope, Dispatchers.IO))
    }
}
