/*
 * Holds the state of an article catalogue and its detail screen, and hands each request to a use
 * case that runs on the IO dispatcher in the scope inherited from the base class. There are three
 * use cases, one for the article list, one for a single article's detail and one for image
 * download. Each use case's LiveData is kept here as its own object and shown to fragments as
 * read-only state. Fragments call loadArticleList, loadArticleDetail or downloadImages and then
 * observe the matching state. The plain var fields keep codes, selection and flags in the view
 * model, so they last longer than any one fragment view.
 */
package com.fenmelor.pic.articlelist

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.ArticleDetailResult
import com.fenmelor.pic.domain.ArticleDetailUseCase
import com.fenmelor.pic.domain.ArticleListSimpleUseCase
import com.fenmelor.pic.domain.ArticlesSimpleResult
import com.fenmelor.pic.domain.ArticuloUseCaseParams
import com.fenmelor.pic.domain.ClientSyncParams
import com.fenmelor.pic.domain.UpdateResultState
import com.fenmelor.pic.domain.DownloadImagesUseCase
import com.fenmelor.pic.domain.LaunchState
import com.fenmelor.pic.model.Cliente
import app.cache.SesionCache
import app.repository.SessionState
import event.Event
import pedidos.viewmodel.BaseCoroutineViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ArticleListViewModel @Inject constructor(
    val downloadImagesUseCase: DownloadImagesUseCase,
    private val cacheCtrl: SesionCache,
    private val articleListSimpleUseCase: ArticleListSimpleUseCase,
    private val articleDetailUseCase: ArticleDetailUseCase,
    private val otherDataRepository: SessionState
): BaseCoroutineViewModel() {

    /**
     * Returns the session state's print-enabled flag as the answer to whether other data is
     * available.
     */
    fun hasOtherData() = otherDataRepository.isPrintEnabled()

    /**
     * The detail fragment sets this from its navigation arguments and reads it back before
     * loading. It is lateinit, so a read before any set throws.
     */
    lateinit var codigoArticuloDetail: String
    var selectedCode: String? = null
    var pendingRefresh = false
    var expanded = false
    /**
     * Starts at -1, which matches no list position.
     */
    var selectedPosition = -1
    /**
     * The cast keeps the very object returned by the use case rather than a copy, so
     * articleListState below shows whatever values are set on it.
     */
    private var articleListData = articleListSimpleUseCase.liveData() as MutableLiveData<Event<ArticlesSimpleResult>>
    private var downloadImagesData = downloadImagesUseCase.liveData() as MutableLiveData<Event<UpdateResultState>>
    private var articleDetailData = articleDetailUseCase.liveData() as MutableLiveData<Event<ArticleDetailResult>>
    val articleListState: LiveData<Event<ArticlesSimpleResult>>
        get() = articleListData
    val downloadImagesState: LiveData<Event<UpdateResultState>>
        get() = downloadImagesData
    val articleDetailState: LiveData<Event<ArticleDetailResult>>
        get() = articleDetailData

    /**
     * Read on every access, so each call picks up whichever client the session cache currently
     * holds; none when the catalogue is opened from home.
     */
    val cliente: Cliente?
        get() = cacheCtrl.getClienteActual()

    /**
     * Calls the inherited onCleared directly, outside the framework's own clearing of the view
     * model.
     */
    fun release() {
        super.onCleared()
    }

    /**
     * Passes the code and a Context to the detail use case; its outcome is read from
     * articleDetailState.
     */
    fun loadArticleDetail(codigoArticulo: String, context: Context) {
        articleDetailUseCase.execute(ArticuloUseCaseParams.ArticuloParams(scope, Dispatchers.IO, codigoArticulo, context))
    }


    /**
     * Every flag is forwarded unchanged along with the current cliente, which may be null. The
     * outcome is read from articleListState.
     */
    fun loadArticleList(
        sync: Boolean,
        enableStock: Boolean,
        addPrice: Boolean,
        outOfStock: String?,
        customerCode: Long,
        isPrint: Boolean,
        bundle: Bundle?,
        auto: Boolean
    ) {
        articleListSimpleUseCase.execute(
            ClientSyncParams.Params(
                scope,
                Dispatchers.IO,
                cliente,
                sync,
                enableStock,
                addPrice,
                outOfStock,
                customerCode,
                isPrint,
                bundle,
                auto
            )
        )
    }


    /**
     * Needs nothing beyond the scope and the IO dispatcher; its progress and result are read from
     * downloadImagesState.
     */
    fun downloadImages(){
        downloadImagesUseCase.execute(LaunchState.Launch(scope, Dispatchers.IO))
    }
}
