package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.EmployeeRoleQueries
import com.fenmelor.pic.model.EmployeeRole

class EmployeeRoleDao {
    /**
     * Each access builds a fresh EmployeeRoleQueries, so no query state carries over between
     * calls.
     */
    val queries: EmployeeRoleQueries
        get() = EmployeeRoleQueries()

    /**
     * Truncates the table.
     */
    fun clearEmployeeRoles() {
        // Rows are deleted and the SQLITE_SEQUENCE entry is reset inside one transaction, so
        // either both happen or neither does, and new rows number from 1 again.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(EmployeeRole::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'EmployeeRole'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Finds all EmployeeRoles.
     *
     * @return A list of all EmployeeRoles.
     */
    fun getAllEmployeeRoles(): List<EmployeeRole> {
        return queries.getAllEmployeeRoles()
    }

    /**
     * Saves an EmployeeRole to the database.
     *
     * @param employeeRole The EmployeeRole to save.
     */
    fun saveEmployeeRole(employeeRole: EmployeeRole) {
        employeeRole.save()
    }
}
