/*
 * Drives an employee's role selection and login, turning each RoleSelectionState into work
 * launched on the caller's coroutine scope and reporting the outcome only by posting a Resource of
 * RoleChangeResult to resultLiveData. A start state fetches the roles and posts either the list or
 * an empty-list result. Both login states first check the device status and stop on a non-zero
 * motive, then log in, and hand the response to saveCredentials. saveCredentials clears orders,
 * stores the session values, and posts success, or posts a login error when the response has no
 * user item.
 */
package com.fenmelor.pic.domain

import app.analytics.FirebaseAnalyticsEventSender
import com.auth0.android.jwt.JWT
import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.login.LoginUserResponse
import com.fenmelor.pic.util.enums.Role
import id.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.repository.EmployeeRoleRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import javax.inject.Inject

class RoleChangeUseCase @Inject constructor(
   private val employeeRoleRepository: EmployeeRoleRepository,
   private val credencialesRepository: LoginRepository,
   private val otherDataRepository: SessionState,
   private val pedidosRepository: OrderRepository,
   private val firebaseAnalyticsEventSender: FirebaseAnalyticsEventSender,
) : ResultLiveDataUseCase<RoleSelectionState, Resource<RoleChangeResult>>() {

   /**
    * Nothing is returned; each branch posts its result later, so callers must observe
    * resultLiveData, and for the coroutine branches the post arrives after this call returns.
    */
   fun execute(parameters: RoleSelectionState) {
      when (parameters) {
         is RoleSelectionState.RoleStartedState -> requestEmployeeRoles(parameters.coroutineScope)

         is RoleSelectionState.RoleLoginState -> getCredentialsWithSelectedRole(
            parameters.coroutineScope,
            parameters.selectedRole,
            parameters.email,
            parameters.pass
         )

         is RoleSelectionState.RoleSelectedState -> getCredentialsForTheChangedRole(
            parameters.coroutineScope, parameters.selectedRole
         )

         RoleSelectionState.EmptySelectedRole -> {
            handleEmptyRoleSelected()
         }
      }
   }

   /**
    * Runs synchronously with no repository call, posting EmptyRoleSelected and logging an
    * analytics event under the shared action name.
    */
   private fun handleEmptyRoleSelected() {
      resultLiveData.postValue(Resource(RoleChangeResult.EmptyRoleSelected))
      firebaseAnalyticsEventSender.sendEvent(ANALYTICS_ACTION_NAME, "Empty role selected.")
   }

   private fun getCredentialsForTheChangedRole(
      coroutineScope: CoroutineScope, selectedRole: EmployeeRole
   ) {
      coroutineScope.launch {
         // The device status gate runs before any login; a motive of 0 continues, while any other
         // value such as 3 posts MotiveNotUpdateError and returns, so login is never attempted.
         val motiveResponse = otherDataRepository.getDeviceStatus()
         // Any non-zero motive blocks the login
         if (motiveResponse.motive != 0) {
            resultLiveData.postValue(Resource(RoleChangeResult.MotiveNotUpdateError(motiveResponse)))
            return@launch
         }

         // This path logs in with the user name and employee id already held by the login
         // repository, so those must have been stored by an earlier login.
         val loginResponse = employeeRoleRepository.login(
            credencialesRepository.getUserName(),
            credencialesRepository.getEmployeeId(),
            selectedRole.role,
            selectedRole.userCode,
            selectedRole.distributorCode,
         )
         saveCredentials(loginResponse, selectedRole, coroutineScope)
      }
   }

   private fun getCredentialsWithSelectedRole(
      coroutineScope: CoroutineScope,
      selectedRole: EmployeeRole,
      email: String,
      pass: String
   ) {
      coroutineScope.launch {
         val motiveResponse = otherDataRepository.getDeviceStatus()
         if (motiveResponse.motive != 0) {
            resultLiveData.postValue(Resource(RoleChangeResult.MotiveNotUpdateError(motiveResponse)))
            return@launch
         }
         // Unlike the role-change path, this login uses the email and password passed in the state
         // rather than stored values.
         val loginResponse = employeeRoleRepository.loginWithSelectedRole(
            email,
            pass,
            selectedRole.role,
            selectedRole.userCode,
            selectedRole.distributorCode,
         )
         saveCredentials(loginResponse, selectedRole, coroutineScope)
      }
   }

   /**
    * An empty list posts EmptyRolesRetrieved plus an analytics event; a non-empty list posts
    * RolesLoaded with no event.
    */
   private fun handleEmployeeRoles(employeeRoles: List<EmployeeRole>) {
      if (employeeRoles.isEmpty()) {
         resultLiveData.postValue(Resource(RoleChangeResult.EmptyRolesRetrieved))
         firebaseAnalyticsEventSender.sendEvent(ANALYTICS_ACTION_NAME, "Empty roles retrieved.")
         return
      }

      resultLiveData.postValue(Resource(RoleChangeResult.RolesLoaded(employeeRoles)))
   }

   private fun requestEmployeeRoles(coroutineScope: CoroutineScope) {
      coroutineScope.launch {
         val employeeRoles = employeeRoleRepository.getEmployeeRoles()
         handleEmployeeRoles(employeeRoles)
      }
   }

   /**
    * Success is decided only by a non-null loginUserItemResponse; the error code is read only when
    * that item is null.
    */
   private fun saveCredentials(
      loginResponse: LoginUserResponse, selectedRole: EmployeeRole, coroutineScope: CoroutineScope
   ) {
      val loginUserItemResponse = loginResponse.loginUserItemResponse
      if (loginUserItemResponse != null) {
         // Orders are cleared before the new session values are written, and LoginSuccess is
         // posted only after every write and the GPS flag have completed in this coroutine.
         coroutineScope.launch {
            pedidosRepository.clearOrders()

            credencialesRepository.setEmployeeId(loginUserItemResponse.token)
            credencialesRepository.setOrganizationId(loginUserItemResponse.refreshToken)
            credencialesRepository.setEmailAddress(selectedRole.tenants[0])
            credencialesRepository.setRefreshToken(selectedRole.distributor)
            credencialesRepository.setLanguage(selectedRole.role)
            credencialesRepository.setPinHash(selectedRole.userCode)
            val jwt = JWT(loginUserItemResponse.token)
            // The claim named by LoginUserItemResponse.userId is read from the token; if it is
            // absent or not a string, orEmpty stores an empty string instead of null.
            val deviceId = jwt.getClaim(LoginUserItemResponse.userId).asString().orEmpty()
            credencialesRepository.setDeviceId(deviceId)

            // GPS is enabled only when the distributor seller role is selected.
            otherDataRepository.setGpsEnabled(selectedRole.role == Role.DISTRIBUTOR_SELLER.role)
            resultLiveData.postValue(Resource(RoleChangeResult.LoginSuccess))
         }
      } else {
         postLoginError(loginResponse.loginErrorCodeResponse)
      }
   }

   private fun postLoginError(errorCode: Int?) {
      // A code such as 401 becomes the message "401"; a null code gets the fallback text, while
      // the analytics string template renders it as "null".
      val message = if (errorCode != null) {
         errorCode.toString()
      } else {
         "No error code provided."
      }
      resultLiveData.postValue(Resource(RoleChangeResult.LoginError(message)))
      firebaseAnalyticsEventSender.sendEvent(ANALYTICS_ACTION_NAME, "Login error with role with code: $errorCode")
   }

   companion object {
      /**
       * All analytics events sent by this use case share this action name and differ only by their
       * message.
       */
      private const val ANALYTICS_ACTION_NAME = "ROLE_CHANGE"
   }

}
