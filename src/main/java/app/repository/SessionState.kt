/*
 * Contract for session and device state, also Syncable. It holds a large set of Boolean flags and
 * stored values such as user id, device name, locale, check-in time and session token. It also has
 * suspend reads of monthly KPI, marketplace and check-in data. Plain and suspend calls are mixed
 * even within one value, so a setter may suspend while its getter does not.
 */
package app.repository

import app.billing.CompanyDataDto
import com.fenmelor.pic.model.adapter.marketplace.MarketplaceMonthlyResponse
import com.fenmelor.pic.model.bees.BeesMonthlyData
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.util.enums.QuavolinType
import java.util.Calendar
import app.extra.ExtraLink
import app.motive.update.MotiveNotUpdate
import app.productivity.ProductivityMonthlyKpi
import app.productivity.ProductivityMonthlySubregion

interface SessionState : Syncable {
    fun getBatteryLevel(): Int
    fun getCatalogEntries(): List<ExtraLink>
    suspend fun getCommercialActions(): List<QuariNia>
    fun getDeviceName(): String
    suspend fun getDeviceStatus(): MotiveNotUpdate
    suspend fun getLastCheckinTime(): Long
    /**
     * This call, getMarketplaceMonthly, getPendingUploads, getSyncStatus and getPrinterConfig may
     * return null, so callers need a null branch.
     */
    suspend fun getBeesMonthly(): BeesMonthlyData?
    suspend fun getMarketplaceMonthly(): MarketplaceMonthlyResponse?
    suspend fun getLastSyncTime(): Long
    fun getCheckins(): List<CheckinEntity>
    suspend fun getPendingUploads(): List<ProductivityMonthlyKpi>?
    fun getPrinterConfig(): CompanyDataDto?
    fun getQuavolinType(): QuavolinType
    fun getRetryCount(): Int
    fun getSessionStart(): Long
    fun getSyncCount(): Int
    suspend fun getSyncStatus(): ProductivityMonthlySubregion?
    fun getUserId(): String
    fun isEcommerceLoaded(): Boolean
    suspend fun getLocale(): String?
    fun getPendingCheckout(id: String): CheckinEntity?
    suspend fun isCheckinDone(): Boolean
    fun isAccessGranted(): Boolean
    fun isAutoSync(): Boolean
    fun isBackgroundSync(): Boolean
    fun isOnline(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isCheckinOpen(): Boolean
    fun isPaused(): Boolean
    fun isSyncing(): Boolean
    fun isUploadPending(): Boolean
    fun isTutorialShown(): Boolean
    /**
     * setCheckinDate takes a Calendar and setCheckinActive a Boolean, both suspending;
     * isCheckinOpen is plain while isCheckinDone suspends.
     */
    suspend fun setCheckinDate(checkinDate: Calendar)
    suspend fun setAppTheme(theme: String)
    suspend fun setCheckinActive(active: Boolean)
    suspend fun setDeviceName(deviceName: String)
    fun setGpsEnabled(enabled: Boolean)
    fun setBackgroundSync(enabled: Boolean)
    /**
     * getLastCheckinTime suspends while this setter does not; the time is a Long.
     */
    fun setLastCheckinTime(time: Long)
    /**
     * getLocale suspends and may return null; setLocale is plain and setLanguageCode suspends.
     */
    fun setLocale(language: String)
    suspend fun setLanguageCode(languageCode: String)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setSupportMode(expired: Boolean)
    fun isScannerEnabled(): Boolean
    /**
     * LoginRepository declares the same signature, as it does for setSessionToken, so a class
     * implementing both supplies one method for each.
     */
    suspend fun setServerUrl(serverUrl: String)
    fun setSoundEnabled(enabled: Boolean)
    /**
     * setUserId suspends while getUserId is plain; the same split applies to the device name and
     * the tutorial flag.
     */
    suspend fun setUserId(userId: String)
    suspend fun setTutorialShown(shown: Boolean)
    fun setWifiConnected(connected: Boolean)
    suspend fun setSessionToken(token: String)
    fun setDebugMode(enabled: Boolean)
    /**
     * setAutoSync and isAutoSync are both plain calls, as are setBackgroundSync and
     * isBackgroundSync.
     */
    fun setAutoSync(enabled: Boolean)
    fun isBatteryLow(): Boolean
    fun isCameraReady(): Boolean
    fun isSyncPending(): Boolean
    fun isInternetAllowed(): Boolean
    fun isDarkTheme(): Boolean
    fun isFirstSync(): Boolean
    fun isDebugMode(): Boolean
    fun isLowStorage(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isReadOnly(): Boolean
    fun isEncryptionEnabled(): Boolean
    fun isSessionExpired(): Boolean
    fun isLocationEnabled(): Boolean
    fun isPhotoRequired(): Boolean
    fun isDisplayReady(): Boolean
    fun isPrintEnabled(): Boolean
    fun isPrinterReady(): Boolean
    fun isNetworkAvailable(): Boolean
    fun isCameraAllowed(): Boolean
    fun isFirstLaunch(): Boolean
    fun isMandatoryUpdate(): Boolean
    fun isGpsEnabled(): Boolean
    fun isWifiConnected(): Boolean
    fun isOfflineMode(): Boolean
    fun isSignatureSaved(): Boolean
    fun isSignatureRequired(): Boolean
    fun isSoundEnabled(): Boolean
    fun isSynchronized(): Boolean
    fun isLocationValid(): Boolean
    fun isVibrationEnabled(): Boolean
    fun isMapVisible(): Boolean
    fun isHideSinIva(): Boolean
    fun isUpdateRequired(): Boolean
    fun isTrackingEnabled(): Boolean
    fun isSeller(): Boolean
    fun isPhotoTaken(): Boolean
    fun isLocked(): Boolean
    fun resetCheckin()
    /**
     * resetCheckin is plain while clearSession suspends.
     */
    suspend fun clearSession()
}
