/*
 * Asks the user to confirm a data update only after the remote state check finds nothing blocking
 * it. It reads the last sync time, fetches the remote state and branches on its motive code. Codes
 * 3 and 10 open the same tagged warning dialogs as the logout check but with the sync warning
 * icon. Codes 1, 2 and 5 to 9 show a fixed warning tagged CHECKUPDATE_ERROR. Any other code shows
 * a confirmation dialog with the last sync date and time, unless the activity is being recreated
 * for a configuration change.
 */
package com.fenmelor.pic.main

import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DialogUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Check the pending data and ask the user to confirm the update when nothing blocks it.
 */
suspend fun MainActivity.checkUpdate(){
    // Read before the remote fetch, so the confirmation shows the sync time stored at that moment,
    // which Date treats as epoch milliseconds.
    val lastSyncTime = sharedPrefsHelper.getLastSyncTime()
    // Both formatters use the default locale and time zone, and the same instant is rendered
    // twice; for example, an instant at 14:05 local time gives "14:05" from the hour pattern.
    val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    val hourFormat = SimpleDateFormat("HH:mm")

    // Suspends for the remote check; the formatters and sync time above are prepared before it but
    // used only in the else branch.
    val result = viewModel.fetchRemoteState()

    // Result codes of the pending data check; any other code means nothing blocks the update
    when(result.motive){
        3 -> {
            // Stores the returned client before the dialog is posted; if the client is null, the
            // message receives null as its format argument.
            assignSelectedClient(result.client)
            runOnUiThread {
                DialogUtils.showCustomDialog(
                    context = this,
                    title = getString(R.string.update_warning_message_CI_open_title),
                    message = getString(R.string.update_warning_message_CI_open, result.client?.nombre),
                    positiveButton = getString(R.string.update_warning_message_CI_open_action),
                    negativeButton = getString(R.string.cancel),
                    customIcon = R.drawable.ic_sinc_warning,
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
                    customIcon = R.drawable.ic_sinc_warning,
                    showTitle = false,
                    tag = "UPDATE_PENDING_SEND_CICO"
                )
            }
        }
        // These warnings carry the CHECKUPDATE_ERROR tag, unlike the logout check. There is no
        // branch for code 4, so code 4 falls through to the confirmation dialog here.
        1 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_alta), "CHECKUPDATE_ERROR") }
        2 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_pedidos), "CHECKUPDATE_ERROR") }
        5 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_llamadas), "CHECKUPDATE_ERROR") }
        6 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_volumen), "CHECKUPDATE_ERROR") }
        7 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_schedule), "CHECKUPDATE_ERROR") }
        9 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_schedule_focos), "CHECKUPDATE_ERROR") }
        8 -> { showWarningFromCallback(resources.getString(R.string.info_no_actualiza_por_cobranzas), "CHECKUPDATE_ERROR") }
        else -> {
            // isChangingConfigurations is true while the activity is being destroyed to be
            // recreated, such as on rotation, so no confirmation is shown then; the flag is read
            // before posting, not inside the posted block.
            if (!isChangingConfigurations){
                // Posted to the UI thread because the suspend call above may resume off the main
                // thread.
                runOnUiThread {
                    // Muestra una modal al usuario para verificar la actualización
                    DialogUtils.showCustomDialog(
                        context = this,
                        title = getString(R.string.update_warning_title),
                        message = getString(R.string.update_warning_message,
                            dateFormat.format(Date(lastSyncTime)),
                            hourFormat.format(Date(lastSyncTime))
                        ),
                        positiveButton = getString(R.string.update_warning_continue),
                        negativeButton = getString(R.string.cancel),
                        customIcon = R.drawable.ic_sinc_warning,
                        showTitle = false,
                        tag = "UPDATE"
                    )
                }
            }
        }
    }
}
