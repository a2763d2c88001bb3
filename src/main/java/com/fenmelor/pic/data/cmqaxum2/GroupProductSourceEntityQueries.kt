/*
 * Looks up one GroupProductSourceEntity by its string idSource with ModelQuery's where and
 * executeSingle, and returns a nullable result.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import com.fenmelor.pic.util.ModelQuery

class GroupProductSourceEntityQueries : ModelQuery<GroupProductSourceEntity>() {

    fun findByID(idSource: String?): GroupProductSourceEntity? {
        where("idSource = ?", idSource)
        return executeSingle<GroupProductSourceEntity>()
    }

}
