/*
 * Supplies DetalleListaPedidosGVUseCase by resolving seven providers and passing them, in a fixed
 * order, to the component's provideDetalleListaPedidosGVUseCase. The constructor and create only
 * store the providers, and nothing is resolved until get() runs. newInstance is the shared step
 * that makes the component call and refuses a null result, so get() and direct callers behave the
 * same.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.gestionventas.listapedidos.DetalleListaPedidosGVUseCase;

/**
 * Builds DetalleListaPedidosGVUseCase from seven providers. productRepository is a SessionState,
 * visitRepository a SettingRepository and shippingRepository an RalraVikRepository.
 */
public final class DetalleListaPedidosGVUseCaseFactory implements dagger.internal.Factory<DetalleListaPedidosGVUseCase> {
  /**
   * Fixed at construction; every use case this factory returns comes from this component's provide
   * method.
   */
  public final AppComponent component;

  public final dagger.internal.Provider<OrderRepository> orderRepository;

  public final dagger.internal.Provider<ClientRepository> clientRepository;

  public final dagger.internal.Provider<SessionState> productRepository;

  /**
   * Supplies the SesionCache, which is the fourth argument to the component method.
   */
  public final dagger.internal.Provider<SesionCache> sessionManager;

  public final dagger.internal.Provider<SettingRepository> visitRepository;

  /**
   * Supplies the OrderSourceStore, the sixth argument, passed just before shippingRepository.
   */
  public final dagger.internal.Provider<OrderSourceStore> orderSource;

  public final dagger.internal.Provider<RalraVikRepository> shippingRepository;

  public DetalleListaPedidosGVUseCaseFactory(AppComponent component,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource,
      dagger.internal.Provider<RalraVikRepository> shippingRepository) {
    this.component = component;
    this.orderRepository = orderRepository;
    this.clientRepository = clientRepository;
    this.productRepository = productRepository;
    this.sessionManager = sessionManager;
    this.visitRepository = visitRepository;
    this.orderSource = orderSource;
    this.shippingRepository = shippingRepository;
  }

  /**
   * Static equivalent of the constructor, taking the same eight arguments in the same order.
   */
  public static DetalleListaPedidosGVUseCaseFactory create(AppComponent component,
      dagger.internal.Provider<OrderRepository> orderRepository,
      dagger.internal.Provider<ClientRepository> clientRepository,
      dagger.internal.Provider<SessionState> productRepository,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<SettingRepository> visitRepository,
      dagger.internal.Provider<OrderSourceStore> orderSource,
      dagger.internal.Provider<RalraVikRepository> shippingRepository) {
    return new DetalleListaPedidosGVUseCaseFactory(component, orderRepository, clientRepository, productRepository, sessionManager, visitRepository, orderSource, shippingRepository);
  }

  /**
   * Parameter order mirrors provideDetalleListaPedidosGVUseCase: orderRepository,
   * clientRepository, productRepository, sessionManager, visitRepository, orderSource,
   * shippingRepository. Any change to that signature needs matching edits here, in get() and in
   * the fields.
   */
  public static DetalleListaPedidosGVUseCase newInstance(AppComponent component,
      OrderRepository orderRepository, ClientRepository clientRepository,
      SessionState productRepository, SesionCache sessionManager,
      SettingRepository visitRepository, OrderSourceStore orderSource,
      RalraVikRepository shippingRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDetalleListaPedidosGVUseCase(orderRepository, clientRepository, productRepository, sessionManager, visitRepository, orderSource, shippingRepository));
  }

  @Override
  public DetalleListaPedidosGVUseCase get() {
    // Each call resolves all seven providers left to right before the component is reached. A
    // provider that throws stops the later ones from being queried, and no use case is built.
    return newInstance(component, orderRepository.get(), clientRepository.get(), productRepository.get(), sessionManager.get(), visitRepository.get(), orderSource.get(), shippingRepository.get());
  }
}
