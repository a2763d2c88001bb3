/*
 * Turns role-change outcomes into dialogs. Every public method funnels into showDialogOnUiThread,
 * which moves to the UI thread and calls showRoleDialog. That method picks one of three dialog
 * kinds, depending on whether a motive is present and whether its code is 3 or 10. The numeric
 * motive also selects the title, message, action label and tag through separate when-lookups, so a
 * new code needs matching branches in each.
 */
package rolechange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showCustomDialog
import app.motive.update.MotiveNotUpdate
import javax.inject.Inject

class RoleChangeDialogsImpl @Inject constructor() : RoleChangeDialogs {

    override fun showEmptySelectedRole(activity: FragmentActivity, fragment: Fragment) {
        showDialogOnUiThread(
            activity = activity,
            fragment = fragment,
            titleRes = R.string.role_change_empty_selected_role_title,
            messageRes = R.string.role_change_empty_selected_role_message
        )
    }

    /**
     * errorCode ends up in the alert branch of showRoleDialog, where it is joined directly onto
     * the message text with no separator.
     */
    override fun showLoginError(activity: FragmentActivity, fragment: Fragment, errorCode: String) {
        showDialogOnUiThread(
            activity = activity,
            fragment = fragment,
            titleRes = R.string.role_change_login_error_title,
            messageRes = R.string.role_change_login_error_message,
            errorCode = errorCode
        )
    }

    override fun showEmptyRoles(activity: FragmentActivity, fragment: Fragment) {
        showDialogOnUiThread(
            activity = activity,
            fragment = fragment,
            titleRes = R.string.role_change_empty_roles_title,
            messageRes = R.string.role_change_empty_roles_message
        )
    }

    override fun showDownloadError(activity: FragmentActivity, fragment: Fragment) {
        showDialogOnUiThread(
            activity = activity,
            fragment = fragment,
            titleRes = R.string.exception_error_title,
            messageRes = R.string.error_descarga_setting_msg
        )
    }

    /**
     * This method always passes a non-null motive, so it is the only entry point that reaches the
     * confirm or error dialogs. The other four methods all end in the plain alert.
     */
    override fun showCannotChangeRole(activity: FragmentActivity, fragment: Fragment, motiveNotChangeRole: MotiveNotUpdate) {
        showDialogOnUiThread(
            activity = activity,
            fragment = fragment,
            titleRes = getTitleRes(motiveNotChangeRole),
            messageRes = getMessageRes(motiveNotChangeRole),
            errorCode = "",
            motiveNotChangeRole = motiveNotChangeRole
        )
    }

    private fun showDialogOnUiThread(
        activity: FragmentActivity,
        fragment: Fragment,
        titleRes: Int,
        messageRes: Int,
        errorCode: String = "",
        motiveNotChangeRole: MotiveNotUpdate? = null
    ) {
        // runOnUiThread lets callers use these methods from background work. On the UI thread the
        // block runs at once; otherwise it is posted to the main thread.
        activity.runOnUiThread {
            showRoleDialog(
                fragment = fragment,
                motiveNotChangeRole = motiveNotChangeRole,
                titleRes = titleRes,
                messageRes = messageRes,
                errorCode = errorCode
            )
        }
    }

    private fun showRoleDialog(
        fragment: Fragment,
        motiveNotChangeRole: MotiveNotUpdate?,
        titleRes: Int,
        messageRes: Int,
        errorCode: String
    ) {
        // With a null motive this shows a cancelable warning alert with errorCode appended. The
        // early return keeps it as the only dialog shown.
        if (motiveNotChangeRole == null) {
            DialogUtils.showAlertDialog(
                fragment,
                title = fragment.getString(titleRes),
                message = fragment.getString(messageRes) + errorCode,
                ok = fragment.getString(R.string.accept),
                icon = R.drawable.ic_dialog_warning,
                tag = "",
                cancelable = true
            )
            return
        }

        // For motive 3 or 10 this shows a non-cancelable confirm dialog. Its message is formatted
        // with the client's nombre and its tag comes from getUpdateErrorCode. For example, motive
        // 10 yields the CI pending-send title, message and action, with tag
        // UPDATE_PENDING_SEND_CICO.
        if (isBlockingMotive(motiveNotChangeRole)) {
            DialogUtils.showConfirmDialog(
                fragment,
                title = fragment.getString(titleRes),
                message = fragment.getString(messageRes, motiveNotChangeRole.client?.nombre),
                ok = fragment.getString(getActionLabelRes(motiveNotChangeRole)),
                cancel = fragment.getString(R.string.cancel),
                icon = R.drawable.ic_sinc_warning,
                cancelable = false,
                tag = getUpdateErrorCode(motiveNotChangeRole)
            )
            return
        }

        // Any other motive gets an error dialog with an unformatted message. For example, motive 4
        // gets dialog_advertencia_title, info_no_logout_por_contactos and accept, while motive 7
        // falls back to info_no_logout_por_datos.
        DialogUtils.showErrorDialog(
            fragment,
            fragment.getString(titleRes),
            fragment.getString(messageRes),
            fragment.getString(getActionLabelRes(motiveNotChangeRole)),
            0,
            R.drawable.ic_dialog_warning
        )
    }

    private fun getTitleRes(motiveNotChangeRole: MotiveNotUpdate): Int {
        // Only motives 3 and 10 have their own titles; every other motive shares the generic
        // warning title.
        return when (motiveNotChangeRole.motive) {
            3 -> R.string.update_warning_message_CI_open_title
            10 -> R.string.update_warning_message_CI_pending_send_title
            else -> R.string.dialog_advertencia_title
        }
    }

    private fun getMessageRes(motiveNotChangeRole: MotiveNotUpdate): Int {
        // Unlike the title, motives 4 and 5 get their own messages here, and unknown codes fall
        // back to info_no_logout_por_datos.
        return when (motiveNotChangeRole.motive) {
            3 -> R.string.update_warning_message_CI_open
            10 -> R.string.update_warning_message_CI_pending_send
            5 -> R.string.info_no_logout_por_llamadas
            4 -> R.string.info_no_logout_por_contactos
            else -> R.string.info_no_logout_por_datos
        }
    }

    private fun getActionLabelRes(motiveNotChangeRole: MotiveNotUpdate): Int {
        // This follows isBlockingMotive: codes 3 and 10 get their own action label, and all others
        // get accept.
        return when (motiveNotChangeRole.motive) {
            3 -> R.string.update_warning_message_CI_open_action
            10 -> R.string.update_warning_message_CI_pending_send_action
            else -> R.string.accept
        }
    }

    private fun getUpdateErrorCode(motiveNotChangeRole: MotiveNotUpdate): String {
        // The value is used only as the confirm dialog's tag, which is reached only for motives 3
        // and 10, so the empty else branch is not used by showRoleDialog.
        return when (motiveNotChangeRole.motive) {
            3 -> "UPDATE_PENDING_CHECKOUT"
            10 -> "UPDATE_PENDING_SEND_CICO"
            else -> ""
        }
    }

    // Motives 3 (pending check-out) and 10 (pending CICO send) offer an action to resolve them
    private fun isBlockingMotive(motiveNotChangeRole: MotiveNotUpdate): Boolean {
        return motiveNotChangeRole.motive == 3 ||
            motiveNotChangeRole.motive == 10
    }
}
