/*
 * Nullable employee role list plus a login error code that defaults to null.
 */
package com.fenmelor.pic.model.adapter.login

import com.fenmelor.pic.model.EmployeeRole
import java.io.Serializable

data class EmployeeRolesResponse(
    val employeeRoles: List<EmployeeRole>?,
    val loginErrorCodeResponse: Int? = null
) : Serializable
