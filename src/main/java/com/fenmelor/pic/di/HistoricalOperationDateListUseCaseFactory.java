/*
 * Assembles a HistoricalOperationDateListUseCase from ten collaborators: orders, order sources,
 * the session cache, the order controller, the sync manager, session state, item discounts,
 * RalraVik data, articles and discounts. create stores one provider per collaborator alongside the
 * AppModule. get resolves them all when called and passes them to provideInstance. That static
 * method calls AppModule.provideHistoricalOperationDateListUseCase with the ten objects in a fixed
 * positional order and null-checks the result, so it also serves callers that already hold the
 * instances.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import com.fenmelor.pic.data.discount.DiscountDataSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ArticleRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;

/**
 * Factory for HistoricalOperationDateListUseCase with ten dependencies. Many field names differ
 * from their types: monthRepositoryProvider is an OrderItemDiscountRepository,
 * historyRepositoryProvider is an RalraVikRepository, and orderRepositoryProvider is an
 * ArticleRepository. Always trust the type over the name.
 */
public final class HistoricalOperationDateListUseCaseFactory implements Factory<HistoricalOperationDateListUseCase> {
  /**
   * Shared by every get call; the use case itself is built by this module's
   * provideHistoricalOperationDateListUseCase.
   */
  public final AppModule module;

  public final Provider<OrderRepository> operationRepositoryProvider;

  public final Provider<OrderSourceStore> orderSourceRepositoryProvider;

  public final Provider<SesionCache> sessionStoreProvider;

  public final Provider<PedidoController> userRepositoryProvider;

  /**
   * Yields the SyncManager, which the module method receives as its fifth argument.
   */
  public final Provider<SyncManager> settingsRepositoryProvider;

  /**
   * Yields the SessionState, which the module method receives as its sixth argument.
   */
  public final Provider<SessionState> clientRepositoryProvider;

  public final Provider<OrderItemDiscountRepository> monthRepositoryProvider;

  public final Provider<RalraVikRepository> historyRepositoryProvider;

  public final Provider<ArticleRepository> orderRepositoryProvider;

  public final Provider<DiscountDataSource> discountRepositoryProvider;

  /**
   * Only assigns fields and invokes no provider, so building the factory creates none of the ten
   * dependencies.
   */
  public HistoricalOperationDateListUseCaseFactory(AppModule module,
      Provider<OrderRepository> operationRepositoryProvider,
      Provider<OrderSourceStore> orderSourceRepositoryProvider,
      Provider<SesionCache> sessionStoreProvider,
      Provider<PedidoController> userRepositoryProvider,
      Provider<SyncManager> settingsRepositoryProvider,
      Provider<SessionState> clientRepositoryProvider,
      Provider<OrderItemDiscountRepository> monthRepositoryProvider,
      Provider<RalraVikRepository> historyRepositoryProvider,
      Provider<ArticleRepository> orderRepositoryProvider,
      Provider<DiscountDataSource> discountRepositoryProvider) {
    this.module = module;
    this.operationRepositoryProvider = operationRepositoryProvider;
    this.orderSourceRepositoryProvider = orderSourceRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.monthRepositoryProvider = monthRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  @Override
  public HistoricalOperationDateListUseCase get() {
    // Resolves the ten providers left to right and asks the module again on every call. The order
    // must match the provideInstance parameters exactly, because every value is passed by
    // position.
    return provideInstance(module, operationRepositoryProvider.get(), orderSourceRepositoryProvider.get(), sessionStoreProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), clientRepositoryProvider.get(), monthRepositoryProvider.get(), historyRepositoryProvider.get(), orderRepositoryProvider.get(), discountRepositoryProvider.get());
  }

  public static HistoricalOperationDateListUseCaseFactory create(AppModule module,
      Provider<OrderRepository> operationRepositoryProvider,
      Provider<OrderSourceStore> orderSourceRepositoryProvider,
      Provider<SesionCache> sessionStoreProvider,
      Provider<PedidoController> userRepositoryProvider,
      Provider<SyncManager> settingsRepositoryProvider,
      Provider<SessionState> clientRepositoryProvider,
      Provider<OrderItemDiscountRepository> monthRepositoryProvider,
      Provider<RalraVikRepository> historyRepositoryProvider,
      Provider<ArticleRepository> orderRepositoryProvider,
      Provider<DiscountDataSource> discountRepositoryProvider) {
    // Static entry point for building the factory, used in place of the constructor with the same
    // argument order.
    return new HistoricalOperationDateListUseCaseFactory(module, operationRepositoryProvider, orderSourceRepositoryProvider, sessionStoreProvider, userRepositoryProvider, settingsRepositoryProvider, clientRepositoryProvider, monthRepositoryProvider, historyRepositoryProvider, orderRepositoryProvider, discountRepositoryProvider);
  }

  public static HistoricalOperationDateListUseCase provideInstance(AppModule module,
      OrderRepository operationRepository, OrderSourceStore orderSourceRepository,
      SesionCache sessionStore, PedidoController userRepository, SyncManager settingsRepository,
      SessionState clientRepository, OrderItemDiscountRepository monthRepository,
      RalraVikRepository historyRepository, ArticleRepository orderRepository,
      DiscountDataSource discountRepository) {
    // A null use case from the module raises NullPointerException here. Adding or removing a
    // dependency means changing the fields, constructor, create, get, this signature and the
    // module method in step.
    return Preconditions.checkNotNullFromProvides(module.provideHistoricalOperationDateListUseCase(operationRepository, orderSourceRepository, sessionStore, userRepository, settingsRepository, clientRepository, monthRepository, historyRepository, orderRepository, discountRepository));
  }
}
