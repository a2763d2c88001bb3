/*
 * Declares the dialogs shown during a role change. Each method takes the host activity and the
 * fragment used to show the dialog. The last method also takes the motive that blocks the change.
 */
package rolechange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.motive.update.MotiveNotUpdate

interface RoleChangeDialogs {
    fun showEmptySelectedRole(activity: FragmentActivity, fragment: Fragment)
    fun showLoginError(activity: FragmentActivity, fragment: Fragment, errorCode: String)
    fun showEmptyRoles(activity: FragmentActivity, fragment: Fragment)
    fun showDownloadError(activity: FragmentActivity, fragment: Fragment)
    fun showCannotChangeRole(activity: FragmentActivity, fragment: Fragment, motiveNotChangeRole: MotiveNotUpdate)
}
