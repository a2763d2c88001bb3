/*
 * Creates ArticleListViewModel instances for Dagger from five providers: the image download,
 * article list and article detail use cases, a SesionCache and a SessionState. The constructor
 * stores the providers. get pulls one value from each and passes them to newInstance, which calls
 * the view model constructor in that same order.
 */
package com.fenmelor.pic.articlelist;

import com.fenmelor.pic.domain.ArticleDetailUseCase;
import com.fenmelor.pic.domain.ArticleListSimpleUseCase;
import com.fenmelor.pic.domain.DownloadImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.cache.SesionCache;
import app.repository.SessionState;

@SuppressWarnings("unchecked")
public final class ArticleListSimpleViewModelFactory implements Factory<ArticleListViewModel> {
  public final Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider;

  /**
   * Supplies the SesionCache passed as the view model's second argument.
   */
  public final Provider<SesionCache> articleRepositoryProvider;

  public final Provider<ArticleListSimpleUseCase> articleListUseCaseProvider;

  public final Provider<ArticleDetailUseCase> articleDetailUseCaseProvider;

  /**
   * Supplies the SessionState passed as the view model's fifth and last argument.
   */
  public final Provider<SessionState> schedulersProvider;

  public ArticleListSimpleViewModelFactory(
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SesionCache> articleRepositoryProvider,
      Provider<ArticleListSimpleUseCase> articleListUseCaseProvider,
      Provider<ArticleDetailUseCase> articleDetailUseCaseProvider,
      Provider<SessionState> schedulersProvider) {
    this.downloadImagesUseCaseProvider = downloadImagesUseCaseProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.articleListUseCaseProvider = articleListUseCaseProvider;
    this.articleDetailUseCaseProvider = articleDetailUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // Each call asks every provider once and returns a newly constructed view model, not a shared
    // one.
    return newInstance(downloadImagesUseCaseProvider.get(), articleRepositoryProvider.get(), articleListUseCaseProvider.get(), articleDetailUseCaseProvider.get(), schedulersProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the providers in the same order.
   */
  public static ArticleListSimpleViewModelFactory create(
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SesionCache> articleRepositoryProvider,
      Provider<ArticleListSimpleUseCase> articleListUseCaseProvider,
      Provider<ArticleDetailUseCase> articleDetailUseCaseProvider,
      Provider<SessionState> schedulersProvider) {
    return new ArticleListSimpleViewModelFactory(downloadImagesUseCaseProvider, articleRepositoryProvider, articleListUseCaseProvider, articleDetailUseCaseProvider, schedulersProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without the providers; the argument
   * order matches the ArticleListViewModel constructor.
   */
  public static ArticleListViewModel newInstance(DownloadImagesUseCase downloadImagesUseCase,
      SesionCache articleRepository, ArticleListSimpleUseCase articleListUseCase,
      ArticleDetailUseCase articleDetailUseCase, SessionState schedulers) {
    return new ArticleListViewModel(downloadImagesUseCase, articleRepository, articleListUseCase, articleDetailUseCase, schedulers);
  }
}
