/*
 * Fetches the business-unit list from the remote service and returns it in a Pair with an error
 * text. It also gives suspend access to the local BusinessUnitDao for lookup by code, saving,
 * listing and clearing. Nothing in this class writes fetched items to the DAO, so a caller must
 * save them through saveBusinessUnit.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.BusinessUnit
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.ResponseBodyConverter
import app.garnetor.data.BusinessUnitDao
import javax.inject.Inject
import javax.inject.Singleton
import com.google.gson.reflect.TypeToken

@Singleton
class BusinessUnitRepository @Inject constructor(
    val axPicServiceDPlus: AxPicServiceDPlus,
    val businessUnitDAO: BusinessUnitDao,
    val zipUtils: ResponseBodyConverter
) {

    /**
     * The first element is "" on success and an error text otherwise; the second is the parsed
     * list, or null when the call failed or the body was null. For example, a failure with message
     * "Not Found" and code 404 gives ("Not Found - Code: 404", null).
     */
    suspend fun getFromAPIZip(): Pair<kotlin.String, kotlin.collections.List<BusinessUnit>?> {
        val items: List<BusinessUnit>?
        val response = axPicServiceDPlus.getBusinessUnitsZip()
        return if (response.isSuccessful) {
            if (response.body()!=null) {
                // The anonymous TypeToken subclass keeps the generic List<BusinessUnit> type,
                // which would be erased from a plain class reference.
                items = zipUtils.convert(response.body()!!, object : TypeToken<List<BusinessUnit>>(){})
                Pair("", items)
            } else {
                Pair("", null)
            }
        } else {
            if (response.message().isNullOrEmpty()){
                Pair("Code: "+response.code(), null)
            } else {
                Pair(response.message() + " - Code: "+response.code(), null)
            }
        }
    }



    suspend fun getBusinessUnit(id: Int) : BusinessUnit? = businessUnitDAO.findByCode(id)
    suspend fun saveBusinessUnit(item: BusinessUnit) : Unit = businessUnitDAO.saveUnit(item)

    suspend fun deleteAll() {
        businessUnitDAO.clearTable()
    }
    suspend fun getAllBusinessUnits() : List<BusinessUnit> = businessUnitDAO.getAll()

    companion object
}
