/*
 * Reports SDK extension versions, returning 0 on platform levels where the matching extension
 * query is not made.
 */
package app.sdk.extensions

import android.os.Build
import android.os.ext.SdkExtensions

object SdkExtensionVersions {

    /**
     * Only API levels S and S_V2 query the S extension, so newer levels such as 33 return 0 here.
     */
    fun getExtensionVersionS(): Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) AndroidSExtension.version else 0
    fun getExtensionVersionT(): Int = if (Build.VERSION.SDK_INT >= 33) AndroidTExtension.version else 0

    object AndroidSExtension {
        val version: Int
            get() = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
    }

    object AndroidTExtension {
        val version: Int
            get() = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
