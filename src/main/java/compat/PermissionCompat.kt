package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Runtime permission requests through ActivityCompat on every API level. */
object PermissionCompat {

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
