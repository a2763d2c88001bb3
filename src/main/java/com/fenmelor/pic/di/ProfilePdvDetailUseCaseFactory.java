/*
 * Assembles a ProfilePdvDetailUseCase from seven collaborators: the session cache and the client,
 * login, session-state, warehouse, warehouse-client and order repositories. create stores one
 * provider for each, together with the AppModule. get resolves all seven when called and passes
 * them to provideInstance. provideInstance calls AppModule.provideProfilePdvDetailUseCase in that
 * positional order and null-checks the result.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.domain.ProfilePdvDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.warehouse.service.WarehouseClientRepository;
import app.warehouse.service.WarehouseRepository;

public final class ProfilePdvDetailUseCaseFactory implements Factory<ProfilePdvDetailUseCase> {
  public final AppModule module;

  public final Provider<SesionCache> sessionStoreProvider;

  public final Provider<ClientRepository> pdvRepositoryProvider;

  /**
   * Yields a LoginRepository, which the module receives as its third argument.
   */
  public final Provider<LoginRepository> detailsRepositoryProvider;

  public final Provider<SessionState> clientRepositoryProvider;

  /**
   * Yields a WarehouseRepository, the fifth argument to the module.
   */
  public final Provider<WarehouseRepository> orderSourceRepositoryProvider;

  /**
   * Yields a WarehouseClientRepository, the sixth argument to the module.
   */
  public final Provider<WarehouseClientRepository> discountRepositoryProvider;

  /**
   * Yields an OrderRepository, the last argument to the module.
   */
  public final Provider<OrderRepository> pricingRepositoryProvider;

  /**
   * Only stores the providers; nothing is created until get runs.
   */
  public ProfilePdvDetailUseCaseFactory(AppModule module,
      Provider<SesionCache> sessionStoreProvider,
      Provider<ClientRepository> pdvRepositoryProvider,
      Provider<LoginRepository> detailsRepositoryProvider,
      Provider<SessionState> clientRepositoryProvider,
      Provider<WarehouseRepository> orderSourceRepositoryProvider,
      Provider<WarehouseClientRepository> discountRepositoryProvider,
      Provider<OrderRepository> pricingRepositoryProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pdvRepositoryProvider = pdvRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderSourceRepositoryProvider = orderSourceRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.pricingRepositoryProvider = pricingRepositoryProvider;
  }

  @Override
  public ProfilePdvDetailUseCase get() {
    // All seven providers are asked again on each call, in declaration order, so the module is
    // asked for a use case every time.
    return provideInstance(module, sessionStoreProvider.get(), pdvRepositoryProvider.get(), detailsRepositoryProvider.get(), clientRepositoryProvider.get(), orderSourceRepositoryProvider.get(), discountRepositoryProvider.get(), pricingRepositoryProvider.get());
  }

  public static ProfilePdvDetailUseCaseFactory create(AppModule module,
      Provider<SesionCache> sessionStoreProvider,
      Provider<ClientRepository> pdvRepositoryProvider,
      Provider<LoginRepository> detailsRepositoryProvider,
      Provider<SessionState> clientRepositoryProvider,
      Provider<WarehouseRepository> orderSourceRepositoryProvider,
      Provider<WarehouseClientRepository> discountRepositoryProvider,
      Provider<OrderRepository> pricingRepositoryProvider) {
    return new ProfilePdvDetailUseCaseFactory(module, sessionStoreProvider, pdvRepositoryProvider, detailsRepositoryProvider, clientRepositoryProvider, orderSourceRepositoryProvider, discountRepositoryProvider, pricingRepositoryProvider);
  }

  public static ProfilePdvDetailUseCase provideInstance(AppModule module,
      SesionCache sessionStore, ClientRepository pdvRepository,
      LoginRepository detailsRepository, SessionState clientRepository,
      WarehouseRepository orderSourceRepository,
      WarehouseClientRepository discountRepository, OrderRepository pricingRepository) {
    // A null use case raises NullPointerException here. Adding a dependency requires changing the
    // fields, constructor, create, get, this method and the module method together, since all
    // arguments are positional.
    return Preconditions.checkNotNullFromProvides(module.provideProfilePdvDetailUseCase(sessionStore, pdvRepository, detailsRepository, clientRepository, orderSourceRepository, discountRepository, pricingRepository));
  }
}
