/*
 * Looks up one BusinessUnit, either by code or by idBusinessUnit. Each method sets a where filter
 * and then calls executeSingle.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.BusinessUnit
import com.fenmelor.pic.util.ModelQuery

class BusinessUnitQueries : ModelQuery<BusinessUnit>() {
    fun findByCode(code: Int) : BusinessUnit? {
        where("code = ?", code)
        return executeSingle()
    }

    fun findByID(idBusinessUnit: Long?): BusinessUnit? {
        where("idBusinessUnit = ?", idBusinessUnit)
        return executeSingle()
    }
}
