/*
 * Builds an ArticuloSugeridoOrdenDownloader for dependency injection. It takes an
 * ArticleValidator, an UpdaterUtils and a SesionCache from their providers and hands them to
 * AppModule.provideArticuloSugeridoOrdenUpdater. The container obtains the factory through create
 * and then calls get whenever it needs a downloader. get resolves all three providers at that
 * moment and delegates to the static provideInstance, which can also be called directly with ready
 * objects.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import updater.UpdaterUtils;
import app.articulo.service.ArticleValidator;

public final class ArticuloSugeridoOrdenFactory implements Factory<ArticuloSugeridoOrdenDownloader> {
  public final AppModule module;

  public final Provider<ArticleValidator> orderSourceProvider;

  public final Provider<UpdaterUtils> priceSourceProvider;

  public final Provider<SesionCache> sessionStoreProvider;

  public ArticuloSugeridoOrdenFactory(AppModule module,
      Provider<ArticleValidator> orderSourceProvider,
      Provider<UpdaterUtils> priceSourceProvider, Provider<SesionCache> sessionStoreProvider) {
    this.module = module;
    this.orderSourceProvider = orderSourceProvider;
    this.priceSourceProvider = priceSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ArticuloSugeridoOrdenDownloader get() {
    // Every call resolves the providers in constructor order and asks the module for a downloader
    // again, instead of reusing an earlier one.
    return provideInstance(module, orderSourceProvider.get(), priceSourceProvider.get(), sessionStoreProvider.get());
  }

  public static ArticuloSugeridoOrdenFactory create(AppModule module,
      Provider<ArticleValidator> orderSourceProvider,
      Provider<UpdaterUtils> priceSourceProvider, Provider<SesionCache> sessionStoreProvider) {
    return new ArticuloSugeridoOrdenFactory(module, orderSourceProvider, priceSourceProvider, sessionStoreProvider);
  }

  public static ArticuloSugeridoOrdenDownloader provideInstance(AppModule module,
      ArticleValidator orderSource, UpdaterUtils priceSource, SesionCache sessionStore) {
    // If the module method returns null, the call stops here with a NullPointerException and the
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideArticuloSugeridoOrdenUpdater(orderSource, priceSource, sessionStore));
  }
}
