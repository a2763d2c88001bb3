package com.fenmelor.pic.roleChange.spinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.fenmelor.pic.model.EmployeeRole

/**
 * The role spinner's adapter: one RoleChangeRow per employee role, with the separator only on the
 * drop-down rows.
 */
class RoleSpinnerAdapter(context: Context, roles: List<EmployeeRole>) :
    ArrayAdapter<EmployeeRole>(context, 0, roles) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(position, convertView, false)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        row(position, convertView, true)

    /**
     * A recycled view is reused only when it is a RoleChangeRow. Both views are built here, so the
     * resource id 0 given to ArrayAdapter is never inflated.
     */
    private fun row(position: Int, convertView: View?, dropDown: Boolean): View {
        val row = convertView as? RoleChangeRow ?: RoleChangeRow(context)
        // The item is non-null for every position of the roles list.
        row.setData(getItem(position)!!)
        row.setDropDown(dropDown)
        return row
    }
}
