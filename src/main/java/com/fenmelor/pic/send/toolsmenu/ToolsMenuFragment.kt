/*
 * Runs the tools screen for maintenance actions on local sales data: sending unsent orders by
 * email, clearing catalog, order, answer and check-in data, resetting sync flags, and clearing
 * cached images. Each menu row's click builds a ToolAction and shows one shared yes/no dialog
 * tagged "TOOLS", remembering the action in pendingDialog. When the dialog reports a confirm, the
 * remembered action's tag picks the view model or repository call to run; a cancel leaves the
 * screen. Order and answer deletion and the email export first check whether check-in is enabled
 * and stop with an alert while items are still pending.
 */
package com.fenmelor.pic.send.toolsmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.FragmentToolsBindingImpl
import app.repository.OrderRepository

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.EmailSender
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.navigateUpFromActivity
import com.fenmelor.pic.util.DialogUtils.showMessageDialog as showAlertDialog
import com.fenmelor.pic.util.DialogUtils.showCustomDialog

import pedidos.viewmodel.BaseFragment

import java.io.File

import javax.inject.Inject

/**
 * Menu actions are two-step: a click only prepares and shows a confirmation, and work happens only
 * in onCustomDialogConfirm.
 */
class ToolsMenuFragment : BaseFragment() {

    /**
     * Field injection must fill this before onCreateView, which uses it to build menuViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView and used by every confirmed action, so no action may run before the
     * view is created.
     */
    lateinit var menuViewModel: ToolsMenuViewModel
    private lateinit var binding: FragmentToolsBindingImpl

    @Inject
    lateinit var pedidosRepository: OrderRepository

    /**
     * Holds the action behind the dialog now showing, because the dialog callback only returns the
     * string tag "TOOLS". It is overwritten on each new confirmation and never cleared, so a later
     * confirm without a new showConfirmDialog would repeat the last action.
     */
    private var pendingDialog: ToolAction? = null

    /**
     * Tags that onCustomDialogConfirm switches on to pick the work for a confirmed menu item.
     */
    enum class ItemToolsEnum {
        ENVIAR_X_CORREO,
        RECUPERAR_BK_PED,
        BORRAR_C_A,
        BORRAR_PED,
        BORRAR_RESP,
        BORRAR_NOV,
        RESET_FLAG_PED,
        RESET_FLAG_PED_HOY,
        RESET_FLAG_RESP,
        RESET_FLAG_NOV,
        BORRAR_IMAGENES,
        BORRAR_CHECKIN,
        BORRAR_LLAMADAS_TEL,
        MNU_BORRAR_IMAGENES_PREVIEW_PREGUNTAS
    }

    /**
     * Dialog payload for one menu item: title and message fill the confirmation dialog, and
     * itemTag selects the work on confirm.
     */
    class ToolAction {

        /**
         * lateinit, so reading it before assignment throws; every confirm method in this class
         * sets it before showing the dialog.
         */
        lateinit var itemTag: ItemToolsEnum
        var itemTitle: String = ""
        var title: String = ""
        var message: String = ""

    }

    companion object {}

    //region  lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        // Called for whatever setup BaseFragment does; its return value is ignored because this
        // fragment inflates its own layout.
        super.onCreateView(inflater, pContainer, pSavedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools, pContainer, false)

        // Scoped to the activity, so the same ToolsMenuViewModel instance is shared with other
        // fragments of that activity and outlives this fragment's view.
        menuViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ToolsMenuViewModel::class.java]

        // viewModelDialog comes from BaseFragment; the observer is attached only when it is
        // non-null and is tied to the view lifecycle, so it stops with the view.
        val resultDialog = viewModelDialog
        resultDialog?.observe(viewLifecycleOwner,resultDialog.events,dialogResultObserver)

        return binding.root
    }

    override fun onViewCreated(view: View, pSavedInstanceState: Bundle?) {
        super.onViewCreated(view, pSavedInstanceState)

        // Each row passes this fragment and the clicked view to its confirm method, which only
        // prepares a dialog; nothing is changed until the user confirms.
        binding.itemEnviarXCorreo.setOnClickListener {
            confirmEnviarXCorreo(this, it)
        }
        binding.itemBorrarClientesArticulos.setOnClickListener {
            confirmBorrarClientesArticulos(this, it)
        }
        binding.itemBorrarPedidos.setOnClickListener {
            confirmBorrarPedidos(this, it)
        }
        binding.itemBorrarRespuestas.setOnClickListener {
            confirmBorrarRespuestas(this, it)
        }
        binding.itemBorrarNovedades.setOnClickListener {
            confirmBorrarNovedades(this, it)
        }
        binding.itemResetFlagPedidos.setOnClickListener {
            confirmResetFlagPedidos(this, it)
        }
        binding.itemResetFlagPedidosHoy.setOnClickListener {
            confirmResetFlagPedidosHoy(this, it)
        }
        binding.itemResetFlagRespuestas.setOnClickListener {
            confirmResetFlagRespuestas(this, it)
        }
        binding.itemResetFlagNovedades.setOnClickListener {
            confirmResetFlagNovedades(this, it)
        }
        binding.itemBorrarImagenes.setOnClickListener {
            confirmBorrarImagenes(this, it)
        }
        binding.itemBorrarCheckin.setOnClickListener {
            confirmBorrarCheckin(this, it)
        }
        binding.itemBorrarLlamadasTel.setOnClickListener {
            confirmBorrarLlamadasTel(this, it)
        }
        binding.itemBorrarImagenesPreview.setOnClickListener {
            confirmBorrarImagenesPreview(this, it)
        }


        // Back presses go through onSupportNavigateUp instead of the default back behaviour while
        // this view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        }
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed, so a recreated view never stacks duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid; after super.onDestroyView
        // the view lifecycle owner can no longer be read.
        menuViewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    //endregion

    //region acciones del menu
    private fun confirmEnviarXCorreo(pFragment: ToolsMenuFragment, pView: View) {
        // Same pattern as every confirm method below: fill a fresh ToolAction with a tag and
        // string resources, then hand it to showConfirmDialog. Only this item uses the warning
        // title; the others use the restricted-use title.
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.ENVIAR_X_CORREO
        d.itemTitle = pFragment.getString(R.string.item_send_tool_enviar_x_correo)
        d.title = pFragment.getString(R.string.dialog_advertencia_title)
        val estaSeguroQueDeseaBorrarLosPedidosMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_enviar_ped)

        d.message = estaSeguroQueDeseaBorrarLosPedidosMsg
        showConfirmDialog(d)

    }

    private fun confirmBorrarClientesArticulos(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_C_A
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_clientes_articulos)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLosPedidosMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_cli_art)
        d.message = estaSeguroQueDeseaBorrarLosPedidosMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarPedidos(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_PED
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_pedidos)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLosPedidosMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_ped)
        d.message = estaSeguroQueDeseaBorrarLosPedidosMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarRespuestas(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_RESP
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_respuestas)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLasRespuestasMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_resp)
        d.message = estaSeguroQueDeseaBorrarLasRespuestasMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarNovedades(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_NOV
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_novedades)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLasNovedadesMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_nov)
        d.message = estaSeguroQueDeseaBorrarLasNovedadesMsg
        showConfirmDialog(d)
    }

    private fun confirmResetFlagPedidos(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.RESET_FLAG_PED
        d.itemTitle = pFragment.getString(R.string.item_send_tool_reset_flag_pedidos)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaResetearElFlagDeLosPedidosMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_reset_ped)
        d.message = estaSeguroQueDeseaResetearElFlagDeLosPedidosMsg
        showConfirmDialog(d)
    }

    /**
     * Differs from confirmResetFlagPedidos only in its tag and message; on confirm the two reach
     * the same view model call with a different boolean.
     */
    private fun confirmResetFlagPedidosHoy(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.RESET_FLAG_PED_HOY
        d.itemTitle = pFragment.getString(R.string.item_send_tool_reset_flag_pedidos_hoy)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaResetearElFlagDeLosPedidosMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_reset_ped_hoy)
        d.message = estaSeguroQueDeseaResetearElFlagDeLosPedidosMsg
        showConfirmDialog(d)

    }

    private fun confirmResetFlagRespuestas(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.RESET_FLAG_RESP
        d.itemTitle = pFragment.getString(R.string.item_send_tool_reset_flag_respuestas)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaResetearElFlagDeLasRespuestasMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_reset_resp)
        d.message = estaSeguroQueDeseaResetearElFlagDeLasRespuestasMsg
        showConfirmDialog(d)
    }

    private fun confirmResetFlagNovedades(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.RESET_FLAG_NOV
        d.itemTitle = pFragment.getString(R.string.item_send_tool_reset_flag_novedades)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaResetearElFlagDeLasNovedadesMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_reset_nov)
        d.message = estaSeguroQueDeseaResetearElFlagDeLasNovedadesMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarImagenes(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_IMAGENES
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_imagenes)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLasImagenesMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_img_art)
        d.message = estaSeguroQueDeseaBorrarLasImagenesMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarCheckin(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_CHECKIN
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_checkin)
        d.title = pFragment.getString(R.string.uso_restringido)
        d.message = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_checkin)
        showConfirmDialog(d)
    }

    private fun confirmBorrarLlamadasTel(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.BORRAR_LLAMADAS_TEL
        d.itemTitle = pFragment.getString(R.string.item_send_tool_borrar_llamadas_tel)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLosPedidosLlamadasTelefonicasMsg = pFragment.getString(R.string.confirm_dialog_send_tools_msg_borrar_llam_tel)
        d.message = estaSeguroQueDeseaBorrarLosPedidosLlamadasTelefonicasMsg
        showConfirmDialog(d)
    }

    private fun confirmBorrarImagenesPreview(pFragment: ToolsMenuFragment, pView: View) {
        val d = ToolAction()
        d.itemTag = ItemToolsEnum.MNU_BORRAR_IMAGENES_PREVIEW_PREGUNTAS
        d.itemTitle = pFragment.getString(R.string.borrar_imagenes_preview_preguntas_add_mnu)
        d.title = pFragment.getString(R.string.uso_restringido)
        val estaSeguroQueDeseaBorrarLasImagenesPreviewPreguntasMsg = pFragment.getString(R.string.borrar_imagenes_preview_preguntas_msg_question)
        d.message = estaSeguroQueDeseaBorrarLasImagenesPreviewPreguntasMsg
        showConfirmDialog(d)
    }

    //endregion

    //region pedidos

    fun checkPendingOrders() {
        // Assigned in both branches below before use, so no initial value is needed.
        var mensaje: String

        // When check-in is disabled the pending check is skipped entirely and orders are cleared
        // at once.
        if (menuViewModel.isCheckInEnabled()) {

            val checkoutPedidos = pedidosRepository.getUnsentOrders()
            // The singular text is chosen only for exactly one order; zero also selects the plural
            // text, but the alert below is not shown then. Example: 3 unsent orders select the
            // plural text, show the alert and return without deleting.
            if (checkoutPedidos.size == 1) {
                mensaje = getString(R.string.form_enviar_pending_checkout_message_one)
            } else {
                mensaje = getString(R.string.form_enviar_pending_checkout_message_multi)
            }

            if (checkoutPedidos.isNotEmpty()) {
                showAlertDialog(
                    this,
                    getString(R.string.form_enviar_pending_checkout_title),
                    mensaje,
                    "",
                    R.drawable.ic_dialog_exclamation
                )
                return
            }
        }

        // Reached only when check-in is off or no unsent orders were found.
        menuViewModel.clearComprobantes()

    }

    //endregion

    //region respuestas
    fun checkPendingAnswers() {
        // Counts answers ready to send that still await checkout; any count above zero blocks the
        // deletion.
        if (menuViewModel.isCheckInEnabled()) {
            val pendingAnswers =
                Answer.getAll().findByReadyToSendPendingCheckout().count()
            var mensaje: String =
                getString(R.string.form_enviar_pending_checkout_answer_message)
            if (pendingAnswers > 0) {
                showAlertDialog(
                    this,
                    getString(R.string.form_enviar_pending_checkout_title),
                    mensaje,
                    "",
                    R.drawable.ic_dialog_exclamation
                )
                return
            }
        }

        // Reached only when check-in is off or the count above was zero.
        menuViewModel.clearAnswers()


    }
    //endregion

    fun sendOrdersByEmail() {

        // An empty stored email blocks the whole export and shows the long toast at the end
        // instead.
        val email = MyApp.getInstance().prefsRepository.getEmail()
        if (email.isNotEmpty()) {
            //enviar el pedido por mail

            if (menuViewModel.isCheckInEnabled()) {
                // This pending check asks the view model for a count, while checkPendingOrders
                // asks the repository for the list; the two checks are separate calls.
                val checkouts = menuViewModel.countPedidos()
                val mensaje: String

                if (checkouts == 1) {
                    mensaje = getString(R.string.form_enviar_pending_checkout_message_one)
                } else {
                    mensaje = getString(R.string.form_enviar_pending_checkout_message_multi)
                }

                // Any pending order with check-in enabled shows the alert and returns before any
                // file is written or email started.
                if (checkouts > 0) {
                    showAlertDialog(
                        this,
                        getString(R.string.form_enviar_pending_checkout_title),
                        mensaje,
                        "",
                        R.drawable.ic_dialog_exclamation
                    )
                    return
                }
            }

            val ordersNotSent = menuViewModel.getPedidos()
            // The file name embeds the vendor code, so each vendor writes to its own file in the
            // orders directory and repeated exports overwrite it.
            val fileName =
                "Pedidos_" + MyApp.getInstance().prefsRepository.getVendorCode() + ".json"
            val filePath = MyApp.getOrdersDir() + File.separator + fileName

            val exportOrderStatus = menuViewModel.exportToFile(filePath, ordersNotSent)
            // Both conditions are needed: a successful export holding zero unsent orders also
            // falls through to the "nothing to send" toast.
            if (exportOrderStatus.ok && exportOrderStatus.cantPedNoEnv > 0) {
                // Attachments are bare file names resolved against MyApp.getOrdersDir(), passed
                // last to the sender. This method writes only the JSON file, so the CSV entry
                // relies on a file already present in that directory.
                val attachments = arrayOf(
                    "Pedidos_${MyApp.getInstance().prefsRepository.getVendorCode()}.json",
                    "Pedidos_${MyApp.getInstance().prefsRepository.getVendorCode()}.csv"
                )
                // Example: company "Acme" and vendor code "12" give the subject "Pedidos: Acme -
                // vend.12".
                val spt = "${MyApp.getInstance().prefsRepository.getCompanyName()} - vend.${MyApp.getInstance().prefsRepository.getVendorCode()}"
                val subject = "Pedidos: $spt"
                EmailSender.sendEmailWithAttachments(
                    context,
                    email,
                    subject,
                    attachments,
                    MyApp.getOrdersDir()
                )
            } else {
                // Covers both a failed export and an export with no unsent orders; the user sees
                // the same message for both.
                Toast.makeText(
                    requireContext(),
                    "No hay pedidos para enviar por Correo",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Long duration, unlike the short "nothing to send" toast above.
            Toast.makeText(
                requireContext(),
                getString(R.string.toast_debe_cargar_un_correo_electronico),
                Toast.LENGTH_LONG
            ).show()
        }

    }


    //region custom dialog


    fun showConfirmDialog(action: ToolAction) {
        // Must be stored before the dialog shows, because onCustomDialogConfirm reads it to learn
        // which action was confirmed.
        pendingDialog = action
        // The "TOOLS" tag is what the two dialog callbacks compare against, so this dialog's
        // answers can be told apart from other custom dialogs of BaseFragment.
        showCustomDialog(
            this,
            action.title,
            action.message,
            "Si",
            "No",
            R.drawable.ic_dialog_exclamation,
            false,
            "TOOLS"
        )
    }

    override fun onCustomDialogCancel(action: String?) {
        if(action == "TOOLS"){
            // Answering "No" leaves the tools screen rather than just closing the dialog.
            navigateUpFromActivity()
        }
    }

    override fun onCustomDialogConfirm(action: String?) {
        if(action == "TOOLS"){
            // A null pendingDialog, or a tag with no branch here, falls into the empty else and
            // does nothing.
            when (pendingDialog?.itemTag) {
                ItemToolsEnum.ENVIAR_X_CORREO -> {
                    sendOrdersByEmail()
                }
                ItemToolsEnum.BORRAR_C_A -> {
                    menuViewModel.clearCatalogData()
                }
                ItemToolsEnum.BORRAR_PED -> {
                    checkPendingOrders()
                }
                ItemToolsEnum.BORRAR_RESP -> {
                    checkPendingAnswers()
                }
                ItemToolsEnum.BORRAR_NOV -> {
                    menuViewModel.resetSettings()
                }
                ItemToolsEnum.RESET_FLAG_PED -> {
                    // The plain and "today" reset items share this call and differ only in the
                    // boolean second argument.
                    menuViewModel.updateSyncStatus(0, false)
                }
                ItemToolsEnum.RESET_FLAG_PED_HOY -> {
                    menuViewModel.updateSyncStatus(0, true)
                }
                ItemToolsEnum.RESET_FLAG_RESP -> {
                    menuViewModel.clearSessionState()
                }
                ItemToolsEnum.RESET_FLAG_NOV -> {
                    menuViewModel.resetVisitState()
                }
                ItemToolsEnum.BORRAR_IMAGENES -> {
                    menuViewModel.copyDatabase()
                }
                ItemToolsEnum.BORRAR_CHECKIN -> {
                    menuViewModel.deleteCheckinData()
                }
                ItemToolsEnum.MNU_BORRAR_IMAGENES_PREVIEW_PREGUNTAS -> {
                    // The toast is shown as soon as clearImageCache returns, without checking any
                    // result.
                    menuViewModel.clearImageCache()
                    Toast.makeText(
                        context,
                        getString(R.string.imagenes_borradas_snackbar_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    //endregion

    fun onSupportNavigateUp() : Boolean{
        // Always reports the navigation as handled, so callers such as the back callback never
        // fall through to other handling.
        navigateUp()
        return true
    }

}
