/*
 * Yields ClienteVisitaRepositoryImpl for Dagger from the app.dao ClientRepository and a
 * VisitDayRepository. get resolves both providers per call and passes them to newInstance, which
 * constructs a new implementation each time.
 */
package com.fenmelor.pic.data.repositories;

import app.dao.ClientRepository;
import app.dao.VisitDayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionRepositoryFactory implements Factory<ClienteVisitaRepositoryImpl> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<VisitDayRepository> visitDayRepositoryProvider;

  public SessionRepositoryFactory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.visitDayRepositoryProvider = visitDayRepositoryProvider;
  }

  @Override
  public ClienteVisitaRepositoryImpl get() {
    // Client repository first, visit day repository second, as the constructor expects.
    return newInstance(clientRepositoryProvider.get(), visitDayRepositoryProvider.get());
  }

  public static SessionRepositoryFactory create(Provider<ClientRepository> clientRepositoryProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    return new SessionRepositoryFactory(clientRepositoryProvider, visitDayRepositoryProvider);
  }

  /**
   * Builds the implementation straight from existing instances, outside the provider graph.
   */
  public static ClienteVisitaRepositoryImpl newInstance(ClientRepository clientRepository,
      VisitDayRepository visitDayRepository) {
    return new ClienteVisitaRepositoryImpl(clientRepository, visitDayRepository);
  }
}
