/*
 * Shows the full record of one article, taking its code from the navigation arguments and fetching
 * it through the activity-scoped ArticleListViewModel. onCreateView stores the code in the view
 * model, and onViewCreated subscribes to articleDetailState before asking for the detail. Each
 * result becomes a loading message, a filled form or an error dialog. Data and failure results are
 * drawn 100 ms later on the UI thread, and both paths end by hiding the loading indicator. While
 * the view exists, a back press goes through navigateUp.
 */
package com.fenmelor.pic.articlelist.detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.ArticleListViewModel
import com.fenmelor.pic.domain.ArticleDetailResult
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.DialogUtils
import app.databinding.ArticleDetailBinding
import event.EventObserver
import javax.inject.Inject
import app.articlelist.detail.ArticleListDetailFragmentArgs as ArticleListSimpleDetailFragmentArgs
import pedidos.viewmodel.BaseFragment

class ArticleListSimpleDetailFragment : BaseFragment() {


    // ViewModels
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the activity's ViewModelProvider, so other fragments of that activity share the
     * same instance, and it lives longer than this fragment.
     */
    lateinit var viewModel: ArticleListViewModel


    lateinit var binding: ArticleDetailBinding
    /**
     * Built once per fragment instance and reused, because onViewCreated registers it again each
     * time the view is recreated.
     */
    private val resultEvent = EventObserver<ArticleDetailResult> { handleResult(it) }

    /**
     * Lifecycle
     */
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        retainInstance = true
    }

    override
    fun onCreateView(inflater: LayoutInflater,
                     container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // viewModel
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory
        ).get(ArticleListViewModel::class.java)


        // create ui
        binding = ArticleDetailBinding.inflate(inflater, container, false)

        // With no arguments, the code keeps whatever value the shared view model last held, and
        // onViewCreated loads that. If no value was ever set, that read throws.
        arguments?.let {
            val codigoArticulo = ArticleListSimpleDetailFragmentArgs.fromBundle(it).codigoArticulo
            viewModel.codigoArticuloDetail = codigoArticulo
        }

        return binding.root
    }

    override
    fun onDestroyView() {
        // Detaches this view's observers before the base teardown, so no later result reaches the
        // binding of a destroyed view.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the screen counts as another screen view.
        AnalyticsLogger.logScreenView(requireContext(), "Lista_Detalles_Articulo")
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and registered before the request is made, so results of this
        // load reach handleResult only while the view is alive.
        viewModel.observe(viewLifecycleOwner, viewModel.articleDetailState, resultEvent)

        val codigoArticulo = viewModel.codigoArticuloDetail
        // The detail is requested again every time the view is created, including on return from
        // the back stack.
        viewModel.loadArticleDetail(codigoArticulo, requireContext())
        // Bound to viewLifecycleOwner, so the callback is removed with the view and back presses
        // go back to normal handling.
        requireActivity().onBackPressedDispatcher.addCallback(  viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override
            fun handleOnBackPressed() { onSupportNavigateUp() }
        })
    }


    private fun handleResult(result: ArticleDetailResult) {
        // Idle shows the loading text at once. Data and Failed are posted 100 ms later through a
        // Handler on the calling thread's Looper.
        when (result) {
            is ArticleDetailResult.Idle -> { showLoading(getString(R.string.loading)) }
            is ArticleDetailResult.Data -> Handler().postDelayed( { postShowArticle(result) }, 100)
            is ArticleDetailResult.Failed -> {
                // The error text comes from the result; only the title is a fixed resource.
                val message = result.descriptionError
                val title = getString(R.string.exception_error_title)
                Handler().postDelayed( { postShowError(title, message) }, 100)
            }
        }
    }

    private fun postShowArticle(result: ArticleDetailResult) {
        // activity is null once the fragment is detached, so a result that arrives after the delay
        // on a closed screen is dropped.
        activity?.runOnUiThread { showArticle(result) }
    }

    private fun showArticle(result: ArticleDetailResult) {
        // Only reached from the Data branch of handleResult, so the cast always holds.
        bindArticle(result as ArticleDetailResult.Data)
    }

    /**
     * Match views by this code rather than by their ids: for example, dateText holds capacidad and
     * subtitleText holds bultosEnStock. hideLoading runs last, so the indicator stays up until
     * every field is filled.
     */
    private fun bindArticle(data: ArticleDetailResult.Data) {
        binding.detailText2.text = data.detail.codigo
        binding.detailText4.text= data.detail.codigoBarra
        binding.detailText6.text = data.detail.descripcion
        // Tax text and price lists come from listasConPrecios, not from detail.
        binding.detailText40.text = data.listasConPrecios.impuestosDescripcion
        binding.detailText41.text =  data.listasConPrecios.listasConPrecios
        binding.detailText20.text =  data.detail.linea
        binding.detailText27.text =  data.detail.rubro
        binding.dateText.text = data.detail.capacidad
        binding.detailText23.text = data.detail.pack
        binding.detailText25.text = data.detail.peso
        binding.detailText11.text = data.detail.esPesable
        binding.detailText18.text = data.detail.impuestoInterno
        binding.detailText29.text = data.detail.topeDescuento
        binding.detailText31.text = data.detail.topeSinCargo
        binding.detailText35.text = data.detail.unidadMinVenta
        binding.detailText37.text = data.detail.unidadMultVenta
        binding.detailText33.text = data.detail.unidadMaxVenta
        binding.detailText13.text = data.detail.esSugerido
        binding.subtitleText.text = data.detail.bultosEnStock
        binding.detailText39.text = data.detail.unidadesEnStock
        binding.detailText9.text = data.detail.esIvaTasaCero
        binding.detailText16.text = data.detail.grupo
        binding.detailText42.text = data.detail.unidadesPorBulto
        hideLoading()
    }

    private fun postShowError(title: String, message: String) {
        activity?.runOnUiThread { showError(title, message) }
    }

    private fun showError(title: String, message: String) {
        // The Failed path never reaches the hideLoading in bindArticle, so the indicator is hidden
        // here before the dialog opens.
        hideLoading()
        showErrorDialog(title, message)
    }




    private fun showErrorDialog(title: String, message: String) {
        // Passes the accept label, the error colour and the error icon to DialogUtils together
        // with this fragment.
        val accept = getString(R.string.accept)
        DialogUtils.showErrorDialog(
            this, title, message, accept,
            R.color.error_color, R.drawable.ic_dialog_error
        )
    }


}
