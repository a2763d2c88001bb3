package com.fenmelor.pic.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapter.AppDialogs
import app.adapter.ArticleAutoCompleteAdapter
import app.databinding.CargaPedidoComboBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.ArticleListViewModel
import com.fenmelor.pic.domain.orders.AddOrderData
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.results.PedidoCRUDResult
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showSimpleDialog
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Loads one line of a sale or budget: the article is typed in the code field (with the autocomplete), picked
 * in the article list or the combo list; the quantity, discount and free goods are typed, and "Cargar" adds the
 * line to the order (or rewrites the line opened for editing). "Finalizar" hands the order's id back to the
 * item list, which shows it.
 */
class AddOrderFragment : BaseFragment() {

    companion object {
        /** Whether the text typed in the code field is matched as a code (the autocomplete's filter reads it). */
        var selectedPrice: Boolean = true

        /**
         * True only between onStart and onStop. It lives in the companion, so one flag covers all
         * instances.
         */
        private var CurrentlyRunning: Boolean = false
        val isCurrentlyRunning: Boolean
            get() = CurrentlyRunning
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel
    lateinit var binding: CargaPedidoComboBinding
    lateinit var args: AddOrderFragmentArgs

    /** The order's id: -1 until the first line of a new order saves it. */
    private var orderId: Long = -1L
    private var pedido: Pedido? = null
    private var editedItem: PedidoItem? = null

    private val orderObserver = EventObserver<AddOrderData> { result ->
        if (result is AddOrderData.AddOrderUseCaseDataResult) showOrder(result.pedido)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AddOrderFragmentArgs.fromBundle(requireArguments())
        // The navigation argument seeds the id; a later save in loadItem replaces it.
        orderId = args.pedidoID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so the article and combo lists share it and a picked code comes
        // back through selectedItemCode.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)
        binding = CargaPedidoComboBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? OnMainActivityView)?.setSubtitle(args.subTitleDatosPDV)

        // The suggestions are built once, when the view is created.
        binding.autoCompleteText.setAdapter(ArticleAutoCompleteAdapter(requireContext(), suggestions()))
        binding.autoCompleteText.setOnItemClickListener { _, _, _, _ -> showArticle(binding.autoCompleteText.text.toString()) }
        binding.cancelButton.setOnClickListener { searchArticle() }
        binding.checkBoxFirst.setOnClickListener {
            // Unchecked at once, so the box acts as a button and is never left checked on return.
            binding.checkBoxFirst.isChecked = false
            // The current id is passed so combos go into the same order; -1 while the order is
            // unsaved.
            navigate(AddOrderFragmentDirections.actionAddOrderToComboListLoadOrders().setPedidoId(orderId))
        }
        binding.primaryButton.setOnClickListener { loadItem() }
        binding.secondaryButton.setOnClickListener { finish() }

        viewModel.observe(viewLifecycleOwner, viewModel.getAddOrderLiveData(), orderObserver)
        // The order arrives through orderObserver into showOrder. Until then pedido is null and
        // loadItem does nothing.
        viewModel.printOrder(args.tipoOperacion, orderId, args.itemId, requireContext())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A code picked in the article list or the combo list comes back through the shared view models (after
        // the fields get their restored text).
        pickedCode()?.let {
            binding.autoCompleteText.setText(it)
            showArticle(it)
        }
    }

    override fun onStart() {
        super.onStart()
        CurrentlyRunning = true
    }

    override fun onStop() {
        super.onStop()
        CurrentlyRunning = false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Carga_Pedido")
    }

    private fun pickedCode(): String? {
        val articles = ViewModelProvider(requireActivity(), viewModelFactory).get(ArticleListViewModel::class.java)
        // A pick from the article list wins over one from the combo list.
        val code = articles.selectedCode ?: viewModel.selectedItemCode.takeIf { it.isNotEmpty() }
        // Both picks are cleared so a code is applied only once and not again on a later restore.
        articles.selectedCode = null
        viewModel.selectedItemCode = ""
        return code
    }

    /** The client's articles offered by the code field. */
    private fun suggestions(): MutableList<AppDialogs> {
        val lista = viewModel.currentClient.lista.orEmpty()
        return viewModel.searchArticles(false).mapNotNull { found ->
            viewModel.findArticleByCode(found.codArt)?.let { a ->
                val price = if (lista.isNotEmpty() && !lista.contains("|")) NumberUtils.formatCurrency(viewModel.getClientPrice(a)) else ""
                AppDialogs(a.codigo, a.descripcion.orEmpty(), a.codigoBarra, price, a.bultosEnStock?.toString().orEmpty(),
                    a.unidadesEnStock?.toString().orEmpty(), MyApp.getInstance().prefsRepository.isArticuloSinStock(a),
                    a.esSugerido == "1")
            }
        }.toMutableList()
    }

    private fun showOrder(order: Pedido?) {
        pedido = order ?: return
        binding.labelNinth.text = NumberUtils.formatCurrency(order.total)
        // The line opened for editing fills the form once.
        if (args.itemId != -1L && editedItem == null) {
            // Lines without an id are never matched.
            editedItem = order.items?.firstOrNull { it.id != null && it.id.toLong() == args.itemId }
            editedItem?.let {
                binding.autoCompleteText.setText(it.codProducto)
                binding.editFirst.setText(it.cant)
                binding.editSecond.setText(it.desc)
                binding.editFifth.setText(it.sincargo)
                showArticle(it.codProducto)
            }
        }
    }

    private fun showArticle(code: String) {
        val articulo = viewModel.findArticleByCode(code.trim()) ?: return
        binding.labelFourth.text = articulo.descripcion
        binding.labelSeventh.text = articulo.bultosEnStock?.toString().orEmpty()
        binding.labelEighth.text = articulo.unidadesEnStock?.toString().orEmpty()
    }

    private fun searchArticle() {
        val action = AddOrderFragmentDirections.actionAddOrderToArticleList()
            .setElegirCodArt(true)
            .setTieneSugeridosElCliente(viewModel.hasBlockedArticles())
            .setCodigoArticuloEscritoEnCarga(binding.autoCompleteText.text.toString())
            .setOperacionId(orderId)
        navigate(action)
    }

    private fun loadItem() {
        val order = pedido ?: return
        val code = binding.autoCompleteText.text.toString().trim()
        val cant = binding.editFirst.text.toString().trim()
        val desc = binding.editSecond.text.toString().trim()
        val sinCargo = binding.editFifth.text.toString().trim()
        val cliente = viewModel.currentClient

        // An empty quantity is rejected before any validation.
        if (cant.isEmpty()) {
            warn(getString(R.string.ingrese_cantidad))
            return
        }
        val articulo = viewModel.findArticleByCode(code)
        val controller = MyApp.getInstance().stockRepository
        // A false result stops the load and the form keeps its text. The last argument tells the
        // check that a line is being edited.
        if (!controller.validateItemLimits(requireContext(), articulo, cant, desc, sinCargo, "", "", "", order,
                cliente.lista.orEmpty(), editedItem != null)) return

        // The line is priced at the client's list price (the controller's last amount).
        val price = articulo?.let { viewModel.getClientPrice(it) } ?: 0.0
        val edited = editedItem
        if (edited != null) {
            try {
                // Rewrites the edited line by its id. Any exception is shown as a warning and
                // nothing is saved.
                controller.addValidatedItem(order, requireContext(), code, cant, desc, "", "", "", sinCargo, "", "",
                    "", null, edited.id.toLong(), args.indexViewPed, "", null, price)
            } catch (e: Exception) {
                warn(e.message.orEmpty())
                return
            }
        } else {
            val result = controller.addPedidoItem(order, requireContext(), code, cant, desc, "", "", "", sinCargo, "",
                "", "", null, "", null, cliente, price, null)
            if (!result.success) {
                // Only the segment block gets its own message; every other error gets the generic
                // one.
                warn(getString(if (result.error == PedidoCRUDResult.PedidoCRUDError.ARTICLE_BLOCKED_BY_SEGMENT)
                    R.string.combo_Bloqueado_Para_Ramo_Segmento else R.string.articulobloqueadoinexistente))
                return
            }
        }
        // Saving gives a new order its id, which the combo list and finish need.
        controller.savePedido(order)
        orderId = order.id.toLong()
        binding.labelNinth.text = NumberUtils.formatCurrency(order.total)

        // Editing ends after one line, going back to the list.
        if (edited != null) {
            finish()
            return
        }
        // The form is cleared for the next line of the same order.
        binding.autoCompleteText.setText("")
        binding.editFirst.setText("")
        binding.editSecond.setText("")
        binding.editFifth.setText("")
        binding.labelFourth.text = ""
    }

    /** Back to the item list, which reads the order's id from its saved state. */
    private fun finish() {
        // An order that never saved a line hands nothing back.
        if (orderId != -1L) {
            // The key must match the one the item list reads.
            findNavController()?.previousBackStackEntry?.savedStateHandle?.set("operacion_id", orderId)
        }
        navigateUp()
    }

    private fun warn(message: String) {
        showSimpleDialog(getString(R.string.dialog_advertencia_title), message, getString(R.string.accept),
            R.drawable.ic_dialog_warning)
    }
}
