/*
 * Runs a manager factory on the context and returns null instead when it throws
 * NoClassDefFoundError, reading the S extension version first.
 */
package app.sdk.extensions

import android.content.Context

object ExtensionLoader {
    fun <T> loadOrNull(
        context: Context,
        tag: String,
        manager: (Context) -> T,
    ): T? {
        return try {
            manager(context)
        } catch (e: NoClassDefFoundError) {
            SdkExtensionVersions.getExtensionVersionS()
            null
        }
    }
}
