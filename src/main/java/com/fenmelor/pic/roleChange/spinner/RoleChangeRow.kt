/*
 * Custom row view for the role spinner, built from the role_change_row_layout layout. setData
 * fills the role line and a "userCode - distributor" line from an EmployeeRole. setDropDown shows
 * the separator only in the opened drop-down list.
 */
package com.fenmelor.pic.roleChange.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.EmployeeRole

class RoleChangeRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val roleText: TextView
    private val distributionText: TextView
    private val separator: View

    companion object {}

    init {
        // Inflation must come before the findViewById calls, which fill the val fields during
        // construction.
        inflate(context, R.layout.role_change_row_layout, this)
        roleText = findViewById(R.id.role_change_row_role)
        distributionText = findViewById(R.id.role_change_row_distribution)
        separator = findViewById(R.id.role_change_row_separator)
    }

    /**
     * Roles of 13 or more characters lose their first 12. For example, a 15-character role shows
     * its last 3, while a 12-character one stays whole.
     */
    fun stripRolePrefix(role:String):String{
        return if(role.length >=13){
            role.substring(12)
        }else{
            role
        }
    }
    fun setData(employeeRole: EmployeeRole) {
        roleText.text = stripRolePrefix(employeeRole.role)
        // "%1s" sets a minimum width of one, so only an empty value gets padded, to a single
        // space.
        distributionText.text = String.format(
            "%1s - %2s", employeeRole.userCode, employeeRole.distributor
        )
    }

    // The separator is only shown on drop-down rows
    fun setDropDown(dropDown: Boolean) {
        if (dropDown) {
            separator.visibility = View.VISIBLE
        } else {
            // GONE also frees the separator's layout space, not just its pixels.
            separator.visibility = View.GONE
        }
    }
}
