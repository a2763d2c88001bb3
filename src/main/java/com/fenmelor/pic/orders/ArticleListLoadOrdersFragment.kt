package com.fenmelor.pic.orders

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleListItem
import app.databinding.ArticleListLoadOrdersBinding
import app.databinding.ProductItemWithLoadRowBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.orders.ArticlesLoadOrdersResult
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigateUp
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Loads an order from the catalogue (the item list's catalogue button): every article of the client with its
 * price and stock, and a quantity that the row's buttons change. Leaving the list adds the articles given a
 * quantity to the order and hands its id back to the item list.
 */
class ArticleListLoadOrdersFragment : BaseFragment() {

    /**
     * One flag shared by every instance of this screen. onStart sets it and onStop clears it, so
     * it is true only while a started instance has not yet stopped.
     */
    companion object {
        private var CurrentlyRunning: Boolean = false
        val isCurrentlyRunning: Boolean
            get() = CurrentlyRunning
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel
    lateinit var binding: ArticleListLoadOrdersBinding
    lateinit var args: ArticleListLoadOrdersFragmentArgs

    private var pedido: Pedido? = null
    private var articles: List<ArticleListItem> = emptyList()

    private val resultObserver = EventObserver<ArticlesLoadOrdersResult> { result ->
        when (result) {
            is ArticlesLoadOrdersResult.ArticlesLoadIdle -> showLoading(getString(R.string.loading))
            is ArticlesLoadOrdersResult.ArticlesLoadOrdersDataResult -> Handler(Looper.getMainLooper()).post {
                // The post runs on a later turn of the main looper, possibly after the view is
                // destroyed. The view check keeps showArticles from touching the binding then.
                if (view != null) showArticles(result)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so the view model outlives this fragment and is the one the
        // other order screens of the activity get.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)
        binding = ArticleListLoadOrdersBinding.inflate(inflater, container, false)
        args = ArticleListLoadOrdersFragmentArgs.fromBundle(requireArguments())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so delivery stops when the view is destroyed.
        // onDestroyView also removes the observers.
        viewModel.observe(viewLifecycleOwner, viewModel.getArticleListLiveData(), resultObserver)
        viewModel.loadArticleListFor(args.pedidoID, args.tipoOperacion, viewModel.getClientOrdersToday(),
            args.elegirCodArt, viewModel.isOfflineMode, args.mostrarSugeridos)

        // Back calls finish() instead of popping, so leaving by back also stores the loaded
        // articles. finish() does the navigation itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })
    }

    override fun onStart() {
        super.onStart()
        CurrentlyRunning = true
    }

    override fun onStop() {
        super.onStop()
        CurrentlyRunning = false
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Lista_Articulos_Carga_Pedido")
    }

    private fun showArticles(result: ArticlesLoadOrdersResult.ArticlesLoadOrdersDataResult) {
        pedido = result.pedido
        articles = result.articles
        binding.total.text = NumberUtils.formatCurrency(result.precioTotal)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The rows read the articles field, so it must be replaced before a new adapter is set.
        binding.list.adapter = RowsAdapter()
        hideLoading()
    }

    /** Adds the articles given a quantity to the order, saves it and goes back to the item list. */
    private fun finish() {
        val order = pedido
        // A quantity that is not a number counts as 0 and is left out: of "2", "0" and "x", only
        // "2" is loaded.
        val loaded = articles.filter { (it.cantidad.toDoubleOrNull() ?: 0.0) > 0 }
        // With no order, or with nothing given a quantity, nothing is saved and no id is handed
        // back, but the screen still goes back.
        if (order != null && loaded.isNotEmpty()) {
            val controller = MyApp.getInstance().stockRepository
            for (item in loaded) {
                // The price is 0.0 when the article or its client price is not found.
                val price = viewModel.findArticleByCode(item.codigo)?.let { viewModel.getClientPrice(it) } ?: 0.0
                controller.addPedidoItem(order, requireContext(), item.codigo, item.cantidad, "", "", "", "", "", "", "",
                    "", null, "", null, viewModel.currentClient, price, null)
            }
            // Saved once, after every item is added.
            controller.savePedido(order)
            // Read by the item list from its own saved state under "operacion_id". Without a
            // previous entry nothing is set.
            findNavController()?.previousBackStackEntry?.savedStateHandle?.set("operacion_id", order.id.toLong())
        }
        navigateUp()
    }

    private inner class RowHolder(val row: ProductItemWithLoadRowBinding) : RecyclerView.ViewHolder(row.root)

    private inner class RowsAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount(): Int = articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(ProductItemWithLoadRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = articles[position]
            holder.row.titleText.text = item.descripcion
            holder.row.textTwo.text = "#${item.codigo}"
            holder.row.textNine.text = item.precio
            holder.row.textEleven.text = item.stockBulto
            holder.row.labelOne.text = item.cantidad
            // The listeners capture this bind's item and holder. A recycled holder gets new ones
            // on its next bind.
            holder.row.firstButton.setOnClickListener { step(item, -1, holder) }
            holder.row.secondButton.setOnClickListener { step(item, 1, holder) }
        }

        private fun step(item: ArticleListItem, delta: Int, holder: RowHolder) {
            // Truncates to a whole number and never goes below 0: "2.5" plus one gives 3, and "0"
            // minus one stays 0.
            val quantity = maxOf(0, (item.cantidad.toDoubleOrNull() ?: 0.0).toInt() + delta)
            // Written back to the item so the quantity survives rebinding. finish() reads it from
            // there.
            item.cantidad = quantity.toString()
            holder.row.labelOne.text = item.cantidad
        }
    }
}
