/*
 * Builds an ArticleUpdateContract by passing an ArticleRepository, a SyncManager and an
 * UpdaterUtils to AppModule.provideArticleUpdater. The module and three providers are stored when
 * the factory is made, usually through create. Each get pulls one value from every provider, in
 * that order, and hands them to the static provide method, which rejects a null result.
 */
package com.fenmelor.pic.di;

import app.cache.SyncManager;
import com.fenmelor.pic.update.article.ArticleUpdateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import updater.UpdaterUtils;

/**
 * A creation factory for objects of type {@link ArticleUpdateContract}.
 */
public final class ArticleUpdateFactory implements Factory<ArticleUpdateContract> {
  public final AppModule component;

  /**
   * Provider of the ArticleRepository that goes to the module first; get reads it before the other
   * two.
   */
  public final Provider<ArticleRepository> articleApiProvider;

  public final Provider<SyncManager> syncStoreProvider;

  public final Provider<UpdaterUtils> clockProvider;

  public ArticleUpdateFactory(
      AppModule component,
      Provider<ArticleRepository> articleApiProvider,
      Provider<SyncManager> syncStoreProvider,
      Provider<UpdaterUtils> clockProvider) {
    this.component = component;
    this.articleApiProvider = articleApiProvider;
    this.syncStoreProvider = syncStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ArticleUpdateContract get() {
    return provideArticleUpdate(component, articleApiProvider.get(), syncStoreProvider.get(), clockProvider.get());
  }

  public static ArticleUpdateFactory create(AppModule component,
      Provider<ArticleRepository> articleApiProvider, Provider<SyncManager> syncStoreProvider,
      Provider<UpdaterUtils> clockProvider) {
    return new ArticleUpdateFactory(component, articleApiProvider, syncStoreProvider, clockProvider);
  }

  /**
   * Static, so it can be called without a factory instance; throws NullPointerException if
   * provideArticleUpdater returns null.
   */
  public static ArticleUpdateContract provideArticleUpdate(AppModule component,
      ArticleRepository articleApi, SyncManager syncStore, UpdaterUtils clock) {
    return Preconditions.checkNotNullFromProvides(component.provideArticleUpdater(articleApi, syncStore, clock));
  }
}
