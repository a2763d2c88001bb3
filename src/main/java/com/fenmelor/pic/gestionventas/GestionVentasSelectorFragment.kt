/*
 * Shows a menu of sales-management buttons, decides which ones are visible from view-model and
 * feature flags, and on a click opens a report, web page or navigation target. It gets its view
 * model from the activity scope and observes two event streams from it. End-of-day results end in
 * a message dialog. Order-report results toggle the loading state, open an HTML order grid, show
 * error toasts, or ask about pending orders. Confirming a pending-order dialog calls back into the
 * view model, and several outcomes lead to validateAndFinish, which shows a blocking message or
 * sends the end-of-day notice. It also builds an HTML profitability report from the view model's
 * orders and the injected order repository.
 */
package com.fenmelor.pic.gestionventas

import com.fenmelor.pic.network.ServerSettings
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.gestionventas.GestionVentasResult
import com.fenmelor.pic.home.HomeViewModel
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.ThemeHelper
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils.showConfirmDialog
import com.fenmelor.pic.util.DialogUtils.showMessageDialog
import com.fenmelor.pic.views.AvanceObjetivos
import com.fenmelor.pic.views.AvanceSemanal
import com.fenmelor.pic.views.AvanceVentaArtSugeridos
import com.fenmelor.pic.views.AvanceVentaArticulos
import com.fenmelor.pic.webviewform.WebViewFormActivity
import app.databinding.GestionVentasSelectorBinding
import event.EventObserver
import config.FeatureFlags
import javax.inject.Inject
import app.messages.PreferencesHelper
import app.repository.OrderRepository
import webform.WebViewFormFragment

/**
 * A single onClick receives every button's clicks and dispatches on the clicked view's id.
 */
class GestionVentasSelectorFragment : BaseFragment(), View.OnClickListener {

  companion object {}

  /**
   * Must be injected before onCreateView, where it creates the view model.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Read only by buildReportHtml, for each order's status text and for the discount factor.
   */
  @Inject
  lateinit var pedidosRepository: OrderRepository

  /**
   * Both are assigned in onCreateView; reading them before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: GestionVentasSelectorBinding
  lateinit var viewModel: GestionVentasViewModel

  private fun showSentMessage(msg: String) {
    showMessageDialog(
      this,
      getString(R.string.avisodefin_enviado),
      msg,
      getString(R.string.ok),
      R.drawable.ic_dialog_exclamation
    )
  }

  /**
   * Attached to the view model's end-of-day result stream in onCreateView.
   */
  val homeEventObserver = EventObserver(::onHomeEvent)
  private fun onHomeEvent(outcome: HomeViewModel.Companion.Result2) {
    when (outcome) {
      is HomeViewModel.Companion.Result2.Success -> {
        // The dialog is posted 100 ms later and then moved to the UI thread by postHomeEventToUi.
        Handler().postDelayed({
          postHomeEventToUi(outcome)
        }, 100)
      }
      is HomeViewModel.Companion.Result2.Empty -> {
        // No-op
      }
    }
  }

  private fun postHomeEventToUi(outcome: HomeViewModel.Companion.Result2.Success) {
    // If the fragment is no longer attached, activity is null and the dialog is silently dropped.
    activity?.runOnUiThread {
      handleSentEvent(outcome)
    }
  }

  private fun handleSentEvent(outcome: HomeViewModel.Companion.Result2.Success) {
    showSentMessage(outcome.result)
  }

  val resultObserver = EventObserver(::onResultChanged)
  /**
   * Receives order-report results; Loading and the pending-order cases act at once, while grid and
   * error results are posted to the main looper 100 ms later.
   */
  private fun onResultChanged(result: GestionVentasResult) {
    if (result is GestionVentasResult.Loading) {
      setButtonsEnabled(false)
      showLoading(getString(R.string.loading), false)
    } else if (result is GestionVentasResult.GridOfOrders) {
      Handler(Looper.getMainLooper()).postDelayed({
        postOpenPedidoList(result)
      }, 100)
    } else if (result is GestionVentasResult.Error) {
      Handler(Looper.getMainLooper()).postDelayed({
        postErrorToast(result)
      }, 100)
    } else if (result is GestionVentasResult.UnconfirmedOrders) {
      if (result.ordersUnconfirmed.isNotEmpty()) {
        // Orders for clients A, A and B give [A, B], and the dialog shows that list through its
        // toString.
        val clientesCodigo = result.ordersUnconfirmed.map { it.clienteCodigo }.distinct()
        activity?.runOnUiThread {
          showPendingConfirmDialog(clientesCodigo)
        }
      } else {
        // No pending orders means nothing blocks finishing, so validation runs straight away.
        validateAndFinish()
      }
    } else if (result is GestionVentasResult.UnsavedOrders) {
      if (result.ordersUnsaved.isNotEmpty()) {
        val clientesCodigo = result.ordersUnsaved.map { it.clienteCodigo }.distinct()
        activity?.runOnUiThread {
          showPendingSaveDialog(clientesCodigo)
        }
      } else {
        validateAndFinish()
      }
    } else if (result is GestionVentasResult.DeletedWithoutConfirm || result is GestionVentasResult.DeletedWithoutSave) {
      validateAndFinish()
    }
  }

  /**
   * Checks run in a fixed order: check-in message, then clients not yet sent, then unsent orders
   * or sync items. sendAvisoFin runs only when all of them pass, and its result comes back through
   * homeEventObserver.
   */
  private fun validateAndFinish() {
    val message = viewModel.getCheckinMessage()
    if (message != null) {
      showFinishMessage(message)
      // Returning here keeps a second warning dialog from stacking on the check-in message.
      return
    }
    if (viewModel.getClientes().isEmpty()) {
      if (!viewModel.hasUnsentOrders() && !viewModel.hasUnsentSyncItems()) {
        viewModel.sendAvisoFin()
      } else {
        val message = getString(R.string.aviso_de_fin_failed_pedidos_sin_enviar_msg)
        showFinishMessage(message)
      }
    } else {
      val message = getString(R.string.aviso_de_fin_failed_alta_clientes_sin_enviar)
      showFinishMessage(message)
    }
  }

  fun showFinishMessage(message: String) {
    showMessageDialog(
      this,
      getString(R.string.avisodefin),
      message,
      getString(R.string.ok),
      R.drawable.ic_dialog_warning
    )
  }

  private fun postOpenPedidoList(result: GestionVentasResult) {
    activity?.runOnUiThread {
      openPedidoList(result)
    }
  }

  /**
   * Restores the buttons and hides the loader before leaving for the web-view activity.
   */
  private fun openPedidoList(result: GestionVentasResult) {
    setButtonsEnabled(true)
    hideLoading()
    val i = Intent(context, WebViewFormActivity::class.java)
    PreferencesHelper.getIntegerPreference(context, "avance_diario_btn_day_number_saved")

    // The cast holds because only the GridOfOrders branch posts here; any other type would throw
    // ClassCastException.
    val html = (result as GestionVentasResult.GridOfOrders).orders
    // The HTML is handed over through a static field instead of an extra, so it must be set before
    // startActivity.
    WebViewFormFragment.sharedDetailHtml = html
    i.putExtra("reporte", "Lista Pedidos")
    startActivity(i)
  }

  private fun postErrorToast(result: GestionVentasResult) {
    activity?.runOnUiThread {
      showErrorToast(result)
    }
  }

  /**
   * Like openPedidoList, the cast depends on being reached only from the Error branch.
   */
  private fun showErrorToast(result: GestionVentasResult) {
    setButtonsEnabled(true)
    hideLoading()
    Toast.makeText(
      context,
      (result as GestionVentasResult.Error).message,
      Toast.LENGTH_LONG
    ).show()
  }

  /**
   * The tag is what onCustomDialogConfirm uses to route the OK press back to the matching
   * view-model action.
   */
  private fun showPendingConfirmDialog(clientesCodigo: List<String?>) {
    showConfirmDialog(
      this,
      title = getString(R.string.update_warning_message_order_pending_confirm_title),
      message = getString(
        R.string.update_warning_message_order_pending_confirm,
        clientesCodigo.toString()
      ),
      ok = getString(R.string.update_warning_message_order_pending_confirm_action),
      cancel = getString(R.string.cancel),
      icon = R.drawable.ic_dialog_warning,
      false,
      tag = "TAG_FINISH_ROUTE_PENDING_CONFIRM_ORDER"
    )
  }

  private fun showPendingSaveDialog(clientesCodigo: List<String?>) {
    showConfirmDialog(
      this,
      title = getString(R.string.update_warning_message_order_pending_save_title),
      message = getString(
        R.string.update_warning_message_order_pending_save,
        clientesCodigo.toString()
      ),
      ok = getString(R.string.update_warning_message_order_pending_save_action),
      cancel = getString(R.string.cancel),
      icon = R.drawable.ic_dialog_warning,
      false,
      tag = "TAG_FINISH_ROUTE_PENDING_SAVE_ORDER"
    )
  }

  /**
   * Tags other than the two pending-order ones are ignored. Cancelling either dialog does nothing
   * here, so the end-of-day flow stops.
   */
  override fun onCustomDialogConfirm(tag: String?) {
    when (tag) {
      "TAG_FINISH_ROUTE_PENDING_CONFIRM_ORDER" -> {
        viewModel.sendThirdAction()
      }
      "TAG_FINISH_ROUTE_PENDING_SAVE_ORDER" -> {
        viewModel.sendFourthAction()
      }
    }
  }

  override fun onDestroyView() {
    // Observers are removed while viewLifecycleOwner is still valid, before super tears the view
    // down.
    viewModel.removeObservers(viewLifecycleOwner)
    super.onDestroyView()
  }

  override fun onResume() {
    AnalyticsLogger.logScreenView(requireContext(), "Gestion_Ventas_Selector")
    super.onResume()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = GestionVentasSelectorBinding.inflate(inflater, container, false)
    // Activity scope means this view model instance is shared with other fragments of the same
    // activity and outlives this fragment's view.
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
      .get(GestionVentasViewModel::class.java)
    viewModel.observe(viewLifecycleOwner, viewModel.getAvisoFinResult(), homeEventObserver)
    viewModel.observe(viewLifecycleOwner, viewModel.getPedidoReport(), resultObserver)
    // The dialog view model comes from BaseFragment and is observed only when present.
    viewModelDialog?.let { dialog ->
      dialog.observe(viewLifecycleOwner, dialog.events, dialogResultObserver)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {

      // Any of the three reduced-menu conditions shows only the weekly button; otherwise the full
      // menu is built from the individual flags below.
      val showWeeklyOption = viewModel.isReducedMenu() ||
        viewModel.isReducedMenuByRole() ||
        viewModel.isReducedMenuByConfig()
      if (showWeeklyOption) {
        buttonWeek.visibility = View.VISIBLE
      }

      if (!showWeeklyOption) {
        if (viewModel.showsAvanceMiNegocio()) {
          buttonToday.visibility = View.VISIBLE
        }
        buttonAll.visibility = View.VISIBLE
        buttonOther.visibility = View.VISIBLE

        if (viewModel.showsRentabilidadDiaria()) {
          buttonTransfer.visibility = View.VISIBLE
        }

        if (viewModel.showsCobranzasReportes()) {
          buttonCustom.visibility = View.VISIBLE
        }

        // The feature flag gates a further group of buttons on top of the full menu.
        if (FeatureFlags.isEnabled()) {
          buttonCheck.visibility = View.VISIBLE
          buttonMonth.visibility = View.VISIBLE

          val labelRes = resources.getString(R.string.avanceartsugeridos)
          // When infaltables applies, the label becomes the resource text followed by
          // "/Infaltables".
          val label = if (viewModel.showsInfaltables())
            "$labelRes/Infaltables"
          else labelRes

          buttonQuarter.text = label
          buttonQuarter.visibility = View.VISIBLE
          buttonCash.visibility = View.VISIBLE
          buttonYear.visibility = View.VISIBLE
          if (viewModel.showsWebSalesLink()) {
            buttonCredit.visibility = View.VISIBLE
          }
        }
      }
    }
    // Listeners are set on every button, visible or not; hidden buttons simply cannot be clicked.
    setClickListeners()
  }

  fun setClickListeners() {
    with(binding) {
      buttonToday.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonOther.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonTransfer.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonMonth.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonAll.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonYear.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonWeek.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonCredit.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonCheck.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonQuarter.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonCash.setOnClickListener(this@GestionVentasSelectorFragment)
      buttonCustom.setOnClickListener(this@GestionVentasSelectorFragment)
    }
  }

  /**
   * Covers every button except buttonToday, which stays enabled while loading.
   */
  fun setButtonsEnabled(enabled: Boolean) {
    with(binding) {
      buttonAll.isEnabled = enabled
      buttonMonth.isEnabled = enabled
      buttonOther.isEnabled = enabled
      buttonCredit.isEnabled = enabled
      buttonTransfer.isEnabled = enabled
      buttonYear.isEnabled = enabled
      buttonWeek.isEnabled = enabled
      buttonCheck.isEnabled = enabled
      buttonQuarter.isEnabled = enabled
      buttonCash.isEnabled = enabled
      buttonCustom.isEnabled = enabled
    }
  }

  override fun onClick(view: View?) {
    // A null view gives a null id, which matches no branch, so nothing happens.
    val id = view?.id
    with(binding) {
      if (id == buttonToday.id) {
        navigate(GestionVentasSelectorFragmentDirections.actionToGestionVentasAvanceMiNegocioFragment())

      } else if (id == buttonAll.id) {
        val intent = Intent(context, AvanceVentaArticulos::class.java)
        startActivity(intent)

      } else if (id == buttonMonth.id) {
        val intent = Intent(context, AvanceSemanal::class.java)
        intent.putExtra(
          "url",
          viewModel.getAvanceBaseUrl() + viewModel.getAvanceSuffix() + "&fin=0"
        )
        startActivity(intent)

      } else if (id == buttonOther.id) {
        navigate(GestionVentasSelectorFragmentDirections.actionToGestionVentasTotalVentasFragment())

      } else if (id == buttonCredit.id) {
        openUrl(ServerSettings.url("https://www.sales-portal.example/signin"))

      } else if (id == buttonTransfer.id) {

        val intent = Intent(context, WebViewFormActivity::class.java)
        intent.putExtra("detalle_html", buildReportHtml())
        intent.putExtra("reporte", "Rentabilidad Diaria")
        startActivity(intent)

      } else if (id == buttonYear.id) {
        // Pending orders are checked before sending the end-of-day notice when required
        if (viewModel.checksPendingOrdersOnFinish() &&
          (viewModel.requiresOrderConfirmation() || viewModel.requiresOrderSave())
        ) {
          // The confirm flow and the save flow send different actions; the else path validates
          // directly with no pending-order check.
          if (viewModel.isConfirmFlow()) {
            viewModel.sendFirstAction()
          } else {
            viewModel.sendSecondAction()
          }
        } else {
          validateAndFinish()
        }

      } else if (id == buttonWeek.id) {
        navigate(GestionVentasSelectorFragmentDirections.actionToGestionVentasTotalVentasFragment())

      } else if (id == buttonCheck.id) {
        val intent = Intent(context, AvanceObjetivos::class.java)
        startActivity(intent)

      } else if (id == buttonQuarter.id) {
        val intent = Intent(context, AvanceVentaArtSugeridos::class.java)
        startActivity(intent)

      } else if (id == buttonCash.id) {
        // The time value is computed on both paths but used only by the older list design.
        val time = DateUtil.startOfDay(1).timeInMillis
        if (viewModel.isNuevoDisenoListaPedido()) {
          val option =
            GestionVentasSelectorFragmentDirections.actionToGestionVentasListaPedidosFragment()
          navigate(option)
        } else {
          viewModel.sendRangeAction(0, time)
        }
      } else if (id == buttonCustom.id) {
        val option =
          GestionVentasSelectorFragmentDirections.actionToCobranzasReportesFragment(
            null, null)
        navigate(option)
      }
    }
  }

  fun openUrl(url: String) {
    // If no installed app handles ACTION_VIEW for the URI, startActivity throws
    // ActivityNotFoundException.
    val webpage: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    startActivity(intent)
  }

  /**
   * With colspan 3 and title "Pedidos" this gives a tr of class cab holding one th that spans
   * three columns. Title text goes in unescaped.
   */
  fun headerRow(colspan: Int, title: String): String {
    val html = StringBuffer()
    html.append("""<tr class="cab" ><th colspan="$colspan">$title</th></tr>""")
    return html.toString()
  }

  /**
   * Opens the html, style, body and table tags that tableEnd later closes. The header background
   * uses the theme's principal color.
   */
  fun htmlHeader(): String {
    val colorPrinciapal = ThemeHelper.getPrincipalHtmlColor(context)
    val html = StringBuffer()
    html.append("""<html><head><style type="text/css">""")
    html.append("#pedidos{font-family: Verdana, Arial,sans-serif;" +
      "width:100%;border-collapse:collapse;}")
    html.append("#pedidos td, #pedidos th {font-size:1em;border:1px solid #BDBDBD;" +
      "padding:3px 7px 2px 7px;}")
    html.append("#pedidos th { font-size:1.1em;text-align:left;padding-top:5px;" +
      "padding-bottom:4px;" + "background-color:" + colorPrinciapal + ";color:#ffffff;}")
    html.append("#pedidos tr.alt td{color:#000000;background-color:#EAF2D3;}" +
      "#pedidos tr.cab th td {color:#000000;background-color:#BDBDBD;}")
    html.append("</style></head><body>")

    html.append("<table id= \"pedidos\">")
    return html.toString()
  }

  fun cell(txt: String): String {
    val html = StringBuffer()
    html.append("<td>$txt</td>")
    return html.toString()
  }

  fun rowEnd() = "</tr>"

  /**
   * A null style gives a bare tr; "alt" gives a tr with class alt, which the stylesheet colors.
   */
  fun rowStart(style: String?): String {
    return if (style != null) "<tr class=\"$style\" >" else "<tr>"
  }

  fun tableEnd(): String {
    val html = StringBuffer()
    html.append("</table></body></html>")
    return html.toString()
  }

  /**
   * Order rows are collected in buffer while cost and profit are summed, because the summary
   * written to html needs those totals first. The order table is then appended after the summary.
   */
  fun buildReportHtml(): String {
    val html = StringBuffer()
    val pedidos =
      viewModel.pedidos2.filter { it.seeInReports }
    var utilidad = 0.0
    var costo = 0.0

    val buffer = StringBuffer()

    buffer.append(htmlHeader())
    buffer.append(headerRow(3, "Pedidos Clientes"))
    buffer.append(cell("cod. cli."))
    buffer.append(cell("total neto"))
    buffer.append(cell("renta"))
    buffer.append(rowEnd())

    try {

      pedidos.forEach {
        val total = it.total
        utilidad += it.totalUtilidad
        costo += it.totalCosto

        buffer.append(rowStart(null))
        buffer.append(cell(it.clienteCodigo))
        buffer.append(cell(NumberUtils.formatCurrency(it.totalNeto)))
        // A null status throws NullPointerException here. The catch below swallows it and leaves
        // html empty, so the report is blank.
        buffer.append(cell(pedidosRepository.getOrderStatus(it)!!))
        buffer.append(rowEnd())
      }


      html.append(htmlHeader())
      html.append(headerRow(3, "Avance Vend: ${viewModel.getAvanceSuffix()}"))
      html.append(rowEnd())
      html.append(headerRow(3, "Rentabilidad: "))
      html.append(rowEnd())
      html.append(cell("total"))
      html.append(cell("factor"))
      html.append(cell("renta"))

      // For example, cost 800 and profit 200 give a total of 1000.
      val total = costo + utilidad

      val factor = pedidosRepository.computeDiscount(total, utilidad)

      html.append(rowStart(null))
      // String.format uses the default locale, so the decimal separator may be a comma.
      html.append(cell(String.format(" %.2f", total)))
      html.append(cell("${String.format(" %.2f", factor)}%"))
      // With a total of 1000 and a factor of 12.5, renta is 1000 × 12.5 / 100000 = 0.125, shown as
      // " 0.13".
      val renta = (total * factor) / 100000
      html.append(cell(String.format(" %.2f", renta)))

      html.append(rowEnd())

      html.append(headerRow(3, ""))
      html.append(rowEnd())

      html.append(tableEnd())
      // The order table comes after the summary's closing html tag, so it ends up appended after
      // the summary document.
      html.append(buffer)
    } catch (e: Exception) {
    }
    return html.toString()
  }
}
