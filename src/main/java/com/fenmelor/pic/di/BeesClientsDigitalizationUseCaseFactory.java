/*
 * Supplies BeesClientsDigitalizationUseCase by passing four resolved dependencies to the
 * AppComponent's provideBeesClientsDigitalizationUseCase. The constructor and create only store
 * the providers. Each get() resolves all four and routes them through newInstance, which makes the
 * component call and the null check.
 */
package com.fenmelor.pic.di;

import app.repository.ClientRepository;
import app.repository.OrderRepository;
import com.fenmelor.pic.data.bees.BeesClientSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.bees.BeesClientsDigitalizationUseCase;

public final class BeesClientsDigitalizationUseCaseFactory implements dagger.internal.Factory<BeesClientsDigitalizationUseCase> {
  public final AppComponent component;

  /**
   * Supplies the BeesClientSource that goes first to the component method.
   */
  public final dagger.internal.Provider<BeesClientSource> beesDataSource;

  public final dagger.internal.Provider<ClientRepository> clientRepository;

  public final dagger.internal.Provider<OrderRepository> orderRepository;

  /**
   * Supplies the OrderSourceStore that goes last to the component method.
   */
  public final dagger.internal.Provider<OrderSourceStore> orderSource;

  public BeesClientsDigitalizationUseCaseFactory(AppComponent component,
      dagger.internal.Provider<BeesClientSource> beesDataSource,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource) {
    this.component = component;
    this.beesDataSource = beesDataSource;
    this.clientRepository = clientRepository;
    this.orderRepository = orderRepository;
    this.orderSource = orderSource;
  }

  /**
   * Same as calling the constructor with the same five arguments in the same order.
   */
  public static BeesClientsDigitalizationUseCaseFactory create(AppComponent component,
      dagger.internal.Provider<BeesClientSource> beesDataSource,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource) {
    return new BeesClientsDigitalizationUseCaseFactory(component, beesDataSource, clientRepository, orderRepository, orderSource);
  }

  /**
   * Static path for callers that already hold the four dependencies. It skips the providers and
   * goes straight to the component, with the same null check as get().
   */
  public static BeesClientsDigitalizationUseCase newInstance(AppComponent component,
      BeesClientSource beesDataSource, ClientRepository clientRepository,
      OrderRepository orderRepository, OrderSourceStore orderSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideBeesClientsDigitalizationUseCase(beesDataSource, clientRepository, orderRepository, orderSource));
  }

  @Override
  public BeesClientsDigitalizationUseCase get() {
    // Java evaluates arguments left to right, so every call queries beesDataSource,
    // clientRepository, orderRepository and then orderSource.
    return newInstance(component, beesDataSource.get(), clientRepository.get(), orderRepository.get(), orderSource.get());
  }
}
