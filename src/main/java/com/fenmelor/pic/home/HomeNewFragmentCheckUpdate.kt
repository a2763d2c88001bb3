/*
 * Decides whether a data update may start, based on the warning the view model reports. The
 * warning's motive picks one of three outcomes: a blocking message string, a confirmation dialog
 * naming a client, or the normal update confirmation showing the last update time. Dialogs are
 * posted to the main activity's UI thread and the branch yields null, so only the message branches
 * reach the error dialog at the end.
 */
package com.fenmelor.pic.home

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DialogUtils
import java.text.SimpleDateFormat

/**
 * Must run inside a coroutine. If onMainActivityView is null, the dialog branches show nothing,
 * but the message branches still call showUpdateErrorDialog.
 */
suspend fun checkUpdate(fragment: HomeNewFragment) {
    val currentWarning = fragment.viewModel.getCurrentWarning()

    // Motives 1, 2 and 4 to 9 return a resource string, while 3, 10 and every other value return
    // null after posting a dialog; for example, motive 6 returns info_no_actualiza_por_volumen and
    // motive 0 falls to else.
    val warningMessage = when (currentWarning.motive) {
        1 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_alta)
        }
        2 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_pedidos)
        }
        3 -> {
            // The client is stored on the fragment before the dialog is posted, so it is already
            // set when the UPDATE_PENDING_CHECKOUT dialog appears.
            fragment.clienteSeleccionado = currentWarning.client
            fragment.onMainActivityView?.runOnUiThread {
                DialogUtils.showCustomDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.update_warning_message_CI_open_title),
                    message = fragment.getString(R.string.update_warning_message_CI_open , currentWarning.client?.nombre),
                    ok = fragment.getString(R.string.update_warning_message_CI_open_action),
                    cancel = fragment.getString(R.string.cancel),
                    icon = R.drawable.ic_sinc_warning,
                    cancelable = false,
                    tag = "UPDATE_PENDING_CHECKOUT"
                )
            }
            // Null keeps this branch away from the error dialog below, so the posted dialog is its
            // only feedback.
            null
        }
        10 -> {
            fragment.onMainActivityView?.runOnUiThread {
                DialogUtils.showCustomDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.update_warning_message_CI_pending_send_title),
                    message = fragment.getString(R.string.update_warning_message_CI_pending_send , currentWarning.client?.nombre),
                    ok = fragment.getString(R.string.update_warning_message_CI_pending_send_action),
                    cancel = fragment.getString(R.string.cancel),
                    icon = R.drawable.ic_sinc_warning,
                    cancelable = false,
                    tag = "UPDATE_PENDING_SEND_CICO"
                )
            }
            null
        }
        4 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_contactos)
        }
        5 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_llamadas)
        }
        6 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_volumen)
        }
        7 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_schedule)
        }
        //FOCOS
        9 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_schedule_focos)
        }
        8 -> {
            fragment.resources.getString(R.string.info_no_actualiza_por_cobranzas)
        }
        else -> {
            // Any motive not listed above counts as allowed to update, and the mode is reset to 0
            // before confirmation is asked.
            MyApp.setCurrentMode(0)
            // Quiere decir que puede actualizar...
            val fechaUltimaActualizacionProductividad = fragment.sharedPreferencesHelper.getLastUpdateFechaAc()
            // The same stored value is formatted twice with the default locale and time zone; for
            // example, day 5 of month 3 at 14:07 prints as 05/03/<year> and 14:07.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val simpleTimeFormat = SimpleDateFormat("HH:mm")

            fragment.onMainActivityView?.runOnUiThread {
                DialogUtils.showCustomDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.update_warning_title),
                    message = fragment.getString(R.string.update_warning_message, simpleDateFormat.format(fechaUltimaActualizacionProductividad), simpleTimeFormat.format(fechaUltimaActualizacionProductividad)),
                    ok = fragment.getString(R.string.update_warning_continue),
                    cancel = fragment.getString(R.string.cancel),
                    icon = R.drawable.ic_sinc_warning,
                    cancelable = false,
                    tag = "UPDATE"
                )
            }
            null
        }
    }

    if (warningMessage != null) {
        // No se puede actualizar aún... ver el mensaje 'warningMessage'
        fragment.showUpdateErrorDialog(warningMessage)
    }
}
