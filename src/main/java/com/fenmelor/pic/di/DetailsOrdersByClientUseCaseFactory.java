/*
 * Assembles a DetailsOrdersByClientUseCase from eight collaborators: the order and client
 * repositories, the session cache, the order controller, item discounts, the RalraVik repository,
 * combo item data and the sync manager. The factory is built once via create, with one provider
 * per collaborator. Later calls to get resolve every provider at that moment and pass the objects
 * plus the stored AppModule to provideInstance. provideInstance calls
 * AppModule.provideDetailsOrdersByClientUseCase and null-checks its result, so callers that
 * already hold the instances can use it too.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.combo2.ComboItemOrderItemDataSource;
import com.fenmelor.pic.domain.DetailsOrdersByClientUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;

/**
 * Factory for DetailsOrdersByClientUseCase with eight dependencies. The names are misleading:
 * orderRepositoryProvider is an OrderItemDiscountRepository, historyRepositoryProvider is an
 * RalraVikRepository, detailsRepositoryProvider is a ComboItemOrderItemDataSource, and
 * orderSourceRepositoryProvider is a SyncManager.
 */
public final class DetailsOrdersByClientUseCaseFactory implements Factory<DetailsOrdersByClientUseCase> {
  /**
   * The construction itself happens in this module's provideDetailsOrdersByClientUseCase method.
   * The module is captured once and reused by every get.
   */
  public final AppModule module;

  public final Provider<OrderRepository> operationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SesionCache> sessionStoreProvider;

  public final Provider<PedidoController> userRepositoryProvider;

  public final Provider<OrderItemDiscountRepository> orderRepositoryProvider;

  public final Provider<RalraVikRepository> historyRepositoryProvider;

  public final Provider<ComboItemOrderItemDataSource> detailsRepositoryProvider;

  public final Provider<SyncManager> orderSourceRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get runs.
   */
  public DetailsOrdersByClientUseCaseFactory(AppModule module,
      Provider<OrderRepository> operationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SesionCache> sessionStoreProvider,
      Provider<PedidoController> userRepositoryProvider,
      Provider<OrderItemDiscountRepository> orderRepositoryProvider,
      Provider<RalraVikRepository> historyRepositoryProvider,
      Provider<ComboItemOrderItemDataSource> detailsRepositoryProvider,
      Provider<SyncManager> orderSourceRepositoryProvider) {
    this.module = module;
    this.operationRepositoryProvider = operationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.orderSourceRepositoryProvider = orderSourceRepositoryProvider;
  }

  @Override
  public DetailsOrdersByClientUseCase get() {
    // Each call resolves all eight providers in declaration order and asks the module for a use
    // case again. Whether instances are shared depends only on what the providers themselves
    // return.
    return provideInstance(module, operationRepositoryProvider.get(), clientRepositoryProvider.get(), sessionStoreProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), historyRepositoryProvider.get(), detailsRepositoryProvider.get(), orderSourceRepositoryProvider.get());
  }

  public static DetailsOrdersByClientUseCaseFactory create(AppModule module,
      Provider<OrderRepository> operationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SesionCache> sessionStoreProvider,
      Provider<PedidoController> userRepositoryProvider,
      Provider<OrderItemDiscountRepository> orderRepositoryProvider,
      Provider<RalraVikRepository> historyRepositoryProvider,
      Provider<ComboItemOrderItemDataSource> detailsRepositoryProvider,
      Provider<SyncManager> orderSourceRepositoryProvider) {
    // Takes the same arguments in the same order as the constructor, and is the static route to a
    // new factory.
    return new DetailsOrdersByClientUseCaseFactory(module, operationRepositoryProvider, clientRepositoryProvider, sessionStoreProvider, userRepositoryProvider, orderRepositoryProvider, historyRepositoryProvider, detailsRepositoryProvider, orderSourceRepositoryProvider);
  }

  public static DetailsOrdersByClientUseCase provideInstance(AppModule module,
      OrderRepository operationRepository, ClientRepository clientRepository,
      SesionCache sessionStore, PedidoController userRepository,
      OrderItemDiscountRepository orderRepository, RalraVikRepository historyRepository,
      ComboItemOrderItemDataSource detailsRepository, SyncManager orderSourceRepository) {
    // The eight arguments are passed by position. Adding or removing a dependency therefore means
    // changing the field, constructor, create, get, this signature and the module method together.
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDetailsOrdersByClientUseCase(operationRepository, clientRepository, sessionStore, userRepository, orderRepository, historyRepository, detailsRepository, orderSourceRepository));
  }
}
