/*
 * Supplies a ClienteController by resolving an OrderRepository from its provider and passing it to
 * the held AppModule's provideOrderController. get() does the provider lookup, and the static
 * provideClienteController makes the module call. As a result, the repository must be resolvable
 * in the graph before a controller can be made.
 */
package com.fenmelor.pic.di;

import app.cache.ClienteController;
import app.repository.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClienteControllerProviderFactory implements Factory<ClienteController> {
  public final AppModule module;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public ClienteControllerProviderFactory(AppModule module, Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClienteController get() {
    // The repository is looked up anew on each call, before the module is asked for the
    // controller.
    return provideClienteController(module, orderRepositoryProvider.get());
  }

  public static ClienteControllerProviderFactory create(AppModule module, Provider<OrderRepository> orderRepositoryProvider) {
    return new ClienteControllerProviderFactory(module, orderRepositoryProvider);
  }

  /**
   * Forwards the repository to the module's provideOrderController and passes the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ClienteController provideClienteController(AppModule instance, OrderRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderController(orderRepository));
  }
}
