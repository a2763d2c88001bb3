/*
 * Produces ClienteRepositoryImpl for Dagger from the client, zone, visit and order repositories
 * plus the session cache. create and the constructor only store the five providers. get reads each
 * provider once per call and forwards the results to newInstance, which constructs a new
 * ClienteRepositoryImpl every time.
 */
package com.fenmelor.pic.data.repositories;

import app.cache.SesionCache;
import app.dao.ClientRepository;
import app.repository.OrderRepository;
import app.repository.VisitRepository;
import app.repository.ZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigRepositoryFactory implements Factory<ClienteRepositoryImpl> {
  /**
   * ClientRepository here is the app.dao type, not the app.repository.ClientRepository used by
   * MarketplaceMonthlyRepositoryFactory and OtherDataRepositoryFactory.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ZoneRepository> zoneRepositoryProvider;

  public final Provider<VisitRepository> visitRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  public ConfigRepositoryFactory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ZoneRepository> zoneRepositoryProvider, Provider<VisitRepository> visitRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<SesionCache> sesionCacheProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public ClienteRepositoryImpl get() {
    // The five values are passed positionally, so reordering the constructor parameters means
    // changing this call, create and newInstance together.
    return newInstance(clientRepositoryProvider.get(), zoneRepositoryProvider.get(), visitRepositoryProvider.get(), orderRepositoryProvider.get(), sesionCacheProvider.get());
  }

  public static ConfigRepositoryFactory create(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ZoneRepository> zoneRepositoryProvider, Provider<VisitRepository> visitRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<SesionCache> sesionCacheProvider) {
    return new ConfigRepositoryFactory(clientRepositoryProvider, zoneRepositoryProvider, visitRepositoryProvider, orderRepositoryProvider, sesionCacheProvider);
  }

  /**
   * Builds the implementation directly from existing instances, with no provider lookup.
   */
  public static ClienteRepositoryImpl newInstance(ClientRepository clientRepository, ZoneRepository zoneRepository,
      VisitRepository visitRepository, OrderRepository orderRepository, SesionCache sesionCache) {
    return new ClienteRepositoryImpl(clientRepository, zoneRepository, visitRepository, orderRepository, sesionCache);
  }
}
