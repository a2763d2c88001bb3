/*
 * Abstracts string lookup by resource id, so callers need no Context.
 */
package resources

import androidx.annotation.StringRes

interface StringProvider {
    fun getString2(@StringRes resId: Int): String
}
