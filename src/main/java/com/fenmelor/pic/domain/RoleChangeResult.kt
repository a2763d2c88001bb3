package com.fenmelor.pic.domain

import app.motive.update.MotiveNotUpdate
import com.fenmelor.pic.model.EmployeeRole

/**
 * Outcome of a role change: the roles to choose from, or how the login with the chosen role ended.
 */
sealed class RoleChangeResult {
    /**
     * Neither object carries data; the two Empty cases tell a missing selection apart from an
     * empty role list.
     */
    object EmptyRoleSelected : RoleChangeResult()

    object EmptyRolesRetrieved : RoleChangeResult()

    data class RolesLoaded(val roles: List<EmployeeRole>) : RoleChangeResult()

    data class MotiveNotUpdateError(val motive: MotiveNotUpdate) : RoleChangeResult()

    object LoginSuccess : RoleChangeResult()

    data class LoginError(val message: String) : RoleChangeResult()
}
