/*
 * Looks up one GroupProduct by idGroupProduct with ModelQuery's where and executeSingle, and
 * returns a nullable result that callers must check.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.util.ModelQuery

class GroupProductQueries : ModelQuery<GroupProduct>() {

    fun findByID(groupProductId: Long?): GroupProduct? {
        where("idGroupProduct = ?", groupProductId)
        return executeSingle<GroupProduct>()
    }

}
