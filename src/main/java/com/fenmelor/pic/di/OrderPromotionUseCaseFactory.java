/*
 * Supplies an OrderPromotionUseCase by resolving a SesionCache and an ArticleRepository and
 * passing them to provideOrderPromotionUseCase on a held AppComponent. Both inputs are fetched
 * from their providers on each get(), while the component object stays the one given at
 * construction. No result is cached here.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.repository.ArticleRepository;

import com.fenmelor.pic.domain.orders.OrderPromotionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderPromotionUseCaseFactory implements Factory<OrderPromotionUseCase> {
  public final AppComponent appComponentProvider;

  /**
   * Its value is passed as the dataSource argument.
   */
  public final Provider<SesionCache> dataSourceProvider;

  public final Provider<ArticleRepository> repositoryProvider;

  public OrderPromotionUseCaseFactory(AppComponent appComponentProvider,
      Provider<SesionCache> dataSourceProvider, Provider<ArticleRepository> repositoryProvider) {
    this.appComponentProvider = appComponentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderPromotionUseCase get() {
    // The SesionCache is resolved before the ArticleRepository. If either provider throws, the use
    // case is not built.
    return provideOrderPromotionUseCase(appComponentProvider, dataSourceProvider.get(), repositoryProvider.get());
  }

  public static OrderPromotionUseCaseFactory create(AppComponent appComponentProvider,
      Provider<SesionCache> dataSourceProvider, Provider<ArticleRepository> repositoryProvider) {
    return new OrderPromotionUseCaseFactory(appComponentProvider, dataSourceProvider, repositoryProvider);
  }

  public static OrderPromotionUseCase provideOrderPromotionUseCase(AppComponent instance,
      SesionCache dataSource, ArticleRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderPromotionUseCase(dataSource, repository));
  }
}
