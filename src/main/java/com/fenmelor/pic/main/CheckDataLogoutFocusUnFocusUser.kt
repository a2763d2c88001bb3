/*
 * Decides whether a focus or unfocus, logout or user change may go ahead by fetching the remote
 * state from the view model and branching on its motive code. Codes 3 and 10 open a custom warning
 * dialog on the UI thread, each with its own tag, and code 3 first records the returned client as
 * the selected one. Codes 1, 2 and 4 to 9 show a fixed warning text through
 * showWarningFromCallback and stop there. Any other code starts one of three follow-up flows,
 * chosen by the two flags.
 */
package com.fenmelor.pic.main

import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DialogUtils

/**
 * Check the data and show dialogs to reflect if there are any constraint.
 * @param isFocusingUnFocusingUser : true if it is a focus user action
 * @param isClosingSession : true if it is a logout user action
 */
suspend fun MainActivity.checkDataLogoutFocusUnFocusUser(isFocusingUnFocusingUser: Boolean, isClosingSession:Boolean){
    // Suspends until the remote state is fetched, so the whole check must run inside a coroutine,
    // and every branch below depends on this one result.
    val result = viewModel.fetchRemoteState()

    // Result codes of the pending data check; any other code means nothing blocks the action
    when(result.motive) {
        3 -> {
            // Runs before the dialog is posted, so the selected client is already set when the
            // dialog appears.
            assignSelectedClient(result.client)
            // The dialog touches views, so it is posted to the UI thread because this suspend
            // function may resume on another thread.
            runOnUiThread {
                // If the client is null, the message receives null as its format argument.
                DialogUtils.showCustomDialog(
                    context = this,
                    title = getString(R.string.update_warning_message_CI_open_title),
                    message = getString(R.string.update_warning_message_CI_open, result.client?.nombre),
                    positiveButton = getString(R.string.update_warning_message_CI_open_action),
                    negativeButton = getString(R.string.cancel),
                    customIcon = R.drawable.ic_dialog_warning,
                    showTitle = false,
                    tag = "UPDATE_PENDING_CHECKOUT"
                )
            }
        }
        10 -> {
            runOnUiThread {
                DialogUtils.showCustomDialog(
                        context = this,
                        title = getString(R.string.update_warning_message_CI_pending_send_title),
                        message = getString(R.string.update_warning_message_CI_pending_send, result.client?.nombre),
                        positiveButton = getString(R.string.update_warning_message_CI_pending_send_action),
                        negativeButton = getString(R.string.cancel),
                        customIcon = R.drawable.ic_dialog_warning,
                        showTitle = false,
                        tag = "UPDATE_PENDING_SEND_CICO"
                )
            }
        }
        1 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_alta), "") }
        2 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_pedidos), "") }
        4 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_contactos), "") }
        5 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_llamadas), "") }
        6 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_volumen), "") }
        7 -> { showWarningFromCallback(resources.getString(R.string.info_no_logout_por_schedule), "") }
        9 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_schedule_focos), "") }
        8 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_cobranzas), "") }
        else -> {
            // The focus flag is checked first: with both flags true the focus check runs and
            // logout is skipped, and with both false the change-user dialog opens.
            if (isFocusingUnFocusingUser){
                triggerFocusUserCheck()
            } else if (isClosingSession){
                triggerLogoutDialog()
            } else {
                triggerChangeUserDialog()
            }
        }
    }
}
