/*
 * Fetches one GroupProductFoco by idGroupProductFoco, chaining where straight into executeSingle.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.focos.GroupProductFoco
import com.fenmelor.pic.util.ModelQuery

class GroupProductFocoQueries : ModelQuery<GroupProductFoco>() {

    fun getGroupProduct(idGroupProductFoco: Long): GroupProductFoco? {
        return where("idGroupProductFoco = ?", idGroupProductFoco).executeSingle()
    }
}
