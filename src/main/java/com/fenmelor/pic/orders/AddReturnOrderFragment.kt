package com.fenmelor.pic.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.databinding.ACargaDevolucion2Binding
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.ArticleListViewModel
import com.fenmelor.pic.domain.orders.AddReturnOrderData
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
 * Loads one line of a return (or another non-sale operation): the article, its quantity, the return reason
 * (the downloaded change reasons) and the delivery note it came with. "Cargar" adds the line, "Finalizar"
 * hands the order's id back to the item list.
 */
class AddReturnOrderFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel
    lateinit var binding: ACargaDevolucion2Binding
    lateinit var args: AddReturnOrderFragmentArgs

    /** The order's id: -1 until the first line of a new return saves it. */
    private var orderId: Long = -1L
    private var pedido: Pedido? = null
    private var editedItem: PedidoItem? = null

    private val orderObserver = EventObserver<AddReturnOrderData> { result ->
        if (result is AddReturnOrderData.AddReturnOrderUseCaseDataResult) showOrder(result.pedido)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AddReturnOrderFragmentArgs.fromBundle(requireArguments())
        orderId = args.pedidoID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)
        binding = ACargaDevolucion2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? OnMainActivityView)?.setSubtitle(args.subTitleDatosPDV)

        // The reasons must load before the spinner is built from descReasonsChange.
        viewModel.loadChangeReasons()
        binding.tvLP.text = getString(R.string.header_motivo)
        // A null description is shown as an empty entry.
        binding.spMotivos.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            viewModel.descReasonsChange.map { it.orEmpty() })

        binding.btnCargaPedBuscarProd.setOnClickListener {
            navigate(ActionsAddReturnOrderFragmentDirections.actionToArticleListSimpleFragment()
                .setElegirCodArt(true).setIsDevolucion(true).setOperacionId(orderId))
        }
        binding.bCargarP.setOnClickListener { loadItem() }
        binding.bFinP.setOnClickListener { finish() }

        viewModel.observe(viewLifecycleOwner, viewModel.getReturnOrderLiveData(), orderObserver)
        // The order arrives through orderObserver into showOrder. Until then pedido is null and
        // loadItem does nothing.
        viewModel.printOrderTo(args.tipoOperacion, orderId, args.itemID, requireContext())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A code picked in the article list comes back through the shared view model (after the fields get their
        // restored text).
        val articles = ViewModelProvider(requireActivity(), viewModelFactory).get(ArticleListViewModel::class.java)
        articles.selectedCode?.let {
            binding.txtCodProd.setText(it)
            showArticle(it)
        }
        // Cleared so the pick is applied once, not again on a later restore.
        articles.selectedCode = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Carga_Devolucion")
    }

    private fun showOrder(order: Pedido?) {
        pedido = order ?: return
        binding.rowItemCargaTotal.text = NumberUtils.formatCurrency(order.total)
        binding.rowItemCargaCount.text = order.items?.size?.toString().orEmpty()
        // The line opened for editing fills the form once.
        if (args.itemID != -1L && editedItem == null) {
            editedItem = order.items?.firstOrNull { it.id != null && it.id.toLong() == args.itemID }
            editedItem?.let {
                binding.txtCodProd.setText(it.codProducto)
                binding.txtCant.setText(it.cant)
                binding.txtDesc.setText(it.desc)
                binding.txtRemito.setText(it.remito)
                // A reason code not in the list (indexOf -1) selects the first reason.
                binding.spMotivos.setSelection(maxOf(0, viewModel.codReasonsChange.indexOf(it.motCambio)))
                showArticle(it.codProducto)
            }
        }
    }

    private fun showArticle(code: String) {
        val articulo = viewModel.findArticleByCode(code.trim()) ?: return
        binding.rowItemCargaDescripcion.text = articulo.descripcion
        binding.rowItemCargaStock.text = articulo.bultosEnStock?.toString().orEmpty()
    }

    private fun loadItem() {
        val order = pedido ?: return
        val code = binding.txtCodProd.text.toString().trim()
        val cant = binding.txtCant.text.toString().trim()
        val desc = binding.txtDesc.text.toString().trim()
        val remito = binding.txtRemito.text.toString().trim()
        // The shown description is mapped back to its code. With nothing selected, the code is "".
        val reason = viewModel.getChangeReasonCode(binding.spMotivos.selectedItem?.toString().orEmpty()).orEmpty()

        if (cant.isEmpty()) {
            warn(getString(R.string.ingrese_cantidad))
            return
        }
        // Empty quantity has been rejected above. The controller checks the article when adding.
        val controller = MyApp.getInstance().stockRepository
        // The line is priced at the client's list price (the controller's last amount).
        val price = viewModel.findArticleByCode(code)?.let { viewModel.getClientPrice(it) } ?: 0.0
        val edited = editedItem
        if (edited != null) {
            try {
                // Rewrites the edited line by its id with the chosen reason and delivery note. An
                // exception is shown and nothing is saved.
                controller.addValidatedItem(order, requireContext(), code, cant, desc, "", "", "", "", reason, remito,
                    "", null, edited.id.toLong(), args.indexViewPed, "", null, price)
            } catch (e: Exception) {
                warn(e.message.orEmpty())
                return
            }
        } else {
            val result = controller.addPedidoItem(order, requireContext(), code, cant, desc, "", "", "", "", reason,
                remito, "", null, "", null, viewModel.currentClient, price, null)
            if (!result.success) {
                // Only the segment block gets its own message; every other error gets the generic
                // one.
                warn(getString(if (result.error == PedidoCRUDResult.PedidoCRUDError.ARTICLE_BLOCKED_BY_SEGMENT)
                    R.string.combo_Bloqueado_Para_Ramo_Segmento else R.string.articulobloqueadoinexistente))
                return
            }
        }
        // Saving gives a new return its id, which the article list and finish need.
        controller.savePedido(order)
        orderId = order.id.toLong()
        binding.rowItemCargaTotal.text = NumberUtils.formatCurrency(order.total)
        binding.rowItemCargaCount.text = order.items?.size?.toString().orEmpty()

        // Editing ends after one line, going back to the list.
        if (edited != null) {
            finish()
            return
        }
        // The reason and the delivery note are not cleared and carry over to the next line.
        binding.txtCodProd.setText("")
        binding.txtCant.setText("")
        binding.txtDesc.setText("")
        binding.rowItemCargaDescripcion.text = ""
    }

    /** Back to the item list, which reads the order's id from its saved state. */
    private fun finish() {
        // A return that never saved a line hands nothing back. The key must match the one the item
        // list reads.
        if (orderId != -1L) {
            findNavController()?.previousBackStackEntry?.savedStateHandle?.set("operacion_id", orderId)
        }
        navigateUp()
    }

    private fun warn(message: String) {
        showSimpleDialog(getString(R.string.dialog_advertencia_title), message, getString(R.string.accept),
            R.drawable.ic_dialog_warning)
    }
}
