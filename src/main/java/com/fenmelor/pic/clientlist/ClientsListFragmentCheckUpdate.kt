/*
 * An extension on ClientsListFragment that fetches the remote update state from the view model and
 * branches on its motive code. Motives 1, 2, 5, 6, 7, 8 and 9 each choose a string saying why the
 * update cannot run, which showMessage displays at the end. Motives 3 and 10 instead show a dialog
 * naming the client. Any other value sets the app mode to 0 and shows a confirmation dialog with
 * the last update date and time. Each dialog is posted with runOnUiThread and carries its own tag
 * string.
 */
package com.fenmelor.pic.clientlist

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DialogUtils
import java.text.DateFormat
import java.text.SimpleDateFormat

private suspend fun ClientsListFragment.checkUpdateStatus() {
    val checkResult = viewModel.fetchRemoteState()

    // Only the refusal motives set this flag. The dialog branches leave it false, so no message
    // follows a dialog.
    var noUpdatePendingByCheckInIn = false
    var message = ""

    if (checkResult.motive == 1) {
        message = resources.getString(R.string.info_no_actualiza_por_alta)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 2) {
        message = resources.getString(R.string.info_no_actualiza_por_pedidos)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 3) {
        // Keeps the client from the check result on the fragment before its dialog is shown.
        mPendingClientToCheckOut = checkResult.client
        // If the fragment has no activity, the ?. call skips the dialog, and only the stored
        // client remains.
        activity?.runOnUiThread { // Stuff that updates the UI
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.update_warning_message_CI_open_title),
                getString(
                    R.string.update_warning_message_CI_open,
                    checkResult.client?.nombre
                ),
                getString(R.string.update_warning_message_CI_open_action),
                getString(R.string.cancel),
                R.drawable.ic_sinc_warning,
                false,
                "UPDATE_PENDING_CHECKOUT_FROM_CLIENTLIST"
            )
        }
    } else if (checkResult.motive == 10) {
        activity?.runOnUiThread { // Stuff that updates the UI
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.update_warning_message_CI_pending_send_title),
                getString(
                    R.string.update_warning_message_CI_pending_send,
                    checkResult.client?.nombre
                ),
                getString(R.string.update_warning_message_CI_pending_send_action),
                getString(R.string.cancel),
                R.drawable.ic_sinc_warning,
                false,
                "UPDATE_PENDING_SEND_CICO_FROM_CLIENTLIST"
            )
        }
    } else if (checkResult.motive == 5) {
        message = resources.getString(R.string.info_no_actualiza_por_llamadas)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 6) {
        message = resources.getString(R.string.info_no_actualiza_por_volumen)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 7) {
        message = resources.getString(R.string.info_no_actualiza_por_schedule)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 9) {
        message = resources.getString(R.string.info_no_actualiza_por_schedule_focos)
        noUpdatePendingByCheckInIn = true
    } else if (checkResult.motive == 8) {
        message = resources.getString(R.string.info_no_actualiza_por_cobranzas)
        noUpdatePendingByCheckInIn = true
    } else {
        // This branch covers every motive not listed above, including 0, 4 and any unknown value.
        MyApp.setCurrentMode(0)
        // This value is formatted twice below in the default locale and time zone: once as
        // day/month/year and once as 24-hour time, for example 14:30 for half past two in the
        // afternoon.
        val i = sharedPreferencesHelper.getLastUpdateFechaAc()
        val sdfDate: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val sdfTime: DateFormat = SimpleDateFormat("HH:mm")

        activity?.runOnUiThread { // Stuff that updates the UI
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.update_warning_title),
                getString(R.string.update_warning_message, sdfDate.format(i), sdfTime.format(i)),
                getString(R.string.update_warning_continue),
                getString(R.string.cancel),
                R.drawable.ic_sinc_warning,
                false,
                dialogUnpdateTag
            )
        }
    }
    
    // For motive 3, motive 10 and the default branch the message stays empty and is not shown.
    if (noUpdatePendingByCheckInIn) {
        showMessage(message)
    }
}
