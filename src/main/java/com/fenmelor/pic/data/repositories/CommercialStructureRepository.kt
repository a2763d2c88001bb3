/*
 * Refreshes the commercial structure data. The zipped service response is converted to a string,
 * trimmed and stored in app preferences. A failed request, a missing body or a null conversion
 * leaves the stored value unchanged.
 */
package com.fenmelor.pic.data.repositories

import app.reports.AppPreferences
import app.repository.Refreshable
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.ResponseBodyConverter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommercialStructureRepository @Inject constructor(
	private val axPicServiceDPlus: AxPicServiceDPlus,
	private val sharedPreferencesHelper: AppPreferences,
	private val zipUtils: ResponseBodyConverter
) : Refreshable {

	override suspend fun refresh() {
		val response = axPicServiceDPlus.getCommercialStructureZip()
		if (!response.isSuccessful || response.body() == null) return

		val result = zipUtils.convertToString(response.body() ?: return)?.trim()
		if (result != null) sharedPreferencesHelper.setComercialStructureData(result)
	}
}
