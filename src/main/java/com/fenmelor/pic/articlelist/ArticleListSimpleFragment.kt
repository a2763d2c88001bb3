package com.fenmelor.pic.articlelist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.article.ArticleListItem
import app.article.ArticleListSimpleAdapter
import app.databinding.FragmentArticleListSimpleBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.articlelist.adapter.IArticleSimpleCallback
import com.fenmelor.pic.domain.ArticlesSimpleResult
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * The article catalogue (home's articles card): the downloaded articles with their stock; a row opens the
 * article's detail. Opened to choose an article (elegirCodArt, from the order screens), a row hands its code
 * back through the shared view model and closes the list.
 */
class ArticleListSimpleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ArticleListViewModel
    lateinit var binding: FragmentArticleListSimpleBinding
    lateinit var args: ArticleListSimpleFragmentArgs

    private var adapter: ArticleListSimpleAdapter? = null

    /**
     * Empty shows the loading message; Success draws the list on a later main-looper turn.
     */
    private val resultObserver = EventObserver<ArticlesSimpleResult> { result ->
        when (result) {
            is ArticlesSimpleResult.Empty -> showLoading(getString(R.string.loading))
            is ArticlesSimpleResult.Success -> Handler(Looper.getMainLooper()).post {
                // The post runs after this call returns, so the view may already be destroyed; the
                // check then skips drawing.
                if (view != null) showArticles(result.articles)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so the selectedCode set here outlives this fragment and reaches
        // the screen that opened the list.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ArticleListViewModel::class.java)
        binding = FragmentArticleListSimpleBinding.inflate(inflater, container, false)
        // Missing arguments are read from an empty bundle rather than null.
        args = ArticleListSimpleFragmentArgs.fromBundle(arguments ?: Bundle())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, viewModel.articleListState, resultObserver)
        // The article typed in the order screen (the text "null" when none) selects its line.
        val typed = args.codigoArticuloEscritoEnCarga?.takeIf { it.isNotEmpty() && it != "null" }
        viewModel.loadArticleList(false, false, viewModel.hasOtherData(), typed, args.operacionId, false,
            arguments, false)

        // Bound to the view lifecycle at RESUMED, so the search menu is added on resume and
        // removed when the view goes below that state.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Drops the activity's items first, so only this menu and its search field show.
                menu.clear()
                menuInflater.inflate(R.menu.m_rubros, menu)
                val searchView = menu.findItem(R.id.action_search).actionView as SearchView
                searchView.queryHint = getString(R.string.buscar)
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean = false
                    override fun onQueryTextChange(newText: String): Boolean {
                        // The adapter is null until the articles load, so typing before then
                        // filters nothing.
                        adapter?.filter?.filter(newText)
                        return false
                    }
                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "Lista_Articulos")
    }

    private fun showArticles(articles: List<ArticleListItem>) {
        // toMutableList copies, so the adapter works on its own list, not the one in the result.
        adapter = ArticleListSimpleAdapter(articles.toMutableList(), object : IArticleSimpleCallback {
            override fun onArticleSimpleClick(itemReport: ArticleListItem, position: Int) = onArticleClick(itemReport)
            override fun onArticleSimpleLongClick(itemReport: ArticleListItem, position: Int) {}
        })
        binding.rvSimpleArticles.adapter = adapter
        (activity as? OnMainActivityView)?.setSubtitle("${getString(R.string.articulos)} (${articles.size})")
        hideLoading()
    }

    private fun onArticleClick(item: ArticleListItem) {
        if (args.elegirCodArt) {
            // Set before navigateUp, so the code is already in the shared view model when the
            // previous screen comes back.
            viewModel.selectedCode = item.codigo
            navigateUp()
        } else {
            navigate(ArticleListSimpleFragmentDirections.actionToArticleListSimpleDetailFragment(item.codigo))
        }
    }
}
