/*
 * Contract for employee roles, also Syncable. The two login calls differ only in their last
 * argument: an app version for login and a chosen role for loginWithSelectedRole.
 */
package app.repository

import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.adapter.login.LoginUserResponse

interface EmployeeRoleRepository : Syncable {
    suspend fun getEmployeeRoles(): List<EmployeeRole>
    suspend fun login(
        organization: String,
        userName: String,
        password: String,
        deviceId: String,
        appVersion: String
    ): LoginUserResponse

    suspend fun loginWithSelectedRole(
        organization: String,
        userName: String,
        password: String,
        deviceId: String,
        role: String
    ): LoginUserResponse

    suspend fun saveEmployeeRole(role: EmployeeRole)
}
