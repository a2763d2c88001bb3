/*
 * Implements StringProvider by reading from the injected Context's resources; @Singleton keeps one
 * shared instance per injection scope.
 */
package resources

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceStringProvider @Inject constructor(private val context: Context): StringProvider {
    override fun getString2(@StringRes resId: Int): String =
        context.resources.getString(resId)
}
