/*
 * Loads the employee roles through the shared model query, with no filter added.
 */
package com.fenmelor.pic.data

import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.util.ModelQuery

class EmployeeRoleQueries: ModelQuery<EmployeeRole>() {

    fun getAllEmployeeRoles(): List<EmployeeRole> {
        return execute()
    }
}
