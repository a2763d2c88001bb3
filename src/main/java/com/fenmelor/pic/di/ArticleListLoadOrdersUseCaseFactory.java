/*
 * Supplies ArticleListLoadOrdersUseCase by handing an ArticleRepository, the SesionCache, an
 * OrderRepository and the OrderSourceStore, in that order, to
 * AppModule.provideArticleListLoadOrdersUseCase. create stores the module and four Providers, and
 * get() resolves them and delegates to the static provide method. Nothing is cached here, so each
 * get() asks the module again.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import app.repository.OrderRepository;

public final class ArticleListLoadOrdersUseCaseFactory implements Factory<ArticleListLoadOrdersUseCase> {
  public final AppModule component;

  /**
   * Provider of the ArticleRepository that is passed first to the module method.
   */
  public final Provider<ArticleRepository> orderListRepository;

  public final Provider<SesionCache> userSession;

  /**
   * Provider of the OrderRepository that is passed third, after the session cache.
   */
  public final Provider<OrderRepository> orderSummaryRepository;

  public final Provider<OrderSourceStore> orderSource;

  public ArticleListLoadOrdersUseCaseFactory(AppModule component,
      Provider<ArticleRepository> orderListRepository, Provider<SesionCache> userSession,
      Provider<OrderRepository> orderSummaryRepository, Provider<OrderSourceStore> orderSource) {
    this.component = component;
    this.orderListRepository = orderListRepository;
    this.userSession = userSession;
    this.orderSummaryRepository = orderSummaryRepository;
    this.orderSource = orderSource;
  }

  public static ArticleListLoadOrdersUseCaseFactory create(AppModule component,
      Provider<ArticleRepository> orderListRepository, Provider<SesionCache> userSession,
      Provider<OrderRepository> orderSummaryRepository, Provider<OrderSourceStore> orderSource) {
    return new ArticleListLoadOrdersUseCaseFactory(component, orderListRepository, userSession, orderSummaryRepository, orderSource);
  }

  public static ArticleListLoadOrdersUseCase provideArticleListLoadOrdersUseCase(AppModule component,
      ArticleRepository orderListRepository, SesionCache userSession,
      OrderRepository orderSummaryRepository, OrderSourceStore orderSource) {
    // Preconditions.checkNotNullFromProvides turns a null from the module method into a failure here.
    return Preconditions.checkNotNullFromProvides(component.provideArticleListLoadOrdersUseCase(orderListRepository, userSession, orderSummaryRepository, orderSource));
  }

  @Override
  public ArticleListLoadOrdersUseCase get() {
    // Java evaluates arguments left to right, so the providers resolve in field order. If one
    // throws, the later ones are never asked and the module method is not reached.
    return provideArticleListLoadOrdersUseCase(component, orderListRepository.get(), userSession.get(), orderSummaryRepository.get(), orderSource.get());
  }
}
