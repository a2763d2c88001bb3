/*
 * Connects the role-change screen to its use cases and repositories. Screen actions such as
 * picking a role, going back or logging out become RoleSelectionState values. Those values go to
 * RoleChangeUseCase together with one shared IO coroutine scope, and results come back through
 * that use case's LiveData. Settings requests take the same path through SettingsUseCase.
 * Coroutines started through the shared scope are cancelled when the view model is cleared.
 */
package com.fenmelor.pic.roleChange

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.domain.CoverageFlagState
import com.fenmelor.pic.domain.RoleChangeResult
import com.fenmelor.pic.domain.RoleChangeUseCase
import com.fenmelor.pic.domain.RoleSelectionState
import com.fenmelor.pic.domain.SettingsUseCase
import com.fenmelor.pic.model.EmployeeRole
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pedidos.viewmodel.BaseCoroutineViewModel

class RoleChangeViewModel @Inject constructor(
    val useCase : RoleChangeUseCase,
    val settingsUseCase:SettingsUseCase,
    val credencialesRepository: LoginRepository,
    val settingRepository: SettingRepository,
    val otherDataRepository :SessionState
): BaseCoroutineViewModel() {

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the others launched through
     * this scope.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**LiveData Data from model**/
    private val useCaseResults = useCase.getObservableResult()
    /**
     * Exposed as plain LiveData so the screen can observe results but cannot post to them.
     */
    private val useCaseResultsView: LiveData<Resource<RoleChangeResult>> = useCaseResults

    private var settingsResults : MutableLiveData<Resource<BooleanPairState>> = settingsUseCase.getObservableResult()


    private var mutableSelectedPosition = MutableLiveData<Int>()
    private val selectedPosition: LiveData<Int> = mutableSelectedPosition

    /**
     * Cancelling the job before super.onCleared stops all coroutines launched through
     * coroutineScope, including writes from setLastUserLogged.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    /**
     * Whether the navigation arguments mark this screen as opened from home.
     */
    fun hasSavedCredentials(params: Bundle?): Boolean {
        // A null bundle counts as not opened from home.
        return params?.let{
            val _params = RoleChangeFragmentArgs.fromBundle(params)
            _params.isCalledFromHome
        } ?: false
    }

    /**
     * Update position to select by comparing each role's distributor with
     * the [organizationName] in credentials.
     */
    fun updateSelectedPosition(dataList: List<EmployeeRole>) {
        // Picks the first role whose distributor equals the organization name in the credentials
        // repository.
        val selectedPosition = dataList.firstOrNull { it.distributor == credencialesRepository.getOrganizationName() }

        // No match falls back to position 0. For example, distributors [A, B, C] with organization
        // B select index 1.
        mutableSelectedPosition.value = selectedPosition?.let { dataList.indexOf(it) } ?: 0
    }

    fun goBack() {
        useCase.execute(RoleSelectionState.EmptySelectedRole)
    }

    fun loginWithCredentials(role: EmployeeRole, arguments: Bundle?) {
        // Email and password are read from the navigation arguments under the keys "email" and
        // "password".
        useCase.execute(RoleSelectionState.RoleLoginState(
            coroutineScope,
            role,arguments?.getString("email").toString(),
            arguments?.getString("password").toString()))
    }

    fun changeRole(role: EmployeeRole) {
        useCase.execute(RoleSelectionState.RoleSelectedState(coroutineScope,role))
    }

    fun getUseCaseResults(): LiveData<Resource<RoleChangeResult>> {
        return useCaseResultsView
    }

    fun getOtherDataValue(): String {
        return otherDataRepository.getDeviceName() ?: ""

    }


    fun credentialsEmail(): String {
        // Returns the repository's server URL.
        return credencialesRepository.getServerUrl()

    }

    fun credentialsUserCode(): String {
        return credencialesRepository.getDeviceId()

    }

    fun credentialsDistributor(): String {
        return credencialesRepository.getAppVersion()

    }

    fun credentialsUser(): String {
        return credencialesRepository.getPinValue()

    }

    fun getSelectedPosition(): LiveData<Int> {
        return selectedPosition
    }

    fun getSetupTel(): String {
        // Returns "-" when the "SetupTel" setting is absent or its value is null.
        return settingRepository.findSetting("SetupTel")?.value?: "-"
    }

    fun requestSettings() {
        // Passes the shared scope, the IO dispatcher and a true flag. The outcome arrives through
        // getSettingsResults.
        settingsUseCase.execute(
            CoverageFlagState.CoverageFlagActive(
                coroutineScope,
                Dispatchers.IO,
                true))
    }

    fun getSettingsResults(): LiveData<Resource<BooleanPairState>> {
        return settingsResults
    }

    /**
     * A null role goes back. From home, the role is changed directly; otherwise it logs in with
     * the credentials in params.
     */
    fun onRoleSelected(roleData: EmployeeRole?, params: Bundle?) {
        roleData?.let {
            if (hasSavedCredentials(params)){
                changeRole(it)
            }else {
                loginWithCredentials(it,params)
            }
        } ?: goBack()
    }
    fun logout() {
        useCase.execute(RoleSelectionState.RoleStartedState(coroutineScope))
    }

    fun setLastUserLogged(lastUserLogged: String) {
        // Fire-and-forget on the IO scope, so the caller does not wait for the write to finish.
        coroutineScope.launch {

            otherDataRepository.setUserId(lastUserLogged)
        }
    }


}
