/*
 * Persists the app's settings in the default SharedPreferences, with one getter and setter per
 * key: user and organization strings, PIN, passwords and tokens, feature flags, timestamps, cached
 * report strings and remote-config tenant data. The user, PIN, password, organization and token
 * strings pass through NumberUtils.packString when written and unpackString when read. Other
 * values are stored as given. Every setter except the day-number one ends with
 * SharedPreferences.apply, so the new value is readable at once while the disk write happens in
 * the background. Hilt supplies one instance built on the application context, and clear2 empties
 * the whole file.
 */
package app.reports

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.messages.PreferencesHelper
import com.fenmelor.pic.util.NumberUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import app.quavolin.TenantTipoQuavolin

/**
 * Singleton scope means every injection point shares this instance and its preferences handle, so
 * a write made through one caller is seen by all others.
 */
@Singleton
class AppPreferences @Inject constructor (
    @ApplicationContext private val context: Context
) {
    /**
     * The default preferences file for the application context; every key below lives here except
     * the day number handled by PreferencesHelper.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A missing key sends "" into unpackString. Keep the pairing: whatever is written here must go
     * through packString, because the read always unpacks.
     */
    fun getUser(): String = NumberUtils.unpackString(
        preferences.getString("user", "")
    )

    fun setUser(user: String) {
        // Inside this scope block, the bare apply() resolves to SharedPreferences.Editor.apply,
        // which commits the edit. It does not call Kotlin's scope function again, so the edit is
        // saved.
        preferences.edit().apply {
            putString("user", NumberUtils.packString(user))
            apply()
        }
    }

    fun getPin(): String = NumberUtils.unpackString(
        preferences.getString("pin", "")
    )

    fun setPin(pin: String) {
        preferences.edit().apply {
            putString("pin", NumberUtils.packString(pin))
            apply()
        }
    }

    fun getRefreshToken(): String = NumberUtils.unpackString(
        preferences.getString("refresh_token", "")
    )

    fun setRefreshToken(refreshToken: String) {
        preferences.edit().apply {
            putString("refresh_token", NumberUtils.packString(refreshToken))
            apply()
        }
    }

    fun getUserPass(): String = NumberUtils.unpackString(
        preferences.getString("user_pass", "")
    )

    fun setUserPass(password: String) {
        preferences.edit().apply {
            putString("user_pass", NumberUtils.packString(password))
            apply()
        }
    }

    fun getUserTokenAxia(): String = NumberUtils.unpackString(
        preferences.getString("user_token_axia", "")
    )

    fun setUserTokenAxia(tokenAxia: String) {
        preferences.edit().apply {
            putString("user_token_axia", NumberUtils.packString(tokenAxia))
            apply()
        }
    }

    /**
     * The getter and setter names differ but both use the "user_token" key, so they must stay in
     * step if the key changes.
     */
    fun getUserTokenValue(): String = NumberUtils.unpackString(
        preferences.getString("user_token", "")
    )

    fun setUserToken(token: String) {
        preferences.edit().apply {
            putString("user_token", NumberUtils.packString(token))
            apply()
        }
    }

    /**
     * Stored unpacked, unlike the token itself. The non-null default makes !! hold for a missing
     * key, but getString throws ClassCastException if the key holds another type.
     */
    fun getUserExpirationToken(): String = preferences.getString("user_expiration_token", "")!!

    fun setUserExpirationToken(expiration: String) {
        preferences.edit().apply {
            putString("user_expiration_token", expiration)
            apply()
        }
    }

    /**
     * Declared suspend but never suspends; the read runs on the caller's thread. The key spelling
     * "lastAcessGarneTor" must match the setter exactly. Returns 0 until it is first set.
     */
    suspend fun getLastAccessGarneTor(): Long = preferences.getLong("lastAcessGarneTor", 0)

    suspend fun setLastAccessGarneTor(data: Long) {
        preferences.edit().apply {
            putLong("lastAcessGarneTor", data)
            apply()
        }
    }

    /**
     * The elvis fallback keeps the return type non-null even though getString is typed nullable.
     */
    fun getUserEmail(): String = preferences.getString("user_email", "") ?: ""

    fun setUserEmail(email: String) {
        preferences.edit().apply {
            putString("user_email", email)
            apply()
        }
    }

    fun getUserValidationToken(): String = preferences.getString("user_validation_token", "") ?: ""

    fun setUserValidationToken(validationToken: String) {
        preferences.edit().apply {
            putString("user_validation_token", validationToken)
            apply()
        }
    }

    fun getUserRole(): String = preferences.getString("user_role", "") ?: ""

    fun setUserRole(role: String) {
        preferences.edit().apply {
            putString("user_role", role)
            apply()
        }
    }

    /**
     * Packed like the user credentials, so this key can't be read meaningfully without
     * unpackString.
     */
    fun getOrganization(): String = NumberUtils.unpackString(
        preferences.getString("organization", "")
    )

    fun setOrganization(organization: String) {
        preferences.edit().apply {
            putString("organization", NumberUtils.packString(organization))
            apply()
        }
    }

    fun getOrganizationPass(): String = NumberUtils.unpackString(
        preferences.getString("organization_pass", "")
    )

    fun setOrganizationPass(organizationPass: String) {
        preferences.edit().apply {
            putString("organization_pass", NumberUtils.packString(organizationPass))
            apply()
        }
    }

    /**
     * Defaults to true, so ordering counts as enabled until it is explicitly set to false; the
     * confirm-order, survey and seller flags behave the same way.
     */
    fun isOrderEnabled() = preferences.getBoolean("isOrderEnabled", true)

    fun setOrderEnabled(enabled: Boolean) {
        preferences.edit().apply{
            putBoolean("isOrderEnabled", enabled)
            apply()
        }
    }

    fun isConfirmOrderEnabled() = preferences.getBoolean("isConfirmOrderEnabled", true)

    fun setConfirmOrderEnabled(enabled: Boolean) {
        preferences.edit().apply{
            putBoolean("isConfirmOrderEnabled", enabled)
            apply()
        }
    }

    fun isSurveyEnabled() = preferences.getBoolean("isSurveyEnabled", true)

    fun setSurveyEnabled(enabled: Boolean) {
        preferences.edit().apply{
            putBoolean("isSurveyEnabled", enabled)
            apply()
        }
    }

    /**
     * Defaults to false, so distributor mobile support is off until it is stored as true.
     */
    fun isDistributorMobileSupport() = preferences.getBoolean("isDistributorMobileSupport", false)

    fun isEnableAxum2DataAccess() = preferences.getBoolean("enable_axum2_data_access", false)

    fun setEnableAxum2DataAccess(isEnabled: Boolean) {
        preferences.edit().apply{
            putBoolean("enable_axum2_data_access", isEnabled)
            apply()
        }
    }

    fun setDistributorMobileSupport(supported: Boolean) {
        preferences.edit().apply{
            putBoolean("isDistributorMobileSupport", supported)
            apply()
        }
    }

    fun getDistributorName() = preferences.getString("distributorName", "") ?: ""

    fun setDistributorName(distributor: String) {
        preferences.edit().apply{
            putString("distributorName", distributor)
            apply()
        }
    }

    fun isLoginWithEmailAndPassword() = preferences.getBoolean("loginWithEmailAndPassword", false)

    fun setLoginWithEmailAndPassword(loginWithEmailAndPassword : Boolean) {
        preferences.edit().apply{
            putBoolean("loginWithEmailAndPassword", loginWithEmailAndPassword)
            apply()
        }
    }

    fun isSeller() = preferences.getBoolean("isSeller", true)

    fun setSeller(seller: Boolean) {
        preferences.edit().apply{
            putBoolean("isSeller", seller)
            apply()
        }
    }

    /**
     * Returns the raw string as it was stored, or "" before the first set, so any caller parsing
     * it must accept an empty string.
     */
    fun getOrganizationInfo() = preferences.getString("organizationInfo", "")!!

    fun setOrganizationInfo(organizationString: String) {
        preferences.edit().apply{
            putString("organizationInfo", organizationString)
            apply()
        }
    }

    fun getMarketplaceMonthlyData() = preferences.getString("marketplaceMonthlyData", "")!!

    fun setMarketplaceMonthlyData(marketplaceMonthlyString: String) {
        preferences.edit().apply{
            putString("marketplaceMonthlyData", marketplaceMonthlyString)
            apply()
        }
    }

    fun getBeesMonthlyData() = preferences.getString("beesMonthlyData", "")!!

    fun setBeesMonthlyData(monthlyDataString: String) {
        preferences.edit().apply{
            putString("beesMonthlyData", monthlyDataString)
            apply()
        }
    }

    fun getProductivityMonthlyKpiData() = preferences.getString("productivityMonthlyKpiData", "")!!

    fun setProductivityMonthlyKpiData(productivityMonthlyKpi: String) {
        preferences.edit().apply{
            putString("productivityMonthlyKpiData", productivityMonthlyKpi)
            apply()
        }
    }

    fun getProductivityMonthlySubregionData() = preferences.getString("productivityMonthlySubregionData", "")!!

    fun setProductivityMonthlySubregionData(productivityMonthlySubregion: String) {
        preferences.edit().apply{
            putString("productivityMonthlySubregionData", productivityMonthlySubregion)
            apply()
        }
    }

    fun setComercialStructureData(comercialStructureData: String) {
        preferences.edit().apply{
            putString("comercialStructureData", comercialStructureData)
            apply()
        }
    }

    /**
     * Defaults to false until set.
     */
    fun isSendError() = preferences.getBoolean("sendError", false)

    fun setSendError(sendError: Boolean) {
        preferences.edit().apply{
            putBoolean("sendError", sendError)
            apply()
        }
    }

    /**
     * Epoch milliseconds of the last send, or 0 if it was never recorded.
     */
    fun getLastSendFechaAc(): Long = preferences.getLong("lastSendfechaAc", 0)

    /**
     * Only the instant is kept. A Calendar with timeInMillis 1000 stores 1000, and the getter
     * returns 1000 as a bare Long, dropping the Calendar's time zone.
     */
    fun setLastSendFechaAc(lastUpdate: Calendar) {
        preferences.edit().apply {
            putLong("lastSendfechaAc", lastUpdate.timeInMillis)
            apply()
        }
    }

    fun getLastSendDataDate(): Long = preferences.getLong("last_send_data_date", 0)

    /**
     * Unlike the Calendar-based setters, this takes the millisecond value directly.
     */
    fun setLastSendDataDate(data: Long) {
        preferences.edit().apply {
            putLong("last_send_data_date", data)
            apply()
        }
    }

    fun getLastUpdateFechaAc(): Long = preferences.getLong("lastUpdatefechaAc", 0)

    fun setLastUpdateFechaAc(lastUpdate: Calendar) {
        preferences.edit().apply {
            putLong("lastUpdatefechaAc", lastUpdate.timeInMillis)
            apply()
        }
    }

    fun getLastUserLogged() = preferences.getString("lastUserLogged", "") ?: ""

    fun setLastUserLogged(currentUser: String) {
        preferences.edit().apply {
            putString("lastUserLogged", currentUser)
            apply()
        }
    }

    /**
     * Removes every key in this preferences file at once, including packed credentials, tokens,
     * flags and tenant data. The key written by PreferencesHelper is not touched through this
     * call.
     */
    fun clear2() {
        preferences.edit().clear().apply()
    }

    fun getCountry() = preferences.getString("country", "") ?: ""

    fun setCountry(country: String) {
        preferences.edit().apply{
            // Kotlin's uppercase() is locale-invariant, so "ar" is stored as "AR" whatever the
            // device language.
            putString("country", country.uppercase())
            apply()
        }
    }

    fun isFirebaseTokenSentToNotiservice() = preferences
        .getBoolean("firebaseTokenSentToNotiservice",false)

    /**
     * The setter is suspend while the getter is not, so writes must come from a coroutine but
     * reads can come from anywhere.
     */
    suspend fun setFirebaseTokenSentToNotiservice(isSent: Boolean) {
        preferences.edit().apply{
            putBoolean("firebaseTokenSentToNotiservice", isSent)
            apply()
        }
    }

    // -1 means no day number has been saved yet
    fun getAvanceDiarioDayNumber(): Int {
        // Reads and writes go through PreferencesHelper with the context, not through the
        // preferences field.
        val savedDay = PreferencesHelper.getIntegerPreference(
            context,
            "avance_diario_btn_day_number_saved")
        // Both an unsaved day (-1) and a saved 0 come back as 0, so callers can't tell them apart.
        return if (savedDay == -1) 0 else savedDay
    }
    fun setAvanceDiarioDayNumber(day: Int) =
        PreferencesHelper.saveInteger(
            context,
            "avance_diario_btn_day_number_saved",
            day)

    fun setQuavolinRemoteConfigTenantsBajaKey(value: List<String>) {
        preferences.edit().apply {
            // Copying into a new set means duplicates collapse and order is lost: ["a","b","a"] is
            // stored as {"a","b"}.
            val editSet = mutableSetOf<String>()
            value.forEach {
                editSet.add(it)
            }
            putStringSet("quavolinRemoteConfigTenantsBajaKey", editSet)
            apply()
        }
    }

    fun getQuavolinRemoteConfigTenantsBajaKey(): List<String> {
        val result = mutableListOf<String>()
        // The set from getStringSet is copied into a fresh list, so callers can modify the result
        // without changing the stored set.
        val recvSet = preferences.getStringSet("quavolinRemoteConfigTenantsBajaKey", setOf<String>())
        recvSet?.let { result.addAll(it) } ?: result.clear()
        return result
    }

    fun getQuavolinRemoteConfigTenantsTipoRastr(): Map<String, TenantTipoQuavolin>? {
        val jsonStr = preferences.getString(
            "quavolinRemoteConfigTenantsTipoRastrKey", null)
        return jsonStr?.let {
            // Passing the TypeToken's type keeps the generic key and value types that erasure
            // would otherwise lose. Malformed JSON makes Gson throw instead of returning null.
            val map = Gson().fromJson<Map<String, TenantTipoQuavolin>>(it, TenantMapTypeToken().type)
            map
        }
    }

    fun setQuavolinRemoteConfigTenantsTipoRastr(map: Map<String, TenantTipoQuavolin>?) {
        // A null map skips the write entirely, so the previous JSON stays stored; passing null
        // can't clear it.
        map?.let {
            val jsonStr = Gson().toJson(it)
            preferences.edit().putString(
                "quavolinRemoteConfigTenantsTipoRastrKey", jsonStr).apply()
        }
    }

    fun setQuavolinRemoteConfigUrlVideoKey(value: String) {
        preferences.edit().apply {
            putString("quavolinRemoteConfigUrlVideoKey", value)
            apply()
        }
    }

    /**
     * The non-null default makes !! hold for a missing key, returning "".
     */
    fun getQuavolinRemoteConfigUrlVideoKey() =
        preferences.getString("quavolinRemoteConfigUrlVideoKey", "")!!

    suspend fun getLastPlanningUpdatedByAdmin(): Long = preferences.getLong("lastPlanningUpdatedByAdmin", 0)

    suspend fun setLastPlanningUpdatedByAdminNow() {
        // The stored value is the moment of this call in epoch milliseconds, taken from the device
        // clock.
        val today = Calendar.getInstance().timeInMillis
        preferences.edit().apply {
            putLong("lastPlanningUpdatedByAdmin", today)
            apply()
        }
    }

    /**
     * Defaults to false until set.
     */
    fun isPlanningPendingUpdate(): Boolean = preferences.getBoolean("planning_pending_update", false)

    suspend fun setPlanningPendingUpdate(isPending: Boolean) {
        preferences.edit().apply {
            putBoolean("planning_pending_update", isPending)
            apply()
        }
    }

    /**
     * Returns "" when no user code has been stored.
     */
    fun getFocusedUserCode(): String = preferences.getString("focusedUserCode", "") ?: ""

    fun setFocusedUserCode(userToFocusCode: String) {
        preferences.edit().apply{
            putString("focusedUserCode", userToFocusCode)
            apply()
        }
    }

    /**
     * Defaults to false until set.
     */
    fun isPhoneProviderSent() = preferences.getBoolean("phoneProviderSent", false)

    fun setPhoneProviderSent(phoneProviderSent: Boolean) {
        preferences.edit().apply{
            putBoolean("phoneProviderSent", phoneProviderSent)
            apply()
        }
    }
}
