/*
 * Shows a client's store-evaluation screen inside an order flow. It reads the operation mode and
 * subtitle from the navigation arguments, subscribes to the shared OrderViewModel's perfect-store
 * state, and asks the view model to load data for that mode. onResultChanged routes each emitted
 * state: the none state shows a loading indicator; the data state fills the toolbar and the store
 * card, and can open an essential-products dialog; the update state restores the refresh menu item
 * and shows a toast. The two buttons either navigate to the order item list or open an external
 * report URL built from the company and the client's sub-branch.
 */
package com.fenmelor.pic.orders

import com.fenmelor.pic.network.ServerSettings
import androidx.core.content.ContextCompat
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.orders.PerfectStoreState
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.PerfectStore
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import app.databinding.APerfectStoreBinding
import app.messages.AppConstants
import event.EventObserver
import java.util.Locale
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class PerfectStoreFragment : BaseFragment() {

    companion object {}

    /**
     * Injected before onCreateView runs, because onCreateView uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments hosted by the same activity share this instance and its
     * state.
     */
    private lateinit var viewModel: OrderViewModel
    lateinit var binding: APerfectStoreBinding

    private var relevamientoData: RelevamientoDataUtils.SurveyMatch? = null

    /**
     * Operation type from the navigation arguments. The default of 1 equals modePedido, and the
     * value is passed to changeItem and to the item-list navigation.
     */
    private var mode = 1
    /**
     * Read once when the fragment is constructed, so a later change to the current client in prefs
     * is not seen by this instance.
     */
    private val client: Cliente? = MyApp.getInstance().prefsRepository.currentClient
    private var subRamo = ""
    private var empresa = ""
    /**
     * Null until onCreateOptionsMenu runs. The refresh flow disables it and showError turns it
     * back on.
     */
    private var updateMenuItem: MenuItem? = null

    private var pendingName = ""
    private var pendingCode = ""
    private var pendingSubtitle = ""

    // The placeholders are filled in place, so the template keeps the first values used
    private var urlTemplate = ServerSettings.url("http://www.store-reports.example/procesar.php?distri={distri}&canal={ramo}")

    private val screenKey = "perfectstore"

    private val modePedido = 1
    private val modePresupuesto = 2
    private val modeDevolucion = 3

    private var pendingMessage = ""
    private var subTitle = ""


    /**
     * Registered in onCreateView and forwards each perfect-store state to onResultChanged.
     */
    private val resultObserver = EventObserver<PerfectStoreState> { result -> onResultChanged(result) }


    /**
     * Hides loading only after the toolbar and card are bound. The dialog opens only when the
     * essential-products text is non-empty.
     */
    private fun showSuccess(data: PerfectStoreState.PerfectStoreData) {
        updateToolbar(clientName, buildSubtitle())
        bindStore(data.perfectStore)
        relevamientoData = data.relevamientoTrue
        hideLoading()
        if (data.essentialProducts!!.isNotEmpty()) {
            showProductsDialog(data.essentialProducts!!)
        }
    }

    /**
     * Undoes what onOptionsItemSelected did: it re-enables the item, restores the normal icon and
     * removes the progress action view. An empty message becomes a fixed denial text.
     * changeItem(mode) then requests the state for the current mode again.
     */
    private fun showError(result: PerfectStoreState.UpdatePerfectStoreData) {
        var message: CharSequence = result.message
        updateMenuItem?.isEnabled = true
        updateMenuItem?.setIcon(R.mipmap.update_white_48)
        updateMenuItem?.actionView = null
        if (message.isEmpty()) {
            message = "Acceso denegado\n"
        }
        Toast.makeText(activity, message.trim().toString(), Toast.LENGTH_LONG).show()
        viewModel.changeItem(mode)
    }


    private fun onOpenClick(view: View) {
        openUrl(empresa, subRamo)
    }

    private fun onOrderItemsClick(view: View) {
        // Passes the current mode and subtitle on, so the item list works with the same operation
        // type.
        val action = PerfectStoreFragmentDirections.actionPerfectStoreFragmentToOrderItemListFragment(mode, subTitle, -1, true)
        navigate(action)
    }

    private fun onResultChanged(result: PerfectStoreState) {
        when (result) {
            is PerfectStoreState.PerfectStoreNone -> {
                showLoading(getString(R.string.loading))
            }
            is PerfectStoreState.PerfectStoreData -> {
                // Handler() binds to the looper of the current thread. The 100 ms delay is
                // followed by runOnUiThread, and if the fragment has no activity by then, nothing
                // is shown.
                val handler = Handler()
                handler.postDelayed({
                    activity?.runOnUiThread {
                        showSuccess(result)
                    }
                }, 100)
            }
            is PerfectStoreState.UpdatePerfectStoreData -> {
                val handler = Handler()
                handler.postDelayed({
                    activity?.runOnUiThread {
                        hideLoading()
                        showError(result)
                    }
                }, 100)
            }
        }
    }


    private fun showProductsDialog(message: String) {
        val materialDialog = MaterialDialog(requireContext())

        // An empty or non-numeric percentage leaves the value at 0.0 and so picks the below-80
        // branch. For example, "85.5" gives the congratulation title, a green header and the ok
        // icon, while "" gives "Productos Infaltables" with the warning icon.
        var comproPortafolioPorc = if (client != null) client.comproPortafolioPorc else ""

        var comproPortafolioPorcInt = 0.0
        try {
            comproPortafolioPorcInt = comproPortafolioPorc!!.toDouble()
        } catch (e: NumberFormatException) {
        }

        materialDialog.title(null, if (comproPortafolioPorcInt < 80) "Productos Infaltables" else "¡Felicitaciones! Ya vendiste los Infaltables del bimestre. Anticipate y vendé los que están por caer:")
        materialDialog.message(null, message, null)
        materialDialog.cancelable(true)
        materialDialog.cancelOnTouchOutside(true)

        if (comproPortafolioPorcInt >= 80) {
            materialDialog.view.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorPressSecundarioGreen))
        }

        materialDialog.icon(if (comproPortafolioPorcInt >= 80) R.drawable.ic_green_ok_dialog else R.drawable.ic_warning_alert_dialog, null)
        materialDialog.positiveButton(R.string.ok, null, null)
        materialDialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so fields such as client, mode
        // and urlTemplate survive a rotation.
        retainInstance = true
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or by other fragments, so only the refresh item
        // appears. Its id 1 is the id handled in onOptionsItemSelected.
        menu.clear()
        // In this mode the icon is tinted black before it is attached to the item.
        if (MyApp.getInstance().isBeesMode) {
            val refresh = menu.add(0, 1, 0, "Actualizar")
            val icon = resources.getDrawable(R.mipmap.update_white_48, null)
            icon.setTint(ContextCompat.getColor(requireContext(), R.color.black))
            updateMenuItem = refresh.setIcon(icon)

        } else {
            updateMenuItem = menu.add(0, 1, 0, "Actualizar").setIcon(R.mipmap.update_white_48)
        }
        MenuItemCompat.setShowAsAction(updateMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)
        binding = APerfectStoreBinding.inflate(inflater, container, false)
        val arguments = arguments
        if (arguments != null) {
            this.mode = PerfectStoreFragmentArgs.fromBundle(arguments).tipoOperacion
            this.subTitle = PerfectStoreFragmentArgs.fromBundle(arguments).subTitle
        }
        // Subscribes before changeItem(mode) so that the state produced by that call reaches
        // resultObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.getPerfectStoreState(), resultObserver)
        viewModel.changeItem(mode)

        // The dialog events are observed only when the base class provides a dialog view model.
        viewModelDialog?.let { it.observe(viewLifecycleOwner, it.events, dialogResultObserver) }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view-lifecycle observers before the view is destroyed, so a state change
        // cannot touch a dead binding.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                // While a load is running, the item is disabled and shows the layout's progress
                // bar as its action view. showError reverses all three changes.
                updateMenuItem!!.isEnabled = false
                updateMenuItem!!.setIcon(R.mipmap.update_disable_48)
                updateMenuItem!!.setActionView(binding.progressBar)
                viewModel.loadPerfectStore()

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Form_Perfect_Store")
    }

    /**
     * Also reached from the back-press callback registered in onViewCreated.
     */
    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here, after the view exists, and used later by openUrl when the second button is
        // tapped.
        empresa = MyApp.getInstance().prefsRepository.empresa
        subRamo = client?.subramo ?: ""

        // The label follows the mode. Any mode value without a branch keeps the layout's default
        // text.
        if (mode == modePedido)
            binding.buttonFirst.setText("Pedido")
        else if (mode == modePresupuesto)
            binding.buttonFirst.setText("Presupuesto")
        else if (mode == 4)
            binding.buttonFirst.setText("Devolución")

        binding.buttonSecond.setOnClickListener {
            onOpenClick(it)
        }
        binding.buttonFirst.setOnClickListener {
            onOrderItemsClick(it)
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })


    }

    private fun bindStore(perfectStore: PerfectStore?) {

        // With no store data these defaults apply: type 0 shows the not-evaluated text and red
        // icon, and the observation and date are blank.
        var tipoTiendaPerfecta = 0
        var observacion = ""
        var fechaUltActualizacion = ""

        if (perfectStore != null) {
            tipoTiendaPerfecta = perfectStore.tipoTiendaPerfecta
            observacion = perfectStore.observacion
            fechaUltActualizacion = perfectStore.fechaUltActualizacion

        }

        binding.textFourth.setText(client?.comproPortafolioPorc ?: "")
        binding.textSeventh.setText(observacion)

        // A type outside 0–3 leaves the text and image as they already were.
        when (tipoTiendaPerfecta) {
            1 -> {
                binding.textThird.setText("(Tienda normal)")
                binding.imageView.setImageResource(R.mipmap.ic_tienda_naranja)
            }
            2 -> {
                binding.textThird.setText("(Tienda perfecta a confirmar)")
                binding.imageView.setImageResource(R.mipmap.ic_tienda_azul)
            }
            3 -> {
                binding.textThird.setText("(Tienda perfecta)")
                binding.imageView.setImageResource(R.mipmap.ic_tienda_verde)
            }
            0 -> {
                binding.textThird.setText("(Tienda no evaluada)")
                binding.imageView.setImageResource(R.mipmap.ic_tienda_roja)
            }
        }

        var observaciones = ""

        binding.textEighth.setText(subRamo)

        if (client?.Observaciones!= null) {
            // Both the "{NewLine}" marker and a double underscore become the platform line
            // separator, so "A__B" is shown on two lines.
            observaciones = client.Observaciones.replace("{NewLine}", System.getProperty("line.separator")).replace("__", System.getProperty("line.separator"))
        }

        binding.textSecond.setText(observaciones)
        // A discount of "10" is shown as "10%". An empty discount, or a missing client or
        // discount, is shown as "0%".
        binding.textFifth.setText(client?.descuentoGlobal?.let { if (it.isNotEmpty()) "$it%" else "0%" } ?: "0%")
        binding.textSixth.setText(fechaUltActualizacion)
    }


    private fun openUrl(distri: String, ramo: String) {
        // Locale.ROOT makes the lowercasing independent of the device locale, so a sub-branch
        // keeps the same URL on every device.
        val link = ramo.lowercase(Locale.ROOT)
        urlTemplate = urlTemplate.replace("{distri}", distri)
                .replace("{ramo}", link)
        // startActivity throws ActivityNotFoundException when no installed app handles the
        // ACTION_VIEW intent.
        val urlIntent = Uri.parse(urlTemplate)
        startActivity(Intent(Intent.ACTION_VIEW, urlIntent))
    }

    /**
     * The host activity must be a MainActivity and must also implement OnMainActivityView;
     * otherwise these casts throw ClassCastException.
     */
    private fun updateToolbar(title: String, subTitle: String) {
        (activity as MainActivity).setToolbarTitle(title)
        (activity as OnMainActivityView).setSubtitle(subTitle)
    }

    /**
     * For a client with code 123, VAT condition RI and list 2, the result is the hash-symbol
     * constant followed by "123 - RI - L2". An empty list drops the list part. With no client,
     * only the symbol is returned.
     */
    private fun buildSubtitle(): String {
        val code = if (client != null) client.codigo else ""
        val condIva = StringBuilder()
        condIva.append(AppConstants.HASH_SYMBOL)
                .append(code)
                .append(client?.let { " - " + it.getCondIva() } ?: "")
                .append(client?.let { if (it.lista.isEmpty()) "" else " - L" + it.lista } ?: "")

        return condIva.toString()
    }

    /**
     * Empty when there is no current client, so the toolbar title is blank in that case.
     */
    private val clientName: String
        get() = if (client != null) client.nombre else ""

}
