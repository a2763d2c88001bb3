/*
 * Handles employee roles: roles are saved and listed through the DAO and emptied on sync. The two
 * login calls ask the accounts service for credentials and wrap the outcome in LoginUserResponse.
 * On success the response holds the body; otherwise it holds a null body with the HTTP status
 * code, so callers read the code to tell failures apart.
 */
package com.fenmelor.pic.data.repositories

import app.dao.EmployeeRoleDao
import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.adapter.login.LoginUserResponse
import com.fenmelor.pic.services.AxumAccountsServiceLogin
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmployeeRoleRepository @Inject constructor(
	private val axumAccountsServiceLogin: AxumAccountsServiceLogin,
	private val employeeRoleDAO: EmployeeRoleDao
) : app.repository.EmployeeRoleRepository {

	override suspend fun saveEmployeeRole(role: EmployeeRole) {
		employeeRoleDAO.saveEmployeeRole(role)
	}

	override suspend fun login(
		email: String,
		password: String,
		namespace: String,
		tenant: String,
		role: String
	): LoginUserResponse {
		val response = axumAccountsServiceLogin.getCredentialsForNewRole(
			email,
			password,
			namespace,
			tenant,
			role
		)

		// A successful status with no body counts as a failure too; the elvis return inside only
		// guards the second body() read.
		return if (response.isSuccessful && response.body() != null) {
			LoginUserResponse(response.body() ?: return LoginUserResponse(null, response.code()))
		} else
			LoginUserResponse(null, response.code())
	}

	override suspend fun getEmployeeRoles(): List<EmployeeRole> =
		employeeRoleDAO.getAllEmployeeRoles()


	/**
	 * Unlike login, this method logs the server message when it fails.
	 */
	override suspend fun loginWithSelectedRole(
		email: String,
		password: String,
		namespace: String,
		tenant: String,
		currentRole: String
	): LoginUserResponse {
		val response = axumAccountsServiceLogin.loginWithSelectedRole(
			email,
			password,
			namespace,
			tenant,
			currentRole
		)

		// The same success rule as login applies: a successful status with a null body still falls
		// to the failure branch.
		return if (response.isSuccessful && response.body() != null) {
			LoginUserResponse(response.body() ?: return LoginUserResponse(null, response.code()))
		} else{
			AnalyticsLogger.logDebug("ROLE_CHANGE_REPOSITORY", response.message())
			LoginUserResponse(null, response.code())
		}
	}

	/**
	 * Sync only empties the stored roles; nothing is fetched again here.
	 */
	override suspend fun sync() {
		employeeRoleDAO.clearEmployeeRoles()
	}

	companion object
}
